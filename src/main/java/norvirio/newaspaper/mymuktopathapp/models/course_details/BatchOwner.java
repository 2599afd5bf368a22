/*
 * Holds the institution that owns a batch, as Gson reads it from the owner object inside a batch's
 * JSON. Scalar keys map to boxed numbers and strings, while initial and logo nest a
 * BatchOwnerInitial and a BatchOwnerLogo, so reading one owner fills both. Every accessor passes
 * the stored reference straight through, and every field is null until Gson or a setter assigns
 * it.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Has no field initializers, so when an owner is read from JSON that lacks a key, that field stays
 * null. This includes the nested initial and logo objects.
 */
public class BatchOwner implements Serializable
{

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
     * Nested object that is null when the JSON has no initial key, so callers must check it before
     * calling its getters.
     */
    @SerializedName("initial")
    @Expose
    private BatchOwnerInitial initial;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("logo")
    @Expose
    private BatchOwnerLogo logo;
    /**
     * The three counters are boxed Integers and are null when absent. A count above
     * Integer.MAX_VALUE (2147483647) makes the parse fail instead of wrapping around.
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
     * The timestamps are kept as the raw strings sent, with no parsing or time-zone handling.
     * Comparing them as strings orders them correctly only if their text format sorts that way.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Fixed stream identifier for Java serialization; Gson ignores it because it is static.
     */
    private final static long serialVersionUID = -2923741772103652075L;

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }


    /**
     *
     * @return
     * The institutionName
     */
    public String getInstitutionName() {
        return institutionName;
    }

    /**
     *
     * @param institutionName
     * The institution_name
     */
    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }
    /**
     *
     * @return
     * The institutionNameBn
     */
    public String getInstitutionNameBn() {
        return institutionNameBn;
    }

    /**
     *
     * @param institutionNameBn
     * The institution_name_bn
     */
    public void setInstitutionNameBn(String institutionNameBn) {
        this.institutionNameBn = institutionNameBn;
    }

    /**
     * 
     * @return
     *     The initial
     */
    public BatchOwnerInitial getInitial() {
        // Returns the nested object itself, not a copy, so changes made through it apply to this
        // owner.
        return initial;
    }

    /**
     * 
     * @param initial
     *     The initial
     */
    public void setInitial(BatchOwnerInitial initial) {
        this.initial = initial;
    }

    /**
     * 
     * @return
     *     The username
     */
    public String getUsername() {
        return username;
    }

    /**
     * 
     * @param username
     *     The username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * 
     * @return
     *     The logo
     */
    public BatchOwnerLogo getLogo() {
        // Same as getInitial: the logo object is shared, not copied, and is null when the key was
        // absent.
        return logo;
    }

    /**
     * 
     * @param logo
     *     The logo
     */
    public void setLogo(BatchOwnerLogo logo) {
        this.logo = logo;
    }

    /**
     * 
     * @return
     *     The totalCourse
     */
    public Integer getTotalCourse() {
        return totalCourse;
    }

    /**
     * 
     * @param totalCourse
     *     The totalCourse
     */
    public void setTotalCourse(Integer totalCourse) {
        this.totalCourse = totalCourse;
    }

    /**
     * 
     * @return
     *     The totalBatch
     */
    public Integer getTotalBatch() {
        return totalBatch;
    }

    /**
     * 
     * @param totalBatch
     *     The totalBatch
     */
    public void setTotalBatch(Integer totalBatch) {
        this.totalBatch = totalBatch;
    }

    /**
     * 
     * @return
     *     The totalCourseEnrollment
     */
    public Integer getTotalCourseEnrollment() {
        return totalCourseEnrollment;
    }

    /**
     * 
     * @param totalCourseEnrollment
     *     The totalCourseEnrollment
     */
    public void setTotalCourseEnrollment(Integer totalCourseEnrollment) {
        this.totalCourseEnrollment = totalCourseEnrollment;
    }

    /**
     * 
     * @return
     *     The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 
     * @param createdAt
     *     The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * 
     * @return
     *     The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * 
     * @param updatedAt
     *     The updated_at
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
