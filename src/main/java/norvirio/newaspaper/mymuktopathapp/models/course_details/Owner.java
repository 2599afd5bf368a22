/*
 * Describes the institution that owns a course as Gson reads it from JSON: eleven nullable fields,
 * two of them nested Initial and Logo objects that Gson builds by the same mapping rules, reached
 * through plain getters and setters with no logic of their own.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Owner implements Serializable
{

    /**
     * Boxed Integer fields stay null when the key is missing or null, so unboxing, as in int n =
     * getId(), throws NullPointerException in that case.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("institution_name")
    @Expose
    private String institutionName;
    @SerializedName("institution_name_bn")
    @Expose
    private String institutionNameBn;
    /**
     * Java serialization of an Owner also writes these nested objects, so a non-null Initial or
     * Logo whose class is not Serializable makes it fail with NotSerializableException.
     */
    @SerializedName("initial")
    @Expose
    private Initial initial;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("logo")
    @Expose
    private Logo logo;
    /**
     * These three keys are camelCase while the others are snake_case; Gson matches the annotation
     * text exactly, so the Java field can be renamed freely but the string must stay as the server
     * sends it.
     */
    @SerializedName("totalCourse")
    @Expose
    private Integer totalCourse;
    @SerializedName("totalBatch")
    @Expose
    private Integer totalBatch;
    @SerializedName("totalCourseEnrollment")
    @Expose
    private Integer totalCourseEnrollment;
    /**
     * Timestamps are kept as the raw strings received; nothing here parses them.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * A fixed UID keeps previously serialized Owners readable after recompiling; changing it makes
     * reading them throw InvalidClassException.
     */
    private final static long serialVersionUID = 3734600239748877672L;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public Initial getInitial() {
        return initial;
    }

    public void setInitial(Initial initial) {
        this.initial = initial;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Logo getLogo() {
        return logo;
    }

    public void setLogo(Logo logo) {
        this.logo = logo;
    }

    public Integer getTotalCourse() {
        return totalCourse;
    }

    public void setTotalCourse(Integer totalCourse) {
        this.totalCourse = totalCourse;
    }

    public Integer getTotalBatch() {
        return totalBatch;
    }

    public void setTotalBatch(Integer totalBatch) {
        this.totalBatch = totalBatch;
    }

    public Integer getTotalCourseEnrollment() {
        return totalCourseEnrollment;
    }

    public void setTotalCourseEnrollment(Integer totalCourseEnrollment) {
        this.totalCourseEnrollment = totalCourseEnrollment;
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

}
