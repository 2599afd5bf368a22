/*
 * Describes a quiz in a syllabus listing: its id, title, type and marks are read by Gson. It has
 * no options or answer fields, so Gson drops those keys from the JSON when it parses.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details.syllabus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Quiz implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Type is free text; nothing here limits it to a fixed set of values.
     */
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Marks come as text, so they must be parsed before any arithmetic.
     */
    @SerializedName("marks")
    @Expose
    private String marks;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }
}
