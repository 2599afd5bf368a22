/*
 * Holds one enrolment row as Gson binds it from JSON: batch and order references by id,
 * completeness, timestamps, status, rating and journey status, plus admin-enrolment and
 * extra-assessment markers. It shares several keys with Data but refers to the order only through
 * order_id text, not a nested object. Getters and setters do no checking, so each value comes back
 * as parsed.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserEnroll {

    @SerializedName("activity_update_time")

    private String activityUpdateTime;
    @SerializedName("course_batch_id")

    private String courseBatchId;
    /**
     * A boxed Double, the only numeric type in this class. It is null when the key is absent or
     * JSON null, so guard it before unboxing.
     */
    @SerializedName("course_completeness")

    private Double courseCompleteness;
    @SerializedName("created_at")

    private String createdAt;
    /**
     * discount_id, journey_status and rating are typed Object, so a JSON number arrives as a
     * Double (7 becomes 7.0) and a JSON null stays null.
     */
    @SerializedName("discount_id")

    private Object discountId;
    /**
     * enrolled_by_admin is text, so a JSON true or 1 arrives as "true" or "1" and must be tested
     * by string comparison.
     */
    @SerializedName("enrolled_by_admin")

    private String enrolledByAdmin;
    /**
     * Unlike Data's extra_ass_attempt list, extra_assessment_attempt is a single String, so a JSON
     * array under this key makes Gson's parse fail with a JsonSyntaxException.
     */
    @SerializedName("extra_assessment_attempt")

    private String extraAssessmentAttempt;
    @Expose
    private String id;
    @SerializedName("journey_status")

    private Object journeyStatus;
    @SerializedName("order_id")

    private String orderId;
    @Expose
    private Object rating;
    @Expose
    private String status;
    @SerializedName("updated_at")

    private String updatedAt;
    @Expose
    private String uuid;

    public String getActivityUpdateTime() {
        return activityUpdateTime;
    }

    public void setActivityUpdateTime(String activityUpdateTime) {
        this.activityUpdateTime = activityUpdateTime;
    }

    public String getCourseBatchId() {
        return courseBatchId;
    }

    public void setCourseBatchId(String courseBatchId) {
        this.courseBatchId = courseBatchId;
    }

    public Double getCourseCompleteness() {
        return courseCompleteness;
    }

    public void setCourseCompleteness(Double courseCompleteness) {
        this.courseCompleteness = courseCompleteness;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Object getDiscountId() {
        return discountId;
    }

    public void setDiscountId(Object discountId) {
        this.discountId = discountId;
    }

    public String getEnrolledByAdmin() {
        return enrolledByAdmin;
    }

    public void setEnrolledByAdmin(String enrolledByAdmin) {
        this.enrolledByAdmin = enrolledByAdmin;
    }

    public String getExtraAssessmentAttempt() {
        return extraAssessmentAttempt;
    }

    public void setExtraAssessmentAttempt(String extraAssessmentAttempt) {
        this.extraAssessmentAttempt = extraAssessmentAttempt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getJourneyStatus() {
        return journeyStatus;
    }

    public void setJourneyStatus(Object journeyStatus) {
        this.journeyStatus = journeyStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Object getRating() {
        return rating;
    }

    public void setRating(Object rating) {
        this.rating = rating;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
