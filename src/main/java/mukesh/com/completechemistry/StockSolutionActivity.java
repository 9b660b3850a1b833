/*
 * Computes the volume of stock solution needed to make a diluted solution, as final volume × final
 * concentration / stock concentration. Three spinners each set an integer divisor that converts an
 * entered value to litres or molar, plus a unit label used in the result text. These fields are
 * the state shared between the spinner listeners and the calculate button. A click validates the
 * three inputs in order and rejects a stock weaker than the target. It then shows the volume in
 * litres as HTML in a card and clears the inputs. An ad is loaded and an analytics screen hit is
 * sent on creation.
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

import org.apache.commons.lang3.math.NumberUtils;

import java.util.Locale;

public class StockSolutionActivity extends AppCompatActivity {
    private EditText stockconcentration;
    private EditText volume;
    private EditText finalConcentration;
    private TextView calculatedResult;
    /**
     * Divisors that turn entered numbers into molar for concentrations or litres for volume. A
     * divisor of 1 means the value is already in M or L, 1000 means mM or mL, and 1000000 means uM
     * or uL.
     */
    private int stockconcentrationUnit, volumeUnit, finalconcentrationUnit;
    private CardView mCardView;
    /**
     * Unit labels echoed in the result text. Each spinner selection updates them together with the
     * matching divisor.
     */
    private String mVolume = "mL";
    private String sConcentration = "mM";
    private String fConcentration = "mM";
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_solution);

        mCardView = findViewById(R.id.card_view);
        // The result card stays hidden until the first calculate click.
        mCardView.setVisibility(View.GONE);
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
        // The divisors start at 1, so values are taken as molar and litres until a spinner
        // listener sets them.
        stockconcentrationUnit = 1;
        finalconcentrationUnit = 1;
        volumeUnit = 1;

        stockconcentration = findViewById(R.id.stockconcbox);
        finalConcentration = findViewById(R.id.finalconcbox);

        volume = findViewById(R.id.volumes);
        calculatedResult = findViewById(R.id.calresult);

        Spinner concspinner = findViewById(R.id.concunit);
        Spinner finalconcspinner = findViewById(R.id.finalunit);
        Spinner volumespinner = findViewById(R.id.volumeunit);

        concspinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The divisor and the label are set from the same position, so they stay
                        // in step as long as getConcentrationUnit and ConcentrationMeasurement use
                        // the same position order.
                        stockconcentrationUnit = getConcentrationUnit(position);
                        sConcentration = ConcentrationMeasurement(position);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }
        );

        finalconcspinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        finalconcentrationUnit = getConcentrationUnit(position);
                        fConcentration = ConcentrationMeasurement(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }
        );

        volumespinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Volume positions 0, 1 and 2 mean millilitres, litres and microlitres in
                        // both getVolumeUnit and VolumeMeasurement.
                        volumeUnit = getVolumeUnit(position);
                        mVolume = VolumeMeasurement(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }
        );

        Button calbutton = findViewById(R.id.calbutton);
        calbutton.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        // The card is made visible on every click before validation, so it is
                        // shown even when a toast rejects the input.
                        mCardView.setVisibility(View.VISIBLE);

                        String concentrationValue = stockconcentration.getText().toString();
                        String finalconcValue = finalConcentration.getText().toString();
                        String volumeValue = volume.getText().toString();
                        // Checks run in a fixed order and show one toast at a time: first stock
                        // concentration, then volume, then final concentration, then the numeric
                        // form of all three.
                        if (concentrationValue.equals("")){
                            Toast.makeText(StockSolutionActivity.this, "Please enter a concentration value", Toast.LENGTH_SHORT).show();
                        }else{
                            if (volumeValue.equals("")){
                                Toast.makeText(StockSolutionActivity.this, "Please enter a volume value", Toast.LENGTH_SHORT).show();
                            }else{
                                if (finalconcValue.equals("")){
                                    Toast.makeText(StockSolutionActivity.this, "Please enter a final concentration value", Toast.LENGTH_SHORT).show();
                                }else if(!NumberUtils.isNumber(concentrationValue) || !NumberUtils.isNumber(volumeValue) || !NumberUtils.isNumber(finalconcValue)){
                                    Toast.makeText(StockSolutionActivity.this, "Please enter a numeric value", Toast.LENGTH_SHORT).show();
                                }else{
                                    // Parsing happens only after NumberUtils.isNumber accepted
                                    // each string. It also accepts forms that parseDouble
                                    // refuses, such as "10L" or "0x1A": those get the same toast.
                                    double stockConcentrationNumber, finalConcentrationNumber, volumeNumber;
                                    try {
                                        stockConcentrationNumber = Double.parseDouble(concentrationValue);
                                        finalConcentrationNumber = Double.parseDouble(finalconcValue);
                                        volumeNumber = Double.parseDouble(volumeValue);
                                    } catch (NumberFormatException e) {
                                        Toast.makeText(StockSolutionActivity.this, "Please enter a numeric value", Toast.LENGTH_SHORT).show();
                                        // Returning here ends the click handling after the toast,
                                        // so no partly parsed values reach the calculation.
                                        return;
                                    }

                                    // Both concentrations are compared in molar, after their unit
                                    // divisors, as the formula below uses them.
                                    if (stockConcentrationNumber/stockconcentrationUnit < finalConcentrationNumber/finalconcentrationUnit){
                                        // Reached only when the stock is strictly weaker in molar
                                        // terms. Equal concentrations go on to the calculation and
                                        // give a stock volume equal to the final volume.
                                        Toast.makeText(StockSolutionActivity.this, "Stock concentration must be greater than final concentration", Toast.LENGTH_SHORT).show();
                                    }else{
                                        // [(Volume/1000) * (FC/1000)]/ (SC/1000) = V
                                        System.out.println("concentration "+stockConcentrationNumber +" volume "+ volumeNumber+ " Weight "+finalConcentrationNumber);
                                    // Worked example: 1 L of 50 mM made from a 500 mM stock gives
                                    // (1/1) × (50/1000) / (500/1000) = 0.05 / 0.5 = 0.1 L, printed
                                    // as "0.1000". The result is in litres whatever volume unit
                                    // was chosen.
                                    double result = ((volumeNumber/volumeUnit) * (finalConcentrationNumber/finalconcentrationUnit)) / (stockConcentrationNumber/stockconcentrationUnit);

                                        // Locale.ENGLISH keeps a '.' decimal separator whatever
                                        // the device locale, so 0.001 prints as "0.0010". A result
                                        // too small for four decimals (below 0.00005 L) keeps four
                                        // significant digits instead, e.g. "1.000e-07". The
                                        // entered values are echoed with the labels of the
                                        // currently selected units.
                                        String output = "To get <font size='16' color='#bd0904'><strong>"+ String.format(Locale.ENGLISH, result > 0 && result < 0.00005 ? "%.4g" : "%.4f", result)+" L </strong></font> of a stock solution, you will need "+stockConcentrationNumber+" "+ sConcentration+" stock solution, " + finalConcentrationNumber + " "+ fConcentration+" of final solution and " + volumeNumber+" " + mVolume + " of the solution volume ";
                                        calculatedResult.setText(Html.fromHtml(output));
                                        // Inputs are cleared only after a successful calculation.
                                        // After any toast they keep their text so it can be
                                        // corrected.
                                        stockconcentration.setText("");
                                        finalConcentration.setText("");
                                        volume.setText("");
                                    }

                                }
                            }
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_stock_solution, menu);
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

    /**
     * Maps a concentration spinner position to its display label. The positions must match
     * getConcentrationUnit. Any other position keeps "mM".
     */
    private String ConcentrationMeasurement(int value){
        String so = "mM";
        switch (value){
            case 0:
                 so = "mM";
                break;
            case 1:
                 so = "M";
                break;
            case 2:
                 so = "uM";
                break;
        }
        return so;
    }



    /**
     * Returns the volume label for a spinner position. Positions 0 to 2 must match getVolumeUnit,
     * and any other position keeps "mL".
     */
    private String VolumeMeasurement(int value){
        String vl = "mL";
        switch (value){
            case 0:
                vl = "ml";
                break;
            case 1:
                vl = "l";
                break;
            case 2:
                 vl = "ul";
                break;
        }
        return vl;
    }

    /**
     * Returns the divisor that converts a volume in the selected unit to litres: 250 entered at
     * position 2 becomes 250 / 1000000 = 0.00025 L.
     */
    private int getVolumeUnit(int value){
        int vl = 0;
        switch (value){
            case 0:
                vl = 1000;
                break;
            case 1:
                vl = 1;
                break;
            case 2:
                vl = 1000000;
                break;
        }
        return vl;
    }

    /**
     * Returns the divisor that converts a concentration to molar, in the same position order as
     * ConcentrationMeasurement: 50 entered at position 0 (mM) becomes 50 / 1000 = 0.05 M.
     */
    private int getConcentrationUnit(int value){
        int so = 0;
        switch (value){
            case 0:
                so = 1000;
                break;
            case 1:
                so = 1;
                break;
            case 2:
                so = 1000000;
                break;
        }
        return so;
    }
}
