/*
 * Walks the app's main navigation into five content sections and checks what each one shows.
 * Embedded pages must match their bundled HTML asset exactly. The list and card sections are
 * checked for size and for the content of one row. Rows and buttons are followed into the screens
 * they start. Each test launches a fresh main activity and navigates by entry title. It then
 * inspects either the section shown in place or the activity that `open` picks up as started from
 * the screen that was tapped.
 */
package mukesh.com.completechemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class SectionsTest extends AppTestBase {

    @Test
    public void chemistryLawsShowsItsPage() throws Exception {
        MainActivity main = launch();
        navigate(main, "Chemistry Laws");
        // The section is shown in place, so its page is looked up in the shown section's view
        // rather than in a new activity.
        WebView page = shownSection(main).getView().findViewById(R.id.chemistry_laws);
        assertEquals(asset(main, "chemistrylaws.html"), loadedPage(page));
    }

    @Test
    public void reactionsShowsItsPageAndItsButtonOpensTheReactionPage() throws Exception {
        MainActivity main = launch();
        navigate(main, "Reactions");
        View section = shownSection(main).getView();
        assertEquals(asset(main, "organicreaction.html"), loadedPage((WebView) section.findViewById(R.id.reactions)));
        // The click must start `OrganicReactionActivity`. `open` fetches that started screen from
        // `main`, and its first page is `reaction0.html`.
        section.findViewById(R.id.organic_button).performClick();
        OrganicReactionActivity reaction = open(main, OrganicReactionActivity.class);
        assertEquals(asset(main, "reaction0.html"), loadedPage((WebView) reaction.findViewById(R.id.organic_reaction)));
        tapUp(reaction);
    }

    @Test
    public void inorganicTutorialRowOpensItsTopicPage() throws Exception {
        MainActivity main = launch();
        navigate(main, "Inorganic Tutorials");
        InorganicTutorialActivity tutorials = open(main, InorganicTutorialActivity.class);
        ListView topics = tutorials.findViewById(R.id.list_organic);
        assertEquals(22, topics.getAdapter().getCount());
        // Passing a null convert view makes the adapter build the row for position 2 from scratch.
        // The row is checked without scrolling the list.
        View third = topics.getAdapter().getView(2, null, topics);
        assertEquals("Chemical Bonding", text(third, R.id.navigation_name));
        // The Robolectric shadow records which resource the drawable was inflated from, so the
        // icon is checked by resource id rather than by pixels.
        assertEquals(R.drawable.tutsicon, shadowOf(((ImageView) third.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        // Positions are zero-based while the asset names count from one: tapping position 2
        // ("Chemical Bonding") must load `inorganic3.html`.
        tapItem(topics, 2);
        InorganicArticleActivity article = open(tutorials, InorganicArticleActivity.class);
        String html = loadedPage((WebView) article.findViewById(R.id.chemistry_formula));
        assertEquals(asset(main, "inorganic3.html"), html);
        // Checking the heading ties the loaded asset to the tapped row's topic, not only to a file
        // name.
        assertTrue(html.contains("<h2>Chemical Bonding</h2>"));
    }

    @Test
    public void organicFormulasShowsTwentyTwoCards() {
        MainActivity main = launch();
        navigate(main, "Organic Formulas");
        OrganicFormulaActivity formulas = open(main, OrganicFormulaActivity.class);
        RecyclerView cards = formulas.findViewById(R.id.recycler_view);
        assertEquals(22, cards.getAdapter().getItemCount());
        // `findViewHolderForAdapterPosition` only returns a holder for laid-out items, and card 0
        // is on screen right after the activity opens.
        View first = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Alkane", text(first, R.id.formula_title));
        assertEquals("C2H2n+2", text(first, R.id.formula));
        assertTrue(text(first, R.id.formula_content).startsWith("Alkanes are the simplest"));
    }

    @Test
    public void chemistryFormulasShowsFormulaZero() throws Exception {
        MainActivity main = launch();
        navigate(main, "Chemistry Formulas");
        ChemistryFormulasActivity formulas = open(main, ChemistryFormulasActivity.class);
        assertEquals(asset(main, "formula0.html"), loadedPage((WebView) formulas.findViewById(R.id.chemistry_formula)));
    }
}
