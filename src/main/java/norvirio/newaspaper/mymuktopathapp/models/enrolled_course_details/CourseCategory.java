/*
 * Maps a category for an enrolled course through Gson, with its id held as a String.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseCategory {

    /**
     * A String here, unlike the Integer id in the course_details category; Gson reads a JSON
     * number into it as text, so 7 becomes "7".
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("bn_title")
    @Expose
    private String bnTitle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBnTitle() {
        return bnTitle;
    }

    public void setBnTitle(String bnTitle) {
        this.bnTitle = bnTitle;
    }
}
