/*
 * Holds one flat, mutable record whose fields, going by their names, cover units, lessons, content
 * files, quizzes and exams, live classes, users and notifications, all side by side in a single
 * object. Callers fill it through the setters and read it back through the matching getters.
 * Nothing is derived, validated or converted in between, so each getter returns exactly the
 * reference last given to its setter, or the field's default if none was. Apart from one int and
 * one org.json JSONArray every value is a String, so any number, date or flag it carries must be
 * parsed by whoever reads it.
 */
package norvirio.newaspaper.mymuktopathapp.models;

import org.json.JSONArray;

/**
 * No constructor is declared, so the implicit no-arg one leaves every String and the JSONArray
 * null and the int at 0. equals, hashCode and toString are not overridden, so two instances filled
 * with the same values are still unequal under equals and cannot be found by value in a HashSet or
 * as HashMap keys.
 */
public class DetailDataModelCoursesDetailContents {
    /**
     * Unit values are kept as text, so sorting records by unitOrders without parsing compares
     * strings and puts "10" before "9".
     */
    private String unitOrders;
    private String unitNames;
    private String unitID;
    /**
     * Lesson id, name and order are also text. Integer.parseInt throws NumberFormatException on
     * null, empty or non-numeric input, so a reader converting idLesson or orderLessom must handle
     * that case itself.
     */
    private String idLesson;
    private String nameLesson;
    private String orderLessom;
    private String fixedLesson;
    /**
     * Many fields from here on carry an m prefix that stays lowercase in the accessor names, so
     * mAnsRand is read with getmAnsRand and written with setmAnsRand.
     */
    private String mAnsRand;
    private String mAttempt;
    private String mChooseVideoType;
    private String mContentType;
    private String mDesc;
    private String mDownloadable;
    private String mDurationAnother;
    private String mForward;
    private String mPeerLimit;
    private String mPeerReview;
    private String mPulse;
    private String mQuesRand;
    private String mQuiz;
    private String mTimeUnit;
    /**
     * These fields use underscore names instead of the m prefix, and their accessors capitalize
     * the first letter after get or set, giving getTitle_content and getExternal_Link.
     */
    private String title_content;
    private String external_Link;
    private String mChooseDocType;
    /**
     * Marks, times, limits and counts for exams and quizzes are Strings, so arithmetic needs
     * parsing first; for example, joining getmExamMarks() values "40" and "60" with + yields the
     * text "4060", not 100.
     */
    private String mStrGetQuesMarks;
    private String mExamMarks;
    private String mExamTime;
    private String mLoadQuesFrom;
    private String mExamEndDate;
    private String mQuesCatId;
    /**
     * Question id lists are each stored as one string; this class neither splits nor checks them,
     * so any separator format is whatever the writer used.
     */
    private String mStrGetQuesIds;
    private String mQuesNumStr;
    private String mQuesLimitStr;
    private String mQuizMarks;
    private String mQuizTime;
    private String mQuizAttemt;
    /**
     * Live class start and end times are plain text, and no order between them is enforced, so an
     * end time earlier than the start is stored as given.
     */
    private String mLiveClassStream;
    private String mLiveClassStartTime;
    private String mLiveClassEndTime;
    /**
     * price is text, so equals compares characters: "12.5" and "12.50" are different values here
     * even though they parse to the same number.
     */
    private String paid;
    private String price;
    private String shareable;
    private String status_content;
    private String size;
    private String tags;
    private String type_content;
    /**
     * updated_at_content, created_at_content and deleted_at_content are kept unparsed; comparing
     * them as strings orders them correctly only if every value uses the same fixed-width format.
     */
    private String updated_at_content;
    private String cat_id;
    private String content_id;
    private String copy_protect;
    private String cover_thumb_img;
    private String created_by_content;
    private String deleted_at_content;
    private String file_encode_path;
    private String file_name;
    /**
     * id_content and content_id, like mId further down, are separate fields: setting one never
     * fills another, so readers must use the same accessor the writer used.
     */
    private String id_content;
    private String license;
    private String owner_id;
    private String created_at_content;
    /**
     * mContentSize is a separate field from size above, and each keeps only what its own setter
     * was given.
     */
    private String mContentSize;
    private String mQuizTitle;
    private String mQuizId;
    /**
     * The only field holding a structured value: an org.json JSONArray kept by reference, and null
     * until setmQuesList is called.
     */
    private JSONArray mQuesList;
    private String mSummeryDesc;
    /**
     * qtype, QTitleType and qtitleTypeCat differ by case; their accessors are getQtype,
     * getQTitleType and getQtitleTypeCat, so the capital T in the middle decides which field is
     * reached.
     */
    private String qtype;
    private String QTitleType;
    private String qtitleTypeCat;
    private String mOptionUrl;
    private String mOptionBody;
    private String mOptionAnswer;
    private String mOptionType;
    /**
     * mPulseOfVideoMulti is text, while its companion id below is the class's only int.
     */
    private String mPulseOfVideoMulti;
    /**
     * As a primitive it defaults to 0 rather than null, so an unset id cannot be told apart from
     * an explicit 0.
     */
    private int mPulseOfVideoMultiId;
    /**
     * mHasQuiz and the two lesson status fields hold text, so values such as "1" and "true" are
     * different strings; readers must compare against the exact text the writer stored.
     */
    private String mHasQuiz;
    private String mMultiQuesIds;
    private String lessonStartsStatus;
    private String lessonCompletenessStatus;
    /**
     * User and notification values sit in the same object as the content fields, so one instance
     * can carry both groups. Nothing here ties them together or clears one group when another is
     * set.
     */
    private String mId;
    private String mUserName;
    private String mName;
    private String mUserEmail;
    private String mToken;
    private String mUserPhone;
    private String mNotificationText;
    private String mNotificationTime;
    /**
     * mpOptionBody and mpOptionAnswer are distinct from mOptionBody and mOptionAnswer. Their
     * accessors capitalize the first letter (getMpOptionBody), while the m-prefixed ones keep it
     * lowercase (getmOptionBody).
     */
    private String mpOptionBody;
    private String mpOptionAnswer;
    /**
     * qmark is another text value, so a mark read from it needs parsing, as with the exam and quiz
     * marks.
     */
    private String qmark;

