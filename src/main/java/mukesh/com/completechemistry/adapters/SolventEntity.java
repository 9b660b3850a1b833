/*
 * Holds one solvent's display data: a name, an int image value and six text properties. The
 * constructor sets every field once, and there are only getters, so an instance never changes
 * after it is built. Melting point, boiling point, density and weight are kept as strings, so they
 * come back exactly as passed, with no parsing or units applied.
 */
package mukesh.com.completechemistry.adapters;

public class SolventEntity {

    private String name;
    private int image;
    private String solventClass;
    private String meltingPoint;
    private String boilingPoint;
    private String density;
    private  String formulas;
    private String weight;

    /**
     * The arguments are positional: name, image, class, melting point, boiling point, density,
     * formulas, weight. Swapping two string arguments still compiles but stores each value under
     * the wrong getter.
     */
    public SolventEntity(String name,int image , String solventClass,String meltingPoint,String boilingPoint
    ,String density,String formulas,String weight){
        this.name = name;
        this.image = image;
        this.solventClass = solventClass;
        this.meltingPoint = meltingPoint;
        this.boilingPoint = boilingPoint;
        this.density = density;
        this.formulas = formulas;
        this.weight = weight;
    }

    public String getName(){ return name; }

    public int getImage(){
        return image;
    }

    public String getSolventClass(){
        return  solventClass;
    }
    public String getMeltingPoint(){
        return meltingPoint;
    }
    public String getBoilingPoint(){
        return boilingPoint;
    }

    public String getDensity(){
        return density;
    }
    public String getFormulas(){
        return formulas;
    }
    public String getWeight(){
        return weight;
    }
}
