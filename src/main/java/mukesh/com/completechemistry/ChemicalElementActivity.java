package mukesh.com.completechemistry;

/**
 * Shows the table of the chemical elements.
 */
public class ChemicalElementActivity extends AssetPageActivity {

    @Override
    protected String getPageName() {
        return "chemicalelements.html";
    }
}
