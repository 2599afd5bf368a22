/*
 * Holds one syllabus content entry as read from JSON by Gson: each field's @SerializedName names
 * the snake_case key that fills it, and @Expose keeps the field in play when the Gson instance
 * includes only exposed fields. Nested objects are parsed in the same pass into a MoreDataInfo,
 * which in turn holds a FileType, and into a list of Quiz items. The class has no logic of its
 * own, so every getter returns exactly what the parse or the last setter stored. It implements
 * Serializable with a fixed serialVersionUID so instances can go through Java serialization.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details.syllabus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Content implements Serializable {
    /**
     * Kept fixed so instances written by Java serialization still read back after fields are added
     * or removed; changing it makes earlier stored instances fail to read with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1418964287645301851L;
    /**
     * Boxed Integer rather than int, so a missing or null key leaves null; unboxing the getter's
     * result without a check throws a NullPointerException, and the same holds for every Integer
     * field here.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("content_type")
    @Expose
    private String contentType;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("duration")
    @Expose
    private String duration;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String, a Double for
     * any number, a Boolean, a map for an object, a list for an array, or null. The same holds for
     * each Object field below, and callers must test the type before casting.
     */
    @SerializedName("forward")
    @Expose
    private Object forward;
    @SerializedName("forwardable")
    @Expose
    private Object forwardable;
    @SerializedName("allow_preview")
    @Expose
    private Object allowPreview;
    @SerializedName("start_date")
    @Expose
    private Object startDate;
    @SerializedName("end_date")
    @Expose
    private Object endDate;
    @SerializedName("files")
    @Expose
    private Object files;
    @SerializedName("file_id")
    @Expose
    private Integer fileId;
    @SerializedName("current_date_time")
    @Expose
    private Object currentDateTime;
    @SerializedName("more_data_info")
    @Expose
    private MoreDataInfo moreDataInfo;
    /**
     * Starts as an empty list because Gson runs this initializer through the implicit no-arg
     * constructor; it stays empty when the key is absent, but an explicit JSON null or
     * setQuiz(null) leaves it null.
     */
    @SerializedName("quiz")
    @Expose
    private List<Quiz> quiz = new ArrayList<Quiz>();
    @SerializedName("live_class_url")
    @Expose
    private Object liveClassUrl;
    @SerializedName("content_or_url")
    @Expose
    private Integer contentOrUrl;
    @SerializedName("content_url")
    @Expose
    private Object contentUrl;
    /**
     * A String field accepts both quoted and bare JSON values, since Gson reads a bare number into
     * it as its text.
     */
    @SerializedName("quiz_data")
    @Expose
    private String quizData;
    /**
     * Gson reads this with JsonReader.nextInt, so a value that is not a whole number makes the
     * whole parse fail with a JsonSyntaxException.
     */
    @SerializedName("total_quiz_data")
    @Expose
    private Integer totalQuizData;
    @SerializedName("quiz_marks")
    @Expose
    private String quizMarks;
    @SerializedName("total_quiz_marks")
    @Expose
    private Integer totalQuizMarks;
    @SerializedName("owner_id")
    @Expose
    private Integer ownerId;
    @SerializedName("created_by")
    @Expose
    private Integer createdBy;
    @SerializedName("submitinfo")
    @Expose
    private String submitinfo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Object getForward() {
        return forward;
    }

    public void setForward(Object forward) {
        this.forward = forward;
    }

    public Object getForwardable() {
        return forwardable;
    }

    public void setForwardable(Object forwardable) {
        this.forwardable = forwardable;
    }

    public Object getAllowPreview() {
        return allowPreview;
    }

    public void setAllowPreview(Object allowPreview) {
        this.allowPreview = allowPreview;
    }

    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public Object getFiles() {
        return files;
    }

    public void setFiles(Object files) {
        this.files = files;
    }

    public Integer getFileId() {
        return fileId;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public Object getCurrentDateTime() {
        return currentDateTime;
    }

    public void setCurrentDateTime(Object currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public MoreDataInfo getMoreDataInfo() {
        return moreDataInfo;
    }

    public void setMoreDataInfo(MoreDataInfo moreDataInfo) {
        this.moreDataInfo = moreDataInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * Content.
     */
    public List<Quiz> getQuiz() {
        return quiz;
    }

    public void setQuiz(List<Quiz> quiz) {
        this.quiz = quiz;
    }

    public Object getLiveClassUrl() {
        return liveClassUrl;
    }

    public void setLiveClassUrl(Object liveClassUrl) {
        this.liveClassUrl = liveClassUrl;
    }

    public Integer getContentOrUrl() {
        return contentOrUrl;
    }

    public void setContentOrUrl(Integer contentOrUrl) {
        this.contentOrUrl = contentOrUrl;
    }

    public Object getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(Object contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getQuizData() {
        return quizData;
    }

    public void setQuizData(String quizData) {
        this.quizData = quizData;
    }

    public Integer getTotalQuizData() {
        return totalQuizData;
    }

    public void setTotalQuizData(Integer totalQuizData) {
        this.totalQuizData = totalQuizData;
    }

    public String getQuizMarks() {
        return quizMarks;
    }

    public void setQuizMarks(String quizMarks) {
        this.quizMarks = quizMarks;
    }

    public Integer getTotalQuizMarks() {
        return totalQuizMarks;
    }

    public void setTotalQuizMarks(Integer totalQuizMarks) {
        this.totalQuizMarks = totalQuizMarks;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public String getSubmitinfo() {
        return submitinfo;
    }

    public void setSubmitinfo(String submitinfo) {
        this.submitinfo = submitinfo;
    }
}
