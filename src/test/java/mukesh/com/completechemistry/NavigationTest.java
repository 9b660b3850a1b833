/*
 * Starts the app once and walks the drawer. The launch screen must show the logo and the first
 * section, and the drawer must have exactly as many entries as the table. Each entry, looked up by
 * its name, must reach the class beside it, whether that is a started activity or a fragment in
 * the container.
 */
package mukesh.com.completechemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;

public class NavigationTest extends AppTestBase {

    @Test
    public void launchListsEverySectionAndEachEntryReachesIt() {
        MainActivity main = launch();
        assertNotNull(((Toolbar) main.findViewById(R.id.toolbar)).getLogo());
        assertTrue(shownSection(main) instanceof ChemistryToolsFragment);

        String[][] sections = {
                {"Chemistry Tools", ChemistryToolsFragment.class.getName()},
                {"Chemistry Laws", ChemistryLawsFragment.class.getName()},
                {"Organic Solvents", OrganicSolventsFragment.class.getName()},
                {"Reactions", ReactionFragment.class.getName()},
                {"Quiz", QuizFragment.class.getName()},
                {"Isomers", ChemistryAntonymActivity.class.getName()},
                {"Plural Forms", PluralFormActivity.class.getName()},
                {"Spelling Mistakes", SpellingMistakeActivity.class.getName()},
                {"Unscramble", UnscrambleActivity.class.getName()},
                {"Inorganic Tutorials", InorganicTutorialActivity.class.getName()},
                {"Organic Formulas", OrganicFormulaActivity.class.getName()},
                {"Chemistry Formulas", ChemistryFormulasActivity.class.getName()},
                {"Dictionary", DictionaryActivity.class.getName()},
                {"Amino Acids", AminoAcidActivity.class.getName()}};
        // Equal counts mean the drawer has no entry that the table leaves out.
        assertEquals(sections.length, ((ListView) main.findViewById(R.id.left_drawer)).getAdapter().getCount());
        for (String[] section : sections) {
            navigate(main, section[0]);
            // getNextStartedActivity removes the intent it returns, so an activity started by one
            // entry is not seen again for the next; null means the entry showed a fragment
            // instead.
            Intent started = shadowOf(main).getNextStartedActivity();
            String reached = started != null ? started.getComponent().getClassName()
                    : shownSection(main).getClass().getName();
            // The entry's name is the failure message.
            assertEquals(section[0], section[1], reached);
        }
    }
}
