/*
 * Maps one class entry's course_title and creator keys onto two String fields through Gson;
 * missing keys leave them null.
 */
package norvirio.newaspaper.mymuktopathapp.models.classroom.all_class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllClassDatum {

    @SerializedName("course_title")
    @Expose
    private String courseTitle;
    /**
     * If the JSON sends an object or array under creator, Gson throws instead of skipping the
     * field.
     */
    @SerializedName("creator")
    @Expose
    private String creator;

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }
}
