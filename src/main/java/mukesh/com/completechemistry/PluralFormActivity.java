/*
 * Runs a ten-item plural quiz. A pool of twenty singular and plural pairs is shuffled, the first
 * ten are kept in newList, and each singular is shown in upper case beside an input box. On check,
 * every box must be filled, then each entry is compared with its plural ignoring case and outer
 * spaces. The misses are collected in failed and passed to BrainResultActivity as an HTML-style
 * string plus a count, while reset draws a fresh ten. newList is shared by onCreate, both click
 * handlers and checkResult, so it must hold ten entries whenever indices 0 to 9 are read.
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

public class PluralFormActivity extends AppCompatActivity {

    /**
     * Prompt N and box N both map to newList index N-1, so the ten TextViews and ten EditTexts
     * must stay paired in that order.
     */
    private TextView answerOptions, one, two, three, four, five, six, seven, eight, nine, ten;
    private EditText answerOne, answerTwo, answerThree, answerFour, answerFive, answerSix, answerSeven, answerEight, answerNine, answerTen;
    /**
     * newList holds the current ten pairs in display order. failed is rebuilt on every check and
     * holds a pair of typed text and correct plural for each wrong entry.
     */
    private List<AnswerWrapper> newList = new ArrayList<>(), failed;
    private String listString = "";
    /**
     * Counts correct entries and grows across checks, because nothing here sets it back to zero.
     */
    private int score = 0;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plural_form);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogo(R.drawable.logo);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads a banner ad into the layout's AdView, which onDestroy releases.
        mAdView.loadAd(adRequest);

       // Reports a screen view named by the class's simple name, so each activity is counted
       // separately.
       Tracker mTracker = ((AnalyticsApplication) getApplication()).getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());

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

        // Must run before the setText calls below, which read indices 0 to 9 of newList; with the
        // twenty-item pool it always adds exactly ten.
        returnOppositeQuestions();

        // Each prompt shows the first value stored in the wrapper, the singular, upper-cased, so
        // "Acid" appears as ACID.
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

        Button checkAnswer = findViewById(R.id.check_answer);
        Button reset = findViewById(R.id.reset_button);

        /**
         * Reset button loads a new random set of questions and clears the answers
         */

        reset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Clearing first matters: returnOppositeQuestions appends, so without it newList
                // would grow to twenty and indices 0 to 9 would still show the old set.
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

                // Emptying the boxes keeps old typed answers from being checked against the new
                // prompts.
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

        /**
         * This section allows check of the answers against those from the plural list
         */

        checkAnswer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A fresh list on each check, so misses from an earlier submit never reach the new
                // result.
                failed = new ArrayList<>();

                String _answerOne = answerOne.getText().toString();
                String _answerTwo = answerTwo.getText().toString();
                String _answerThree = answerThree.getText().toString();
                String _answerFour = answerFour.getText().toString();
                String _answerFive = answerFive.getText().toString();
                String _answerSix = answerSix.getText().toString();
                String _answerSeven = answerSeven.getText().toString();
                String _answerEight = answerEight.getText().toString();
                String _answerNine = answerNine.getText().toString();
                String _answerTen = answerTen.getText().toString();

                // Only a truly empty box blocks submission. A box holding just spaces passes here,
                // then trims to an empty string in checkResult and is recorded as a miss.
                if (_answerOne.equals("") || _answerTwo.equals("") ||
                        _answerThree.equals("") || _answerFour.equals("") ||
                        _answerFive.equals("") || _answerSix.equals("") ||
                        _answerSeven.equals("") || _answerEight.equals("") ||
                        _answerNine.equals("") || _answerTen.equals("")) {
                    Toast.makeText(PluralFormActivity.this, "You must answer all the questions" +
                            " before you submit your answer", Toast.LENGTH_LONG).show();
                } else {

                    // Index order must match the prompt order set in onCreate or reset, because
                    // box one is checked against newList.get(0) and so on.
                    checkResult(_answerOne, 0);
                    checkResult(_answerTwo, 1);
                    checkResult(_answerThree, 2);
                    checkResult(_answerFour, 3);
                    checkResult(_answerFive, 4);
                    checkResult(_answerSix, 5);
                    checkResult(_answerSeven, 6);
                    checkResult(_answerEight, 7);
                    checkResult(_answerNine, 8);
                    checkResult(_answerTen, 9);

                    // The boxes are cleared before leaving, so returning from the results screen
                    // shows the same prompts with empty boxes.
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

                    Intent intent = new Intent(PluralFormActivity.this, BrainResultActivity.class);
                    String result = getResultInString(failed);
                    // The "Score" extra carries the number of misses: 3 wrong out of 10 sends 3,
                    // not the correct count.
                    int questionsFailed = numberOfQuestionsFailed(failed);
                    intent.putExtra("Score", questionsFailed);
                    intent.putExtra("Result", result);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * @param answer the value from the edit text
     * @param index the index of the answer from the actual acceptable plural
     */

    private void checkResult(String answer, int index){

        // Logs both sides in the same normalized form that the comparison below uses.
        System.out.println("Entered: "+answer.toUpperCase().trim()+
                "  Answer "+newList.get(index).getCorrectAnswer().toUpperCase().trim());
       // Both sides are upper-cased and trimmed, so " acids " matches "Acids", while "datums" for
       // "data" does not.
       if(answer.toUpperCase().trim().equals(newList.get(index).getCorrectAnswer().toUpperCase().trim())){
           score = score + 1;
       } else {
           // The miss keeps the text exactly as typed, untrimmed, along with the stored plural,
           // for listing on the results screen.
           failed.add(new AnswerWrapper(answer.toString(), newList.get(index).getCorrectAnswer()));
       }
    }

    /**
     * Appends the first ten items of a freshly shuffled pool to newList. It does not clear
     * newList, so callers must.
     */
    private void returnOppositeQuestions() {
        List<AnswerWrapper> wrapper = getAllAntonyms();

        /** Allow me to shuffle a list of words before getting the first ten items - random questions always */
        long seed = System.nanoTime();
        // Seeding from nanoTime gives a different order on each call, so each reset usually yields
        // a new set of ten.
        Collections.shuffle(wrapper, new Random(seed));

        // Walks the whole list but adds only indices 0 to 9; a pool smaller than ten would leave
        // newList short for the fixed index reads.
        for(int j = 0; j<wrapper.size();j++){
            if(j<10){
                newList.add(wrapper.get(j));
            }
        }


    }


    /**
     * Builds a new list of twenty pairs on every call, each with the singular first and the plural
     * second. Capitals differ in a few entries, but checks ignore case.
     */
    private List<AnswerWrapper> getAllAntonyms(){
        List<AnswerWrapper> opposite = new ArrayList<>();

        AnswerWrapper wrapper1 = new AnswerWrapper("Acid", "Acids");
        AnswerWrapper wrapper2 = new AnswerWrapper("anion", "anions");
        AnswerWrapper wrapper3 = new AnswerWrapper("allotrope", "allotropes");
        AnswerWrapper wrapper4 = new AnswerWrapper("anode", "anodes");
        AnswerWrapper wrapper5 = new AnswerWrapper("atom", "atoms");
        AnswerWrapper wrapper6 = new AnswerWrapper("base", "bases");
        AnswerWrapper wrapper7 = new AnswerWrapper("bond", "bonds");
        AnswerWrapper wrapper8 = new AnswerWrapper("centrifuge", "centrifuges");
        AnswerWrapper wrapper9 = new AnswerWrapper("colloid", "colloids");
        AnswerWrapper wrapper10 = new AnswerWrapper("cation", "cations");

        AnswerWrapper wrapper11 = new AnswerWrapper("alcohol", "alcohols");
        AnswerWrapper wrapper12 = new AnswerWrapper("aldose", "aldoses");
        AnswerWrapper wrapper13 = new AnswerWrapper("brass", "brasses");
        AnswerWrapper wrapper14 = new AnswerWrapper("bronze", "bronzes");
        AnswerWrapper wrapper15 = new AnswerWrapper("inhibitor", "inhibitors");
        AnswerWrapper wrapper16 = new AnswerWrapper("phenomenon", "phenomena");
        AnswerWrapper wrapper17 = new AnswerWrapper("iodine", "iodines");
        AnswerWrapper wrapper18 = new AnswerWrapper("datum", "data");
        AnswerWrapper wrapper19 = new AnswerWrapper("nitrogen", "nitrogens");
        AnswerWrapper wrapper20 = new AnswerWrapper("Orbital", "Orbitals");


        opposite.add(wrapper1);
        opposite.add(wrapper2);
        opposite.add(wrapper3);
        opposite.add(wrapper4);
        opposite.add(wrapper5);
        opposite.add(wrapper6);
        opposite.add(wrapper7);
        opposite.add(wrapper8);
        opposite.add(wrapper9);
        opposite.add(wrapper10);

        opposite.add(wrapper11);
        opposite.add(wrapper12);
        opposite.add(wrapper13);
        opposite.add(wrapper14);
        opposite.add(wrapper15);
        opposite.add(wrapper16);
        opposite.add(wrapper17);
        opposite.add(wrapper18);
        opposite.add(wrapper19);
        opposite.add(wrapper20);

        return opposite;
    }

    /**
     * Builds one string with HTML tags and three line breaks after each miss. One miss gives
     * "<strong>Your Answer:</strong> datums<br/><strong>Correct Answer:</strong>
     * data<br/><br/><br/>", and an empty list returns an empty string.
     */
    private String getResultInString(List<AnswerWrapper> list){
        String _list = "";
        for(AnswerWrapper w : list){
            _list = _list + "<strong>Your Answer:</strong> "+w.getYourAnswer()+"<br/><strong>Correct Answer:</strong> "+w.getCorrectAnswer()+"<br/><br/><br/>";
        }
        return _list;
    }

    /**
     * The miss count is just the list size.
     */
    private int numberOfQuestionsFailed(List<AnswerWrapper> list){
        return list.size();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_plural_form, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is reported as handled but triggers nothing else.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad view along with the activity; the null check covers a destroy before
        // onCreate assigned it.
        if(mAdView != null){
            mAdView.destroy();
        }
    }
}
