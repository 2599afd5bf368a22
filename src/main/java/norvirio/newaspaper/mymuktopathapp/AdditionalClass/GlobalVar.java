/*
 * Holds process-wide static state that the app's screens read and write directly: server
 * addresses, login and profile data, course, syllabus and quiz navigation state, cached JSON
 * responses and a few view references. Every field is a mutable public static, so all screens
 * share one copy, and it lasts only as long as the process. The URL fields form a small dependency
 * chain: several are built from others when the class initialises, and setServerRoot rebuilds them
 * all in the same order. isNullOrEmpty and setLocale are stand-alone helpers.
 */
package norvirio.newaspaper.mymuktopathapp.AdditionalClass;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import android.os.CountDownTimer;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelAll;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCourses;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.models.certificate.Datum;
import norvirio.newaspaper.mymuktopathapp.models.conten_view.QuizOption;
import norvirio.newaspaper.mymuktopathapp.models.course_details.syllabus.SyllabusModel;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Syllabus;
import norvirio.newaspaper.mymuktopathapp.models.profile.Profile;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempQuizModel;
import norvirio.newaspaper.mymuktopathapp.upgradedui.DataModelOptimized.EnrolledCourseDataModelOptimized;

public class GlobalVar {

    /**
     * Returns true for null, for "", and for the literal text "null" in any letter case, such as
     * "NULL". The input is not trimmed, so " " returns false.
     */
    public static boolean isNullOrEmpty(String content) {
        if (content == null || content.equalsIgnoreCase("null") || content.equalsIgnoreCase(""))
            return true;

        return false;
    }

    public static Context gContext = null;
    public static Profile gUserProfile = null;
    public static boolean gIsLogin = false;
    public static String gReplacingToken;
    public static String gName;
    public static String gEmail;
    public static String gTokenForSelectCatId;
    public static ArrayList<String> gRecommendedCategories = null;
    public static String gWelcomeTokenForVerify;

    /**
     * This list and the two below start as empty lists, not null, so callers can add to them
     * straight away.
     */
    public static ArrayList<TempQuizModel> tempQuizModel = new ArrayList<>();

    public static ArrayList<ArrayList<QuizOption>> selectedOptionList = new ArrayList<>();
    public static ArrayList<Boolean> answerStatusList = new ArrayList<>();

    /**
     * This host and the others below are the defaults; setServerRoot overwrites them.
     */
    public static String gCourseApiBaseUrl = "https://courseapi.demo.muktopaath.gov.bd";
    public static String gBadgeIconBaseUrl = "https://cdn.muktopaath.gov.bd/public/uploads/BadgeIcon/";

    public static String gCertificateBaseUrl = "https://certificate.muktopaath.gov.bd/storage/uploads/certificates/";
    public static String gCertificateDownloadUrl = "https://certificate.muktopaath.gov.bd/certificate/download/";

    public static Datum gCertificateToShow = new Datum();

    public static String gBaseUrl = "https://cdn.muktopaath.gov.bd/";
    public static String gPhotoUploadBaseUrl = "https://admin.muktopaath.gov.bd";
    public static String gApiBaseUrl = "https://api.muktopaath.gov.bd";
    /**
     * Same host as gApiBaseUrl by default. payment_base_url is built from this field, not from
     * gApiBaseUrl.
     */
    public static String gApiDemoBaseUrl = "https://api.muktopaath.gov.bd";

    /**
     * Evaluated once, when the class initialises, from gBaseUrl's value at that moment. Changing
     * gBaseUrl later does not update this field; setServerRoot recomputes it.
     */
    public static String gBaseUrlVIdeo = gBaseUrl + "/public/storage/uploads/videos/";
    public static String gBaseUrlForImage = gBaseUrl + "/public/images";

    public static String payment_base_url = GlobalVar.gApiDemoBaseUrl + "/learner-course/payment/ekpay/";
    public static String payment_full_url = "";

    /**
     * The one server setting: null keeps the production hosts above; setServerRoot points every
     * address, the derived ones included, at one server (scheme, host and port, no path).
     */
    public static String gServerRoot = null;
    public static String gCertificatePageUrl = gCertificateBaseUrl.replace("storage/uploads/certificates/", "certificate/");

