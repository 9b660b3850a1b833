/*
 * Runs a ten-question word-unscramble quiz: each round shuffles a fixed table of pairs, shows the
 * first ten jumbled entries in upper case, and waits for typed answers. Shared state links the
 * steps: returnOppositeQuestions fills newList, onCreate and the reset handler copy it into the
 * teaser views, and the check handler reads it back by index through checkResult, which collects
 * misses in failed. Failed answers are then formatted as HTML and handed to BrainResultActivity
 * together with their count.
 */
package mukesh.com.completechemistry;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import mukesh.com.completechemistry.adapters.AnswerWrapper;

/**
 * The ten TextView and EditText fields are paired by position, so teaser n and answer n both map
 * to newList index n-1.
 */
public class UnscrambleActivity extends AppCompatActivity {

    private TextView answerOptions;
    private EditText answerOne, answerTwo, answerThree, answerFour, answerFive, answerSix, answerSeven, answerEight, answerNine, answerTen;
    private TextView one, two, three, four, five, six, seven, eight, nine, ten;
    /**
     * Only newList is initialised here; failed stays null until the first check click, so
     * checkResult must not run before that handler creates it.
     */
    private List<AnswerWrapper> failed, newList = new ArrayList<>();
    private String listString = "";
    /**
     * Grows by one per matching answer and is never reset or read back in this class.
     */
    private int score = 0;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_unscramble);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setLogo(R.drawable.logo);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));

        // The banner is released again in onDestroy.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Initializing Google Analytics
        Tracker t = ((AnalyticsApplication) getApplication()).getTracker(
                AnalyticsApplication.TrackerName.APP_TRACKER);

        t.setScreenName(this.getClass().getSimpleName());

        t.send(new HitBuilders.AppViewBuilder().build());

        one = findViewById(R.id.teaser_one);
        two = findViewById(R.id.teaser_two);
        three = findViewById(R.id.teaser_three);
        four = findViewById(R.id.teaser_four);
        five = findViewById(R.id.teaser_five);
        six = findViewById(R.id.teaser_six);
        seven = findViewById(R.id.teaser_seven);
        eight = findViewById(R.id.teaser_eight);
        nine = findViewById(R.id.teaser_nine);
        ten = findViewById(R.id.teaser_ten);

        // Must run before the setText calls below, because they read indices 0 to 9 and would
        // throw if newList held fewer than ten entries.
        returnOppositeQuestions();

        one.setText(newList.get(0).getYourAnswer().toUpperCase());
        two.setText(newList.get(1).getYourAnswer().toUpperCase());
        three.setText(newList.get(2).getYourAnswer().toUpperCase());
        four.setText(newList.get(3).getYourAnswer().toUpperCase());
        five.setText(newList.get(4).getYourAnswer().toUpperCase());
        six.setText(newList.get(5).getYourAnswer().toUpperCase());
        seven.setText(newList.get(6).getYourAnswer().toUpperCase());
        eight.setText(newList.get(7).getYourAnswer().toUpperCase());
        nine.setText(newList.get(8).getYourAnswer().toUpperCase());
        ten.setText(newList.get(9).getYourAnswer().toUpperCase());

        answerOne = findViewById(R.id.teaser_one_answer);
        answerTwo = findViewById(R.id.teaser_two_answer);
        answerThree = findViewById(R.id.teaser_three_answer);
        answerFour = findViewById(R.id.teaser_four_answer);
        answerFive = findViewById(R.id.teaser_five_answer);
        answerSix = findViewById(R.id.teaser_six_answer);
        answerSeven = findViewById(R.id.teaser_seven_answer);
        answerEight = findViewById(R.id.teaser_eight_answer);
        answerNine = findViewById(R.id.teaser_nine_answer);
        answerTen = findViewById(R.id.teaser_ten_answer);

        Button answer = findViewById(R.id.check_answer);
        Button reset = findViewById(R.id.reset_button);

        // Starts a fresh round with a new shuffle and empties every answer box.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without clearing, returnOppositeQuestions would append ten more items and
                // indices 0 to 9 would still show the old round.
                newList.clear();
                listString = "";
                returnOppositeQuestions();
                one.setText(newList.get(0).getYourAnswer().toUpperCase());
                two.setText(newList.get(1).getYourAnswer().toUpperCase());
                three.setText(newList.get(2).getYourAnswer().toUpperCase());
                four.setText(newList.get(3).getYourAnswer().toUpperCase());
                five.setText(newList.get(4).getYourAnswer().toUpperCase());
                six.setText(newList.get(5).getYourAnswer().toUpperCase());
                seven.setText(newList.get(6).getYourAnswer().toUpperCase());
                eight.setText(newList.get(7).getYourAnswer().toUpperCase());
                nine.setText(newList.get(8).getYourAnswer().toUpperCase());
                ten.setText(newList.get(9).getYourAnswer().toUpperCase());

                answerOne.setText("");
                answerTwo.setText("");
                answerThree.setText("");
                answerFour.setText("");
                answerFive.setText("");
                answerSix.setText("");
                answerSeven.setText("");
                answerEight.setText("");
                answerNine.setText("");
                answerTen.setText("");
            }
        });
        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // A new list per submit keeps misses from an earlier attempt out of this result.
            failed = new ArrayList<>();
            String one = answerOne.getText().toString();
            String two = answerTwo.getText().toString();
            String three = answerThree.getText().toString();
            String four = answerFour.getText().toString();
            String five = answerFive.getText().toString();
            String six = answerSix.getText().toString();
            String seven = answerSeven.getText().toString();
            String eight = answerEight.getText().toString();
            String nine = answerNine.getText().toString();
            String ten = answerTen.getText().toString();

            // Only truly empty fields are refused; a field holding just spaces passes this test
            // and is later trimmed to an empty answer that counts as wrong.
            if (one.equals("") || two.equals("") || three.equals("") || four.equals("") || five.equals("") ||
                    six.equals("") || seven.equals("") || eight.equals("") || nine.equals("") || ten.equals("")) {
                String message = "You must answer all the questions before you submit your answer";
                Toast.makeText(UnscrambleActivity.this, message, Toast.LENGTH_LONG).show();

                return;
            }

            // The second argument is the newList index, so each box is checked against the word
            // shown beside it.
            checkResult(one, 0);
            checkResult(two, 1);
            checkResult(three, 2);
            checkResult(four, 3);
            checkResult(five, 4);
            checkResult(six, 5);
            checkResult(seven, 6);
            checkResult(eight, 7);
            checkResult(nine, 8);
            checkResult(ten, 9);

            // Boxes are emptied before leaving, so returning to this screen shows blank answers
            // for the same words.
            answerOne.setText("");
            answerTwo.setText("");
            answerThree.setText("");
            answerFour.setText("");
            answerFive.setText("");
            answerSix.setText("");
            answerSeven.setText("");
            answerEight.setText("");
            answerNine.setText("");
            answerTen.setText("");

            Intent intent = new Intent(UnscrambleActivity.this, BrainResultActivity.class);

            // Both values come from failed as filled by the ten checkResult calls above.
            String fail = getResultInString(failed);
            int questionsFailed = numberOfQuestionsFailed(failed);

            // The extra named Score carries the number of wrong answers, not the correct count.
            intent.putExtra("Score", questionsFailed);
            intent.putExtra("Result", fail);
            startActivity(intent);
        }
    });

    }

    /**
     * Compares in upper case after trimming, so an answer of " catalyst " matches an expected
     * "Catalyst", because both become "CATALYST". A miss is stored with the text exactly as typed,
     * untrimmed, beside the expected word in its original case.
     */
    private void checkResult(String userOption, int i) {
        String instanceUserOption = userOption.toUpperCase().trim();
        String correctAnswer = newList.get(i).getCorrectAnswer().toUpperCase().trim();

        if (instanceUserOption.equals(correctAnswer)) {
            score+=1;
        } else {
            failed.add(new AnswerWrapper(userOption, newList.get(i).getCorrectAnswer()));
        }

    }

    /**
     * Shuffles the whole table and appends up to ten entries to newList without clearing it;
     * callers that need a fresh round must clear it first.
     */
    private void returnOppositeQuestions() {
        List<AnswerWrapper> antonymList = getAllAntonyms();
        // Seeding from nanoTime gives a different order on each call.
        long seed = System.nanoTime();
        Collections.shuffle(antonymList, new Random(seed));

        // The bound also stops early if the table ever holds fewer than ten pairs, leaving newList
        // short and making the fixed index reads in onCreate fail.
        for (int i = 0; i < antonymList.size() && i < 10; i++) {
            newList.add(antonymList.get(i));
        }
    }

    /**
     * Builds a new list of twenty pairs on every call, so shuffling it never changes the stored
     * order; the first argument of each pair is the text shown on screen and the second is the
     * word an answer must match.
     */
    private List<AnswerWrapper> getAllAntonyms() {

        List<AnswerWrapper> antonyms = new ArrayList<>();
        antonyms.add(new AnswerWrapper("ataoticmriy", "aromaticity"));
        antonyms.add(new AnswerWrapper("breeamtor", "barometer"));
        antonyms.add(new AnswerWrapper("catyalst", "catalyst"));
        antonyms.add(new AnswerWrapper("cgreufitne", "centrifuge"));
        antonyms.add(new AnswerWrapper("ctnucdoor", "conductor"));
        antonyms.add(new AnswerWrapper("eoelcltrtye", "electrolyte"));
        antonyms.add(new AnswerWrapper("eceinlsrgmetaotm", "electromagnetism"));
        antonyms.add(new AnswerWrapper("eeotlcrn", "electron"));
        antonyms.add(new AnswerWrapper("eontrpy", "entropy"));
        antonyms.add(new AnswerWrapper("ezymne", "enzyme"));
        antonyms.add(new AnswerWrapper("iontiacdr", "indicator"));
        antonyms.add(new AnswerWrapper("iotiznoian", "ionization"));
        antonyms.add(new AnswerWrapper("Kiinects", "Kinetics"));
        antonyms.add(new AnswerWrapper("mllecuoe", "molecule"));
        antonyms.add(new AnswerWrapper("nelcuus", "nucleus"));
        antonyms.add(new AnswerWrapper("porotn", "proton"));
        antonyms.add(new AnswerWrapper("riiaodtan", "radiation"));
        antonyms.add(new AnswerWrapper("sooituln", "solution"));
        antonyms.add(new AnswerWrapper("suansbcte", "substance"));
        antonyms.add(new AnswerWrapper("trtapemruee", "temperature"));

        return antonyms;
    }

    /**
     * Each miss becomes a block with bold labels for the typed and expected text, followed by
     * three line breaks; an empty list yields an empty string.
     */
    private String getResultInString(List<AnswerWrapper> failed) {
        String resultString = "";
        for (AnswerWrapper ans : failed) {
            // The markup is plain HTML text, so whatever renders it must interpret the tags rather
            // than show them literally.
            resultString += "<strong>Your Answer:</strong> " + ans.getYourAnswer()+ "<br/>" + "<strong>Correct Answer:</strong> " + ans.getCorrectAnswer() + "<br/>" + "<br/>" + "<br/>";
        }

        return resultString;
    }

    /**
     * Equals the number of the ten questions answered wrongly, from 0 to 10.
     */
    private int numberOfQuestionsFailed(List<AnswerWrapper> failed) {
        return failed.size();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_unscramble, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Consumes the settings item without any action; all other items fall through to the
            // default handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner is freed here so it does not outlive the activity.
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
