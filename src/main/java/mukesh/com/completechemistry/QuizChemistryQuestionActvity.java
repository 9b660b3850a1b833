/*
 * Runs a fixed ten-question multiple-choice quiz with one question per screen. onCreate builds the
 * question list, restores the current index and earlier wrong answers after recreation, and shows
 * the question at that index. Each tap on one of four answer buttons goes to onClick, which
 * records a miss or a hit and advances the index. It then either shows the next question or opens
 * QuizResultActivity with the misses. currentQuestionIndex, questionObject and failedQuestions are
 * the state shared by these steps, and the index and misses are saved in onSaveInstanceState.
 */
package mukesh.com.completechemistry;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

import mukesh.com.completechemistry.adapters.QuestionResult;
import mukesh.com.completechemistry.adapters.QuestionWrappers;

/**
 * The activity itself is the listener for all four answer buttons, so onClick tells them apart
 * only by the tapped button's text.
 */
public class QuizChemistryQuestionActvity extends AppCompatActivity implements View.OnClickListener {
    private Button questionOne, questionTwo, questionThree, questionFour;
    private QuestionWrappers questionObject;
    /**
     * currentQuestionIndex is the zero-based position now shown. endOfQuestion is the list size,
     * ten here, and reaching it ends the quiz, while score counts correct taps.
     */
    private int currentQuestionIndex, score = 0, endOfQuestion;
    private ArrayList<QuestionResult> failedQuestions;
    private TextView questionNumbering, mainQuestion;
    private ImageView imageQuestion;
    private List<QuestionWrappers> mQuestions;
    private AdView mAdView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so these calls come ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Locking to portrait avoids recreation on rotation. The question index and the failed list
        // survive recreation; the correct count starts over.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_chemistry_question_actvity);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Tracker mTracker = ((AnalyticsApplication) getApplication()).getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());

        // Starts empty for a fresh quiz; on recreation the saved list below replaces it.
        failedQuestions = new ArrayList<>();

        questionNumbering = findViewById(R.id.question_number);
        mainQuestion = findViewById(R.id.match_question);
        imageQuestion = findViewById(R.id.image_question);

        questionOne = findViewById(R.id.question_one);
        questionTwo = findViewById(R.id.question_two);
        questionThree = findViewById(R.id.question_three);
        questionFour = findViewById(R.id.question_four);

        mQuestions = quizQuestions();
        endOfQuestion = mQuestions.size();

        if (savedInstanceState != null) {
            currentQuestionIndex = savedInstanceState.getInt("QuestionIndex");
            failedQuestions = savedInstanceState.getParcelableArrayList("FailedQuestions");
        } else {
            currentQuestionIndex = 0;
        }
        // Keeps the index non-negative before it is passed to get.
        if (currentQuestionIndex < 0) {
            currentQuestionIndex = 0;
        }
        questionObject = mQuestions.get(currentQuestionIndex);
        // Numbering is one-based for display: index 0 shows "Question 1 of 10".
        questionNumbering.setText("Question " + (currentQuestionIndex + 1) + " of " + endOfQuestion);
        mainQuestion.setText(questionObject.getQuestion());
        imageQuestion.setImageResource(questionObject.getImageQuestion());
        questionOne.setText(questionObject.getQuestionOne());
        questionTwo.setText(questionObject.getQuestionTwo());
        questionThree.setText(questionObject.getQuestionThree());
        questionFour.setText(questionObject.getQuestionFour());


        questionOne.setOnClickListener(this);
        questionTwo.setOnClickListener(this);
        questionThree.setOnClickListener(this);
        questionFour.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Button userAnswer = ((Button) view);
        String myAnswer = userAnswer.getText().toString();
        // The tapped label is compared exactly, case included, with the stored answer, so each
        // correct answer must match one of its four options character for character. Question 1
        // stores "180g per 1000g", the same as option three.
        String correctAnswer = questionObject.getCorrectAnswer();
        int quizId = questionObject.getQuizId();
        int imageId = questionObject.getImageQuestion();

        System.out.println("My Answers " + myAnswer + " Correct Answer " + correctAnswer);

        if (!myAnswer.equals(correctAnswer)) {
            // A miss keeps the quiz id, image and both answers, so the results screen can show
            // them.
            failedQuestions.add(new QuestionResult(quizId, imageId, myAnswer, correctAnswer));
        } else {
            score = score + 1;
        }

        currentQuestionIndex = currentQuestionIndex + 1;

        if (currentQuestionIndex < 0) {
            currentQuestionIndex = 0;
        }

