package norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.mikhaellopez.circularimageview.CircularImageView;

import io.supercharge.shimmerlayout.ShimmerLayout;
import java.util.ArrayList;
import java.util.HashMap;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelAll;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCourses;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCoursesThumbnails;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.upgradedui.other_inside_fragments.SearchFragment;
import org.json.JSONObject;

/**
 * Course overview screen with ten parallel rows. Each row N has its own bar, list, recycler,
 * adapter, spinner, shimmer, course list, map and catNameN/catIdN pair, so any change to one row
 * has to be repeated for all ten.
 */
public class AllCourseFragment extends Fragment {

    private CircularImageView    mFooterProfileImage;
    private RecyclerView         recyclerView, recyclerView2, recyclerView3, recyclerView4, recyclerView5, recyclerView6, recyclerView7, recyclerView8, recyclerView9, recyclerView10;
    private TextView             courseText1,courseText2,courseText3,courseText4,courseText5,courseText6,courseText7,courseText8,courseText9,courseText10;
    private DrawerLayout         mDrawerLayout;
    private ImageView            mCustomHamburgMenuId, moreCourseBtn1,moreCourseBtn2,moreCourseBtn3,moreCourseBtn4,moreCourseBtn5,moreCourseBtn6,moreCourseBtn7,moreCourseBtn8,moreCourseBtn9,moreCourseBtn10,footerCasualImg;
    private LinearLayout         allCourseBtn, recomendedBtn,profileBtn,myPageBtn,downloadsBtn,mCourseNameBar1, mCourseNameBar2,mCourseNameBar3,mCourseNameBar4,mCourseNameBar5,mCourseNameBar6,mCourseNameBar7,mCourseNameBar8,mCourseNameBar9,mCourseNameBar10, mCourseList1, mCourseList2,mCourseList3,mCourseList4,mCourseList5,mCourseList6,mCourseList7,mCourseList8,mCourseList9,mCourseList10, searchBar, companyLogoLayout;
    private Animation            btnAnim3, btnAnim4;
    private NavigationView       mNavigationView;
    private ExpandableListView   mExpandableList;
    private RecyclerView.Adapter adapter, adapter2, adapter3, adapter4, adapter5, adapter6, adapter7, adapter8, adapter9, adapter10;
    private ProgressBar          mProgressSpinner, mProgressSpinner2,mProgressSpinner3,mProgressSpinner4,mProgressSpinner5,mProgressSpinner6,mProgressSpinner7,mProgressSpinner8,mProgressSpinner9,mProgressSpinner10;
    private EditText             mSearchViewEdtTxt;
    /**
     * Only the ten course lists start out empty. The thumbnail, category, partner and detail lists
     * stay null until something assigns them.
     */
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse = new ArrayList<>();
    private ArrayList<DetailDataModelCoursesThumbnails> detailListMainActivityCourseThumbnail;
    private ArrayList<DetailDataModelAll> detailListMainActivityCourseCat;
    private ArrayList<DetailDataModelAll> detailListMainActivityCoursePrtners;
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse2 = new ArrayList<>(),detailListMainActivityCourse3 = new ArrayList<>(),detailListMainActivityCourse4 = new ArrayList<>(),detailListMainActivityCourse5 = new ArrayList<>(),detailListMainActivityCourse6 = new ArrayList<>(),detailListMainActivityCourse7 = new ArrayList<>(),detailListMainActivityCourse8 = new ArrayList<>(),detailListMainActivityCourse9 = new ArrayList<>(),detailListMainActivityCourse10 = new ArrayList<>();
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnits, detailListMainActivityCourseDetailContentss, detailListMainActivityCourseDetailUnitQuizList;
    private ShimmerLayout shimmer_for_course_cat_1, shimmer_for_course_cat_2, shimmer_for_course_cat_3, shimmer_for_course_cat_4, shimmer_for_course_cat_5, shimmer_for_course_cat_6, shimmer_for_course_cat_7, shimmer_for_course_cat_8,shimmer_for_course_cat_9,shimmer_for_course_cat_10;
    ArrayList<DetailDataModelCoursesDetailContents> mContentArrayListNew;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitQuizList;
    ArrayList<DetailDataModelCoursesDetailContents> mUnitArrayListNew;
    private int     backTapCount;
    private boolean isIndicatorSet;
    private View view;
    private SharedPreferences sharedPreferences;

    // Variable Declarations
    private Context              mContext;
    private RelativeLayout       mSearchBtnIcon;

    private TextView  mTechnologicalhelpTV;
    private ImageView mPartnerWiseSearchBtn, mSubjectWiseSearchBtn;
    private TextView  partnerWiseNumber, subjectWiseNumber;
    private String catName1;
    private String catId1;
    private String catName2;
    private String catId2;
    private String catName3;
    private String catId3;
    private String catName4;
    private String catId4;
    private String catName5;
    private String catId5;
    private String catName6;
    private String catId6;
    private String catName7;
    private String catId7;
    private String catName8;
    private String catId8;
    private String catName9;
    private String catId9;
    private String catName10;
    private String catId10;

