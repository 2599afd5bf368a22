/*
 * Holds one course's data as text fields, two ints, and lists of
 * DetailDataModelCoursesDetailContents nested one to six levels deep, plus lists of people,
 * thumbnails and marks. There is no logic: each getter returns its field and each setter replaces
 * it, with no checks, copies or defaults beyond Java's null and 0. Whoever fills the model decides
 * the shape of each nested list, and readers index into it directly, so a field never set or a
 * list shorter than expected fails at the reader.
 */
package norvirio.newaspaper.mymuktopathapp.models;

import java.util.ArrayList;

public class DetailDataModelCourses {
    /**
     * A one-level list; it starts null, not empty, so a reader must check before iterating.
     */
    private ArrayList<DetailDataModel> mModeratorInfoList;
    private ArrayList<DetailDataModel> mFacilatorInfoList;
    /**
     * The String fields here and below keep whatever text they are given. Numeric-looking values
     * stay text, so callers parse them, and a string comparison puts "10" before "9".
     */
    private String wishListId;
    /**
     * Independent of idCourse and id_owner; setting one never changes the others.
     */
    private String mId;
    private String mQuizAttemptOfUser;
    private String mCertificateAliasName;
    private String mAdmissionStatus;
    private String mAverageRating;
    private String mCloneStatus;
    private String mCode;
    private String mCreatedAt;
    private String mDuration;
    private String mCoursePublishStatus;
    private String mDetails;
    private String mFeatured;
    private String mEnrolmentApprovalStatus;
    private String mCursesForStatus;
    private String mCourseAliasName;
    private String mCourseMotto;
    /**
     * An int defaults to 0, so a model whose setter never ran cannot be told apart from a real
     * zero.
     */
    private int mExamNumbers;
    /**
     * Same default of 0 as mExamNumbers; no range is enforced, so negatives are kept as given.
     */
    private int mAssignmentNumbers;
    private String mObjective;
    private String mStartDate;
    private String mEndDate;
    private String course_codeCourse;
    private String course_levelCourse;
    private String idCourse;
    private String promovideoCourse;
    private String titleCourse;
    private String updated_at_owner;
    private String institution_name_owner;
    private String id_owner;
    private String created_at_owner;
    private String education_statusUpdatedBy;
    private String idCreatedBy;
    private String mPdf;
    private String mXcel;
    private String mDoc;
    private String mCsv;
    private String mEcCompleteness;
    private String mCourseratingOptimized;
    private String mCourseCompltnessOptimized;
    /**
     * A one-level list of DetailDataModel, like the moderator and facilitator lists, each set on
     * its own.
     */
    private ArrayList<DetailDataModel> mCoordinatorInfoList;
    /**
     * Three levels: an item is reached as get(i).get(j).get(k), and inner lists may differ in
     * length since nothing here makes them equal.
     */
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mArrayListCourseCompletenes;
    /**
     * Two levels, reached by get(i).get(j). This and the next three fields share a type but are
     * separate objects; filling one leaves the others null.
     */
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mUnitDataArrayListContent;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mUnitDataArrayListContent2;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mUnitDataArrayListContent3;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mUnitDataArrayListContent4;
    /**
     * Three levels, like mArrayListCourseCompletenes; an ArrayList may also hold null elements,
     * which would fail at the next get.
     */
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mUnitAllArrayList;
    /**
     * A flat list; the first entry is get(0), which throws on an empty list.
     */
    private ArrayList<DetailDataModelCoursesDetailContents> mUserInformationArrayList;
    /**
     * A flat list of DetailDataModelCoursesThumbnails rather than the detail-contents type used by
     * most fields here.
     */
    private ArrayList<DetailDataModelCoursesThumbnails> mArrayListThumbnails;
    /**
     * A flat list of DetailDataModelCoursesMarks; a reader taking get(0) needs at least one entry.
     */
    private ArrayList<DetailDataModelCoursesMarks> mArrayListMarks;
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mArrayListCourseLesson;
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mArrayListContentDetails;
    /**
     * Five levels: the first item sits at get(0) called five times, and an empty list at any level
     * throws IndexOutOfBoundsException.
     */
    private ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>> mArrayListCoursePulseQuizOptions;
    /**
     * Six levels, the deepest here; each level needs one more get call and one more non-empty
     * list.
     */
    private ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>>> mArrayListCoursePulseQuizOptionsForUpVdo;
    /**
     * Four levels, reached as get(a).get(b).get(c).get(d).
     */
    private ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>> mArrayListCoursePulseQuizTitles;
    private ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>> mArrayListCourseVideoPulseMulti;
    /**
     * Two levels; the next two fields have the same shape and are filled separately.
     */
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mArrayListCourseUnits;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mArrayListCourseQuizs;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mArrayListCourseQuizsExam;
    /**
     * Three levels; exammArrayListCourseQuizOptions below has the same type but is a separate
     * field.
     */
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mArrayListCourseQuizOptions;
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> exammArrayListCourseQuizOptions;
    private ArrayList<DetailDataModelCoursesDetailContents> mArraylistProfileInfo;
    /**
     * Like the fields near the top, these strings are independent text values with no parsing or
     * validation.
     */
    private String mCourseBatchIdO;
    private String mCourseNameO;
    private String mCourseCoverO;
    private String mCoursePartnerO;
    private String mCoursePartnerOEn;
    private String mPaymentStatus;
    private String courses_for_status;
    private String mAllCourseRating;
    private String mCoursePrice;
    private String mPartnerLogoImage;
    private String mUpdatedAt;
    private String mWishListStatus;

