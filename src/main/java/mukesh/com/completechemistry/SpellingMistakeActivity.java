/*
 * Runs a ten-word spelling quiz: it shuffles a fixed pool of twenty misspelled and correct word
 * pairs, shows the first ten in upper case and grades what the user types back. The list newList
 * holds the state the screen shares: index i feeds text view i, answer field i and the check for
 * position i. The reset button draws a fresh ten. The check button collects every wrong answer
 * into failed, renders them as HTML and passes that text and the failure count to
 * BrainResultActivity. An ad is loaded and an analytics screen hit is sent on creation, and the ad
 * is destroyed with the activity.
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

public class SpellingMistakeActivity extends AppCompatActivity {
    private TextView one;
    private TextView two;
    private TextView three;
    private TextView four;
    private TextView five;
    private TextView six;
    private TextView seven;
    private TextView eight;
    private TextView nine;
    private TextView ten;
    private TextView answerOptions;
    private EditText answerOne;
    private EditText answerTwo;
    private EditText answerThree;
    private EditText answerFour;
    private EditText answerFive;
    private EditText answerSix;
    private EditText answerSeven;
    private EditText answerEight;
    private EditText answerNine;
    private EditText answerTen;
    private AdView mAdView;
    /**
     * Holds the ten pairs now on screen. Text view i reads position i when the words are shown,
     * and checkResult(..., i) reads it when grading, so the list must be refilled before any
     * setText reads from it.
     */
    private List<AnswerWrapper> newList = new ArrayList<AnswerWrapper>();
    private String listString = "";
    private int score = 0;
    /**
     * Wrong answers of the latest check, each stored as the entered text and the correct spelling.
     * It is rebuilt empty at the start of every check click and then read to build the result
     * screen.
     */
    private List<AnswerWrapper> failed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spelling_mistake);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogo(R.drawable.logo);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));

        // Look up the AdView as a resource and load a request.
        mAdView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Initiate and run google analytics
        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());

        //get all text views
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

        // Must run before the setText calls below, because they read indices 0 to 9, which exist
        // only once newList has been filled from the pool.
        returnOppositeQuestions();

        // Text from getYourAnswer is upper-cased before display, so prompts look alike whatever
        // case the pool stores. Grading in checkResult also ignores case, so the displayed case
        // never changes a result.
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

        Button resetbutton = findViewById(R.id.reset_button);
        resetbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // newList is cleared first because returnOppositeQuestions appends to it. Without
                // the clear it would hold twenty entries, and indices 0 to 9 would still show the
                // old ten words.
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

                // The answer fields are emptied so typed answers do not carry over to the newly
                // drawn words.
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
                // A fresh list is needed before any checkResult call, since checkResult adds to
                // failed. Reusing the old list would carry failures from earlier attempts into
                // this result.
                failed = new ArrayList<>();
                String oneEnteredString = answerOne.getText().toString();
                String twoEnteredString = answerTwo.getText().toString();
                String threeEnteredString = answerThree.getText().toString();
                String fourEnteredString = answerFour.getText().toString();
                String fiveEnteredString = answerFive.getText().toString();
                String sixEnteredString = answerSix.getText().toString();
                String sevenEnteredString = answerSeven.getText().toString();
                String eightEnteredString = answerEight.getText().toString();
                String nineEnteredString = answerNine.getText().toString();
                String tenEnteredString = answerTen.getText().toString();



                // Grading starts only when all ten fields are non-empty. The test is on the raw
                // text, so a field holding only spaces counts as answered; it is then graded as
                // wrong, because trimming leaves an empty string that matches no stored spelling.
                if (oneEnteredString.equals("") || twoEnteredString.equals("") || threeEnteredString.equals("") || fourEnteredString.equals("") || fiveEnteredString.equals("") || sixEnteredString.equals("") ||
                        sevenEnteredString.equals("") || eightEnteredString.equals("") || nineEnteredString.equals("") || tenEnteredString.equals("")){
                    Toast.makeText(SpellingMistakeActivity.this, "You must answer all the questions before you submit your answer", Toast.LENGTH_LONG).show();

                }
                else {
                    // Each field is graded against the pair at the same index, so the field order
                    // here must follow the order of the text views filled from newList.
                    checkResult(oneEnteredString, 0);
                    checkResult(twoEnteredString, 1);
                    checkResult(threeEnteredString, 2);
                    checkResult(fourEnteredString, 3);
                    checkResult(fiveEnteredString, 4);
                    checkResult(sixEnteredString, 5);
                    checkResult(sevenEnteredString, 6);
                    checkResult(eightEnteredString, 7);
                    checkResult(nineEnteredString, 8);
                    checkResult(tenEnteredString, 9);


                    // Inputs are cleared after grading, but newList is left unchanged, so the same
                    // ten words stay on screen until reset is pressed.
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


                    //start new activity to show the results


                    Intent intent = new Intent(SpellingMistakeActivity.this, BrainResultActivity.class);

                    // The result screen gets the HTML list of mistakes under "Result". Under
                    // "Score" it gets the number of failed questions, from 0 to 10, not the number
                    // of correct ones: three wrong answers give Score 3.
                    final String resultInString = getResultInString(failed);
                    intent.putExtra("Score", numberOfQuestionsFailed(failed));
                    intent.putExtra("Result", resultInString);

                    startActivity(intent);

                }
            }
        });
    }

    /**
     * Compares the entered string with the correct answer, logs both and records the question as failed
     * if they differ.
     */
    private void checkResult(String enteredString, int i) {
        System.out.println("Entered: "+enteredString.toUpperCase().trim()+"  Answer " + newList.get(i).getCorrectAnswer().toUpperCase().trim());
        // Both sides are upper-cased and trimmed, so case and leading or trailing spaces are
        // ignored. For example, " Photon " becomes "PHOTON" and matches the stored "photon". An
        // entry such as "foton" fails and is stored as typed, next to the correct spelling.
        if (enteredString.toUpperCase().trim().equals(newList.get(i).getCorrectAnswer().toUpperCase().trim()))
            score ++;
        else
            failed.add(new AnswerWrapper(enteredString.toString(), newList.get(i).getCorrectAnswer()));
    }

    /**
     * This method helps to select 10 questions randomly from the list of misspelled words and adds it to the array
     */
    private void returnOppositeQuestions(){
        // Shuffles a freshly built pool on each call and keeps its first ten entries. The seed
        // comes from System.nanoTime, so the order and the selection vary between calls.
        List<AnswerWrapper> allAntonyms = getAllAntonyms();
        long seed = System.nanoTime();
        Collections.shuffle(allAntonyms, new Random(seed));

        //select the first 10
        for (int i = 0; i <allAntonyms.size() ; i++) {
            // The loop walks the whole pool but adds only indices 0 to 9. Callers read get(9), so
            // the pool must hold at least ten pairs.
            if (i<10)
                newList.add(allAntonyms.get(i));
        }
    }

    /**
     * Builds a new list on each call, so shuffling it never reorders a shared pool. In every pair
     * the first value is a scrambled or misspelled form and the second is the correct spelling.
     */
    private List<AnswerWrapper> getAllAntonyms(){
        List<AnswerWrapper> antonymList = new ArrayList<AnswerWrapper>();

        antonymList.add(new AnswerWrapper("therommeter", "thermometer"));
        antonymList.add(new AnswerWrapper("vicossity", "viscosity"));
        antonymList.add(new AnswerWrapper("theormdnamyics", "thermodynamics"));
        antonymList.add(new AnswerWrapper("thetiorecal", "theoretical"));
        antonymList.add(new AnswerWrapper("sumbliation", "sublimation"));
        antonymList.add(new AnswerWrapper("spectrcooospy", "spectroscopy"));
        antonymList.add(new AnswerWrapper("agentre", "reagent"));
        antonymList.add(new AnswerWrapper("tionradia", "radiation"));
        antonymList.add(new AnswerWrapper("quatan", "quanta"));
        antonymList.add(new AnswerWrapper("ptonho", "photon"));
        antonymList.add(new AnswerWrapper("precipittae", "precipitate"));
        antonymList.add(new AnswerWrapper("potentail", "potential"));
        antonymList.add(new AnswerWrapper("ciorgan", "organic"));
        antonymList.add(new AnswerWrapper("neuntro", "neutron"));
        antonymList.add(new AnswerWrapper("meoidtall", "metalloid"));
        antonymList.add(new AnswerWrapper("lattece", "lattice"));
        antonymList.add(new AnswerWrapper("Jouls", "Joule"));
        antonymList.add(new AnswerWrapper("ionizatios", "ionization"));
        antonymList.add(new AnswerWrapper("insuletor", "insulator"));
        antonymList.add(new AnswerWrapper("halegens", "halogens"));

        return antonymList;
    }

    /**
     * Returns the entered and the correct answer of each failed question as an HTML string.
     */
    private String getResultInString(List<AnswerWrapper> failed){
        // Each failed pair adds a block with bold labels that ends in three line breaks. An empty
        // failed list, as when every answer is right, yields an empty string.
        String finalResult = "";
        for (AnswerWrapper e :failed){
            finalResult = finalResult + "<strong>Your Answer:</strong> " + e.getYourAnswer() + "<br/><strong>Correct Answer:</strong> " + e.getCorrectAnswer() + "<br/><br/><br/>";
        }

        return finalResult;
    }

    private int numberOfQuestionsFailed(List<AnswerWrapper> adaptedList){
        // The failure count is the size of the list passed in.
        return adaptedList.size();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_spelling_mistake, menu);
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
            // The settings item is consumed here with no further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad view together with the activity; the null check covers a destroy that
        // comes before onCreate has assigned it.
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
