/*
 * Plain data holder that Gson fills from the JSON keys named in each annotation; getters and
 * setters pass the seven values through unchanged, and Serializable lets the object travel through
 * Java serialization.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Marks implements Serializable
{

    /**
     * Six fields are typed Object, so Gson keeps any JSON shape: an object becomes a map, an array
     * a list and a number a Double, so 10 becomes 10.0, while a missing key or null stays null.
     */
    @SerializedName("marks_type")
    @Expose
    private Object marksType;
    @SerializedName("basic_marks")
    @Expose
    private Object basicMarks;
    /**
     * Gson's String adapter also reads a JSON number, so 40 and "40" both come back from getMarks
     * as "40".
     */
    @SerializedName("marks")
    @Expose
    private String marks;
    @SerializedName("content")
    @Expose
    private Object content;
    @SerializedName("quiz")
    @Expose
    private Object quiz;
    @SerializedName("exam")
    @Expose
    private Object exam;
    @SerializedName("assignment")
    @Expose
    private Object assignment;
    private final static long serialVersionUID = -6494156363807924697L;

    public Object getMarksType() {
        return marksType;
    }

    public void setMarksType(Object marksType) {
        this.marksType = marksType;
    }

    public Object getBasicMarks() {
        return basicMarks;
    }

    public void setBasicMarks(Object basicMarks) {
        this.basicMarks = basicMarks;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public Object getQuiz() {
        return quiz;
    }

    public void setQuiz(Object quiz) {
        this.quiz = quiz;
    }

    public Object getExam() {
        return exam;
    }

    public void setExam(Object exam) {
        this.exam = exam;
    }

    public Object getAssignment() {
        return assignment;
    }

    public void setAssignment(Object assignment) {
        this.assignment = assignment;
    }

}
