/*
 * Immutable holder for one amino acid's six text properties: the constructor sets them once and
 * the getters read them back, and since there are no setters the values never change after
 * construction.
 */
package mukesh.com.completechemistry.adapters;

/**
 * This class provides structure of input data
 */

public class AminoAcidProperties {

    private String iupacName;
    private String symbol;
    private String molecularWeight;
    private String molecularFormula;
    private String meltingPoint;
    private String solubility;

    /**
     * Arguments are stored in the order given, and the first one becomes iupacName; all six are
     * plain strings, so numeric values such as the weight are kept as text and never parsed here.
     */
    public AminoAcidProperties(String iupac, String symbol, String molecularWeight,
                               String molecularFormula, String meltingPoint, String solubility) {
        this.iupacName = iupac;
        this.symbol = symbol;
        this.molecularWeight = molecularWeight;
        this.molecularFormula = molecularFormula;
        this.meltingPoint = meltingPoint;
        this.solubility = solubility;
    }


    /*
     *GETTER METHODS
     */
    public String getIupacName() {
        return iupacName;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getMolecularWeight() {
        return molecularWeight;
    }

    public String getMolecularFormula() {
        return molecularFormula;
    }

    public String getMeltingPoint() {
        return meltingPoint;
    }

    public String getSolubility() {
        return solubility;
    }

}
