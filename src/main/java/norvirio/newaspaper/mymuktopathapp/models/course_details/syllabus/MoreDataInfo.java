/*
 * Carries the extra settings of one syllabus content item, read by Gson from its more_data_info
 * object, including a nested FileType for the file_type key. Most values stay as the JSON's text
 * in String fields, while attempt, pass_mark_type and the two peer review values are Integers; any
 * of them is null when its key is missing. No field is derived from another, so each getter
 * returns exactly what the parse or the last setter put there.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details.syllabus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MoreDataInfo implements Serializable {
    /**
     * Kept fixed so stored instances still read back after the fields change.
     */
    private static final long serialVersionUID = 6584086032678943450L;
    /**
     * Held as text, so comparing it with a score means parsing it first; Integer.parseInt or
     * Double.parseDouble throws a NumberFormatException on an empty or non-numeric value.
     */
    @SerializedName("pass_mark")
    @Expose
    private String passMark;
    @SerializedName("attempt")
    @Expose
    private Integer attempt;
    /**
     * A String, not a Boolean, so any flag carried here is whatever text the JSON sent and must be
     * compared as text.
     */
    @SerializedName("downloadable")
    @Expose
    private String downloadable;
    @SerializedName("time_pulse")
    @Expose
    private String timePulse;
    @SerializedName("pass_mark_type")
    @Expose
    private Integer passMarkType;
    @SerializedName("total_mark")
    @Expose
    private String totalMark;
    @SerializedName("template")
    @Expose
    private String template;
    /**
     * Null when file_type is missing or JSON null, so callers reach its flags only after a null
     * check.
     */
    @SerializedName("file_type")
    @Expose
    private FileType fileType;
    @SerializedName("peer_review")
    @Expose
    private Integer peerReview;
    @SerializedName("peer_review_limit")
    @Expose
    private Integer peerReviewLimit;
    @SerializedName("random_question")
    @Expose
    private String randomQuestion;
    @SerializedName("random_answer")
    @Expose
    private String randomAnswer;
    @SerializedName("choose_template")
    @Expose
    private String chooseTemplate;
    /**
     * Typed String here, while the forward field in Content is Object; the two are read
     * independently from different JSON objects.
     */
    @SerializedName("forward")
    @Expose
    private String forward;

    public String getTimePulse() {
        return timePulse;
    }

    public void setTimePulse(String timePulse) {
        this.timePulse = timePulse;
    }

    public String getPassMark() {
        return passMark;
    }

    public void setPassMark(String passMark) {
        this.passMark = passMark;
    }

    public Integer getPassMarkType() {
        return passMarkType;
    }

    public void setPassMarkType(Integer passMarkType) {
        this.passMarkType = passMarkType;
    }

    public Integer getAttempt() {
        return attempt;
    }

    public void setAttempt(Integer attempt) {
        this.attempt = attempt;
    }

    public String getTotalMark() {
        return totalMark;
    }

    public void setTotalMark(String totalMark) {
        this.totalMark = totalMark;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public Integer getPeerReview() {
        return peerReview;
    }

    public void setPeerReview(Integer peerReview) {
        this.peerReview = peerReview;
    }

    public Integer getPeerReviewLimit() {
        return peerReviewLimit;
    }

    public void setPeerReviewLimit(Integer peerReviewLimit) {
        this.peerReviewLimit = peerReviewLimit;
    }

    public String getRandomQuestion() {
        return randomQuestion;
    }

    public void setRandomQuestion(String randomQuestion) {
        this.randomQuestion = randomQuestion;
    }

    public String getRandomAnswer() {
        return randomAnswer;
    }

    public void setRandomAnswer(String randomAnswer) {
        this.randomAnswer = randomAnswer;
    }

    public String getChooseTemplate() {
        return chooseTemplate;
    }

    public void setChooseTemplate(String chooseTemplate) {
        this.chooseTemplate = chooseTemplate;
    }

    public String getForward() {
        return forward;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public String getDownloadable() {
        return downloadable;
    }

    public void setDownloadable(String downloadable) {
        this.downloadable = downloadable;
    }

}
