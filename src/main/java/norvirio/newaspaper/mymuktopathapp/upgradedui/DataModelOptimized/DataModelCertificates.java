/*
 * Holds six strings for one certificate row: thumbnail, course_alias_name, id, enrollement_id,
 * status and certificate_approval_status. Only the implicit empty constructor exists, so every
 * value comes through its setter and stays null until then.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.DataModelOptimized;

/**
 * One enrolled course in the certificate list of My Page.
 */
public class DataModelCertificates {

    /**
     * Kept as text; nothing here loads it or checks its form.
     */
    private String thumbnail;
    private String course_alias_name;
    /**
     * id and enrollement_id are separate values; neither is derived from the other here.
     */
    private String id;
    private String enrollement_id;
    /**
     * status and certificate_approval_status are free text with no set of values enforced here, so
     * compare them exactly as the code that sets them writes them.
     */
    private String status;
    private String certificate_approval_status;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getCourse_alias_name() {
        return course_alias_name;
    }

    public void setCourse_alias_name(String course_alias_name) {
        this.course_alias_name = course_alias_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnrollement_id() {
        return enrollement_id;
    }

    public void setEnrollement_id(String enrollement_id) {
        this.enrollement_id = enrollement_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCertificate_approval_status() {
        return certificate_approval_status;
    }

    public void setCertificate_approval_status(String certificate_approval_status) {
        this.certificate_approval_status = certificate_approval_status;
    }
}
