/*
 * Holds an assignment's marks and pass_marks JSON values as text through Gson; only marks carries
 * @Expose, so a Gson that requires @Expose reads and writes marks alone.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Assignment {

    @SerializedName("marks")
    @Expose
    private String marks;
    @SerializedName("pass_marks")
    private String passMarks;

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public String getPassMarks() {
        return passMarks;
    }

    public void setPassMarks(String passMarks) {
        this.passMarks = passMarks;
    }

}
