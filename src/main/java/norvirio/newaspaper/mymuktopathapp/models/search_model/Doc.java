/*
 * Holds one search result record as read from JSON by Gson, with each field bound to a JSON key
 * through @SerializedName. Most values are kept as strings. Title and institution name arrive as
 * string lists but are handed out only as their first entry. The class is Serializable with a
 * fixed serialVersionUID, so it can be passed in serialized form, and every field has a plain
 * setter alongside its getter.
 */
package norvirio.newaspaper.mymuktopathapp.models.search_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Doc implements Serializable {
    /**
     * Fixed so that serialized copies stay readable after compatible edits to the class; changing
     * it makes older serialized forms fail to load with an InvalidClassException.
     */
    private static final long serialVersionUID = 2546424813970026743L;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    /**
     * Read from the JSON key "_version_" and boxed as Long, so it stays null when that key is
     * absent.
     */
    @Expose
    @SerializedName("_version_")
    private Long version;
    @SerializedName("rating_sum")
    @Expose
    private String ratingSum;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Stored as a list even though getTitle exposes only one string; setTitle replaces the whole
     * list.
     */
    @SerializedName("title")
    @Expose
    private List<String> title;
    @SerializedName("rating_count")
    @Expose
    private String ratingCount;
    @SerializedName("enroll")
    @Expose
    private String enroll;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("course_alias_name")
    @Expose
    private String courseAliasName;
    /**
     * Starts as an empty list, so a Doc built without a description returns an empty list from
     * getDescription instead of null, unless setDescription stores null.
     */
    @SerializedName("description")
    @Expose
    private List<String> description = new ArrayList<>();
    @SerializedName("cat_id")
    @Expose
    private String catId;
    /**
     * Like title, kept as a list and read back only through its first element.
     */
    @SerializedName("institution_name")
    @Expose
    private List<String> institutionName;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("institution_name_bn")
    private String institutionNameBn;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("institution_is_url")
    private String institutionIsUrl;
    @Expose
    @SerializedName("institution_logo")
    private String institutionLogo;
    @Expose
    @SerializedName("initial")
    private String initial;
    @Expose
    @SerializedName("file_encode_path")
    private String fileEncodePath;
    /**
     * Boxed Integer, so callers must handle null when the JSON carried no value for it.
     */
    @Expose
    @SerializedName("payment_point_amount")
    private Integer paymentPointAmount;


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

    /**
     * Returns the first title entry. A null list or an empty one throws inside the try, the stack
     * trace is printed, and the empty string comes back. For example, a title of ["Intro",
     * "Basics"] gives "Intro", and a title that was never set gives "".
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

    public List<String> getDescription() {
        return description;
    }

    public void setDescription(List<String> description) {
        this.description = description;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    /**
     * Same first-element rule as getTitle: an institution list of ["A"] gives "A", while a null or
     * empty list gives "" after the stack trace is printed.
     */
    public String getInstitutionName() {
        try {
            return institutionName.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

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

    public String getFileEncodePath() {
        return fileEncodePath;
    }

    public void setFileEncodePath(String fileEncodePath) {
        this.fileEncodePath = fileEncodePath;
    }

    public Integer getPaymentPointAmount() {
        return paymentPointAmount;
    }

    public void setPaymentPointAmount(Integer paymentPointAmount) {
        this.paymentPointAmount = paymentPointAmount;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}
