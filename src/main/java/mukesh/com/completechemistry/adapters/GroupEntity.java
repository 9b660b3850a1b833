/*
 * Holds a functional group's name, int image value and description, fixed by the constructor and
 * read only through getters.
 */
package mukesh.com.completechemistry.adapters;

public class GroupEntity {
    private String functionalName;
    private int functionalImage;
    private String functionalDescription;

    /**
     * Arguments are stored exactly as given, without null or empty checks.
     */
    public GroupEntity(String functionalName, int functionalImage, String functionalDescription) {
        this.functionalName = functionalName;
        this.functionalImage = functionalImage;
        this.functionalDescription = functionalDescription;
    }

    /*
     *GETTER METHODS
     */
    public String getFunctionalName() {
        return functionalName;
    }

    public int getFunctionalImage() {
        return functionalImage;
    }

    public String getFunctionalDescription() {
        return functionalDescription;
    }
}