    public String getUnitOrders() {
        return unitOrders;
    }

    /**
     * Like every setter here, this stores the argument as is: null, empty or non-numeric text is
     * accepted, and the matching getter returns the same reference.
     */
    public void setUnitOrders(String unitOrders) {
        this.unitOrders = unitOrders;
    }

    public String getUnitNames() {
        return unitNames;
    }

    public void setUnitNames(String unitNames) {
        this.unitNames = unitNames;
    }

    public String getUnitID() {
        return unitID;
    }

    public void setUnitID(String unitID) {
        this.unitID = unitID;
    }

    public String getIdLesson() {
        return idLesson;
    }

    public void setIdLesson(String idLesson) {
        this.idLesson = idLesson;
    }

    public String getNameLesson() {
        return nameLesson;
    }

    public void setNameLesson(String nameLesson) {
        this.nameLesson = nameLesson;
    }

    /**
     * Returns the text as stored; callers ordering lessons must parse it, since string order puts
     * "2" after "10".
     */
    public String getOrderLessom() {
        return orderLessom;
    }

    public void setOrderLessom(String orderLessom) {
        this.orderLessom = orderLessom;
    }

    public String getFixedLesson() {
        return fixedLesson;
    }

    public void setFixedLesson(String fixedLesson) {
        this.fixedLesson = fixedLesson;
    }

    public String getmAnsRand() {
        return mAnsRand;
    }

    public void setmAnsRand(String mAnsRand) {
        this.mAnsRand = mAnsRand;
    }

    public String getmAttempt() {
        return mAttempt;
    }

    public void setmAttempt(String mAttempt) {
        this.mAttempt = mAttempt;
    }

    public String getmChooseVideoType() {
        return mChooseVideoType;
    }

    public void setmChooseVideoType(String mChooseVideoType) {
        this.mChooseVideoType = mChooseVideoType;
    }

    public String getmContentType() {
        return mContentType;
    }

    public void setmContentType(String mContentType) {
        this.mContentType = mContentType;
    }

