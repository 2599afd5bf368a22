/*
 * Holds the user record that Data reads from its CreatedBy key, with Gson filling each field from
 * the key named in its @SerializedName and every value exposed through a bare getter and setter.
 * No method reads or checks another field, so whatever the server sends, null included, is what
 * callers get back. Fields typed Object take whatever JSON shape arrives: Gson's default mapping
 * gives a String, a Double, a List, a map or null, so callers must test the runtime type before
 * casting.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreatedBy implements Serializable
{

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Keys are matched case-sensitively against the JSON, while the Java field name can be renamed
     * freely because the annotation string alone decides the mapping.
     */
    @SerializedName("bn_name")
    @Expose
    private String bnName;
    @SerializedName("certificate_name")
    @Expose
    private String certificateName;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone2")
    @Expose
    private String phone2;
    @SerializedName("email2")
    @Expose
    private String email2;
    /**
     * Typed Object, so a JSON number such as 42 arrives as the Double 42.0 and a JSON object as a
     * map, not as a String.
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
     * Its key starts with a capital letter unlike its neighbours; the annotation must keep that
     * exact casing or Gson leaves the field null.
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
    @SerializedName("attachments")
    @Expose
    private Object attachments;
    /**
     * An Integer, so a fractional value like 87.5 in the JSON makes Gson fail the whole parse
     * rather than round it.
     */
    @SerializedName("profilecompleteness")
    @Expose
    private Integer profilecompleteness;
    @SerializedName("point_status")
    @Expose
    private Integer pointStatus;
    /**
     * Static, so Gson skips it; Java serialization compares it to decide whether stored bytes can
     * be read back into this class.
     */
    private final static long serialVersionUID = 3689482732917624671L;

    /**
     * Getters hand back the stored reference directly and setters accept any value, null included,
     * with no validation.
     */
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
