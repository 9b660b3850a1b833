package mukesh.com.completechemistry;

/**
 * Shows one inorganic tutorial topic: the int extra "INORGANIC" (1 to 22) picks inorganic<N>.html.
 */
public class InorganicArticleActivity extends AssetPageActivity {

    @Override
    protected String getPageName() {
        return "inorganic" + getIntent().getIntExtra("INORGANIC", 1) + ".html";
    }
}
