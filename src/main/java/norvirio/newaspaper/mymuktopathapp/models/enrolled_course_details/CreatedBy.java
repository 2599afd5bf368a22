/*
 * Holds an account record that Course reads from its "CreatedBy" key. It carries names, two email
 * and two phone fields, legacy user markers, point, survey and gamification values and several
 * loosely typed values, each with a plain getter and setter. Nothing here validates, formats or
 * combines the values, so callers get the JSON text exactly as sent, or null where a key is
 * absent.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatedBy {

    /**
     * Typed as Object, attachments, educationStatus, oldUserPk, sessionId, token and userInfo take
     * any JSON type. Numbers come back as Double, objects as maps and arrays as lists, so cast
     * only after an instanceof check.
     */
    @Expose
    private Object attachments;
    @SerializedName("bn_name")
    private String bnName;
    @SerializedName("certificate_name")
    private String certificateName;
    @SerializedName("education_status")
    private Object educationStatus;
    /**
     * email and email2 are independent fields. Nothing here chooses one over the other or checks
     * that either is set, and the same holds for phone and phone2.
     */
    @Expose
    private String email;
    @Expose
    private String email2;
    @Expose
    private String gamification;
    /**
     * Stored as a String, so a JSON id of 15 becomes "15" and must be parsed before numeric
     * comparison.
     */
    @Expose
    private String id;
    @Expose
    private String name;
    @SerializedName("old_user")
    private String oldUser;
    @SerializedName("old_user_pk")
    private Object oldUserPk;
    /**
     * The points value is kept as text. Summing or comparing points needs parsing, which throws
     * NumberFormatException when the text is not a number.
     */
    @SerializedName("old_user_points")
    private String oldUserPoints;
    @SerializedName("old_user_status")
    private String oldUserStatus;
    @Expose
    private String phone;
    @Expose
    private String phone2;
    @SerializedName("point_status")
    private String pointStatus;
    /**
     * Bound to the key "profilecompleteness" with no separator. A JSON 80 is stored as "80", so
     * any percentage maths needs parsing first.
     */
    @Expose
    private String profilecompleteness;
    @SerializedName("session_id")
    private Object sessionId;
    @SerializedName("survey_bit")
    private String surveyBit;
    @Expose
    private Object token;
    /**
     * Bound to the capitalised "UserInfo" key. As an Object, a nested JSON object is kept as a map
     * rather than a typed class, so its values are read by key name.
     */
    @SerializedName("UserInfo")
    private Object userInfo;
    @Expose
    private String username;

    public Object getAttachments() {
        return attachments;
    }

    public void setAttachments(Object attachments) {
        this.attachments = attachments;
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

    public Object getEducationStatus() {
        return educationStatus;
    }

    public void setEducationStatus(Object educationStatus) {
        this.educationStatus = educationStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail2() {
        return email2;
    }

    public void setEmail2(String email2) {
        this.email2 = email2;
    }

    public String getGamification() {
        return gamification;
    }

    public void setGamification(String gamification) {
        this.gamification = gamification;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOldUser() {
        return oldUser;
    }

    public void setOldUser(String oldUser) {
        this.oldUser = oldUser;
    }

    public Object getOldUserPk() {
        return oldUserPk;
    }

    public void setOldUserPk(Object oldUserPk) {
        this.oldUserPk = oldUserPk;
    }

    public String getOldUserPoints() {
        return oldUserPoints;
    }

    public void setOldUserPoints(String oldUserPoints) {
        this.oldUserPoints = oldUserPoints;
    }

    public String getOldUserStatus() {
        return oldUserStatus;
    }

    public void setOldUserStatus(String oldUserStatus) {
        this.oldUserStatus = oldUserStatus;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getPointStatus() {
        return pointStatus;
    }

    public void setPointStatus(String pointStatus) {
        this.pointStatus = pointStatus;
    }

    public String getProfilecompleteness() {
        return profilecompleteness;
    }

    public void setProfilecompleteness(String profilecompleteness) {
        this.profilecompleteness = profilecompleteness;
    }

    public Object getSessionId() {
        return sessionId;
    }

    public void setSessionId(Object sessionId) {
        this.sessionId = sessionId;
    }

    public String getSurveyBit() {
        return surveyBit;
    }

    public void setSurveyBit(String surveyBit) {
        this.surveyBit = surveyBit;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public Object getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Object userInfo) {
        this.userInfo = userInfo;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
