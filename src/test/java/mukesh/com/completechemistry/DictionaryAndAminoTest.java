/*
 * Both tests start from launch and reach their screen through the drawer. The dictionary test
 * checks prefix search, its case handling and its reset, then that a tap on the filtered list
 * shows that entry's meaning. The amino test checks the list and the fields filled by tapped
 * positions.
 */
package mukesh.com.completechemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;

public class DictionaryAndAminoTest extends AppTestBase {

    /** The adapter filters on a background thread and publishes on the main one. */
    private static ListAdapter filterAndWait(DictionaryActivity dictionary, ListView words, String prefix, int count)
            throws InterruptedException {
        type(dictionary, R.id.dictionary_search, prefix);
        // Polls up to 200 times at 10 ms, about two seconds, stopping once the count matches; on
        // timeout it returns the adapter anyway, so the caller's assertion reports the real count.
        for (int i = 0; i < 200 && words.getAdapter().getCount() != count; i++) {
            Thread.sleep(10);
            idle();
        }
        return words.getAdapter();
    }

    private static String word(ListView words, int position) {
        return text(words.getAdapter().getView(position, null, words), R.id.dictionary_text);
    }

    @Test
    public void typedPrefixNarrowsTheWordsAndATappedWordShowsItsMeaning() throws Exception {
        MainActivity main = launch();
        navigate(main, "Dictionary");
        DictionaryActivity dictionary = open(main, DictionaryActivity.class);
        ListView words = dictionary.findViewById(R.id.dictionary_words);
        // Taken before any filter, so that typing "" can be checked to bring back every word.
        int all = words.getAdapter().getCount();
        assertTrue(all > 20);

        assertEquals(1, filterAndWait(dictionary, words, "ben", 1).getCount());
        assertEquals("Benzene", word(words, 0));
        assertEquals(0, filterAndWait(dictionary, words, "qqq", 0).getCount());
        assertEquals(all, filterAndWait(dictionary, words, "", all).getCount());
        // Upper case after lower case gives the same single match, so the prefix match ignores
        // case.
        assertEquals(1, filterAndWait(dictionary, words, "BEN", 1).getCount());
        assertEquals("Benzene", word(words, 0));

        // Position 0 of the filtered list, so the meaning must belong to Benzene rather than to
        // the first word overall.
        tapItem(words, 0);
        String meaning = text(dictionary.getWindow().getDecorView(), R.id.dictionary_meaning);
        assertTrue(meaning, meaning.startsWith("Benzene: ") && meaning.length() > 20);
    }

    @Test
    public void tappedAminoAcidShowsItsDescriptionAndProperties() {
        MainActivity main = launch();
        navigate(main, "Amino Acids");
        AminoAcidActivity amino = open(main, AminoAcidActivity.class);
        ListView acids = amino.findViewById(R.id.amino_acids);
        assertEquals(20, acids.getAdapter().getCount());
        assertEquals("Asparagine", acids.getAdapter().getItem(2));

        tapItem(acids, 2);
        View screen = amino.getWindow().getDecorView();
        assertTrue(text(screen, R.id.amino_description).contains("sparagine"));
        // The symbol, weight and formula fields come from the fragment placed in the properties
        // container, which is in the same window.
        assertEquals("Asn", text(screen, R.id.symbol).trim());
        assertEquals("132.119 g/mol", text(screen, R.id.molecular_weight).trim());
        assertEquals("C4H8N2O3", text(screen, R.id.molecular_formula));

        // Each row is {position, symbol, formula}; tapping again replaces the fragment, so each
        // check sees only the latest acid.
        String[][] properties = {{"0", "Ala", "C3H7NO2"}, {"13", "Phe", "C9H11NO2"}, {"15", "Ser", "C3H7NO3"}};
        for (String[] acid : properties) {
            tapItem(acids, Integer.parseInt(acid[0]));
            assertEquals(acid[1], text(screen, R.id.symbol).trim());
            assertEquals(acid[2], text(screen, R.id.molecular_formula).trim());
        }
    }
}
