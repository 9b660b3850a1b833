/*
 * Opens the Organic Solvents section and checks that its list holds 41 tiles. It follows the
 * Acetone tile into the detail screen and checks every property shown there. It then scrolls to
 * five further positions and checks the formula and weight that each detail screen shows. Every
 * tile click starts a new `SolventActivity` from `main`, which `open` picks up.
 */
package mukesh.com.completechemistry;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class SolventsTest extends AppTestBase {

    @Test
    public void solventTileOpensItsDetails() {
        MainActivity main = launch();
        navigate(main, "Organic Solvents");
        RecyclerView tiles = shownSection(main).getView().findViewById(R.id.recycler_view);
        assertEquals(41, tiles.getAdapter().getItemCount());
        // Adapter positions are zero-based, so Acetone is the second tile.
        View acetone = tiles.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Acetone", text(acetone, R.id.country_name));
        acetone.performClick();

        SolventActivity details = open(main, SolventActivity.class);
        View screen = details.getWindow().getDecorView();
        assertEquals("Acetone", text(screen, R.id.solvent_name));
        assertEquals("Acetone", text(screen, R.id.solvent_class));
        assertEquals("-94.7", text(screen, R.id.solvent_melting_point));
        assertEquals("56.05", text(screen, R.id.solvent_boiling_point));
        assertEquals("0.7845", text(screen, R.id.solvent_density));
        assertEquals("C3H6O", text(screen, R.id.solvent_formula));
        assertEquals("58.079", text(screen, R.id.solvent_weight));
        tapUp(details);

        // Each row holds an adapter position, the expected formula and the expected weight.
        // Positions 31 and 32 expect the same formula and weight.
        String[][] solvents = {{"12", "C2H4Cl2", "98.96"}, {"14", "C4H10O", "74.12"},
                {"28", "C5H9NO", "99.13"}, {"31", "C3H8O", "60.10"}, {"32", "C3H8O", "60.10"}};
        for (String[] solvent : solvents) {
            // Tiles beyond the first screen have no view holder until they are scrolled into view
            // and laid out. `idle` lets that layout pass run, so the lookup below finds a holder.
            tiles.scrollToPosition(Integer.parseInt(solvent[0]));
            idle();
            tiles.findViewHolderForAdapterPosition(Integer.parseInt(solvent[0])).itemView.performClick();
            screen = open(main, SolventActivity.class).getWindow().getDecorView();
            assertEquals(solvent[1], text(screen, R.id.solvent_formula));
            assertEquals(solvent[2], text(screen, R.id.solvent_weight));
        }
    }
}
