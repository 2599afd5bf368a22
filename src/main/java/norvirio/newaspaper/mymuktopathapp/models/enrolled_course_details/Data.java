/*
 * Holds one enrolment record as Gson binds it from JSON. Each field is filled from the key named
 * in its @SerializedName. A field with only @Expose is filled from the key spelled like the field,
 * under Gson's default naming. The getters and setters read and write those fields with no checks
 * or conversion. Course, order and the extra_ass_attempt entries are nested objects bound by their
 * own classes, so one parse fills the whole tree.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("activity_update_time")

    private String activityUpdateTime;
    /**
     * Starts as null and stays null when the JSON has no attachments key, so callers get null
     * rather than an empty list. Elements take Gson's generic forms: a JSON object becomes a Map
     * and a number becomes a Double.
     */
    @Expose
    private List<Object> attachments = null;
    @SerializedName("Course")

    private Course course;
    /**
     * A boxed Double that is null when the key is absent or JSON null, so unboxing it to a double
     * throws NullPointerException.
     */
    @SerializedName("course_completeness")

    private Double courseCompleteness;
    /**
     * Bound to a List of ExtraAssAttempt. Like attachments, it starts null and stays null when the
     * key is missing.
     */
    @SerializedName("extra_ass_attempt")

    private List<ExtraAssAttempt> extraAssAttempt = null;
    @Expose
    private String id;
    /**
     * Typed Object, so Gson keeps whatever shape arrives: a string stays a String, a number
     * becomes a Double and an object becomes a Map.
     */
    @SerializedName("journey_status")

    private Object journeyStatus;
    /**
     * A nested Order object, while UserEnroll carries only an order_id string.
     */
    @Expose
    private Order order;
    @Expose
    private Object rating;
    @Expose
    private String status;
    @Expose
    private String uuid;

    public String getActivityUpdateTime() {
        return activityUpdateTime;
    }

    public void setActivityUpdateTime(String activityUpdateTime) {
        this.activityUpdateTime = activityUpdateTime;
    }

    public List<Object> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Object> attachments) {
        this.attachments = attachments;
    }

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public Double getCourseCompleteness() {
        return courseCompleteness;
    }

    public void setCourseCompleteness(Double courseCompleteness) {
        this.courseCompleteness = courseCompleteness;
    }

    public List<ExtraAssAttempt> getExtraAssAttempt() {
        return extraAssAttempt;
    }

    public void setExtraAssAttempt(List<ExtraAssAttempt> extraAssAttempt) {
        this.extraAssAttempt = extraAssAttempt;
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

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