    /**
     * Returns null until the setter has run.
     */
    public String getmQuizAttemptOfUser() {
        return mQuizAttemptOfUser;
    }

    public void setmQuizAttemptOfUser(String mQuizAttemptOfUser) {
        this.mQuizAttemptOfUser = mQuizAttemptOfUser;
    }

    public String getmCertificateAliasName() {
        return mCertificateAliasName;
    }

    public void setmCertificateAliasName(String mCertificateAliasName) {
        this.mCertificateAliasName = mCertificateAliasName;
    }

    public String getmAdmissionStatus() {
        return mAdmissionStatus;
    }

    public void setmAdmissionStatus(String mAdmissionStatus) {
        this.mAdmissionStatus = mAdmissionStatus;
    }

    public String getmAverageRating() {
        return mAverageRating;
    }

    public void setmAverageRating(String mAverageRating) {
        this.mAverageRating = mAverageRating;
    }

    public String getmCloneStatus() {
        return mCloneStatus;
    }

    public void setmCloneStatus(String mCloneStatus) {
        this.mCloneStatus = mCloneStatus;
    }

    public String getmCode() {
        return mCode;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }

    public String getmCreatedAt() {
        return mCreatedAt;
    }

    public void setmCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public String getmDuration() {
        return mDuration;
    }

    public void setmDuration(String mDuration) {
        this.mDuration = mDuration;
    }

    public String getmCoursePublishStatus() {
        return mCoursePublishStatus;
    }

    public void setmCoursePublishStatus(String mCoursePublishStatus) {
        this.mCoursePublishStatus = mCoursePublishStatus;
    }

    public String getmDetails() {
        return mDetails;
    }

    public void setmDetails(String mDetails) {
        this.mDetails = mDetails;
    }

    public String getmFeatured() {
        return mFeatured;
    }

    public void setmFeatured(String mFeatured) {
        this.mFeatured = mFeatured;
    }

    public String getmEnrolmentApprovalStatus() {
        return mEnrolmentApprovalStatus;
    }

    public void setmEnrolmentApprovalStatus(String mEnrolmentApprovalStatus) {
        this.mEnrolmentApprovalStatus = mEnrolmentApprovalStatus;
    }

    public String getmCursesForStatus() {
        return mCursesForStatus;
    }

