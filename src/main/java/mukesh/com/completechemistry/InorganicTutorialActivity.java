/*
 * Shows a fixed list of 22 inorganic tutorial titles and opens the article screen for the one
 * tapped. onCreate loads a banner ad and reports a screen view to the shared analytics tracker. It
 * then builds the titles with getListItemData and hands them to a TutorialAdapter on the ListView.
 * A tap turns the zero-based list position into a one-based number and sends it as the "INORGANIC"
 * extra to InorganicArticleActivity, so the order of titles in getListItemData decides which
 * number each title sends. onDestroy releases the ad view.
 */
package mukesh.com.completechemistry;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

import mukesh.com.completechemistry.adapters.ItemObject;
import mukesh.com.completechemistry.adapters.TutorialAdapter;
import mukesh.com.completechemistry.database.DbBackend;

public class InorganicTutorialActivity extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can reach it and release it.
     */
    private AdView mAdView;
    private DbBackend dbObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up views in it.
        setContentView(R.layout.activity_inorganic_tutorial);

        // for google admob
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request carries no extra options; loading starts here while the rest of the screen
        // is set up.
        mAdView.loadAd(adRequest);


        //insert toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        myToolbar.setLogo(R.drawable.logo);
        myToolbar.setLogoDescription(getResources().getString(R.string.logo_desc));

        //insert Google analytics
        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        // The cast holds only when the app's declared application class is AnalyticsApplication;
        // otherwise this line throws ClassCastException.
        Tracker mTracker = application.getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        // The screen name is set before send so the hit carries it. It is the simple class name,
        // so renaming this class changes what is reported.
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());

        // insert list view
        ListView listView = findViewById(R.id.list_organic);
        // A fresh list is built on every onCreate, including after a configuration change.
        List<ItemObject> allItems = getListItemData();


        //insert in the adapter
        TutorialAdapter tutsAdapter = new TutorialAdapter(this, allItems);

        listView.setAdapter(tutsAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(InorganicTutorialActivity.this, InorganicArticleActivity.class);
                // One-based: tapping "Atomic Structure" at position 0 sends 1, and "Periodic Table
                // Chart" at position 21 sends 22. Adding, removing or reordering titles shifts
                // these numbers.
                intent.putExtra("INORGANIC", position + 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_inorganic_tutorial, menu);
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
            // The settings item is consumed here with no further action.
            return true;
        }

        // Every other item, including Home/Up, goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every entry uses the same icon, so only the title tells items apart. List order is display
     * order and is also where the number sent on a tap comes from.
     */
    private List<ItemObject> getListItemData() {
        List<ItemObject> listViewItems = new ArrayList<>();
        listViewItems.add(new ItemObject("Atomic Structure", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Periodic Chemistry", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Chemical Bonding", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Stoichiometry", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("State of Matter", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Energy Change", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Acids, Bases and Salts", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Solubility of Substance", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Rate of Reactions", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Redox Reactions", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Carbon Compounds", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Chemistry and Environment", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Non Metals", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Metals and Compounds", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Organic Chemistry", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Nuclear Chemistry", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Gases in Chemistry", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Thermodynamics in Chemistry", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("pH and pOH", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Chemical Solution", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Electron Configuration", R.drawable.tutsicon));
        listViewItems.add(new ItemObject("Periodic Table Chart", R.drawable.tutsicon));

        return listViewItems;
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
