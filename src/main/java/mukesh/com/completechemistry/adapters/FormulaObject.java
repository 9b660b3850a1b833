package mukesh.com.completechemistry.adapters;

/**
 * One organic compound class: its name, general formula and description, each an HTML fragment.
 */
public class FormulaObject {

    private String title;
    private String formula;
    private String content;

    public FormulaObject(String title, String formula, String content) {
        this.title = title;
        this.formula = formula;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getFormula() {
        return formula;
    }

    public String getContent() {
        return content;
    }
}
