/*
 * Maps one course content item from JSON through Gson, holding its descriptive text, marks, quiz
 * data, schedule values and a nested MoreDataInfo object. Accessors only read or replace the
 * stored field, so all interpretation of the values falls to callers. Many fields are typed Object
 * so that Gson keeps the JSON's own type. Only fields with @Expose survive a Gson built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Content {

    /**
     * Typed Object, so a JSON boolean arrives as a Boolean, a number such as 1 as the Double 1.0,
     * and a string as a String. Callers must test which one they have before treating it as a
     * flag.
     */
    @SerializedName("allow_preview")
    private Object allowPreview;
    /**
     * For String fields, Gson turns a JSON number or boolean into its text, so 5 becomes "5". A
     * JSON object or array here makes parsing fail instead.
     */
    @SerializedName("content_or_url")
    private String contentOrUrl;
    @SerializedName("content_type")
    private String contentType;
    @SerializedName("content_url")
    private Object contentUrl;
    @SerializedName("created_by")
    private String createdBy;
    @SerializedName("current_date_time")
    private Object currentDateTime;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("end_date")
    private Object endDate;
    @SerializedName("file_id")
    private String fileId;
    /**
     * If files is a JSON array, Gson stores it here as a List whose object entries are Maps, since
     * the Object type gives it no element class.
     */
    @SerializedName("files")
    @Expose
    private Object files;
    @SerializedName("forward")
    @Expose
    private Object forward;
    @SerializedName("forwardable")
    @Expose
    private Object forwardable;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("live_class_url")
    private Object liveClassUrl;
    @SerializedName("marks")
    @Expose
    private String marks;
    @SerializedName("more_data_info")
    private MoreDataInfo moreDataInfo;
    @SerializedName("owner_id")
    private String ownerId;
    @SerializedName("pass_marks")
    private String passMarks;
    /**
     * quiz, quiz_data, quiz_marks, total_quiz_data and total_quiz_marks are all Object, so their
     * shape is whatever the JSON supplies: a Map for an object or a List for an array. Callers
     * must cast them.
     */
    @SerializedName("quiz")
    @Expose
    private Object quiz;
    @SerializedName("quiz_data")
    private Object quizData;
    @SerializedName("quiz_marks")
    private Object quizMarks;
    @SerializedName("start_date")
    private Object startDate;
    /**
     * Kept as a single String with no parsing here; any structure inside it is left for callers to
     * read.
     */
    @SerializedName("submitinfo")
    @Expose
    private String submitinfo;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("total_quiz_data")
    private Object totalQuizData;
    @SerializedName("total_quiz_marks")
    private Object totalQuizMarks;

    public Object getAllowPreview() {
        return allowPreview;
    }

    public void setAllowPreview(Object allowPreview) {
        this.allowPreview = allowPreview;
    }

    public String getContentOrUrl() {
        return contentOrUrl;
    }

    public void setContentOrUrl(String contentOrUrl) {
        this.contentOrUrl = contentOrUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Object getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(Object contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Returns the value exactly as parsed; a string timestamp is not converted to a date type.
     */
    public Object getCurrentDateTime() {
        return currentDateTime;
    }

    public void setCurrentDateTime(Object currentDateTime) {
        this.currentDateTime = currentDateTime;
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

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public Object getFiles() {
        return files;
    }

    public void setFiles(Object files) {
        this.files = files;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getLiveClassUrl() {
        return liveClassUrl;
    }

    public void setLiveClassUrl(Object liveClassUrl) {
        this.liveClassUrl = liveClassUrl;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public MoreDataInfo getMoreDataInfo() {
        return moreDataInfo;
    }

    public void setMoreDataInfo(MoreDataInfo moreDataInfo) {
        this.moreDataInfo = moreDataInfo;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getPassMarks() {
        return passMarks;
    }

    public void setPassMarks(String passMarks) {
        this.passMarks = passMarks;
    }

    /**
     * Returns the stored reference, so if quiz holds a Map, changes made through it alter this
     * Content.
     */
    public Object getQuiz() {
        return quiz;
    }

    public void setQuiz(Object quiz) {
        this.quiz = quiz;
    }

    public Object getQuizData() {
        return quizData;
    }

    public void setQuizData(Object quizData) {
        this.quizData = quizData;
    }

    public Object getQuizMarks() {
        return quizMarks;
    }

    public void setQuizMarks(Object quizMarks) {
        this.quizMarks = quizMarks;
    }

    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public String getSubmitinfo() {
        return submitinfo;
    }

    public void setSubmitinfo(String submitinfo) {
        this.submitinfo = submitinfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getTotalQuizData() {
        return totalQuizData;
    }

    public void setTotalQuizData(Object totalQuizData) {
        this.totalQuizData = totalQuizData;
    }

    public Object getTotalQuizMarks() {
        return totalQuizMarks;
    }

    /**
     * Stores the given value with no type check, so it can differ in type from what the JSON held.
     */
    public void setTotalQuizMarks(Object totalQuizMarks) {
        this.totalQuizMarks = totalQuizMarks;
    }

}