    public void setmCursesForStatus(String mCursesForStatus) {
        this.mCursesForStatus = mCursesForStatus;
    }

    public String getmCourseAliasName() {
        return mCourseAliasName;
    }

    public void setmCourseAliasName(String mCourseAliasName) {
        this.mCourseAliasName = mCourseAliasName;
    }

    public String getmCourseMotto() {
        return mCourseMotto;
    }

    public void setmCourseMotto(String mCourseMotto) {
        this.mCourseMotto = mCourseMotto;
    }

    /**
     * Returns 0 when never set, the int default.
     */
    public int getmExamNumbers() {
        return mExamNumbers;
    }

    /**
     * Any int is accepted, negatives included.
     */
    public void setmExamNumbers(int mExamNumbers) {
        this.mExamNumbers = mExamNumbers;
    }

    public int getmAssignmentNumbers() {
        return mAssignmentNumbers;
    }

    public void setmAssignmentNumbers(int mAssignmentNumbers) {
        this.mAssignmentNumbers = mAssignmentNumbers;
    }

    public String getmObjective() {
        return mObjective;
    }

    public void setmObjective(String mObjective) {
        this.mObjective = mObjective;
    }

    public String getmStartDate() {
        return mStartDate;
    }

    public void setmStartDate(String mStartDate) {
        this.mStartDate = mStartDate;
    }

    public String getmEndDate() {
        return mEndDate;
    }

    public void setmEndDate(String mEndDate) {
        this.mEndDate = mEndDate;
    }

    public String getCourse_codeCourse() {
        return course_codeCourse;
    }

    public void setCourse_codeCourse(String course_codeCourse) {
        this.course_codeCourse = course_codeCourse;
    }

    public String getCourse_levelCourse() {
        return course_levelCourse;
    }

    public void setCourse_levelCourse(String course_levelCourse) {
        this.course_levelCourse = course_levelCourse;
    }

    public String getIdCourse() {
        return idCourse;
    }

    public void setIdCourse(String idCourse) {
        this.idCourse = idCourse;
    }

    public String getPromovideoCourse() {
        return promovideoCourse;
    }

    public void setPromovideoCourse(String promovideoCourse) {
        this.promovideoCourse = promovideoCourse;
    }

    public String getTitleCourse() {
        return titleCourse;
    }

    public void setTitleCourse(String titleCourse) {
        this.titleCourse = titleCourse;
    }

    public String getUpdated_at_owner() {
        return updated_at_owner;
    }

    public void setUpdated_at_owner(String updated_at_owner) {
        this.updated_at_owner = updated_at_owner;
    }

    public String getInstitution_name_owner() {
        return institution_name_owner;
    }

    public void setInstitution_name_owner(String institution_name_owner) {
        this.institution_name_owner = institution_name_owner;
    }

    public String getId_owner() {
        return id_owner;
    }

    public void setId_owner(String id_owner) {
        this.id_owner = id_owner;
    }

    public String getCreated_at_owner() {
        return created_at_owner;
    }

    public void setCreated_at_owner(String created_at_owner) {
        this.created_at_owner = created_at_owner;
    }

    public String getEducation_statusUpdatedBy() {
        return education_statusUpdatedBy;
    }

    public void setEducation_statusUpdatedBy(String education_statusUpdatedBy) {
        this.education_statusUpdatedBy = education_statusUpdatedBy;
    }

    public String getIdCreatedBy() {
        return idCreatedBy;
    }

    public void setIdCreatedBy(String idCreatedBy) {
        this.idCreatedBy = idCreatedBy;
    }

    public String getmPdf() {
        return mPdf;
    }

    public void setmPdf(String mPdf) {
        this.mPdf = mPdf;
    }

    public String getmXcel() {
        return mXcel;
    }

    public void setmXcel(String mXcel) {
        this.mXcel = mXcel;
    }

    public String getmDoc() {
        return mDoc;
    }

    public void setmDoc(String mDoc) {
        this.mDoc = mDoc;
    }

