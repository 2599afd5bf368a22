/*
 * Gson decodes a content reply into this shape, mapping each @SerializedName key onto a field and
 * recursing into data, moreDataInfo and quiz with their own classes. files, owner_id and
 * submitinfo are typed Object and UserFeedback is a raw JsonElement, so their runtime type follows
 * whatever the JSON held. Any key the reply omits leaves its field null.
 */
package norvirio.newaspaper.mymuktopathapp.models.conten_view;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * lesson is under getData(); as ContentModel's data, the fields are the lesson's own.
 */
public class ContentModelList {

    /**
     * The field's type is this class itself, so Gson builds a fresh instance for each nested data
     * object and nesting goes as deep as the JSON does; a missing inner data leaves it null.
     */
    @SerializedName("data")
    @Expose
    private ContentModelList data;
    @SerializedName("instruction")
    @Expose
    private String instruction;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content_type")
    @Expose
    private String contentType;
    @SerializedName("content_url")
    @Expose
    private String contentUrl;
    /**
     * completeness, contentOrUrl and the two quiz totals are boxed Integers. An absent key gives
     * null, and unboxing that into an int throws NullPointerException; a value with a fraction,
     * such as 2.5, makes Gson fail the whole parse.
     */
    @SerializedName("completeness")
    @Expose
    private Integer completeness;
    @SerializedName("content_or_url")
    @Expose
    private Integer contentOrUrl;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: an object becomes a map,
     * an array a list, and a number a Double.
     */
    @SerializedName("files")
    @Expose
    private Object files;
    /**
     * Being Object, a numeric owner id arrives as a Double, so 7 in the JSON reads back as 7.0 and
     * must be converted before use as an int.
     */
    @SerializedName("owner_id")
    @Expose
    private Object ownerId;
    /**
     * Kept as an unparsed JsonElement; callers need to check whether it is an object, array or
     * primitive before reading from it.
     */
    @SerializedName("UserFeedback")
    @Expose
    private JsonElement userFeedback;
    @SerializedName("total_quiz_data")
    @Expose
    private Integer totalQuizData;
    @SerializedName("total_quiz_marks")
    @Expose
    private Integer totalQuizMarks;
    @SerializedName("more_data_info")
    @Expose
    private MoreDataInfo moreDataInfo;
    /**
     * Null, not an empty list, when the reply has no quiz key, so iterating getQuiz() needs a null
     * check.
     */
    @SerializedName("quiz")
    @Expose
    private List<Quiz> quiz;
    @SerializedName("submitinfo")
    @Expose
    private Object submitinfo;

    public ContentModelList() {
    }

    public ContentModelList getData() {
        return data;
    }

    public void setData(ContentModelList data) {
        this.data = data;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public Integer getCompleteness() {
        return completeness;
    }

    public void setCompleteness(Integer completeness) {
        this.completeness = completeness;
    }

    public Integer getContentOrUrl() {
        return contentOrUrl;
    }

    public void setContentOrUrl(Integer contentOrUrl) {
        this.contentOrUrl = contentOrUrl;
    }

    public Object getFiles() {
        return files;
    }

    public void setFiles(Object files) {
        this.files = files;
    }

    public Object getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Object ownerId) {
        this.ownerId = ownerId;
    }

    public JsonElement getUserFeedback() {
        return userFeedback;
    }

    public void setUserFeedback(JsonElement userFeedback) {
        this.userFeedback = userFeedback;
    }

    public Integer getTotalQuizData() {
        return totalQuizData;
    }

    public void setTotalQuizData(Integer totalQuizData) {
        this.totalQuizData = totalQuizData;
    }

    public Integer getTotalQuizMarks() {
        return totalQuizMarks;
    }

    public void setTotalQuizMarks(Integer totalQuizMarks) {
        this.totalQuizMarks = totalQuizMarks;
    }

    public MoreDataInfo getMoreDataInfo() {
        return moreDataInfo;
    }

    public void setMoreDataInfo(MoreDataInfo moreDataInfo) {
        this.moreDataInfo = moreDataInfo;
    }

    public List<Quiz> getQuiz() {
        return quiz;
    }

    public void setQuiz(List<Quiz> quiz) {
        this.quiz = quiz;
    }

    public Object getSubmitinfo() {
        return submitinfo;
    }

    public void setSubmitinfo(Object submitinfo) {
        this.submitinfo = submitinfo;
    }
}
