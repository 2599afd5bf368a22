/*
 * Holds two pass marks for a course, one for quizzes and one for exams. Both are kept as strings
 * exactly as set and are not parsed into numbers or checked against any range here.
 */
package norvirio.newaspaper.mymuktopathapp.models;

public class DetailDataModelCoursesMarks {
    private String quiz_pass_mark;
    private String exam_pass_mark;

    public String getQuiz_pass_mark() {
        return quiz_pass_mark;
    }

    public void setQuiz_pass_mark(String quiz_pass_mark) {
        this.quiz_pass_mark = quiz_pass_mark;
    }

    public String getExam_pass_mark() {
        return exam_pass_mark;
    }

    public void setExam_pass_mark(String exam_pass_mark) {
        this.exam_pass_mark = exam_pass_mark;
    }
}
