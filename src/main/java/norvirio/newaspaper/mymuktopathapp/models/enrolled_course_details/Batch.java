/*
 * Maps one batch record from JSON through Gson. Scalar keys land in String or Object fields, and
 * nested objects and the course_requirment array map to CourseCategory, Owner, Thumbnail and a
 * List of CourseRequirment. Each getter returns the stored reference and each setter replaces it,
 * with no conversion or checks, so nothing is derived here. Only some fields carry @Expose: a Gson
 * built with excludeFieldsWithoutExposeAnnotation reads and writes just those, while a default
 * Gson handles all of them. Object-typed fields leave callers to test the runtime type.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Batch {

    @SerializedName("admission_status")
    private String admissionStatus;
    @Expose
    private String averageRating;
    @SerializedName("certificate_approval_status")
    private String certificateApprovalStatus;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("course_alias_name")
    private String courseAliasName;
    @SerializedName("course_alias_name_en")
    private String courseAliasNameEn;
    @Expose
    private CourseCategory courseCategory;
    /**
     * Object lets Gson keep whatever JSON type arrives: a string stays a String, a number such as
     * 30 becomes the Double 30.0, true becomes a Boolean, an object becomes a Map and an array a
     * List. Callers must check the runtime type before casting, and this applies to every Object
     * field below.
     */
    @SerializedName("course_duration")
    private Object courseDuration;
    /**
     * Stays null when course_requirment is absent or JSON null, so callers must null-check before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("course_requirment")
    private List<CourseRequirment> courseRequirment = null;
    @SerializedName("courses_for_status")
    private String coursesForStatus;
    @SerializedName("details")
    @Expose
    private String details;
    @SerializedName("discount")
    @Expose
    private Object discount;
    @SerializedName("discount_status")
    private Object discountStatus;
    @SerializedName("end_date")
    private Object endDate;
    @SerializedName("enrolment_approval_status")
    private String enrolmentApprovalStatus;
    /**
     * Kept as text: Gson's String adapter reads a JSON number such as 15 as "15", so ids are
     * compared as strings.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("owner")
    @Expose
    private Owner owner;
    @SerializedName("payment_point_amount")
    private Object paymentPointAmount;
    @SerializedName("payment_status")
    private String paymentStatus;
    @SerializedName("reg_end_date")
    private Object regEndDate;
    @SerializedName("reg_start_date")
    private Object regStartDate;
    @SerializedName("requirement")
    @Expose
    private String requirement;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("start_date")
    private Object startDate;
    @SerializedName("study_mode")
    private String studyMode;
    @SerializedName("thumbnail")
    @Expose
    private Thumbnail thumbnail;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * A count held as a String, so a JSON value 1200 arrives as "1200". Numeric use needs parsing
     * that copes with null or non-numeric text.
     */
    @Expose
    private String totalEnroll;
    @Expose
    private String totalRatingCount;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("wishlist_status")
    private String wishlistStatus;

    public String getAdmissionStatus() {
        return admissionStatus;
    }

    public void setAdmissionStatus(String admissionStatus) {
        this.admissionStatus = admissionStatus;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public String getCertificateApprovalStatus() {
        return certificateApprovalStatus;
    }

    public void setCertificateApprovalStatus(String certificateApprovalStatus) {
        this.certificateApprovalStatus = certificateApprovalStatus;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCourseAliasName() {
        return courseAliasName;
    }

    public void setCourseAliasName(String courseAliasName) {
        this.courseAliasName = courseAliasName;
    }

    public String getCourseAliasNameEn() {
        return courseAliasNameEn;
    }

    public void setCourseAliasNameEn(String courseAliasNameEn) {
        this.courseAliasNameEn = courseAliasNameEn;
    }

    public CourseCategory getCourseCategory() {
        return courseCategory;
    }

    public void setCourseCategory(CourseCategory courseCategory) {
        this.courseCategory = courseCategory;
    }

    public Object getCourseDuration() {
        return courseDuration;
    }

    public void setCourseDuration(Object courseDuration) {
        this.courseDuration = courseDuration;
    }

    /**
     * Returns the list itself, not a copy, so adding or removing through the result changes this
     * Batch.
     */
    public List<CourseRequirment> getCourseRequirment() {
        return courseRequirment;
    }

    /**
     * Replaces the reference wholesale; passing null clears it, and later readers see null.
     */
    public void setCourseRequirment(List<CourseRequirment> courseRequirment) {
        this.courseRequirment = courseRequirment;
    }

    public String getCoursesForStatus() {
        return coursesForStatus;
    }

    public void setCoursesForStatus(String coursesForStatus) {
        this.coursesForStatus = coursesForStatus;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * Returns the raw Gson value, which can be a Double, String, Map or null depending on the
     * JSON, so a cast to one fixed type can fail.
     */
    public Object getDiscount() {
        return discount;
    }

    public void setDiscount(Object discount) {
        this.discount = discount;
    }

    public Object getDiscountStatus() {
        return discountStatus;
    }

    public void setDiscountStatus(Object discountStatus) {
        this.discountStatus = discountStatus;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public String getEnrolmentApprovalStatus() {
        return enrolmentApprovalStatus;
    }

    public void setEnrolmentApprovalStatus(String enrolmentApprovalStatus) {
        this.enrolmentApprovalStatus = enrolmentApprovalStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Owner getOwner() {
        return owner;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public Object getPaymentPointAmount() {
        return paymentPointAmount;
    }

    public void setPaymentPointAmount(Object paymentPointAmount) {
        this.paymentPointAmount = paymentPointAmount;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public Object getRegEndDate() {
        return regEndDate;
    }

    public void setRegEndDate(Object regEndDate) {
        this.regEndDate = regEndDate;
    }

    public Object getRegStartDate() {
        return regStartDate;
    }

    public void setRegStartDate(Object regStartDate) {
        this.regStartDate = regStartDate;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * Dates here are untyped Objects, so no parsing or time-zone handling happens in this class; a
     * string date comes back unchanged as a String.
     */
    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public String getStudyMode() {
        return studyMode;
    }

    public void setStudyMode(String studyMode) {
        this.studyMode = studyMode;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalEnroll() {
        return totalEnroll;
    }

    public void setTotalEnroll(String totalEnroll) {
        this.totalEnroll = totalEnroll;
    }

    public String getTotalRatingCount() {
        return totalRatingCount;
    }

    public void setTotalRatingCount(String totalRatingCount) {
        this.totalRatingCount = totalRatingCount;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Like every accessor here, this only returns the field; a status missing from the JSON yields
     * null rather than a default.
     */
    public String getWishlistStatus() {
        return wishlistStatus;
    }

    public void setWishlistStatus(String wishlistStatus) {
        this.wishlistStatus = wishlistStatus;
    }

}
