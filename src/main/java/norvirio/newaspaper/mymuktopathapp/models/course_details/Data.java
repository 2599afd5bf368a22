/*
 * Mirrors a course-details JSON payload field for field so Gson can build it in one pass: scalars
 * land in boxed Integer, Double or String fields, nested objects become Marks, Course, Owner,
 * CreatedBy and UpdatedBy instances, and arrays become lists of Syllabus, CourseRequirment, Rating
 * and Comment. Syllabus and Rating come from the enrolled_course_details package, so a change to
 * either class alters how this payload parses. No method computes anything; every getter returns
 * the stored reference and every setter replaces it, so callers share state through the lists and
 * nested objects they receive. Java serialization of the whole tree also needs each non-null
 * nested value to be serializable.
 */
package norvirio.newaspaper.mymuktopathapp.models.course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Rating;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Syllabus;

public class Data implements Serializable
{

    /**
     * Boxed Integer: an absent or JSON null key leaves it null, so null-check or compare with
     * equals before unboxing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("bn_title")
    @Expose
    private String bnTitle;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    /**
     * Object-typed fields such as this take the raw JSON shape through Gson's default mapping: a
     * string stays a String, a number becomes a Double, an object becomes a map and null stays
     * null.
     */
    @SerializedName("slug")
    @Expose
    private Object slug;
    @SerializedName("study_mode")
    @Expose
    private Integer studyMode;
    /**
     * Starts as an empty list so a payload without this key still yields a usable list; an
     * explicit JSON null, or setSyllabus(null), replaces it with null, and a payload that has the
     * key replaces it with the list Gson builds.
     */
    @SerializedName("syllabus")
    @Expose
    private List<Syllabus> syllabus = new ArrayList<Syllabus>();
    @SerializedName("details")
    @Expose
    private String details;
    @SerializedName("objective")
    @Expose
    private String objective;
    @SerializedName("course_motto")
    @Expose
    private String courseMotto;
    @SerializedName("course_alias_name")
    @Expose
    private String courseAliasName;
    @SerializedName("course_alias_name_en")
    @Expose
    private String courseAliasNameEn;
    @SerializedName("wishlist_status")
    @Expose
    private Integer wishlistStatus;
    /**
     * The key is capitalized and the field is a String, unlike the Integer status flags around it;
     * Gson matches the exact casing, so the annotation must stay as written.
     */
    @SerializedName("UserEnroll")
    @Expose
    private String userEnroll;
    @SerializedName("requirement")
    @Expose
    private String requirement;
    /**
     * The annotation string, not the field name, decides which JSON key fills this list, so
     * renaming the field is harmless but editing the string leaves the list empty.
     */
    @SerializedName("course_requirment")
    @Expose
    private List<CourseRequirment> courseRequirment = new ArrayList<CourseRequirment>();
    /**
     * Null when the key is absent or null, so callers chaining getMarks() into its members need a
     * null check first.
     */
    @SerializedName("marks")
    @Expose
    private Marks marks;
    @SerializedName("featured")
    @Expose
    private Integer featured;
    @SerializedName("status")
    @Expose
    private Object status;
    @SerializedName("clone_status")
    @Expose
    private Object cloneStatus;
    /**
     * Integer status fields make Gson reject a fractional value such as 1.5 with a parse error for
     * the whole payload, while the Object fields beside them accept any shape.
     */
    @SerializedName("payment_status")
    @Expose
    private Integer paymentStatus;
    @SerializedName("enrolment_approval_status")
    @Expose
    private Integer enrolmentApprovalStatus;
    @SerializedName("payment_point_status")
    @Expose
    private Object paymentPointStatus;
    @SerializedName("payment_point_amount")
    @Expose
    private Object paymentPointAmount;
    @SerializedName("discount")
    @Expose
    private Object discount;
    @SerializedName("discount_status")
    @Expose
    private Object discountStatus;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("duration")
    @Expose
    private String duration;
    /**
     * Dates are kept unparsed: an Object receives a date string as a String, and nothing in this
     * class converts it to a date type.
     */
    @SerializedName("start_date")
    @Expose
    private Object startDate;
    @SerializedName("end_date")
    @Expose
    private Object endDate;
    @SerializedName("reg_start_date")
    @Expose
    private Object regStartDate;
    @SerializedName("reg_end_date")
    @Expose
    private Object regEndDate;
    @SerializedName("admission_status")
    @Expose
    private Integer admissionStatus;
    @SerializedName("limit")
    @Expose
    private Object limit;
    /**
     * As with the other keys, the annotation text is the contract with the JSON and must stay
     * letter for letter.
     */
    @SerializedName("migration_allowe")
    @Expose
    private Integer migrationAllowe;
    @SerializedName("migration_fee")
    @Expose
    private Integer migrationFee;
    @SerializedName("mig_pa_status")
    @Expose
    private Integer migPaStatus;
    @SerializedName("courses_for_status")
    @Expose
    private Integer coursesForStatus;
    @SerializedName("mig_payment_amount")
    @Expose
    private Object migPaymentAmount;
    @SerializedName("certificate_alias_name")
    @Expose
    private String certificateAliasName;
    @SerializedName("enrollement_validation_status")
    @Expose
    private String enrollementValidationStatus;
    @SerializedName("enrollement_validation_details")
    @Expose
    private Object enrollementValidationDetails;
    @SerializedName("certificate_approval_status")
    @Expose
    private Integer certificateApprovalStatus;
    /**
     * Keys in this group use camelCase rather than snake_case, so each annotation must keep that
     * casing to be matched.
     */
    @SerializedName("totalEnroll")
    @Expose
    private Integer totalEnroll;
    /**
     * A Double keeps fractional averages such as 4.5, and an integral JSON value like 4 still
     * parses as 4.0.
     */
    @SerializedName("averageRating")
    @Expose
    private Double averageRating;
    /**
     * Typed Object, so a count of 12 in the JSON comes back as the Double 12.0; cast through
     * Number and call intValue() rather than casting to Integer.
     */
    @SerializedName("totalRatingCount")
    @Expose
    private Object totalRatingCount;
    /**
     * The element type comes from the enrolled_course_details package, and Gson builds each
     * element from that class's own annotations.
     */
    @SerializedName("ratings")
    @Expose
    private List<Rating> ratings = new ArrayList<Rating>();
    @SerializedName("published_status")
    @Expose
    private Integer publishedStatus;
    /**
     * Capitalized key; like the other lists it starts empty and is replaced wholesale by whatever
     * list the payload holds.
     */
    @SerializedName("Comments")
    @Expose
    private List<Comment> comments = new ArrayList<Comment>();
    @SerializedName("course")
    @Expose
    private Course course;
    @SerializedName("owner")
    @Expose
    private Owner owner;
    /**
     * Filled from the capitalized CreatedBy key; the nested object follows the same raw-shape
     * rules for its Object fields as this class.
     */
    @SerializedName("CreatedBy")
    @Expose
    private CreatedBy createdBy;
    @SerializedName("UpdatedBy")
    @Expose
    private UpdatedBy updatedBy;
    /**
     * Timestamps stay as the raw strings from the JSON; no parsing or comparison happens in this
     * class.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Static, so Gson ignores it; Java serialization checks it before restoring a stored instance,
     * and changing it rejects older stored bytes.
     */
    private final static long serialVersionUID = 919559769580948637L;