        // After the tenth tap the index becomes 10, equal to endOfQuestion, so the results open
        // with the misses sent as a parcelable list.
        if (currentQuestionIndex >= endOfQuestion) {
            Intent intent = new Intent(QuizChemistryQuestionActvity.this, QuizResultActivity.class);
            intent.putParcelableArrayListExtra("FailedResult", failedQuestions);
            startActivity(intent);
            // Finished here, so Back from the results leaves the quiz.
            finish();
        } else {
            // Otherwise the views are refilled from the next question in the same way as in
            // onCreate.
            questionObject = mQuestions.get(currentQuestionIndex);
            questionNumbering.setText("Question " + (currentQuestionIndex + 1) + " of " + endOfQuestion);
            imageQuestion.setImageResource(questionObject.getImageQuestion());
            mainQuestion.setText(questionObject.getQuestion());
            questionOne.setText(questionObject.getQuestionOne());
            questionTwo.setText(questionObject.getQuestionTwo());
            questionThree.setText(questionObject.getQuestionThree());
            questionFour.setText(questionObject.getQuestionFour());
        }
        System.out.println("My Score " + score);
    }

    /**
     * Returns the ten questions in a fixed order. Each is built from an id, question text, an
     * image resource, four option labels and the correct answer label.
     */
    private List<QuestionWrappers> quizQuestions() {
        List<QuestionWrappers> listQuestions = new ArrayList<>();

        // 1st question
        QuestionWrappers questionObjects = new QuestionWrappers(1,"If the solubility or sodium " +
                "tetraoxosulphate (IV) at 300c is 18g per 100g. How much is this gram per kilogram?",
                R.drawable.blank, "18g per 100g", "180g per 100g", "180g per 1000g",
                "l80g per mg", "180g per 1000g");
        // Insertion order sets the order in which the questions appear, and the list size sets
        // endOfQuestion.
        listQuestions.add(questionObjects);

        //2nd question
        QuestionWrappers questionObjects2 = new QuestionWrappers(2,"The following are example of " +
                "colloid except?",R.drawable.blank, "Milk", "Starch in water", "Aerosol",
                "Ammonium chloride", "Ammonium chloride");
        listQuestions.add(questionObjects2);

        // 3rd question
        QuestionWrappers questionObject3 = new QuestionWrappers(3,"The pH of the solution M, H,O, and" +
                " P are 4,6,8 and 10 respectively. Therefore", R.drawable.blank, "non of the solution is acidic",
                "the H of the 0 made neutral by adding water", "the most acidic solution is P",
                "M is the most acidic solution", "M is the most acidic solution");
        listQuestions.add(questionObject3);

        // 4th question
        QuestionWrappers questionObject4 = new QuestionWrappers(4,"Sodium chloride may be obtain from" +
                " brine by", R.drawable.blank, "detection", "distillation", "evaporation",
                "sublimation", "evaporation");
        listQuestions.add(questionObject4);

        //5th Question

        QuestionWrappers questionObject5 = new QuestionWrappers(5,"Crystallization is a separation" +
                " method used", R.drawable.blank, "where purity of the product is important",
                "Where beauty of the product is important", "where the product is a solid",
                "Where the product cannot be destroy by heat", "where purity of the product is important");
        listQuestions.add(questionObject5);

        //6th Question

        QuestionWrappers questionObject6 = new QuestionWrappers(6,"Which of the following is a " +
                "chemical compound?", R.drawable.blank, "Soap", "Milk",
                "Urine", "Gold", "Soap");
        listQuestions.add(questionObject6);

        //7th Question
        QuestionWrappers questionObject7 = new QuestionWrappers(7,"Oil spillage in pond and creek" +
                " can be cleared by", R.drawable.blank, "Burning of the oil layer",
                "spraying with detergent", "spraying with common salt",
                "spraying with oil", "spraying with detergent");
        listQuestions.add(questionObject7);

        //8th Question
        QuestionWrappers questionObject8 = new QuestionWrappers(8,"Zinc Oxide is a", R.drawable.blank, "Basic Oxide",
                "Acidic Oxide", "Amphoteric Oxide",  "Neutral Oxide", "Amphoteric Oxide");
        listQuestions.add(questionObject8);


        //9th Question
        QuestionWrappers questionObject9 = new QuestionWrappers(9,"The periodic classification of" +
                " elements is an arrangement of the elements in order of their",R.drawable.blank, "Atomic Weights", "Isotopic Weights",
                "Molecular Weights",  "Atomic Numbers", "Atomic Numbers");
        listQuestions.add(questionObject9);

        //10th Question
        QuestionWrappers questionObject10 = new QuestionWrappers(10,"The oxidation state of chlorine" +
                " in potassium chlorate is", R.drawable.blank, "+1", "+2", "+3",  "+5", "+5");
        listQuestions.add(questionObject10);

        return listQuestions;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        // Saving the index and the failed list lets a recreated activity resume at the same
        // question with the earlier wrong answers.
        outState.putInt("QuestionIndex", currentQuestionIndex);
        outState.putParcelableArrayList("FailedQuestions", failedQuestions);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quiz_chemistry_question_actvity, menu);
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
