/*
 * Builds the detail screen for one enrolled course. The header comes from fragment arguments or,
 * after a return from a content screen, from GlobalVar; an AsyncTask then fetches the enrolment
 * details from the API. onPostExecute parses the reply into nested per-course, per-unit and
 * per-content lists and publishes them through GlobalVar fields. Only then does it attach the unit
 * pager, whose page count and pages read those globals, so data flows one way: parse, then
 * globals, then pages and the activities opened from the last-read row. Role lists, a calendar
 * event, a guide overlay and a certificate hint use the same view.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.other_inside_fragments.Mypage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.CalendarContract;
import androidx.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.SlidingTabLayout;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModel;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCourses;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesMarks;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesThumbnails;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.activity.inside_activities.footer_activities.mypage.CertificateActivity;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.MyPageFragment;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.Window;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import norvirio.newaspaper.mymuktopathapp.Adapters.FlipPageTransformer;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalPopUp;
import norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters.RecyclerViewAdapterMyPageCoordinatorList;
import norvirio.newaspaper.mymuktopathapp.activity.CourseContentActivity;
import norvirio.newaspaper.mymuktopathapp.activity.DiscussionActivity;
import norvirio.newaspaper.mymuktopathapp.activity.OtherCourseContentActivity;
import org.json.JSONArray;
import org.json.JSONObject;


/**
 * Most parse results are kept as fields so the nested AsyncTask and the pager adapter can reach
 * them. Many of these fields are reassigned to fresh lists at each step of the parse. A field's
 * value at any moment is therefore the list most recently assigned, which is not always the one
 * already stored inside an outer list.
 */
public class MyPageCourseDetailFragment extends Fragment {

    /**
     * Same value as Context.MODE_PRIVATE, so the "cache" preferences file opened in onCreateView
     * is private to this app.
     */
    private static final int MODE_PRIVATE = 0;
    private static RecyclerView recyclerView;
    private static final float thresholdOffset = 0.5F;
    private static final int thresholdOffsetPixels = 1;

    private int mIncompletedCourseCountInt;

    private TextView mCourseTitle;
    private TextView mCourseOwner;
    private TextView mLastReadLesson;
    private RecyclerView.Adapter adapter;
    private RecyclerView.Adapter adapterCO;
    private View view;
    private LinearLayout mUpperPart;

    private ImageView mCourseSettingsBtn;
    private ImageView mCourseDetailCoverImage;

    private Context mContext;

    private RelativeLayout certificateGuideSection;

    private ProgressDialog mProgressDialog;
    /**
     * Request prefix; onCreateView appends the enrol id when it starts the fetch, so id 42 gives a
     * URL ending in /api/enroll-course-details/42.
     */
    String urlec = GlobalVar.gApiBaseUrl + "/api/enroll-course-details/";

    private String ImgUrl, title, enrollId, ownerName;
    private ViewPager vpPager;


    private String coursePublishStatus;

    /**
     * Running index for content items across all units. It is incremented once per content item
     * before pulse parsing, so starting at -1 makes the first item 0, and two units of three items
     * each get ids 0 to 5. Nothing resets it, so within one fragment instance the ids keep
     * counting.
     */
    private int multiQKey = -1;
    private Button mGuideOkBtnId;
    private LinearLayout mCustomOverlayId;
    private TextView selectedUnitNumberTv;
    private TextView totalUnitNumberTv;
    private LinearLayout greyPartId;
    private ImageView goBackFromThisActivity;
    private View parentLayout;
    private ImageView mAddToCalenderBtn;
    private String DetailDescription;

    private String mCourseObj, mCourseMotto, mCourseDesc;

    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> ExamdetailListCourseDetailUnitQuizOptList;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> ExammUnitQuizList2;
    ArrayList<DetailDataModelCoursesDetailContents> ExammUnitQuizListWithOptions;
    ArrayList<DetailDataModelCoursesDetailContents> ExammUnitQuizOptList;
    List<CardView> allCardBtns;
    List<TextView> allCatBtns;
    private TextView btn;
    /**
     * Set when a drag starts and cleared by the first scroll callback after that, so the direction
     * counters in GlobalVar move exactly once per drag.
     */
    private boolean checkDirection;
    private ArrayList<DetailDataModel> coordinatorInfoList;
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> courseJourneyStatusList;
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
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> detailListCourseDetailContentss3d;
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> detailListCourseDetailLesson;
    private ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>> detailListCourseDetailPulseQuizOptList;
    private ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>> detailListCourseDetailPulseQuizOptList5d;
    private ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>>> detailListCourseDetailPulseQuizOptListForUpVdo;
    private ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>> detailListCourseDetailPulseQuizTitleList;
    private ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>> detailListCourseDetailPulseQuizTitleList5d;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseDetailUnitQuizList;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseDetailUnitQuizList2;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseDetailUnitQuizListExam;
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> detailListCourseDetailUnitQuizOptList;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseDetailUnits;
    private ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>> detailListCourseDetailVideoPulseMulti;
    private ArrayList<DetailDataModelCoursesThumbnails> detailListCourseThumbnail;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseUnit1Data;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseUnit2Data;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseUnit3Data;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListCourseUnit4Data;
    private ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> detailListCourseUnitAllData;
    private ArrayList<DetailDataModelCourses> detailListFileType;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailUnitArrayNumbers;
    ArrayList<DetailDataModelCoursesDetailContents> detailUnitNumbers;
    private ArrayList<DetailDataModel> facilatorInfoList;
    private ArrayList<DetailDataModelCoursesDetailContents> lessonJourneyStatusList;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> lessonsIntoIndexs;
    ArrayList<DetailDataModelCoursesDetailContents> mContentArrayListNew;
    ArrayList<DetailDataModelCoursesDetailContents> mContentArrayListNewPulse;
    ArrayList<DetailDataModelCoursesDetailContents> mEnrollCourseArrayList;
    private LinearLayout mHistoryContent;
    ArrayList<DetailDataModelCoursesDetailContents> mLessonArrayListNew;
    private ImageView mLessonIconView;
    private PagerAdapter mPagerAdapter;
    private ArrayList<DetailDataModelCoursesMarks> mPassPercentageArrayList;
    ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mPulseQuizList2;
    ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>> mPulseQuizList2ForUpVdo;
    ArrayList<DetailDataModelCoursesDetailContents> mPulseQuizOptList;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mPulseQuizOptListForAddingToTitle;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mPulseQuizOptListForAddingToTitleForUpVdo;
    ArrayList<DetailDataModelCoursesDetailContents> mPulseQuizOptListForUpVdo;
    ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mPulseQuizOptListOneMoreStep;
    ArrayList<DetailDataModelCoursesDetailContents> mPulseQuizTitleList;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mPulseQuizTitleList2;
    SlidingTabLayout mSlidingTabLayout;
    ArrayList<DetailDataModelCoursesDetailContents> mUnit1DataArrayList;
    ArrayList<DetailDataModelCoursesDetailContents> mUnit2DataArrayList;
    ArrayList<DetailDataModelCoursesDetailContents> mUnit3DataArrayList;
    ArrayList<DetailDataModelCoursesDetailContents> mUnit4DataArrayList;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitAllArrayList;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitArrayListNew;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitQuizList;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mUnitQuizList2;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitQuizListExam;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitQuizListMp;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitQuizListWithOptions;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitQuizListWithOptionsMp;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitQuizOptList;
    ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mVideoPulseMulti;
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> mVideoPulseMulti2d;
    ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>> mVideoPulseMultiQuizAns3d;
    ArrayList<ArrayList<ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>>>> mVideoPulseMultiQuizAns3dForUpVdo;
    ArrayList<ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>> mVideoPulseMultiQuizTitle3d;
    private HashMap<String, String> mapEnrolledCourse;
    private ArrayList<DetailDataModel> moderatorInfoList;
    private int nthCourse;
    private RecyclerView recyclerViewCO;
    /**
     * True from the start of a drag until the next scroll-state change. A second DRAGGING report
     * in the same gesture falls into the reset branch, so it cannot re-arm checkDirection.
     */
    private boolean scrollStarted;
    private ArrayList<String> someListShow;
    ArrayList<DetailDataModel> thisCOurseCoordinatorList;
    ArrayList<DetailDataModel> thisCOurseFacilatorList;
    ArrayList<DetailDataModel> thisCOurseModeratorList;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> unitJourneyStatusList;
    private ArrayList<DetailDataModelCourses> detailList2 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailList3 = new ArrayList<>();
    /**
     * Receives the course entry only when it passes the completeness filter picked by the redirect
     * flags. onPostExecute publishes it as GlobalVar.gEnrollCourseList, which the calendar action
     * reads at index 0.
     */
    private ArrayList<DetailDataModelCourses> detailListAnoPart3 = new ArrayList<>();
    private ArrayList<DetailDataModelCoursesDetailContents> detailListUserInformation = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListAnoPart1 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListAnoPart2 = new ArrayList<>();
    private int firstCourse = 0;


