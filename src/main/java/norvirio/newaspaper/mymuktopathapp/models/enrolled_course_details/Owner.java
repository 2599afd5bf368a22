/*
 * Holds the institution that owns a course: creation and update timestamps, names under
 * institution_name and institution_name_bn, an Initial block of presentation content, a Logo file
 * record, three total counters and a username. Gson fills the nested Initial and Logo from their
 * objects in the same parse. Any key missing from the JSON leaves its field null.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Owner {

    /**
     * Timestamps stay as the raw strings from the JSON and no date parsing happens here, so
     * callers must parse them before ordering or comparing.
     */
    @SerializedName("created_at")

    private String createdAt;
    @Expose
    private String id;
    @Expose
    private Initial initial;
    @SerializedName("institution_name")

    private String institutionName;
    @SerializedName("institution_name_bn")

    private String institutionNameBn;
    @Expose
    private Logo logo;
    @Expose
    private String totalBatch;
    @Expose
    private String totalCourse;
    @Expose
    private String totalCourseEnrollment;
    @SerializedName("updated_at")

    private String updatedAt;
    @Expose
    private String username;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Initial getInitial() {
        return initial;
    }

    public void setInitial(Initial initial) {
        this.initial = initial;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getInstitutionNameBn() {
        return institutionNameBn;
    }

    public void setInstitutionNameBn(String institutionNameBn) {
        this.institutionNameBn = institutionNameBn;
    }

    public Logo getLogo() {
        return logo;
    }

    public void setLogo(Logo logo) {
        this.logo = logo;
    }

    public String getTotalBatch() {
        return totalBatch;
    }

    public void setTotalBatch(String totalBatch) {
        this.totalBatch = totalBatch;
    }

    public String getTotalCourse() {
        return totalCourse;
    }

    public void setTotalCourse(String totalCourse) {
        this.totalCourse = totalCourse;
    }

    public String getTotalCourseEnrollment() {
        return totalCourseEnrollment;
    }

    public void setTotalCourseEnrollment(String totalCourseEnrollment) {
        this.totalCourseEnrollment = totalCourseEnrollment;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
