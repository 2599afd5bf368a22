package norvirio.newaspaper.mymuktopathapp.upgradedui.other_inside_fragments.Mypage;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.SlidingTabLayout;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModel;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCourses;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCoursesMarks;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCoursesThumbnails;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.activity.inside_activities.footer_activities.mypage.CourseContentDetailActivity;
import norvirio.newaspaper.mymuktopathapp.activity.inside_activities.footer_activities.mypage.DiscussionActivity;
import norvirio.newaspaper.mymuktopathapp.activity.inside_activities.footer_activities.mypage.LiveClassActivity;
import norvirio.newaspaper.mymuktopathapp.activity.inside_activities.footer_activities.mypage.ManualContentActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows one enrolled course. The parse below turns the course detail response into nested lists
 * kept in fields and in GlobalVar, then fills the unit pager and the last-read section.
 */
public class MyPageCourseDetailFragment extends Fragment {

    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> ExamdetailListCourseDetailUnitQuizOptList;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> ExammUnitQuizList2;
    ArrayList<DetailDataModelCoursesDetailContents> ExammUnitQuizListWithOptions;
    ArrayList<DetailDataModelCoursesDetailContents> ExammUnitQuizOptList;
    private RelativeLayout certificateGuideSection;
    /**
     * Set when a drag starts and cleared by the first scroll callback, so direction is judged once
     * per drag.
     */
    private boolean checkDirection;
    private ArrayList<DetailDataModel> coordinatorInfoList;
    /**
     * Course, then unit, then each lesson's start and completeness status.
     */
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> courseJourneyStatusList;
    private String coursePublishStatus;
    private String course_compltness;
    private ArrayList<DetailDataModelCoursesDetailContents> detailList;
    private ArrayList<DetailDataModelCourses> detailList10;
    private ArrayList<DetailDataModelCourses> detailList11;
    private ArrayList<DetailDataModelCourses> detailList5;
    private ArrayList<DetailDataModelCourses> detailList6;
    private ArrayList<DetailDataModelCourses> detailList7;
    private ArrayList<DetailDataModelCourses> detailList8;
    private ArrayList<DetailDataModelCourses> detailList9;
    private ArrayList<DetailDataModelCourses> detailListCourse;
    private ArrayList<DetailDataModelCoursesDetailContents> detailListCourseDetailContents;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseDetailContentss;
    /**
     * Course, then unit, then one content entry per item, as built for the content list.
     */
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> detailListCourseDetailContentss3d;
    /**
     * Course, then unit, then lesson.
     */
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> detailListCourseDetailLesson;
    /**
     * Course, then unit, then content, then question id, then that id's option placeholders.
     */
    private ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>> detailListCourseDetailPulseQuizOptList;
    /**
     * Course, then unit, then content, then each pulse entry of a video, then question id, then
     * option placeholders.
     */
    private ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>>> detailListCourseDetailPulseQuizOptListForUpVdo;
    /**
     * Course, then unit, then content, then one title placeholder per question id.
     */
    private ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>> detailListCourseDetailPulseQuizTitleList;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseDetailUnitQuizList;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseDetailUnitQuizList2;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseDetailUnitQuizListExam;
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> detailListCourseDetailUnitQuizOptList;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseDetailUnits;
    /**
     * Course, then unit, then content, then the pulse entries of a video.
     */
    private ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>> detailListCourseDetailVideoPulseMulti;
    private ArrayList<DetailDataModelCoursesThumbnails> detailListCourseThumbnail;
    /**
     * Course, then every ordinary content of all units in one flat list. The next three lists hold
     * exams, assignments and quizzes the same way.
     */
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseUnit1Data;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseUnit2Data;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseUnit3Data;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseUnit4Data;
    /**
     * Course, then unit, then every content model of that unit, whatever its type.
     */
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> detailListCourseUnitAllData;
    private ArrayList<DetailDataModelCourses> detailListFileType;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailUnitArrayNumbers;
    ArrayList<DetailDataModelCoursesDetailContents> detailUnitNumbers;
    private LinearLayout greyPartId;
    private ArrayList<DetailDataModelCoursesDetailContents> lessonJourneyStatusList;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> lessonsIntoIndexs;
    ArrayList<DetailDataModelCoursesDetailContents> mContentArrayListNew;
    ArrayList<DetailDataModelCoursesDetailContents> mContentArrayListNewPulse;
    private Context mContext;
    private LinearLayout mHistoryContent;
    private TextView mLastReadLesson;
    ArrayList<DetailDataModelCoursesDetailContents> mLessonArrayListNew;
    private ImageView mLessonIconView;
    private ArrayList<DetailDataModelCoursesMarks> mPassPercentageArrayList;
    /**
     * Index of the course entry read from the course-level lists after parsing.
     */
    private int nthCourse;

    /**
     * Parses the enrolled course detail response and fills the course lists and the screen.
     */
    public class GetAllEnrolledData extends AsyncTask<String, Void, String> {

