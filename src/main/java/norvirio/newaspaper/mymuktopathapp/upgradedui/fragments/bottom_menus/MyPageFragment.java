/*
 * Builds the enrolled-courses page. It logs in again with the saved credentials, fetches the
 * enrolment list and shows each kept course as a page of a swipeable pager, with a side drawer and
 * a first-run guide. onCreateView starts GetAllData, whose onPostExecute stores the user's details
 * and a Bearer token in GlobalVar and then calls getAllCourses. getAllCourses starts
 * GetAllEnrolledData with that token and the enrolment total as its limit. That result is filtered
 * by the profile_btn_type argument and shared through GlobalVar.g_optimizedEnrolledCourseList,
 * which ScreenSlidePagerAdapter counts. CheckAppVersion runs beside this chain and may offer an
 * update dialog.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import androidx.transition.Slide;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import norvirio.newaspaper.mymuktopathapp.Adapters.FlipPageTransformer;
import norvirio.newaspaper.mymuktopathapp.Adapters.NotificationRecyclerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalPopUp;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.SessionManager;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCourses;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesMarks;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesThumbnails;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelProfileButtons;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.activity.inside_activities.footer_activities.profile_activity.NotificationActivity;
import norvirio.newaspaper.mymuktopathapp.activity.outside_activities.PrivacyPolicyActivity;
import norvirio.newaspaper.mymuktopathapp.activity.outside_activities.ServerProblemActivity;
import norvirio.newaspaper.mymuktopathapp.upgradedui.DataModelOptimized.EnrolledCourseDataModelOptimized;
import norvirio.newaspaper.mymuktopathapp.upgradedui.other_inside_fragments.Mypage.MyPageFragmentEachN;
import norvirio.newaspaper.mymuktopathapp.upgradedui.other_inside_fragments.SettingsFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * State for both network steps is held in fields, so the two AsyncTasks, the pager adapter and the
 * click listeners read and write the same values. The onPostExecute and listener code runs on the
 * main thread, while only doInBackground runs off it.
 */
public class MyPageFragment extends Fragment {

    private Context mContext;
    /**
     * Login endpoint, posted by GetAllData with the form in map. performPostCall sends it with the
     * welcome token, because the Bearer token exists only after this call answers.
     */
    String url = GlobalVar.gApiBaseUrl + "/api/login";
    /**
     * Enrolment list endpoint, posted by GetAllEnrolledData through performPostCallForEc. That
     * method sends GlobalVar.gReplacingToken, so this request is only meaningful after the login
     * response has set that token.
     */
    String urlec = GlobalVar.gApiBaseUrl + "/api/my-courses-enrollment-list-change";
    /**
     * Notification endpoint, read with a GET by GetUserNotifications.
     */
    String urlGetUserNotifications = GlobalVar.gApiBaseUrl + "/api/notification/all";

    /**
     * GetAllData.onPostExecute allocates a fresh set of these lists on each login response.
     * detailList then holds one model with the id, user name, name, email, token and phone read
     * from that response.
     */
    private ArrayList<DetailDataModelCourses> detailListCourse;
    private ArrayList<DetailDataModelCoursesDetailContents> detailList;
    private ArrayList<DetailDataModelCourses> detailList5;
    private ArrayList<DetailDataModelCourses> detailList6;
    private ArrayList<DetailDataModelCourses> detailList7;
    private ArrayList<DetailDataModelCourses> detailList8;
    private ArrayList<DetailDataModelCourses> detailList9;
    private ArrayList<DetailDataModelCourses> detailList10;
    private ArrayList<DetailDataModelCourses> detailList11;
    private ArrayList<DetailDataModelCourses> detailListFileType;
    private ArrayList<DetailDataModelCoursesThumbnails> detailListCourseThumbnail;
    private ArrayList<DetailDataModelCoursesMarks> mPassPercentageArrayList;
    private ArrayList<DetailDataModelCoursesDetailContents> detailListCourseDetailContents;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseDetailContentss;
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> detailListCourseDetailContentss3d;
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> detailListCourseDetailLesson;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseDetailUnit1;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseDetailUnit2;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseDetailUnit3;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseDetailUnitQuizList;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseDetailUnitQuizList2;
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> detailListCourseDetailUnitQuizOptList;
    private ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>> detailListCourseDetailPulseQuizTitleList;
    private ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>> detailListCourseDetailPulseQuizOptList;

    private ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>> detailListCourseDetailPulseQuizOptList5d;
    private ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>>> detailListCourseDetailPulseQuizOptListForUpVdo;
    private ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>> detailListCourseDetailPulseQuizTitleList5d;

    private ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>> detailListCourseDetailVideoPulseMulti;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseDetailUnitQuizListExam;
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> ExamdetailListCourseDetailUnitQuizOptList;
    private SessionManager sm;
    private DrawerLayout mRelativeBackground;
    private NavigationView mNavigationView;
    private int multiQKey = -1;
    private LinearLayout mNoEnroledCourseFound;
    private TextView noCourseFoundtext;
    private TextView sorryNoCourseFound;
    private Button mFindNewCourseBtn;
    private LinearLayout mMyPageTextPurpleSection;
    private ImageView mSettingsBtn;
    /**
     * Welcome token copied from GlobalVar.gWelcomeTokenForVerify in onCreateView and sent as the
     * Authorization header of the login call. The local variable named token in
     * GetAllData.onPostExecute shadows this field, so the field keeps the welcome token after
     * login.
     */
    private String token = "";
    private String mIncompletedCourseCount;
    /**
     * Integer form of the incomplete count from the login response. Integer.parseInt throws on
     * non-integer text, and that stops the rest of the response from being read.
     */
    private int mIncompletedCourseCountInt;
    /**
     * TotalEnrollment from the login response, passed as the limit of the enrolment request so
     * that page 1 holds every enrolment. It stays null if login parsing stopped before reaching
     * it.
     */
    private String totalenrollment;
    private String totalCompletedCourse;
    private ArrayList<DetailDataModelCourses> detailList2 = new ArrayList<DetailDataModelCourses>();
    private ArrayList<DetailDataModelCourses> detailList3 = new ArrayList<DetailDataModelCourses>();
    private ArrayList<DetailDataModelCourses> detailListAnoPart3 = new ArrayList<DetailDataModelCourses>();
    private ArrayList<DetailDataModelCoursesDetailContents> detailListUserInformation = new ArrayList<DetailDataModelCoursesDetailContents>();
    private ArrayList<DetailDataModelCourses> detailListAnoPart1 = new ArrayList<DetailDataModelCourses>();
    private ArrayList<DetailDataModelCourses> detailListAnoPart2 = new ArrayList<DetailDataModelCourses>();
    private ArrayList<DetailDataModelCourses> detailList4 = new ArrayList<DetailDataModelCourses>();
    private TextView enrolledCourse;
    private TextView myPageTextView;
    private TextView mTechnologicalhelpTV;
    /**
     * Login form: email, password and type 1 when an email is saved, otherwise phone, password and
     * type 2.
     */
    private HashMap<String, String> map;
    /**
     * Enrolment request form, built by getAllCourses from page, type and limit.
     */
    private HashMap<String, String> mapEnrolledCourse;
    private LinearLayout indicOne;
    private LinearLayout indicTwo;
    private LinearLayout indicThree;
    private LinearLayout indicFour;
    private LinearLayout indicFive;
    /**
     * Counts Next taps in the button guide. Taps 1 to 4 move the highlight one indicator forward
     * and tap 5 closes the guide; later taps match no branch and change nothing.
     */
    private int clickCount;
    private RelativeLayout indicSection;
    private LinearLayout mCustomOverlayId;
    /**
     * Read from the "cache" preferences before first_launch is written false. It therefore stays
     * true for this whole first view, including the overlay check that GetAllEnrolledData makes
     * later.
     */
    private boolean isFirstRun;
    SharedPreferences spref = null;
    /**
     * Read once in onCreateView from guide_me_on, default true. It gates the guide overlay that is
     * set up after the enrolment list loads.
     */
    private boolean isGuideMeOn;
    private CircularImageView mFooterProfileImage;
    private ImageView footerCasualImg;
    private Button mGuideOkBtnId;
    private ProgressDialog mProgressDialog;
    private static final int thresholdOffsetPixels = 1;
    /**
     * On the first scroll callback of a drag, a positionOffset below this half-page mark counts as
     * a swipe toward the next page, and anything else counts as a swipe toward the previous one.
     */
    private static final float thresholdOffset = 0.5f;
    /**
     * scrollStarted is set when a drag begins and cleared by any other scroll-state change.
     * checkDirection is set at the same moment and cleared after the first onPageScrolled call, so
     * each drag moves the course counter exactly once.
     */
    private boolean scrollStarted, checkDirection;
    private LinearLayout allCourseBtn, recomendedBtn, myPageBtn, downloadsBtn, profileBtn;
    private ShimmerLayout shimmer_for_mypage_id;
    private LinearLayout companyLogoLayout;
    /**
     * Selects which list the page shows, taken from the profile_btn_type argument. getArgument
     * fills in the running-list value when the argument is missing, and GetAllEnrolledData filters
     * every entry on it.
     */
    private String profile_btn_type;
    private LinearLayout mFiveFooterBtnsLayOut;

