package norvirio.newaspaper.mymuktopathapp.upgradedui.other_inside_fragments.Mypage;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.transition.Slide;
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
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModel;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCourses;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCoursesMarks;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCoursesThumbnails;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.activity.inside_activities.footer_activities.mypage.CertificateActivity;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.MyPageFragment;

/**
 * Detail screen for one enrolled course. It shows the cover, title and partner name, and fires the
 * enroll details request. It also handles the first-use guide overlay, the certificate button, the
 * back navigation and the add-to-calendar action.
 */
public class MyPageCourseDetailFragment extends Fragment {

    /**
     * Same value as Context.MODE_PRIVATE. A Fragment does not inherit Context constants, so it is
     * declared here for getSharedPreferences.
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
    String urlec = GlobalVar.gApiBaseUrl + "/api/enroll-course-details/";

    private String ImgUrl, title, enrollId, ownerName;
    private ViewPager vpPager;


    private String coursePublishStatus;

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
    private boolean scrollStarted;
    private ArrayList<String> someListShow;
    ArrayList<DetailDataModel> thisCOurseCoordinatorList;
    ArrayList<DetailDataModel> thisCOurseFacilatorList;
    ArrayList<DetailDataModel> thisCOurseModeratorList;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> unitJourneyStatusList;
    private ArrayList<DetailDataModelCourses> detailList2 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailList3 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListAnoPart3 = new ArrayList<>();
    private ArrayList<DetailDataModelCoursesDetailContents> detailListUserInformation = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListAnoPart1 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListAnoPart2 = new ArrayList<>();
    private int firstCourse = 0;


    /**
     * Builds the view and picks the course from GlobalVar or the arguments. It then syncs those
     * values back to GlobalVar and starts the detail request. The listeners are attached last. The
     * guide overlay is shown or hidden according to the cached preference and the session flag.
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
                Intent intent=new Intent(mContext, CertificateActivity.class);
                // CertificateActivity receives the course title under the key "course_name". The
                // title may be null if no source supplied it.
                intent.putExtra("course_name", title);
                startActivity(intent);

            }
        });
        // Fresh per-view state, so tab descriptions and pulse mark counts from a previously opened
        // course do not carry over.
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
                MyPageFragment enrollCoursesFragment = new MyPageFragment();
                Bundle bundle = new Bundle();
                // The MyPageFragment receives the saved course position so it can return to the
                // same place in its list.
                bundle.putInt("coursenumber", GlobalVar.nNumberCourseBack);//sending the course number into bundle as a key-value pair
                enrollCoursesFragment.setArguments(bundle);//set bundle as fragment arguments
                // The replace is not added to the back stack, so this fragment is dropped rather
                // than kept for a later back press.
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_layout_id, enrollCoursesFragment);
                // Transitions are set on the incoming fragment before commit so they apply to this
                // replace.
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
            ImgUrl = GlobalVar.gCourseDetailCoverPhoto;
            title = GlobalVar.gCourseDetailCourseTitle;
            enrollId = GlobalVar.gEnrolledCourseEnrollId;
            ownerName = GlobalVar.gCourseDetailOwnerName;
            nthCourse = GlobalVar.gNthCourse;
            course_compltness = GlobalVar.gCourseDetailCompleteness;
        } else {
            // getArguments() can be null, and the catch covers that case. The fields then keep
            // their defaults: null strings and nthCourse 0.
            try {
                enrollId = getArguments().getString("enroll_id");
                ImgUrl = getArguments().getString("img");
                title = getArguments().getString("ttl");
                ownerName = getArguments().getString("oname");
                // getInt returns 0 when the key is absent.
                nthCourse = getArguments().getInt("nthcourse");
                course_compltness = getArguments().getString("course_compltness");
            } catch (Exception e) {
                Log.d("", "onCreateView: ");
            }
        }
        // Whichever source supplied the course, its values are written back to GlobalVar. A later
        // redirect from the content page then restores this same course. Values left null or 0 by
        // a failed argument read are written back too.
        GlobalVar.gNthCourse = nthCourse;
        GlobalVar.gCourseDetailCoverPhoto = ImgUrl;
        GlobalVar.gCourseDetailCourseTitle = title;
        GlobalVar.gEnrolledCourseEnrollId = enrollId;
        GlobalVar.gCourseDetailOwnerName = ownerName;
        GlobalVar.gCourseDetailCompleteness = course_compltness;
        GlobalVar.gCourseNumber = 0;
        // nthCourse is zeroed only after its value is saved to GlobalVar.gNthCourse. From here on
        // the calendar action reads entry 0 of gEnrollCourseList.
        nthCourse = 0;
        //sharing course texts through global variables
        GlobalVar.gCourseMotto = mCourseMotto;
        GlobalVar.gCourseObj = mCourseObj;
        GlobalVar.gCourseDesc = mCourseDesc;
        try {
            // Picasso can throw on a malformed path. The catch leaves the cover image empty
            // instead of failing view creation. fit() waits until the ImageView has been measured
            // before loading.
            Picasso.get().load(ImgUrl).fit().into(mCourseDetailCoverImage);
        } catch (Exception e) {

        }
        mCourseTitle.setText(title);
        // Content descriptions give screen readers a labelled reading of the title and partner
        // name.
        mCourseTitle.setContentDescription("Course Title: "+title);
        mCourseOwner.setText(ownerName);
        mCourseOwner.setContentDescription("Partner name: "+ ownerName);

        // Obtaining data from Api
        mapEnrolledCourse = new HashMap<>();
        // The enroll id is appended directly to the base path. A null id is concatenated as the
        // text "null".
        new GetAllEnrolledData().execute(urlec + enrollId);

        mGuideOkBtnId = view.findViewById(R.id.GuideOkBtnId);
        mCustomOverlayId = view.findViewById(R.id.customOverlayId);

        //now for the guide. Shows ok btn only once
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("cache", MODE_PRIVATE);
        // A missing key counts as true, so the guide shows on a first run. This screen never
        // writes the key; dismissal is kept only in GlobalVar.isUnitLessonPageOverlayDismissed.
        // That flag is not persisted, so the overlay returns in a new process.
        boolean alreadyShowed = sharedPreferences.getBoolean("guide_me_on", true);
        if (alreadyShowed) {
            // The session flag hides the overlay even while the stored preference still says to
            // show it.
            if (GlobalVar.isUnitLessonPageOverlayDismissed) {
                mCustomOverlayId.setVisibility(View.GONE);
            }
            // The empty listener makes the overlay clickable, so it consumes taps. While it is
            // visible, the views beneath it get no clicks.
            mCustomOverlayId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            mGuideOkBtnId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Hiding the overlay and setting the flag together keeps it hidden when this
                    // view is rebuilt in the same process.
                    mCustomOverlayId.setVisibility(View.GONE);
                    GlobalVar.isUnitLessonPageOverlayDismissed = true;

                }
            });
        } else {
            mCustomOverlayId.setVisibility(View.GONE);
        }
        //creating an instance of root view
        parentLayout = view.findViewById(android.R.id.content);
        mAddToCalenderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Snackbar carries no message text, only the action. It is anchored to the
                // activity's content root, so getActivity() must be non-null when the button is
                // tapped.
                Snackbar.make(getActivity().findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG)
                        .setActionTextColor(ContextCompat.getColor(mContext, R.color.Colorpeace))
                        .setAction("Add to Calendar", new View.OnClickListener() {
                            @Override
                            public void onClick(View v1) {
                                //Inserting event in calender
                                String endDate = GlobalVar.gEnrollCourseList.get(nthCourse).getmEndDate();
                                // An empty end date stops here with a toast. The value must not be
                                // null, since equalsIgnoreCase is called on it.
                                if (endDate.equalsIgnoreCase("")) {
                                    Toast.makeText(mContext, "No end date for this course", Toast.LENGTH_LONG).show();
                                } else {
                                    long CurrentDate = 0L;

                                    long courseEndDate = 0L;
                                    try {
                                        // Formatting today's date and parsing it back drops the
                                        // time of day, so the start is local midnight of the
                                        // current day. A tap at 14:30 gives the same value as a
                                        // tap at 00:05.
                                        Date currenTimeZone = new Date();
                                        String stringCurrentDate = new SimpleDateFormat("yyyy-MM-dd").format(currenTimeZone);
                                        CurrentDate = new SimpleDateFormat("yyyy-MM-dd").parse(stringCurrentDate).getTime();
                                        // The end date must be in yyyy-MM-dd form and is read as
                                        // local midnight at the start of that day. If either parse
                                        // throws, the value stays 0L (epoch zero). The intent is
                                        // still sent with that value.
                                        courseEndDate = new SimpleDateFormat("yyyy-MM-dd").parse(endDate).getTime();

                                    } catch (Exception e) {
                                        Log.d("", "onClick: ");
                                    }
                                    // ACTION_INSERT on the Events URI opens the calendar app's
                                    // editor prefilled with these values. Nothing is inserted
                                    // until the user confirms there.
                                    Intent intent = new Intent(Intent.ACTION_INSERT);
                                    intent.setData(CalendarContract.Events.CONTENT_URI);
                                    intent.putExtra(CalendarContract.Events.TITLE, title);
                                    intent.putExtra(CalendarContract.Events.EVENT_LOCATION, "মুক্তপাঠ");
                                    intent.putExtra(CalendarContract.Events.DESCRIPTION, mCourseDesc);

                                    Calendar beginTime = Calendar.getInstance();
                                    beginTime.set(2012, 5, 29, 18, 0);
                                    Calendar endTime = Calendar.getInstance();
                                    endTime.set(2012, 5, 29, 11, 59, 59);

                                    // Both extras are epoch milliseconds covering midnight today
                                    // to midnight of the end date. An end date three days ahead
                                    // gives a span of 3 × 86,400,000 ms. The end day itself is
                                    // outside the span.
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
}