    public String getmDesc() {
        return mDesc;
    }

    public void setmDesc(String mDesc) {
        this.mDesc = mDesc;
    }

    public String getmDownloadable() {
        return mDownloadable;
    }

    public void setmDownloadable(String mDownloadable) {
        this.mDownloadable = mDownloadable;
    }

    public String getmDurationAnother() {
        return mDurationAnother;
    }

    public void setmDurationAnother(String mDurationAnother) {
        this.mDurationAnother = mDurationAnother;
    }

    public String getmForward() {
        return mForward;
    }

    public void setmForward(String mForward) {
        this.mForward = mForward;
    }

    public String getmPeerLimit() {
        return mPeerLimit;
    }

    public void setmPeerLimit(String mPeerLimit) {
        this.mPeerLimit = mPeerLimit;
    }

    public String getmPeerReview() {
        return mPeerReview;
    }

    public void setmPeerReview(String mPeerReview) {
        this.mPeerReview = mPeerReview;
    }

    public String getmPulse() {
        return mPulse;
    }

    public void setmPulse(String mPulse) {
        this.mPulse = mPulse;
    }

    public String getmQuesRand() {
        return mQuesRand;
    }

    public void setmQuesRand(String mQuesRand) {
        this.mQuesRand = mQuesRand;
    }

    public String getmQuiz() {
        return mQuiz;
    }

    public void setmQuiz(String mQuiz) {
        this.mQuiz = mQuiz;
    }

    public String getmTimeUnit() {
        return mTimeUnit;
    }

    public void setmTimeUnit(String mTimeUnit) {
        this.mTimeUnit = mTimeUnit;
    }

    public String getTitle_content() {
        return title_content;
    }

    public void setTitle_content(String title_content) {
        this.title_content = title_content;
    }

    public String getExternal_Link() {
        return external_Link;
    }

    public void setExternal_Link(String external_Link) {
        this.external_Link = external_Link;
    }

    public String getmChooseDocType() {
        return mChooseDocType;
    }

    public void setmChooseDocType(String mChooseDocType) {
        this.mChooseDocType = mChooseDocType;
    }

    public String getmStrGetQuesMarks() {
        return mStrGetQuesMarks;
    }

    public void setmStrGetQuesMarks(String mStrGetQuesMarks) {
        this.mStrGetQuesMarks = mStrGetQuesMarks;
    }

    public String getmExamMarks() {
        return mExamMarks;
    }

    public void setmExamMarks(String mExamMarks) {
        this.mExamMarks = mExamMarks;
    }

    public String getmExamTime() {
        return mExamTime;
    }

    public void setmExamTime(String mExamTime) {
        this.mExamTime = mExamTime;
    }

    public String getmLoadQuesFrom() {
        return mLoadQuesFrom;
    }

    public void setmLoadQuesFrom(String mLoadQuesFrom) {
        this.mLoadQuesFrom = mLoadQuesFrom;
    }

    public String getmExamEndDate() {
        return mExamEndDate;
    }

    public void setmExamEndDate(String mExamEndDate) {
        this.mExamEndDate = mExamEndDate;
    }

    public String getmQuesCatId() {
        return mQuesCatId;
    }

    public void setmQuesCatId(String mQuesCatId) {
        this.mQuesCatId = mQuesCatId;
    }

    public String getmStrGetQuesIds() {
        return mStrGetQuesIds;
    }

    public void setmStrGetQuesIds(String mStrGetQuesIds) {
        this.mStrGetQuesIds = mStrGetQuesIds;
    }

    public String getmQuesNumStr() {
        return mQuesNumStr;
    }

    public void setmQuesNumStr(String mQuesNumStr) {
        this.mQuesNumStr = mQuesNumStr;
    }

    public String getmQuesLimitStr() {
        return mQuesLimitStr;
    }

    public void setmQuesLimitStr(String mQuesLimitStr) {
        this.mQuesLimitStr = mQuesLimitStr;
    }

    public String getmQuizMarks() {
        return mQuizMarks;
    }

    public void setmQuizMarks(String mQuizMarks) {
        this.mQuizMarks = mQuizMarks;
    }

