/*
 * Holds one record that Gson decodes from JSON, with each field tied to its JSON key by
 * @SerializedName and @Expose. Several keys arrive as arrays. For title, institution_name and
 * course_alias_name_en, the getter returns only the first element, or "" after printing a stack
 * trace when the list is missing or empty. The other list fields are handed back whole, and the
 * scalar fields are kept as the raw strings from the JSON.
 */
package norvirio.newaspaper.mymuktopathapp.models.popular_courses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Doc implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible class
     * edits; changing it makes reading them fail with InvalidClassException.
     */
    private final static long serialVersionUID = 3726628921285729498L;
    @SerializedName("cat_id")
    @Expose
    private String catId;
    /**
     * The class has an implicit no-arg constructor, so Gson runs this initializer. If the key is
     * absent and no setter replaces the list, getDescription returns this empty list rather than
     * null. The same holds for code, duration and courseMotto.
     */
    @SerializedName("description")
    @Expose
    private List<String> description = new ArrayList<>();
    @SerializedName("file_encode_path")
    @Expose
    private String fileEncodePath;
    @SerializedName("file_name")
    @Expose
    private String fileName;
    @SerializedName("is_url")
    @Expose
    private String isUrl;
    /**
     * Unlike description, this list has no initializer, so it stays null when the key is absent;
     * getInstitutionName covers that case through its catch.
     */
    @SerializedName("institution_name")
    @Expose
    private List<String> institutionName;
    /**
     * This is a boxed Long, so it is null when the key is absent, and auto-unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("_version_")
    @Expose
    private Long version;
    @SerializedName("code")
    @Expose
    private List<String> code = new ArrayList<>();
    @SerializedName("course_alias_name")
    @Expose
    private String courseAliasName;
    @SerializedName("duration")
    @Expose
    private List<String> duration = new ArrayList<>();
    @SerializedName("course_motto")
    @Expose
    private List<String> courseMotto = new ArrayList<>();
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("institution_name_bn")
    @Expose
    private String institutionNameBn;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("institution_is_url")
    @Expose
    private String institutionIsUrl;
    @SerializedName("institution_logo")
    @Expose
    private String institutionLogo;
    @SerializedName("initial")
    @Expose
    private String initial;
    @SerializedName("title")
    @Expose
    private List<String> title;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("course_alias_name_en")
    @Expose
    private List<String> courseAliasNameEn;
    /**
     * ratingSum, ratingCount and enroll are kept as strings, so any arithmetic on them needs the
     * caller to parse them first.
     */
    @SerializedName("rating_sum")
    @Expose
    private String ratingSum;
    @SerializedName("rating_count")
    @Expose
    private String ratingCount;
    @SerializedName("enroll")
    @Expose
    private String enroll;
    /**
     * endDate and startDate are stored unparsed, in whatever format the JSON uses.
     */
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("id")
    @Expose
    private String id;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getRatingSum() {
        return ratingSum;
    }

    public void setRatingSum(String ratingSum) {
        this.ratingSum = ratingSum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Catching Exception turns a null list (NullPointerException) and an empty list
     * (IndexOutOfBoundsException) into "". For example, ["Intro"] gives "Intro", while [] or a
     * missing key gives "". A list whose first element is null still returns null.
     */
    public String getCourseAliasNameEn() {
        try {
            return courseAliasNameEn.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void setCourseAliasNameEn(List<String> courseAliasNameEn) {
        this.courseAliasNameEn = courseAliasNameEn;
    }

    public String getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }

    public String getEnroll() {
        return enroll;
    }

    public void setEnroll(String enroll) {
        this.enroll = enroll;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * This works like getCourseAliasNameEn, except the fallback "" is returned after the try/catch
     * rather than inside the catch. A null or empty title therefore prints a stack trace and
     * yields "".
     */
    public String getTitle() {
        try {
            return title.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    public void setTitle(List<String> title) {
        this.title = title;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getCourseAliasName() {
        return courseAliasName;
    }

    public void setCourseAliasName(String courseAliasName) {
        this.courseAliasName = courseAliasName;
    }

    /**
     * This returns the stored list itself, so a caller that adds or removes items changes this
     * object's data.
     */
    public List<String> getDescription() {
        return description;
    }

    /**
     * The setter keeps the caller's reference without copying it. Passing null here makes
     * getDescription return null instead of a list.
     */
    public void setDescription(List<String> description) {
        this.description = description;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getFileEncodePath() {
        return fileEncodePath;
    }

    public void setFileEncodePath(String fileEncodePath) {
        this.fileEncodePath = fileEncodePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getIsUrl() {
        return isUrl;
    }

    public void setIsUrl(String isUrl) {
        this.isUrl = isUrl;
    }

    /**
     * Only the first institution name is returned; any further entries in the list are never
     * exposed by this getter.
     */
    public String getInstitutionName() {
        try {
            return institutionName.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Storing an empty list or null here makes getInstitutionName print a stack trace and return
     * "".
     */
    public void setInstitutionName(List<String> institutionName) {
        this.institutionName = institutionName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInstitutionNameBn() {
        return institutionNameBn;
    }

    public void setInstitutionNameBn(String institutionNameBn) {
        this.institutionNameBn = institutionNameBn;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInstitutionIsUrl() {
        return institutionIsUrl;
    }

    public void setInstitutionIsUrl(String institutionIsUrl) {
        this.institutionIsUrl = institutionIsUrl;
    }

    public String getInstitutionLogo() {
        return institutionLogo;
    }

    public void setInstitutionLogo(String institutionLogo) {
        this.institutionLogo = institutionLogo;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * This returns the stored list reference, which starts as an empty ArrayList unless the JSON
     * or setCode replaces it.
     */
    public List<String> getCode() {
        return code;
    }

    public void setCode(List<String> code) {
        this.code = code;
    }

    public List<String> getDuration() {
        return duration;
    }

    public void setDuration(List<String> duration) {
        this.duration = duration;
    }

    public List<String> getCourseMotto() {
        return courseMotto;
    }

    public void setCourseMotto(List<String> courseMotto) {
        this.courseMotto = courseMotto;
    }

}
