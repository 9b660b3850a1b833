/*
 * Shows one organic-reaction page from the app's assets in a zoomable, transparent WebView,
 * choosing the file by the integer "ORGANIC" extra in the starting intent. onCreate also sends a
 * screen-view hit to the application's analytics tracker and starts loading an interstitial ad.
 * The ad is shown only from the listener that onResume attaches, once the ad reports it has
 * loaded. onPause and onDestroy detach that listener again, so the ad can only pop up while the
 * activity is in the foreground.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class OrganicReactionActivity extends AppCompatActivity {
    /**
     * Renders the HTML read from assets; it is looked up and filled in onCreate.
     */
    private WebView articleContent;


    private  AdRequest adRequestWall;
    /**
     * Created and loaded in onCreate, but it only gets a listener between onResume and onPause.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organic_reaction);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        myToolbar.setLogo(R.drawable.logo);
        myToolbar.setLogoDescription(getResources().getString(R.string.logo_desc));

        mInterstitialAd = new InterstitialAd(this);
        String interstitialAdId= getResources().getString(R.string.wall_ad_id);
        mInterstitialAd.setAdUnitId(interstitialAdId);
        //request for ad
        adRequestWall = new AdRequest.Builder().build();
        // Loading starts here; the decision to show the ad is left to the listener set in
        // onResume.
        mInterstitialAd.loadAd(adRequestWall);


        // Obtain the shared Tracker instance.
        AnalyticsApplication application    = (AnalyticsApplication) getApplication();
        // The cast requires the app's Application class to be AnalyticsApplication, otherwise it
        // throws ClassCastException.
        Tracker mTracker                    = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        //analytics
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());

        // Non-null here because setSupportActionBar installed the toolbar above; enabling up shows
        // the back arrow, handled by the superclass in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        articleContent = findViewById(R.id.organic_reaction);
        // A transparent background lets the layout behind the page show through.
        articleContent.setBackgroundColor(Color.TRANSPARENT);
        // setLayerType exists only from API 11, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            articleContent.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
        articleContent.getSettings().setBuiltInZoomControls(true);
        // A missing extra yields 0, so the page opened becomes "reaction0.html".
        int topicId = getTopicId();
        AssetManager assets = getBaseContext().getAssets();
        try {
            // The asset name is built from the id, e.g. topic 3 opens "reaction3.html"; a missing
            // file throws IOException and jumps to the catch below.
            InputStream page = assets.open("reaction"+topicId+".html", AssetManager.ACCESS_BUFFER);
            String html = StreamToString(page);
            page.close();
            System.out.println("Content "+html);
            // The text was decoded as UTF-8 by StreamToString, so the same encoding is declared
            // here; a null base URL means no base for relative links.
            articleContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }

        catch (IOException e) {
            // On failure the stack trace is only printed and the WebView stays empty; the activity
            // keeps running.
            e.printStackTrace();
        }



    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_organic_reaction, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Returning true marks the settings item as handled, so it does nothing further.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the whole stream as UTF-8 text in 1024-char chunks into a StringWriter; a null stream
     * gives "", and the stream is left open for the caller to close.
     */
    public static String StreamToString(InputStream in) throws IOException{
        if (in == null){return "";}

        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        Reader reader = new BufferedReader(new InputStreamReader(in,"UTF-8"));
        int n;
        // read returns -1 at end of input; the last chunk is usually shorter than the buffer, so
        // only the first n chars are written.
        while ((n = reader.read(buffer)) != -1){
            writer.write(buffer, 0, n);
        }
        return writer.toString();

    }

    /**
     * Returns the "ORGANIC" int extra, or 0 when the intent has no extras or the key is absent,
     * since Bundle.getInt defaults to 0.
     */
    private int getTopicId() {

        Bundle extras = getIntent().getExtras();
        int topic_id = 0;
        if (extras != null)
        {
            topic_id     = extras.getInt("ORGANIC");
        }

        return topic_id;

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume installs a fresh listener, replacing any earlier one.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

            }

            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as loading finishes while this listener is attached.
                if (mInterstitialAd.isLoaded())
                    mInterstitialAd.show();
            }



        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaching here means a load that finishes while paused no longer triggers show().
        if (mInterstitialAd!=null)
            mInterstitialAd.setAdListener(null);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mInterstitialAd!=null)
            mInterstitialAd.setAdListener(null);

    }
}