    /**
     * Accessors carry no logic; list getters return the live list, so adding to or clearing it
     * changes this object's state directly.
     */
    public Integer getWishlistStatus() {
        return wishlistStatus;
    }

    public void setWishlistStatus(Integer wishlistStatus) {
        this.wishlistStatus = wishlistStatus;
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

    public String getBnTitle() {
        return bnTitle;
    }

    public void setBnTitle(String bnTitle) {
        this.bnTitle = bnTitle;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Object getSlug() {
        return slug;
    }

    public void setSlug(Object slug) {
        this.slug = slug;
    }

    public String getUserEnroll() {
        return userEnroll;
    }

    public void setUserEnroll(String userEnroll) {
        this.userEnroll = userEnroll;
    }

    public Integer getStudyMode() {
        return studyMode;
    }

    public void setStudyMode(Integer studyMode) {
        this.studyMode = studyMode;
    }

    public List<Syllabus> getSyllabus() {
        return syllabus;
    }

    public void setSyllabus(List<Syllabus> syllabus) {
        this.syllabus = syllabus;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getObjective() {
        return objective;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public String getCourseMotto() {
        return courseMotto;
    }

    public void setCourseMotto(String courseMotto) {
        this.courseMotto = courseMotto;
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

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public List<CourseRequirment> getCourseRequirment() {
        return courseRequirment;
    }

    public void setCourseRequirment(List<CourseRequirment> courseRequirment) {
        this.courseRequirment = courseRequirment;
    }

    public Marks getMarks() {
        return marks;
    }

    public void setMarks(Marks marks) {
        this.marks = marks;
    }

    public Integer getFeatured() {
        return featured;
    }

    public void setFeatured(Integer featured) {
        this.featured = featured;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getCloneStatus() {
        return cloneStatus;
    }

    public void setCloneStatus(Object cloneStatus) {
        this.cloneStatus = cloneStatus;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public Integer getEnrolmentApprovalStatus() {
        return enrolmentApprovalStatus;
    }

    public void setEnrolmentApprovalStatus(Integer enrolmentApprovalStatus) {
        this.enrolmentApprovalStatus = enrolmentApprovalStatus;
    }

    public Object getPaymentPointStatus() {
        return paymentPointStatus;
    }

    public void setPaymentPointStatus(Object paymentPointStatus) {
        this.paymentPointStatus = paymentPointStatus;
    }

    public Object getPaymentPointAmount() {
        return paymentPointAmount;
    }

    public void setPaymentPointAmount(Object paymentPointAmount) {
        this.paymentPointAmount = paymentPointAmount;
    }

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public Object getRegStartDate() {
        return regStartDate;
    }

    public void setRegStartDate(Object regStartDate) {
        this.regStartDate = regStartDate;
    }

    public Object getRegEndDate() {
        return regEndDate;
    }

    public void setRegEndDate(Object regEndDate) {
        this.regEndDate = regEndDate;
    }

    public Integer getAdmissionStatus() {
        return admissionStatus;
    }

    public void setAdmissionStatus(Integer admissionStatus) {
        this.admissionStatus = admissionStatus;
    }

    public Object getLimit() {
        return limit;
    }

    public void setLimit(Object limit) {
        this.limit = limit;
    }

    public Integer getMigrationAllowe() {
        return migrationAllowe;
    }

    public void setMigrationAllowe(Integer migrationAllowe) {
        this.migrationAllowe = migrationAllowe;
    }

    public Integer getMigrationFee() {
        return migrationFee;
    }

    public void setMigrationFee(Integer migrationFee) {
        this.migrationFee = migrationFee;
    }

    public Integer getMigPaStatus() {
        return migPaStatus;
    }

    public void setMigPaStatus(Integer migPaStatus) {
        this.migPaStatus = migPaStatus;
    }

    public Integer getCoursesForStatus() {
        return coursesForStatus;
    }

    public void setCoursesForStatus(Integer coursesForStatus) {
        this.coursesForStatus = coursesForStatus;
    }

    public Object getMigPaymentAmount() {
        return migPaymentAmount;
    }

    public void setMigPaymentAmount(Object migPaymentAmount) {
        this.migPaymentAmount = migPaymentAmount;
    }

    public String getCertificateAliasName() {
        return certificateAliasName;
    }

    public void setCertificateAliasName(String certificateAliasName) {
        this.certificateAliasName = certificateAliasName;
    }

    public Integer getCertificateApprovalStatus() {
        return certificateApprovalStatus;
    }

    public void setCertificateApprovalStatus(Integer certificateApprovalStatus) {
        this.certificateApprovalStatus = certificateApprovalStatus;
    }

    public Integer getTotalEnroll() {
        return totalEnroll;
    }

    public void setTotalEnroll(Integer totalEnroll) {
        this.totalEnroll = totalEnroll;
    }

    public Double getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(Double averageRating) {
        this.averageRating = averageRating;
    }

    public Object getTotalRatingCount() {
        return totalRatingCount;
    }

    public void setTotalRatingCount(Object totalRatingCount) {
        this.totalRatingCount = totalRatingCount;
    }

    public List<Rating> getRatings() {
        return ratings;
    }

    public void setRatings(List<Rating> ratings) {
        this.ratings = ratings;
    }

    public Integer getPublishedStatus() {
        return publishedStatus;
    }

    public void setPublishedStatus(Integer publishedStatus) {
        this.publishedStatus = publishedStatus;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public Owner getOwner() {
        return owner;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    public UpdatedBy getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(UpdatedBy updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * Null when the payload lacks the course key, so callers must check before reading its
     * members.
     */
    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * The validation status is a String while its details are an Object, so the two can carry
     * differently shaped JSON.
     */
    public String getEnrollementValidationStatus() {
        return enrollementValidationStatus;
    }

    public void setEnrollementValidationStatus(String enrollementValidationStatus) {
        this.enrollementValidationStatus = enrollementValidationStatus;
    }

    public Object getEnrollementValidationDetails() {
        return enrollementValidationDetails;
    }

    public void setEnrollementValidationDetails(Object enrollementValidationDetails) {
        this.enrollementValidationDetails = enrollementValidationDetails;
    }

}