    public String getmQuizTime() {
        return mQuizTime;
    }

    public void setmQuizTime(String mQuizTime) {
        this.mQuizTime = mQuizTime;
    }

    public String getmQuizAttemt() {
        return mQuizAttemt;
    }

    public void setmQuizAttemt(String mQuizAttemt) {
        this.mQuizAttemt = mQuizAttemt;
    }

    public String getmLiveClassStream() {
        return mLiveClassStream;
    }

    public void setmLiveClassStream(String mLiveClassStream) {
        this.mLiveClassStream = mLiveClassStream;
    }

    public String getmLiveClassStartTime() {
        return mLiveClassStartTime;
    }

    public void setmLiveClassStartTime(String mLiveClassStartTime) {
        this.mLiveClassStartTime = mLiveClassStartTime;
    }

    public String getmLiveClassEndTime() {
        return mLiveClassEndTime;
    }

    public void setmLiveClassEndTime(String mLiveClassEndTime) {
        this.mLiveClassEndTime = mLiveClassEndTime;
    }

    /**
     * Returns whatever text was set, or null if none was; writing "1".equals(getPaid()) rather
     * than getPaid().equals("1") avoids a NullPointerException on null.
     */
    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShareable() {
        return shareable;
    }

    public void setShareable(String shareable) {
        this.shareable = shareable;
    }

    public String getStatus_content() {
        return status_content;
    }

