/*
 * Holds one batch record that Gson reads from JSON. Each field is bound to its JSON key through
 * @SerializedName rather than through its Java name. A Course carries a list of these, and each
 * batch nests a BatchOwner, a BatchThumbnail, a BatchCourseCategory and a list of
 * BatchCourseRequirment items, so Gson fills those nested objects while it reads the enclosing
 * JSON object. No method computes anything: each getter returns the stored reference and each
 * setter overwrites it. Being Serializable, a batch written with Java serialization also needs
 * every nested object to be serializable.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Has only the implicit public no-argument constructor, and Gson uses it, so field initializers
 * run before JSON values are assigned. A field whose key is absent keeps its initial value, which
 * is null for every instance field except courseRequirment.
 */
public class Batch implements Serializable
{

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("course_alias_name")
    @Expose
    private String courseAliasName;
    /**
     * Typed as Object, so Gson's default handling picks the runtime type from the JSON token. A
     * number becomes a Double (100 arrives as 100.0), a string becomes a String, an object a map
     * and an array a list, and null stays null. Callers have to test the type with instanceof
     * before using it.
     */
    @SerializedName("payment_point_amount")
    @Expose
    private Object paymentPointAmount;
    /**
     * The Integer fields here accept a JSON number or a quoted numeric string such as "2". A
     * fractional value like 1.5, or a boolean, makes Gson throw JsonSyntaxException, and the whole
     * parse fails.
     */
    @SerializedName("study_mode")
    @Expose
    private Integer studyMode;
    @SerializedName("admission_status")
    @Expose
    private Integer admissionStatus;
    @SerializedName("enrolment_approval_status")
    @Expose
    private Integer enrolmentApprovalStatus;
    /**
     * Like paymentPointAmount, discount and discountStatus are kept as untyped Objects. A numeric
     * discount arrives as a Double, so comparing it with an Integer through equals gives false
     * even for the same amount, e.g. Integer 10 against Double 10.0.
     */
    @SerializedName("discount")
    @Expose
    private Object discount;
    @SerializedName("discount_status")
    @Expose
    private Object discountStatus;
    @SerializedName("payment_status")
    @Expose
    private Integer paymentStatus;
    @SerializedName("courses_for_status")
    @Expose
    private Integer coursesForStatus;
    @SerializedName("certificate_approval_status")
    @Expose
    private Integer certificateApprovalStatus;
    @SerializedName("details")
    @Expose
    private String details;
    /**
     * The four date fields hold whatever Gson produced for the token, with no date parsing. A date
     * sent as a string stays a String, so ordering two dates needs converting them first.
     */
    @SerializedName("reg_start_date")
    @Expose
    private Object regStartDate;
    @SerializedName("reg_end_date")
    @Expose
    private Object regEndDate;
    @SerializedName("start_date")
    @Expose
    private Object startDate;
    @SerializedName("end_date")
    @Expose
    private Object endDate;
    @SerializedName("requirement")
    @Expose
    private String requirement;
    @SerializedName("course_duration")
    @Expose
    private Object courseDuration;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("course_alias_name_en")
    @Expose
    private String courseAliasNameEn;
    @SerializedName("totalEnroll")
    @Expose
    private Integer totalEnroll;
    /**
     * A Double rather than an Integer, so a whole-number rating such as 4 is read as 4.0. It is
     * null, not 0, when no rating was sent.
     */
    @SerializedName("averageRating")
    @Expose
    private Double averageRating;
    @SerializedName("totalRatingCount")
    @Expose
    private Integer totalRatingCount;
    @SerializedName("wishlist_status")
    @Expose
    private Integer wishlistStatus;
    /**
     * The JSON key is thumbnail and the accessors are getThumbnail and setThumbnail, while the
     * field itself is batchThumbnail. The annotation fixes the key, so renaming the field does not
     * change the JSON binding.
     */
    @SerializedName("thumbnail")
    @Expose
    private BatchThumbnail batchThumbnail;
    /**
     * Same split as the thumbnail: the key and the accessors say courseCategory, and the field
     * says batchCourseCategory.
     */
    @SerializedName("courseCategory")
    @Expose
    private BatchCourseCategory batchCourseCategory;
    @SerializedName("owner")
    @Expose
    private BatchOwner owner;
    /**
     * The key is spelled exactly as the JSON sends it and must stay that way. The empty list set
     * here survives only when the key is absent; an explicit JSON null replaces it with null, so
     * callers cannot assume the getter returns a list.
     */
    @SerializedName("course_requirment")
    @Expose
    private List<BatchCourseRequirment> courseRequirment = new ArrayList<BatchCourseRequirment>();
    /**
     * Static, so Gson skips it. Java serialization compares it with the value stored in a stream,
     * so changing it makes batches serialized before the change fail to load with
     * InvalidClassException.
     */
    private final static long serialVersionUID = -6773524662130793348L;

