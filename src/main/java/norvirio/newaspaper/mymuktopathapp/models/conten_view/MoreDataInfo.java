/*
 * Holds the extra settings of a syllabus content item as Gson reads them from JSON, with each
 * field tied to the snake_case key named in its @SerializedName. Java serialization lets an
 * instance be passed whole. Nothing is computed here: each getter returns what was parsed or last
 * set, and a key missing from the JSON leaves its field null.
 */
package norvirio.newaspaper.mymuktopathapp.models.conten_view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import norvirio.newaspaper.mymuktopathapp.models.course_details.syllabus.FileType;

public class MoreDataInfo implements Serializable{

    /**
     * Kept fixed so serialized copies stay readable after compatible field changes; serializing an
     * instance also writes fileType, so FileType has to be Serializable or writing throws
     * NotSerializableException.
     */
    private static final long serialVersionUID = 7137966522974931930L;
    @SerializedName("time_pulse")
    @Expose
    private String timePulse;
    /**
     * Kept as text: Gson reads a JSON number here as its digits, so 40 arrives as "40", and
     * callers must parse it themselves.
     */
    @SerializedName("pass_mark")
    @Expose
    private String passMark;
    /**
     * Boxed, so an absent key gives null, and unboxing that into an int throws
     * NullPointerException.
     */
    @SerializedName("pass_mark_type")
    @Expose
    private Integer passMarkType;
    @SerializedName("attempt")
    @Expose
    private Integer attempt;
    /**
     * Typed Object, so Gson stores whatever JSON kind arrives: a number becomes a Double (50 gives
     * 50.0), text a String, an object a map, so readers must check the type before casting.
     */
    @SerializedName("total_mark")
    @Expose
    private Object totalMark;
    @SerializedName("template")
    @Expose
    private String template;
    @SerializedName("file_type")
    @Expose
    private FileType fileType;
    @SerializedName("peer_review")
    @Expose
    private Object peerReview;
    @SerializedName("random_question")
    @Expose
    private String randomQuestion;
    @SerializedName("random_answer")
    @Expose
    private String randomAnswer;
    @SerializedName("choose_template")
    @Expose
    private String chooseTemplate;

    @SerializedName("forward")
    @Expose
    private String forward;

    @SerializedName(value="downloadable")
    @Expose
    private String downloadable;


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

    public Object getTotalMark() {
        return totalMark;
    }

    /**
     * Accepts only Integer, so a value set here is an Integer while a parsed one may be a Double;
     * equals between the two is false, e.g. 50 against 50.0.
     */
    public void setTotalMark(Integer totalMark) {
        this.totalMark =  totalMark;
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

    public Object getPeerReview() {
        return peerReview;
    }

    /**
     * As with the total mark, a value set here is a Boolean while a parsed one may be any JSON
     * kind.
     */
    public void setPeerReview(Boolean peerReview) {
        this.peerReview = peerReview;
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