    public static void setServerRoot(String root) {
        gServerRoot = root;
        // A chained assignment: all four API and upload hosts get the same root value.
        gCourseApiBaseUrl = gApiBaseUrl = gApiDemoBaseUrl = gPhotoUploadBaseUrl = root;
        gBaseUrl = root + "/";
        gBadgeIconBaseUrl = root + "/public/uploads/BadgeIcon/";
        gCertificateBaseUrl = root + "/storage/uploads/certificates/";
        gCertificateDownloadUrl = root + "/certificate/download/";
        gCertificatePageUrl = root + "/certificate/";
        // This line and the next must stay after the gBaseUrl assignment, or they would build from
        // the old host.
        gBaseUrlVIdeo = gBaseUrl + "/public/storage/uploads/videos/";
        gBaseUrlForImage = gBaseUrl + "/public/images";
        // Must follow the gApiDemoBaseUrl assignment above, so the payment path uses the new root.
        payment_base_url = gApiDemoBaseUrl + "/learner-course/payment/ekpay/";
    }

    /**
     * This identity-provider host is separate and keeps its value whatever root setServerRoot is
     * given.
     */
    public static String gBASE_URL_IDP_MYGOV = "https://idp-api.eksheba.gov.bd/";

    public static String loremIpsumText = "\u0985\u09b0\u09cd\u09a5\u09b9\u09c0\u09a8 \u09b2\u09c7\u0996\u09be \u09af\u09be\u09b0 \u09ae\u09be\u099d\u09c7 \u0986\u099b\u09c7 \u0985\u09a8\u09c7\u0995 \u0995\u09bf\u099b\u09c1\u0964 \u09b9\u09cd\u09af\u09be\u0981, \u098f\u0987 \u09b2\u09c7\u0996\u09be\u09b0 \u09ae\u09be\u099d\u09c7\u0987 \u0986\u099b\u09c7 \u0985\u09a8\u09c7\u0995 \u0995\u09bf\u099b\u09c1\u0964 \u09af\u09a6\u09bf \u09a4\u09c1\u09ae\u09bf \u09ae\u09a8\u09c7 \u0995\u09b0\u09cb, \u098f\u099f\u09be \u09a4\u09cb\u09ae\u09be\u09b0 \u0995\u09be\u099c\u09c7 \u09b2\u09be\u0997\u09ac\u09c7, \u09a4\u09be\u09b9\u09b2\u09c7 \u09a4\u09be \u09b2\u09be\u0997\u09ac\u09c7 \u0995\u09be\u099c\u09c7\u0964 \u09a8\u09bf\u099c\u09c7\u09b0 \u09ad\u09be\u09b7\u09be\u09df \u09b2\u09c7\u0996\u09be \u09a6\u09c7\u0996\u09a4\u09c7 \u0985\u09ad\u09cd\u09af\u09b8\u09cd\u09a4 \u09b9\u0993\u0964 \u09ae\u09a8\u09c7 \u09b0\u09be\u0996\u09ac\u09c7 \u09b2\u09c7\u0996\u09be \u0985\u09b0\u09cd\u09a5\u09b9\u09c0\u09a8 \u09b9\u09df, \u09af\u0996\u09a8 \u09a4\u09c1\u09ae\u09bf \u09a4\u09be\u0995\u09c7 \u0985\u09b0\u09cd\u09a5\u09b9\u09c0\u09a8 \u09ae\u09a8\u09c7 \u0995\u09b0\u09cb; \u0986\u09b0 \u09b2\u09c7\u0996\u09be \u0985\u09b0\u09cd\u09a5\u09ac\u09cb\u09a7\u0995\u09a4\u09be \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09c7, \u09af\u0996\u09a8 \u09a4\u09c1\u09ae\u09bf \u09a4\u09be\u09a4\u09c7 \u0985\u09b0\u09cd\u09a5 \u09a2\u09be\u09b2\u09cb\u0964 \u09af\u09c7\u0995\u09cb\u09a8\u09cb \u09b2\u09c7\u0996\u09be\u0987 \u09a4\u09cb\u09ae\u09be\u09b0 \u0995\u09be\u099b\u09c7 \u0985\u09b0\u09cd\u09a5\u09ac\u09cb\u09a7\u0995\u09a4\u09be \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7, \u09af\u09a6\u09bf \u09a4\u09c1\u09ae\u09bf \u09b8\u09c7\u0996\u09be\u09a8\u09c7 \u0985\u09b0\u09cd\u09a5\u09a6\u09cd\u09af\u09cb\u09a4\u09a8\u09be \u09a6\u09c7\u0996\u09a4\u09c7 \u09aa\u09be\u0993\u0964 \u2026\u099b\u09bf\u09a6\u09cd\u09b0\u09be\u09a8\u09cd\u09ac\u09c7\u09b7\u09a3? \u09a8\u09be, \u09a4\u09be \u09b9\u09ac\u09c7 \u0995\u09c7\u09a8?";