    /**
     * 
     * @return
     *     The wishlistStatus
     */
    public Integer getWishlistStatus() {
        // Returns null when the JSON had no wishlist_status. The value is passed on as sent, with
        // no check against a set of allowed codes.
        return wishlistStatus;
    }

    /**
     * 
     * @param wishlistStatus
     *     The wishlist_status
     */
    public void setWishlistStatus(Integer wishlistStatus) {
        this.wishlistStatus = wishlistStatus;
    }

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
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 
     * @return
     *     The uuid
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * 
     * @param uuid
     *     The uuid
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * 
     * @return
     *     The slug
     */
    public String getSlug() {
        return slug;
    }

    /**
     * 
     * @param slug
     *     The slug
     */
    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * 
     * @return
     *     The courseAliasName
     */
    public String getCourseAliasName() {
        return courseAliasName;
    }

    /**
     * 
     * @param courseAliasName
     *     The course_alias_name
     */
    public void setCourseAliasName(String courseAliasName) {
        this.courseAliasName = courseAliasName;
    }

    /**
     * 
     * @return
     *     The paymentPointAmount
     */
    public Object getPaymentPointAmount() {
        return paymentPointAmount;
    }

    /**
     * 
     * @param paymentPointAmount
     *     The payment_point_amount
     */
    public void setPaymentPointAmount(Object paymentPointAmount) {
        this.paymentPointAmount = paymentPointAmount;
    }

    /**
     * 
     * @return
     *     The studyMode
     */
    public Integer getStudyMode() {
        return studyMode;
    }

    /**
     * 
     * @param studyMode
     *     The study_mode
     */
    public void setStudyMode(Integer studyMode) {
        this.studyMode = studyMode;
    }

    /**
     * 
     * @return
     *     The enrolmentApprovalStatus
     */
    public Integer getEnrolmentApprovalStatus() {
        return enrolmentApprovalStatus;
    }

    /**
     * 
     * @param enrolmentApprovalStatus
     *     The enrolment_approval_status
     */
    public void setEnrolmentApprovalStatus(Integer enrolmentApprovalStatus) {
        this.enrolmentApprovalStatus = enrolmentApprovalStatus;
    }

    /**
     * 
     * @return
     *     The discount
     */
    public Object getDiscount() {
        return discount;
    }

    /**
     * 
     * @param discount
     *     The discount
     */
    public void setDiscount(Object discount) {
        this.discount = discount;
    }

    /**
     * 
     * @return
     *     The discountStatus
     */
    public Object getDiscountStatus() {
        return discountStatus;
    }

    /**
     * 
     * @param discountStatus
     *     The discount_status
     */
    public void setDiscountStatus(Object discountStatus) {
        this.discountStatus = discountStatus;
    }

    /**
     * 
     * @return
     *     The paymentStatus
     */
    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    /**
     * 
     * @param paymentStatus
     *     The payment_status
     */
    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * 
     * @return
     *     The coursesForStatus
     */
    public Integer getCoursesForStatus() {
        return coursesForStatus;
    }

    /**
     * 
     * @param coursesForStatus
     *     The courses_for_status
     */
    public void setCoursesForStatus(Integer coursesForStatus) {
        this.coursesForStatus = coursesForStatus;
    }

    /**
     * 
     * @return
     *     The certificateApprovalStatus
     */
    public Integer getCertificateApprovalStatus() {
        return certificateApprovalStatus;
    }

    /**
     * 
     * @param certificateApprovalStatus
     *     The certificate_approval_status
     */
    public void setCertificateApprovalStatus(Integer certificateApprovalStatus) {
        this.certificateApprovalStatus = certificateApprovalStatus;
    }

    /**
     * 
     * @return
     *     The courseCategory
     */
    public BatchCourseCategory getCourseCategory() {
        // Reads the batchCourseCategory field; there is no field named courseCategory in this
        // class.
        return batchCourseCategory;
    }

    /**
     * 
     * @param batchCourseCategory
     *     The courseCategory
     */
    public void setCourseCategory(BatchCourseCategory batchCourseCategory) {
        this.batchCourseCategory = batchCourseCategory;
    }

    /**
     * 
     * @return
     *     The details
     */
    public String getDetails() {
        return details;
    }

    /**
     * 
     * @param details
     *     The details
     */
    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * 
     * @return
     *     The requirement
     */
    public String getRequirement() {
        return requirement;
    }

