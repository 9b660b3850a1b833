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
    }
}
