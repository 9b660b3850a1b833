/*
 * Shows one HTML formula page from the app's assets in a zoomable WebView with a transparent
 * background. The page is chosen by the integer extra CHEMISTRY_FORMULA on the launching intent:
 * getTopicId reads it, it is turned into an asset name, and StreamToString reads the file's text
 * before loading. A failed read is printed and leaves the WebView empty.
 */
package mukesh.com.completechemistry;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class ChemistryFormulasActivity extends AppCompatActivity {

    private AdView mAdView;
    private WebView articleContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chemistry_formulas);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogo(R.drawable.logo);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));
        // Google Analytics
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());

        articleContent  = findViewById(R.id.chemistry_formula);

        // A transparent background lets the layout behind the WebView show through.
        articleContent.setBackgroundColor(Color.TRANSPARENT);
        // setLayerType exists only from API 11, hence the version check. It switches the WebView
        // to software rendering.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            articleContent.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }

        articleContent.getSettings().setBuiltInZoomControls(true);

        // Topic 3, for example, loads the asset formula3.html. With no extras the topic is 0,
        // which gives formula0.html.
        int topicId = getTopicId();

        AssetManager assets = getBaseContext().getAssets();

        try {
            String jString = "";
            String filename = "formula" + topicId + ".html";

            // Throws IOException when no asset has that name, and the catch below absorbs it.
            InputStream fis = assets.open(filename, AssetManager.ACCESS_BUFFER);


            jString = StreamToString(fis);
            fis.close();
            System.out.println("Content " + jString);


            // With a null base URL, relative references in the page have no base to resolve
            // against.
            articleContent.loadDataWithBaseURL(null, jString, "text/html", "utf-8", null);
        } catch (IOException e1) {
            e1.printStackTrace();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_chemistry_formulas, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * Reads the whole stream as UTF-8 into a string, 1024 chars at a time. A null stream gives an
     * empty string. The stream is not closed here, so the caller must close it.
     */
    public static String StreamToString (InputStream in) throws IOException {

        if(in == null) {
            return "";
        }

        Writer writer = new StringWriter();

        char[] buffer = new char[1024];
        Reader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        int n;
        while ((n = reader.read(buffer)) !=  -1) {
            writer.write(buffer, 0, n);
        }

        return writer.toString();
    }
    private int getTopicId(){
        Bundle data = getIntent().getExtras();
        if(data != null){
            // Bundle.getInt returns 0 when the key is absent, the same value used when there are
            // no extras at all.
            return data.getInt("CHEMISTRY_FORMULA");
        }else{
            return 0;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