    /**
     * Courses kept by the current filter. It is null until the first enrolment response parses and
     * is replaced by a new list on each one; the pager adapter's count reads this field directly.
     */
    private ArrayList<EnrolledCourseDataModelOptimized> optimizedEnrolledCourseList;
    private PagerAdapter mPagerAdapter;
    ArrayList<DetailDataModelCoursesDetailContents> mLessonArrayListNew;
    ArrayList<DetailDataModelCoursesDetailContents> mUnit1DataArrayList;
    ArrayList<DetailDataModelCoursesDetailContents> mUnit2DataArrayList;
    ArrayList<DetailDataModelCoursesDetailContents> mUnit3DataArrayList;
    ArrayList<DetailDataModelCoursesDetailContents> mUnit4DataArrayList;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitAllArrayList;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitArrayListNew;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitQuizList;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitQuizListExam;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mUnitQuizList2;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitQuizListWithOptions;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitQuizListMp;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitQuizListWithOptionsMp;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitQuizOptList;

    ArrayList<DetailDataModelCoursesDetailContents> mPulseQuizTitleList;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mPulseQuizOptListForAddingToTitle;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mPulseQuizOptListForAddingToTitleForUpVdo;
    ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mPulseQuizOptListOneMoreStep;
    ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mPulseQuizList2;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mPulseQuizTitleList2;
    ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>> mPulseQuizList2ForUpVdo;
    ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mVideoPulseMulti;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mVideoPulseMulti2d;


    ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>> mVideoPulseMultiQuizAns3d;
    ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>> mVideoPulseMultiQuizAns3dForUpVdo;
    ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mVideoPulseMultiQuizTitle3d;
    ArrayList<DetailDataModelCoursesDetailContents> mPulseQuizOptList;
    ArrayList<DetailDataModelCoursesDetailContents> mPulseQuizOptListForUpVdo;
    ArrayList<DetailDataModelCoursesDetailContents> mEnrollCourseArrayList;
    ArrayList<DetailDataModelCoursesDetailContents> mContentArrayListNew;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseDetailUnits;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseUnit1Data;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseUnit2Data;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseUnit3Data;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseUnit4Data;
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> detailListCourseUnitAllData;
    ArrayList<DetailDataModelCoursesDetailContents> mContentArrayListNewPulse;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> lessonsIntoIndexs;
    ArrayList<DetailDataModelCoursesDetailContents> detailUnitNumbers;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailUnitArrayNumbers;
    ArrayList<DetailDataModelCoursesDetailContents> ExammUnitQuizOptList;
    ArrayList<DetailDataModelCoursesDetailContents> ExammUnitQuizListWithOptions;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> ExammUnitQuizList2;

    private String totalRunningCourseStr;
    private int totalRunningCourseInt;
    private String totalQuizNumber;

    /**
     * Notifications parsed by GetUserNotifications. The list starts empty and is replaced only
     * when a response parses as far as its data array, so an earlier list survives a failed
     * request.
     */
    private ArrayList<DetailDataModelCoursesDetailContents> notificationList = new ArrayList<DetailDataModelCoursesDetailContents>();


    ArrayList<DetailDataModelProfileButtons> wishListArray;

    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> courseJourneyStatusList;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> unitJourneyStatusList;
    private ArrayList<DetailDataModelCoursesDetailContents> lessonJourneyStatusList;

    /**
     * Root view inflated in onCreateView. The async callbacks look up views through it after
     * inflation.
     */
    private View view;

    private ImageView mCustomHamburgMenuId;

