/*
 * Value object for one amino acid entry: an int id, an int image value and eight text fields, all
 * fixed by the constructor and read only through getters, with no setters to change them later.
 */
package mukesh.com.completechemistry.adapters;

/**
 * This class provides structure of input data
 */

public class AminoEntityObject {

    // Fields
    private int id;
    private String name;
    private String description;
    private int image;
    private String iupacName;
    private String letterSymbol;
    private String mWeight;
    private String formulas;
    private String meltingPoint;
    private String waterSolubility;

    /**
     * Parameters map one to one onto the fields in declaration order; each value is stored exactly
     * as passed, with no null or empty checks.
     */
    public AminoEntityObject(int id, String name, String description, int image, String iupacName,
                             String letterSymbol, String mWeight, String formulas, String meltingPoint,
                             String waterSolubility) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.iupacName = iupacName;
        this.letterSymbol = letterSymbol;
        this.mWeight = mWeight;
        this.formulas = formulas;
        this.meltingPoint = meltingPoint;
        this.waterSolubility = waterSolubility;
    }

    /*
     *GETTER METHODS
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }

    public String getIupacName() {
        return iupacName;
    }

    public String getLetterSymbol() {
        return letterSymbol;
    }

    /**
     * The getter keeps the field's lowercase m, so callers must use getmWeight rather than
     * getMWeight.
     */
    public String getmWeight() {
        return mWeight;
    }

    public String getFormulas() {
        return formulas;
    }

    public String getMeltingPoint() {
        return meltingPoint;
    }

    public String getWaterSolubility() {
        return waterSolubility;
    }
}
