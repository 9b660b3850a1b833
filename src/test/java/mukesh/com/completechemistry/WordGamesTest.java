/*
 * Plays the four ten-question word games reached from the main navigation. `check` types ten
 * answers, taps check and returns the intent started for the result screen. That intent's "Score"
 * extra counts the wrong answers, and its "Result" extra holds HTML listing each correct answer.
 * `correctAnswers` parses that HTML so a test can type the right words back into the same screen.
 * The tests also cover ignored case and surrounding space, the refusal of empty fields, resetting
 * the prompts and one fixed plural.
 */
package mukesh.com.completechemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordGamesTest extends AppTestBase {

    /**
     * Index i of `PROMPTS` and index i of `ANSWERS` belong to the same question.
     */
    private static final int[] PROMPTS = {R.id.teaser_one, R.id.teaser_two, R.id.teaser_three,
            R.id.teaser_four, R.id.teaser_five, R.id.teaser_six, R.id.teaser_seven, R.id.teaser_eight,
            R.id.teaser_nine, R.id.teaser_ten};
    private static final int[] ANSWERS = {R.id.teaser_one_answer, R.id.teaser_two_answer,
            R.id.teaser_three_answer, R.id.teaser_four_answer, R.id.teaser_five_answer,
            R.id.teaser_six_answer, R.id.teaser_seven_answer, R.id.teaser_eight_answer,
            R.id.teaser_nine_answer, R.id.teaser_ten_answer};

    private Activity openGame(String entry, Class<? extends Activity> game) {
        MainActivity main = launch();
        navigate(main, entry);
        return open(main, game);
    }

    /** Types the answers, taps check and returns the intent that opens the result screen. */
    private static Intent check(Activity game, List<String> answers) {
        // `answers` must hold at least ten entries, one per answer field in `ANSWERS` order.
        for (int i = 0; i < 10; i++) {
            type(game, ANSWERS[i], answers.get(i));
        }
        tap(game, R.id.check_answer);
        // The shadow hands back the next intent the game started. Reading its component requires
        // that the check tap started one.
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(BrainResultActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    private static List<String> correctAnswers(String resultHtml) {
        List<String> answers = new ArrayList<>();
        // The lazy group stops at the first following `<br/>`, so `<strong>Correct
        // Answer:</strong> Atoms<br/>` yields "Atoms". One match is added per listed answer.
        Matcher m = Pattern.compile("Correct Answer:</strong> (.*?)<br/>").matcher(resultHtml);
        while (m.find()) {
            answers.add(m.group(1));
        }
        return answers;
    }

    @Test
    public void eachGameCountsItsWrongAnswersOnTheResultScreen() {
        Object[][] games = {
                {"Isomers", ChemistryAntonymActivity.class},
                {"Plural Forms", PluralFormActivity.class},
                {"Spelling Mistakes", SpellingMistakeActivity.class},
                {"Unscramble", UnscrambleActivity.class}};
        // "x" is taken to be wrong for every prompt of every game.
        List<String> wrong = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            wrong.add("x");
        }
        for (Object[] game : games) {
            @SuppressWarnings("unchecked")
            Activity screen = openGame((String) game[0], (Class<? extends Activity>) game[1]);
            Intent intent = check(screen, wrong);
            // Ten wrong answers must give a score of 10. The game title is the assertion message,
            // so a failure names the game.
            assertEquals(game[0].toString(), 10, intent.getIntExtra("Score", -1));
            assertEquals(10, correctAnswers(intent.getStringExtra("Result")).size());

            BrainResultActivity result = Robolectric.buildActivity(BrainResultActivity.class, intent).setup().get();
            View shown = result.getWindow().getDecorView();
            assertEquals("Number of wrong answers: 10", text(shown, R.id.score));
            // Splitting on the line and subtracting one counts its occurrences. The result screen
            // shows these as plain text lines with newlines, not as the HTML tags.
            assertEquals(10, text(shown, R.id.result).split("Your Answer: x\n").length - 1);
        }
    }

    @Test
    public void answersCountInAnyCaseEmptyFieldsAreRefusedAndResetDrawsNewWords() {
        Activity game = openGame("Isomers", ChemistryAntonymActivity.class);
        List<String> wrong = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            wrong.add("x");
        }
        // An all-wrong check reveals every correct answer in field order. The same screen is
        // reused, so the prompts it asks stay the same.
        List<String> right = correctAnswers(check(game, wrong).getStringExtra("Result"));
        List<String> typed = new ArrayList<>();
        for (String answer : right) {
            // Lower-casing and padding each answer checks that matching ignores case and
            // surrounding space. A perfect round gives a score of 0 and an empty "Result".
            typed.add("  " + answer.toLowerCase() + " ");
        }
        Intent result = check(game, typed);
        assertEquals(0, result.getIntExtra("Score", -1));
        assertEquals("", result.getStringExtra("Result"));

        // Blanking the fifth field must block the check. No activity is started and a toast is
        // shown instead.
        typed.set(4, "");
        for (int i = 0; i < 10; i++) {
            type(game, ANSWERS[i], typed.get(i));
        }
        tap(game, R.id.check_answer);
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals("You must answer all the questions before you submit your answer",
                ShadowToast.getTextOfLatestToast());

        List<String> before = new ArrayList<>();
        for (int prompt : PROMPTS) {
            before.add(text(game.getWindow().getDecorView(), prompt));
        }
        // Reset must change the drawn prompts and clear the answer fields.
        tap(game, R.id.reset_button);
        List<String> after = new ArrayList<>();
        for (int prompt : PROMPTS) {
            after.add(text(game.getWindow().getDecorView(), prompt));
        }
        assertNotEquals(before, after);
        assertEquals("", text(game.getWindow().getDecorView(), ANSWERS[0]));
    }

    @Test
    public void pluralOfAtomIsAtoms() {
        Activity game = openGame("Plural Forms", PluralFormActivity.class);
        List<String> typed = new ArrayList<>();
        // Resets up to 100 times until some prompt reads "ATOM". It types "atoms" there and "x"
        // everywhere else.
        for (int tries = 0; tries < 100 && !typed.contains("atoms"); tries++) {
            tap(game, R.id.reset_button);
            typed.clear();
            for (int prompt : PROMPTS) {
                typed.add(text(game.getWindow().getDecorView(), prompt).equals("ATOM") ? "atoms" : "x");
            }
        }
        // Nine wrong out of ten means "atoms" was counted correct. If "ATOM" never appears, every
        // answer stays "x" and the score is 10.
        assertEquals(9, check(game, typed).getIntExtra("Score", -1));
    }
}