    /**
     * These URLs are built once, when the fragment is constructed, from GlobalVar.gApiBaseUrl. The
     * base URL must already be set by then, and later changes to it are not seen by this instance.
     */
    String  urlGetCourses          = GlobalVar.gApiBaseUrl + "/api/course/search/change";
    String  urlGetPartnerCourses   = GlobalVar.gApiBaseUrl + "/api/courses-change";
    String  urlGetCourseCats       = GlobalVar.gApiBaseUrl + "/api/course-categories";
    String  urlGetCourseStats      = GlobalVar.gApiBaseUrl + "/api/statistic";
    /**
     * Only page 1 of the partners list is requested.
     */
    String  urlGetAllPartners      = GlobalVar.gApiBaseUrl + "/api/partners?page=1";
    private HashMap<String, String> map1, map2, map3, map4, map5, map6, map7, map8,map9,map10;

    private SharedPreferences.Editor editor;
    private String  getPwdPrefStr;
    private String language;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        view     = inflater.inflate(R.layout.fragment_all_course, container, false);
        mContext = getContext();

        // The listeners set up below dereference these view fields straight away, so this call
        // must stay ahead of them.
        initializeIds();
        LoadLocale();
        startShimmerAnimations();
        // This starts false on every view creation. Either toggle, or a pull-to-refresh, sets it
        // to true.
        isIndicatorSet = false;

        mPartnerWiseSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both toggles show all ten bars and lists again, whichever mode was active
                // before, and only then start their load.
                mCourseNameBar1.setVisibility(View.VISIBLE);mCourseList1.setVisibility(View.VISIBLE);
                mCourseNameBar2.setVisibility(View.VISIBLE);mCourseList2.setVisibility(View.VISIBLE);
                mCourseNameBar3.setVisibility(View.VISIBLE);mCourseList3.setVisibility(View.VISIBLE);
                mCourseNameBar4.setVisibility(View.VISIBLE);mCourseList4.setVisibility(View.VISIBLE);
                mCourseNameBar5.setVisibility(View.VISIBLE);mCourseList5.setVisibility(View.VISIBLE);
                mCourseNameBar6.setVisibility(View.VISIBLE);mCourseList6.setVisibility(View.VISIBLE);
                mCourseNameBar7.setVisibility(View.VISIBLE);mCourseList7.setVisibility(View.VISIBLE);
                mCourseNameBar8.setVisibility(View.VISIBLE);mCourseList8.setVisibility(View.VISIBLE);
                mCourseNameBar9.setVisibility(View.VISIBLE);mCourseList9.setVisibility(View.VISIBLE);
                mCourseNameBar10.setVisibility(View.VISIBLE);mCourseList10.setVisibility(View.VISIBLE);

                // Partner mode uses the checked/unchecked drawables. Subject mode and refresh both
                // use the *_btn_allcourse pair, so a refresh makes the buttons look the same as
                // subject mode.
                mPartnerWiseSearchBtn.setBackgroundResource(R.drawable.partner_wise_checked);
                mSubjectWiseSearchBtn.setBackgroundResource(R.drawable.category_wise_unchecked);

                // INVISIBLE rather than GONE keeps the label's space, so switching modes does not
                // shift the layout. Only one of the two counts is shown at a time.
                subjectWiseNumber.setVisibility(View.INVISIBLE);
                partnerWiseNumber.setVisibility(View.VISIBLE);

                isIndicatorSet = true;