        /**
         * Runs on the UI thread with the response body. Every list is recreated first, so a
         * repeated run starts empty rather than adding to the last result.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // This global gets one attempt entry per published course parsed.
            GlobalVar.gEnrollCourseIdAttempt = new ArrayList<>();
            detailListCourseDetailPulseQuizOptListForUpVdo = new ArrayList<>();
            detailListCourseDetailPulseQuizOptList = new ArrayList<>();
            detailListCourse = new ArrayList<>();
            detailList = new ArrayList<>();
            detailListCourseThumbnail = new ArrayList<>();
            mPassPercentageArrayList = new ArrayList<>();
            GlobalVar.gCourseIdListForCourseId = new ArrayList<>();
            detailListCourseDetailContents = new ArrayList<>();
            detailList10 = new ArrayList<>();
            detailList7 = new ArrayList<>();
            detailList8 = new ArrayList<>();
            detailListCourseDetailUnits = new ArrayList<>();
            detailListCourseDetailLesson = new ArrayList<>();
            detailListCourseDetailContentss3d = new ArrayList<>();
            detailListCourseDetailUnitQuizList = new ArrayList<>();
            detailListCourseDetailUnitQuizList2 = new ArrayList<>();
            detailListCourseDetailUnitQuizOptList = new ArrayList<>();
            ExamdetailListCourseDetailUnitQuizOptList = new ArrayList<>();
            detailListCourseDetailVideoPulseMulti = new ArrayList<>();
            detailListCourseDetailPulseQuizTitleList = new ArrayList<>();
            detailListCourseDetailUnitQuizListExam= new ArrayList<>();
            detailListCourseUnit1Data = new ArrayList<>();
            detailListCourseUnit2Data = new ArrayList<>();
            detailListCourseUnit3Data = new ArrayList<>();
            detailListCourseUnit4Data = new ArrayList<>();
            detailListCourseUnitAllData = new ArrayList<>();
            courseJourneyStatusList = new ArrayList<>();
            DetailDataModelCourses profileInfo = new DetailDataModelCourses();
            DetailDataModelCourses coordinatorInfo = new DetailDataModelCourses();

            // Runs exactly once. It gives the parse a single block whose catch, at the end, stops
            // all further parsing when a required key is missing. The lists created above then
            // stay empty, and the code after the loop still runs with them.
            for (int i = 0; i < 1; i++) {
                try {
                    DetailDataModelCourses markData = new DetailDataModelCourses();
                    // A null or malformed body throws here, so none of the lists below is filled.
                    JSONObject jSonObject = new JSONObject(s);
                    // The whole response is cached globally before any field is checked, so a
                    // response that fails below stays cached.
                    GlobalVar.gMyPageCourseDetailObjectCahced = jSonObject;
                    JSONObject dataObjectFile = jSonObject.getJSONObject("data");
                    JSONObject jsonCourse = dataObjectFile.getJSONObject("Course");
                    // The value is discarded. The call only makes "id" required, since a missing
                    // key throws and ends the parse.
                    dataObjectFile.getString("id");
                    String completeness = dataObjectFile.getString("course_completeness");
                    String averageRatingAllUserOfThisCourse = dataObjectFile.getString("rating");
                    double COURSECOMPLTNESS = Double.parseDouble(completeness);
                    JSONArray jsonExam = dataObjectFile.getJSONArray("exam");
                    JSONArray jsonQuiz = dataObjectFile.getJSONArray("quiz");
                    JSONArray jsonAssignment = dataObjectFile.getJSONArray("assignment");
                    int exam_numbers = jsonExam.length();
                    int assignment_numbers = jsonAssignment.length();

                    // The attempt count comes from the first quiz only. With no quizzes it stays
                    // "".
                    String quiz_attempt = "";
                    if (jsonQuiz.length() > 0) {
                        quiz_attempt = jsonQuiz.getJSONObject(0).getString("attempt");
                    }
                    markData.setmQuizAttemptOfUser(quiz_attempt);

                    DetailDataModelCourses detail2 = new DetailDataModelCourses();
                    String featured = jsonCourse.getString("featured");
                    String admissionStatus = jsonCourse.getString("admission_status");
                    String endDate55 = "";
                    String startDate33 = "";
                    // If any date fails to parse, both values stay 0 and equal, so the running and
                    // non-ended filters below both drop the course.
                    long current_time = 0, this_course_eneded = 0;
                    try {
                        // Only admission status "0" takes its dates from the response.
                        if (admissionStatus.equalsIgnoreCase("0")) {
                            startDate33 = jsonCourse.getString("start_date");
                            endDate55 = jsonCourse.getString("end_date");
                            // org.json returns a JSON null as the text "null". It is replaced by
                            // the fixed far date, so such a course counts as running.
                            if (endDate55.equalsIgnoreCase("null")) {
                                endDate55 = "2060-07-05";
                            }
                        } else {
                            // any other admission status uses a fixed far end date
                            endDate55 = "2060-07-05";
                        }
                        // Parsed dates fall at local midnight.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        this_course_eneded = dateFormat.parse(endDate55).getTime();

                        // Formatting today and parsing it back cuts the time to local midnight, so
                        // both values are whole days. On the end date itself the two are equal,
                        // and neither the running test (before the end) nor the non-ended test
                        // (after it) keeps the course.
                        String current_date_string = dateFormat.format(new Date());
                        current_time = dateFormat.parse(current_date_string).getTime();
                    } catch (Exception ex) {
                        Log.d("", "onPostExecute: ");
                    }

                    // This id, stored globally, is both the detail entry's id and the value
                    // matched against wishlist ids below.
                    GlobalVar.gBatchIdOfThisCourse = jsonCourse.getString("id");
                    coursePublishStatus = jsonCourse.getString("published_status");
                    // Only a published status of "1" is parsed. For any other status every list
                    // stays empty and coordinatorInfoList keeps the value it held before this run.
                    if (coursePublishStatus.equalsIgnoreCase("1")) {

                        String courseDetails = jsonCourse.getString("details");
                        String courseDetailAdmissionStatus = jsonCourse.getString("admission_status");
                        String courseAverateRating = jsonCourse.getString("averageRating");
                        String course_aliasName = jsonCourse.getString("certificate_alias_name");
                        String course_clone_status = jsonCourse.getString("clone_status");
                        String courseCode = jsonCourse.getString("code");
                        String course_courses_for_status = jsonCourse.getString("courses_for_status");
                        String course_alias_nae = jsonCourse.getString("course_alias_name");
                        String course_motto = jsonCourse.getString("course_motto");
                        String courseCreated_at = jsonCourse.getString("created_at");
                        String course_duration = jsonCourse.getString("duration");
                        String course_enrollment_approval_status = jsonCourse.getString("enrolment_approval_status");
                        String course_objective = jsonCourse.getString("objective");

                        try{
                            // The certificate approval status is optional. When it is absent, the
                            // global keeps its earlier value.
                            GlobalVar.gCertificateAppStatus =jsonCourse.getString("certificate_approval_status");
                        }catch(Exception e){
                            Log.d("", "onPostExecute: ");
                        }

                        // Only the literal "<p>" and "</p>" tags are removed, so
                        // "<p>Intro</p><br>" becomes "Intro<br>".
                        String objective = course_objective.replace("<p>", "").replace("</p>", "");
                        String details = courseDetails.replace("<p>", "").replace("</p>", "");
                        detail2.setmCertificateAliasName(course_aliasName);
                        detail2.setmAdmissionStatus(courseDetailAdmissionStatus);
                        detail2.setmAverageRating(courseAverateRating);
                        detail2.setmCloneStatus(course_clone_status);
                        detail2.setmCode(courseCode);
                        detail2.setmCreatedAt(courseCreated_at);
                        detail2.setmDuration(course_duration);
                        detail2.setmId(GlobalVar.gBatchIdOfThisCourse);
                        detail2.setmCoursePublishStatus(coursePublishStatus);
                        detail2.setmDetails(details);
                        detail2.setmFeatured(featured);
                        detail2.setmEnrolmentApprovalStatus(course_enrollment_approval_status);
                        detail2.setmCursesForStatus(course_courses_for_status);
                        detail2.setmCourseAliasName(course_alias_nae);
                        detail2.setmCourseMotto(course_motto);
                        detail2.setmExamNumbers(exam_numbers);
                        detail2.setmAssignmentNumbers(assignment_numbers);
                        detail2.setmObjective(objective);
                        detail2.setmStartDate(startDate33);
                        detail2.setmEndDate(endDate55);

                        // The profile flags are tested in this order, and the first true one
                        // decides whether the course is kept. The same chain guards the marks,
                        // course id and thumbnail lists below. In the wishlist branch the course
                        // is added once for every wishlist entry whose id matches, so a duplicated
                        // id adds it twice.
                        if (GlobalVar.isRedirectFromProfileEndedBtn) {
                            // Integer.parseInt accepts only whole-number text. "100" gives 100,
                            // but "100.0", which parseDouble above accepts, throws here, and the
                            // catch around the whole course ends the parse.
                            if (Integer.parseInt(completeness) >= 100) {
                                detailListAnoPart3.add(detail2);
                            }
                        } else if (GlobalVar.isRedirectFromProfileRunningBtn) {
                            if (COURSECOMPLTNESS < 100 && current_time < this_course_eneded) {
                                detailListAnoPart3.add(detail2);
                            }
                        } else if (GlobalVar.isRedirectFromProfileNonEndedBtn) {
                            if (COURSECOMPLTNESS < 100 && current_time > this_course_eneded) {
                                detailListAnoPart3.add(detail2);
                            }
                        } else if (GlobalVar.isRedirectFromProfileWishListBtn) {
                            for (int m = 0; m < GlobalVar.gWishListArray.size(); m++) {
                                if (GlobalVar.gBatchIdOfThisCourse.equalsIgnoreCase(GlobalVar.gWishListArray.get(m).getWishListId())) {
                                    detailListAnoPart3.add(detail2);
                                }
                            }
                        } else {
                            // In this list the default branch keeps any course under 100 percent,
                            // whatever its end date.
                            if (COURSECOMPLTNESS < 100) {
                                detailListAnoPart3.add(detail2);
                            }
                        }

                        // These three arrays are required. A missing one throws outside the inner
                        // try and ends the whole course parse.
                        JSONArray coordinatorList = jsonCourse.getJSONArray("Coordinator");
                        JSONArray facilatorList = jsonCourse.getJSONArray("Facilitator");
                        JSONArray moderatorList = jsonCourse.getJSONArray("Moderator");
                        // Coordinators, facilitators and moderators all go into this one list, in
                        // that order. Which photo setter was called is what tells the roles apart.
                        coordinatorInfoList = new ArrayList<>();
                        DetailDataModel coordinaotorInfo, facilatorInfo, moderatorInfo;

                        // One try covers all three loops. A person without User, UserInfo or
                        // photo_name stops the loop there and skips every later role, while the
                        // people already added stay.
                        try {
                            for (int k = 0; k < coordinatorList.length(); k++) {
                                coordinaotorInfo = new DetailDataModel();
                                JSONObject jsonObjectCordinator = coordinatorList.getJSONObject(k).getJSONObject("User");
                                JSONObject jsonObjectCordinatorProImg = jsonObjectCordinator.getJSONObject("UserInfo");

                                String coordinatorName = jsonObjectCordinator.getString("name");

                                coordinaotorInfo.setmCourseCoordinatorProfilePhoto(jsonObjectCordinatorProImg.getString("photo_name"));
                                coordinaotorInfo.setCharacterName(coordinatorName);

                                coordinatorInfoList.add(coordinaotorInfo);
                            }

                            for (int p = 0; p < facilatorList.length(); p++) {
                                facilatorInfo = new DetailDataModel();
                                JSONObject jsonObjectFacilatorr = facilatorList.getJSONObject(p).getJSONObject("User");
                                JSONObject jsonObjectFacilatorProImg = jsonObjectFacilatorr.getJSONObject("UserInfo");

                                String facilatorName = jsonObjectFacilatorr.getString("name");

                                facilatorInfo.setmCourseFacilitatorProfilePhoto(jsonObjectFacilatorProImg.getString("photo_name"));
                                facilatorInfo.setCharacterName(facilatorName);

                                coordinatorInfoList.add(facilatorInfo);
                            }

                            for (int q = 0; q < moderatorList.length(); q++) {
                                moderatorInfo = new DetailDataModel();
                                JSONObject jsonObjectModerator = moderatorList.getJSONObject(q).getJSONObject("User");
                                JSONObject jsonObjectModeratorProImg = jsonObjectModerator.getJSONObject("UserInfo");

                                String moderatorName = jsonObjectModerator.getString("name");

                                moderatorInfo.setmCourseModeratorProfilePhoto(jsonObjectModeratorProImg.getString("photo_name"));
                                moderatorInfo.setCharacterName(moderatorName);

                                coordinatorInfoList.add(moderatorInfo);
                            }
                        } catch (Exception ex) {
                            Log.d("", "onPostExecute: ");
                        }

                        // This try covers syllabus, marks, course, owner, creator and all unit
                        // content. A missing key anywhere in it skips the rest of this block, but
                        // journey status and the course-level lists below are still added.
                        try {
                            JSONObject syllabusObject = jsonCourse.getJSONObject("syllabus");
                            JSONObject marksObject = jsonCourse.getJSONObject("marks");
                            JSONObject quizObject = marksObject.getJSONObject("quiz");
                            JSONObject examObject = marksObject.getJSONObject("exam");
                            String quizPassMark = quizObject.getString("pass_marks");
                            String examPassMark = examObject.getString("pass_marks");

                            DetailDataModelCoursesMarks marks = new DetailDataModelCoursesMarks();
                            marks.setQuiz_pass_mark(quizPassMark);
                            marks.setExam_pass_mark(examPassMark);

                            if (GlobalVar.isRedirectFromProfileEndedBtn) {
                                if (Integer.parseInt(completeness) >= 100) {
                                    mPassPercentageArrayList.add(marks);
                                }
                            } else if (GlobalVar.isRedirectFromProfileRunningBtn) {
                                if (COURSECOMPLTNESS < 100 && current_time < this_course_eneded) {
                                    mPassPercentageArrayList.add(marks);
                                }
                            } else if (GlobalVar.isRedirectFromProfileNonEndedBtn) {
                                if (COURSECOMPLTNESS < 100 && current_time > this_course_eneded) {
                                    mPassPercentageArrayList.add(marks);
                                }
                            } else if (GlobalVar.isRedirectFromProfileWishListBtn) {
                                for (int m = 0; m < GlobalVar.gWishListArray.size(); m++) {
                                    if (GlobalVar.gBatchIdOfThisCourse.equalsIgnoreCase(GlobalVar.gWishListArray.get(m).getWishListId())) {
                                        mPassPercentageArrayList.add(marks);
                                    }
                                }
                            } else {
                                // In this list the default branch also requires today to lie
                                // before the end date. An unfinished course past its end date
                                // therefore gets a detail entry but no marks entry.
                                if (COURSECOMPLTNESS < 100 && current_time < this_course_eneded) {
                                    mPassPercentageArrayList.add(marks);
                                }
                            }

                            JSONArray unitArray = syllabusObject.getJSONArray("units");
                            // The total shown on screen comes from the "units" array. The content
                            // loop below counts units from the numbered syllabus keys instead, so
                            // the two counts can differ.
                            GlobalVar.gEnrolledCourseUnitSize = unitArray.length();
                            mUnitArrayListNew = new ArrayList<>();

                            for (int j = 0; j < unitArray.length(); j++) {
                                DetailDataModelCoursesDetailContents detailUnitNumber = new DetailDataModelCoursesDetailContents();
                                JSONObject object = (JSONObject) unitArray.get(j);

                                String unitOrder = object.getString("order");
                                String unitName = object.getString("name");
                                String unitId = object.getString("id");

                                detailUnitNumber.setUnitOrders(unitOrder);
                                detailUnitNumber.setUnitNames(unitName);
                                detailUnitNumber.setUnitID(unitId);

                                mUnitArrayListNew.add(detailUnitNumber);
                            }

                            JSONObject course = jsonCourse.getJSONObject("course");
                            DetailDataModelCourses courseData = new DetailDataModelCourses();
                            String courseCodeCourse = course.getString("course_code");
                            String courseLevelCourse = course.getString("course_level");
                            String idCourse = course.getString("id");
                            String promoVideoCourse = course.getString("promovideo");
                            String titleCourse = course.getString("title");

                            courseData.setCourse_codeCourse(courseCodeCourse);
                            courseData.setCourse_levelCourse(courseLevelCourse);
                            courseData.setIdCourse(idCourse);
                            courseData.setPromovideoCourse(promoVideoCourse);
                            courseData.setTitleCourse(titleCourse);
                            GlobalVar.gCourseIdOfThisCourse = idCourse;

                            if (GlobalVar.isRedirectFromProfileEndedBtn) {
                                if (Integer.parseInt(completeness) >= 100) {
                                    GlobalVar.gCourseIdListForCourseId.add(courseData);
                                }
                            } else if (GlobalVar.isRedirectFromProfileRunningBtn) {
                                if (COURSECOMPLTNESS < 100 && current_time < this_course_eneded) {
                                    GlobalVar.gCourseIdListForCourseId.add(courseData);
                                }
                            } else if (GlobalVar.isRedirectFromProfileNonEndedBtn) {
                                if (COURSECOMPLTNESS < 100 && current_time > this_course_eneded) {
                                    GlobalVar.gCourseIdListForCourseId.add(courseData);
                                }
                            } else if (GlobalVar.isRedirectFromProfileWishListBtn) {
                                for (int m = 0; m < GlobalVar.gWishListArray.size(); m++) {
                                    if (GlobalVar.gBatchIdOfThisCourse.equalsIgnoreCase(GlobalVar.gWishListArray.get(m).getWishListId())) {
                                        GlobalVar.gCourseIdListForCourseId.add(courseData);
                                    }
                                }
                            } else {
                                // As with the course details, the default branch keeps any course
                                // under 100 percent regardless of end date.
                                if (COURSECOMPLTNESS < 100) {
                                    GlobalVar.gCourseIdListForCourseId.add(courseData);
                                }
                            }

                            DetailDataModelCoursesThumbnails thumbnails = new DetailDataModelCoursesThumbnails();
                            // getJSONObject matches keys exactly, and the response key read here
                            // is "thumnail".
                            thumbnails.setCover_code_image(course.getJSONObject("thumnail").getString("file_encode_path"));

                            if (GlobalVar.isRedirectFromProfileEndedBtn) {
                                if (Integer.parseInt(completeness) >= 100) {
                                    detailListCourseThumbnail.add(thumbnails);
                                }
                            } else if (GlobalVar.isRedirectFromProfileRunningBtn) {
                                if (COURSECOMPLTNESS < 100 && current_time < this_course_eneded) {
                                    detailListCourseThumbnail.add(thumbnails);
                                }
                            } else if (GlobalVar.isRedirectFromProfileNonEndedBtn) {
                                if (COURSECOMPLTNESS < 100 && current_time > this_course_eneded) {
                                    detailListCourseThumbnail.add(thumbnails);
                                }
                            } else if (GlobalVar.isRedirectFromProfileWishListBtn) {
                                for (int m = 0; m < GlobalVar.gWishListArray.size(); m++) {
                                    if (GlobalVar.gBatchIdOfThisCourse.equalsIgnoreCase(GlobalVar.gWishListArray.get(m).getWishListId())) {
                                        detailListCourseThumbnail.add(thumbnails);
                                    }
                                }
                            } else {
                                // As with the marks, the default branch also requires today to lie
                                // before the end date, so this list can be shorter than the course
                                // id list.
                                if (COURSECOMPLTNESS < 100 && current_time < this_course_eneded) {
                                    detailListCourseThumbnail.add(thumbnails);
                                }
                            }

                            detailList9 = new ArrayList<>();

                            JSONObject owner = jsonCourse.getJSONObject("owner");
                            DetailDataModelCourses ownerData = new DetailDataModelCourses();
                            String updated_at_owner = owner.getString("updated_at");
                            String institution_name_owner = owner.getString("institution_name");
                            String id_owner = owner.getString("id");
                            String created_at_owner = owner.getString("created_at");

                            ownerData.setUpdated_at_owner(updated_at_owner);
                            ownerData.setInstitution_name_owner(institution_name_owner);
                            ownerData.setId_owner(id_owner);
                            ownerData.setCreated_at_owner(created_at_owner);

                            // The owner entry is added for every published course, with none of
                            // the profile filters above.
                            detailList10.add(ownerData);

                            JSONObject CreatedBy = jsonCourse.getJSONObject("CreatedBy");
                            detailList11 = new ArrayList<>();
                            DetailDataModelCourses createdByData = new DetailDataModelCourses();
                            String education_status_UpdatedBy = CreatedBy.getString("education_status");
                            String id_UpdatedBy = CreatedBy.getString("id");
                            createdByData.setEducation_statusUpdatedBy(education_status_UpdatedBy);
                            createdByData.setIdCreatedBy(id_UpdatedBy);

                            lessonsIntoIndexs = new ArrayList<>();
                            detailListCourseDetailContentss = new ArrayList<>();
                            mUnit1DataArrayList = new ArrayList<>();
                            mUnit2DataArrayList = new ArrayList<>();
                            mUnit3DataArrayList = new ArrayList<>();
                            mUnit4DataArrayList = new ArrayList<>();
                            detailUnitArrayNumbers = new ArrayList<>();
                            mUnitAllArrayList = new ArrayList<>();
                            mVideoPulseMulti = new ArrayList<>();
                            mVideoPulseMultiQuizAns3d = new ArrayList<>();
                            mVideoPulseMultiQuizAns3dForUpVdo= new ArrayList<>();
                            mVideoPulseMultiQuizTitle3d= new ArrayList<>();

                            try {
                                // The syllabus object holds one unit object under each numbered
                                // key "0", "1", ... plus two other keys, one of them "units", so
                                // length() - 2 is taken as the unit count. With "units", one other
                                // key and three units, length() is 5 and j runs from 0 to 2. A
                                // missing numbered key throws, and the catch ends the loop with
                                // the units already added kept.
                                for (int j = 0; j < syllabusObject.length() - 2; j++) {
                                    // Unit keys are strings, so the index is turned into "0", "1"
                                    // and so on.
                                    JSONObject unitObject = syllabusObject.getJSONObject(j + "");
                                    detailList6 = new ArrayList<>();
                                    // "lessons" is required. Without it the unit throws, and the
                                    // unit loop ends before anything is added for that unit.
                                    JSONArray lessonsArray = unitObject.getJSONArray("lessons");

                                    try {
                                        // A lesson missing a field ends the lesson loop. The
                                        // lessons read before it are kept for the unit.
                                        mLessonArrayListNew = new ArrayList<>();
                                        for (int k = 0; k < lessonsArray.length(); k++) {
                                            DetailDataModelCoursesDetailContents detailUnitNumber = new DetailDataModelCoursesDetailContents();
                                            JSONObject object = (JSONObject) lessonsArray.get(k);

                                            String lessonId = object.getString("id");
                                            String lessonName = object.getString("name");
                                            String lessonOrder = object.getString("order");
                                            String lessonFixed = object.getString("fixed");

                                            detailUnitNumber.setIdLesson(lessonId);
                                            detailUnitNumber.setNameLesson(lessonName);
                                            detailUnitNumber.setOrderLessom(lessonOrder);
                                            detailUnitNumber.setFixedLesson(lessonFixed);

                                            mLessonArrayListNew.add(detailUnitNumber);
                                        }
                                    } catch (Exception ex) {
                                        Log.d("", "onResponse: ");
                                    }

                                    try {
                                        mContentArrayListNew = new ArrayList<>();
                                        detailUnitNumbers = new ArrayList<>();
                                        mVideoPulseMulti2d = new ArrayList<>();
                                        mPulseQuizList2= new ArrayList<>();
                                        mPulseQuizList2ForUpVdo= new ArrayList<>();
                                        mPulseQuizTitleList2= new ArrayList<>();

                                        // A unit object holds its contents under keys "0" to "n-1"
                                        // plus "lessons", so length() - 1 is the content count.
                                        // With "lessons" and four contents, length() is 5 and k
                                        // runs from 0 to 3. An exception that escapes one content
                                        // ends this loop for the whole unit, but the unit's
                                        // partial lists are still added after the catch.
                                        for (int k = 0; k < unitObject.length() - 1; k++) {
                                            JSONObject keyObject = unitObject.getJSONObject(k + "");
                                            DetailDataModelCoursesDetailContents detailDataModelCoursesDetailContents = new DetailDataModelCoursesDetailContents();
                                            // A content without "data" throws out of this loop and
                                            // ends it for the unit.
                                            JSONObject dataObject = keyObject.getJSONObject("data");

                                            // fields that fail to parse stay empty
                                            String chooseVideoType = "", docType = "", desc = "", duration = "", quiz = "", title = "", contentType = "",
                                                    externalMessage = "", liveClassLink = "", liveClassStartTime = "", liveClassEndTime = "";
                                            // All reads come before any setter. If one required
                                            // field is missing, the model gets no fields at all
                                            // but is still added below. Variables read before the
                                            // failing key keep their values. If content_type
                                            // itself was not reached, contentType stays "" and the
                                            // item is filed as ordinary content.
                                            try {
                                                String ansRand = dataObject.getString("ans_rand");
                                                String attempt = dataObject.getString("attempt");
                                                chooseVideoType = dataObject.getString("choose_video_type");
                                                docType = dataObject.getString("choose_doc_type");
                                                desc = dataObject.getString("desc");
                                                String isDownloadable = dataObject.getString("downloadable");
                                                // Duration is optional and stays "" when absent.
                                                try {
                                                    duration = dataObject.getString("duration");
                                                } catch (Exception ex) {
                                                    Log.d("", "onPostExecute: ");
                                                }
                                                String forward = dataObject.getString("forward");
                                                String peerLimit = dataObject.getString("peer_limit");
                                                String peerReview = dataObject.getString("peer_review");
                                                String pulse = dataObject.getString("pulse");
                                                String quastionRand = dataObject.getString("ques_rand");
                                                quiz = dataObject.getString("quiz");
                                                String timeUnit = dataObject.getString("time_unit");
                                                title = dataObject.getString("title");
                                                contentType = dataObject.getString("content_type");
                                                // The external link is read only for a video with
                                                // choose_video_type "0" and for any content with
                                                // choose_doc_type "0". Otherwise it stays "".
                                                if (contentType.equalsIgnoreCase("video") && chooseVideoType.equalsIgnoreCase("0")) {
                                                    externalMessage = dataObject.getString("external_link");
                                                }
                                                if (contentType.equalsIgnoreCase("live_class")) {
                                                    try {
                                                        liveClassLink = dataObject.getString("live_class_link");
                                                        liveClassStartTime = dataObject.getString("live_class_start_time");
                                                        liveClassEndTime = dataObject.getString("live_class_end_time");
                                                        title = dataObject.getString("title");
                                                    } catch (Exception ex) {
                                                        Log.d("", "onPostExecute: ");
                                                    }
                                                }
                                                if (docType.equalsIgnoreCase("0")) {
                                                    externalMessage = dataObject.getString("external_link");
                                                }

                                                detailDataModelCoursesDetailContents.setmAnsRand(ansRand);
                                                detailDataModelCoursesDetailContents.setmAttempt(attempt);
                                                detailDataModelCoursesDetailContents.setmChooseVideoType(chooseVideoType);
                                                detailDataModelCoursesDetailContents.setmContentType(contentType);
                                                detailDataModelCoursesDetailContents.setmDesc(desc);
                                                detailDataModelCoursesDetailContents.setmDownloadable(isDownloadable);
                                                detailDataModelCoursesDetailContents.setmDurationAnother(duration);
                                                detailDataModelCoursesDetailContents.setmForward(forward);
                                                detailDataModelCoursesDetailContents.setmPeerLimit(peerLimit);
                                                detailDataModelCoursesDetailContents.setmPeerReview(peerReview);
                                                detailDataModelCoursesDetailContents.setmPulse(pulse);
                                                detailDataModelCoursesDetailContents.setmQuesRand(quastionRand);
                                                detailDataModelCoursesDetailContents.setmQuiz(quiz);
                                                detailDataModelCoursesDetailContents.setmTimeUnit(timeUnit);
                                                detailDataModelCoursesDetailContents.setTitle_content(title);
                                                detailDataModelCoursesDetailContents.setExternal_Link(externalMessage);
                                                detailDataModelCoursesDetailContents.setmChooseDocType(docType);
                                            } catch (Exception ex) {
                                                // Clearing externalMessage means that a video whose
                                                // fields failed after content_type was read is
                                                // treated below as a video without an external link,
                                                // and it goes through the pulse branch.
                                                externalMessage = "";
                                                liveClassLink = "";
                                                liveClassStartTime = "";
                                                liveClassEndTime = "";
                                                Log.d("", "onPostExecute: ");
                                            }

                                            // Every content, whatever its type and even with empty
                                            // fields, goes into the unit's full list. The four
                                            // typed lists below are not per unit: they were
                                            // created once before the unit loop and gather
                                            // contents from all units.
                                            detailUnitNumbers.add(detailDataModelCoursesDetailContents);

                                            if (contentType.equalsIgnoreCase("exam")) {
                                                // "time" is read outside the inner try. An exam
                                                // without it throws out of the content loop and ends
                                                // that unit.
                                                String examTime = dataObject.getString("time");
                                                String loadFrom = "", quesCatIdExam = "", endDateExam = "", quesNumString = "", quesLimitString = "", examQuesIds = "";
                                                try {
                                                    loadFrom = dataObject.getString("ques_load_from");
                                                    quesCatIdExam = dataObject.getString("ques_cat_id");
                                                    endDateExam = dataObject.getString("end_date");
                                                    // Called as soon as the end date is read and before
                                                    // ques_num, so it runs even when a later exam field
                                                    // is missing.
                                                    checkDeadline(endDateExam, course_alias_nae);
                                                    JSONObject quesNumObject = dataObject.getJSONObject("ques_num");
                                                    // The three counts are joined in low, medium, high
                                                    // order, so 2, 3 and 1 give "2,3,1".
                                                    quesNumString = quesNumObject.getString("low") + "," + quesNumObject.getString("medium") + "," + quesNumObject.getString("high");
                                                    JSONObject quesLimitObject = dataObject.getJSONObject("ques_limit");
                                                    quesLimitString = quesLimitObject.getString("low") + "," + quesLimitObject.getString("medium") + "," + quesLimitObject.getString("high");
                                                    // Only with ques_load_from "0" are fixed question
                                                    // ids and marks read. They come from the content
                                                    // entry itself, beside "data", not from "data".
                                                    if (loadFrom.equalsIgnoreCase("0")) {
                                                        String examMarks = dataObject.getString("marks");
                                                        dataObject.getString("time");
                                                        dataObject.getString("attempt");
                                                        JSONArray ansArray = keyObject.getJSONArray("ques_ids");
                                                        try {
                                                            for (int aIdCnt = 0; aIdCnt < ansArray.length(); aIdCnt++) {
                                                                // Each id is preceded by a comma, so ids 11 and 12
                                                                // give ",11,12". Splitting on commas yields an empty
                                                                // first piece.
                                                                examQuesIds += "," + ansArray.getString(aIdCnt);
                                                            }
                                                        } catch (Exception ex) {
                                                            Log.d("", "onPostExecute: ");
                                                        }
                                                        JSONArray expMarksArray = keyObject.getJSONArray("ques_mark_list");
                                                        String marksIds = "";
                                                        try {
                                                            for (int aIdCnt = 0; aIdCnt < expMarksArray.length(); aIdCnt++) {
                                                                marksIds += "," + expMarksArray.getString(aIdCnt);
                                                            }
                                                        } catch (Exception ex) {
                                                            Log.d("", "onPostExecute: ");
                                                        }
                                                        detailDataModelCoursesDetailContents.setmStrGetQuesMarks(marksIds);
                                                        detailDataModelCoursesDetailContents.setmExamMarks(examMarks);
                                                        detailDataModelCoursesDetailContents.setmExamTime(examTime);
                                                    }
                                                    examTime = dataObject.getString("time");
                                                } catch (Exception ex) {
                                                    Log.d("", "onPostExecute: ");
                                                }
                                                // These setters run even when the try above failed
                                                // part-way, so fields not reached stay "". An exam
                                                // always reaches the exam list, however much of it
                                                // was read.
                                                detailDataModelCoursesDetailContents.setmLoadQuesFrom(loadFrom);
                                                detailDataModelCoursesDetailContents.setmExamEndDate(endDateExam);
                                                detailDataModelCoursesDetailContents.setmQuesCatId(quesCatIdExam);
                                                detailDataModelCoursesDetailContents.setmStrGetQuesIds(examQuesIds);
                                                detailDataModelCoursesDetailContents.setmQuesNumStr(quesNumString);
                                                detailDataModelCoursesDetailContents.setmQuesLimitStr(quesLimitString);
                                                detailDataModelCoursesDetailContents.setmExamTime(examTime);
                                                mUnit2DataArrayList.add(detailDataModelCoursesDetailContents);
                                            } else if (contentType.equalsIgnoreCase("assignment")) {
                                                mUnit3DataArrayList.add(detailDataModelCoursesDetailContents);
                                            } else if (contentType.equalsIgnoreCase("quiz")) {
                                                // A quiz joins the quiz list only if every field in
                                                // this try is read. A quiz missing ques_num stays in
                                                // the unit's full list but is left out of the quiz
                                                // list.
                                                try {
                                                    String load_from = dataObject.getString("ques_load_from");
                                                    String quesCatId = dataObject.getString("ques_cat_id");
                                                    JSONObject quesNumObject = dataObject.getJSONObject("ques_num");
                                                    String quesNumString = quesNumObject.getString("low") + "," + quesNumObject.getString("medium") + "," + quesNumObject.getString("high");
                                                    JSONObject quesLimitObject = dataObject.getJSONObject("ques_limit");
                                                    String quesLimitString = quesLimitObject.getString("low") + "," + quesLimitObject.getString("medium") + "," + quesLimitObject.getString("high");
                                                    // Question ids stay "" unless ques_load_from is "0".
                                                    String quizIdss = "";
                                                    if (load_from.equalsIgnoreCase("0")) {
                                                        String quizMarks = dataObject.getString("marks");
                                                        String quizTime = dataObject.getString("time");
                                                        String quizAttempt = dataObject.getString("attempt");
                                                        JSONArray ansArray = keyObject.getJSONArray("ques_ids");
                                                        try {
                                                            for (int aIdCnt = 0; aIdCnt < ansArray.length(); aIdCnt++) {
                                                                quizIdss += "," + ansArray.getString(aIdCnt);
                                                            }
                                                        } catch (Exception ex) {
                                                            Log.d("", "onPostExecute: ");
                                                        }
                                                        JSONArray expMarksArray = keyObject.getJSONArray("ques_mark_list");
                                                        String marksIds = "";
                                                        try {
                                                            for (int aIdCnt = 0; aIdCnt < expMarksArray.length(); aIdCnt++) {
                                                                marksIds += "," + expMarksArray.getString(aIdCnt);
                                                            }
                                                        } catch (Exception ex) {
                                                            Log.d("", "onPostExecute: ");
                                                        }
                                                        detailDataModelCoursesDetailContents.setmQuizMarks(quizMarks);
                                                        detailDataModelCoursesDetailContents.setmQuizTime(quizTime);
                                                        detailDataModelCoursesDetailContents.setmQuizAttemt(quizAttempt);
                                                        detailDataModelCoursesDetailContents.setmStrGetQuesMarks(marksIds);
                                                    }
                                                    detailDataModelCoursesDetailContents.setmLoadQuesFrom(load_from);
                                                    detailDataModelCoursesDetailContents.setmQuesCatId(quesCatId);
                                                    detailDataModelCoursesDetailContents.setmStrGetQuesIds(quizIdss);
                                                    detailDataModelCoursesDetailContents.setmQuesNumStr(quesNumString);
                                                    detailDataModelCoursesDetailContents.setmQuesLimitStr(quesLimitString);
                                                    mUnit4DataArrayList.add(detailDataModelCoursesDetailContents);
                                                } catch (Exception ex) {
                                                    Log.d("", "onPostExecute: ");
                                                }
                                            } else {
                                                mUnit1DataArrayList.add(detailDataModelCoursesDetailContents);
                                            }

                                            try {
                                                JSONObject fileTypeObject = dataObject.getJSONObject("file_type");
                                                detailListFileType = new ArrayList<>();
                                                DetailDataModelCourses fileTypeData = new DetailDataModelCourses();
                                                String pdf = fileTypeObject.getString("pdf");
                                                String excel = fileTypeObject.getString("excel");
                                                String doc = fileTypeObject.getString("doc");
                                                String csv = fileTypeObject.getString("csv");
                                                fileTypeData.setmPdf(pdf);
                                                fileTypeData.setmXcel(excel);
                                                fileTypeData.setmDoc(doc);
                                                fileTypeData.setmCsv(csv);
                                            } catch (Exception ex) {
                                                Log.d("", "onPostExecute: ");
                                            }

                                            try {
                                                DetailDataModelCoursesDetailContents contentDetail = new DetailDataModelCoursesDetailContents();
                                                JSONObject dataObjectContent = null;
                                                boolean readContentObject = false;
                                                if (contentType.equalsIgnoreCase("video")) {
                                                    if (chooseVideoType.equalsIgnoreCase("1")) {
                                                        // an uploaded video without a content object is left out
                                                        dataObjectContent = keyObject.getJSONObject("content");
                                                        readContentObject = true;
                                                    } else {
                                                        contentDetail.setmDesc(desc);
                                                        contentDetail.setTitle_content(title);
                                                        contentDetail.setmContentType(contentType);
                                                        contentDetail.setmChooseVideoType(chooseVideoType);
                                                        contentDetail.setmDurationAnother(duration);
                                                        contentDetail.setExternal_Link(externalMessage);
                                                    }
                                                } else if (contentType.equalsIgnoreCase("document")) {
                                                    if (docType.equalsIgnoreCase("0")) {
                                                        contentDetail.setmDesc(desc);
                                                        contentDetail.setTitle_content(title);
                                                        contentDetail.setmContentType(contentType);
                                                        contentDetail.setmChooseVideoType(chooseVideoType);
                                                        contentDetail.setmDurationAnother(duration);
                                                        contentDetail.setExternal_Link(externalMessage);
                                                        contentDetail.setmChooseDocType(docType);
                                                    } else {
                                                        // Documents with a choose_doc_type other than "0",
                                                        // images and audio read "content" inside their own
                                                        // try below. A missing content object there still
                                                        // leaves an entry, with only the defaults set.
                                                        readContentObject = true;
                                                    }
                                                } else if (contentType.equalsIgnoreCase("image") || contentType.equalsIgnoreCase("audio")) {
                                                    readContentObject = true;
                                                } else if (contentType.equalsIgnoreCase("live_class")) {
                                                    // A live class entry gets only its link, times and
                                                    // title; its content type is not set here.
                                                    contentDetail.setmLiveClassStream(liveClassLink);
                                                    contentDetail.setmLiveClassStartTime(liveClassStartTime);
                                                    contentDetail.setmLiveClassEndTime(liveClassEndTime);
                                                    contentDetail.setTitle_content(title);
                                                } else {
                                                    contentDetail.setmDesc(desc);
                                                    contentDetail.setTitle_content(title);
                                                    contentDetail.setmContentType(contentType);
                                                    contentDetail.setmChooseVideoType(chooseVideoType);
                                                    contentDetail.setmDurationAnother(duration);
                                                    contentDetail.setExternal_Link(externalMessage);
                                                }

                                                if (readContentObject) {
                                                    try {
                                                        if (dataObjectContent == null) {
                                                            dataObjectContent = keyObject.getJSONObject("content");
                                                        }
                                                        String cat_id = dataObjectContent.getString("cat_id");
                                                        String content_id = dataObjectContent.getString("content_id");
                                                        String copy_protect = dataObjectContent.getString("copy_protect");
                                                        String cover_thumb_img = dataObjectContent.getString("cover_thumb_img");
                                                        String created_at = dataObjectContent.getString("created_at");
                                                        String created_by = dataObjectContent.getString("created_by");
                                                        String deleted_at = dataObjectContent.getString("deleted_at");
                                                        dataObjectContent.getString("description");
                                                        String file_encode_path = dataObjectContent.getString("file_encode_path");
                                                        String file_name = dataObjectContent.getString("file_name");
                                                        String id = dataObjectContent.getString("id");
                                                        String license = dataObjectContent.getString("license");
                                                        String owner_id = dataObjectContent.getString("owner_id");
                                                        String paid = dataObjectContent.getString("paid");
                                                        String price = dataObjectContent.getString("price");
                                                        String shareable = dataObjectContent.getString("shareable");
                                                        String size = dataObjectContent.getString("size");
                                                        String status = dataObjectContent.getString("status");
                                                        String tags = dataObjectContent.getString("tags");
                                                        String contentTitle = dataObjectContent.getString("title");
                                                        String type = dataObjectContent.getString("type");
                                                        String updated_at = dataObjectContent.getString("updated_at");
                                                        String size_content = dataObjectContent.getString("size");

                                                        contentDetail.setPaid(paid);
                                                        contentDetail.setPrice(price);
                                                        contentDetail.setShareable(shareable);
                                                        contentDetail.setStatus_content(status);
                                                        contentDetail.setSize(size);
                                                        contentDetail.setTags(tags);
                                                        contentDetail.setTitle_content(contentTitle);
                                                        contentDetail.setType_content(type);
                                                        contentDetail.setUpdated_at_content(updated_at);
                                                        contentDetail.setCat_id(cat_id);
                                                        contentDetail.setContent_id(content_id);
                                                        contentDetail.setCopy_protect(copy_protect);
                                                        contentDetail.setCover_thumb_img(cover_thumb_img);
                                                        contentDetail.setCreated_by_content(created_by);
                                                        contentDetail.setDeleted_at_content(deleted_at);
                                                        contentDetail.setmDesc(desc);
                                                        contentDetail.setFile_encode_path(file_encode_path);
                                                        contentDetail.setFile_name(file_name);
                                                        contentDetail.setId_content(id);
                                                        contentDetail.setLicense(license);
                                                        contentDetail.setOwner_id(owner_id);
                                                        // The title from "data" is set after the content
                                                        // object's own title, so it is the one kept.
                                                        contentDetail.setTitle_content(title);
                                                        contentDetail.setCreated_at_content(created_at);
                                                        contentDetail.setmContentType(contentType);
                                                        contentDetail.setmDurationAnother(duration);
                                                        contentDetail.setmContentSize(size_content);
                                                        contentDetail.setmChooseVideoType(chooseVideoType);
                                                        contentDetail.setmChooseDocType(docType);
                                                    } catch (Exception ex) {
                                                        Log.d("", "onPostExecute: ");
                                                    }
                                                }
                                                // Apart from an uploaded video without "content",
                                                // every content adds exactly one entry here. This
                                                // list lines up index for index with the unit's full
                                                // list only when no such video occurs.
                                                mContentArrayListNew.add(contentDetail);
                                            } catch (Exception ex) {
                                                Log.d("", "onResponse: ");
                                            }

                                            detailList5 = new ArrayList<>();
                                            if (contentType.equalsIgnoreCase("exam")) {
                                                try {
                                                    // The round loop rebuilds the same lists from the
                                                    // same ques_list once per key of the entry, so the
                                                    // result is that of a single pass. A missing
                                                    // ques_list leaves the exam with no questions. These
                                                    // lists are fields reassigned for every exam
                                                    // content, so when parsing ends they hold the
                                                    // questions of the last exam read.
                                                    for (int round = 0; round < keyObject.length(); round++) {
                                                        JSONArray ExamDetailQuesList = keyObject.getJSONArray("ques_list");
                                                        mUnitQuizListExam = new ArrayList<>();
                                                        ExammUnitQuizList2 = new ArrayList<>();
                                                        ExammUnitQuizListWithOptions = new ArrayList<>();

                                                        for (int q = 0; q < ExamDetailQuesList.length(); q++) {
                                                            DetailDataModelCoursesDetailContents detailContent = new DetailDataModelCoursesDetailContents();
                                                            JSONObject object = (JSONObject) ExamDetailQuesList.get(q);
                                                            String examTitle = object.getString("title");
                                                            String examId = object.getString("id");
                                                            String examBody = object.getString("description");
                                                            String type = object.getString("type");
                                                            String titleTypeContent = object.getString("title_content_url");
                                                            String titleTypeContentToShow = object.getString("title_content_type");

                                                            // A question with an empty type is stored with its
                                                            // title, its id and the whole ques_list, but gets no
                                                            // option list. The option lists therefore line up
                                                            // only with the typed questions, not with
                                                            // mUnitQuizListExam.
                                                            if (type.equalsIgnoreCase("")) {
                                                                detailContent.setmQuizTitle(examTitle.replace("<p>", "").replace("</p>", ""));
                                                                detailContent.setmQuizId(examId);
                                                                detailContent.setmQuesList(ExamDetailQuesList);
                                                                detailContent.setmContentType(contentType);

                                                                mUnitQuizListExam.add(detailContent);
                                                            } else {
                                                                DetailDataModelCoursesDetailContents contentsss = new DetailDataModelCoursesDetailContents();
                                                                String titleDesgin = examTitle.replace("<p>", "").replace("</p>", "");
                                                                String bodyDesign = examBody.replace("<p>", "").replace("</p>", "");
                                                                detailContent.setmQuizTitle(titleDesgin);
                                                                detailContent.setmSummeryDesc(bodyDesign);
                                                                detailContent.setmQuizId(examId);
                                                                detailContent.setmContentType(contentType);
                                                                detailContent.setQtype(type);
                                                                detailContent.setQTitleType(titleTypeContent);
                                                                detailContent.setQtitleTypeCat(titleTypeContentToShow);

                                                                mUnitQuizListExam.add(detailContent);

                                                                contentsss.setmQuizTitle(titleDesgin);
                                                                contentsss.setQtype(type);
                                                                ExammUnitQuizListWithOptions.add(contentsss);

                                                                // "options" is required for a typed question.
                                                                // Without it, the catch around the round loop
                                                                // abandons this exam's remaining questions.
                                                                JSONArray optionsArray = object.getJSONArray("options");
                                                                try {
                                                                    ExammUnitQuizOptList = new ArrayList<>();
                                                                    for (int l = 0; l < optionsArray.length(); l++) {
                                                                        DetailDataModelCoursesDetailContents detailContent2 = new DetailDataModelCoursesDetailContents();
                                                                        JSONObject object1 = (JSONObject) optionsArray.get(l);

                                                                        String optionBody = object1.getString("body");
                                                                        String optionAns = object1.getString("answer");
                                                                        String optionType = object1.getString("type");

                                                                        detailContent2.setmOptionUrl(object1.getString("url"));
                                                                        detailContent2.setmOptionBody(optionBody);
                                                                        detailContent2.setmOptionAnswer(optionAns);
                                                                        detailContent2.setmContentType(contentType);
                                                                        detailContent2.setmOptionType(optionType);

                                                                        ExammUnitQuizOptList.add(detailContent2);
                                                                    }
                                                                } catch (Exception ex) {
                                                                    Log.d("", "onResponse: ");
                                                                }

                                                                ExammUnitQuizList2.add(ExammUnitQuizOptList);
                                                            }
                                                        }
                                                    }
                                                } catch (Exception ex) {
                                                    Log.d("", "onResponse: ");
                                                }
                                            }

                                            // Advances once for every content of any type, before
                                            // the branch, so within one parse no two videos share
                                            // a pulse id.
                                            multiQKey++;
                                            if (externalMessage.isEmpty() && contentType.equalsIgnoreCase("video")) {
                                                // a video without an external link carries its pulse questions in multi_ques_list
                                                JSONArray multiQuesList = new JSONArray();
                                                try {
                                                    multiQuesList = keyObject.getJSONArray("multi_ques_list");
                                                } catch (Exception ex) {
                                                    Log.d("", "onPostExecute: ");
                                                }
                                                mContentArrayListNewPulse = new ArrayList<>();
                                                mPulseQuizOptListOneMoreStep = new ArrayList<>();
                                                try {
                                                    for (int m = 0; m < multiQuesList.length(); m++) {
                                                        DetailDataModelCoursesDetailContents pulseContent = new DetailDataModelCoursesDetailContents();
                                                        JSONObject multiQuesObject = (JSONObject) multiQuesList.get(m);
                                                        String pulseTime = multiQuesObject.getString("pulse");
                                                        // Pulse fields are set only for a non-empty pulse
                                                        // time. The entry is added below either way.
                                                        if (!pulseTime.isEmpty()) {
                                                            pulseContent.setmPulseOfVideoMulti(pulseTime);
                                                            pulseContent.setmPulseOfVideoMultiId(multiQKey);
                                                            pulseContent.setmHasQuiz("hasQuiz");
                                                            pulseContent.setTitle_content(title);
                                                        }
                                                        try {
                                                            // The result is discarded. The call only requires
                                                            // ques_list to exist; without it the catch skips
                                                            // ques_ids and the entry gets no question ids.
                                                            multiQuesObject.getJSONArray("ques_list");
                                                            JSONArray quesIdArray = multiQuesObject.getJSONArray("ques_ids");
                                                            mUnitQuizListMp = new ArrayList<>();
                                                            mUnitQuizListWithOptionsMp = new ArrayList<>();
                                                            mPulseQuizTitleList = new ArrayList<>();
                                                            mPulseQuizOptListForAddingToTitle = new ArrayList<>();
                                                            mPulseQuizOptListForAddingToTitleForUpVdo = new ArrayList<>();
                                                            String multiQuesIds = "";
                                                            try {
                                                                for (int n = 0; n < quesIdArray.length(); n++) {
                                                                    multiQuesIds += "," + quesIdArray.getString(n);
                                                                    DetailDataModelCoursesDetailContents pulseTitle = new DetailDataModelCoursesDetailContents();
                                                                    mPulseQuizOptList = new ArrayList<>();
                                                                    mPulseQuizOptListForUpVdo = new ArrayList<>();
                                                                    // Runs once, so each question id gets one option
                                                                    // placeholder carrying the pulse time. The same
                                                                    // object goes into both option lists, so a change
                                                                    // made through one list shows in the other.
                                                                    for (int o = 0; o < 1; o++) {
                                                                        DetailDataModelCoursesDetailContents pulseOption = new DetailDataModelCoursesDetailContents();
                                                                        pulseOption.setmPulseOfVideoMulti(pulseTime);
                                                                        mPulseQuizOptList.add(pulseOption);
                                                                        mPulseQuizOptListForUpVdo.add(pulseOption);
                                                                    }
                                                                    mPulseQuizTitleList.add(pulseTitle);
                                                                    mPulseQuizOptListForAddingToTitle.add(mPulseQuizOptList);
                                                                    mPulseQuizOptListForAddingToTitleForUpVdo.add(mPulseQuizOptListForUpVdo);
                                                                }
                                                            } catch (Exception ex) {
                                                                Log.d("", "onPostExecute: ");
                                                            }
                                                            pulseContent.setmMultiQuesIds(multiQuesIds);
                                                        } catch (Exception ex) {
                                                            Log.d("", "onResponse: ");
                                                        }
                                                        mContentArrayListNewPulse.add(pulseContent);
                                                        // Added even when the try above failed early. In
                                                        // that case the list added is the one still held
                                                        // from an earlier pulse entry.
                                                        mPulseQuizOptListOneMoreStep.add(mPulseQuizOptListForAddingToTitleForUpVdo);
                                                    }
                                                } catch (Exception ex) {
                                                    Log.d("", "onResponse: ");
                                                }
                                            } else {
                                                JSONArray quesIdArray = new JSONArray();
                                                try {
                                                    quesIdArray = keyObject.getJSONArray("ques_ids");
                                                } catch (Exception ex) {
                                                    Log.d("", "onPostExecute: ");
                                                }
                                                // Only these three lists are rebuilt here.
                                                // mPulseQuizOptListOneMoreStep keeps the list built
                                                // by the most recent video in the branch above, and
                                                // that list is what gets added for this content.
                                                mContentArrayListNewPulse = new ArrayList<>();
                                                mPulseQuizTitleList = new ArrayList<>();
                                                mPulseQuizOptListForAddingToTitle = new ArrayList<>();
                                                String multiQuesIds = "";
                                                try {
                                                    for (int m = 0; m < quesIdArray.length(); m++) {
                                                        multiQuesIds += "," + quesIdArray.getString(m);
                                                        DetailDataModelCoursesDetailContents pulseTitle = new DetailDataModelCoursesDetailContents();
                                                        mPulseQuizOptList = new ArrayList<>();
                                                        for (int n = 0; n < 1; n++) {
                                                            DetailDataModelCoursesDetailContents pulseOption = new DetailDataModelCoursesDetailContents();
                                                            // Each placeholder carries the ids gathered so far,
                                                            // so ids 5, 6 and 7 give ",5", ",5,6" and ",5,6,7".
                                                            pulseOption.setmMultiQuesIds(multiQuesIds);
                                                            mPulseQuizOptList.add(pulseOption);
                                                        }
                                                        mPulseQuizTitleList.add(pulseTitle);
                                                        mPulseQuizOptListForAddingToTitle.add(mPulseQuizOptList);
                                                    }
                                                } catch (Exception ex) {
                                                    Log.d("", "onPostExecute: ");
                                                }
                                            }

                                            // One entry per content that gets this far, so within
                                            // a unit these four lists stay index-aligned with each
                                            // other. They fall behind the unit's full list when a
                                            // content throws after being added to it.
                                            mVideoPulseMulti2d.add(mContentArrayListNewPulse);
                                            mPulseQuizList2.add(mPulseQuizOptListForAddingToTitle);
                                            mPulseQuizList2ForUpVdo.add(mPulseQuizOptListOneMoreStep);
                                            mPulseQuizTitleList2.add(mPulseQuizTitleList);
                                        }
                                    } catch (Exception ex) {
                                        Log.d("", "onPostExecute: ");
                                    }

                                    // One entry per unit that got past "lessons", added even when
                                    // its content loop stopped early, so unit index j lines up
                                    // across these lists.
                                    detailUnitArrayNumbers.add(detailUnitNumbers);
                                    lessonsIntoIndexs.add(mLessonArrayListNew);
                                    detailListCourseDetailContentss.add(mContentArrayListNew);
                                    mVideoPulseMulti.add(mVideoPulseMulti2d);
                                    mVideoPulseMultiQuizAns3d.add(mPulseQuizList2);
                                    mVideoPulseMultiQuizAns3dForUpVdo.add(mPulseQuizList2ForUpVdo);
                                    mVideoPulseMultiQuizTitle3d.add(mPulseQuizTitleList2);
                                }
                            } catch (Exception ex) {
                                Log.d("", "onPostExecute: ");
                            }
                        } catch (Exception ex) {
                            Log.d("", "onResponse: ");
                        }

                        try {
                            // journey_status is read in its own try, so its absence does not stop
                            // the course from loading. It holds one array per unit, and inside
                            // each a start and completeness pair per lesson.
                            JSONArray journey_status = dataObjectFile.getJSONArray("journey_status");
                            unitJourneyStatusList = new ArrayList<>();

                            for (int lSize = 0; lSize < journey_status.length(); lSize++) {
                                JSONArray statusList = journey_status.getJSONArray(lSize);
                                lessonJourneyStatusList = new ArrayList<>();
                                try {
                                    for (int ll = 0; ll < statusList.length(); ll++) {
                                        DetailDataModelCoursesDetailContents detailDataModelCoursesDetailContents = new DetailDataModelCoursesDetailContents();
                                        JSONObject obj = statusList.getJSONObject(ll);

                                        String start_status = obj.getString("start");
                                        String completeness_status = obj.getString("completeness");

                                        detailDataModelCoursesDetailContents.setLessonStartsStatus(start_status);
                                        detailDataModelCoursesDetailContents.setLessonCompletenessStatus(completeness_status);

                                        lessonJourneyStatusList.add(detailDataModelCoursesDetailContents);
                                    }
                                } catch (Exception ex) {
                                    Log.d("", "onResponse: ");
                                }
                                unitJourneyStatusList.add(lessonJourneyStatusList);
                            }
                        } catch (Exception ex) {
                            Log.d("", "onResponse: ");
                        }

                        markData.setmEcCompleteness(completeness);
                        markData.setmCourseratingOptimized(averageRatingAllUserOfThisCourse);
                        markData.setmCourseCompltnessOptimized(completeness);
                        // Each course-level list gets one entry per published course parsed, which
                        // with the single pass above is at most one. nthCourse indexes these
                        // entries.
                        detailListCourseDetailLesson.add(lessonsIntoIndexs);
                        detailListCourseDetailContentss3d.add(detailListCourseDetailContentss);
                        courseJourneyStatusList.add(unitJourneyStatusList);
                        detailListCourseDetailUnitQuizOptList.add(mUnitQuizList2);
                        ExamdetailListCourseDetailUnitQuizOptList.add(ExammUnitQuizList2);
                        detailListCourseDetailPulseQuizOptList.add(mVideoPulseMultiQuizAns3d);
                        detailListCourseDetailPulseQuizOptListForUpVdo.add(mVideoPulseMultiQuizAns3dForUpVdo);
                        detailListCourseDetailPulseQuizTitleList.add(mVideoPulseMultiQuizTitle3d);
                        detailListCourseDetailVideoPulseMulti.add(mVideoPulseMulti);
                        detailListCourseDetailUnits.add(mUnitArrayListNew);
                        detailListCourseDetailUnitQuizList.add(mUnitQuizList);
                        detailListCourseDetailUnitQuizListExam.add(mUnitQuizListExam);
                        detailListCourseUnit1Data.add(mUnit1DataArrayList);
                        detailListCourseUnit2Data.add(mUnit2DataArrayList);
                        detailListCourseUnit3Data.add(mUnit3DataArrayList);
                        detailListCourseUnit4Data.add(mUnit4DataArrayList);
                        detailListCourseUnitAllData.add(detailUnitArrayNumbers);
                        GlobalVar.gEnrolledInstitution = detailList10;
                        // An attempt entry is kept only for a published course. For any other
                        // status this global list stays empty.
                        GlobalVar.gEnrollCourseIdAttempt.add(markData);
                    }
                } catch (Exception ex) {
                    Log.d("", "onPostExecute: ");
                }
            }

            coordinatorInfo.setmCoordinatorInfoList(coordinatorInfoList);
            // This shared list is appended to but not cleared here. The reads further down take
            // index 0, the earliest entry added.
            GlobalVar.gMyPageCourseDetailDescInfoForTab.add(coordinatorInfo);

            profileInfo.setmArrayListCourseCompletenes(courseJourneyStatusList);
            profileInfo.setmUnitDataArrayListContent(detailListCourseUnit1Data);
            profileInfo.setmUnitDataArrayListContent2(detailListCourseUnit2Data);
            profileInfo.setmUnitDataArrayListContent3(detailListCourseUnit3Data);
            profileInfo.setmUnitDataArrayListContent4(detailListCourseUnit4Data);
            profileInfo.setmUnitAllArrayList(detailListCourseUnitAllData);
            profileInfo.setmUserInformationArrayList(detailListUserInformation);
            profileInfo.setmArrayListThumbnails(detailListCourseThumbnail);
            profileInfo.setmArrayListMarks(mPassPercentageArrayList);
            profileInfo.setmArrayListCourseLesson(detailListCourseDetailLesson);
            profileInfo.setmArrayListContentDetails(detailListCourseDetailContentss3d);
            profileInfo.setmArrayListCoursePulseQuizOptions(detailListCourseDetailPulseQuizOptList);
            profileInfo.setmArrayListCoursePulseQuizOptionsForUpVdo(detailListCourseDetailPulseQuizOptListForUpVdo);
            profileInfo.setmArrayListCoursePulseQuizTitles(detailListCourseDetailPulseQuizTitleList);
            profileInfo.setmArrayListCourseVideoPulseMulti(detailListCourseDetailVideoPulseMulti);
            profileInfo.setmArrayListCourseUnits(detailListCourseDetailUnits);
            profileInfo.setmArrayListCourseQuizs(detailListCourseDetailUnitQuizList);
            profileInfo.setmArrayListCourseQuizsExam(detailListCourseDetailUnitQuizListExam);
            profileInfo.setmArrayListCourseQuizOptions(detailListCourseDetailUnitQuizOptList);
            profileInfo.setExammArrayListCourseQuizOptions(ExamdetailListCourseDetailUnitQuizOptList);
            profileInfo.setmArraylistProfileInfo(detailList);

            detailListCourse.add(profileInfo);
            // The global list always holds exactly one entry, profileInfo, which is why the reads
            // below use get(0).
            GlobalVar.courseContentDetailList = detailListCourse;

            totalUnitNumberTv.setText(convertEngToBn(String.valueOf(GlobalVar.gEnrolledCourseUnitSize)));

            // addOnPageChangeListener adds rather than replaces, so every run of this method
            // registers one more listener on the pager.
            vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (checkDirection) {
                        // ViewPager reports the left of the two visible pages as position. A drag
                        // toward the next page starts with a small offset such as 0.02. A drag
                        // toward the previous page drops position by one and starts with an offset
                        // near 1, such as 0.98. The 0.5 test tells the two apart. Only the first
                        // callback after a drag starts is used, and the unit number moves even if
                        // the drag then returns to the same page.
                        if (0.5f > positionOffset) {
                            GlobalVar.gUnitDetailNumber++;
                            GlobalVar.isRightSlideDynamicNumber = true;
                            GlobalVar.isLeftSlideDynamicNumber = false;
                            GlobalVar.gUnitGoingDirection = "right";
                        } else {
                            GlobalVar.gUnitDetailNumber--;
                            GlobalVar.isLeftSlideDynamicNumber = true;
                            GlobalVar.isRightSlideDynamicNumber = false;
                            GlobalVar.gUnitGoingDirection = "left";
                        }
                        checkDirection = false;
                    }
                    // getCurrentItem is zero-based, so the label adds 1 and the first unit shows
                    // as 1. The label is refreshed on every scroll frame.
                    int currentItem = vpPager.getCurrentItem();
                    selectedUnitNumberTv.setText(convertEngToBn(String.valueOf(currentItem + 1)));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // The first DRAGGING state arms checkDirection for a single reading in
                    // onPageScrolled. Any other state, settling or idle included, clears
                    // scrollStarted so the next drag is seen again.
                    if (!scrollStarted && state == ViewPager.SCROLL_STATE_DRAGGING) {
                        scrollStarted = true;
                        checkDirection = true;
                    } else {
                        scrollStarted = false;
                    }
                }

                @Override
                public void onPageSelected(int position) {}
            });

            mSlidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tabs);
            someListShow = new ArrayList<>();
            setScreenPagerAdapterMethpod();

            try {
                // nthCourse selects a course-level entry. With at most one entry per parse, any
                // nthCourse other than 0, or an unpublished course, throws here. The catch then
                // leaves these globals at their earlier values, from the first failing one on.
                GlobalVar.thisFragmentContents = (ArrayList) GlobalVar.courseContentDetailList.get(0)
                        .getmArrayListContentDetails().get(nthCourse);
                GlobalVar.thisFragmentQuizes = (ArrayList) GlobalVar.courseContentDetailList.get(0)
                        .getmArrayListCourseQuizs().get(nthCourse);
                GlobalVar.thisFragmentPulses = (ArrayList) GlobalVar.courseContentDetailList.get(0)
                        .getmArrayListCourseVideoPulseMulti().get(nthCourse);
                GlobalVar.thisFragmentPulseQs = (ArrayList) GlobalVar.courseContentDetailList.get(0)
                        .getmArrayListCoursePulseQuizOptions().get(nthCourse);
                GlobalVar.thisFragmentPulseQTitles = (ArrayList) GlobalVar.courseContentDetailList.get(0)
                        .getmArrayListCoursePulseQuizTitles().get(nthCourse);
                // Each total is the list size plus one, so three exams give 4.
                GlobalVar.gTotalExamNumberThisCourse = ((ArrayList) GlobalVar.courseContentDetailList.get(0)
                        .getmUnitDataArrayListContent2().get(nthCourse)).size() + 1;
                GlobalVar.gTotalQuizNumberThisCourse = ((ArrayList) GlobalVar.courseContentDetailList.get(0)
                        .getmUnitDataArrayListContent4().get(nthCourse)).size() + 1;
            } catch (Exception ex) {
                Log.d("", "onPostExecute: ");
            }

            mHistoryContent = (LinearLayout) view.findViewById(R.id.historyContent);
            greyPartId = (LinearLayout) view.findViewById(R.id.greyPartId);
            // The last-read section works only when the page was opened from a content page.
            // Otherwise the section and greyPartId are hidden and get no click handler.
            if (!GlobalVar.isRedirectFromContentPage) {
                mHistoryContent.setVisibility(View.GONE);
                greyPartId.setVisibility(View.GONE);
            } else {
                mHistoryContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag is read again at click time because the global can change after
                        // the handler is attached.
                        if (GlobalVar.isRedirectFromContentPage) {
                            String gContentIconType = GlobalVar.gContentIconType;
                            // Quiz and exam open nothing from here, since those types fall through
                            // every branch.
                            if (gContentIconType.equalsIgnoreCase("manual_content")) {
                                Intent intent = new Intent(mContext, ManualContentActivity.class);
                                startActivity(intent);
                            } else if (!gContentIconType.equalsIgnoreCase("quiz")
                                    && !gContentIconType.equalsIgnoreCase("exam")) {
                                if (gContentIconType.equalsIgnoreCase("assignment")) {
                                    showPopUpMessageBoxAssignment();
                                } else if (gContentIconType.equalsIgnoreCase("live_class")) {
                                    Intent intent = new Intent(mContext, LiveClassActivity.class);
                                    startActivity(intent);
                                } else if (gContentIconType.equalsIgnoreCase("discussion")) {
                                    Intent intent = new Intent(mContext, DiscussionActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(mContext, CourseContentDetailActivity.class);
                                    startActivity(intent);
                                }
                            }
                        } else {
                            Toast.makeText(mContext,
                                    "\u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0995\u09cb\u09a8 \u0995\u09cb\u09b0\u09cd\u09b8 \u0996\u09c1\u0981\u099c\u09c7 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }

            String gCourseIdOfThisCourse;
            try {
                gCourseIdOfThisCourse = GlobalVar.gCourseIdOfThisCourse;
            } catch (Exception ex) {
                Log.d("", "onPostExecute: ");
                gCourseIdOfThisCourse = "";
            }

            mLessonIconView = (ImageView) view.findViewById(R.id.lessonIconDynamicId);
            // With a null title the icon is left as it was.
            if (GlobalVar.gLastReadLessonTitle != null) {
                if (GlobalVar.gLastReadLessonTitle.equalsIgnoreCase("exam")) {
                    mLessonIconView.setImageResource(R.drawable.mukto_exam_icon);
                } else if (GlobalVar.gLastReadLessonTitle.equalsIgnoreCase("quiz")) {
                    mLessonIconView.setImageResource(R.drawable.mukto_quiz_icon);
                } else if (GlobalVar.gLastReadLessonTitle.equalsIgnoreCase("assignment")) {
                    mLessonIconView.setImageResource(R.drawable.mukto_assignment_icon);
                } else if (GlobalVar.gLastReadLessonTitle.equalsIgnoreCase("discussion")) {
                    mLessonIconView.setImageResource(R.drawable.mukto_discussion_icon);
                } else if (GlobalVar.gLastReadLessonTitle.equalsIgnoreCase("live_class")) {
                    mLessonIconView.setImageResource(R.drawable.mukto_live_class);
                } else {
                    mLessonIconView.setImageResource(R.drawable.play_button_round);
                }
            }

            // The last-read title is shown only when it belongs to this course; otherwise the text
            // is cleared.
            if (gCourseIdOfThisCourse.equalsIgnoreCase(GlobalVar.gLastReadLessonCourseId)) {
                mLastReadLesson.setText(GlobalVar.gLastReadLessonTitle);
            } else {
                mLastReadLesson.setText("");
            }

            thisCOurseFacilatorList = GlobalVar.gMyPageCourseDetailDescInfoForTab.get(0).getmFacilatorInfoList();
            thisCOurseModeratorList = GlobalVar.gMyPageCourseDetailDescInfoForTab.get(0).getmModeratorInfoList();
            thisCOurseCoordinatorList = GlobalVar.gMyPageCourseDetailDescInfoForTab.get(0).getmCoordinatorInfoList();
            setRecyclerViewModerator();

            // The certificate guide is made visible only for a completeness of exactly "100", and
            // it is never hidden here.
            if (course_compltness.equalsIgnoreCase("100")) {
                certificateGuideSection.setVisibility(View.VISIBLE);
            }
            // The progress dialog is dismissed only after the screen is filled.
            mProgressDialog.dismiss();
        }
    }

}
