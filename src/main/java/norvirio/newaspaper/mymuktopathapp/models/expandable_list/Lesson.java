/*
 * Holds one lesson for an expandable list. It is built in code through its constructor rather than
 * parsed, and carries no Gson annotations.
 */
package norvirio.newaspaper.mymuktopathapp.models.expandable_list;

public class Lesson {

    private String title;
    /**
     * Primitive int, so it can never be null; a caller without an id must still pass a number such
     * as 0.
     */
    private int id;
    /**
     * Stored exactly as given; nothing here checks it against any Parent.
     */
    private int parentId;
    private String description;
    private String contentType;
    private String contentUrl;

    /**
     * Arguments go in the order title, id, parentId, description, contentType, contentUrl.
     * Swapping the two ints or any of the four Strings still compiles but fills the wrong fields.
     */
    public Lesson(String title, int id, int parentId, String description, String contentType, String contentUrl) {
        this.title = title;
        this.id = id;
        this.parentId = parentId;
        this.description = description;
        this.contentType = contentType;
        this.contentUrl = contentUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }
}
