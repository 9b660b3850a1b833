/*
 * Reads the list of wrongly answered questions from the intent and uses it twice. Its size becomes
 * the score line, and the list itself is handed to ViewResultAdapter for one scrolling row each.
 * The banner is released in onDestroy.
 */
package mukesh.com.completechemistry;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import mukesh.com.completechemistry.adapters.QuestionResult;
import mukesh.com.completechemistry.adapters.ViewResultAdapter;

/**
 * Result of a quiz: how many answers were wrong, then each wrong answer from the parcelable list
 * extra "FailedResult".
 */
public class QuizResultActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_result);
        mAdView = ScreenSetup.setUp(this);

        // The starter must put this extra; without it failed is null and the size call below
        // throws.
        ArrayList<QuestionResult> failed = getIntent().getParcelableArrayListExtra("FailedResult");
        TextView score = findViewById(R.id.score);
        score.setText("Number of wrong answers: " + failed.size());

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The linear manager lays the rows out in one vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ViewResultAdapter(this, failed));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
