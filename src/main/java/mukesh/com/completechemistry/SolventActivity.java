/*
 * Shows the details of one solvent chosen by position. getTopicId reads an int from the launching
 * Intent, getAllListItemData builds a fixed list of 41 SolventEntity records, and onCreate takes
 * the record at that index and writes its fields into text and image views. Padded strings are
 * trimmed before display, and three fields go through Html.fromHtml so that <sub> tags show as
 * subscripts. A toolbar with a logo and an Up arrow, an ad banner and an analytics screen hit are
 * set up first, and the banner is destroyed in onDestroy.
 */
package mukesh.com.completechemistry;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

import mukesh.com.completechemistry.adapters.SolventEntity;

public class SolventActivity extends AppCompatActivity {

    private WebView solventInformation;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solvent);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setLogo(R.drawable.logo);
        toolbar.setLogoDescription(getResources().getString(R.string.logo_desc));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar. An Up tap falls through to super.onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The int is a position in the list built below, so 0 shows Acetic acid, 3 shows Benzene
        // and 40 shows P-xylene.
        int positionSelected = getTopicId();

        // The whole list of 41 entries is built on each creation and only one entry is kept. A
        // position outside 0 to 40 makes List.get throw IndexOutOfBoundsException.
        SolventEntity solventData = getAllListItemData().get(positionSelected);

        TextView solventNameData = findViewById(R.id.solvent_name);

        ImageView solventImage = findViewById(R.id.solvent_image);

        TextView solventClass = findViewById(R.id.solvent_class);

        TextView solventMeltingPoint = findViewById(R.id.solvent_melting_point);

        TextView solventBoilingPoint = findViewById(R.id.solvent_boiling_point);

        TextView solventDensity = findViewById(R.id.solvent_density);

        TextView solventFormulaData = findViewById(R.id.solvent_formula);

        TextView solventWeight = findViewById(R.id.solvent_weight);

        // Every view is looked up before this check; on a null entry the method returns and the
        // views keep whatever the layout gives them.
        if(solventData==null){
            return;
        }

        // The name is the one text field set without trim, so any padding in it would be shown as
        // is.
        solventNameData.setText(solventData.getName());

        solventImage.setImageResource(solventData.getImage());

        solventClass.setText(solventData.getSolventClass().trim());

        // A padded value such as " -94.7 " trims to "-94.7"; with no tags in it, fromHtml shows
        // the text unchanged.
        solventMeltingPoint.setText(Html.fromHtml(solventData.getMeltingPoint().trim()));

        solventBoilingPoint.setText(Html.fromHtml(solventData.getBoilingPoint().trim()));

        // Plain setText is used here, so any markup in this field would appear literally rather
        // than being rendered.
        solventDensity.setText(solventData.getDensity().trim());
        
        // A stored value such as " C<sub>3</sub>H<sub>6</sub>O " trims to the tagged form, and
        // fromHtml shows it as C3H6O with the 3 and 6 as subscript spans.
        solventFormulaData.setText(Html.fromHtml(solventData.getFormulas().trim()));

        solventWeight.setText(solventData.getWeight().trim());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_solvent, menu);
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

    /**
     * Bundle.getInt returns 0 when the "SOLVENT" key is absent, so a missing key and missing
     * extras both lead to index 0, Acetic acid.
     */
    private int getTopicId(){
        int topicId = 0;

        Bundle bundleData = getIntent().getExtras();
        if (bundleData != null) {
            topicId = bundleData.getInt("SOLVENT");
        } else {
            topicId = 0;
        }

        return topicId;
    }

    /**
     * Position in this list is the only key into it: the int passed as SOLVENT selects by index,
     * so inserting or reordering entries changes which solvent a given number shows, while
     * appending at the end keeps the existing indices. The values are strings that are never
     * parsed as numbers, so they are shown exactly as written here after trimming.
     */
    private List<SolventEntity> getAllListItemData(){
        List<SolventEntity> solventEntityList = new ArrayList<>();

        // Index 0, which is also what a launch with no SOLVENT extra shows.
        SolventEntity solventEntityA = new SolventEntity("Acetic acid", R.drawable.sol1, "Acetic acid ", " 16.6 ", " 118 ", " 1.0446 ", " C<sub>2</sub>H<sub>4</sub>O<sub>2</sub> ", " 60.052 ");

        solventEntityList.add(solventEntityA);

        SolventEntity solventEntityB = new SolventEntity("Acetone", R.drawable.sol2, " Acetone  ", " -94.7 ", " 56.05 ", " 0.7845 ", " C<sub>3</sub>H<sub>6</sub>O ", " 58.079 ");

        solventEntityList.add(solventEntityB);

        SolventEntity solventEntityC = new SolventEntity("Acetonitrile", R.drawable.sol3, " Aceto-nitrile ", " -43.8 ", " 81.65 ", " 0.7857 ", " C<sub>2</sub>H<sub>3</sub>N ", " 41.052 ");

        solventEntityList.add(solventEntityC);

        SolventEntity solventEntityD = new SolventEntity("Benzene", R.drawable.sol4, " Benzene ", " 5.5 ", " 80.1 ", " 0.8765 ", " C<sub>6</sub>H<sub>6</sub>  ", " 78.11 ");

        solventEntityList.add(solventEntityD);

        SolventEntity solventEntityE = new SolventEntity("1-butanol", R.drawable.sol5, " 1-butanol ", " -88.6 ", " 117.7 ", " 0.8095 ", " C<sub>4</sub>H<sub>10</sub>O ", " 74.12 ");

        solventEntityList.add(solventEntityE);


        SolventEntity solventEntityF = new SolventEntity("2-butanol", R.drawable.sol6, " 2-butanol ", " -88.5 ", " 99.5 ", " 0.8063 ", " C<sub>4</sub>H<sub>10</sub>O ", " 74.12 ");

        solventEntityList.add(solventEntityF);

        // The variable letters skip G, so the letters don't match positions: solventEntityH sits
        // at index 6 and solventEntityAA at index 25.
        SolventEntity solventEntityH = new SolventEntity("2-butanone", R.drawable.sol7, " 2-butanone ", " -86.6 ", " 79.6 ", " 0.7999 ", " C<sub>4</sub>H<sub>8</sub>O ", " 72.11 ");

        solventEntityList.add(solventEntityH);

        // Index 7; its formula string is the same as those of 1-butanol and diethyl ether, so
        // formulas can't be used to tell entries apart.
        SolventEntity solventEntityI = new SolventEntity("t-butyl alcohol", R.drawable.sol8, " t-butyl alcohol ", " 25.7 ", " 82.4 ", " 0.7887 ", "  C<sub>4</sub>H<sub>10</sub>O ", " 74.12 ");

        solventEntityList.add(solventEntityI);

        SolventEntity solventEntityJ = new SolventEntity("Carbon tetrachloride", R.drawable.sol9, "Carbon tetra chloride ", " -22.6 ", " 76.8 ", " 1.594 ", " CCl<sub>4</sub> ", " 153.82 ");

        solventEntityList.add(solventEntityJ);

        SolventEntity solventEntityK = new SolventEntity("Chlorobenzene", R.drawable.sol10, "Chloro-benzene ", " -45.3 ", " 131.7 ", " 1.1058 ", " C<sub>6</sub>H<sub>5</sub>Cl ", " 112.56 ");

        solventEntityList.add(solventEntityK);

        SolventEntity solventEntityL = new SolventEntity("Chloroform", R.drawable.sol11, "Chloro-form ", " -63.4 ", " 61.2 ", " 1.4788 ", " CHCl<sub>3</sub> ", " 119.38 ");

        solventEntityList.add(solventEntityL);

        SolventEntity solventEntityM = new SolventEntity("Cyclohexane", R.drawable.sol12, "Cyclo-hexane ", " 6.6 ", " 80.7 ", " 0.7739 ", " C<sub>6</sub>H<sub>12</sub> ", " 84.16  ");

        solventEntityList.add(solventEntityM);


        SolventEntity solventEntityN = new SolventEntity("1,2-dichloroethane", R.drawable.sol13, " 1,2-Dichloroethane ", " -35.7 ", " 83.5  ", " 1.245 ", " C<sub>2</sub>H<sub>4</sub>Cl<sub>2</sub>  ", " 98.96 ");

        solventEntityList.add(solventEntityN);

        SolventEntity solventEntityO = new SolventEntity("Diethylene glycol", R.drawable.sol14, " Diethylene glycol ", " -10 ", " 246  ", " 1.1197 ", " C<sub>4</sub>H<sub>10</sub>O<sub>3</sub> ", " 106.12 ");

        solventEntityList.add(solventEntityO);

        SolventEntity solventEntityP = new SolventEntity("Diethyl ether", R.drawable.sol15, " Diethyl ether ", " -116.2 ", " 34.5 ", " 0.713 ", " C<sub>4</sub>H<sub>10</sub>O ", " 74.12 ");

        solventEntityList.add(solventEntityP);

        SolventEntity solventEntityQ = new SolventEntity("Diglyme", R.drawable.sol16, " Diglyme ", " -68 ", " 162 ", " 0.943 ", " C<sub>6</sub>H<sub>14</sub>O<sub>3</sub> ", " 134.17 ");

        solventEntityList.add(solventEntityQ);

        SolventEntity solventEntityR = new SolventEntity("1,2-dimethoxy-ethane", R.drawable.sol17, " 1,2-dimethoxy-ethane ", " -69.2 ", " 84.5 ", " 0.8637 ", " C<sub>4</sub>H<sub>10</sub>O<sub>2</sub> ", " 90.12 ");

        solventEntityList.add(solventEntityR);

        SolventEntity solventEntityS = new SolventEntity("Dimethyl-formamide", R.drawable.sol18, " Dimethyl-formamide ", " -60.48 ", " 153 ", " 0.9445 ", "C<sub>3</sub>H<sub>7</sub>NO ", " 73.09 ");

        solventEntityList.add(solventEntityS);

        SolventEntity solventEntityT = new SolventEntity("Dimethyl sulfoxide", R.drawable.sol19, " dimethyl sulfoxide ", " 18.4 ", " 189 ", " 1.092 ", " C<sub>2</sub>H<sub>6</sub>OS ", " 78.13 ");

        solventEntityList.add(solventEntityT);

        SolventEntity solventEntityU = new SolventEntity("1,4-dioxane", R.drawable.sol20, "1,4- Dioxane ", " 11.8 ", " 101.1 ", " 1.033 ", " C<sub>4</sub>H<sub>8</sub>O<sub>2</sub> ", " 88.11 ");

        solventEntityList.add(solventEntityU);

        SolventEntity solventEntityV = new SolventEntity("Ethanol", R.drawable.sol21, " Ethanol ", " -114.1 ", " 78.5 ", " 0.789 ", " C<sub>2</sub>H<sub>6</sub>O ", " 46.07 ");

        solventEntityList.add(solventEntityV);

        SolventEntity solventEntityW = new SolventEntity("Ethyl acetate", R.drawable.sol22, "Ethyl acetate ", " -83.6 ", " 77 ", " 0.895 ", " C<sub>4</sub>H<sub>8</sub>O<sub>2</sub> ", " 88.11 ");

        solventEntityList.add(solventEntityW);

        SolventEntity solventEntityX = new SolventEntity("Ethylene glycol", R.drawable.sol23, " Ethylene glycol ", " -13 ", " 195 ", " 1.115 ", " C<sub>2</sub>H<sub>6</sub>O<sub>2</sub> ", " 62.07 ");

        solventEntityList.add(solventEntityX);

        SolventEntity solventEntityY = new SolventEntity("Glycerin", R.drawable.sol24, " Glycerin ", " 17.8 ", " 290 ", " 1.261 ", " C<sub>3</sub>H<sub>8</sub>O<sub>3</sub> ", " 92.09 ");

        solventEntityList.add(solventEntityY);

        // Index 24; the image resources run sol1 to sol41 in list order, so this entry uses sol25.
        SolventEntity solventEntityZ = new SolventEntity("Heptane", R.drawable.sol25, " Heptanes ", " -90.6 ", " 98 ", " 0.684 ", " C<sub>7</sub>H<sub>16</sub>", " 100.20 ");

        solventEntityList.add(solventEntityZ);

        SolventEntity solventEntityAA = new SolventEntity("Methanol", R.drawable.sol26, "Methanol ", " -98 ", " 64.6 ", " 0.791 ", " CH<sub>4</sub>O ", " 32.04 ");

        solventEntityList.add(solventEntityAA);

        SolventEntity solventEntityAB = new SolventEntity("Methyl t-butyl ether", R.drawable.sol27, " Methyl-t-butylether) ", " -109 ", " 55.2 ", " 0.741 ", " C<sub>5</sub>H<sub>12</sub>O ", " 88.15 ");

        solventEntityList.add(solventEntityAB);

        SolventEntity solventEntityAC = new SolventEntity("Methylene chloride", R.drawable.sol28, " methylene chloride ", " -96.7 ", " 39.8 ", " 1.326 ", " CH<sub>2</sub>Cl<sub>2</sub> ", " 84.93 ");

        solventEntityList.add(solventEntityAC);

        SolventEntity solventEntityAD = new SolventEntity("N-methyl-2-pyrrolidinone", R.drawable.sol29, " N-methyl-2-pyrrolidinone (NMP) ", " -24 ", " 202 ", " 1.033 ", "C<sub>5</sub>H<sub>9</sub>NO ", " 99.13 ");

        solventEntityList.add(solventEntityAD);

        SolventEntity solventEntityAE = new SolventEntity("Nitromethane", R.drawable.sol30, " Nitromethane ", " -29 ", " 101.2 ", " 1.382 ", " CH<sub>3</sub>NO<sub>2</sub> ", " 61.04 ");

        solventEntityList.add(solventEntityAE);

        SolventEntity solventEntityAF = new SolventEntity("Pentane", R.drawable.sol31, " Pentane ", " -129.7 ", " 36.1 ", " 0.626 ", " C<sub>5</sub>H<sub>12</sub> ", " 72.15 ");

        solventEntityList.add(solventEntityAF);

        SolventEntity solventEntityAG = new SolventEntity("1-propanol", R.drawable.sol32, " 1-propanol ", " -126 ", " 97 ", " 0.803 ", " C<sub>3</sub>H<sub>8</sub>O ", " 60.10 ");

        solventEntityList.add(solventEntityAG);


        SolventEntity solventEntityAH = new SolventEntity("2-propanol", R.drawable.sol33, " 2-propanol ", " -88.5 ", " 82.4 ", " 0.785 ", " C<sub>3</sub>H<sub>8</sub>O ", " 60.10 ");

        solventEntityList.add(solventEntityAH);

        SolventEntity solventEntityAI = new SolventEntity("Pyridine", R.drawable.sol34, " Pyridine ", " -41.6 ", " 115.2 ", " 0.982 ", " C<sub>5</sub>H<sub>5</sub>N ", " 79.10 ");

        solventEntityList.add(solventEntityAI);

        SolventEntity solventEntityAJ = new SolventEntity("Tetrahydrofuran", R.drawable.sol35, " Tetrahydrofuran (THF) ", " -108.4 ", " 65 ", " 0.8833 ", " C<sub>4</sub>H<sub>8</sub>O ", " 72.106 ");

        solventEntityList.add(solventEntityAJ);

        SolventEntity solventEntityAK = new SolventEntity("Toluene", R.drawable.sol36, " Toluene ", " -93 ", " 110.6 ", " 0.867 ", " C<sub>7</sub>H<sub>8</sub> ", " 92.14 ");

        solventEntityList.add(solventEntityAK);

        SolventEntity solventEntityAL = new SolventEntity("Triethyl amine", R.drawable.sol37, "Triethyl amine ", " -114.7 ", " 88.9 ", " 0.728 ", " C<sub>6</sub>H<sub>15</sub>N ", " 101.19 ");

        solventEntityList.add(solventEntityAL);

        // Index 37. " 0.00 " trims to "0.00", and the trailing zeros stay because the value is
        // text rather than a number.
        SolventEntity solventEntityAM = new SolventEntity("Water", R.drawable.sol38, " Water ", " 0.00 ", " 100.00 ", " 0.998 ", " H<sub>2</sub>O ", "  18.02 ");

        solventEntityList.add(solventEntityAM);

        SolventEntity solventEntityAN = new SolventEntity("O-xylene", R.drawable.sol39, " o-xylene ", " -25.2 ", " 144 ", " 0.897 ", " C<sub>8</sub>H<sub>10</sub> ", " 106.17 ");

        solventEntityList.add(solventEntityAN);

        SolventEntity solventEntityAO = new SolventEntity("M-xylene", R.drawable.sol40, " m-xylene ", " -47.8 ", " 139.1 ", " 0.868 ", " C<sub>8</sub>H<sub>10</sub> ", " 106.17 ");

        solventEntityList.add(solventEntityAO);

        // Index 40, the last entry and the highest position the caller may pass.
        SolventEntity solventEntityAP = new SolventEntity("P-xylene", R.drawable.sol41, " p-xylene ", " 13.3 ", " 138.4 ", " 0.861 ", " C<sub>8</sub>H<sub>10</sub> ", " 106.17 ");

        solventEntityList.add(solventEntityAP);

        return solventEntityList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner is destroyed with the activity so it stops its own work once the screen is
        // gone.
        if(mAdView != null){
            mAdView.destroy();
        }
    }
}
