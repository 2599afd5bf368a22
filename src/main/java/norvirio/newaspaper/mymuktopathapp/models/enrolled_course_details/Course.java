/*
 * Holds one course record parsed from JSON by Gson. Each field is bound to a JSON key and exposed
 * through a plain getter and setter. Nested objects, lists of child records and loosely typed
 * Object fields describe the course's batches, tags, requirements, outcomes, syllabus, ratings,
 * payment values and enrolment. The same class is reused for a nested "course" object. No method
 * checks or converts a value, so each field stays null until the parser or a setter fills it, and
 * callers must handle that.
 */
package norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import norvirio.newaspaper.mymuktopathapp.models.course_details.Comment;

/**
 * Gson creates instances through the implicit no-argument constructor, so the field initializers
 * run first. Any key missing from the JSON leaves its field null, and a JSON null for a key has
 * the same result.
 */
public class Course {

    @SerializedName("admission_status")
    private String admissionStatus;
    @Expose
    private String averageRating;
    /**
     * Read from the key "batchs" as spelled. The null initializer means an absent key leaves no
     * list, so iterate only after a null check. An empty JSON array gives an empty list instead,
     * which lets callers tell "none" from "not sent".
     */
    @Expose
    private List<Batch> batchs = null;
    @SerializedName("bn_title")
    private String bnTitle;
    @SerializedName("cat_id")
    private String catId;
    @SerializedName("certificate_alias_name")
    private String certificateAliasName;
    @SerializedName("certificate_approval_status")
    private String certificateApprovalStatus;
    /**
     * Declared as Object, this field and the other Object fields take whatever JSON value arrives.
     * Gson stores a string as String, a number as Double (so 3 becomes 3.0), true or false as
     * Boolean, an object as a map and an array as a list. Casting to a narrower type without an
     * instanceof check can throw ClassCastException.
     */
    @SerializedName("clone_status")
    private Object cloneStatus;
    /**
     * A nested instance of this same class, read from the key "course". It is filled only from
     * what the inner JSON object holds, so its fields can be null even when the outer instance has
     * them set, and the reverse.
     */
    @Expose
    private Course course;
    @Expose
    private String code;
    /**
     * Uses the Comment type from the course_details package, not one from this package. The list
     * is bound to the capitalised "Comments" key.
     */
    @SerializedName("Comments")
    private List<Comment> comments = null;
    @SerializedName("course_alias_name")
    private String courseAliasName;
    @SerializedName("course_alias_name_en")
    private String courseAliasNameEn;
    /**
     * A JSON object under this key is parsed into CourseCategory by the same reflective rules. A
     * plain string or number here would make parsing of the whole course fail.
     */
    @SerializedName("course_category")
    private CourseCategory courseCategory;
    @SerializedName("course_code")
    private Object courseCode;
    @SerializedName("course_level")
    private String courseLevel;
    @SerializedName("course_motto")
    private String courseMotto;
    /**
     * Each element is parsed as a CourseRequirment carrying an info text and an attach flag. The
     * key "course_requirment" must match the JSON exactly as spelled.
     */
    @SerializedName("course_requirment")
    private List<CourseRequirment> courseRequirment = null;
    @SerializedName("courses_for_status")
    private String coursesForStatus;
    @Expose
    private List<Coursetag> coursetags = null;
    /**
     * Kept as the raw text from the JSON, as is updatedAt. No date parsing happens here, so
     * formatting, ordering or comparing times is left to callers.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("CreatedBy")
    private CreatedBy createdBy;
    @Expose
    private String description;
    @Expose
    private String details;
    /**
     * A numeric discount arrives as a Double, so arithmetic needs a check and a cast such as
     * ((Number) discount).doubleValue(). If the server sends the value quoted, it arrives as a
     * String instead.
     */
    @Expose
    private Object discount;
    @SerializedName("discount_status")
    private Object discountStatus;
    @Expose
    private String duration;
    /**
     * This and the other Object-typed dates (regStartDate, regEndDate, startDate) hold whatever
     * JSON type is sent. createdAt and updatedAt, by contrast, are always read as String.
     */
    @SerializedName("end_date")
    private Object endDate;
    @SerializedName("enrollement_validation_details")
    private Object enrollementValidationDetails;
    @SerializedName("enrollement_validation_status")
    private Object enrollementValidationStatus;
    @SerializedName("enrolment_approval_status")
    private String enrolmentApprovalStatus;
    /**
     * Flags and status values stored as String keep the raw text. A JSON true becomes "true" and a
     * JSON 1 becomes "1", so comparisons must use the exact text the server sends.
     */
    @Expose
    private String featured;
    /**
     * A numeric JSON id such as 42 is stored as "42". Comparing it with an int needs
     * Integer.parseInt, which throws NumberFormatException on text that is not a number.
     */
    @Expose
    private String id;
    @Expose
    private Language language;
    /**
     * Held as text next to the nested language object. Nothing in this class keeps the two in
     * agreement when either is set.
     */
    @SerializedName("language_id")
    private String languageId;
    @SerializedName("learning_outcomes")
    private List<LearningOutcome> learningOutcomes = null;
    @Expose
    private Object limit;
    @Expose
    private Marks marks;
    @SerializedName("mig_pa_status")
    private String migPaStatus;
    @SerializedName("mig_payment_amount")
    private Object migPaymentAmount;
    @SerializedName("migration_allowe")
    private String migrationAllowe;
    /**
     * A fee of 100 in the JSON is stored as "100". Arithmetic needs parsing first, which throws
     * NumberFormatException for non-numeric text.
     */
    @SerializedName("migration_fee")
    private String migrationFee;
    @Expose
    private String objective;
    @Expose
    private Owner owner;
    @SerializedName("payment_point_amount")
    private Object paymentPointAmount;
    @SerializedName("payment_point_status")
    private String paymentPointStatus;
    @SerializedName("payment_status")
    private String paymentStatus;
    @Expose
    private Promovideo promovideo;
    @SerializedName("published_status")
    private String publishedStatus;
    /**
     * averageRating and totalRatingCount are read separately from the JSON. Nothing here derives
     * them from this list, so they can differ from its size or contents.
     */
    @Expose
    private List<Rating> ratings = null;
    @Expose
    private Object requirement;
    @SerializedName("reg_end_date")
    private Object regEndDate;
    @SerializedName("reg_start_date")
    private Object regStartDate;
    @Expose
    private Object slug;
    @SerializedName("start_date")
    private Object startDate;
    @Expose
    private Object status;
    @SerializedName("study_mode")
    private String studyMode;
    @Expose
    private List<Syllabus> syllabus = null;
    @Expose
    private Thumbnail thumbnail;
    @Expose
    private String title;
    /**
     * The enrolment total is kept as text, so a JSON 250 is stored as "250" and must be parsed
     * before any counting.
     */
    @Expose
    private String totalEnroll;
    @Expose
    private Object totalRatingCount;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("UpdatedBy")
    private UpdatedBy updatedBy;
    @SerializedName("UserEnroll")
    private UserEnroll userEnroll;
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

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * course object.
     */
    public List<Batch> getBatchs() {
        return batchs;
    }

