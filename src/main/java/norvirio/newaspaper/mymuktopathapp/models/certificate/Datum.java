/*
 * Gson fills this record from one JSON object, mapping snake_case keys onto camelCase fields
 * through @SerializedName, and the getters and setters pass values through unchanged. The two ids
 * are boxed Integers and the rest are Strings, so any key the JSON omits reads back as null.
 */
package norvirio.newaspaper.mymuktopathapp.models.certificate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One issued certificate; GlobalVar.gCertificateToShow holds the one a screen shows.
 */
public class Datum {

    /**
     * Unboxing getId() into an int throws NullPointerException when the key was absent.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("batch_uuid")
    @Expose
    private String batchUuid;
    @SerializedName("course_alias_name")
    @Expose
    private String courseAliasName;
    /**
     * Gson matches keys by the annotation strings, not the field names, so renaming enrollementId
     * in Java is harmless, but editing enrollement_id in the annotation would leave the field
     * null.
     */
    @SerializedName("enrollement_id")
    @Expose
    private Integer enrollementId;
    @SerializedName("enrollement_uuid")
    @Expose
    private String enrollementUuid;
    @SerializedName("file_name")
    @Expose
    private String fileName;
    @SerializedName("tracking_code")
    @Expose
    private String trackingCode;
    /**
     * updated_at is kept as raw text with no date parsing.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * Gson calls this no-arg constructor to create each instance before it sets the fields by
     * reflection.
     */
    public Datum() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBatchUuid() {
        return batchUuid;
    }

    public void setBatchUuid(String batchUuid) {
        this.batchUuid = batchUuid;
    }

    public String getCourseAliasName() {
        return courseAliasName;
    }

    public void setCourseAliasName(String courseAliasName) {
        this.courseAliasName = courseAliasName;
    }

    public Integer getEnrollementId() {
        return enrollementId;
    }

    public void setEnrollementId(Integer enrollementId) {
        this.enrollementId = enrollementId;
    }

    public String getEnrollementUuid() {
        return enrollementUuid;
    }

    public void setEnrollementUuid(String enrollementUuid) {
        this.enrollementUuid = enrollementUuid;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public void setTrackingCode(String trackingCode) {
        this.trackingCode = trackingCode;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
