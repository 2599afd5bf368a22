/*
 * Models one lesson inside the lessons list of a Syllabus, as parsed by Gson. Its ids, content
 * type and completeness are kept as Strings, and the lesson body is nested as a Content object.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Lesson {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * A String, so matching it against a Syllabus id uses String.equals; == on two parsed strings
     * compares references and can be false for equal text.
     */
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Held as received; nothing in this class restricts it to known values.
     */
    @SerializedName("content_type")
    @Expose
    private String contentType;
    @SerializedName("completeness")
    @Expose
    private String completeness;
    /**
     * Null when the key is absent or is JSON null; Content is parsed by its own Gson mapping.
     */
    @SerializedName("content")
    @Expose
    private Content content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getCompleteness() {
        return completeness;
    }

    public void setCompleteness(String completeness) {
        this.completeness = completeness;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }
}