    /**
     * Wires views and listeners, restores or reads the course header, and starts the fetch. The
     * view returned here is shown before any course data arrives. The parts that need data, such
     * as the pager, the unit total, the role lists and the last-read row, are filled in later by
     * GetAllEnrolledData.onPostExecute.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_my_page_course_detail, container, false);
        mContext = getContext();
        mUpperPart = view.findViewById(R.id.upperPart);
        mCourseSettingsBtn = view.findViewById(R.id.courseSettingsBtnId);
        certificateGuideSection = view.findViewById(R.id.certificateGuideSection);

        mCourseSettingsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the course title is passed to the certificate screen; no id or completeness
                // goes with it from here.
                Intent intent=new Intent(mContext, CertificateActivity.class);
                intent.putExtra("course_name", title);
                startActivity(intent);

            }
        });
        // Reset before the fetch so that the parse adds exactly one entry. onPostExecute reads
        // that entry back at index 0 to fill the role lists.
        GlobalVar.gMyPageCourseDetailDescInfoForTab = new ArrayList<>();
        TextView textView = view.findViewById(R.id.nonClickableText1);
        GlobalVar.gPulseMultiMarkCount = 0;
        selectedUnitNumberTv = view.findViewById(R.id.unitSelectedNumber);
        totalUnitNumberTv = view.findViewById(R.id.unitTotalNumbers);
        mAddToCalenderBtn = view.findViewById(R.id.addtocalenderbtn);
        goBackFromThisActivity = view.findViewById(R.id.goBackFromThisActivityId);
        goBackFromThisActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back by replacing the whole host frame with a new MyPageFragment.
                // GlobalVar.nNumberCourseBack is passed under "coursenumber" so that screen knows
                // which course to show. The slide transitions are set on the new fragment before
                // commit so they apply to this replace.
                MyPageFragment enrollCoursesFragment = new MyPageFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("coursenumber", GlobalVar.nNumberCourseBack);//sending the course number into bundle as a key-value pair
                enrollCoursesFragment.setArguments(bundle);//set bundle as fragment arguments
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_layout_id, enrollCoursesFragment);
                enrollCoursesFragment.setEnterTransition((new Slide(Gravity.RIGHT)));
                enrollCoursesFragment.setExitTransition((new Slide(Gravity.LEFT)));
                fragmentTransaction.commit();
            }
        });
        mCourseDetailCoverImage = view.findViewById(R.id.CourseDetailCoverImage);

        mCourseTitle = view.findViewById(R.id.courseTitle);
        mCourseOwner = view.findViewById(R.id.ownerName);
        mLastReadLesson = view.findViewById(R.id.lastReadLessonId);

        //saving the coverphoto image in global variables
        GlobalVar.gMyCourseDetailCoverImage = mCourseDetailCoverImage;
        //Hooking with the Pager
        vpPager = view.findViewById(R.id.viewpagerUnits); // For tab

        //Finding course details data
        if (GlobalVar.isRedirectFromContentPage) {
            // A return from a content screen arrives without arguments, so the header is restored
            // from the globals this method saved on the earlier visit.
            ImgUrl = GlobalVar.gCourseDetailCoverPhoto;
            title = GlobalVar.gCourseDetailCourseTitle;
            enrollId = GlobalVar.gEnrolledCourseEnrollId;
            ownerName = GlobalVar.gCourseDetailOwnerName;
            nthCourse = GlobalVar.gNthCourse;
            course_compltness = GlobalVar.gCourseDetailCompleteness;
        } else {
            // Any failure here is swallowed. A missing argument bundle throws on the first line
            // and leaves every header field null. getInt gives 0 for a missing "nthcourse".
            try {
                enrollId = getArguments().getString("enroll_id");
                ImgUrl = getArguments().getString("img");
                title = getArguments().getString("ttl");
                ownerName = getArguments().getString("oname");
                nthCourse = getArguments().getInt("nthcourse");
                course_compltness = getArguments().getString("course_compltness");
            } catch (Exception e) {
                Log.d("", "onCreateView: ");
            }
        }
        // Saved back in both branches so a later return from a content screen can restore the same
        // header, completeness and course index.
        GlobalVar.gNthCourse = nthCourse;
        GlobalVar.gCourseDetailCoverPhoto = ImgUrl;
        GlobalVar.gCourseDetailCourseTitle = title;
        GlobalVar.gEnrolledCourseEnrollId = enrollId;
        GlobalVar.gCourseDetailOwnerName = ownerName;
        GlobalVar.gCourseDetailCompleteness = course_compltness;
        GlobalVar.gCourseNumber = 0;
        // From here on this fragment reads index 0 of every per-course list. The parse below fills
        // each such list with this one course only, so index 0 is the right one whatever value was
        // passed in.
        nthCourse = 0;
        //sharing course texts through global variables
        GlobalVar.gCourseMotto = mCourseMotto;
        GlobalVar.gCourseObj = mCourseObj;
        GlobalVar.gCourseDesc = mCourseDesc;
        try {
            // Any exception from the image load is ignored, and the cover view keeps whatever the
            // layout gave it.
            Picasso.get().load(ImgUrl).fit().into(mCourseDetailCoverImage);
        } catch (Exception e) {

        }
        mCourseTitle.setText(title);
        // The label is put in front of the text so a screen reader announces which field is being
        // read, not just the bare title or partner name.
        mCourseTitle.setContentDescription("Course Title: "+title);
        mCourseOwner.setText(ownerName);
        mCourseOwner.setContentDescription("Partner name: "+ ownerName);

        // Obtaining data from Api
        mapEnrolledCourse = new HashMap<>();
        // The fetch runs on AsyncTask's executor. Its onPreExecute shows a progress dialog and its
        // onPostExecute builds the data-driven parts of the screen. The rest of onCreateView
        // therefore must not rely on parsed data, which is still missing when it runs.
        new GetAllEnrolledData().execute(urlec + enrollId);

        mGuideOkBtnId = view.findViewById(R.id.GuideOkBtnId);
        mCustomOverlayId = view.findViewById(R.id.customOverlayId);

        //now for the guide. Shows ok btn only once
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("cache", MODE_PRIVATE);
        // guide_me_on defaults to true and nothing in this class writes it, so the overlay branch
        // runs unless a stored false exists. Inside that branch the overlay is hidden straight
        // away once GlobalVar.isUnitLessonPageOverlayDismissed is set; otherwise it stays visible
        // until the OK button is pressed.
        boolean alreadyShowed = sharedPreferences.getBoolean("guide_me_on", true);
        if (alreadyShowed) {
            if (GlobalVar.isUnitLessonPageOverlayDismissed) {
                mCustomOverlayId.setVisibility(View.GONE);
            }
            // An empty click listener makes the overlay clickable, so taps on it are consumed and
            // do not reach the views underneath while the guide is shown.
            mCustomOverlayId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Hides the overlay and sets the global flag, so the next build of this screen starts
            // with it hidden. Nothing here writes the preference.
            mGuideOkBtnId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mCustomOverlayId.setVisibility(View.GONE);
                    GlobalVar.isUnitLessonPageOverlayDismissed = true;

                }
            });
        } else {
            mCustomOverlayId.setVisibility(View.GONE);
        }
        //creating an instance of root view
        parentLayout = view.findViewById(android.R.id.content);
        // Shows a snackbar whose action builds an insert intent for the device calendar. The event
        // title is the course title, the description is mCourseDesc, and the span runs from
        // midnight today to the course end date.
        mAddToCalenderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Snackbar.make(getActivity().findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG)
                        .setActionTextColor(ContextCompat.getColor(mContext, R.color.Colorpeace))
                        .setAction("Add to Calendar", new View.OnClickListener() {
                            @Override
                            public void onClick(View v1) {
                                //Inserting event in calender
                                if (GlobalVar.gEnrollCourseList == null || GlobalVar.gEnrollCourseList.isEmpty()) {
                                    Toast.makeText(mContext, "No end date for this course", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                String endDate = GlobalVar.gEnrollCourseList.get(nthCourse).getmEndDate();
                                // During parsing, an admission status other than "0", or an end
                                // date of "null", is given the fixed far end date. So this test
                                // only catches an end date that the server sent as an empty
                                // string.
                                if (endDate.equalsIgnoreCase("")) {
                                    Toast.makeText(mContext, "No end date for this course", Toast.LENGTH_LONG).show();
                                } else {
                                    long CurrentDate = 0L;

                                    long courseEndDate = 0L;
                                    // Today is formatted and parsed back so the begin time is
                                    // midnight of the current day in the default time zone; at
                                    // half past three in the afternoon it still becomes that day's
                                    // midnight. If any parse throws, the affected value stays 0.
                                    try {
                                        Date currenTimeZone = new Date();
                                        String stringCurrentDate = new SimpleDateFormat("yyyy-MM-dd").format(currenTimeZone);
                                        CurrentDate = new SimpleDateFormat("yyyy-MM-dd").parse(stringCurrentDate).getTime();
                                        courseEndDate = new SimpleDateFormat("yyyy-MM-dd").parse(endDate).getTime();

                                    } catch (Exception e) {
                                        Log.d("", "onClick: ");
                                    }
                                    Intent intent = new Intent(Intent.ACTION_INSERT);
                                    intent.setData(CalendarContract.Events.CONTENT_URI);
                                    intent.putExtra(CalendarContract.Events.TITLE, title);
                                    intent.putExtra(CalendarContract.Events.EVENT_LOCATION, "মুক্তপাঠ");
                                    intent.putExtra(CalendarContract.Events.DESCRIPTION, mCourseDesc);

                                    Calendar beginTime = Calendar.getInstance();
                                    beginTime.set(2012, 5, 29, 18, 0);
                                    Calendar endTime = Calendar.getInstance();
                                    endTime.set(2012, 5, 29, 11, 59, 59);

                                    // Both extras are epoch milliseconds. The end is midnight at
                                    // the start of the end date, so the end day itself lies
                                    // outside the event span.
                                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, CurrentDate);
                                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, courseEndDate);
                                    startActivity(intent);
                                }
                            }
                        })
                        .show();
            }
        });

        goBackFromThisActivity.setContentDescription("Back button");
        return view;
    }
    /**
     * Swaps each ASCII digit for the matching Bengali digit and leaves every other character
     * unchanged; a unit count of 12 is shown as ১২. Used for the selected and total unit counters
     * above the pager.
     */
    public String convertEngToBn(String str) {
        return str.replace("0", "০").replace("1", "১").replace("2", "২").replace("3", "৩").replace("4", "৪").replace("5", "৫").replace("6", "৬").replace("7", "৭").replace("8", "৮").replace("9", "৯");
    }

