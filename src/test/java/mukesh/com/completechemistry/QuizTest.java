/*
 * Plays each quiz from the Quiz section with a fixed list of choices, recreating the quiz screen
 * halfway through. It then checks the result screen's wrong-answer count and, for each row, the
 * question number, picture, chosen answer and right answer.
 */
package mukesh.com.completechemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class QuizTest extends AppTestBase {

    /**
     * A choice from 0 to 3 indexes this array to pick the button to click.
     */
    private static final int[] OPTIONS = {R.id.question_one, R.id.question_two, R.id.question_three, R.id.question_four};

    /**
     * Answers the ten questions with the given option (0 to 3) each, checking the numbering; the
     * quiz screen is recreated before question 6. Opens the result screen, which finishes the quiz.
     */
    private QuizResultActivity play(int quizButton, Class<? extends Activity> quiz, int[] choices) {
        MainActivity main = launch();
        navigate(main, "Quiz");
        // The button lives in the Quiz fragment's view; start then asserts that the quiz activity
        // was the one launched.
        shownSection(main).getView().findViewById(quizButton).performClick();
        ActivityController<? extends Activity> controller = start(main, quiz);
        for (int i = 0; i < 10; i++) {
            // recreate rebuilds the activity through a save and restore, and the numbering check
            // right after expects question 6, so the quiz must keep its progress.
            if (i == 5) {
                controller.recreate();
                idle();
            }
            Activity screen = controller.get();
            assertEquals("Question " + (i + 1) + " of 10", text(screen.getWindow().getDecorView(), R.id.question_number));
            ((Button) screen.findViewById(OPTIONS[choices[i]])).performClick();
            idle();
        }
        // After the tenth answer the quiz screen has finished itself; open then asserts that the
        // result screen was the one it started.
        assertTrue(controller.get().isFinishing());
        return open(controller.get(), QuizResultActivity.class);
    }

    private static void assertRow(RecyclerView rows, int row, int question, int image, String chosen, String correct) {
        // The row must be laid out already, or findViewHolderForAdapterPosition returns null.
        View view = rows.findViewHolderForAdapterPosition(row).itemView;
        assertEquals("Question Number " + question, text(view, R.id.heading));
        // Compares the resource id the image's drawable was made from.
        assertEquals(image, shadowOf(((ImageView) view.findViewById(R.id.question_image)).getDrawable()).getCreatedFromResId());
        assertEquals("Your Answered: " + chosen, text(view, R.id.chosen_answer));
        assertEquals("Correct Answer: " + correct, text(view, R.id.correct_solution));
    }

    @Test
    public void chemistryQuizListsEachWrongAnswer() {
        // Right answers are options 3, 4, 4, 3, 1, 1, 2, 3, 4, 4: questions 4 and 10 are answered wrong.
        QuizResultActivity result = play(R.id.inorganic_button, QuizChemistryQuestionActvity.class,
                new int[]{2, 3, 3, 1, 0, 0, 1, 2, 3, 0});
        // Choices count from 0 while the right answers above count from 1: question 4 expects
        // option 3, index 2, but gets index 1, and question 10 expects index 3 but gets 0.
        assertEquals("Number of wrong answers: 2", text(result.getWindow().getDecorView(), R.id.score));
        RecyclerView rows = result.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Rows follow question order, and both wrong rows of this quiz show the blank picture.
        assertRow(rows, 0, 4, R.drawable.blank, "distillation", "evaporation");
        assertRow(rows, 1, 10, R.drawable.blank, "+1", "+5");
    }

    @Test
    public void pictureQuizListsEachWrongAnswer() {
        // Right answers are options 1, 1, 2, 4, 1, 1, 2, 2, 1, 3: questions 2, 9 and 10 are answered wrong.
        QuizResultActivity result = play(R.id.organic_button, QuizQuestionActvity.class,
                new int[]{0, 1, 1, 3, 0, 0, 1, 1, 3, 0});
        // Question 2 expects index 0 but gets 1; questions 9 and 10 expect 0 and 2 but get 3 and
        // 0.
        assertEquals("Number of wrong answers: 3", text(result.getWindow().getDecorView(), R.id.score));
        RecyclerView rows = result.findViewById(R.id.recycler_view);
        assertEquals(3, rows.getAdapter().getItemCount());
        // Here the picture is numbered one below the question: question 2 shows question1, and
        // question 10 shows question9.
        assertRow(rows, 0, 2, R.drawable.question1, "Amide", "Benzene");
        assertRow(rows, 1, 9, R.drawable.question8, "Benzene", "Chlorobenzene");
        assertRow(rows, 2, 10, R.drawable.question9, "Propane", "Butane");
    }
}