                // Partner mode loads partners, not categories. The row data shown afterwards
                // depends on which request finished last.
                new GetAllPartners().execute(urlGetAllPartners);
            }
        });

        mSubjectWiseSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCourseNameBar1.setVisibility(View.VISIBLE);mCourseList1.setVisibility(View.VISIBLE);
                mCourseNameBar2.setVisibility(View.VISIBLE);mCourseList2.setVisibility(View.VISIBLE);
                mCourseNameBar3.setVisibility(View.VISIBLE);mCourseList3.setVisibility(View.VISIBLE);
                mCourseNameBar4.setVisibility(View.VISIBLE);mCourseList4.setVisibility(View.VISIBLE);
                mCourseNameBar5.setVisibility(View.VISIBLE);mCourseList5.setVisibility(View.VISIBLE);
                mCourseNameBar6.setVisibility(View.VISIBLE);mCourseList6.setVisibility(View.VISIBLE);
                mCourseNameBar7.setVisibility(View.VISIBLE);mCourseList7.setVisibility(View.VISIBLE);
                mCourseNameBar8.setVisibility(View.VISIBLE);mCourseList8.setVisibility(View.VISIBLE);
                mCourseNameBar9.setVisibility(View.VISIBLE);mCourseList9.setVisibility(View.VISIBLE);
                mCourseNameBar10.setVisibility(View.VISIBLE);mCourseList10.setVisibility(View.VISIBLE);

                mPartnerWiseSearchBtn.setBackgroundResource(R.drawable.partner_wise_btn_allcourse);
                mSubjectWiseSearchBtn.setBackgroundResource(R.drawable.category_wise_btn_allcourse);

                subjectWiseNumber.setVisibility(View.VISIBLE);
                partnerWiseNumber.setVisibility(View.INVISIBLE);

                new GetCourseCategories().execute(urlGetCourseCats);

                isIndicatorSet = true;
            }
        });

        final SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) view.findViewById(R.id.pullToRefresh);
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh drops the cache directory and all ten GlobalVar course objects. The
                // next category load then cannot reuse earlier results. These are shared GlobalVar
                // fields, so any other screen reading them will also see null.
                deleteCache(mContext);

                GlobalVar.gAllCourseObjectCahced1 = null;
                GlobalVar.gAllCourseObjectCahced2 = null;
                GlobalVar.gAllCourseObjectCahced3 = null;
                GlobalVar.gAllCourseObjectCahced4 = null;
                GlobalVar.gAllCourseObjectCahced5 = null;
                GlobalVar.gAllCourseObjectCahced6 = null;
                GlobalVar.gAllCourseObjectCahced7 = null;
                GlobalVar.gAllCourseObjectCahced8 = null;
                GlobalVar.gAllCourseObjectCahced9 = null;
                GlobalVar.gAllCourseObjectCahced10 = null;

                pullToRefresh.setRefreshing(true);

                // Refresh always goes back to the subject-wise view, even if partner mode was
                // selected.
                new GetCourseCategories().execute(urlGetCourseCats);

                pullToRefresh.setRefreshing(false);

                isIndicatorSet = true;
                mPartnerWiseSearchBtn.setBackgroundResource(R.drawable.partner_wise_btn_allcourse);
                mSubjectWiseSearchBtn.setBackgroundResource(R.drawable.category_wise_btn_allcourse);

                mCourseNameBar1.setVisibility(View.VISIBLE);mCourseList1.setVisibility(View.VISIBLE);
                mCourseNameBar2.setVisibility(View.VISIBLE);mCourseList2.setVisibility(View.VISIBLE);
                mCourseNameBar3.setVisibility(View.VISIBLE);mCourseList3.setVisibility(View.VISIBLE);
                mCourseNameBar4.setVisibility(View.VISIBLE);mCourseList4.setVisibility(View.VISIBLE);
                mCourseNameBar5.setVisibility(View.VISIBLE);mCourseList5.setVisibility(View.VISIBLE);
                mCourseNameBar6.setVisibility(View.VISIBLE);mCourseList6.setVisibility(View.VISIBLE);
                mCourseNameBar7.setVisibility(View.VISIBLE);mCourseList7.setVisibility(View.VISIBLE);
                mCourseNameBar8.setVisibility(View.VISIBLE);mCourseList8.setVisibility(View.VISIBLE);
                mCourseNameBar9.setVisibility(View.VISIBLE);mCourseList9.setVisibility(View.VISIBLE);
                mCourseNameBar10.setVisibility(View.VISIBLE);mCourseList10.setVisibility(View.VISIBLE);

                // The animation is restarted here because the rows were just made visible again.
                startAnimation();

            }
        });

        /*----------------------------------------------------------------
        Header Search Box OnClick
        ----------------------------------------------------------------*/

        mSearchViewEdtTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The header text box, the search bar and the search icon all open the same search
                // screen in the same way. Keep the three listeners in step.
                SearchFragment fragment = new SearchFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // Replace, with no back-stack entry, so the back button does not pop back to this
                // fragment through the stack.
                fragmentTransaction.replace(R.id.frame_layout_id, fragment);

                // Transitions must be set before commit: the search screen enters sliding from the
                // right and leaves to the left.
                fragment.setEnterTransition(new Slide(Gravity.RIGHT));
                fragment.setExitTransition(new Slide(Gravity.LEFT));

                fragmentTransaction.commit();

            }
        });

        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SearchFragment fragment = new SearchFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_layout_id, fragment);

                fragment.setEnterTransition(new Slide(Gravity.RIGHT));
                fragment.setExitTransition(new Slide(Gravity.LEFT));

                fragmentTransaction.commit();

            }
        });

        mSearchBtnIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SearchFragment fragment = new SearchFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_layout_id, fragment);

                fragment.setEnterTransition(new Slide(Gravity.RIGHT));
                fragment.setExitTransition(new Slide(Gravity.LEFT));

                fragmentTransaction.commit();

            }
        });

        // The maps are recreated on every view creation, so entries from an earlier view are
        // dropped. The listeners above only fire after this method returns, so the maps already
        // exist when any click arrives.
        map1 = new HashMap<String, String>();
        map2 = new HashMap<String, String>();
        map3 = new HashMap<String, String>();
        map4 = new HashMap<String, String>();
        map5 = new HashMap<String, String>();
        map6 = new HashMap<String, String>();
        map7 = new HashMap<String, String>();
        map8 = new HashMap<String, String>();
        map9 = new HashMap<String, String>();
        map10 = new HashMap<String, String>();


        // The statistics request starts before the preferences are read and the animation starts.
        // Nothing shown here waits for it to finish.
        new GetCourseStat().execute(urlGetCourseStats);
        new JSONObject();

        GetPreference();

        startAnimation();
        allEvents();

        return view;
    }

}
