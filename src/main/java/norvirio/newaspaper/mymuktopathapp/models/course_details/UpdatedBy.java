/*
 * Holds a user record as Gson reads it from JSON, with twenty-two fields mapped from the keys in
 * their annotations and plain getters and setters that neither check nor convert values. Strings
 * and boxed Integers take scalar values, while the six Object fields accept any JSON shape, and
 * every field is null when its key is absent. The object can travel through Java serialization,
 * which also writes whatever Gson placed in the Object fields.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdatedBy implements Serializable
{

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Integer fields such as this one are boxed, so callers reading them into an int must check
     * for null first, or unboxing throws NullPointerException.
     */
    @SerializedName("point_status")
    @Expose
    private Integer pointStatus;
    @SerializedName("bn_name")
    @Expose
    private String bnName;
    @SerializedName("certificate_name")
    @Expose
    private String certificateName;
    /**
     * The JSON key is one lowercase word, so the field and accessor names keep that spelling; the
     * annotation string, not the field name, decides what Gson matches.
     */
    @SerializedName("profilecompleteness")
    @Expose
    private Integer profilecompleteness;
    /**
     * Gson turns a JSON array here into an ArrayList and an object into a LinkedTreeMap, so code
     * reading this field has to cast to the shape the server actually sends.
     */
    @SerializedName("attachments")
    @Expose
    private Object attachments;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * phone2 and email2 are separate keys from phone and email; each is read independently and any
     * of them may be null on its own.
     */
    @SerializedName("phone2")
    @Expose
    private String phone2;
    @SerializedName("email2")
    @Expose
    private String email2;
    /**
     * Token and session id are left as Object, so a JSON string stays a String and a number such
     * as 12 becomes the Double 12.0, not an Integer.
     */
    @SerializedName("token")
    @Expose
    private Object token;
    @SerializedName("survey_bit")
    @Expose
    private Integer surveyBit;
    @SerializedName("session_id")
    @Expose
    private Object sessionId;
    @SerializedName("old_user")
    @Expose
    private Integer oldUser;
    @SerializedName("old_user_pk")
    @Expose
    private Object oldUserPk;
    @SerializedName("old_user_status")
    @Expose
    private Integer oldUserStatus;
    @SerializedName("old_user_points")
    @Expose
    private Integer oldUserPoints;
    /**
     * This key starts with a capital letter, unlike the rest; matching is case-sensitive, so the
     * annotation must keep UserInfo exactly.
     */
    @SerializedName("UserInfo")
    @Expose
    private Object userInfo;
    @SerializedName("gamification")
    @Expose
    private Integer gamification;
    @SerializedName("education_status")
    @Expose
    private Object educationStatus;
    /**
     * The fixed UID keeps serialized UpdatedBy objects readable after recompiling as long as the
     * fields stay compatible; changing it makes reading old data throw InvalidClassException.
     */
    private final static long serialVersionUID = 1980593571721815298L;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPointStatus() {
        return pointStatus;
    }

    public void setPointStatus(Integer pointStatus) {
        this.pointStatus = pointStatus;
    }

    public String getBnName() {
        return bnName;
    }

    public void setBnName(String bnName) {
        this.bnName = bnName;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public Integer getProfilecompleteness() {
        return profilecompleteness;
    }

    public void setProfilecompleteness(Integer profilecompleteness) {
        this.profilecompleteness = profilecompleteness;
    }

    public Object getAttachments() {
        return attachments;
    }

    public void setAttachments(Object attachments) {
        this.attachments = attachments;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getEmail2() {
        return email2;
    }

    public void setEmail2(String email2) {
        this.email2 = email2;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public Integer getSurveyBit() {
        return surveyBit;
    }

    public void setSurveyBit(Integer surveyBit) {
        this.surveyBit = surveyBit;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public void setSessionId(Object sessionId) {
        this.sessionId = sessionId;
    }

    public Integer getOldUser() {
        return oldUser;
    }

    public void setOldUser(Integer oldUser) {
        this.oldUser = oldUser;
    }

    public Object getOldUserPk() {
        return oldUserPk;
    }

    public void setOldUserPk(Object oldUserPk) {
        this.oldUserPk = oldUserPk;
    }

    public Integer getOldUserStatus() {
        return oldUserStatus;
    }

    public void setOldUserStatus(Integer oldUserStatus) {
        this.oldUserStatus = oldUserStatus;
    }

    public Integer getOldUserPoints() {
        return oldUserPoints;
    }

    public void setOldUserPoints(Integer oldUserPoints) {
        this.oldUserPoints = oldUserPoints;
    }

    public Object getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Object userInfo) {
        this.userInfo = userInfo;
    }

    public Integer getGamification() {
        return gamification;
    }

    public void setGamification(Integer gamification) {
        this.gamification = gamification;
    }

    public Object getEducationStatus() {
        return educationStatus;
    }

    public void setEducationStatus(Object educationStatus) {
        this.educationStatus = educationStatus;
    }

}
