/*
 * Runs a ten-question matching quiz. Each round draws ten prompt/answer pairs at random from a
 * fixed list of eleven, shows the prompts in ten labels, and shows the expected answers, shuffled
 * again, as one comma-separated hint line. newList holds the round's pairs in display order, so
 * label k, input field k and newList index k all refer to the same question. The reset button
 * builds a new round. The check button grades every field through checkResult, collects the misses
 * in failed, then passes the miss count and an HTML summary to BrainResultActivity.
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

public class ChemistryAntonymActivity extends AppCompatActivity {
    private AdView mAdView;
    /**
     * The current round's pairs, where index 0 to 9 matches labels one to ten and fields answerOne
     * to answerTen. reshuffleAnswers only appends, so this list must be cleared before a new round
     * is built.
     */
    private List<AnswerWrapper> newList = new ArrayList<>();
    /**
     * Misses from the latest check. A new list is made at the start of each check click, before
     * any checkResult call adds to it.
     */
    private List<AnswerWrapper> failed;
    /**
     * The comma-separated option list shown to the user. reshuffleAnswers appends to it, so it must
     * be reset to "" before each reshuffle or the previous round's options stay in it.
     */
    private String listString = "";
    private TextView answerOptions;
    private TextView one,two,three,four,five,six,seven,eight,nine,ten;
    private EditText answerOne,answerTwo,answerThree,answerFour,answerFive,answerSix,answerSeven, answerEight,answerNine,answerTen;
    private int score = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chemistry_antonym);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogo(R.drawable.logo);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Google Analytics
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        answerOptions = findViewById(R.id.answer_options);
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
        // Fills newList and listString. The get(0) to get(9) calls below need at least ten pairs,
        // which holds while getAllAntonyms supplies eleven.
        reshuffleAnswers();

        // Each label shows the pair's getYourAnswer value in upper case. Grading upper-cases both
        // sides, so the case the user types does not matter.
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
        answerOptions.setText(listString);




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
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both are cleared first because reshuffleAnswers only appends.
                newList.clear();
                listString = "";
                reshuffleAnswers();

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
                answerOptions.setText(listString);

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
        checkAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh list per click keeps misses from an earlier check out of this result.
                failed = new ArrayList<>();
                String enteredAnswer1 = answerOne.getText().toString();
                String enteredAnswer2 = answerTwo.getText().toString();
                String enteredAnswer3 = answerThree.getText().toString();
                String enteredAnswer4 = answerFour.getText().toString();
                String enteredAnswer5 = answerFive.getText().toString();
                String enteredAnswer6 = answerSix.getText().toString();
                String enteredAnswer7 = answerSeven.getText().toString();
                String enteredAnswer8 = answerEight.getText().toString();
                String enteredAnswer9 = answerNine.getText().toString();
                String enteredAnswer10 = answerTen.getText().toString();
                // Only fields that are exactly empty block submission. A field holding only spaces
                // passes this test, trims to an empty string in checkResult, and so is graded as a
                // miss.
                if (enteredAnswer1.equals("") || enteredAnswer2.equals("") || enteredAnswer3.equals("") || enteredAnswer4.equals("") || enteredAnswer5.equals("")
                        || enteredAnswer6.equals("") || enteredAnswer7.equals("") || enteredAnswer8.equals("") || enteredAnswer9.equals("") || enteredAnswer10.equals("")){
                    Toast.makeText(ChemistryAntonymActivity.this, "You must answer all the questions before you submit your answer", Toast.LENGTH_LONG).show();
                }else{
                    // Each index pairs a field with the newList entry behind the label in the same
                    // position.
                    checkResult(enteredAnswer1,0);
                    checkResult(enteredAnswer2, 1);
                    checkResult(enteredAnswer3, 2);
                    checkResult(enteredAnswer4, 3);
                    checkResult(enteredAnswer5, 4);
                    checkResult(enteredAnswer6, 5);
                    checkResult(enteredAnswer7, 6);
                    checkResult(enteredAnswer8, 7);
                    checkResult(enteredAnswer9, 8);
                    checkResult(enteredAnswer10, 9);




                    // The fields are emptied before the result screen starts, so the same prompts
                    // are left with blank fields.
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
                    Intent intent = new Intent(ChemistryAntonymActivity.this, BrainResultActivity.class);
                    String result = getResultInString(failed);
                    // The "Score" extra carries the number of misses, not of correct answers. For
                    // example, 7 right out of 10 sends 3.
                    intent.putExtra("Score", numberOfQuestionsFailed(failed));
                    // Holds the HTML from getResultInString, which is an empty string when every
                    // answer matched.
                    intent.putExtra("Result", result);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_chemistry_antonym, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without any further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Compares trimmed, upper-cased text on both sides, so " 2-methylpropane" matches
     * "2-Methylpropane". A match adds one to score. A miss stores the text as typed, untrimmed,
     * together with the expected answer in failed. index must be 0 to 9, and failed must already
     * exist.
     */
    private void checkResult(String entered, int index){
        // Prints both normalised values to standard output on every call.
        System.out.println("Entered: " + entered.toUpperCase().trim() +"  Answer " + newList.get(index).getCorrectAnswer().toUpperCase().trim());
        if (entered.toUpperCase().trim().equals(newList.get(index).getCorrectAnswer().toUpperCase().trim())){
            score += 1;
        }else{
            failed.add(new AnswerWrapper(entered, newList.get(index).getCorrectAnswer()));
        }

    }

    /**
     * Draws the round into newList, then builds the hint line from the same ten expected answers
     * in a separate random order. The hint's order therefore says nothing about which prompt an
     * answer belongs to. With answers A, B, C shuffled to C, A, B, listString becomes "C, A, B, ",
     * keeping the trailing separator.
     */
    private String reshuffleAnswers(){
        returnOppositeQuestions();

        List<String> correctAnswer = new ArrayList<>();
        for (AnswerWrapper item: newList){
            correctAnswer.add(item.getCorrectAnswer());
        }

        // Use a time based seed
        long seed = System.nanoTime();
        Collections.shuffle(correctAnswer, new Random(seed));

        for (String answer : correctAnswer){
            // Empty answers are left out of the hint line; none of the current pairs has one.
            if (!answer.equals("")){
                listString = listString + answer + ", ";
            }
        }
        return listString;
    }

    /**
     * Shuffles the full list and appends its first ten entries to newList, so with eleven pairs
     * one is left out each round. With fewer than ten pairs, newList would come up short and the
     * get calls in onCreate and reset would throw.
     */
    private void returnOppositeQuestions(){
        List<AnswerWrapper> list = getAllAntonyms();
        long seed = System.nanoTime();
        Collections.shuffle(list, new Random(seed));
        for(int i=0; i < (list.size()); i++){
            if (i < 10){
                newList.add(list.get(i));
            }else{
                break;
            }
        }
    }

    /**
     * Builds a new list on each call, so the shuffle in returnOppositeQuestions works on its own
     * copy. Each pair's getYourAnswer value is shown as the prompt, and its getCorrectAnswer value
     * is what the matching field is graded against.
     */
    private List<AnswerWrapper>  getAllAntonyms(){
        List<AnswerWrapper> list = new ArrayList<>();
        list.add(new AnswerWrapper("Butane", "2-Methylpropane"));
        list.add(new AnswerWrapper("Pentane", "2,2-Dimethylpropane"));
        list.add(new AnswerWrapper("Hexane", "2,3-Dimethylbutane"));
        list.add(new AnswerWrapper("Heptane", "2,2,3-Trimethylbutane"));
        list.add(new AnswerWrapper("Octane", "2,2-Dimethylhexane"));
        list.add(new AnswerWrapper("Nonane", "2,3-Dimethylheptane"));
        list.add(new AnswerWrapper("Decane", "2,7-Dimethyloctane"));
        list.add(new AnswerWrapper("Undecane", "3,3-Dimethylnonane"));
        list.add(new AnswerWrapper("Dodecane", "3,4-Dimethyldecane"));
        list.add(new AnswerWrapper("Tridecane", "3,8-Dimethylundecane"));
        list.add(new AnswerWrapper("Tetradecane", "2,6-Dimethyldodecane"));

        return list;
    }

    /**
     * Concatenates one HTML block per miss, with bold labels and line breaks between entries. An
     * empty list yields an empty string.
     */
    private String getResultInString(List<AnswerWrapper> failed){
        String result = "";
        for (AnswerWrapper w : failed){
            result  += "<strong>Your Answer:</strong> " + w.getYourAnswer() + "<br/>" + "<strong>Correct Answer:</strong> "  + w.getCorrectAnswer() + "<br/><br/><br/>";
        }
        return result;
    }
    /**
     * The miss count, sent as the "Score" extra.
     */
    private int numberOfQuestionsFailed(List<AnswerWrapper> failed){
        return failed.size();
    }




    /** Called when leaving the activity */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources when the screen is destroyed.
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
