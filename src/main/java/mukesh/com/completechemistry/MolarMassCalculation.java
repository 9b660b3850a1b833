package mukesh.com.completechemistry;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Locale;

import mukesh.com.completechemistry.database.DbBackend;

/**
 * Looks up an element by the symbol the user types and shows the details from DbBackend in a card.
 */
public class MolarMassCalculation extends AppCompatActivity {

    private EditText molarMass;
    private TextView result;
    private String userInputHolder;
    private AdView mAdView;
    private CardView mCardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_molar_mass_calculation);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        myToolbar.setLogo(R.drawable.logo);
        myToolbar.setLogoDescription(getResources().getString(R.string.logo_desc));

        // for google admob
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //insert Google analytics
        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());


        mCardView = findViewById(R.id.card_view);
        mCardView.setVisibility(View.GONE);
        // variable to hold the user input
        molarMass = findViewById(R.id.molarmass);
        molarMass.setTextColor(Color.BLACK);

        result = findViewById(R.id.result);

        Button calbutton = findViewById(R.id.detailbutton);

        calbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is made visible even when the field is empty, alongside the toast.
                mCardView.setVisibility(View.VISIBLE);

                //get the input in String
                userInputHolder = molarMass.getText().toString();

                // Only a completely empty field is rejected. Anything else goes to the lookup with
                // its surrounding spaces trimmed.
                if(userInputHolder.equals("")){
                    Toast.makeText(getApplicationContext(),
                            "Input field must be filled",Toast.LENGTH_LONG).show();
                }else{
                    //get the database access object
                    DbBackend db = new DbBackend(MolarMassCalculation.this);
                    // Upper-casing with Locale.ENGLISH makes "na", "Na" and "NA" all search as
                    // "NA" on every device. A default-locale conversion could map letters
                    // differently, e.g. 'i' under a Turkish locale.
                    String detail = db.getElementInfo(userInputHolder.trim().toUpperCase(Locale.ENGLISH));
                    // An empty string from the lookup is treated as no matching element.
                    if(detail.equals("")){
                        result.setText("The symbol does not exist");
                    }else {
                        // The details contain markup, so they go through Html.fromHtml.
                        result.setText(Html.fromHtml(detail));
                    }
                    // The field is cleared after every lookup, whether or not a match was found.
                    molarMass.setText("");
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_molar_mass_calculation, menu);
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
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(mAdView != null){
            mAdView.destroy();
        }
    }
}