    public void setBatchs(List<Batch> batchs) {
        this.batchs = batchs;
    }

    public String getBnTitle() {
        return bnTitle;
    }

    public void setBnTitle(String bnTitle) {
        this.bnTitle = bnTitle;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCertificateAliasName() {
        return certificateAliasName;
    }

    public void setCertificateAliasName(String certificateAliasName) {
        this.certificateAliasName = certificateAliasName;
    }

    public String getCertificateApprovalStatus() {
        return certificateApprovalStatus;
    }

    public void setCertificateApprovalStatus(String certificateApprovalStatus) {
        this.certificateApprovalStatus = certificateApprovalStatus;
    }

    public Object getCloneStatus() {
        return cloneStatus;
    }

    public void setCloneStatus(Object cloneStatus) {
        this.cloneStatus = cloneStatus;
    }

    public Course getCourse() {
        return course;
    }

    /**
     * Replaces the nested course reference as given. No check stops it from pointing back at this
     * same instance.
     */
    public void setCourse(Course course) {
        this.course = course;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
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

    public Object getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(Object courseCode) {
        this.courseCode = courseCode;
    }

    public String getCourseLevel() {
        return courseLevel;
    }

    public void setCourseLevel(String courseLevel) {
        this.courseLevel = courseLevel;
    }

    public String getCourseMotto() {
        return courseMotto;
    }

    public void setCourseMotto(String courseMotto) {
        this.courseMotto = courseMotto;
    }

    public List<CourseRequirment> getCourseRequirment() {
        return courseRequirment;
    }

    public void setCourseRequirment(List<CourseRequirment> courseRequirment) {
        this.courseRequirment = courseRequirment;
    }

    public String getCoursesForStatus() {
        return coursesForStatus;
    }

    public void setCoursesForStatus(String coursesForStatus) {
        this.coursesForStatus = coursesForStatus;
    }

    public List<Coursetag> getCoursetags() {
        return coursetags;
    }

    public void setCoursetags(List<Coursetag> coursetags) {
        this.coursetags = coursetags;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public Object getEnrollementValidationDetails() {
        return enrollementValidationDetails;
    }

    public void setEnrollementValidationDetails(Object enrollementValidationDetails) {
        this.enrollementValidationDetails = enrollementValidationDetails;
    }

    public Object getEnrollementValidationStatus() {
        return enrollementValidationStatus;
    }

    public void setEnrollementValidationStatus(Object enrollementValidationStatus) {
        this.enrollementValidationStatus = enrollementValidationStatus;
    }

    public String getEnrolmentApprovalStatus() {
        return enrolmentApprovalStatus;
    }

    public void setEnrolmentApprovalStatus(String enrolmentApprovalStatus) {
        this.enrolmentApprovalStatus = enrolmentApprovalStatus;
    }

    public String getFeatured() {
        return featured;
    }

    public void setFeatured(String featured) {
        this.featured = featured;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public List<LearningOutcome> getLearningOutcomes() {
        return learningOutcomes;
    }

    public void setLearningOutcomes(List<LearningOutcome> learningOutcomes) {
        this.learningOutcomes = learningOutcomes;
    }

    public Object getLimit() {
        return limit;
    }

    public void setLimit(Object limit) {
        this.limit = limit;
    }

    public Marks getMarks() {
        return marks;
    }

    public void setMarks(Marks marks) {
        this.marks = marks;
    }

    public String getMigPaStatus() {
        return migPaStatus;
    }

    public void setMigPaStatus(String migPaStatus) {
        this.migPaStatus = migPaStatus;
    }

    public Object getMigPaymentAmount() {
        return migPaymentAmount;
    }

    public void setMigPaymentAmount(Object migPaymentAmount) {
        this.migPaymentAmount = migPaymentAmount;
    }

    public String getMigrationAllowe() {
        return migrationAllowe;
    }

    public void setMigrationAllowe(String migrationAllowe) {
        this.migrationAllowe = migrationAllowe;
    }

    public String getMigrationFee() {
        return migrationFee;
    }

    public void setMigrationFee(String migrationFee) {
        this.migrationFee = migrationFee;
    }

    public String getObjective() {
        return objective;
    }

    public void setObjective(String objective) {
        this.objective = objective;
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

    public String getPaymentPointStatus() {
        return paymentPointStatus;
    }

    public void setPaymentPointStatus(String paymentPointStatus) {
        this.paymentPointStatus = paymentPointStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public Promovideo getPromovideo() {
        return promovideo;
    }

    public void setPromovideo(Promovideo promovideo) {
        this.promovideo = promovideo;
    }

    public String getPublishedStatus() {
        return publishedStatus;
    }

    public void setPublishedStatus(String publishedStatus) {
        this.publishedStatus = publishedStatus;
    }

    public List<Rating> getRatings() {
        return ratings;
    }

    public void setRatings(List<Rating> ratings) {
        this.ratings = ratings;
    }

    public Object getRequirement() {
        return requirement;
    }

    public void setRequirement(Object requirement) {
        this.requirement = requirement;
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

    public Object getSlug() {
        return slug;
    }

    public void setSlug(Object slug) {
        this.slug = slug;
    }

    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public String getStudyMode() {
        return studyMode;
    }

    public void setStudyMode(String studyMode) {
        this.studyMode = studyMode;
    }

    public List<Syllabus> getSyllabus() {
        return syllabus;
    }

    public void setSyllabus(List<Syllabus> syllabus) {
        this.syllabus = syllabus;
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

    public Object getTotalRatingCount() {
        return totalRatingCount;
    }

    public void setTotalRatingCount(Object totalRatingCount) {
        this.totalRatingCount = totalRatingCount;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public UpdatedBy getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(UpdatedBy updatedBy) {
        this.updatedBy = updatedBy;
    }

    public UserEnroll getUserEnroll() {
        return userEnroll;
    }

    public void setUserEnroll(UserEnroll userEnroll) {
        this.userEnroll = userEnroll;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getWishlistStatus() {
        return wishlistStatus;
    }

    public void setWishlistStatus(String wishlistStatus) {
        this.wishlistStatus = wishlistStatus;
    }

}
