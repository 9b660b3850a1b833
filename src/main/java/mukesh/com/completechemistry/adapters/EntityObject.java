package mukesh.com.completechemistry.adapters;

/**
 * One dictionary entry: its row id, the word and its meaning.
 */
public class EntityObject {

    private int id;
    private String name;
    private String meaning;

    public EntityObject(int id, String name, String meaning) {
        this.id = id;
        this.name = name;
        this.meaning = meaning;
    }

    public String getName() {
        return name;
    }

    public String getMeaning() {
        return meaning;
    }
}
