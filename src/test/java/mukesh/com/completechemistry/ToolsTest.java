/*
 * Opens each tile of the Chemistry Tools grid and exercises the screen it starts. These are an
 * element lookup by symbol, a mass-in-solution calculator, a stock-solution dilution calculator
 * and three page screens. `openTool` is the shared path: it launches, navigates, checks that the
 * grid has six tiles, taps one and returns the activity started from `main`. Results are read from
 * the screens' result text views. Refused input is read from the latest toast.
 */
package mukesh.com.completechemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ToolsTest extends AppTestBase {

    /**
     * These are the grid's adapter positions, and `openTool` taps the tile at the given index.
     */
    private static final int ELEMENTS = 0, MOLAR_MASS = 1, MASS_SOLUTION = 2, STOCK_SOLUTION = 3,
            PERIODIC_TABLE = 4, COMPOUNDS = 5;

    /**
     * The type parameter hands callers the started screen as its own class, so no cast is needed
     * at the call site.
     */
    private <T extends Activity> T openTool(int tile, Class<T> screen) {
        MainActivity main = launch();
        navigate(main, "Chemistry Tools");
        GridView grid = shownSection(main).getView().findViewById(R.id.gridview);
        assertEquals(6, grid.getAdapter().getCount());
        tapItem(grid, tile);
        return open(main, screen);
    }

    @Test
    public void elementLookupFindsTheTypedSymbolInAnyCase() {
        MolarMassCalculation screen = openTool(MOLAR_MASS, MolarMassCalculation.class);
        // Lower-case input with a trailing space must still find Na, so the lookup must ignore
        // case and the surrounding space.
        type(screen, R.id.molarmass, "na ");
        tap(screen, R.id.detailbutton);
        String result = text(screen.getWindow().getDecorView(), R.id.result);
        assertTrue(result, result.contains("Atomic Number: 11"));
        assertTrue(result, result.contains("Atomic Mass: 22.990"));
        assertTrue(result, result.contains("Name: Sodium"));
        assertTrue(result, result.contains("Symbol: Na"));
        assertTrue(result, result.contains("Boiling Point: 883"));
        assertTrue(result, result.contains("Melting Point: 97.72"));
        assertTrue(result, result.contains("Group: 1"));

        // An unknown symbol and whitespace-only input both get a message in the result view. Only
        // a truly empty field, below, is refused with a toast.
        type(screen, R.id.molarmass, "Xx");
        tap(screen, R.id.detailbutton);
        assertEquals("The symbol does not exist", text(screen.getWindow().getDecorView(), R.id.result));
        type(screen, R.id.molarmass, "  ");
        tap(screen, R.id.detailbutton);
        assertEquals("The symbol does not exist", text(screen.getWindow().getDecorView(), R.id.result));

        type(screen, R.id.molarmass, "");
        tap(screen, R.id.detailbutton);
        assertEquals("Input field must be filled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void massInMolarSolutionUsesTheChosenUnits() {
        MassSolutionActivity screen = openTool(MASS_SOLUTION, MassSolutionActivity.class);
        // Worked number: 10 mM is 0.010 mol/L and 500 ml is 0.5 L, so 0.010 × 0.5 × 58.44 g/mol =
        // 0.2922 g.
        type(screen, R.id.concentration_input, "10");
        type(screen, R.id.volume_input, "500");
        type(screen, R.id.weight_input, "58.44");
        tap(screen, R.id.calbutton);
        String result = text(screen.getWindow().getDecorView(), R.id.calresult);
        assertTrue(result, result.startsWith("To get a mass of 0.2922 g"));
        assertTrue(result, result.endsWith("10.0 mM and a volume of 500.0 ml"));

        ((Spinner) screen.findViewById(R.id.concentration_units)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.volume_unit)).setSelection(1);
        // `idle` lets the spinners' selection handling run before the new values are typed.
        idle();
        // With both spinners at index 1 the result reads in M and l. 0.01 × 0.5 × 58.44 gives the
        // same 0.2922 g, which shows the units are converted before multiplying.
        type(screen, R.id.concentration_input, "0.01");
        type(screen, R.id.volume_input, "0.5");
        type(screen, R.id.weight_input, "58.44");
        tap(screen, R.id.calbutton);
        result = text(screen.getWindow().getDecorView(), R.id.calresult);
        assertTrue(result, result.startsWith("To get a mass of 0.2922 g"));
        assertTrue(result, result.endsWith("0.01 M and a volume of 0.5 l"));

        type(screen, R.id.concentration_input, "10");
        type(screen, R.id.volume_input, "five");
        type(screen, R.id.weight_input, "58.44");
        // Clearing earlier toasts makes the latest toast come from this tap alone.
        ShadowToast.reset();
        tap(screen, R.id.calbutton);
        assertEquals("Please enter a numeric value", ShadowToast.getTextOfLatestToast());
        // A refused input leaves the previous result on screen.
        assertTrue(text(screen.getWindow().getDecorView(), R.id.calresult).endsWith("0.5 l"));

        type(screen, R.id.volume_input, "10L");
        ShadowToast.reset();
        tap(screen, R.id.calbutton);
        assertEquals("Please enter a numeric value", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stockSolutionComparesConcentrationsInMolar() {
        StockSolutionActivity screen = openTool(STOCK_SOLUTION, StockSolutionActivity.class);
        ((Spinner) screen.findViewById(R.id.concunit)).setSelection(1);
        idle();
        type(screen, R.id.stockconcbox, "1");
        type(screen, R.id.finalconcbox, "10");
        type(screen, R.id.volumes, "100");
        tap(screen, R.id.calbutton);
        String result = text(screen.getWindow().getDecorView(), R.id.calresult);
        // The expected litres equal final × volume ÷ stock times a factor of 1e-6: 10 × 100 ÷ 1 ×
        // 1e-6 = 0.0010.
        assertTrue(result, result.startsWith("To get 0.0010 L of a stock solution, you will need 1.0 M stock"));

        ((Spinner) screen.findViewById(R.id.volumeunit)).setSelection(2);
        idle();
        type(screen, R.id.stockconcbox, "1");
        type(screen, R.id.finalconcbox, "10");
        type(screen, R.id.volumes, "10");
        tap(screen, R.id.calbutton);
        result = text(screen.getWindow().getDecorView(), R.id.calresult);
        // Moving the volume unit to index 2 scales the factor by a further 1e-3: 10 × 10 ÷ 1 ×
        // 1e-9 = 1e-7. A value that small is printed in exponent form.
        assertTrue(result, result.startsWith("To get 1.000e-07 L of a stock solution"));

        ((Spinner) screen.findViewById(R.id.concunit)).setSelection(0);
        idle();
        // At unit 0 no scaling applies, so a stock of 5 below a final of 10 is refused.
        type(screen, R.id.stockconcbox, "5");
        type(screen, R.id.finalconcbox, "10");
        type(screen, R.id.volumes, "100");
        tap(screen, R.id.calbutton);
        assertEquals("Stock concentration must be greater than final concentration",
                ShadowToast.getTextOfLatestToast());

        // Each row holds the stock, final concentration, volume and expected toast. Each empty
        // field gets its own message, and "10L" and "." are refused as non-numeric.
        String[][] refused = {
                {"", "10", "100", "Please enter a concentration value"},
                {"5", "10", "", "Please enter a volume value"},
                {"5", "", "100", "Please enter a final concentration value"},
                {"10L", "10", "100", "Please enter a numeric value"},
                {".", "10", "100", "Please enter a numeric value"}};
        for (String[] input : refused) {
            type(screen, R.id.stockconcbox, input[0]);
            type(screen, R.id.finalconcbox, input[1]);
            type(screen, R.id.volumes, input[2]);
            tap(screen, R.id.calbutton);
            assertEquals(input[3], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void pageTilesOpenTheirOwnPages() throws Exception {
        Object[][] tiles = {
                {ELEMENTS, ChemicalElementActivity.class, "chemicalelements.html"},
                {PERIODIC_TABLE, PeriodicTableActivity.class, "periodictable.html"},
                {COMPOUNDS, ChemicalCompoundsActivity.class, "chemicalcompounds.html"}};
        for (Object[] tile : tiles) {
            @SuppressWarnings("unchecked")
            Activity page = openTool((Integer) tile[0], (Class<? extends Activity>) tile[1]);
            String html = loadedPage((WebView) page.findViewById(R.id.chemistry_formula));
            // The asset is read through the page's own activity as the context.
            assertEquals(asset(page, (String) tile[2]), html);
        }
        // Checking for "Sodium" confirms that the element asset holds element data, so the match
        // above compares real content.
        assertTrue(asset(launch(), "chemicalelements.html").contains("Sodium"));
    }
}
