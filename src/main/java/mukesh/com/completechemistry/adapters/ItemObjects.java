/*
 * Carries what SolventRecyclerViewAdapter binds to a tile: name as its text, and photo as a
 * drawable resource id for its image.
 */
package mukesh.com.completechemistry.adapters;

/**
 * A solvent's name with its tile picture.
 */
public class ItemObjects {

    private String name;
    private int photo;

    public ItemObjects(String name, int photo) {
        this.name = name;
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public int getPhoto() {
        return photo;
    }
}
