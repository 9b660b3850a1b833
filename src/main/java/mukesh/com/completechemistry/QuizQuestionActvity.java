/*
 * Runs a ten-question picture quiz in which each screen shows a question image and four answer
 * buttons, and a tap grades the answer and moves on. onCreate builds the question list with
 * quizQuestions, restores the position and the wrong-answer list from a saved Bundle when one
 * exists, and draws the current entry. onClick compares the tapped button's text with the current
 * entry's answer and records each miss as a QuestionResult. It then either draws the next entry or
 * passes the misses to QuizResultActivity and finishes. currentQuestionIndex, questionObject and
 * failedQuestions are shared by these calls, and onSaveInstanceState writes the first and last of
 * them under the keys onCreate reads back.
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
import mukesh.com.completechemistry.adapters.QuestionWrapper;

public class QuizQuestionActvity extends AppCompatActivity implements View.OnClickListener {

    private Button questionOne;
    private Button questionTwo;
    private Button questionThree;
    private Button questionFour;
    private AdView mAdView;
    private ImageView imageQuestion;

    /**
     * This is a zero-based position in mQuestions. It is saved in onSaveInstanceState beside the
     * failed list, so a recreated activity resumes with the earlier wrong answers.
     */
    private int currentQuestionIndex;
    /**
     * Incremented once per correct tap and only printed to standard output; nothing else reads it.
     */
    private int score = 0;
    /**
     * Set from mQuestions.size(), which is 10 with the list built below, and used both for the "of
     * 10" label and as the index at which the quiz ends.
     */
    private int endOfQuestion;

    private List<QuestionWrapper> mQuestions;
    /**
     * The entry at currentQuestionIndex; onClick reads the answer from it, so it must be
     * reassigned every time the index moves.
     */
    private QuestionWrapper questionObject;
    /**
     * Holds one QuestionResult per wrong tap, in answer order, and is the list handed to the
     * results screen.
     */
    private ArrayList<QuestionResult> failedQuestions;

    private TextView questionNumbering;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content, so these calls
        // stay ahead of the layout inflation below.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_question_actvity);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());

        // Starts empty for a fresh quiz; on re-creation it is replaced by the list saved in
        // onSaveInstanceState.
        failedQuestions = new ArrayList<>();

        questionNumbering = findViewById(R.id.question_number);

        imageQuestion = findViewById(R.id.image_question);

        questionOne = findViewById(R.id.question_one);
        questionTwo = findViewById(R.id.question_two);
        questionThree = findViewById(R.id.question_three);
        questionFour = findViewById(R.id.question_four);

        mQuestions = quizQuestions();

        endOfQuestion = mQuestions.size();

        if(savedInstanceState!=null){
            currentQuestionIndex = savedInstanceState.getInt("QuestionIndex");
            failedQuestions = savedInstanceState.getParcelableArrayList("FailedQuestions");
        }else{
            currentQuestionIndex = 0;
        }

        // Negative values are pulled back to the first question. The upper bound is not checked
        // here: the activity finishes once its last question is answered.
        if(currentQuestionIndex < 0){
            currentQuestionIndex=0;
        }

        // With a fresh start this is index 0, the first entry built by quizQuestions.
        questionObject = mQuestions.get(currentQuestionIndex);

        // The label is one-based, so index 0 with ten questions reads "Question 1 of 10".
        questionNumbering.setText("Question "+(currentQuestionIndex+1)+" of "+endOfQuestion);

        imageQuestion.setImageResource(questionObject.getImageQuestion());

        questionOne.setText(questionObject.getQuestionOne());
        questionTwo.setText(questionObject.getQuestionTwo());
        questionThree.setText(questionObject.getQuestionThree());
        questionFour.setText(questionObject.getQuestionFour());

        // All four buttons share onClick, which tells them apart only by the text they carry.
        questionOne.setOnClickListener(this);
        questionTwo.setOnClickListener(this);
        questionThree.setOnClickListener(this);
        questionFour.setOnClickListener(this);



    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quiz_question_actvity, menu);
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

    public void onClick(View v) {

        // The cast holds because onClick is registered only on the four answer Buttons.
        Button selectedQuestion = (Button) v;

        // Grading uses String.equals on the visible text, so an option and the stored answer must
        // match exactly, including case and spacing.
        String myAnswer = selectedQuestion.getText().toString();

        String correctAnswer = questionObject.getCorrectAnswer();

        int quizId = questionObject.getQuizId();

        int imageSelected = questionObject.getImageQuestion();

        System.out.println("My Answers "+myAnswer+" Correct Answer "+correctAnswer);

        // For the first entry, tapping "Ethanoic acid" against the answer "Methanoic acid" fails
        // this test and adds a QuestionResult, while tapping "Methanoic acid" adds one to score.
        if(!myAnswer.equals(correctAnswer)){

            QuestionResult questionResult = new QuestionResult(quizId, imageSelected, myAnswer, correctAnswer);

            failedQuestions.add(questionResult);




        }else{
            score = score+1;

        }

        // The index advances once per tap whether the answer was right or wrong, so a question
        // can't be retried.
        currentQuestionIndex+=1;

        if(currentQuestionIndex < 0){
            currentQuestionIndex=0;
        }


        // This activity is finished when the results open, so Back from them leaves the quiz.
        if(currentQuestionIndex >= endOfQuestion){

            Intent resultIntent = new Intent(this, QuizResultActivity.class);

            resultIntent.putParcelableArrayListExtra("FailedResult", failedQuestions);

            startActivity(resultIntent);
            finish();
        }else{

            // questionObject is reassigned before the views are redrawn, so the next tap is graded
            // against the question now on screen.
            questionObject = mQuestions.get(currentQuestionIndex);

            questionNumbering.setText("Question "+(currentQuestionIndex+1)+" of "+endOfQuestion);

            imageQuestion.setImageResource(questionObject.getImageQuestion());

            questionOne.setText(questionObject.getQuestionOne());
            questionTwo.setText(questionObject.getQuestionTwo());
            questionThree.setText(questionObject.getQuestionThree());
            questionFour.setText(questionObject.getQuestionFour());

        }

        System.out.println("My Score "+score);
    }


    /**
     * The list order is the quiz order, and the last string of each entry repeats one of the four
     * options before it. A new list is built on every call, so the questions are hard-coded rather
     * than loaded from storage.
     */
    private List<QuestionWrapper> quizQuestions(){
        List<QuestionWrapper> questionWrapperList = new ArrayList<>();

        questionWrapperList.add(new QuestionWrapper(1, R.drawable.question, "Methanoic acid", "Methylpropanoic acid",
                "3-methylpentanoic acid", "Ethanoic acid", "Methanoic acid"));

        questionWrapperList.add(new QuestionWrapper(2, R.drawable.question1, "Benzene", "Amide", "Amino" , "Glycerol", "Benzene"));

        questionWrapperList.add(new QuestionWrapper(3, R.drawable.question2, "Ester" , "Glycerol", "Histidine", "Halides", "Glycerol"));

        questionWrapperList.add(new QuestionWrapper(4, R.drawable.question3, "Folic Acid" , "1-methylbenzene", "Methylbenzene", "Ethylbenzene", "Ethylbenzene"));

        questionWrapperList.add(new QuestionWrapper(5, R.drawable.question4, "Phenol" , "Glycerol", "Benzene", "Cyclobenzene", "Phenol"));

        questionWrapperList.add(new QuestionWrapper(6, R.drawable.question5, "Furan" , "Thiophene", "Pyran", "Pyridine", "Furan"));

        questionWrapperList.add(new QuestionWrapper(7, R.drawable.question6, "Methyl cyanide" , "Ethyl cyanide", "Cyanide", "Phenol", "Ethyl cyanide"));

        questionWrapperList.add(new QuestionWrapper(8, R.drawable.question7, "Methanol" , "Ethanol", "Propanol", "Butanol", "Ethanol"));

        questionWrapperList.add(new QuestionWrapper(9, R.drawable.question8, "Chlorobenzene" , "Chloride", "Phenol", "Benzene", "Chlorobenzene"));

        questionWrapperList.add(new QuestionWrapper(10, R.drawable.question9, "Propane" , "Pentane", "Butane", "Hexane", "Butane"));

        return questionWrapperList;


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones onCreate reads; the index saved here is the question
        // still on screen, which has not yet been answered.
        outState.putInt("QuestionIndex", currentQuestionIndex);
        outState.putParcelableArrayList("FailedQuestions", failedQuestions);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner is destroyed with the activity so it stops its own work once the screen is
        // gone.
        if(mAdView !=null){
            mAdView.destroy();
        }
    }

}