    /**
     * Four distinct codes, 1 to 4, that tell screen kinds apart. They are plain static ints, not
     * final, so comparisons hold only as long as nothing reassigns them.
     */
    public static int pageCourseContent = 1;
    public static int pageEnrolledDetails = 2;
    public static int pageUnenrolledDetails = 3;
    public static int pageCourseLesson = 4;

    /**
     * Set while moving through a course; both stay null until first assigned.
     */
    public static String currentUnitId;
    public static String currentLessonId;

    /**
     * Both syllabus lists start empty. The selected positions below start at 0.
     */
    public static List<Syllabus> enrolledCourseSyllabus = new ArrayList<>();
    public static boolean isStepMode = false;
    public static List<SyllabusModel> unenrolledCourseSyllabus = new ArrayList<>();
    public static int selectedSyllabusPosition = 0;
    public static int selectedLessonPosition = 0;

    /**
     * Quiz details are kept as strings, and all start empty rather than null.
     */
    public static String quizTitle = "";
    public static String quizDescription = "";
    public static String quizQuestion = "";
    public static String quizMarks = "";
    public static String quizDuration = "";
    public static String quizPass = "";
    public static String quizMaxRetry = "";
    public static String quizRetry = "";


    // Shared state of the My Page, course-browsing and assessment screens.
    public static ArrayList<String> answerArray;
    /**
     * None of the fields from here on has an initializer, so object fields start null, ints 0 and
     * booleans false until some screen assigns them.
     */
    public static ArrayList<String> answerArrayQuiz;
    public static ArrayList<String> attendedQArray;
    public static ArrayList<String> attendedQArrayQuiz;
    public static ArrayList<DetailDataModelCourses> courseContentDetailList;
    public static ArrayList<EnrolledCourseDataModelOptimized> g_optimizedEnrolledCourseList;
    public static ArrayList<DetailDataModelAll> gAllCourseCategories;
    /**
     * Ten separate cache slots for course JSON. Each stays null until filled, so readers must
     * check for null before use.
     */
    public static JSONObject gAllCourseObjectCahced1;
    public static JSONObject gAllCourseObjectCahced10;
    public static JSONObject gAllCourseObjectCahced2;
    public static JSONObject gAllCourseObjectCahced3;
    public static JSONObject gAllCourseObjectCahced4;
    public static JSONObject gAllCourseObjectCahced5;
    public static JSONObject gAllCourseObjectCahced6;
    public static JSONObject gAllCourseObjectCahced7;
    public static JSONObject gAllCourseObjectCahced8;
    public static JSONObject gAllCourseObjectCahced9;
    public static String gBatchIdOfThisCourse;
    public static String gCertificateAppStatus;
    public static Object[] gChildArrayOfContent;
    public static ArrayList<Integer> gCompletedUnitNumber;
    public static String gContentIconType;
    public static String gCourseDesc;
    public static String gCourseDetailCompleteness;
    public static String gCourseDetailCourseTitle;
    public static String gCourseDetailCoverPhoto;
    public static ArrayList<DetailDataModelCourses> gCourseDetailDescInfoForTab;
    public static String gCourseDetailOwnerName;
    public static ArrayList<DetailDataModelCourses> gCourseIdListForCourseId;
    public static String gCourseIdOfThisCourse;
    public static String gCourseMotto;
    public static int gCourseNumber;
    public static int gCourseNumberDynamic;
    public static String gCourseObj;
    public static String gDescriptionText;
    public static ArrayList<DetailDataModelCourses> gEnrollCourseIdAttempt;
    public static ArrayList<DetailDataModelCourses> gEnrollCourseList;
    public static int gEnrollCourseNumber;
    public static String gEnrolledCourseEnrollId;
    public static int gEnrolledCourseUnitSize;
    public static ArrayList<DetailDataModelCourses> gEnrolledInstitution;
    public static String gEPassMark;
    public static String gETotalGainedMark;
    public static int gExamNumber;
    public static ArrayList<DetailDataModelCoursesDetailContents> gExamParents;
    public static ArrayList<DetailDataModelCoursesDetailContents> gExamParents2;
    public static ViewPager gExamViewPager;
    public static String gGoingDirection;
    public static ImageView gImvWL;
    public static String gLastReadLessonCourseId;
    public static String gLastReadLessonTitle;
    public static String gLessonId;
    /**
     * The only field in this block with a starting value: the string "0", not an int.
     */
    public static String gListPosition = "0";
    public static String gMobile;
    public static int gMultiMarkCount;
    public static ImageView gMyCourseDetailCoverImage;
    public static ArrayList<DetailDataModelCourses> gMyPageCourseDetailDescInfoForTab;
    public static JSONObject gMyPageCourseDetailObjectCahced;
    public static int gNthCourse;
    public static int gNthQuiz;
    public static ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> gOptionTItles;
    public static String gPassMark;
    public static String gProfileCompleteness;
    public static String gProfilePageObjectCahced;
    public static int gPulseMultiMarkCount;
    public static int gQuizNumber;
    public static RecyclerView gRecyclerViewMore;
    /**
     * Holds the running quiz timer so that another screen can reach it, for example to cancel it.
     */
    public static CountDownTimer gTimerForQuizSubmit;
    public static String gTimeStatus;
    public static int gTotalExamNumberThisCourse;
    public static String gTotalGainedMark;
    public static int gTotalQuizNumberThisCourse;
    public static int gUnitDetailNumber;
    public static String gUnitGoingDirection;
    public static String gUnitId;
    public static ArrayList<DetailDataModelCoursesDetailContents> gUnitLessonArrayList;
    public static int gUnitNumber;
    public static String gUserNumber;
    public static String gUsersNumber;
    public static String gUsersPhotoCode;
    public static String gVideoCode;
    public static ArrayList<DetailDataModelCourses> gWishListArray;
    public static boolean isAllMultiple;
    public static boolean isBottomButtonsEnabled;
    public static boolean isLeftSlideCourseDynamicNumber;
    public static boolean isLeftSlideDynamicNumber;
    public static boolean isMyPageButtonGuideDismissed;
    public static boolean isMyPageOverlayDismissed;
    public static boolean isRedirectFromContentPage;
    public static boolean isRedirectFromProfileEndedBtn;
    public static boolean isRedirectFromProfileNonEndedBtn;
    public static boolean isRedirectFromProfileRunningBtn;
    public static boolean isRedirectFromProfileWishListBtn;
    public static boolean isRedirectFromQuizFragment1;
    public static boolean isRightSlideCourseDynamicNumber;
    public static boolean isRightSlideDynamicNumber;
    public static boolean isUnitLessonPageOverlayDismissed;
    public static int nNumberCourseBack;
    public static ArrayList<DetailDataModelCoursesDetailContents> thisFragmentContents;
    public static ArrayList<DetailDataModelCoursesDetailContents> thisFragmentPulseQs;
    public static ArrayList<DetailDataModelCoursesDetailContents> thisFragmentPulseQTitles;
    public static ArrayList<DetailDataModelCoursesDetailContents> thisFragmentPulses;
    public static ArrayList<DetailDataModelCoursesDetailContents> thisFragmentQuizes;

    /**
     * Changes both the JVM default locale and this activity's resource configuration, so later
     * resource lookups use languageCode, such as "bn". Views that are already inflated keep their
     * old text until they are recreated.
     */
    public static void setLocale(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
