/*
 * Drawer row i shows SECTION_NAMES[i] and opens SECTIONS[i]. showSection checks the class type to
 * choose between a fragment transaction into the container and a new activity, so a section is
 * added by putting one entry in each array at the same index.
 */
package mukesh.com.completechemistry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import mukesh.com.completechemistry.adapters.CustomAdapter;
import mukesh.com.completechemistry.adapters.ItemObject;

/**
 * The launch screen: a navigation drawer naming every section. A fragment section is shown in
 * this activity's container, any other section is started as its own screen. The first section
 * shows at launch.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Parallel to SECTIONS: both arrays must keep the same length and order, since one drawer
     * position indexes both.
     */
    private static final String[] SECTION_NAMES = {"Chemistry Tools", "Chemistry Laws",
            "Organic Solvents", "Reactions", "Quiz", "Isomers", "Plural Forms", "Spelling Mistakes",
            "Unscramble", "Inorganic Tutorials", "Organic Formulas", "Chemistry Formulas",
            "Dictionary", "Amino Acids"};
    /**
     * Fragment subclasses here are shown in place; every other class is passed to an Intent, so it
     * must be an Activity.
     */
    private static final Class<?>[] SECTIONS = {ChemistryToolsFragment.class,
            ChemistryLawsFragment.class, OrganicSolventsFragment.class, ReactionFragment.class,
            QuizFragment.class, ChemistryAntonymActivity.class, PluralFormActivity.class,
            SpellingMistakeActivity.class, UnscrambleActivity.class, InorganicTutorialActivity.class,
            OrganicFormulaActivity.class, ChemistryFormulasActivity.class, DictionaryActivity.class,
            AminoAcidActivity.class};

    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ScreenSetup.setUp(this);

        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation button to opening and closing the drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout,
                findViewById(R.id.toolbar), R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // syncState matches the indicator to the drawer's current open or closed state.
        toggle.syncState();

        List<ItemObject> items = new ArrayList<>();
        for (String name : SECTION_NAMES) {
            items.add(new ItemObject(name, R.drawable.navigationicon));
        }
        ListView drawerList = findViewById(R.id.left_drawer);
        drawerList.setAdapter(new CustomAdapter(this, items));
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showSection(position);
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });

        // On recreation the fragment manager restores the shown fragment itself; showing section 0
        // again would replace whatever the user had chosen.
        if (savedInstanceState == null) {
            showSection(0);
        }
    }

    private void showSection(int position) {
        Class<?> section = SECTIONS[position];
        // For example, position 0, ChemistryToolsFragment, goes into the container and the title
        // becomes "Chemistry Tools"; position 12, DictionaryActivity, is started and the title
        // here stays as it was.
        if (Fragment.class.isAssignableFrom(section)) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, section.asSubclass(Fragment.class), null)
                    .commit();
            setTitle(SECTION_NAMES[position]);
        } else {
            startActivity(new Intent(this, section));
        }
    }
}
