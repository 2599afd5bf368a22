/*
 * Maps a user profile object from JSON through Gson, one field per key, each with a getter and
 * setter. Text values stay Strings, and the id plus four other id fields are Integer and can be
 * null. Four fields are typed Object, so Gson fills each with whatever JSON type arrives: a number
 * becomes a Double, a string a String, a nested object a Map, and JSON null stays null.
 */
package norvirio.newaspaper.mymuktopathapp.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    /**
     * Null when the key is absent, because the field is an Integer wrapper.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("bn_name")
    @Expose
    private String bnName;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("certificate_name")
    @Expose
    private String certificateName;
    @SerializedName("father_name")
    @Expose
    private String fatherName;
    @SerializedName("mother_name")
    @Expose
    private String motherName;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("nid")
    @Expose
    private String nid;
    /**
     * Kept as the raw text sent; no date parsing or format check happens here, so any conversion
     * to a date type falls to the caller.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Integer, so an unset value stays null, and comparing it with an int through == unboxes it
     * and throws NullPointerException.
     */
    @SerializedName("education_level_id")
    @Expose
    private Integer educationLevelId;
    @SerializedName("degree_id")
    @Expose
    private Integer degreeId;
    @SerializedName("division_id")
    @Expose
    private Integer divisionId;
    @SerializedName("district_id")
    @Expose
    private Integer districtId;
    /**
     * Typed Object, so a JSON number such as 12 arrives as the Double 12.0. Code that needs an int
     * checks instanceof Number and calls intValue().
     */
    @SerializedName("upazila_id")
    @Expose
    private Object upazilaId;
    @SerializedName("disability_type_id")
    @Expose
    private Object disabilityTypeId;
    @SerializedName("profession_area")
    @Expose
    private String professionArea;
    /**
     * Only a file name is held; nothing in this class builds a path or URL from it.
     */
    @SerializedName("photo_name")
    @Expose
    private String photoName;
    /**
     * Like upazilaId, it may hold a Double, a String or null depending on the JSON, so callers
     * test its type before use.
     */
    @SerializedName("completeness")
    @Expose
    private Object completeness;
    /**
     * Also typed Object, so a numeric point value such as 30 is stored as the Double 30.0.
     */
    @SerializedName("gamification_point")
    @Expose
    private Object gamificationPoint;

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

    public String getBnName() {
        return bnName;
    }

    public void setBnName(String bnName) {
        this.bnName = bnName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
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

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getEducationLevelId() {
        return educationLevelId;
    }

    public void setEducationLevelId(Integer educationLevelId) {
        this.educationLevelId = educationLevelId;
    }

    public Integer getDegreeId() {
        return degreeId;
    }

    public void setDegreeId(Integer degreeId) {
        this.degreeId = degreeId;
    }

    public Integer getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(Integer divisionId) {
        this.divisionId = divisionId;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    /**
     * Returns the value as Gson stored it; a direct cast to Integer throws ClassCastException,
     * because numeric JSON produced a Double.
     */
    public Object getUpazilaId() {
        return upazilaId;
    }

    public void setUpazilaId(Object upazilaId) {
        this.upazilaId = upazilaId;
    }

    public Object getDisabilityTypeId() {
        return disabilityTypeId;
    }

    public void setDisabilityTypeId(Object disabilityTypeId) {
        this.disabilityTypeId = disabilityTypeId;
    }

    public String getProfessionArea() {
        return professionArea;
    }

    public void setProfessionArea(String professionArea) {
        this.professionArea = professionArea;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public Object getCompleteness() {
        return completeness;
    }

    public void setCompleteness(Object completeness) {
        this.completeness = completeness;
    }

    public Object getGamificationPoint() {
        return gamificationPoint;
    }

    public void setGamificationPoint(Object gamificationPoint) {
        this.gamificationPoint = gamificationPoint;
    }
}