    public MyPageFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_my_page, container, false);
        // The context is captured here and used later by the async callbacks for toasts, dialogs,
        // preferences and system services.
        mContext = getContext();

        // Subscribes this install to the Firebase Cloud Messaging topic "all"; this runs each time
        // the view is created.
        FirebaseMessaging.getInstance().subscribeToTopic("all");

        // Must run before the enrolment request, because GetAllEnrolledData filters on the
        // profile_btn_type set here and onCreateView reads the redirect flags it sets.
        getArgument();

        allCourseBtn = view.findViewById(R.id.allCourseBtnId);
        recomendedBtn = view.findViewById(R.id.recomendedBtnId);
        myPageBtn = view.findViewById(R.id.myPageBtnId);
        downloadsBtn = view.findViewById(R.id.downloadsBtnId);
        profileBtn = view.findViewById(R.id.profilePageBtnId);

        shimmer_for_mypage_id = view.findViewById(R.id.shimmer_for_mypage_id);

        mFindNewCourseBtn = view.findViewById(R.id.findNewCourseBtn);

        // Replaces this fragment in frame_layout_id with the course catalogue, sliding in from the
        // right and out to the left. The transaction is not added to the back stack.
        mFindNewCourseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fr = new AllCourseFragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frame_layout_id, fr);

                fr.setEnterTransition(new Slide(Gravity.RIGHT));
                fr.setExitTransition(new Slide(Gravity.LEFT));
                fragmentTransaction.commit();
            }
        });

        mFooterProfileImage = view.findViewById(R.id.footerProPicid);
        footerCasualImg = view.findViewById(R.id.footerCasualImg);

        companyLogoLayout = view.findViewById(R.id.companyLogoClickableId);
        companyLogoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed web page through ACTION_VIEW in whichever app handles it.
                Uri uriUrl = Uri.parse("https://vendor.example/about-company");
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                startActivity(launchBrowser);
            }
        });

        // Resets the shared swipe counter and direction flags, so counting starts again from the
        // first course whenever this page is rebuilt. The pager listener below moves them on each
        // drag.
        GlobalVar.gCourseNumberDynamic = 0;
        GlobalVar.isRightSlideCourseDynamicNumber = false;
        GlobalVar.isLeftSlideCourseDynamicNumber = false;

        mCustomHamburgMenuId = view.findViewById(R.id.customHamburgMenuId);
        // The listener reads mRelativeBackground only when tapped, so assigning that field a few
        // lines later still works. The drawer opens from the END edge.
        mCustomHamburgMenuId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                mRelativeBackground.openDrawer(GravityCompat.END);

            }
        });


        mRelativeBackground = view.findViewById(R.id.drawerLayout);

        mNoEnroledCourseFound = view.findViewById(R.id.noEnroledCourseFound);
        mMyPageTextPurpleSection = view.findViewById(R.id.myPageTextPurpleSectionId);
        myPageTextView = view.findViewById(R.id.myPageTextId);

        mFiveFooterBtnsLayOut = view.findViewById(R.id.fiveFooterBtnsLayOut);

        mNavigationView = (NavigationView) view.findViewById(R.id.nav_view);
        // Each drawer item is marked checked and closes the drawer. The settings item is tested on
        // its own and the others through one if-else chain; returning true marks the item as
        // handled.
        mNavigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        int id = menuItem.getItemId();

                        menuItem.setChecked(true);

                        //Closing drawer on item click
                        mRelativeBackground.closeDrawers();

                            // Opens the same SettingsFragment as the gear button, with the same
                            // slide transitions.
                            if (id == R.id.settingsitem3) {
                                Fragment fr = new SettingsFragment();
                                FragmentManager fm = getFragmentManager();
                                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                                fragmentTransaction.replace(R.id.frame_layout_id, fr);

                                fr.setEnterTransition(new Slide(Gravity.RIGHT));
                                fr.setExitTransition(new Slide(Gravity.LEFT));
                                fragmentTransaction.commit();
                            }

                            if (id == R.id.settingsitem8) {
                                Intent intent = new Intent(mContext, PrivacyPolicyActivity.class);
                                startActivity(intent);
                            } else if (id == R.id.settingsitem4)
                            {
                                Intent intent = new Intent(mContext, NotificationActivity.class);
                                startActivity(intent);
                            } else if (id == R.id.settingsitem6) {
                                // This item and the next one open fixed article pages in a browser
                                // through ACTION_VIEW.
                                Uri uriUrl = Uri.parse("http://muktopaath.gov.bd/articles/6/%E0%A6%AF%E0%A7%8B%E0%A6%97%E0%A6%BE%E0%A6%AF%E0%A7%8B%E0%A6%97-%E0%A6%95%E0%A6%B0%E0%A7%81%E0%A6%A8");
                                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                                startActivity(launchBrowser);
                            }  else if (id == R.id.settingsitem7) {
                                Uri uriUrl = Uri.parse("http://muktopaath.gov.bd/articles/1/%E0%A6%AE%E0%A7%81%E0%A6%95%E0%A7%8D%E0%A6%A4%E0%A6%AA%E0%A6%BE%E0%A6%A0%E0%A7%87%E0%A6%B0-%E0%A6%95%E0%A6%A5%E0%A6%BE");
                                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                                startActivity(launchBrowser);
                            }

                        //Closing drawer on item click
                        mRelativeBackground.closeDrawer(GravityCompat.END);

                        return true;
                    }
                });

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int height = metrics.heightPixels;

        ViewPager viewPager = view.findViewById(R.id.VideoSliderviewPagerId);
        // Turns drags into a running course number in GlobalVar. gCourseNumberDynamic goes up by
        // one for a swipe toward the next page and down by one for a swipe toward the previous
        // page. The two flags and gGoingDirection record which way the last swipe went.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // The first scroll event after a drag start decides the swipe direction
                if (checkDirection) {
                    // Dragging forward from page 2 reports position 2 with offsets starting near
                    // 0, so 0.5 > offset and the counter rises. Dragging back reports position 1
                    // with offsets near 1, so the counter falls.
                    if (thresholdOffset > positionOffset) {
                        GlobalVar.gCourseNumberDynamic++;
                        GlobalVar.isRightSlideCourseDynamicNumber = true;
                        GlobalVar.isLeftSlideCourseDynamicNumber = false;
                        GlobalVar.gGoingDirection = "right";
                    } else {
                        GlobalVar.gCourseNumberDynamic--;
                        GlobalVar.isLeftSlideCourseDynamicNumber = true;
                        GlobalVar.isRightSlideCourseDynamicNumber = false;
                        GlobalVar.gGoingDirection = "left";
                    }
                    checkDirection = false;
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only the change into DRAGGING while no drag is in progress arms the direction
                // check. SETTLING, IDLE and any other change clear scrollStarted, so the next drag
                // can arm it again.
                if (!scrollStarted && state == ViewPager.SCROLL_STATE_DRAGGING) {
                    scrollStarted = true;
                    checkDirection = true;

                } else {
                    scrollStarted = false;
                }
            }
        });

        mSettingsBtn = view.findViewById(R.id.settingsBtn);
        // The gear button opens SettingsFragment in place of this page, with slide transitions.
        mSettingsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fr = new SettingsFragment();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frame_layout_id, fr);

                fr.setEnterTransition(new Slide(Gravity.RIGHT));
                fr.setExitTransition(new Slide(Gravity.LEFT));
                fragmentTransaction.commit();
            }
        });

        // Saved credentials come from SessionManager. Whether an email is present decides which
        // login form is built below.
        sm = new SessionManager(mContext);
        HashMap<String, String> user = sm.getUserDetails();

        String email = user.get("email");
        String password = user.get("password");
        String phone = user.get("phone");

        map = new HashMap<>();

        // Null is tested before isEmpty, so a missing token does not throw here. Both cases show a
        // toast and open ServerProblemActivity, and the code below still runs.
        if (GlobalVar.gWelcomeTokenForVerify == null) {

            Toast.makeText(mContext, "Server problem, please try again later.", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(mContext, ServerProblemActivity.class);
            startActivity(intent);
        } else if (GlobalVar.gWelcomeTokenForVerify.isEmpty()) {
            Toast.makeText(mContext, "Server problem, please try again later.", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(mContext, ServerProblemActivity.class);
            startActivity(intent);
        }

        // Sent as the Authorization header of the login POST in performPostCall.
        token = GlobalVar.gWelcomeTokenForVerify;

        JSONObject jsonObject = new JSONObject();
        try {

            // For example, a saved email gives email, password and type=1, and with no email the
            // phone number is sent with type=2. A null value here makes getPostDataString throw
            // inside performPostCall, which then returns an empty string.
            if (email != null) {
                map.put("email", email);
                map.put("password", password);
                map.put("type", "1");

            } else {
                map.put("phone", phone);
                map.put("password", password);
                map.put("type", "2");
            }

        } catch (Exception e) {
            Log.d("", "onClick: ");
        }

        //Async task with our url
        new GetAllData().execute(new String[]{url});

        // The login started just above hands over to getAllCourses from its onPostExecute, so the
        // enrolment request follows the login response rather than running beside it. Here
        // first_launch is read before it is written false, and commit writes it synchronously. As
        // a result isFirstRun stays true for this whole view while later creations read false, and
        // guide_me_on is switched on only in that first run.
        spref = mContext.getSharedPreferences("cache", Context.MODE_PRIVATE);
        isFirstRun = spref.getBoolean("first_launch", true);

        if (isFirstRun) {
            SharedPreferences.Editor editor = spref.edit();
            editor.putBoolean("first_launch", false);
            editor.commit();
        }

        if (isFirstRun) {

            SharedPreferences.Editor editor = spref.edit();
            editor.putBoolean("guide_me_on", true);
            editor.commit();
        }

        // Checks the store listing in parallel with the login chain; there is no ordering between
        // the two.
        new CheckAppVersion().execute();

        mTechnologicalhelpTV = view.findViewById(R.id.technologocalHelpTextId);

        // Content descriptions are what screen readers announce for the hamburger icon and the
        // support text.
        mCustomHamburgMenuId.setContentDescription("Menu Button");
        mTechnologicalhelpTV.setContentDescription("কারিগরি সহযোগিতায় Example Vendor");

        indicOne = view.findViewById(R.id.indicId1);
        indicTwo = view.findViewById(R.id.indicId2);
        indicThree = view.findViewById(R.id.indicId3);
        indicFour = view.findViewById(R.id.indicId4);
        indicFive = view.findViewById(R.id.indicId5);
        indicSection = view.findViewById(R.id.indicSectionId);
        mCustomOverlayId = view.findViewById(R.id.customOverlayId);

        Button nextBtn = (Button) view.findViewById(R.id.nextBtnId);
        Button skipBtn = (Button) view.findViewById(R.id.skipBtnId);
        isGuideMeOn = spref.getBoolean("guide_me_on", true);

        // The button guide appears only on the first run, and only when
        // GlobalVar.isMyPageOverlayDismissed is false and guide_me_on is set. Every other path
        // hides it, and a non-first run also hides the overlay.
        if (isFirstRun) {

            if (GlobalVar.isMyPageOverlayDismissed) {

                indicSection.setVisibility(View.GONE);

            } else if (isGuideMeOn) {

                nextBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For example, the third Next tap makes clickCount 3, which hides
                        // indicator three and shows indicator four.
                        clickCount++;
                        if (clickCount == 1) {
                            indicOne.setVisibility(View.INVISIBLE);
                            indicTwo.setVisibility(View.VISIBLE);
                        } else if (clickCount == 2) {
                            indicTwo.setVisibility(View.INVISIBLE);
                            indicThree.setVisibility(View.VISIBLE);
                        } else if (clickCount == 3) {
                            indicThree.setVisibility(View.INVISIBLE);
                            indicFour.setVisibility(View.VISIBLE);
                        } else if (clickCount == 4) {
                            indicFour.setVisibility(View.INVISIBLE);
                            indicFive.setVisibility(View.VISIBLE);
                        } else if (clickCount == 5) {


                            // Closing the guide with the fifth tap, like Skip below, records the
                            // dismissal in GlobalVar.isMyPageButtonGuideDismissed.
                            indicSection.setVisibility(View.GONE);

                            GlobalVar.isMyPageButtonGuideDismissed = true;

                        }

                    }
                });
                skipBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        indicSection.setVisibility(View.GONE);

                        GlobalVar.isMyPageButtonGuideDismissed = true;

                    }
                });

            } else {

                indicSection.setVisibility(View.GONE);
            }
        } else {

            indicSection.setVisibility(View.GONE);
            mCustomOverlayId.setVisibility(View.GONE);
        }

        return  view;
    }

    /**
     * getArguments() is null when the fragment was created without a bundle. The call then throws
     * inside the try, profile_btn_type stays null, and the check below replaces it with the value
     * that selects the running list.
     */
    private void getArgument() {

        try {
            profile_btn_type = getArguments().getString("profile_btn_type");
        }catch (Exception e) {
            Log.d("", "getArgument: ");
        }


        if (profile_btn_type == null) {
            profile_btn_type = "চলমান";
        }
        // the course details keep the course by the list it is opened from
        GlobalVar.isRedirectFromProfileRunningBtn = profile_btn_type.contains("চলমান");
        GlobalVar.isRedirectFromProfileEndedBtn = profile_btn_type.contains("সম্পন্ন");
        // The non-ended flag is true only when the type contains none of the three values
        // GetAllEnrolledData filters on, which matches that loop's last else branch. matches needs
        // the whole string to fit, hence the .* on both sides.
        GlobalVar.isRedirectFromProfileNonEndedBtn = !profile_btn_type.matches(".*(চলমান|সম্পন্ন|মোট).*");

    }


    /**
     * Must run after the login response is read. limit is the TotalEnrollment that response
     * returned, page 1 and type 0 complete the form, and the request sends the Bearer token set
     * from that same response.
     */
    private void getAllCourses() {

        mapEnrolledCourse = new HashMap<>();

        mapEnrolledCourse.put("page", "1");
        mapEnrolledCourse.put("type", "0");
        mapEnrolledCourse.put("limit", totalenrollment);

        new GetAllEnrolledData().execute(new String[]{urlec});
    }


    /**
     * Differs from performPostCall only in its Authorization header, which carries
     * GlobalVar.gReplacingToken, the Bearer token from the login response. Each request gets 20 s
     * to connect and 20 s per read, and the body is the URL-encoded form. HTTP 200 returns the
     * response lines joined without newlines; any other status or any exception returns an empty
     * string, never null.
     */
    public String performPostCallForEc(String requestURL,
                                       HashMap<String, String> postDataParams) {

        URL url;
        String response = "";
        HttpURLConnection conn = null;
        try {
            url = new URL(requestURL);

            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(20000 /* milliseconds */);
            conn.setConnectTimeout(20000 /* milliseconds */);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Authorization", GlobalVar.gReplacingToken);
            conn.setRequestProperty("User-agent", "Java_version");


            conn.setDoInput(true);
            conn.setDoOutput(true);
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(getPostDataString(postDataParams));

            writer.flush();
            writer.close();
            os.close();
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                // Lines are concatenated without separators, which JSON parsing tolerates. The
                // reader decodes with the platform default charset.
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    response += line;
                }
                br.close();
            } else {
                response = "";

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }


        return response;
    }


    /**
     * Posts the login form with the welcome token from onCreateView as Authorization. Timeouts,
     * status handling and return values match performPostCallForEc.
     */
    public String performPostCall(String requestURL,
                                  HashMap<String, String> postDataParams) {

        URL url;
        String response = "";
        HttpURLConnection conn = null;
        try {
            url = new URL(requestURL);

            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(20000 /* milliseconds */);
            conn.setConnectTimeout(20000 /* milliseconds */);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Authorization", token);
            conn.setRequestProperty("User-agent", "Java_version");


            conn.setDoInput(true);
            conn.setDoOutput(true);
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(getPostDataString(postDataParams));

            writer.flush();
            writer.close();
            os.close();
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    response += line;
                }
                br.close();
            } else {
                response = "";

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }


        return response;
    }


    /**
     * Builds a form-urlencoded body: each key and value is URL-encoded as UTF-8, joined by =, and
     * the pairs are separated by &, in HashMap iteration order. For example, {type=1, email=a b}
     * becomes type=1&email=a+b, or the same pairs in the other order. A null value makes
     * URLEncoder.encode throw a NullPointerException, which the callers' catch turns into an empty
     * response.
     */
    private String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;


        for (Map.Entry<String, String> entry : params.entrySet()) {
            // first suppresses the & before the first pair only.
            if (first)
                first = false;
            else
                result.append("&");
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return result.toString();
    }


    /**
     * Reads the stream as text line by line and appends a newline after each line, including the
     * last, so a stream holding a\r\nb gives a\nb\n. A read error is logged and whatever was read
     * so far is returned. The stream is closed in the finally block on every path.
     */
    private String convertStreamToString(java.io.InputStream is) {

        java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;

        try {

            while ((line = reader.readLine()) != null) {

                sb.append(line).append('\n');
            }
        } catch (IOException e) {

            e.printStackTrace();
        } finally {

            try {

                is.close();
            } catch (IOException e) {

                e.printStackTrace();
            }
        }

        return sb.toString();

    }


    /**
     * Login step. It shows the shimmer while waiting, posts map to the login URL and, once the
     * response is read, fills GlobalVar with the user's details before starting the enrolment
     * request.
     */
    public class GetAllData extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            shimmer_for_mypage_id.startShimmerAnimation();
        }

        @Override
        protected String doInBackground(String... arg0) {

            // Runs off the main thread; arg0[0] is the login URL passed to execute.
            return performPostCall(arg0[0], map);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            String jsonStr = result;

            // performPostCall returns an empty string on failure, so a failed login reaches the
            // JSON parse below, and its exception is logged by the outermost catch.
            if (jsonStr != null) {
                try {

                    // A new set of lists is made on each login response, so data from an earlier
                    // response is dropped even when this one fails to parse further.
                    detailListCourse = new ArrayList<DetailDataModelCourses>();
                    detailList = new ArrayList<DetailDataModelCoursesDetailContents>();
                    detailListCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
                    mPassPercentageArrayList = new ArrayList<DetailDataModelCoursesMarks>();
                    detailListCourseDetailContents = new ArrayList<DetailDataModelCoursesDetailContents>();
                    detailList10 = new ArrayList<DetailDataModelCourses>();
                    detailList7 = new ArrayList<DetailDataModelCourses>();
                    detailList8 = new ArrayList<DetailDataModelCourses>();
                    detailListCourseDetailUnits = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
                    detailListCourseDetailLesson = new ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>();
                    detailListCourseDetailUnitQuizList = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
                    detailListCourseDetailUnitQuizList2 = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
                    detailListCourseDetailUnitQuizOptList = new ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>();
                    ExamdetailListCourseDetailUnitQuizOptList = new ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>();
                    detailListCourseDetailVideoPulseMulti = new ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>();
                    detailListCourseDetailUnitQuizListExam = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();

                    detailListCourseUnit1Data = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
                    detailListCourseUnit2Data = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
                    detailListCourseUnit3Data = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
                    detailListCourseUnit4Data = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
                    detailListCourseUnitAllData = new ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>();

                    DetailDataModelCoursesDetailContents detailDataModels = new DetailDataModelCoursesDetailContents();

                    JSONObject nestedData = new JSONObject();

                    // nestedData starts as an empty object, so a response without a data object
                    // still reaches the next try. There the first getString throws and every field
                    // is skipped.
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    try {
                        nestedData = jsonObj.getJSONObject("data");


                    } catch (Exception e) {
                        Log.d("", "onResponse: ");
                    }


                    try {
                        DetailDataModelCourses detailDataModelCourses = new DetailDataModelCourses();


                        // Each getString below throws JSONException on a missing key, which jumps
                        // to the catch at the end and leaves later fields and GlobalVar values
                        // unset. For example, a missing RunningT key leaves totalenrollment null,
                        // so the enrolment form cannot be encoded and that request returns an
                        // empty string.
                        String mID = (String) nestedData.getString("id");

                        String name = nestedData.getString("name");
                        String mUserName = nestedData.getString("username");
                        GlobalVar.gProfileCompleteness = nestedData.getString("profilecompleteness");

                        String email = nestedData.getString("email");
                        // This local token shadows the field of the same name, so the field keeps
                        // the welcome token.
                        String token = nestedData.getString("token");
                        String phone = nestedData.getString("phone");
                        totalRunningCourseStr = nestedData.getString("RunningT");
                        mIncompletedCourseCount = nestedData.getString("IncompletedT");
                        totalenrollment = nestedData.getString("TotalEnrollment");
                        totalCompletedCourse = nestedData.getString("CourseCompleted");


                        // Both counts must parse as integers. A value such as 2.0 throws
                        // NumberFormatException and skips every GlobalVar assignment below,
                        // including the Bearer token.
                        totalRunningCourseInt = Integer.parseInt(totalRunningCourseStr);
                        mIncompletedCourseCountInt = Integer.parseInt(mIncompletedCourseCount);

                        GlobalVar.gName = name;

                        GlobalVar.gMobile = phone;
                        GlobalVar.gEmail = email;
                        // The Bearer prefix is added here; performPostCallForEc and
                        // GetUserNotifications send this value unchanged.
                        GlobalVar.gReplacingToken = "Bearer " + token;

                        detailDataModels.setmId(mID);
                        detailDataModels.setmUserName(mUserName);
                        detailDataModels.setmName(name);
                        detailDataModels.setmUserEmail(email);
                        detailDataModels.setmToken(token);
                        detailDataModels.setmUserPhone(phone);
                        detailList.add(detailDataModels);

                        detailList2 = new ArrayList<DetailDataModelCourses>();
                        DetailDataModelCourses detailDataModelInformation = new DetailDataModelCourses();

                        // UserInfo is optional. If it or either key is missing, the user number
                        // and photo code keep their earlier GlobalVar values and the rest of the
                        // response is still read.
                        try {
                            JSONObject user_information = nestedData.getJSONObject("UserInfo");
                            GlobalVar.gUsersNumber = user_information.getString("user_id");
                            GlobalVar.gUsersPhotoCode = user_information.getString("photo_name");
                        } catch (Exception e) {
                            Log.d("", "onResponse: ");
                        }
                        try {
                            try {
                                DetailDataModelCourses detailDataModelCourse = new DetailDataModelCourses();

                                DetailDataModelCoursesDetailContents detailDataModel = new DetailDataModelCoursesDetailContents();


                                JSONArray arrayList = nestedData.getJSONArray("FavoriteCategoryList");

                                String name2 = "";
                                // gRecommendedCategories is replaced only after
                                // FavoriteCategoryList is found, then filled in order. An element
                                // that fails to read leaves the list holding only the entries read
                                // before it.
                                GlobalVar.gRecommendedCategories = new ArrayList<>();

                                try {
                                    for (int i = 0; i < arrayList.length(); i++) {
                                        name2 = arrayList.getString(i);
                                        GlobalVar.gRecommendedCategories.add(name2);
                                    }
                                } catch (Exception e) {
                                    Log.d("", "onResponse: ");
                                }

                            } catch (Exception e) {
                                Log.d("", "onResponse: ");
                            }

                            DetailDataModelCourses detailDataModelCourseAnona = new DetailDataModelCourses();

                            detailList4 = new ArrayList<DetailDataModelCourses>();
                            detailListAnoPart1 = new ArrayList<DetailDataModelCourses>();
                            detailListAnoPart2 = new ArrayList<DetailDataModelCourses>();
                            detailListAnoPart3 = new ArrayList<DetailDataModelCourses>();

                        } catch (Exception e) {
                            Log.d("", "onResponse: ");
                        }

                    } catch (Exception e) {
                        Log.d("", "onResponse: ");
                    }

                } catch (Exception e) {
                    Log.e("tag", "Couldn't get json from server.");
                }
            } else {
                Toast.makeText(mContext, "You must fill the email field.", Toast.LENGTH_LONG).show();
            }

            // Runs whatever the login outcome, so the enrolment request follows even a failed
            // login. In that case it uses whatever token and limit the fields already hold.
            getAllCourses();
        }

        @Override
        protected void onCancelled () {
        }
    }


    /**
     * Enrolment step. It posts mapEnrolledCourse with the Bearer token, keeps the enrolments that
     * match profile_btn_type, and hands them to the pager, the drawer header and the guide
     * overlay.
     */
    public class GetAllEnrolledData extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {

            return performPostCallForEc(arg0[0], mapEnrolledCourse);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            String jsonStr = result;

            if (jsonStr != null) {
                try {

                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray jsonArray = jsonObj.getJSONArray("data");
                    // A new list is created only after the data array is found, so the pager gets
                    // entries from this response alone and never a mix with an earlier one.
                    optimizedEnrolledCourseList = new ArrayList<>();

                    // A failing entry is skipped and the remaining ones are still read
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {

                                JSONObject nestedData = jsonArray.getJSONObject(i);

                                // Course, courseStatistics and thumnail are required. A missing
                                // one throws and drops only this entry, through the catch at the
                                // end of the loop body.
                                JSONObject courseData = nestedData.getJSONObject("Course");

                                JSONObject statisticsInfo = courseData.getJSONObject("courseStatistics");
                                JSONObject courseThumb = courseData.getJSONObject("thumnail");

                                String reportEnrollMentId = nestedData.getString("id");
                                String courseCompleteness = nestedData.getString("course_completeness");

                                // rating, like status below, is optional and defaults to an empty
                                // string.
                                String rating;
                                try {
                                    rating = nestedData.getString("rating");
                                } catch (Exception e) {
                                    rating = "";
                                    Log.d("", "onPostExecute: ");
                                }

                                String enrolledCourseTitle = courseData.getString("course_alias_name");
                                String enrolledCourseOrg = courseData.getString("institution_name");
                                String enrolledCoursePhoto = courseThumb.getString("file_encode_path");
                                String enrolledCourseLessonNumber = statisticsInfo.getString("total_lesson");
                                String enrolledCourseQuizNumber = statisticsInfo.getString("quiz");
                                String enrolledCourseExamNumber = statisticsInfo.getString("exam");
                                String enrolledCourseAssignmentNumber = statisticsInfo.getString("assignment");

                                String enrollmentApprovalStatus = "";
                                try {
                                    enrollmentApprovalStatus = nestedData.getString("status");
                                } catch (Exception e) {
                                    Log.d("", "onPostExecute: ");
                                }

                                String admissionStatus = courseData.getString("admission_status");

                                String startDateStr = "";
                                String endDateStr = "";
                                long startDate = 0;
                                long endDate = 0;


                                try {

                                    // With admission_status "0" the course's own end_date is used,
                                    // and an end_date read as the text "null" (a JSON null) falls
                                    // back to the fixed end date. Any other admission_status uses
                                    // that fixed date directly. In both branches startDate is
                                    // today at local midnight, made by formatting today as
                                    // yyyy-MM-dd and parsing it back.
                                    if (admissionStatus.equalsIgnoreCase("0")) {
                                        startDateStr = courseData.getString("start_date");
                                        endDateStr = courseData.getString("end_date");
                                        // checkDeadline gets the raw end_date before the "null"
                                        // fallback. For "null" its splitting and parsing throw
                                        // inside its own try, and it does nothing.
                                        checkDeadline(endDateStr, enrolledCourseTitle);
                                        if (endDateStr.equalsIgnoreCase("null")) {
                                            endDateStr = "2060-07-05";
                                        }
                                        // endDate is local midnight of the end day. A course
                                        // ending today therefore gives startDate equal to endDate
                                        // and still passes the running test.
                                        endDate = new SimpleDateFormat("yyyy-MM-dd").parse(endDateStr).getTime();

                                        try {
                                            Date todayDate = new Date();
                                            String todayDateStr = new SimpleDateFormat("yyyy-MM-dd").format(todayDate);
                                            startDate = new SimpleDateFormat("yyyy-MM-dd").parse(todayDateStr).getTime();
                                        } catch (Exception e) {
                                            startDate = 0;
                                            Log.d("", "onPostExecute: ");
                                        }

                                    } else {
                                        endDateStr = "2060-07-05";
                                        endDate = new SimpleDateFormat("yyyy-MM-dd").parse(endDateStr).getTime();
                                        try {
                                            Date todayDate = new Date();
                                            String todayDateStr = new SimpleDateFormat("yyyy-MM-dd").format(todayDate);
                                            startDate = new SimpleDateFormat("yyyy-MM-dd").parse(todayDateStr).getTime();
                                        } catch (Exception e) {
                                            startDate = 0;
                                            Log.d("", "onPostExecute: ");
                                        }
                                    }
                                } catch (Exception e) {

                                    // If any date step throws, both values become 0 and startDate
                                    // <= endDate holds. Such a course can land in the running list
                                    // but never in the non-ended one.
                                    startDate = 0;
                                    endDate = 0;
                                    Log.d("", "onPostExecute: ");

                                }

                                    // The filter depends on which value profile_btn_type contains,
                                    // tested in this order. Running keeps completeness below 100
                                    // with today on or before the end date; ended keeps 100 or
                                    // more; total keeps every entry; any other type keeps
                                    // completeness below 100 with today past the end date. For
                                    // example, completeness "45.5" with an end date of yesterday
                                    // lands only in the last list.
                                    if (profile_btn_type.contains("চলমান")) {

                                        // courseCompleteness must be numeric text. A value that
                                        // Double cannot parse throws and drops the entry, except
                                        // in the total branch, which does not parse it.
                                        if (Double.parseDouble(courseCompleteness) < 100 && startDate <= endDate) {
                                            EnrolledCourseDataModelOptimized enrolledCourseDataModelOptimized = new EnrolledCourseDataModelOptimized();
                                            enrolledCourseDataModelOptimized.setCourseEnrolmentId(reportEnrollMentId);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseTitle(enrolledCourseTitle);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseCover(enrolledCoursePhoto);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseOrg(enrolledCourseOrg);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseCompleteness(courseCompleteness);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseLessonNumber(enrolledCourseLessonNumber);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseQuizNumber(enrolledCourseQuizNumber);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseExamNumber(enrolledCourseExamNumber);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseAssignmentNumber(enrolledCourseAssignmentNumber);
                                            enrolledCourseDataModelOptimized.setCourseEnrollMentApprovalStatus(enrollmentApprovalStatus);
                                            enrolledCourseDataModelOptimized.setEnrolledCourserating(rating);
                                            optimizedEnrolledCourseList.add(enrolledCourseDataModelOptimized);
                                        }
                                    } else if (profile_btn_type.contains("সম্পন্ন") ){
                                        if (Double.parseDouble(courseCompleteness) >= 100) {
                                            EnrolledCourseDataModelOptimized enrolledCourseDataModelOptimized = new EnrolledCourseDataModelOptimized();
                                            enrolledCourseDataModelOptimized.setCourseEnrolmentId(reportEnrollMentId);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseTitle(enrolledCourseTitle);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseCover(enrolledCoursePhoto);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseOrg(enrolledCourseOrg);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseCompleteness(courseCompleteness);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseLessonNumber(enrolledCourseLessonNumber);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseQuizNumber(enrolledCourseQuizNumber);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseExamNumber(enrolledCourseExamNumber);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseAssignmentNumber(enrolledCourseAssignmentNumber);
                                            enrolledCourseDataModelOptimized.setCourseEnrollMentApprovalStatus(enrollmentApprovalStatus);
                                            enrolledCourseDataModelOptimized.setEnrolledCourserating(rating);
                                            optimizedEnrolledCourseList.add(enrolledCourseDataModelOptimized);
                                        }
                                    } else if (profile_btn_type.contains("মোট") ){

                                            EnrolledCourseDataModelOptimized enrolledCourseDataModelOptimized = new EnrolledCourseDataModelOptimized();
                                            enrolledCourseDataModelOptimized.setCourseEnrolmentId(reportEnrollMentId);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseTitle(enrolledCourseTitle);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseCover(enrolledCoursePhoto);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseOrg(enrolledCourseOrg);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseCompleteness(courseCompleteness);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseLessonNumber(enrolledCourseLessonNumber);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseQuizNumber(enrolledCourseQuizNumber);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseExamNumber(enrolledCourseExamNumber);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseAssignmentNumber(enrolledCourseAssignmentNumber);
                                            enrolledCourseDataModelOptimized.setCourseEnrollMentApprovalStatus(enrollmentApprovalStatus);
                                            enrolledCourseDataModelOptimized.setEnrolledCourserating(rating);
                                            optimizedEnrolledCourseList.add(enrolledCourseDataModelOptimized);
                                    } else {

                                        if (Double.parseDouble(courseCompleteness) < 100 && startDate > endDate) {
                                            EnrolledCourseDataModelOptimized enrolledCourseDataModelOptimized = new EnrolledCourseDataModelOptimized();
                                            enrolledCourseDataModelOptimized.setCourseEnrolmentId(reportEnrollMentId);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseTitle(enrolledCourseTitle);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseCover(enrolledCoursePhoto);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseOrg(enrolledCourseOrg);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseCompleteness(courseCompleteness);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseLessonNumber(enrolledCourseLessonNumber);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseQuizNumber(enrolledCourseQuizNumber);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseExamNumber(enrolledCourseExamNumber);
                                            enrolledCourseDataModelOptimized.setEnrolledCourseAssignmentNumber(enrolledCourseAssignmentNumber);
                                            enrolledCourseDataModelOptimized.setCourseEnrollMentApprovalStatus(enrollmentApprovalStatus);
                                            enrolledCourseDataModelOptimized.setEnrolledCourserating(rating);
                                            optimizedEnrolledCourseList.add(enrolledCourseDataModelOptimized);
                                        }
                                    }
                            } catch (Exception e) {
                                Log.d("", "onPostExecute: ");
                            }
                        }

                    // Reached only when the data array was read. Otherwise the shimmer keeps
                    // running and GlobalVar.isBottomButtonsEnabled is not set here.
                    shimmer_for_mypage_id.stopShimmerAnimation();
                    shimmer_for_mypage_id.setVisibility(View.GONE);

                    GlobalVar.isBottomButtonsEnabled = true;

                } catch (Exception e) {
                    Log.e("tag", "Couldn't get json from server.");
                }

            } else {
                Toast.makeText(mContext, "You must fill the email field.", Toast.LENGTH_LONG).show();
            }

            // A list that could not be read (a refused or failed request) leaves the page as it is.
            if (optimizedEnrolledCourseList != null) {
                // An empty but readable list switches to the no-course background and message and
                // turns the title text white; a non-empty list gets the regular background.
                if (optimizedEnrolledCourseList.size() > 0) {
                    mRelativeBackground.setBackgroundResource(R.drawable.new_dsn_mukto_download_page_background);
                } else {
                    mRelativeBackground.setBackgroundResource(R.drawable.new_dsn_no_enroll_mypage_background);
                    mNoEnroledCourseFound.setVisibility(View.VISIBLE);
                    mMyPageTextPurpleSection.setVisibility(View.GONE);

                    // These lookups only store the views in fields; nothing here changes their
                    // text.
                    noCourseFoundtext = view.findViewById(R.id.noCourseFoundtextId);
                    sorryNoCourseFound = view.findViewById(R.id.sorryNoCourseFoundId);

                    myPageTextView.setTextColor(Color.WHITE);
                }

                // A new adapter is attached for every response, so the pager shows the list from
                // the latest response.
                ViewPager viewPager = view.findViewById(R.id.VideoSliderviewPagerId);
                setScreenPagerAdapterMethpod(viewPager);


                // The drawer header shows GlobalVar.gName, and the photo URL is gBaseUrlForImage,
                // then /profile/, then the photo code.
                View navHeader = mNavigationView.getHeaderView(0);

                TextView txtName = navHeader.findViewById(R.id.navHeaderNameId);

                CircularImageView imageView = navHeader.findViewById(R.id.imageView);

                String mDirectoryName = "profile";

                final String mImageUrl = GlobalVar.gBaseUrlForImage + "/" + mDirectoryName + "/" +
                        GlobalVar.gUsersPhotoCode;

                txtName.setText(GlobalVar.gName);

                try {

                    // A photo code equal to the text "null" gets the placeholder image. A Java
                    // null code throws here and is logged by the outer catch, leaving the header
                    // image as inflated. Otherwise Picasso loads the same URL into the header and
                    // the footer, and the footer photo replaces the plain footer icon.
                    if (GlobalVar.gUsersPhotoCode.equalsIgnoreCase("null")) {
                        imageView.setImageResource(R.drawable.new_dsn_no_profile_picture_set_icon);
                    } else {
                        try {
                            Picasso.get()
                                    .load(mImageUrl)
                                    .into(imageView);
                            mFooterProfileImage.setVisibility(View.VISIBLE);
                            footerCasualImg.setVisibility(View.GONE);
                            Picasso.get()
                                    .load(mImageUrl)
                                    .into(mFooterProfileImage);
                        } catch (Exception e) {
                        }

                    }
                } catch (Exception e) {
                    Log.d("", "onPostExecute: ");
                }


                mGuideOkBtnId = view.findViewById(R.id.GuideOkBtnId);
                mGuideOkBtnId.setContentDescription("Okay");
                // The guide overlay needs guide_me_on and GlobalVar.gEnrollCourseNumber above 1.
                // It is shown only on the first run and only while isMyPageOverlayDismissed is
                // false; it is hidden on every other path except that, with more than one course,
                // not the first run and the flag false, its visibility is left unchanged here.
                if(isGuideMeOn) {
                    if(GlobalVar.gEnrollCourseNumber > 1) {
                        if (GlobalVar.isMyPageOverlayDismissed) {

                            mCustomOverlayId.setVisibility(View.GONE);

                        } else if (isFirstRun) {
                            mCustomOverlayId.setVisibility(View.VISIBLE);
                        }

                        // An empty click listener makes the overlay clickable, so taps on it are
                        // consumed instead of reaching the pager beneath.
                        mCustomOverlayId.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });


                        mGuideOkBtnId.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mCustomOverlayId.setVisibility(View.GONE);

                                // The flag recorded in GlobalVar makes onCreateView hide the
                                // button guide and this code hide the overlay when the page is
                                // built again.
                                GlobalVar.isMyPageOverlayDismissed = true;
                            }
                        });
                    } else {
                        mCustomOverlayId.setVisibility(View.GONE);
                    }
                } else {
                    mCustomOverlayId.setVisibility(View.GONE);
                }

            }
        }

        @Override
        protected void onCancelled () {
        }

    }


    /**
     * Shows a popup naming the course when its yyyy-MM-dd deadline equals tomorrow's date.
     * Calendar.MONTH counts from 0, hence the +1. For example, tomorrow on day 11 of month 3
     * (Calendar month 2) in the deadline's year, with deadline parts 11 and 03, gives all three
     * differences 0. Any other date, or text that does not split into three numeric parts, does
     * nothing.
     */
    private void checkDeadline(String deadline, String mCourseTitle) {

        try {
            String[] splittedDeadLine = deadline.split("-");
            String deadLineYear = splittedDeadLine[0];
            String deadLineMonth = splittedDeadLine[1];
            String deadLineDay = splittedDeadLine[2];

            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            int dayDifference = Integer.parseInt(deadLineDay) - tomorrow.get(Calendar.DAY_OF_MONTH);
            int monthDifference = Integer.parseInt(deadLineMonth) - (tomorrow.get(Calendar.MONTH) + 1);
            int yearDifference = Integer.parseInt(deadLineYear) - tomorrow.get(Calendar.YEAR);

            if (yearDifference == 0 && monthDifference == 0 && dayDifference == 0) {
                String notificationContentText = "কোর্সের নামঃ " + mCourseTitle;

                // Registers the channel that sendNotification builds on, then shows the message
                // through GlobalPopUp.CommonMsgPopUp.
                createNotificationChannel();
                GlobalPopUp.CommonMsgPopUp(mContext, notificationContentText);

            }

        } catch (Exception e) {
            Log.d("", "checkDeadline: ");
        }

    }

    /**
     * Notification channels exist only from Android O (API 26), so older versions skip this. The
     * channel id "MyNotification" must match the id sendNotification uses, and creating a channel
     * again with the same id does not add a second one.
     */
    private void createNotificationChannel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            String name = "My_chanel";
            String description = "New DSescription";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel("MyNotification", name, importance);
            channel.setDescription(description);
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = mContext.getSystemService(NotificationManager.class);

            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Posts a notification with the default notification sound on the "MyNotification" channel. It
     * always uses id 0, so each new post from this method replaces the previous one, and
     * setAutoCancel removes it when tapped.
     */
    private void sendNotification(String notificationContentText, String mCourseTitle) {

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, "MyNotification")
                .setSmallIcon(R.drawable.new_dsn_mukto_main_logo)
                .setContentText(notificationContentText)
                .setChannelId("MyNotification")
                .setContentTitle(mCourseTitle)
                .setSound(defaultSoundUri)
                .setAutoCancel(true);

        NotificationManager mNotificationManager =

                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotificationManager.notify(0, mBuilder.build());
    }


    /**
     * Reads the app's store listing page with Jsoup off the main thread and returns the own text
     * of one element matched by the selector. It returns null when the fetch, the selector or the
     * index fails.
     */
    public class CheckAppVersion extends AsyncTask<String, Void, String>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... voids) {
            String newVersion = null;
            try {
                // The request waits up to 30 s and sends a desktop browser user agent and a
                // referrer. .get(7) throws when too few elements match, and the catch turns that
                // into null.
                newVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=" + mContext.getPackageName() + "&hl=it")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select(".hAyfc .htlgb")
                        .get(7)
                        .ownText();
                return newVersion;
            } catch (Exception e) {
                return newVersion;
            }
        }

        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            // The version this check compares against. Only a non-null, non-empty online value is
            // compared.
            String currentVersion = "1.7.4";

            // Compares the leading part of both versions first, then the rest
            String strFirst = onlineVersion;

            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                // The first comparison takes two characters off the end of the online text and
                // cuts the current text to four and then three characters. For example, online
                // 1.8.0 gives 1.8 against 1.7, so the dialog appears. Otherwise two characters
                // come off the front of both strings: 1.7.5 gives 7.5 against 7.4, which also
                // shows the dialog, while 1.7.4 shows none. The cuts count characters, so they
                // line up for single-digit parts like these.
                strFirst = onlineVersion.substring(0, onlineVersion.length() - 1);
                strFirst = strFirst.substring(0, strFirst.length() - 1);

                String strFirstCurrent = currentVersion.substring(0, 4);
                strFirstCurrent = strFirstCurrent.substring(0, strFirstCurrent.length() - 1);

                if(Float.valueOf(strFirst) > Float.valueOf(strFirstCurrent)) {
                    showDialogToUpdateApp();
                } else {
                    onlineVersion = onlineVersion.substring(1, onlineVersion.length());
                    onlineVersion = onlineVersion.substring(1, onlineVersion.length());
                    currentVersion = currentVersion.substring(1, currentVersion.length());
                    currentVersion = currentVersion.substring(1, currentVersion.length());
                    if(Float.valueOf(currentVersion) < Float.valueOf(onlineVersion)) {
                        showDialogToUpdateApp();
                    }
                }
            }

            // Logs both strings, as cut above when the online value was compared.
            Log.d("update", "Current version " + currentVersion + "playstore version " + onlineVersion);

        }

    }


    private void showDialogToUpdateApp() {

        final Dialog dialog = new Dialog(mContext, R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popupwindowtoupdateapp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button mSubmitBtn = dialog.findViewById(R.id.submitBtn);
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = mContext.getPackageName(); // getPackageName() from Context or Activity object
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        Button mSkipBtn = dialog.findViewById(R.id.skipBtnId);
        mSkipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    /**
     * Shows notificationList in a slide-animated dialog; back closes it, outside taps do not. The
     * adapter gets the list object held at this moment, so a later reassignment of the field does
     * not reach an open dialog.
     */
    private void showNotificationDrawer() {
        final Dialog d = new Dialog(new ContextThemeWrapper(mContext, R.style.DialogSlideAnim));

        {
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d.setCanceledOnTouchOutside(false);
            d.setCancelable(true);
            d.setContentView(R.layout.popupwindowfornotification);

            RecyclerView recyclerView_all_notification = d.findViewById(R.id.notification_recycler_view);
            recyclerView_all_notification.setHasFixedSize(true);
            recyclerView_all_notification.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView_all_notification.setNestedScrollingEnabled(false);

            RecyclerView.Adapter recyclerViewAdapter = new NotificationRecyclerViewAdapter(notificationList, mContext);

            recyclerView_all_notification.setAdapter(recyclerViewAdapter);
            recyclerViewAdapter.notifyDataSetChanged();

            d.show();
        }
    }


    /**
     * Fetches the user's notifications with a GET that carries the Bearer token. It then shows
     * them in the drawer dialog, or shows a toast when there are none.
     */
    public class GetUserNotifications extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {

            // Any failure, including an error status that makes getInputStream throw, returns
            // null. onPostExecute then fails to parse it, and the list keeps its earlier contents.
            String jsonStr = null;
            try {
                URL url2 = new URL(arg0[0]);

                HttpURLConnection client2 = (HttpURLConnection) url2.openConnection();
                client2.setRequestMethod("GET");
                client2.setUseCaches(false);
                client2.setRequestProperty("Authorization", GlobalVar.gReplacingToken);
                client2.setRequestProperty("User-agent", "Java_version");
                client2.connect();

                InputStream st2 = new BufferedInputStream(client2.getInputStream());
                jsonStr = convertStreamToString(st2);

                client2.disconnect();
            } catch (Exception e) {
                Log.d("", String.valueOf(e.getMessage()));
            }
            return jsonStr;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                JSONObject jsonObj = new JSONObject(result);

                JSONObject nestedJsonObject = jsonObj.getJSONObject("notify_infos");

                JSONArray jsonArray = nestedJsonObject.getJSONArray("data");

                // The list is replaced only after notify_infos.data is found. Each item needs
                // message and created_at, and an item missing either one is skipped.
                notificationList = new ArrayList<DetailDataModelCoursesDetailContents>();

                for (int i = 0; i < jsonArray.length(); i++) {

                    try {
                        DetailDataModelCoursesDetailContents notificationData = new DetailDataModelCoursesDetailContents();

                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        String notification_text = jsonObject.getString("message");
                        String notification_time = jsonObject.getString("created_at");

                        notificationData.setmNotificationText(notification_text);


                        notificationData.setmNotificationTime(notification_time);


                        notificationList.add(notificationData);


                    } catch (Exception e) {
                        Log.d("", "onPostExecute: ");
                    }
                }
            } catch (Exception e) {
                Log.d("", "onPostExecute: ");
            }

            // For example, a response with two readable items opens the dialog with two rows. An
            // empty data array, or a failed first request, shows the toast instead.
            if ((notificationList.size()) == 0) {
                Toast.makeText(mContext, "এই মুহূর্তে আপনার কোন নোটিফিকেশন নেই", Toast.LENGTH_LONG).show();
            } else {
                showNotificationDrawer();
            }

        }

    }


    /**
     * Publishes the list through GlobalVar.g_optimizedEnrolledCourseList as the same object rather
     * than a copy, then attaches a new adapter and the flip transformer. Using the child fragment
     * manager ties the pages' lifecycle to this fragment.
     */
    private void setScreenPagerAdapterMethpod(ViewPager viewPager) {

        GlobalVar.g_optimizedEnrolledCourseList = new ArrayList<>();

        GlobalVar.g_optimizedEnrolledCourseList = optimizedEnrolledCourseList;

        mPagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager(), optimizedEnrolledCourseList);
        viewPager.setAdapter(mPagerAdapter);

        viewPager.setPageTransformer(false, new FlipPageTransformer());

    }


    /**
     * Builds one MyPageFragmentEachN per kept enrolment. Its constructor sets the enclosing
     * fragment's list field to the list passed in, so that field and the GlobalVar list are the
     * same object.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {


        public ScreenSlidePagerAdapter(FragmentManager fm, ArrayList<EnrolledCourseDataModelOptimized> optimizedCoursesList) {
            super(fm);
            optimizedEnrolledCourseList = optimizedCoursesList;
        }

        @Override
        public Fragment getItem(int position) {

            Bundle bundle = new Bundle();
            // Only the index travels in the bundle under "pos". Indices 0 to getCount() - 1 match
            // positions in the shared list.
            bundle.putInt("pos", position);

            MyPageFragmentEachN fragment = new MyPageFragmentEachN();
            fragment.setArguments(bundle);
            return fragment;
        }


        @Override
        public int getCount() {
            // Reads the outer field on every call. If that field is reassigned, the pager follows
            // the change only through notifyDataSetChanged or a new adapter.
            return optimizedEnrolledCourseList.size();
        }
    }

}
