/*
 * Shows a fixed catalogue of organic compound classes in a vertically scrolling RecyclerView; each
 * entry is built from a name, a formula and a description. onCreate loads a banner ad and reports
 * a screen view to the shared analytics tracker. It then attaches a LinearLayoutManager and a
 * FormulaRecyclerViewAdapter fed by getListItemData. The formula and description strings carry
 * HTML markup, so they must be rendered as HTML for subscripts, superscripts and character
 * references to display. onDestroy releases the ad view.
 */
package mukesh.com.completechemistry;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

import mukesh.com.completechemistry.adapters.FormulaObject;
import mukesh.com.completechemistry.adapters.FormulaRecyclerViewAdapter;

public class OrganicFormulaActivity extends AppCompatActivity {

    /**
     * Held as a field so onDestroy can release it.
     */
    private AdView mAdView;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which look up views in this layout.
        setContentView(R.layout.activity_organic_formula);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        myToolbar.setLogo(R.drawable.logo);
        myToolbar.setLogoDescription(getResources().getString(R.string.logo_desc));

        // for google admob
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading starts here while the rest of the screen is built.
        mAdView.loadAd(adRequest);

        //insert Google analytics
        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        // The cast holds only when AnalyticsApplication is the app's application class; otherwise
        // a ClassCastException is thrown here.
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        // Set before send so the hit carries it. The name is the simple class name, so renaming
        // the class changes what is reported.
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());


        // initiate the recyclerview
        recyclerView = findViewById(R.id.recycler_view);

        //insert the LayoutManager
        LinearLayoutManager llm = new LinearLayoutManager(this);
        // A LinearLayoutManager built with only a context lays items out vertically in list order.
        // Without a layout manager the RecyclerView shows no items.
        recyclerView.setLayoutManager(llm);

        // connect to adapter
        FormulaRecyclerViewAdapter rvAdapter = new FormulaRecyclerViewAdapter(this, getListItemData());
        // The adapter receives the list built on this call, and a new list is built each time
        // onCreate runs.
        recyclerView.setAdapter(rvAdapter);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_organic_formula, menu);
        // Returning true lets the inflated menu be shown.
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
            // The settings item is consumed with no further action; any other item goes to the
            // superclass on the next line.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds the 22 entries in display order. The list is a raw List, so the compiler does not
     * check element types; only FormulaObject instances are added here.
     */
    private List getListItemData(){
        List listItem = new ArrayList();
        // Formulas and descriptions carry HTML: sub and sup tags for subscripts and superscripts,
        // and numeric character references such as &#8722; and &#8801;. They read correctly only
        // where the text is rendered as HTML, not set as plain text.
        listItem.add(new FormulaObject("Alkane", "C<sub>2</sub>H<sub>2n+2</sub>", "Alkanes are the simplest organic molecules, consisting of only carbon and hydrogen and with only single bonds between carbon atoms. Alkanes are used as the basis for naming the majority of organic compounds"));
        // The description puts a character reference between the two words; like the sub tags in
        // the formula, it shows as one character only when rendered as HTML.
        listItem.add(new FormulaObject("Alkene", "C<sub>2</sub>H<sub>2n</sub>", "An alkene is an unsaturated hydrocarbon that contains at least one carbon &#8722; carbon double bond. Alkene, olefin, and olefine are used often interchangeably."));
        listItem.add(new FormulaObject("Alkyne", "C<sub>2</sub>H<sub>2n-2</sub>", "An alkyne is an unsaturated hydrocarbon containing at least one carbon &#8722; carbon triple bond between two carbon atoms. The simplest acyclic alkynes with only one triple bond and no other functional groups form a homologous series. "));
        // The primary, secondary and tertiary alcohol entries share the same formula string, so
        // only the name and description tell them apart.
        listItem.add(new FormulaObject("Primary alcohol", "C<sub>2</sub>H<sub>2n+2</sub>O", "A primary alcohol is an alcohol which has the hydroxyl group connected to a primary carbon atom. It can also be defined as a molecule containing a 'CH2OH' group."));
        listItem.add(new FormulaObject("Secondary alcohol", "C<sub>2</sub>H<sub>2n+2</sub>O", "A secondary alcohol is a compound in which a hydroxy group, &#8722;OH, is attached to a saturated carbon atom which has two other carbon atoms attached to it."));
        listItem.add(new FormulaObject("Tertiary alcohol", "C<sub>2</sub>H<sub>2n+2</sub>O", "A tertiary alcohol is a compound in which a hydroxy group, &#8722;OH, is attached to a saturated carbon atom which has three other carbon atoms attached to it"));
        // This description also holds sub tags, for C<sub>6</sub>H<sub>6</sub>, so descriptions
        // need HTML rendering just as formulas do.
        listItem.add(new FormulaObject("Benzene", "C<sub>2</sub>H<sub>2n</sub>", "Benzene is an important organic chemical compound with the chemical formula C<sub>6</sub>H<sub>6</sub>. Its molecule is composed of 6 carbon atoms joined in a ring, with 1 hydrogen atom attached to each carbon atom."));
        // Uses sup tags: in the formula for the ion's charge and in the description for R1 and R2.
        listItem.add(new FormulaObject("Sulfide", "S<sup>2-</sup>", "A Sulfide is a functional group that has the structure R<sup>1</sup>-S-R<sup>2</sup>.   Like many other sulfur-containing compounds, volatile thioethers characteristically have foul odors."));
        // Formulas such as "R-X" here and "RCOR'" below carry no tags and render as plain text;
        // the apostrophe needs no escaping inside a Java string.
        listItem.add(new FormulaObject("Alkyl Halide", "R-X", "Alkyl Halide or Haloalkanes  are a group of chemical compounds, consisting of alkanes, such as methane or ethane, with one or more halogens linked, fluorine, chlorine, bromine or iodine, forming an organic halide."));
        listItem.add(new FormulaObject("Ketone", "RCOR'", "Ketones are either the functional group characterized by a carbonyl group (O=C) linked to two other carbon atoms or a compound that contains this functional group."));
        listItem.add(new FormulaObject("Ether", "ROR'", "Ether is the general name for a class of chemical compounds which contain an oxygen atom connected to two (substituted) alkyl groups.  A typical example is the solvent and anesthetic, diethyl ether, commonly referred to simply as ether."));
        listItem.add(new FormulaObject("Aldehyde", "C<sub>2</sub>H<sub>2n</sub>O", "An Aldehyde is an organic compound containing a terminal carbonyl group.  This functional group,  which consists of a carbon atom which is bonded to a hydrogen atom and double-bonded to an oxygen atom (chemical formula O=CH-), is called the aldehyde group."));
        // Two sub tags here, one for the hydrogen count and one for the oxygen count.
        listItem.add(new FormulaObject("Carboxylic Acid", "C<sub>2</sub>H<sub>2n</sub>O<sub>2</sub>", "Carboxylic Acids are organic acids characterized by the presence of a carboxyl group, which has the formula -C(=O)OH, usually written -COOH.   Carboxylic acids are Bronsted Acids"));
        // The primary, secondary and tertiary amine entries share one formula string, and the
        // Nitrile entry repeats it as well.
        listItem.add(new FormulaObject("Primary amine", "C<sub>2</sub>H<sub>2n+3</sub>N", "Primary amines arise when one of three hydrogen atoms in ammonia is replaced by an alkyl or aromatic. Important primary alkyl amines include methylamine, ethanolamine (2-aminoethanol), and the buffering agent."));
        listItem.add(new FormulaObject("Secondary amine", "C<sub>2</sub>H<sub>2n+3</sub>N", "Secondary amines have two organic substituents (alkyl, aryl or both) bound to N together with one hydrogen (or no hydrogen if one of the substituent bonds is double). "));
        listItem.add(new FormulaObject("Tertiary amine", "C<sub>2</sub>H<sub>2n+3</sub>N", "In tertiary amines, all three hydrogen atoms are replaced by organic substituents. Examples include trimethylamine, which has a distinctively fishy smell, or triphenylamine"));
        listItem.add(new FormulaObject("Ester", "RCOOR'", "Esters are produced by a reversible reaction between an alcohol and a carboxylic acid which causes loss of water and the formation of an ester. Usually, esters are derived from a carboxylic acid and an alcohol."));
        // O and N have no subscripts, so they render as single letters after the subscripted
        // hydrogen count.
        listItem.add(new FormulaObject("Amide", "C<sub>2</sub>H<sub>2n+1</sub>ON", "An Amide is one of two kinds of compounds: a carbonyl group (C=O) linked to a nitrogen atom (N), or a compound that contains this functional group; or a particular kind of nitrogen anion."));
        // Each &#8801; in this text is a single character reference.
        listItem.add(new FormulaObject("Nitrile", "C<sub>2</sub>H<sub>2n+3</sub>N", "A Nitrile is any organic compound which has a -C&#8801;N functional group.  In the -C&#8801;N group, the carbon atom and the nitrogen atom are triple bonded together.  The prefix cyano- is used in chemical nomenclature to indicate the presence of a nitrile group in a molecule."));
        listItem.add(new FormulaObject("Acid Chlorine", "C<sub>2</sub>H<sub>2n-1</sub>OCl", "Acid chlorides are a class or category of organic chemical compounds that include a part consisting of an oxygen atom to which a single chlorine atom is also attached. It has vary in size up to very long molecules."));
        // The 2 in "R2C=NR'" is not wrapped in sub tags, so it renders at normal size.
        listItem.add(new FormulaObject("Imine", "R2C=NR'", "An Imine is a functional group or chemical compound containing a carbon-nitrogen double bond.  Imines, due to their diverse reactivity, are common substrates in a wide variety of transformations."));
        // Last entry; "NH2" and "COOH" in its description are plain text with no sub tags.
        listItem.add(new FormulaObject("Amino acid", "RCON", "Amino acids are organic compounds that combine to form proteins. Amino acids and proteins are the building blocks of life. An Amino is represented by both an NH2 and a Carboxyl (COOH)"));

        // The order of the returned list is the order shown on screen, top to bottom.
        return listItem;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check skips destroy when the ad view was never assigned.
        if(mAdView != null){
            mAdView.destroy();
        }
    }
}
