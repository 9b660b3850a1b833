package mukesh.com.completechemistry;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

/**
 * Result of a word game: the int extra "Score" is the number of wrong answers and the String extra
 * "Result" the HTML listing each wrong answer with the right one.
 */
public class BrainResultActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brain_result);
        mAdView = ScreenSetup.setUp(this);

        TextView score = findViewById(R.id.score);
        TextView result = findViewById(R.id.result);
        score.setText("Number of wrong answers: " + getIntent().getIntExtra("Score", 0));
        result.setText(Html.fromHtml(getIntent().getStringExtra("Result")));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
