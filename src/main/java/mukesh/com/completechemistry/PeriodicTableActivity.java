/*
 * Names periodictable.html as the asset AssetPageActivity loads.
 */
package mukesh.com.completechemistry;

/**
 * Shows the periodic table.
 */
public class PeriodicTableActivity extends AssetPageActivity {

    @Override
    protected String getPageName() {
        return "periodictable.html";
    }
}
