package norvirio.newaspaper.mymuktopathapp.AdditionalClass;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import norvirio.newaspaper.mymuktopathapp.models.certificate.Datum;
import norvirio.newaspaper.mymuktopathapp.models.conten_view.QuizOption;
import norvirio.newaspaper.mymuktopathapp.models.course_details.syllabus.SyllabusModel;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Syllabus;
import norvirio.newaspaper.mymuktopathapp.models.profile.Profile;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempQuizModel;

/**
 * Process-wide shared state: every field is static and mutable, and values last until overwritten
 * or the process ends.
 */
public class GlobalVar {

    /**
     * Treats null, "" and the literal text "null" in any letter case as empty; whitespace-only
     * strings count as non-empty.
     */
    public static boolean isNullOrEmpty(String content) {
        if (content == null || content.equalsIgnoreCase("null") || content.equalsIgnoreCase(""))
            return true;

        return false;
    }

    /**
     * A Context held here stays referenced for the life of the process.
     */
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
     * These lists start empty rather than null, and every screen sees the same instances.
     */
    public static ArrayList<TempQuizModel> tempQuizModel = new ArrayList<>();

    public static ArrayList<ArrayList<QuizOption>> selectedOptionList = new ArrayList<>();
    public static ArrayList<Boolean> answerStatusList = new ArrayList<>();

    public static String gCourseApiBaseUrl = "https://courseapi.demo.muktopaath.gov.bd";
    public static String gBadgeIconBaseUrl = "https://cdn.muktopaath.gov.bd/public/uploads/BadgeIcon/";

    public static String gCertificateBaseUrl = "https://certificate.muktopaath.gov.bd/storage/uploads/certificates/";
    public static String gCertificateDownloadUrl = "https://certificate.muktopaath.gov.bd/certificate/download/";

    public static Datum gCertificateToShow = new Datum();

    public static String gBaseUrl = "https://cdn.muktopaath.gov.bd/";
    public static String gPhotoUploadBaseUrl = "http://admin.muktopaath.gov.bd";
    public static String gApiBaseUrl = "https://api.muktopaath.gov.bd";
    public static String gApiDemoBaseUrl = "https://api.muktopaath.gov.bd";

    /**
     * Concatenated once when the class loads; assigning gBaseUrl later does not change this value.
     */
    public static String gBaseUrlVIdeo = gBaseUrl + "/public/storage/uploads/videos/";
    public static String gBaseUrlForImage = gBaseUrl + "/public/images";

    /**
     * Built once at class load from gApiDemoBaseUrl; reassigning gApiDemoBaseUrl afterwards leaves
     * this string as it was.
     */
    public static String payment_base_url = GlobalVar.gApiDemoBaseUrl + "/learner-course/payment/ekpay/";
    /**
     * Starts empty; it holds a usable address only after a caller assigns one.
     */
    public static String payment_full_url = "";

    public static String gBASE_URL_IDP_MYGOV = "https://idp-api.eksheba.gov.bd/";

