/*
 * Carries one JSON record that links a course batch, lesson, unit and user id with liked, disliked
 * and flagged markers and a report value. Gson fills the fields and exposes them through plain
 * getters and setters. Every field starts null and stays null for any key the JSON omits.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseContentUserFeedback {

    @SerializedName("course_batch_id")
    private String courseBatchId;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * The liked, disliked and flagged markers keep the raw JSON text. A JSON 1 is read as "1" and
     * a JSON true as "true", so checks must compare against that exact text.
     */
    @Expose
    private String disliked;
    /**
     * Takes any JSON type. A string arrives as String, a number as Double, an object as a map, and
     * a missing key or JSON null leaves it null.
     */
    @SerializedName("flag_report")
    private Object flagReport;
    @Expose
    private String flagged;
    @Expose
    private String id;
    /**
     * Ids are kept as text, so a numeric lesson id such as 7 is stored as "7". Comparing with a
     * number needs parsing first, and the same holds for unitId, userId and courseBatchId.
     */
    @SerializedName("lesson_id")
    private String lessonId;
    @Expose
    private String liked;
    @SerializedName("unit_id")
    private String unitId;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_id")
    private String userId;

    public String getCourseBatchId() {
        return courseBatchId;
    }

    public void setCourseBatchId(String courseBatchId) {
        this.courseBatchId = courseBatchId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDisliked() {
        return disliked;
    }

    public void setDisliked(String disliked) {
        this.disliked = disliked;
    }

    public Object getFlagReport() {
        return flagReport;
    }

    public void setFlagReport(Object flagReport) {
        this.flagReport = flagReport;
    }

    public String getFlagged() {
        return flagged;
    }

    public void setFlagged(String flagged) {
        this.flagged = flagged;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getLiked() {
        return liked;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
