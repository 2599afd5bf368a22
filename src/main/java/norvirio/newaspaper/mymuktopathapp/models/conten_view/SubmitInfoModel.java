/*
 * Mirrors the JSON record the server returns for a learner's submission on a syllabus item, mixing
 * enrollment, attempt and marking data with order and payment data, as Gson maps each snake_case
 * key to a field. The class holds no logic: getters return parsed or set values, absent keys stay
 * null, and Java serialization lets an instance be passed whole between components.
 */
package norvirio.newaspaper.mymuktopathapp.models.conten_view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubmitInfoModel implements Serializable{

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized copies fail
     * to load with InvalidClassException.
     */
    private static final long serialVersionUID = -3584951658637054390L;
    /**
     * Boxed wrapper types are used throughout, so any key the JSON omits or sends as null leaves
     * its field null, and unboxing such a value into an int throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("course_enrollment_id")
    @Expose
    private Integer courseEnrollmentId;
    @SerializedName("course_batch_id")
    @Expose
    private Integer courseBatchId;
    @SerializedName("syllabus_id")
    @Expose
    private Integer syllabusId;
    /**
     * Plain strings, not arrays: if the server sends a JSON array here, Gson fails with a
     * JsonSyntaxException, so the payload must carry text.
     */
    @SerializedName("ques_ids")
    @Expose
    private String quesIds;
    @SerializedName("answers")
    @Expose
    private String answers;
    /**
     * Typed Object so that any JSON kind fits; Gson turns a number into a Double, an array into a
     * List and an object into a map, so readers check the runtime type before casting.
     */
    @SerializedName("feedback_arr")
    @Expose
    private Object feedbackArr;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Stored exactly as reported; this class neither increments it nor compares it with
     * extraAttempt.
     */
    @SerializedName("attempt")
    @Expose
    private Integer attempt;
    @SerializedName("extra_attempt")
    @Expose
    private Integer extraAttempt;
    /**
     * Integer here, while MoreDataInfo keeps pass_mark as text, so comparing the two needs one
     * side converted first.
     */
    @SerializedName("pass_mark")
    @Expose
    private Integer passMark;
    /**
     * Text, although total_marks and mark are Integer: a JSON number such as 7.5 is kept as "7.5",
     * whereas an Integer field given 7.5 makes Gson throw a JsonSyntaxException.
     */
    @SerializedName("obtain_marks")
    @Expose
    private String obtainMarks;
    @SerializedName("total_marks")
    @Expose
    private Integer totalMarks;
    @SerializedName("mark")
    @Expose
    private Integer mark;
    @SerializedName("marking")
    @Expose
    private Integer marking;
    /**
     * Object, so an absent, null or string timestamp all fit; unlike createdAt, a parsed value
     * here may be of any JSON kind.
     */
    @SerializedName("submission_time")
    @Expose
    private Object submissionTime;
    /**
     * Timestamps are kept as the raw strings sent; turning them into dates is left to callers, and
     * an unexpected format goes undetected here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("completeness")
    @Expose
    private Object completeness;
    @SerializedName("file_id")
    @Expose
    private Object fileId;
    @SerializedName("journey_status")
    @Expose
    private Object journeyStatus;
    /**
     * Double, so a fractional value such as 66.67 keeps its decimals, which an Integer field would
     * reject.
     */
    @SerializedName("course_completeness")
    @Expose
    private Double courseCompleteness;
    /**
     * Kept as text; Gson does not convert it to java.util.UUID, so its format is not checked
     * during parsing.
     */
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("rating")
    @Expose
    private Object rating;
    @SerializedName("discount_id")
    @Expose
    private Object discountId;
    @SerializedName("order_id")
    @Expose
    private Integer orderId;
    /**
     * Text, unlike the Integer extraAttempt above, so a numeric reply arrives as its digits; for
     * example, 2 becomes "2".
     */
    @SerializedName("extra_assessment_attempt")
    @Expose
    private String extraAssessmentAttempt;
    @SerializedName("enrolled_by_admin")
    @Expose
    private Integer enrolledByAdmin;
    @SerializedName("activity_update_time")
    @Expose
    private String activityUpdateTime;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("order_number")
    @Expose
    private String orderNumber;
    /**
     * Object: a parsed amount of 500 becomes the Double 500.0, while a quoted one stays a String.
     */
    @SerializedName("amount")
    @Expose
    private Object amount;
    @SerializedName("coupons_id")
    @Expose
    private Object couponsId;
    /**
     * Boxed. Compare with equals, or unbox after a null check, since == between Integers outside
     * the cached range of -128 to 127 compares references.
     */
    @SerializedName("payment_status")
    @Expose
    private Integer paymentStatus;
    @SerializedName("type")
    @Expose
    private Integer type;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCourseEnrollmentId() {
        return courseEnrollmentId;
    }

    public void setCourseEnrollmentId(Integer courseEnrollmentId) {
        this.courseEnrollmentId = courseEnrollmentId;
    }

    public Integer getCourseBatchId() {
        return courseBatchId;
    }

    public void setCourseBatchId(Integer courseBatchId) {
        this.courseBatchId = courseBatchId;
    }

    public Integer getSyllabusId() {
        return syllabusId;
    }

    public void setSyllabusId(Integer syllabusId) {
        this.syllabusId = syllabusId;
    }

    public String getQuesIds() {
        return quesIds;
    }

    public void setQuesIds(String quesIds) {
        this.quesIds = quesIds;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public Object getFeedbackArr() {
        return feedbackArr;
    }

    public void setFeedbackArr(Object feedbackArr) {
        this.feedbackArr = feedbackArr;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getAttempt() {
        return attempt;
    }

    public void setAttempt(Integer attempt) {
        this.attempt = attempt;
    }

    public Integer getExtraAttempt() {
        return extraAttempt;
    }

    public void setExtraAttempt(Integer extraAttempt) {
        this.extraAttempt = extraAttempt;
    }

    public Integer getPassMark() {
        return passMark;
    }

    public void setPassMark(Integer passMark) {
        this.passMark = passMark;
    }

    public String getObtainMarks() {
        return obtainMarks;
    }

    public void setObtainMarks(String obtainMarks) {
        this.obtainMarks = obtainMarks;
    }

    public Integer getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(Integer totalMarks) {
        this.totalMarks = totalMarks;
    }

    public Integer getMark() {
        return mark;
    }

    public void setMark(Integer mark) {
        this.mark = mark;
    }

    public Integer getMarking() {
        return marking;
    }

    public void setMarking(Integer marking) {
        this.marking = marking;
    }

    public Object getSubmissionTime() {
        return submissionTime;
    }

    public void setSubmissionTime(Object submissionTime) {
        this.submissionTime = submissionTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Object getCompleteness() {
        return completeness;
    }

    public void setCompleteness(Object completeness) {
        this.completeness = completeness;
    }

    public Object getFileId() {
        return fileId;
    }

    public void setFileId(Object fileId) {
        this.fileId = fileId;
    }

    public Object getJourneyStatus() {
        return journeyStatus;
    }

    public void setJourneyStatus(Object journeyStatus) {
        this.journeyStatus = journeyStatus;
    }

    public Double getCourseCompleteness() {
        return courseCompleteness;
    }

    public void setCourseCompleteness(Double courseCompleteness) {
        this.courseCompleteness = courseCompleteness;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Object getRating() {
        return rating;
    }

    public void setRating(Object rating) {
        this.rating = rating;
    }

    public Object getDiscountId() {
        return discountId;
    }

    public void setDiscountId(Object discountId) {
        this.discountId = discountId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public String getExtraAssessmentAttempt() {
        return extraAssessmentAttempt;
    }

    public void setExtraAssessmentAttempt(String extraAssessmentAttempt) {
        this.extraAssessmentAttempt = extraAssessmentAttempt;
    }

    public Integer getEnrolledByAdmin() {
        return enrolledByAdmin;
    }

    public void setEnrolledByAdmin(Integer enrolledByAdmin) {
        this.enrolledByAdmin = enrolledByAdmin;
    }

    public String getActivityUpdateTime() {
        return activityUpdateTime;
    }

    public void setActivityUpdateTime(String activityUpdateTime) {
        this.activityUpdateTime = activityUpdateTime;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount =amount;
    }

    public Object getCouponsId() {
        return couponsId;
    }

    public void setCouponsId(Object couponsId) {
        this.couponsId = couponsId;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