    public static String loremIpsumText = "\u0985\u09b0\u09cd\u09a5\u09b9\u09c0\u09a8 \u09b2\u09c7\u0996\u09be \u09af\u09be\u09b0 \u09ae\u09be\u099d\u09c7 \u0986\u099b\u09c7 \u0985\u09a8\u09c7\u0995 \u0995\u09bf\u099b\u09c1\u0964 \u09b9\u09cd\u09af\u09be\u0981, \u098f\u0987 \u09b2\u09c7\u0996\u09be\u09b0 \u09ae\u09be\u099d\u09c7\u0987 \u0986\u099b\u09c7 \u0985\u09a8\u09c7\u0995 \u0995\u09bf\u099b\u09c1\u0964 \u09af\u09a6\u09bf \u09a4\u09c1\u09ae\u09bf \u09ae\u09a8\u09c7 \u0995\u09b0\u09cb, \u098f\u099f\u09be \u09a4\u09cb\u09ae\u09be\u09b0 \u0995\u09be\u099c\u09c7 \u09b2\u09be\u0997\u09ac\u09c7, \u09a4\u09be\u09b9\u09b2\u09c7 \u09a4\u09be \u09b2\u09be\u0997\u09ac\u09c7 \u0995\u09be\u099c\u09c7\u0964 \u09a8\u09bf\u099c\u09c7\u09b0 \u09ad\u09be\u09b7\u09be\u09df \u09b2\u09c7\u0996\u09be \u09a6\u09c7\u0996\u09a4\u09c7 \u0985\u09ad\u09cd\u09af\u09b8\u09cd\u09a4 \u09b9\u0993\u0964 \u09ae\u09a8\u09c7 \u09b0\u09be\u0996\u09ac\u09c7 \u09b2\u09c7\u0996\u09be \u0985\u09b0\u09cd\u09a5\u09b9\u09c0\u09a8 \u09b9\u09df, \u09af\u0996\u09a8 \u09a4\u09c1\u09ae\u09bf \u09a4\u09be\u0995\u09c7 \u0985\u09b0\u09cd\u09a5\u09b9\u09c0\u09a8 \u09ae\u09a8\u09c7 \u0995\u09b0\u09cb; \u0986\u09b0 \u09b2\u09c7\u0996\u09be \u0985\u09b0\u09cd\u09a5\u09ac\u09cb\u09a7\u0995\u09a4\u09be \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09c7, \u09af\u0996\u09a8 \u09a4\u09c1\u09ae\u09bf \u09a4\u09be\u09a4\u09c7 \u0985\u09b0\u09cd\u09a5 \u09a2\u09be\u09b2\u09cb\u0964 \u09af\u09c7\u0995\u09cb\u09a8\u09cb \u09b2\u09c7\u0996\u09be\u0987 \u09a4\u09cb\u09ae\u09be\u09b0 \u0995\u09be\u099b\u09c7 \u0985\u09b0\u09cd\u09a5\u09ac\u09cb\u09a7\u0995\u09a4\u09be \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7, \u09af\u09a6\u09bf \u09a4\u09c1\u09ae\u09bf \u09b8\u09c7\u0996\u09be\u09a8\u09c7 \u0985\u09b0\u09cd\u09a5\u09a6\u09cd\u09af\u09cb\u09a4\u09a8\u09be \u09a6\u09c7\u0996\u09a4\u09c7 \u09aa\u09be\u0993\u0964 \u2026\u099b\u09bf\u09a6\u09cd\u09b0\u09be\u09a8\u09cd\u09ac\u09c7\u09b7\u09a3? \u09a8\u09be, \u09a4\u09be \u09b9\u09ac\u09c7 \u0995\u09c7\u09a8?";

    /**
     * Page codes 1 to 4 must stay distinct; they are not final, so they can be reassigned at
     * runtime.
     */
    public static int pageCourseContent = 1;
    public static int pageEnrolledDetails = 2;
    public static int pageUnenrolledDetails = 3;
    public static int pageCourseLesson = 4;

    public static String currentUnitId;
    public static String currentLessonId;

    public static List<Syllabus> enrolledCourseSyllabus = new ArrayList<>();
    public static boolean isStepMode = false;
    public static List<SyllabusModel> unenrolledCourseSyllabus = new ArrayList<>();
    /**
     * Both positions start at 0, the first entry, until a screen updates them.
     */
    public static int selectedSyllabusPosition = 0;
    public static int selectedLessonPosition = 0;

    public static String quizTitle = "";
    public static String quizDescription = "";
    public static String quizQuestion = "";
    public static String quizMarks = "";
    public static String quizDuration = "";
    public static String quizPass = "";
    public static String quizMaxRetry = "";
    public static String quizRetry = "";

    /**
     * Locale.setDefault changes the default for the whole process, while updateConfiguration
     * affects only this activity's Resources.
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
