/*
 * Holds assignment, content, exam and quiz entries typed Object. Gson fills each with the generic
 * form of the JSON value, so an object becomes a Map rather than a model class.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;

public class Marks {

    @Expose
    private Object assignment;
    @Expose
    private Object content;
    @Expose
    private Object exam;
    @Expose
    private Object quiz;

    public Object getAssignment() {
        return assignment;
    }

    public void setAssignment(Object assignment) {
        this.assignment = assignment;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public Object getExam() {
        return exam;
    }

    public void setExam(Object exam) {
        this.exam = exam;
    }

    /**
     * Returns whatever was stored: a Map after parsing, or the instance passed to setQuiz. Callers
     * must check the runtime type before casting.
     */
    public Object getQuiz() {
        return quiz;
    }

    public void setQuiz(Quiz quiz) {
        this.quiz = quiz;
    }

}