    /**
     * Reads the whole body line by line and adds a newline after each line, including the last, so
     * a one-line reply comes back with one trailing newline. On a read error it logs and returns
     * what was read so far. The stream is closed in the finally block in both cases.
     */
    private String convertStreamToString(InputStream inputStream) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();

        String line;

        try {
            while ((line = reader.readLine()) != null) {

                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Shows a title-less dialog with the assignment message layout. It is opened from the
     * last-read row when the saved item is an assignment, and this method wires no dismiss action
     * of its own.
     */
    private void showPopUpMessageBoxAssignment() {
        final Dialog m_dialog = new Dialog(mContext, R.style.DialogCustomTheme);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        m_dialog.setContentView(R.layout.popupwindowforassignmentmsg);
        m_dialog.show();
    }

    /**
     * Fills the three horizontal role lists in a fixed chain: moderators, then facilitators, then
     * coordinators, each method calling the next. recyclerViewCO and adapterCO are reused, so
     * after the chain they refer to the coordinator list. The thisCOurse role fields must be set
     * first, as onPostExecute does just before calling this.
     */
    public void setRecyclerViewModerator() {

        recyclerViewCO = (RecyclerView) view.findViewById(R.id.my_recycler_view_moderator);
        recyclerViewCO.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewCO.setLayoutManager(mLayoutManager);
        recyclerViewCO.setNestedScrollingEnabled(false);
        adapterCO = new RecyclerViewAdapterMyPageCoordinatorList(thisCOurseModeratorList, mContext);
        recyclerViewCO.setAdapter(adapterCO);
        adapterCO.notifyDataSetChanged();
        setRecyclerViewFacilator();
    }

    public void setRecyclerViewFacilator() {

        recyclerViewCO = (RecyclerView) view.findViewById(R.id.my_recycler_view_facilator);
        recyclerViewCO.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewCO.setLayoutManager(mLayoutManager);
        recyclerViewCO.setNestedScrollingEnabled(false);
        adapterCO = new RecyclerViewAdapterMyPageCoordinatorList(thisCOurseFacilatorList, mContext);
        recyclerViewCO.setAdapter(adapterCO);
        adapterCO.notifyDataSetChanged();
        setRecyclerViewCoordinator();
    }

    public void setRecyclerViewCoordinator() {

        recyclerViewCO = (RecyclerView) view.findViewById(R.id.my_recycler_view_coordinator);
        recyclerViewCO.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewCO.setLayoutManager(mLayoutManager);
        recyclerViewCO.setNestedScrollingEnabled(false);
        adapterCO = new RecyclerViewAdapterMyPageCoordinatorList(thisCOurseCoordinatorList, mContext);
        recyclerViewCO.setAdapter(adapterCO);
        adapterCO.notifyDataSetChanged();
    }

    /**
     * The home action repeats the back icon's navigation: it replaces the frame with
     * MyPageFragment for GlobalVar.nNumberCourseBack. The certificate item does nothing here. Both
     * cases still return the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.certificate:
                break;
            case android.R.id.home:

                MyPageFragment fgb = new MyPageFragment();
                Bundle bundled = new Bundle();
                bundled.putInt("coursenumber", GlobalVar.nNumberCourseBack);
                fgb.setArguments(bundled);
                FragmentTransaction mTransactionb = getFragmentManager().beginTransaction();
                mTransactionb.replace(R.id.frame_layout_id, fgb);
                fgb.setEnterTransition(new Slide(Gravity.RIGHT));
                fgb.setExitTransition(new Slide(Gravity.LEFT));
                mTransactionb.commit();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Deletes the app's cache directory and everything in it through deleteDir. Any exception is
     * swallowed, so callers get no sign of failure.
     */
    public static void deleteCache(Context context) {
        try {

            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first, removing children before their directory, because a directory must be
     * empty before it can be deleted. It returns false at the first child that cannot be deleted
     * and leaves later siblings in place. It also returns false for null, or for a path that is
     * neither a file nor a directory.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /** The screen of the lesson that a lesson row last opened. */
    private Intent lastRead(Class<?> screen) {
        // The batch id from the parse goes under both courseID and public_uuid. progress carries
        // the completeness text saved in onCreateView. Unit and lesson ids are taken from
        // GlobalVar at the moment the row is clicked.
        return new Intent(mContext, screen)
                .putExtra("unitId", GlobalVar.currentUnitId)
                .putExtra("lesId", GlobalVar.currentLessonId)
                .putExtra("progress", GlobalVar.gCourseDetailCompleteness)
                .putExtra("courseID", GlobalVar.gBatchIdOfThisCourse)
                .putExtra("public_uuid", GlobalVar.gBatchIdOfThisCourse);
    }

    /**
     * Uses mSlidingTabLayout, so it must run after that view is found, as onPostExecute does. The
     * adapter's page count comes from GlobalVar.gEnrolledCourseUnitSize, so this is called only
     * after the parse has set that value. The flip transformer is installed with reverse drawing
     * order off.
     */
    private void setScreenPagerAdapterMethpod() {
        mPagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager(),someListShow);
        vpPager.setAdapter(mPagerAdapter);
        FlipPageTransformer flipPageTransformer = new FlipPageTransformer();
        vpPager.setPageTransformer(false, flipPageTransformer);
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setViewPager(vpPager);

    }
    /**
     * Adds one round card per unit to the label row, numbered from 1 in ASCII digits. Each card
     * and its text go into allCardBtns and allCatBtns at the unit's index, so setCompletion can
     * recolour them by position. If anything throws, no more cards are added, but setCompletion
     * still runs on the cards already made.
     */
    private void setUnits() {
        try {

            allCatBtns = new ArrayList<>();
            allCardBtns = new ArrayList<>();
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.labelLayOutid);

            for (int i = 0; i < GlobalVar.gEnrolledCourseUnitSize; i++) {
                CardView cardbtn = new CardView(mContext);
                cardbtn.setId(i);
                cardbtn.setRadius(1000);
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.custom_borderless_selected_item);
                cardbtn.setForeground(drawable);

                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                // The margins, and the 80 set on the text below, are raw pixels, not dp, so the
                // cards come out physically smaller on denser screens.
                lparams.setMargins(15, 15, 15, 15);

                cardbtn.setLayoutParams(lparams);

                cardbtn.setCardBackgroundColor(getContext().getResources().getColor(R.color.Colorpeace));

                btn = new TextView(mContext);
                btn.setText(String.valueOf(i + 1));

                btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                btn.setGravity(Gravity.CENTER);
                btn.setTextColor(Color.BLACK);
                btn.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

                btn.getLayoutParams().height = 80;
                btn.getLayoutParams().width = 80;
                btn.setPadding(2, 2, 2, 2);

                // each card's id is its unit index, so a click jumps the pager to that unit
                cardbtn.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int i = 0;
                        try {
                            i = v.getId();
                        } catch (Exception e) {
                            Log.d("", "onClick: " );
                        }
                        vpPager.setCurrentItem(i);
                    }
                });
                cardbtn.addView(btn);
                layout.addView(cardbtn);

                allCatBtns.add(btn);
                allCardBtns.add(cardbtn);


            }
        } catch (Exception e) {
            Log.d("", "setRecomCategoriesRV: ");
        }
        setCompletion();
    }
    /**
     * Colours the first N cards green with white text, where N is the size of
     * GlobalVar.gCompletedUnitNumber. It uses only the count, not the values in that list, so a
     * list of two entries marks units 1 and 2. If the list is longer than the card list, get
     * throws and the catch stops the loop, leaving the cards coloured so far.
     */
    private void setCompletion() {
        try {

            for (int i = 0; i < GlobalVar.gCompletedUnitNumber.size(); i++) {
                CardView card = allCardBtns.get(i);
                TextView text = allCatBtns.get(i);
                card.setCardBackgroundColor(getContext().getResources().getColor(R.color.Colorgreen));
                text.setTextColor(Color.WHITE);
            }
        } catch (Exception e) {
            Log.d("", "onPageScrolled: ");
        }
    }

    /**
     * The date must have at least three dash-separated parts, since the split runs outside the
     * try. The popup shows only when the deadline date is tomorrow's date. For example, deadline
     * 2024-05-11 checked on 2024-05-10, or 2024-06-01 checked on 2024-05-31.
     */
    private void checkDeadline(String dead, String course) {
        String[] dlnDateSplit = dead.split("-");
        String yearForBn = dlnDateSplit[0];
        String monthForBn = dlnDateSplit[1];
        String dayForBn = dlnDateSplit[2];

        try {
            // Adding one day to today also rolls the month and year over. Calendar months count
            // from zero, so the +1 makes the month match the month part of the date text.
            Calendar next = Calendar.getInstance();
            next.add(Calendar.DAY_OF_MONTH, 1);
            if (Integer.parseInt(yearForBn) == next.get(Calendar.YEAR)
                    && Integer.parseInt(monthForBn) == next.get(Calendar.MONTH) + 1
                    && Integer.parseInt(dayForBn) == next.get(Calendar.DAY_OF_MONTH)) {
                String note = "কোর্সের নামঃ " + course;
                // No notification is posted on this path; only the channel is created, and the
                // note with the course name goes to GlobalPopUp.CommonMsgPopUp.
                createNotificationChannel();
                GlobalPopUp.CommonMsgPopUp(mContext, note);
            }
        } catch (Exception e) {
            Log.d("", "checkDeadline: ");
        }
    }
    /**
     * Notification channels exist only from Android 8.0 (API 26), so older versions skip this.
     * Creating a channel whose id already exists does not add a second one, so repeated calls
     * leave one channel. The id must match the one sendNotification posts to.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "MyNotification";
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "My_chanel", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("New DSescription");
            NotificationManager notificationManager = mContext.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
    /**
     * Posts to the MyNotification channel with the fixed id 0, so each call replaces the last
     * notification this app posted with that id. On Android 8.0 and later it is shown only if
     * createNotificationChannel has run. It uses the default notification sound, and auto-cancel
     * removes it when tapped.
     */
    private void sendNotification(String content, String cource) {
        String CHANNEL_ID = "MyNotification";
        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.new_dsn_mukto_main_logo)
                .setContentText(content)
                .setChannelId(CHANNEL_ID)
                .setContentTitle(cource)
                .setSound(ringtoneUri)
                .setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(0, mBuilder.build());
    }


    /**
     * Performs the GET off the main thread, then does all parsing and view building in
     * onPostExecute on the main thread. It reads and writes the fragment's fields directly, so it
     * assumes the views found in onCreateView still belong to the live screen when the reply
     * arrives.
     */
    public class GetAllEnrolledData extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created here and dismissed only at the very end of onPostExecute.
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage("পাঠতালিকা লোড হচ্ছে...");
            mProgressDialog.show();

        }

        @Override
        protected String doInBackground(String... urls) {
            String result = null;
            URL url;
            HttpURLConnection urlConnection = null;
            try {
                url = new URL(urls[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setUseCaches(false);
                urlConnection.setRequestProperty("Authorization", GlobalVar.gReplacingToken);
                urlConnection.setRequestProperty("User-agent", "Java_version");
                urlConnection.connect();
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                result = convertStreamToString(in);
                urlConnection.disconnect();
            } catch (Exception e) {
                Log.d("", String.valueOf(e.getMessage()));
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return result;
        }



    

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (s == null) {
                Toast.makeText(mContext, "Could not load course details", Toast.LENGTH_LONG).show();
            }

            // Every list rebuilt here starts empty. A parse step that skips its add therefore
            // leaves a zero-size list rather than data from an earlier course.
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

            // Runs exactly once. The loop only wraps the single parse so one catch covers it, and
            // any exception that reaches that catch ends the whole parse, keeping whatever was
            // added so far.
            for (int i = 0; i < 1; i++) {
                try {
                    DetailDataModelCourses markData = new DetailDataModelCourses();
                    JSONObject jSonObject = new JSONObject(s);
                    // The raw reply is stored in GlobalVar before any field is read, so it is
                    // there even when a later step fails.
                    GlobalVar.gMyPageCourseDetailObjectCahced = jSonObject;
                    JSONObject dataObjectFile = jSonObject.getJSONObject("data");
                    JSONObject jsonCourse = dataObjectFile.getJSONObject("Course");
                    dataObjectFile.getString("id");
                    String completeness = dataObjectFile.getString("course_completeness");
                    String averageRatingAllUserOfThisCourse = dataObjectFile.getString("rating");
                    // parseDouble accepts values such as "87.5". A non-numeric value throws here
                    // and ends the parse before any course data is stored.
                    double COURSECOMPLTNESS = Double.parseDouble(completeness);
                    JSONArray jsonExam = dataObjectFile.getJSONArray("exam");
                    JSONArray jsonQuiz = dataObjectFile.getJSONArray("quiz");
                    JSONArray jsonAssignment = dataObjectFile.getJSONArray("assignment");
                    int exam_numbers = jsonExam.length();
                    int assignment_numbers = jsonAssignment.length();

                    // Only the first quiz's attempt value is kept; with no quizzes it stays empty.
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
                    long current_time = 0, this_course_eneded = 0;
                    // current_time and this_course_eneded are both midnight values in the default
                    // time zone, so the date tests below compare whole days. If parsing fails,
                    // both stay 0, and neither strict comparison then holds, so the Running and
                    // NonEnded filters reject the course.
                    try {
                        // Real dates are read only for admission status "0". A "null" end date in
                        // that case, and every other status, get the fixed far end date, which
                        // keeps such courses on the not-yet-ended side of the date tests.
                        if (admissionStatus.equalsIgnoreCase("0")) {
                            startDate33 = jsonCourse.getString("start_date");
                            endDate55 = jsonCourse.getString("end_date");
                            if (endDate55.equalsIgnoreCase("null")) {
                                endDate55 = "2060-07-05";
                            }
                        } else {
                            // any other admission status uses a fixed far end date
                            endDate55 = "2060-07-05";
                        }
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        this_course_eneded = dateFormat.parse(endDate55).getTime();

                        String current_date_string = dateFormat.format(new Date());
                        current_time = dateFormat.parse(current_date_string).getTime();
                    } catch (Exception ex) {
                        Log.d("", "onPostExecute: ");
                    }

                    // The Course object's id is stored as the batch id. lastRead sends it as both
                    // courseID and public_uuid, and the wishlist checks below compare against it.
                    GlobalVar.gBatchIdOfThisCourse = jsonCourse.getString("id");
                    coursePublishStatus = jsonCourse.getString("published_status");
                    // Everything below is parsed only for a published course ("1"). For any other
                    // value the per-course lists stay empty, and the index-0 lookups after the
                    // loop throw inside their own try and leave those globals unchanged.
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

                        // certificate_approval_status is optional; when it is missing, the global
                        // keeps its previous value.
                        try{
                            GlobalVar.gCertificateAppStatus =jsonCourse.getString("certificate_approval_status");
                        }catch(Exception e){
                            Log.d("", "onPostExecute: ");
                        }

                        // Only literal <p> and </p> tags are removed, so
                        // "<p>Learn</p><p>Share</p>" becomes "LearnShare", while any other tag
                        // stays in the text.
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

                        // The redirect flags are tested in order, so the first one set decides.
                        // With Ended set, a course at 100 is kept. With Running set, it is kept
                        // only below 100 with today before its end day. With no flag set, any
                        // course below 100 is kept, whatever its dates.
                        if (GlobalVar.isRedirectFromProfileEndedBtn) {
                            // The value parsed by parseDouble above is compared, so "100" and
                            // "100.0" both count as complete.
                            if (COURSECOMPLTNESS >= 100) {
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
                            // The wishlist is scanned in full, so a course id listed twice adds
                            // the course twice.
                            for (int m = 0; m < GlobalVar.gWishListArray.size(); m++) {
                                if (GlobalVar.gBatchIdOfThisCourse.equalsIgnoreCase(GlobalVar.gWishListArray.get(m).getWishListId())) {
                                    detailListAnoPart3.add(detail2);
                                }
                            }
                        } else {
                            if (COURSECOMPLTNESS < 100) {
                                detailListAnoPart3.add(detail2);
                            }
                        }

                        // A missing role array throws out to the outer catch, which ends the whole
                        // parse, including the syllabus.
                        JSONArray coordinatorList = jsonCourse.getJSONArray("Coordinator");
                        JSONArray facilatorList = jsonCourse.getJSONArray("Facilitator");
                        JSONArray moderatorList = jsonCourse.getJSONArray("Moderator");
                        // Coordinators, facilitators and moderators each go into their own list.
                        coordinatorInfoList = new ArrayList<>();
                        facilatorInfoList = new ArrayList<>();
                        moderatorInfoList = new ArrayList<>();
                        DetailDataModel coordinaotorInfo, facilatorInfo, moderatorInfo;

                        // The three role loops share one try, so a malformed entry stops its loop
                        // and skips the later loops. For example, a coordinator without UserInfo
                        // leaves the facilitator and moderator lists empty. Each entry must have
                        // User.name and User.UserInfo.photo_name.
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

                                facilatorInfoList.add(facilatorInfo);
                            }

                            for (int q = 0; q < moderatorList.length(); q++) {
                                moderatorInfo = new DetailDataModel();
                                JSONObject jsonObjectModerator = moderatorList.getJSONObject(q).getJSONObject("User");
                                JSONObject jsonObjectModeratorProImg = jsonObjectModerator.getJSONObject("UserInfo");

                                String moderatorName = jsonObjectModerator.getString("name");

                                moderatorInfo.setmCourseModeratorProfilePhoto(jsonObjectModeratorProImg.getString("photo_name"));
                                moderatorInfo.setCharacterName(moderatorName);

                                moderatorInfoList.add(moderatorInfo);
                            }
                        } catch (Exception ex) {
                            Log.d("", "onPostExecute: ");
                        }

                        // Marks, units, course, thumbnail, owner and syllabus contents share this
                        // try, so a missing key at any step skips every later step. For example, a
                        // course without "owner" keeps its thumbnail entry but gets no unit
                        // contents.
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

                            // Same flag cascade as for the course entry, except that the no-flag
                            // case here also requires today to be before the end day. So with no
                            // flag set, an overdue unfinished course gets a course entry but no
                            // marks entry.
                            if (GlobalVar.isRedirectFromProfileEndedBtn) {
                                if (COURSECOMPLTNESS >= 100) {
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
                                if (COURSECOMPLTNESS < 100 && current_time < this_course_eneded) {
                                    mPassPercentageArrayList.add(marks);
                                }
                            }

                            // The unit count set here drives the pager's page count, the unit
                            // cards and the total shown above the pager.
                            JSONArray unitArray = syllabusObject.getJSONArray("units");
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

                            // The nested course object's id becomes
                            // GlobalVar.gCourseIdOfThisCourse. Later, that id decides whether the
                            // saved last-read title belongs to this course.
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

                            // Filtered like the course entry, with the same no-flag rule:
                            // completeness below 100, with no date test.
                            if (GlobalVar.isRedirectFromProfileEndedBtn) {
                                if (COURSECOMPLTNESS >= 100) {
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
                                if (COURSECOMPLTNESS < 100) {
                                    GlobalVar.gCourseIdListForCourseId.add(courseData);
                                }
                            }

                            DetailDataModelCoursesThumbnails thumbnails = new DetailDataModelCoursesThumbnails();
                            thumbnails.setCover_code_image(course.getJSONObject("thumnail").getString("file_encode_path"));

                            // Filtered like the marks, including the end-day test in the no-flag
                            // case.
                            if (GlobalVar.isRedirectFromProfileEndedBtn) {
                                if (COURSECOMPLTNESS >= 100) {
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

                            // The owner entry is stored without filtering and is published as
                            // GlobalVar.gEnrolledInstitution.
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
                                // Units sit under the string keys "0", "1" and so on, next to
                                // other keys in the syllabus. The loop assumes exactly two
                                // non-unit keys, one of them "units", so a syllabus with five keys
                                // reads units "0" to "2". A missing numeric key throws and ends
                                // the loop, which drops every later unit.
                                for (int j = 0; j < syllabusObject.length() - 2; j++) {
                                    JSONObject unitObject = syllabusObject.getJSONObject(j + "");
                                    detailList6 = new ArrayList<>();
                                    JSONArray lessonsArray = unitObject.getJSONArray("lessons");

                                    try {
                                        mLessonArrayListNew = new ArrayList<>();
                                        // Lessons are kept in server order. A bad lesson entry
                                        // ends the lesson list for that unit, but the unit's
                                        // contents are still read below.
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

                                        // Contents also sit under "0", "1" and so on, next to
                                        // "lessons", hence length minus one; a unit with "lessons"
                                        // and three contents reads "0" to "2". An exception thrown
                                        // outside the inner tries ends this unit's content loop,
                                        // but the partial lists are still stored for the unit
                                        // afterwards.
                                        for (int k = 0; k < unitObject.length() - 1; k++) {
                                            JSONObject keyObject = unitObject.getJSONObject(k + "");
                                            DetailDataModelCoursesDetailContents detailDataModelCoursesDetailContents = new DetailDataModelCoursesDetailContents();
                                            JSONObject dataObject = keyObject.getJSONObject("data");

                                            // fields that fail to parse stay empty
                                            String chooseVideoType = "", docType = "", desc = "", duration = "", quiz = "", title = "", contentType = "",
                                                    externalMessage = "", liveClassLink = "", liveClassStartTime = "", liveClassEndTime = "";
                                            // Keys are read in a fixed order, and the setters run
                                            // only if every read succeeds. A missing key leaves
                                            // the model blank and keeps the empty defaults for
                                            // values not yet read. content_type is read late, so a
                                            // missing "pulse", for example, leaves contentType
                                            // empty and sends the item to the general list.
                                            try {
                                                String ansRand = dataObject.getString("ans_rand");
                                                String attempt = dataObject.getString("attempt");
                                                chooseVideoType = dataObject.getString("choose_video_type");
                                                docType = dataObject.getString("choose_doc_type");
                                                desc = dataObject.getString("desc");
                                                String isDownloadable = dataObject.getString("downloadable");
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
                                                // A video with choose_video_type "0" carries an
                                                // external link. Other videos keep an empty link,
                                                // which later sends them down the multi-question
                                                // path.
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
                                                // choose_doc_type "0" also reads external_link,
                                                // whatever the content type is.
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
                                                // On failure the link and live-class values are
                                                // cleared, so a partial read is not used by the
                                                // steps below.
                                                externalMessage = "";
                                                liveClassLink = "";
                                                liveClassStartTime = "";
                                                liveClassEndTime = "";
                                                Log.d("", "onPostExecute: ");
                                            }

                                            // Every item is added here, whether parsed or blank,
                                            // so detailUnitNumbers keeps one entry per content key
                                            // read.
                                            detailUnitNumbers.add(detailDataModelCoursesDetailContents);

                                            // Items are routed by content type: exams to the
                                            // second list, assignments to the third, quizzes to
                                            // the fourth, and everything else, including an empty
                                            // type, to the first. These become the four unit-data
                                            // lists published in profileInfo.
                                            if (contentType.equalsIgnoreCase("exam")) {
                                                // time is read outside the inner try, so an exam
                                                // without it throws out of this unit's content loop.
                                                String examTime = dataObject.getString("time");
                                                String loadFrom = "", quesCatIdExam = "", endDateExam = "", quesNumString = "", quesLimitString = "", examQuesIds = "";
                                                try {
                                                    loadFrom = dataObject.getString("ques_load_from");
                                                    quesCatIdExam = dataObject.getString("ques_cat_id");
                                                    endDateExam = dataObject.getString("end_date");
                                                    // checkDeadline may show the deadline popup while
                                                    // parsing is still running. If the date has fewer
                                                    // than three dash-separated parts, it throws here,
                                                    // and ques_num, ques_limit and the id lists stay
                                                    // empty.
                                                    checkDeadline(endDateExam, course_alias_nae);
                                                    JSONObject quesNumObject = dataObject.getJSONObject("ques_num");
                                                    // Counts are joined as low,medium,high, so low 2,
                                                    // medium 3 and high 1 give "2,3,1".
                                                    quesNumString = quesNumObject.getString("low") + "," + quesNumObject.getString("medium") + "," + quesNumObject.getString("high");
                                                    JSONObject quesLimitObject = dataObject.getJSONObject("ques_limit");
                                                    quesLimitString = quesLimitObject.getString("low") + "," + quesLimitObject.getString("medium") + "," + quesLimitObject.getString("high");
                                                    if (loadFrom.equalsIgnoreCase("0")) {
                                                        String examMarks = dataObject.getString("marks");
                                                        dataObject.getString("time");
                                                        dataObject.getString("attempt");
                                                        JSONArray ansArray = keyObject.getJSONArray("ques_ids");
                                                        try {
                                                            for (int aIdCnt = 0; aIdCnt < ansArray.length(); aIdCnt++) {
                                                                // Each id is prefixed with a comma, so ids 7 and 9
                                                                // give ",7,9" with a leading comma. The marks list
                                                                // below is joined the same way.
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
                                                // A quiz whose fields fail to parse is logged and
                                                // left out of the quiz list, but it stays in
                                                // detailUnitNumbers.
                                                try {
                                                    String load_from = dataObject.getString("ques_load_from");
                                                    String quesCatId = dataObject.getString("ques_cat_id");
                                                    JSONObject quesNumObject = dataObject.getJSONObject("ques_num");
                                                    String quesNumString = quesNumObject.getString("low") + "," + quesNumObject.getString("medium") + "," + quesNumObject.getString("high");
                                                    JSONObject quesLimitObject = dataObject.getJSONObject("ques_limit");
                                                    String quesLimitString = quesLimitObject.getString("low") + "," + quesLimitObject.getString("medium") + "," + quesLimitObject.getString("high");
                                                    String quizIdss = "";
                                                    // Marks, time, attempt and explicit question ids are
                                                    // read only when ques_load_from is "0"; for any
                                                    // other value the id string stays empty.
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

                                            // contentDetail is the item's display model. Linked
                                            // videos, documents with doc type "0" and text items
                                            // copy the values parsed above. Uploaded videos, other
                                            // documents, images and audio fill it from the item's
                                            // content object.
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
                                                        readContentObject = true;
                                                    }
                                                } else if (contentType.equalsIgnoreCase("image") || contentType.equalsIgnoreCase("audio")) {
                                                    readContentObject = true;
                                                } else if (contentType.equalsIgnoreCase("live_class")) {
                                                    // A live class keeps only its link, start time, end
                                                    // time and title; its content type is not set on
                                                    // this model.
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

                                                // For documents, images and audio, a missing or
                                                // malformed content object is caught right here, so
                                                // the item is still added with whatever fields were
                                                // set before the failure.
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
                                                        // The content object's title was set above and is
                                                        // replaced here by the data object's title, so the
                                                        // data title is the one stored.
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
                                                // Reached only if nothing escaped to the outer
                                                // catch. After an uploaded video is dropped, later
                                                // items in this list sit one index earlier than
                                                // their entries in detailUnitNumbers.
                                                mContentArrayListNew.add(contentDetail);
                                            } catch (Exception ex) {
                                                Log.d("", "onResponse: ");
                                            }

                                            detailList5 = new ArrayList<>();
                                            if (contentType.equalsIgnoreCase("exam")) {
                                                try {
                                                    // The question list is parsed once for each key of
                                                    // the item object. Each round reads the same
                                                    // ques_list into new lists, so the lists left in the
                                                    // fields are those from the last round.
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

                                                            // A question with an empty type keeps only its
                                                            // title, id, the full question array and the content
                                                            // type. Any other type also gets its body, type and
                                                            // title-content fields, plus an options list.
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

                                                                // Options lists are added in question order and only
                                                                // for typed questions. Position n therefore holds
                                                                // the options of the n-th typed question.
                                                                ExammUnitQuizList2.add(ExammUnitQuizOptList);
                                                            }
                                                        }
                                                    }
                                                } catch (Exception ex) {
                                                    Log.d("", "onResponse: ");
                                                }
                                            }

                                            // Counted for every item that reaches this point,
                                            // whether or not it has pulse questions.
                                            multiQKey++;
                                            if (externalMessage.isEmpty() && contentType.equalsIgnoreCase("video")) {
                                                // a video without an external link carries its pulse questions in multi_ques_list
                                                JSONArray multiQuesList = new JSONArray();
                                                // A missing multi_ques_list leaves an empty array,
                                                // which gives the item an empty pulse list.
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
                                                        // With an empty pulse time the entry gets no time,
                                                        // id or hasQuiz marker, but it is still added below.
                                                        if (!pulseTime.isEmpty()) {
                                                            pulseContent.setmPulseOfVideoMulti(pulseTime);
                                                            pulseContent.setmPulseOfVideoMultiId(multiQKey);
                                                            pulseContent.setmHasQuiz("hasQuiz");
                                                            pulseContent.setTitle_content(title);
                                                        }
                                                        try {
                                                            multiQuesObject.getJSONArray("ques_list");
                                                            JSONArray quesIdArray = multiQuesObject.getJSONArray("ques_ids");
                                                            mUnitQuizListMp = new ArrayList<>();
                                                            mUnitQuizListWithOptionsMp = new ArrayList<>();
                                                            mPulseQuizTitleList = new ArrayList<>();
                                                            mPulseQuizOptListForAddingToTitle = new ArrayList<>();
                                                            mPulseQuizOptListForAddingToTitleForUpVdo = new ArrayList<>();
                                                            String multiQuesIds = "";
                                                            try {
                                                                // Each question id gets one placeholder title and a
                                                                // one-option list; that option carries only its
                                                                // group's pulse time.
                                                                for (int n = 0; n < quesIdArray.length(); n++) {
                                                                    multiQuesIds += "," + quesIdArray.getString(n);
                                                                    DetailDataModelCoursesDetailContents pulseTitle = new DetailDataModelCoursesDetailContents();
                                                                    mPulseQuizOptList = new ArrayList<>();
                                                                    mPulseQuizOptListForUpVdo = new ArrayList<>();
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
                                                        // After this loop, the title and option fields hold
                                                        // the lists of the last multi-question entry, and
                                                        // those are what the per-item step below stores for
                                                        // this video.
                                                        mPulseQuizOptListOneMoreStep.add(mPulseQuizOptListForAddingToTitleForUpVdo);
                                                    }
                                                } catch (Exception ex) {
                                                    Log.d("", "onResponse: ");
                                                }
                                            } else {
                                                // Here ques_ids is optional. Each option carries the
                                                // ids joined so far, so ids 4 and 8 give ",4" on the
                                                // first option and ",4,8" on the second.
                                                JSONArray quesIdArray = new JSONArray();
                                                try {
                                                    quesIdArray = keyObject.getJSONArray("ques_ids");
                                                } catch (Exception ex) {
                                                    Log.d("", "onPostExecute: ");
                                                }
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

                                            // These four appends run once per item. Within a unit
                                            // the pulse lists therefore line up by position with
                                            // detailUnitNumbers, as long as no earlier item threw
                                            // out of the loop.
                                            mVideoPulseMulti2d.add(mContentArrayListNewPulse);
                                            mPulseQuizList2.add(mPulseQuizOptListForAddingToTitle);
                                            mPulseQuizList2ForUpVdo.add(mPulseQuizOptListOneMoreStep);
                                            mPulseQuizTitleList2.add(mPulseQuizTitleList);
                                        }
                                    } catch (Exception ex) {
                                        Log.d("", "onPostExecute: ");
                                    }

                                    // One entry per unit, in unit key order, so index u in each of
                                    // these lists is unit key u.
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
                            // journey_status holds one array per unit of lesson entries with start
                            // and completeness values. A bad lesson entry ends that unit's list
                            // early. A missing array skips this block and leaves
                            // unitJourneyStatusList unchanged.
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

                        // Completeness is stored as raw text under two setters, together with the
                        // course rating. The attempt set earlier goes with it into
                        // GlobalVar.gEnrollCourseIdAttempt.
                        markData.setmEcCompleteness(completeness);
                        markData.setmCourseratingOptimized(averageRatingAllUserOfThisCourse);
                        markData.setmCourseCompltnessOptimized(completeness);
                        // Each per-course list gets exactly one entry here, the lists built above.
                        // Index 0 is therefore this course, which matches the index onCreateView
                        // forced nthCourse to.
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
                        GlobalVar.gEnrollCourseIdAttempt.add(markData);
                    }
                } catch (Exception ex) {
                    Log.d("", "onPostExecute: ");
                }
            }

            // Runs even when the parse failed, so the tab info always gets one entry. In that case
            // the role lists are whatever the fields held before.
            coordinatorInfo.setmCoordinatorInfoList(coordinatorInfoList);
            coordinatorInfo.setmFacilatorInfoList(facilatorInfoList);
            coordinatorInfo.setmModeratorInfoList(moderatorInfoList);
            GlobalVar.gMyPageCourseDetailDescInfoForTab.add(coordinatorInfo);

            // profileInfo gathers every per-course list into one object. Screens then look them up
            // by course index through GlobalVar.courseContentDetailList.get(0).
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
            // Published before the pager is attached, because the pages and the lookups below read
            // these globals.
            GlobalVar.courseContentDetailList = detailListCourse;
            GlobalVar.gEnrollCourseList = detailListAnoPart3;

            // Shows the unit total in Bengali digits, using the count set during the parse. If the
            // parse stopped before the units, this is whatever value the global already held.
            totalUnitNumberTv.setText(convertEngToBn(String.valueOf(GlobalVar.gEnrolledCourseUnitSize)));

            vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The first scroll callback of a drag gives the direction. Dragging from page
                    // 2 toward page 3 reports position 2 with a small offset such as 0.1, which
                    // counts as right. Dragging back toward page 1 reports position 1 with an
                    // offset near 0.9, which counts as left. GlobalVar.gUnitDetailNumber moves by
                    // one per drag.
                    if (checkDirection) {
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
                    int currentItem = vpPager.getCurrentItem();
                    // Runs on every scroll callback, so the selected-unit number follows the
                    // pager, shown 1-based in Bengali digits.
                    selectedUnitNumberTv.setText(convertEngToBn(String.valueOf(currentItem + 1)));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // A drag start arms the direction check. Any other state change, or a repeated
                    // drag report, resets scrollStarted for the next gesture.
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
            // someListShow is an empty title list. The adapter takes it as given, and its page
            // count does not depend on it.
            setScreenPagerAdapterMethpod();

            try {
                // Copies the lists for course index nthCourse, which is 0, into per-screen
                // globals. The exam and quiz totals are one more than the item count, so 3 exams
                // give 4. If the course was not published, these lists are empty: the first get
                // throws and leaves every global in this block unchanged.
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
                GlobalVar.gTotalExamNumberThisCourse = ((ArrayList) GlobalVar.courseContentDetailList.get(0)
                        .getmUnitDataArrayListContent2().get(nthCourse)).size() + 1;
                GlobalVar.gTotalQuizNumberThisCourse = ((ArrayList) GlobalVar.courseContentDetailList.get(0)
                        .getmUnitDataArrayListContent4().get(nthCourse)).size() + 1;
            } catch (Exception ex) {
                Log.d("", "onPostExecute: ");
            }

            mHistoryContent = (LinearLayout) view.findViewById(R.id.historyContent);
            greyPartId = (LinearLayout) view.findViewById(R.id.greyPartId);
            // The last-read row is shown only when the screen was reached from a content page.
            // Otherwise the row and the grey part are hidden and get no listener.
            if (!GlobalVar.isRedirectFromContentPage) {
                mHistoryContent.setVisibility(View.GONE);
                greyPartId.setVisibility(View.GONE);
            } else {
                mHistoryContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag is read again at click time. If it has been cleared since the
                        // listener was set, the toast is shown and nothing is opened.
                        if (GlobalVar.isRedirectFromContentPage) {
                            String gContentIconType = GlobalVar.gContentIconType;
                            // Dispatches on the stored icon type. Manual content and live classes
                            // open OtherCourseContentActivity, discussions open
                            // DiscussionActivity, video opens CourseContentActivity, and
                            // assignments show the popup. Quiz and exam do nothing, and any other
                            // type opens OtherCourseContentActivity.
                            if (gContentIconType.equalsIgnoreCase("manual_content")) {
                                Intent intent = lastRead(OtherCourseContentActivity.class);
                                startActivity(intent);
                            } else if (!gContentIconType.equalsIgnoreCase("quiz")
                                    && !gContentIconType.equalsIgnoreCase("exam")) {
                                if (gContentIconType.equalsIgnoreCase("assignment")) {
                                    showPopUpMessageBoxAssignment();
                                } else if (gContentIconType.equalsIgnoreCase("live_class")) {
                                    Intent intent = lastRead(OtherCourseContentActivity.class);
                                    startActivity(intent);
                                } else if (gContentIconType.equalsIgnoreCase("discussion")) {
                                    Intent intent = lastRead(DiscussionActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = lastRead(gContentIconType.equalsIgnoreCase("video")
                                            ? CourseContentActivity.class : OtherCourseContentActivity.class);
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
            // The icon is picked by comparing the saved last-read value with content type names.
            // Any other non-null value gets the play icon, and null leaves the layout's icon in
            // place.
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

            // The last-read title is shown only when it was saved for this course, matched against
            // the nested course id from the parse. If the parse never set that id, the value left
            // from an earlier course is used in the comparison.
            if (gCourseIdOfThisCourse.equalsIgnoreCase(GlobalVar.gLastReadLessonCourseId)) {
                mLastReadLesson.setText(GlobalVar.gLastReadLessonTitle);
            } else {
                mLastReadLesson.setText("");
            }

            // The entry added above is the only one since onCreateView reset this list, so index 0
            // holds this course's roles.
            thisCOurseFacilatorList = GlobalVar.gMyPageCourseDetailDescInfoForTab.get(0).getmFacilatorInfoList();
            thisCOurseModeratorList = GlobalVar.gMyPageCourseDetailDescInfoForTab.get(0).getmModeratorInfoList();
            thisCOurseCoordinatorList = GlobalVar.gMyPageCourseDetailDescInfoForTab.get(0).getmCoordinatorInfoList();
            setRecyclerViewModerator();

            // Only the exact text "100" shows the certificate hint. "100.0" would not, unlike the
            // numeric test used during the parse.
            if (course_compltness.equalsIgnoreCase("100")) {
                certificateGuideSection.setVisibility(View.VISIBLE);
            }
            // Closed last, so the progress dialog stays up if anything above throws out of this
            // method.
            mProgressDialog.dismiss();
        }
    }

    /**
     * Makes one MyPageDetailFragmentEachN per unit and passes it the page position and the course
     * index, which is always 0 after onCreateView. The state adapter destroys off-screen pages and
     * saves their state, so each page works only from these arguments and the globals.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm,ArrayList<String> listTitle) {
            super(fm);
            // Stores the given list into the outer field it was taken from, so someListShow still
            // refers to that same list.
            someListShow = listTitle;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle=new Bundle();
            bundle.putInt("pos",position);
            bundle.putInt("nth",nthCourse);
            MyPageDetailFragmentEachN demoObject = new MyPageDetailFragmentEachN();
            demoObject.setArguments(bundle);
            return demoObject;
        }

        @Override
        public int getCount() {
            // The page count is the unit count from the parse. It must be set before the adapter
            // is attached, because ViewPager reads it at that point.
            return GlobalVar.gEnrolledCourseUnitSize;
        }


    }
}
