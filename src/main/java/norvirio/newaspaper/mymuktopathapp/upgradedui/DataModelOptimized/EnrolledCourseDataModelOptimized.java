/*
 * Carries one enrolled course's display data as eleven string fields, each written and read
 * through its own setter and getter. Nothing is validated or converted, so counts, completeness
 * and rating stay as text and any parsing falls to the code that reads them. Every field stays
 * null until its setter is called.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.DataModelOptimized;

public class EnrolledCourseDataModelOptimized {
    /**
     * Identifier of the enrolment record, held as text rather than a number, so comparisons must
     * use string equality.
     */
    private String courseEnrolmentId;
    private String enrolledCourseTitle;
    private String enrolledCourseOrg;
    /**
     * Completeness is text, not a number; readers that need a percentage or fraction must parse it
     * themselves.
     */
    private String enrolledCourseCompleteness;
    /**
     * The lesson, assignment, quiz and exam counts are all strings, so a count that was never set
     * is null rather than zero.
     */
    private String enrolledCourseLessonNumber;
    private String enrolledCourseAssignmentNumber;
    private String enrolledCourseQuizNumber;
    private String enrolledCourseExamNumber;
    /**
     * Cover is stored exactly as given; this class adds no base URL or path to it.
     */
    private String enrolledCourseCover;
    /**
     * Approval status is free text; no set of allowed values is enforced here.
     */
    private String courseEnrollMentApprovalStatus;
    /**
     * Rating is also a string, and no range is checked.
     */
    private String enrolledCourserating;

    public String getCourseEnrolmentId() {
        return courseEnrolmentId;
    }

    public void setCourseEnrolmentId(String courseEnrolmentId) {
        this.courseEnrolmentId = courseEnrolmentId;
    }

    public String getEnrolledCourseTitle() {
        return enrolledCourseTitle;
    }

    public void setEnrolledCourseTitle(String enrolledCourseTitle) {
        this.enrolledCourseTitle = enrolledCourseTitle;
    }

    public String getEnrolledCourseOrg() {
        return enrolledCourseOrg;
    }

    public void setEnrolledCourseOrg(String enrolledCourseOrg) {
        this.enrolledCourseOrg = enrolledCourseOrg;
    }

    public String getEnrolledCourseCompleteness() {
        return enrolledCourseCompleteness;
    }

    public void setEnrolledCourseCompleteness(String enrolledCourseCompleteness) {
        this.enrolledCourseCompleteness = enrolledCourseCompleteness;
    }

    public String getEnrolledCourseLessonNumber() {
        return enrolledCourseLessonNumber;
    }

    public void setEnrolledCourseLessonNumber(String enrolledCourseLessonNumber) {
        this.enrolledCourseLessonNumber = enrolledCourseLessonNumber;
    }

    public String getEnrolledCourseAssignmentNumber() {
        return enrolledCourseAssignmentNumber;
    }

    public void setEnrolledCourseAssignmentNumber(String enrolledCourseAssignmentNumber) {
        this.enrolledCourseAssignmentNumber = enrolledCourseAssignmentNumber;
    }

    public String getEnrolledCourseQuizNumber() {
        return enrolledCourseQuizNumber;
    }

    public void setEnrolledCourseQuizNumber(String enrolledCourseQuizNumber) {
        this.enrolledCourseQuizNumber = enrolledCourseQuizNumber;
    }

    public String getEnrolledCourseExamNumber() {
        return enrolledCourseExamNumber;
    }

    public void setEnrolledCourseExamNumber(String enrolledCourseExamNumber) {
        this.enrolledCourseExamNumber = enrolledCourseExamNumber;
    }

    public String getEnrolledCourseCover() {
        return enrolledCourseCover;
    }

    public void setEnrolledCourseCover(String enrolledCourseCover) {
        this.enrolledCourseCover = enrolledCourseCover;
    }

    public String getCourseEnrollMentApprovalStatus() {
        return courseEnrollMentApprovalStatus;
    }

    public void setCourseEnrollMentApprovalStatus(String courseEnrollMentApprovalStatus) {
        this.courseEnrollMentApprovalStatus = courseEnrollMentApprovalStatus;
    }

    public String getEnrolledCourserating() {
        return enrolledCourserating;
    }

    public void setEnrolledCourserating(String enrolledCourserating) {
        this.enrolledCourserating = enrolledCourserating;
    }
}
