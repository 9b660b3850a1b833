package mukesh.com.completechemistry;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one page from the app's assets in a WebView, the way ChemistryFormulasActivity shows its
 * formula page. Each subclass names its page.
 */
public abstract class AssetPageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chemistry_formulas);
        ScreenSetup.setUp(this);

        WebView articleContent = findViewById(R.id.chemistry_formula);
        articleContent.getSettings().setBuiltInZoomControls(true);
        try {
            InputStream page = getAssets().open(getPageName(), AssetManager.ACCESS_BUFFER);
            String html = ChemistryFormulasActivity.StreamToString(page);
            page.close();
            articleContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The asset file this screen shows, for example "periodictable.html".
     */
    protected abstract String getPageName();
}