    public void setStatus_content(String status_content) {
        this.status_content = status_content;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getType_content() {
        return type_content;
    }

    public void setType_content(String type_content) {
        this.type_content = type_content;
    }

    public String getUpdated_at_content() {
        return updated_at_content;
    }

    public void setUpdated_at_content(String updated_at_content) {
        this.updated_at_content = updated_at_content;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getCopy_protect() {
        return copy_protect;
    }

    public void setCopy_protect(String copy_protect) {
        this.copy_protect = copy_protect;
    }

    public String getCover_thumb_img() {
        return cover_thumb_img;
    }

    public void setCover_thumb_img(String cover_thumb_img) {
        this.cover_thumb_img = cover_thumb_img;
    }

    public String getCreated_by_content() {
        return created_by_content;
    }

    public void setCreated_by_content(String created_by_content) {
        this.created_by_content = created_by_content;
    }

    public String getDeleted_at_content() {
        return deleted_at_content;
    }

    public void setDeleted_at_content(String deleted_at_content) {
        this.deleted_at_content = deleted_at_content;
    }

    public String getFile_encode_path() {
        return file_encode_path;
    }

    public void setFile_encode_path(String file_encode_path) {
        this.file_encode_path = file_encode_path;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getId_content() {
        return id_content;
    }

    public void setId_content(String id_content) {
        this.id_content = id_content;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getCreated_at_content() {
        return created_at_content;
    }

    public void setCreated_at_content(String created_at_content) {
        this.created_at_content = created_at_content;
    }

    public String getmContentSize() {
        return mContentSize;
    }

    public void setmContentSize(String mContentSize) {
        this.mContentSize = mContentSize;
    }

    public String getmQuizTitle() {
        return mQuizTitle;
    }

    public void setmQuizTitle(String mQuizTitle) {
        this.mQuizTitle = mQuizTitle;
    }

    public String getmQuizId() {
        return mQuizId;
    }

    public void setmQuizId(String mQuizId) {
        this.mQuizId = mQuizId;
    }

    /**
     * Returns the stored array itself, not a copy, so adding or removing elements through the
     * result changes what every later call sees.
     */
    public JSONArray getmQuesList() {
        return mQuesList;
    }

    /**
     * Keeps the caller's array by reference, so changes the caller makes to it afterwards also
     * show through getmQuesList; passing null clears the field.
     */
    public void setmQuesList(JSONArray mQuesList) {
        this.mQuesList = mQuesList;
    }

    public String getmSummeryDesc() {
        return mSummeryDesc;
    }

    public void setmSummeryDesc(String mSummeryDesc) {
        this.mSummeryDesc = mSummeryDesc;
    }

    public String getQtype() {
        return qtype;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }

    public String getQTitleType() {
        return QTitleType;
    }

    public void setQTitleType(String QTitleType) {
        this.QTitleType = QTitleType;
    }

    public String getQtitleTypeCat() {
        return qtitleTypeCat;
    }

    public void setQtitleTypeCat(String qtitleTypeCat) {
        this.qtitleTypeCat = qtitleTypeCat;
    }

    public String getmOptionUrl() {
        return mOptionUrl;
    }

    public void setmOptionUrl(String mOptionUrl) {
        this.mOptionUrl = mOptionUrl;
    }

    public String getmOptionBody() {
        return mOptionBody;
    }

    public void setmOptionBody(String mOptionBody) {
        this.mOptionBody = mOptionBody;
    }

    public String getmOptionAnswer() {
        return mOptionAnswer;
    }

    public void setmOptionAnswer(String mOptionAnswer) {
        this.mOptionAnswer = mOptionAnswer;
    }

    public String getmOptionType() {
        return mOptionType;
    }

    public void setmOptionType(String mOptionType) {
        this.mOptionType = mOptionType;
    }

    public String getmPulseOfVideoMulti() {
        return mPulseOfVideoMulti;
    }

    public void setmPulseOfVideoMulti(String mPulseOfVideoMulti) {
        this.mPulseOfVideoMulti = mPulseOfVideoMulti;
    }

    /**
     * Returns 0 if setmPulseOfVideoMultiId was never called.
     */
    public int getmPulseOfVideoMultiId() {
        return mPulseOfVideoMultiId;
    }

    /**
     * Accepts any int, including negatives; no range is enforced.
     */
    public void setmPulseOfVideoMultiId(int mPulseOfVideoMultiId) {
        this.mPulseOfVideoMultiId = mPulseOfVideoMultiId;
    }

    public String getmHasQuiz() {
        return mHasQuiz;
    }

    public void setmHasQuiz(String mHasQuiz) {
        this.mHasQuiz = mHasQuiz;
    }

    public String getmMultiQuesIds() {
        return mMultiQuesIds;
    }

    public void setmMultiQuesIds(String mMultiQuesIds) {
        this.mMultiQuesIds = mMultiQuesIds;
    }

    public String getLessonStartsStatus() {
        return lessonStartsStatus;
    }

    public void setLessonStartsStatus(String lessonStartsStatus) {
        this.lessonStartsStatus = lessonStartsStatus;
    }

    public String getLessonCompletenessStatus() {
        return lessonCompletenessStatus;
    }

    public void setLessonCompletenessStatus(String lessonCompletenessStatus) {
        this.lessonCompletenessStatus = lessonCompletenessStatus;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmUserName() {
        return mUserName;
    }

    public void setmUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmUserEmail() {
        return mUserEmail;
    }

    public void setmUserEmail(String mUserEmail) {
        this.mUserEmail = mUserEmail;
    }

    /**
     * Returns the stored text unchanged, or null if setmToken was never called on this instance.
     */
    public String getmToken() {
        return mToken;
    }

    public void setmToken(String mToken) {
        this.mToken = mToken;
    }

    public String getmUserPhone() {
        return mUserPhone;
    }

    public void setmUserPhone(String mUserPhone) {
        this.mUserPhone = mUserPhone;
    }

    public String getmNotificationText() {
        return mNotificationText;
    }

    public void setmNotificationText(String mNotificationText) {
        this.mNotificationText = mNotificationText;
    }

    public String getmNotificationTime() {
        return mNotificationTime;
    }

    public void setmNotificationTime(String mNotificationTime) {
        this.mNotificationTime = mNotificationTime;
    }

    public String getMpOptionBody() {
        return mpOptionBody;
    }

    public void setMpOptionBody(String mpOptionBody) {
        this.mpOptionBody = mpOptionBody;
    }

    public String getMpOptionAnswer() {
        return mpOptionAnswer;
    }

    public void setMpOptionAnswer(String mpOptionAnswer) {
        this.mpOptionAnswer = mpOptionAnswer;
    }

    public String getQmark() {
        return qmark;
    }

    /**
     * Overwrites any earlier value; the previous text is not kept.
     */
    public void setQmark(String qmark) {
        this.qmark = qmark;
    }
}