    public String getmCsv() {
        return mCsv;
    }

    public void setmCsv(String mCsv) {
        this.mCsv = mCsv;
    }

    public String getmEcCompleteness() {
        return mEcCompleteness;
    }

    public void setmEcCompleteness(String mEcCompleteness) {
        this.mEcCompleteness = mEcCompleteness;
    }

    public String getmCourseratingOptimized() {
        return mCourseratingOptimized;
    }

    public void setmCourseratingOptimized(String mCourseratingOptimized) {
        this.mCourseratingOptimized = mCourseratingOptimized;
    }

    public String getmCourseCompltnessOptimized() {
        return mCourseCompltnessOptimized;
    }

    public void setmCourseCompltnessOptimized(String mCourseCompltnessOptimized) {
        this.mCourseCompltnessOptimized = mCourseCompltnessOptimized;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this model.
     */
    public ArrayList<DetailDataModel> getmCoordinatorInfoList() {
        return mCoordinatorInfoList;
    }

    /**
     * Keeps the caller's list object; later changes made through that reference show up in the
     * getter.
     */
    public void setmCoordinatorInfoList(ArrayList<DetailDataModel> mCoordinatorInfoList) {
        this.mCoordinatorInfoList = mCoordinatorInfoList;
    }

    public ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> getmArrayListCourseCompletenes() {
        return mArrayListCourseCompletenes;
    }

    public void setmArrayListCourseCompletenes(ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mArrayListCourseCompletenes) {
        this.mArrayListCourseCompletenes = mArrayListCourseCompletenes;
    }

    public ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> getmUnitDataArrayListContent() {
        return mUnitDataArrayListContent;
    }

    public void setmUnitDataArrayListContent(ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mUnitDataArrayListContent) {
        this.mUnitDataArrayListContent = mUnitDataArrayListContent;
    }

    /**
     * A caller chaining get(0).get(0) needs the field set, a non-empty outer list and a non-empty
     * first inner list. Otherwise it gets NullPointerException or IndexOutOfBoundsException.
     */
    public ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> getmUnitDataArrayListContent2() {
        return mUnitDataArrayListContent2;
    }

    public void setmUnitDataArrayListContent2(ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mUnitDataArrayListContent2) {
        this.mUnitDataArrayListContent2 = mUnitDataArrayListContent2;
    }

    public ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> getmUnitDataArrayListContent3() {
        return mUnitDataArrayListContent3;
    }

    public void setmUnitDataArrayListContent3(ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mUnitDataArrayListContent3) {
        this.mUnitDataArrayListContent3 = mUnitDataArrayListContent3;
    }

    public ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> getmUnitDataArrayListContent4() {
        return mUnitDataArrayListContent4;
    }

    public void setmUnitDataArrayListContent4(ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mUnitDataArrayListContent4) {
        this.mUnitDataArrayListContent4 = mUnitDataArrayListContent4;
    }

    public ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> getmUnitAllArrayList() {
        return mUnitAllArrayList;
    }

    public void setmUnitAllArrayList(ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mUnitAllArrayList) {
        this.mUnitAllArrayList = mUnitAllArrayList;
    }

    public ArrayList<DetailDataModelCoursesDetailContents> getmUserInformationArrayList() {
        return mUserInformationArrayList;
    }

    public void setmUserInformationArrayList(ArrayList<DetailDataModelCoursesDetailContents> mUserInformationArrayList) {
        this.mUserInformationArrayList = mUserInformationArrayList;
    }

    public ArrayList<DetailDataModelCoursesThumbnails> getmArrayListThumbnails() {
        return mArrayListThumbnails;
    }

    public void setmArrayListThumbnails(ArrayList<DetailDataModelCoursesThumbnails> mArrayListThumbnails) {
        this.mArrayListThumbnails = mArrayListThumbnails;
    }

    /**
     * Returns the live list; a reader of get(0) must first make sure it is non-null and non-empty.
     */
    public ArrayList<DetailDataModelCoursesMarks> getmArrayListMarks() {
        return mArrayListMarks;
    }

    public void setmArrayListMarks(ArrayList<DetailDataModelCoursesMarks> mArrayListMarks) {
        this.mArrayListMarks = mArrayListMarks;
    }

    public ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> getmArrayListCourseLesson() {
        return mArrayListCourseLesson;
    }

    public void setmArrayListCourseLesson(ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mArrayListCourseLesson) {
        this.mArrayListCourseLesson = mArrayListCourseLesson;
    }

    public ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> getmArrayListContentDetails() {
        return mArrayListContentDetails;
    }

    public void setmArrayListContentDetails(ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mArrayListContentDetails) {
        this.mArrayListContentDetails = mArrayListContentDetails;
    }

    /**
     * Five get calls reach an item, for example get(0).get(1).get(0).get(2).get(0).
     */
    public ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>> getmArrayListCoursePulseQuizOptions() {
        return mArrayListCoursePulseQuizOptions;
    }

    public void setmArrayListCoursePulseQuizOptions(ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>> mArrayListCoursePulseQuizOptions) {
        this.mArrayListCoursePulseQuizOptions = mArrayListCoursePulseQuizOptions;
    }

    /**
     * Six get calls reach an item; each of the six levels may be empty on its own.
     */
    public ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>>> getmArrayListCoursePulseQuizOptionsForUpVdo() {
        return mArrayListCoursePulseQuizOptionsForUpVdo;
    }

    public void setmArrayListCoursePulseQuizOptionsForUpVdo(ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>>> mArrayListCoursePulseQuizOptionsForUpVdo) {
        this.mArrayListCoursePulseQuizOptionsForUpVdo = mArrayListCoursePulseQuizOptionsForUpVdo;
    }

    /**
     * Four levels; an empty list at any level stops a chained get.
     */
    public ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>> getmArrayListCoursePulseQuizTitles() {
        return mArrayListCoursePulseQuizTitles;
    }

    public void setmArrayListCoursePulseQuizTitles(ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>> mArrayListCoursePulseQuizTitles) {
        this.mArrayListCoursePulseQuizTitles = mArrayListCoursePulseQuizTitles;
    }

    public ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>> getmArrayListCourseVideoPulseMulti() {
        return mArrayListCourseVideoPulseMulti;
    }

    public void setmArrayListCourseVideoPulseMulti(ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>> mArrayListCourseVideoPulseMulti) {
        this.mArrayListCourseVideoPulseMulti = mArrayListCourseVideoPulseMulti;
    }

    public ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> getmArrayListCourseUnits() {
        return mArrayListCourseUnits;
    }

    public void setmArrayListCourseUnits(ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mArrayListCourseUnits) {
        this.mArrayListCourseUnits = mArrayListCourseUnits;
    }

    public ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> getmArrayListCourseQuizs() {
        return mArrayListCourseQuizs;
    }

    public void setmArrayListCourseQuizs(ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mArrayListCourseQuizs) {
        this.mArrayListCourseQuizs = mArrayListCourseQuizs;
    }

    public ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> getmArrayListCourseQuizsExam() {
        return mArrayListCourseQuizsExam;
    }

    public void setmArrayListCourseQuizsExam(ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mArrayListCourseQuizsExam) {
        this.mArrayListCourseQuizsExam = mArrayListCourseQuizsExam;
    }

    public ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> getmArrayListCourseQuizOptions() {
        return mArrayListCourseQuizOptions;
    }

    public void setmArrayListCourseQuizOptions(ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mArrayListCourseQuizOptions) {
        this.mArrayListCourseQuizOptions = mArrayListCourseQuizOptions;
    }

    /**
     * The field and accessor names carry the leading "exam"; renaming one without the other
     * changes nothing at runtime but breaks callers of this accessor.
     */
    public ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> getExammArrayListCourseQuizOptions() {
        return exammArrayListCourseQuizOptions;
    }

    public void setExammArrayListCourseQuizOptions(ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> exammArrayListCourseQuizOptions) {
        this.exammArrayListCourseQuizOptions = exammArrayListCourseQuizOptions;
    }

    /**
     * A flat list, returned as the live object.
     */
    public ArrayList<DetailDataModelCoursesDetailContents> getmArraylistProfileInfo() {
        return mArraylistProfileInfo;
    }

    public void setmArraylistProfileInfo(ArrayList<DetailDataModelCoursesDetailContents> mArraylistProfileInfo) {
        this.mArraylistProfileInfo = mArraylistProfileInfo;
    }

    public String getmCourseBatchIdO() {
        return mCourseBatchIdO;
    }

    public void setmCourseBatchIdO(String mCourseBatchIdO) {
        this.mCourseBatchIdO = mCourseBatchIdO;
    }

    public String getmCourseNameO() {
        return mCourseNameO;
    }

    public void setmCourseNameO(String mCourseNameO) {
        this.mCourseNameO = mCourseNameO;
    }

    public String getmCourseCoverO() {
        return mCourseCoverO;
    }

    public void setmCourseCoverO(String mCourseCoverO) {
        this.mCourseCoverO = mCourseCoverO;
    }

    public String getmCoursePartnerO() {
        return mCoursePartnerO;
    }

    public void setmCoursePartnerO(String mCoursePartnerO) {
        this.mCoursePartnerO = mCoursePartnerO;
    }

    public String getmCoursePartnerOEn() {
        return mCoursePartnerOEn;
    }

    public void setmCoursePartnerOEn(String mCoursePartnerOEn) {
        this.mCoursePartnerOEn = mCoursePartnerOEn;
    }

    public String getmPaymentStatus() {
        return mPaymentStatus;
    }

    public void setmPaymentStatus(String mPaymentStatus) {
        this.mPaymentStatus = mPaymentStatus;
    }

    public String getCourses_for_status() {
        return courses_for_status;
    }

    public void setCourses_for_status(String courses_for_status) {
        this.courses_for_status = courses_for_status;
    }

    public String getmAllCourseRating() {
        return mAllCourseRating;
    }

    public void setmAllCourseRating(String mAllCourseRating) {
        this.mAllCourseRating = mAllCourseRating;
    }

    public String getmCoursePrice() {
        return mCoursePrice;
    }

    public void setmCoursePrice(String mCoursePrice) {
        this.mCoursePrice = mCoursePrice;
    }

    public String getmPartnerLogoImage() {
        return mPartnerLogoImage;
    }

    public void setmPartnerLogoImage(String mPartnerLogoImage) {
        this.mPartnerLogoImage = mPartnerLogoImage;
    }

    public String getmUpdatedAt() {
        return mUpdatedAt;
    }

    public void setmUpdatedAt(String mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    public String getmWishListStatus() {
        return mWishListStatus;
    }

    public void setmWishListStatus(String mWishListStatus) {
        this.mWishListStatus = mWishListStatus;
    }

    /**
     * Returns null if never set; the getter performs no fallback to idCourse or any other id
     * field.
     */
    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getWishListId() {
        return wishListId;
    }

    public void setWishListId(String wishListId) {
        this.wishListId = wishListId;
    }

    /**
     * Returns the same list object the setter received, or null.
     */
    public ArrayList<DetailDataModel> getmFacilatorInfoList() {
        return mFacilatorInfoList;
    }

    public void setmFacilatorInfoList(ArrayList<DetailDataModel> mFacilatorInfoList) {
        this.mFacilatorInfoList = mFacilatorInfoList;
    }

    public ArrayList<DetailDataModel> getmModeratorInfoList() {
        return mModeratorInfoList;
    }

    /**
     * Replacing the list drops the reference to the previous one; objects holding the old list
     * keep seeing their own copy of that reference.
     */
    public void setmModeratorInfoList(ArrayList<DetailDataModel> mModeratorInfoList) {
        this.mModeratorInfoList = mModeratorInfoList;
    }
}
