/*
 * Carries settings for one item as Gson binds them from JSON. Every value except fileType is kept
 * as a String, so numeric and flag-like entries such as pass_mark, total_mark, attempt or
 * downloadable reach callers as text that they must parse or compare. Any key missing from the
 * JSON leaves its field null.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoreDataInfo {

    @Expose
    private String attempt;
    /**
     * choose_template and template are separate JSON keys bound to separate fields, and nothing
     * here keeps them in step.
     */
    @SerializedName("choose_template")

    private String chooseTemplate;
    @Expose
    private String downloadable;
    /**
     * A nested object parsed into FileType, with one Boolean per format. When the JSON omits
     * file_type the whole reference is null, so check it before reading any flag.
     */
    @SerializedName("file_type")

    private FileType fileType;
    @Expose
    private String forward;
    /**
     * pass_mark is read alongside pass_mark_type, but this class does no arithmetic on either. A
     * JSON number 50 is stored as "50", and callers decide what it means according to the type.
     */
    @SerializedName("pass_mark")

    private String passMark;
    @SerializedName("pass_mark_type")

    private String passMarkType;
    @SerializedName("peer_review")

    private String peerReview;
    /**
     * random_answer and random_question are bound as text, so a JSON true or 1 arrives as "true"
     * or "1" rather than as a boolean.
     */
    @SerializedName("random_answer")

    private String randomAnswer;
    @SerializedName("random_question")

    private String randomQuestion;
    @Expose
    private String template;
    @SerializedName("time_pulse")

    private String timePulse;
    @SerializedName("total_mark")

    private String totalMark;

    public String getAttempt() {
        return attempt;
    }

    public void setAttempt(String attempt) {
        this.attempt = attempt;
    }

    public String getChooseTemplate() {
        return chooseTemplate;
    }

    public void setChooseTemplate(String chooseTemplate) {
        this.chooseTemplate = chooseTemplate;
    }

    public String getDownloadable() {
        return downloadable;
    }

    public void setDownloadable(String downloadable) {
        this.downloadable = downloadable;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public String getForward() {
        return forward;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public String getPassMark() {
        return passMark;
    }

    public void setPassMark(String passMark) {
        this.passMark = passMark;
    }

    public String getPassMarkType() {
        return passMarkType;
    }

    public void setPassMarkType(String passMarkType) {
        this.passMarkType = passMarkType;
    }

    public String getPeerReview() {
        return peerReview;
    }

    public void setPeerReview(String peerReview) {
        this.peerReview = peerReview;
    }

    public String getRandomAnswer() {
        return randomAnswer;
    }

    public void setRandomAnswer(String randomAnswer) {
        this.randomAnswer = randomAnswer;
    }

    public String getRandomQuestion() {
        return randomQuestion;
    }

    public void setRandomQuestion(String randomQuestion) {
        this.randomQuestion = randomQuestion;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getTimePulse() {
        return timePulse;
    }

    public void setTimePulse(String timePulse) {
        this.timePulse = timePulse;
    }

    public String getTotalMark() {
        return totalMark;
    }

    public void setTotalMark(String totalMark) {
        this.totalMark = totalMark;
    }

}
