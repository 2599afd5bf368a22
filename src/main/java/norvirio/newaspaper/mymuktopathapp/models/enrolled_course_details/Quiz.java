/*
 * Holds a quiz's marks and pass marks as text, with the same shape as Exam. A JSON 10 is stored as
 * "10", so comparing scores needs parsing first.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Quiz {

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
