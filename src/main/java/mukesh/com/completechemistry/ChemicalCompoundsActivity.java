package mukesh.com.completechemistry;

/**
 * Shows the common chemical compounds with their formulas.
 */
public class ChemicalCompoundsActivity extends AssetPageActivity {

    @Override
    protected String getPageName() {
        return "chemicalcompounds.html";
    }
}