    /**
     * 
     * @param requirement
     *     The requirement
     */
    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    /**
     * 
     * @return
     *     The courseRequirment
     */
    public List<BatchCourseRequirment> getCourseRequirment() {
        // Returns the stored list itself, so adding to or removing from the result changes this
        // batch. It may be null after a JSON null or after setCourseRequirment(null).
        return courseRequirment;
    }

    /**
     * 
     * @param courseRequirment
     *     The course_requirment
     */
    public void setCourseRequirment(List<BatchCourseRequirment> courseRequirment) {
        // Keeps the caller's list reference without copying it, so later changes the caller makes
        // to that list show through getCourseRequirment.
        this.courseRequirment = courseRequirment;
    }

    /**
     * 
     * @return
     *     The code
     */
    public String getCode() {
        return code;
    }

    /**
     * 
     * @param code
     *     The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 
     * @return
     *     The courseAliasNameEn
     */
    public String getCourseAliasNameEn() {
        return courseAliasNameEn;
    }

    /**
     * 
     * @param courseAliasNameEn
     *     The course_alias_name_en
     */
    public void setCourseAliasNameEn(String courseAliasNameEn) {
        this.courseAliasNameEn = courseAliasNameEn;
    }

    /**
     * 
     * @return
     *     The totalEnroll
     */
    public Integer getTotalEnroll() {
        return totalEnroll;
    }

    /**
     * 
     * @param totalEnroll
     *     The totalEnroll
     */
    public void setTotalEnroll(Integer totalEnroll) {
        this.totalEnroll = totalEnroll;
    }

    /**
     * 
     * @return
     *     The averageRating
     */
    public Double getAverageRating() {
        return averageRating;
    }

    /**
     * 
     * @param averageRating
     *     The averageRating
     */
    public void setAverageRating(Double averageRating) {
        this.averageRating = averageRating;
    }

    /**
     * 
     * @return
     *     The totalRatingCount
     */
    public Integer getTotalRatingCount() {
        return totalRatingCount;
    }

    /**
     * 
     * @param totalRatingCount
     *     The totalRatingCount
     */
    public void setTotalRatingCount(Integer totalRatingCount) {
        this.totalRatingCount = totalRatingCount;
    }

    /**
     * 
     * @return
     *     The owner
     */
    public BatchOwner getOwner() {
        return owner;
    }

    /**
     * 
     * @param owner
     *     The owner
     */
    public void setOwner(BatchOwner owner) {
        this.owner = owner;
    }

    /**
     * 
     * @return
     *     The thumbnail
     */
    public BatchThumbnail getThumbnail() {
        // Returns the nested object itself; changes made through it apply to this batch.
        return batchThumbnail;
    }

    /**
     * 
     * @param batchThumbnail
     *     The thumbnail
     */
    public void setThumbnail(BatchThumbnail batchThumbnail) {
        this.batchThumbnail = batchThumbnail;
    }

    /**
     * 
     * @return
     *     The courseDuration
     */
    public Object getCourseDuration() {
        // Like the date fields, the duration is returned untyped. A numeric value comes back as a
        // Double such as 3.0 rather than an Integer.
        return courseDuration;
    }

    /**
     * 
     * @param courseDuration
     *     The course_duration
     */
    public void setCourseDuration(Object courseDuration) {
        this.courseDuration = courseDuration;
    }

    /**
     * 
     * @return
     *     The admissionStatus
     */
    public Integer getAdmissionStatus() {
        return admissionStatus;
    }

    /**
     * 
     * @param admissionStatus
     *     The admission_status
     */
    public void setAdmissionStatus(Integer admissionStatus) {
        this.admissionStatus = admissionStatus;
    }

    /**
     * 
     * @return
     *     The regStartDate
     */
    public Object getRegStartDate() {
        return regStartDate;
    }

    /**
     * 
     * @param regStartDate
     *     The reg_start_date
     */
    public void setRegStartDate(Object regStartDate) {
        this.regStartDate = regStartDate;
    }

    /**
     * 
     * @return
     *     The regEndDate
     */
    public Object getRegEndDate() {
        return regEndDate;
    }

    /**
     * 
     * @param regEndDate
     *     The reg_end_date
     */
    public void setRegEndDate(Object regEndDate) {
        this.regEndDate = regEndDate;
    }

    /**
     * 
     * @return
     *     The startDate
     */
    public Object getStartDate() {
        return startDate;
    }

    /**
     * 
     * @param startDate
     *     The start_date
     */
    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    /**
     * 
     * @return
     *     The endDate
     */
    public Object getEndDate() {
        return endDate;
    }

    /**
     * 
     * @param endDate
     *     The end_date
     */
    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

}
