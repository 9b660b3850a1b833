/*
 * Computes the mass of solute needed for a solution from a concentration, a volume and a molecular
 * weight typed by the user, with units chosen on two spinners. The spinner listeners store a
 * divisor and a unit label for each selection in fields. The button handler reads those fields, so
 * a result uses the most recent spinner choices. A click shows the result card and checks all
 * three inputs. It then divides concentration and volume by their divisors to get mol/L and
 * litres, and multiplies by the molecular weight to get grams. The sentence is rendered as HTML,
 * and the inputs are cleared only after a successful calculation.
 */
package mukesh.com.completechemistry;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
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

import org.apache.commons.lang3.math.NumberUtils;

public class MassSolutionActivity extends AppCompatActivity {

    private AdView mAdView;
    private EditText concentration;
    private EditText volume;
    private EditText molecularWeight;
    private TextView calculatedResult;
    /**
     * Divisor that turns the typed concentration into mol/L, set by the concentration spinner:
     * 1000 for position 0, 1 for position 1 and 1000000 for position 2.
     */
    private int concentrationUnit;
    /**
     * Divisor that turns the typed volume into litres, using the same mapping by position as
     * concentrationUnit.
     */
    private int volumeUnit;
    /**
     * Unit labels shown in the result sentence; each is set together with its matching divisor on
     * every spinner selection.
     */
    private String fConcentration;
    private String fVolume;

    private CardView mCardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mass_solution);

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
        // Same screen-view reporting as the other screens: the name is set before the hit is sent,
        // and it is the simple class name.
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());

        mCardView = findViewById(R.id.card_view);
        // Hidden until the first click on the calculate button.
        mCardView.setVisibility(View.GONE);

        // variable to hold the user input
        concentration = findViewById(R.id.concentration_input);
        volume = findViewById(R.id.volume_input);
        molecularWeight = findViewById(R.id.weight_input);
        calculatedResult = findViewById(R.id.calresult);
        Spinner concentrationSpinner = findViewById(R.id.concentration_units);
        Spinner volumeUnitSpinner = findViewById(R.id.volume_unit);
        concentrationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The divisor and the label come from the same position, so they always describe
                // the same unit.
                concentrationUnit = getConcentrationUnit(position);
                fConcentration = ConcentrationMeasurement(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        volumeUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                volumeUnit = getVolumeUnit(position);
                fVolume = VolumeMeasurement(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Button buttonCalculate = findViewById(R.id.calbutton);

        buttonCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shown before validation, so the card also appears when input is rejected, still
                // holding any earlier result.
                mCardView.setVisibility(View.VISIBLE);

                String stringConcentration = concentration.getText().toString();
                String stringVolume = volume.getText().toString();
                String stringWeight = molecularWeight.getText().toString();
                double uConcentration = 0;
                double uVolume = 0;
                double uWeight = 0;

                // Checks run in the order concentration, volume, weight. Only the first failing
                // field produces a toast, and no field is cleared on failure.
                if(stringConcentration.equals("") || !NumberUtils.isNumber(stringConcentration)){
                    Toast.makeText(MassSolutionActivity.this, "Please enter a numeric value", Toast.LENGTH_SHORT).show();
                }else if(stringVolume.equals("") || !NumberUtils.isNumber(stringVolume)){
                    Toast.makeText(MassSolutionActivity.this, "Please enter a numeric value", Toast.LENGTH_SHORT).show();
                }else if(stringWeight.equals("") || !NumberUtils.isNumber(stringWeight)){
                    Toast.makeText(MassSolutionActivity.this, "Please enter a numeric value", Toast.LENGTH_SHORT).show();
                }else{
                    // Parsing happens only after NumberUtils.isNumber accepted each string. It also
                    // accepts forms that parseDouble refuses, such as "10L" or "0x1A": those get the
                    // same toast.
                    try {
                        uConcentration = Double.parseDouble(stringConcentration);
                        uVolume = Double.parseDouble(stringVolume);
                        uWeight = Double.parseDouble(stringWeight);
                    } catch (NumberFormatException e) {
                        Toast.makeText(MassSolutionActivity.this, "Please enter a numeric value", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    System.out.println("concentration "+uConcentration+" volume "+uVolume+" Weight "+uWeight);

                    // Example: 50 at position 0 (divisor 1000) gives 0.05 mol/L, and 200 at
                    // position 0 (divisor 1000) gives 0.2 L. With weight 58.44 the result is 0.05
                    // × 0.2 × 58.44 = 0.5844 g.
                    double result = ( uConcentration/ concentrationUnit) * ( uVolume / volumeUnit) * uWeight;

                    // Locale.ENGLISH keeps a dot as the decimal separator whatever the device
                    // locale. With four decimals, 0.5844 shows as "0.5844" and 1/3 as "0.3333".
                    String sResult = String.format(Locale.ENGLISH, "%.4f", result);

                    // The font and strong tags take effect only because the sentence is passed
                    // through Html.fromHtml below.
                    String line1 = "To get a mass of  <font size='16' color='#bd0904'><strong>"+ sResult +" g "+"</strong></font> from a compound with Molecular Weight  of ";

                    // The inputs are echoed as doubles, so a typed 50 appears as "50.0"; the unit
                    // labels come from the fields the spinners set.
                    String line2 = line1 + uWeight + " g/mol you need a concentration value of  " + uConcentration + " "+fConcentration + " and a volume of " + uVolume + " "+fVolume;

                    calculatedResult.setText(Html.fromHtml(line2));
                    // The fields are emptied only after a result is shown, ready for the next
                    // calculation.
                    concentration.setText("");
                    volume.setText("");
                    molecularWeight.setText("");
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mass_solution, menu);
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
            // The settings item is consumed with no action; other items go to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check skips destroy when the ad view was never assigned.
        if(mAdView != null){
            mAdView.destroy();
        }
    }

    /**
     * Position 0 keeps the default "mM" through its empty case, 1 gives "M" and 2 gives "uM"; any
     * other position also returns "mM".
     */
    private String ConcentrationMeasurement(int position){
        String measurement = "mM";
        switch (position){
            case 0:
                break;

            case 1:
                measurement = "M";
                break;

            case 2:
                measurement = "uM";
        }
        return measurement;
    }

    /**
     * Position 0 replaces the default with "ml", 1 gives "l" and 2 gives "ul"; only a position
     * outside 0–2 returns the default "mL".
     */
    private String VolumeMeasurement(int position){
        String measurement = "mL";
        switch (position){
            case 0:
                measurement = "ml";
                break;

            case 1:
                measurement = "l";
                break;

            case 2:
                measurement = "ul";
                break;
        }
        return measurement;
    }

    /**
     * Returns how many of the selected unit make one mol/L: 1000 mM, 1 M or 1000000 uM. Any other
     * position returns 0.
     */
    private int getConcentrationUnit(int position) {
        int number = 0;
        switch(position){
            case 0 :
                number = 1000;
                break;

            case 1 :
                number = 1;
                break;

            case 2 :
                number = 1000000;
                break;
        }
        return number;
    }

    /**
     * Returns how many of the selected unit make one litre: 1000 mL, 1 L or 1000000 uL. Any other
     * position returns 0.
     */
    private int getVolumeUnit(int position) {
        int number = 0;
        switch(position){
            case 0 :
                number = 1000;
                break;

            case 1 :
                number = 1;
                break;

            case 2 :
                number = 1000000;
                break;
        }
        return number;
    }
}
