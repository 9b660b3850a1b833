package mukesh.com.completechemistry.adapters;

/**
 * A name with its icon, for one row of a navigation, tutorial or grid list.
 */
public class ItemObject {

    private String name;
    private int imageId;

    public ItemObject(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }
}
