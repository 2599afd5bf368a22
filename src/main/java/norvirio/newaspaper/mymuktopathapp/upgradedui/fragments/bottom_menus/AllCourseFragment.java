/*
 * Fills a screen of up to ten horizontal course rows. Each row is loaded by a background task that
 * posts a filter map to the course endpoint and turns the JSON data array into
 * DetailDataModelCourses items for a RecyclerViewAdapterCategory_1. Loading is a chain: the
 * statistics request fills the count badges and then asks for the category list, and each row's
 * onPostExecute fills the next row's map and starts the next row's task, so within one chain the
 * rows load one after another. In subject mode each row's parsed response is kept in a GlobalVar
 * object, later loads rebuild the row from that object, and pull-to-refresh clears those objects
 * and the cache directory first. The partner button runs a second chain that fills the same ten
 * rows from the partner list, and any row whose course list comes back empty is hidden.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.transition.Slide;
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
import androidx.core.view.GravityCompat;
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
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelAll;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCourses;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesThumbnails;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.fragments.SearchFragment;
import org.json.JSONObject;
import android.view.animation.AnimationUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.LinearLayoutManagerWithSmoothScroller;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import norvirio.newaspaper.mymuktopathapp.activity.outside_activities.LoginActivity;
import norvirio.newaspaper.mymuktopathapp.upgradedui.upgraded_rvadapter.RecyclerViewAdapterCategory_1;
import org.json.JSONArray;
import java.io.BufferedInputStream;
import norvirio.newaspaper.mymuktopathapp.Adapters.MyCategoriesAdapter;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.HttpHandler;
import android.annotation.SuppressLint;


/**
 * Row N (1 to 10) is held in parallel fields that share the number: recyclerViewN, adapterN, mapN,
 * detailListMainActivityCourseN, shimmer_for_course_cat_N, mProgressSpinnerN, mCourseNameBarN,
 * mCourseListN, courseTextN, moreCourseBtnN, catIdN and catNameN. Row 1 drops the number on its
 * recycler view, adapter, course list and spinner. GlobalVar.gAllCourseObjectCahcedN holds the
 * stored subject response for the same N, so a change to one row has to touch every member of its
 * set.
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
     * Course list for row 1. Each task that loads row 1 assigns a new list to this field from its
     * background step instead of clearing the old one. The adapter built in onPostExecute wraps
     * whichever list is current at that moment.
     */
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse = new ArrayList<>();
    /**
     * Like the three nested lists declared below, this list is replaced with a new empty list at
     * the start of every course task's background step.
     */
    private ArrayList<DetailDataModelCoursesThumbnails> detailListMainActivityCourseThumbnail;
    /**
     * Filtered subject categories from the last GetCourseCategories response. Index i supplies the
     * id and English name sent for row i+1, so its size decides how far the subject chain runs:
     * with four entries, rows 1 to 4 are requested.
     */
    private ArrayList<DetailDataModelAll> detailListMainActivityCourseCat;
    /**
     * Partners from the last GetAllPartners response. Index i supplies the username sent for row
     * i+1 in partner mode, so its size decides how far the partner chain runs.
     */
    private ArrayList<DetailDataModelAll> detailListMainActivityCoursePrtners;
    /**
     * Course lists for rows 2 to 10. Each load of a row replaces its list wholesale, and no list
     * is edited in place.
     */
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse2 = new ArrayList<>(),detailListMainActivityCourse3 = new ArrayList<>(),detailListMainActivityCourse4 = new ArrayList<>(),detailListMainActivityCourse5 = new ArrayList<>(),detailListMainActivityCourse6 = new ArrayList<>(),detailListMainActivityCourse7 = new ArrayList<>(),detailListMainActivityCourse8 = new ArrayList<>(),detailListMainActivityCourse9 = new ArrayList<>(),detailListMainActivityCourse10 = new ArrayList<>();
    /**
     * Three nested lists that every course task resets before parsing, alongside the thumbnail
     * list.
     */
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
    /**
     * Id and name last handed to row 1's adapter, read back from map1 in onPostExecute. In partner
     * mode map1 holds neither key, so both values are null there.
     */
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
     * Endpoint for the subject rows. Each request posts the row map's id, English name and an
     * empty rating as a form body.
     */
    String  urlGetCourses          = GlobalVar.gApiBaseUrl + "/api/course/search/change";
    /**
     * Endpoint for the partner rows. Each request posts the partner username, a limit of 100, and
     * a flag set to 1: favorite for rows 1 and 2, featured for rows 3 to 10.
     */
    String  urlGetPartnerCourses   = GlobalVar.gApiBaseUrl + "/api/courses-change";
    /**
     * Fetched by GET, and its data array becomes the category list that drives the subject chain.
     */
    String  urlGetCourseCats       = GlobalVar.gApiBaseUrl + "/api/course-categories";
    /**
     * Fetched by GET once per view creation; its data.course value fills both count badges.
     */
    String  urlGetCourseStats      = GlobalVar.gApiBaseUrl + "/api/statistic";
    /**
     * Only the first page is requested, so only partners returned on that page can become rows,
     * and at most ten of them are used.
     */
    String  urlGetAllPartners      = GlobalVar.gApiBaseUrl + "/api/partners?page=1";
    /**
     * Request maps for the ten rows, created empty in onCreateView. Subject tasks put id, name and
     * rating into whatever map is already there. Partner tasks, except on row 1's first load,
     * always start from a new HashMap before adding their keys.
     */
    private HashMap<String, String> map1, map2, map3, map4, map5, map6, map7, map8,map9,map10;

    private SharedPreferences.Editor editor;
    private String  getPwdPrefStr;
    /**
     * Language code read by LoadLocale. It is the empty string when nothing was saved, and
     * GetCourseStat treats that as not English.
     */
    private String language;


    /**
     * Builds the view, wires every listener and starts the statistics request that begins the
     * subject chain. The view is returned before any network data arrives, and each row shows its
     * shimmer until its task finishes.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated root must be assigned before initializeIds runs, because every lookup there
        // goes through this field.
        view     = inflater.inflate(R.layout.fragment_all_course, container, false);
        mContext = getContext();

        // Binding comes first because every call and listener below dereferences the bound view
        // fields; calling anything earlier would hit null fields.
        initializeIds();
        // Read before any task starts, since GetCourseStat's onPostExecute branches on language
        // when it formats the course count.
        LoadLocale();
        // Every row starts shimmering here. Each row's task stops and hides its own shimmer in
        // onPostExecute, so a row the chain never reaches keeps shimmering.
        startShimmerAnimations();
        isIndicatorSet = false;

        // Switches the rows to partner mode. All ten rows are made visible again, so rows hidden
        // by an earlier empty load get another chance. GetAllPartners then starts the partner
        // chain, whose tasks hide any row that comes back empty.
        mPartnerWiseSearchBtn.setOnClickListener(new View.OnClickListener() {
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

                // Checked partner drawable with unchecked subject drawable marks partner mode. The
                // subject listener and pull-to-refresh both restore the other drawable pair.
                mPartnerWiseSearchBtn.setBackgroundResource(R.drawable.partner_wise_checked);
                mSubjectWiseSearchBtn.setBackgroundResource(R.drawable.category_wise_unchecked);

                // Only the partner count badge is visible in partner mode; the subject listener
                // reverses both settings.
                subjectWiseNumber.setVisibility(View.INVISIBLE);
                partnerWiseNumber.setVisibility(View.VISIBLE);

                isIndicatorSet = true;

                // Partner loads go to the network every time. No partner task reads or writes the
                // GlobalVar course objects that the subject chain uses.
                new GetAllPartners().execute(urlGetAllPartners);
            }
        });

        // Switches back to subject mode without clearing the GlobalVar course objects. Rows whose
        // responses were stored earlier are therefore rebuilt from storage by the cached tasks
        // instead of being fetched again.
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

                // The same drawable pair that pull-to-refresh applies, replacing the checked and
                // unchecked pair that the partner listener sets.
                mPartnerWiseSearchBtn.setBackgroundResource(R.drawable.partner_wise_btn_allcourse);
                mSubjectWiseSearchBtn.setBackgroundResource(R.drawable.category_wise_btn_allcourse);

                // Subject mode shows only the subject count badge, the mirror image of the partner
                // listener.
                subjectWiseNumber.setVisibility(View.VISIBLE);
                partnerWiseNumber.setVisibility(View.INVISIBLE);

                // Restarts the subject chain from the category list. Row 1 then picks Category1 or
                // CachedCategory1 depending on whether its stored object exists, and the chain
                // keeps choosing row by row.
                new GetCourseCategories().execute(urlGetCourseCats);

                isIndicatorSet = true;
            }
        });

        // Refresh forces every subject row to be fetched again. The cache directory and all ten
        // stored course objects are cleared before the category list is requested, so each row's
        // null check picks the fetching task.
        final SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) view.findViewById(R.id.pullToRefresh);
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Runs on the main thread and walks the app's whole cache directory before
                // anything else is started.
                deleteCache(mContext);

                // Nulling these objects is what makes setRecyclerView, and each Category task
                // after it, choose the fetching task rather than the cached one for every row.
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

                // execute only queues the task and returns at once, so the indicator set here is
                // cleared again right away, not when the categories arrive.
                pullToRefresh.setRefreshing(true);

                new GetCourseCategories().execute(urlGetCourseCats);

                pullToRefresh.setRefreshing(false);

                isIndicatorSet = true;
                mPartnerWiseSearchBtn.setBackgroundResource(R.drawable.partner_wise_btn_allcourse);
                mSubjectWiseSearchBtn.setBackgroundResource(R.drawable.category_wise_btn_allcourse);

                // Rows are shown again after the request is queued. The main thread cannot run the
                // chain's onPostExecute until this handler returns, so the chain's hiding of empty
                // rows always comes after this.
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

                // Replays the entry slide on the mode buttons, the search bar and the row headers.
                startAnimation();

            }
        });

        /*----------------------------------------------------------------
        Header Search Box OnClick
        ----------------------------------------------------------------*/

        mSearchViewEdtTxt.setOnClickListener(new View.OnClickListener() {
            // A tap on the search field replaces this fragment with SearchFragment in the
            // frame_layout_id container.
            @Override
            public void onClick(View view) {

                // A new SearchFragment is made on each tap. replace removes whatever fragment the
                // container currently holds, including this one.
                SearchFragment fragment = new SearchFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // addToBackStack is not called, so this transaction leaves no back-stack entry
                // that could be popped to return to this fragment.
                fragmentTransaction.replace(R.id.frame_layout_id, fragment);

                // The new fragment slides in from the right and out to the left. Both transitions
                // are set before commit, so they apply to this transaction.
                fragment.setEnterTransition(new Slide(Gravity.RIGHT));
                fragment.setExitTransition(new Slide(Gravity.LEFT));

                // commit schedules the transaction; it runs on the main thread after this handler
                // returns.
                fragmentTransaction.commit();

            }
        });

        // Same navigation as the search field, for taps anywhere on the search bar container.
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

        // Same navigation again, started from the search icon.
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

        // The maps have to exist before GetCourseStat starts below, because its chain ends in
        // setRecyclerView writing into map1. Clicks and refreshes, which also write the maps,
        // cannot run until this method returns.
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


        // Starts the whole subject load. GetCourseStat's onPostExecute starts GetCourseCategories,
        // whose onPostExecute calls setRecyclerView for row 1.
        new GetCourseStat().execute(urlGetCourseStats);
        new JSONObject();

        // Loads the stored login preference into getPwdPrefStr. A failure inside is swallowed and
        // does not stop view creation.
        GetPreference();

        // Entry animation for the first display of the screen.
        startAnimation();
        // Wires the ten more buttons. Each listener reads its row's list when clicked, not now.
        allEvents();

        return view;
    }
    /**
     * Each more button smooth-scrolls its row to the last index of the row's current list. With 12
     * courses the target is index 11; an empty list gives a target of -1.
     */
    private void allEvents() {

        moreCourseBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row 1 takes its scroll target from its own course list, like rows 2 to 10.
                recyclerView.smoothScrollToPosition(detailListMainActivityCourse.size() - 1);
            }
        });

        // Row 2's listener reads detailListMainActivityCourse2 when tapped, so after a reload it
        // scrolls to the end of the new list rather than the list present when the listener was
        // set.
        moreCourseBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView2.smoothScrollToPosition(detailListMainActivityCourse2.size() - 1);
            }
        });

        moreCourseBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView3.smoothScrollToPosition(detailListMainActivityCourse3.size() - 1);
            }
        });

        moreCourseBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView4.smoothScrollToPosition(detailListMainActivityCourse4.size() - 1);
            }
        });

        moreCourseBtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView5.smoothScrollToPosition(detailListMainActivityCourse5.size() - 1);
            }
        });

        moreCourseBtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView6.smoothScrollToPosition(detailListMainActivityCourse6.size() - 1);
            }
        });

        moreCourseBtn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView7.smoothScrollToPosition(detailListMainActivityCourse7.size() - 1);
            }
        });

        moreCourseBtn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView8.smoothScrollToPosition(detailListMainActivityCourse8.size() - 1);
            }
        });

        moreCourseBtn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView9.smoothScrollToPosition(detailListMainActivityCourse9.size() - 1);
            }
        });

        // Row 10's target follows the same rule: a list of 3 courses scrolls to index 2.
        moreCourseBtn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView10.smoothScrollToPosition(detailListMainActivityCourse10.size() - 1);
            }
        });
    }
    /**
     * Each shimmer stops only in its own row's onPostExecute, whichever chain reaches that row. A
     * chain that ends early leaves the later rows shimmering.
     */
    private void startShimmerAnimations()
    {
        shimmer_for_course_cat_1.startShimmerAnimation();
        shimmer_for_course_cat_2.startShimmerAnimation();
        shimmer_for_course_cat_3.startShimmerAnimation();
        shimmer_for_course_cat_4.startShimmerAnimation();
        shimmer_for_course_cat_5.startShimmerAnimation();
        shimmer_for_course_cat_6.startShimmerAnimation();
        shimmer_for_course_cat_7.startShimmerAnimation();
        shimmer_for_course_cat_8.startShimmerAnimation();
        shimmer_for_course_cat_9.startShimmerAnimation();
        shimmer_for_course_cat_10.startShimmerAnimation();
    }
    /**
     * Looks up every view from the inflated root and stores the result in its field. A lookup that
     * finds no view stores null, which fails only at the field's first use.
     */
    private void initializeIds() {

        allCourseBtn = view.findViewById(R.id.allCourseBtnId);
        recomendedBtn = view.findViewById(R.id.recomendedBtnId);
        myPageBtn = view.findViewById(R.id.myPageBtnId);
        downloadsBtn = view.findViewById(R.id.downloadsBtnId);
        profileBtn = view.findViewById(R.id.profilePageBtnId);
        mFooterProfileImage = view.findViewById(R.id.footerProPicid);
        footerCasualImg = view.findViewById(R.id.footerCasualImg);

        subjectWiseNumber = view.findViewById(R.id.subjectWiseNumberId);
        partnerWiseNumber = view.findViewById(R.id.partnerWiseNumberId);

        moreCourseBtn1 = view.findViewById(R.id.moreCourseBtn1);
        moreCourseBtn2 = view.findViewById(R.id.moreCourseBtn2);
        moreCourseBtn3 = view.findViewById(R.id.moreCourseBtn3);
        moreCourseBtn4 = view.findViewById(R.id.moreCourseBtn4);
        moreCourseBtn5 = view.findViewById(R.id.moreCourseBtn5);
        moreCourseBtn6 = view.findViewById(R.id.moreCourseBtn6);
        moreCourseBtn7 = view.findViewById(R.id.moreCourseBtn7);
        moreCourseBtn8 = view.findViewById(R.id.moreCourseBtn8);
        moreCourseBtn9 = view.findViewById(R.id.moreCourseBtn9);
        moreCourseBtn10 = view.findViewById(R.id.moreCourseBtn10);

        mCourseNameBar1 = view.findViewById(R.id.courseNameBar1);
        mCourseNameBar2 = view.findViewById(R.id.courseNameBar2);
        mCourseNameBar3 = view.findViewById(R.id.courseNameBar3);
        mCourseNameBar4 = view.findViewById(R.id.courseNameBar4);
        mCourseNameBar5 = view.findViewById(R.id.courseNameBar5);
        mCourseNameBar6 = view.findViewById(R.id.courseNameBar6);
        mCourseNameBar7 = view.findViewById(R.id.courseNameBar7);
        mCourseNameBar8 = view.findViewById(R.id.courseNameBar8);
        mCourseNameBar9 = view.findViewById(R.id.courseNameBar9);
        mCourseNameBar10 = view.findViewById(R.id.courseNameBar10);

        mCustomHamburgMenuId = view.findViewById(R.id.customHamburgMenuId);
        mExpandableList = view.findViewById(R.id.expandable_list);
        mDrawerLayout = view.findViewById(R.id.drawerLayout);
        // The hamburger opens the drawer from GravityCompat.END, the trailing edge: the right side
        // in left-to-right layouts.
        mCustomHamburgMenuId.setOnClickListener(v -> mDrawerLayout.openDrawer(GravityCompat.END));

        mPartnerWiseSearchBtn = view.findViewById(R.id.partnerWiseSearchBtnId);
        mSubjectWiseSearchBtn = view.findViewById(R.id.subjectWiseSearchBtnId);
        mSearchBtnIcon = view.findViewById(R.id.searchBtnIcon);

        mProgressSpinner = view.findViewById(R.id.loadingSpinnerId);
        mProgressSpinner2 = view.findViewById(R.id.loadingSpinnerId2);
        mProgressSpinner3 = view.findViewById(R.id.loadingSpinnerId3);
        mProgressSpinner4 = view.findViewById(R.id.loadingSpinnerId4);
        mProgressSpinner5 = view.findViewById(R.id.loadingSpinnerId5);
        mProgressSpinner6 = view.findViewById(R.id.loadingSpinnerId6);
        mProgressSpinner7 = view.findViewById(R.id.loadingSpinnerId7);
        mProgressSpinner8 = view.findViewById(R.id.loadingSpinnerId8);
        mProgressSpinner9 = view.findViewById(R.id.loadingSpinnerId9);
        mProgressSpinner10 = view.findViewById(R.id.loadingSpinnerId10);

        // Row 1's list. Its layout manager is set later by setRecyclerView in subject mode or
        // setRecyclerViewForPartner in partner mode, not here.
        recyclerView = view.findViewById(R.id.my_recycler_view);
        recyclerView2 = view.findViewById(R.id.my_recycler_view2);
        recyclerView3 = view.findViewById(R.id.my_recycler_view3);
        recyclerView4 = view.findViewById(R.id.my_recycler_view4);
        recyclerView5 = view.findViewById(R.id.my_recycler_view5);
        recyclerView6 = view.findViewById(R.id.my_recycler_view6);
        recyclerView7 = view.findViewById(R.id.my_recycler_view7);
        recyclerView8 = view.findViewById(R.id.my_recycler_view8);
        recyclerView9 = view.findViewById(R.id.my_recycler_view9);
        recyclerView10 = view.findViewById(R.id.my_recycler_view10);
        // The search field is only wired for taps, which all lead to SearchFragment.
        mSearchViewEdtTxt = view.findViewById(R.id.searchViewId);
        mCourseList1 = view.findViewById(R.id.courseList1);
        mCourseList2 = view.findViewById(R.id.courseList2);
        mCourseList3 = view.findViewById(R.id.courseList3);
        mCourseList4 = view.findViewById(R.id.courseList4);
        mCourseList5 = view.findViewById(R.id.courseList5);
        mCourseList6 = view.findViewById(R.id.courseList6);
        mCourseList7 = view.findViewById(R.id.courseList7);
        mCourseList8 = view.findViewById(R.id.courseList8);
        mCourseList9 = view.findViewById(R.id.courseList9);
        mCourseList10 = view.findViewById(R.id.courseList10);

        courseText1 = view.findViewById(R.id.courseName1);
        courseText2 = view.findViewById(R.id.courseName2);
        courseText3 = view.findViewById(R.id.courseName3);
        courseText4 = view.findViewById(R.id.courseName4);
        courseText5 = view.findViewById(R.id.courseName5);
        courseText6 = view.findViewById(R.id.courseName6);
        courseText7 = view.findViewById(R.id.courseName7);
        courseText8 = view.findViewById(R.id.courseName8);
        courseText9 = view.findViewById(R.id.courseName9);
        courseText10 = view.findViewById(R.id.courseName10);

        searchBar = view.findViewById(R.id.searchBarId);
        mTechnologicalhelpTV = view.findViewById(R.id.technologocalHelpTextId);

        shimmer_for_course_cat_1 = view.findViewById(R.id.shimmer_for_course_cat_1);
        shimmer_for_course_cat_2 = view.findViewById(R.id.shimmer_for_course_cat_2);
        shimmer_for_course_cat_3 = view.findViewById(R.id.shimmer_for_course_cat_3);
        shimmer_for_course_cat_4 = view.findViewById(R.id.shimmer_for_course_cat_4);
        shimmer_for_course_cat_5 = view.findViewById(R.id.shimmer_for_course_cat_5);
        shimmer_for_course_cat_6 = view.findViewById(R.id.shimmer_for_course_cat_6);
        shimmer_for_course_cat_7 = view.findViewById(R.id.shimmer_for_course_cat_7);
        shimmer_for_course_cat_8 = view.findViewById(R.id.shimmer_for_course_cat_8);
        shimmer_for_course_cat_9 = view.findViewById(R.id.shimmer_for_course_cat_9);
        shimmer_for_course_cat_10 = view.findViewById(R.id.shimmer_for_course_cat_10);


    }

    /**
     * Loads new Animation instances on each call and attaches them. btnAnim4 is a single instance
     * shared by the subject button, the search bar and all ten row headers, so they all follow the
     * same timing, while the partner button follows btnAnim3.
     */
    private void startAnimation() {
        //Animation
        btnAnim3 = AnimationUtils.loadAnimation(mContext, R.anim.righter_to_center_slow);
        btnAnim4 = AnimationUtils.loadAnimation(mContext, R.anim.lefter_to_center_slower);

        // setAnimation attaches the animation to the view; it does not start it immediately the
        // way startAnimation does.
        mPartnerWiseSearchBtn.setAnimation(btnAnim3);
        mSubjectWiseSearchBtn.setAnimation(btnAnim4);
        // The search bar reuses btnAnim4, so it slides in step with the subject button and the
        // headers.
        searchBar.setAnimation(btnAnim4);

        mCourseNameBar1.setAnimation(btnAnim4);
        mCourseNameBar2.setAnimation(btnAnim4);
        mCourseNameBar3.setAnimation(btnAnim4);
        mCourseNameBar4.setAnimation(btnAnim4);
        mCourseNameBar5.setAnimation(btnAnim4);
        mCourseNameBar6.setAnimation(btnAnim4);
        mCourseNameBar7.setAnimation(btnAnim4);
        mCourseNameBar8.setAnimation(btnAnim4);
        mCourseNameBar9.setAnimation(btnAnim4);
        mCourseNameBar10.setAnimation(btnAnim4);
    }


    /**
     * Starts the subject chain at row 1. Row 1 alone gets LinearLayoutManagerWithSmoothScroller;
     * rows 2 to 10 get a plain horizontal LinearLayoutManager in their own setup methods.
     */
    private void setRecyclerView() {
        recyclerView.setHasFixedSize(true);
        // A new layout manager on each call drops row 1's previous scroll position. This also
        // replaces the plain horizontal manager that partner mode installs.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManagerWithSmoothScroller(mContext);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);


        // With no categories nothing is started, and every row keeps its shimmer and whatever
        // visibility it had. Otherwise category index 0 feeds row 1.
        if (detailListMainActivityCourseCat.size() > 0) {
            map1.put("id", detailListMainActivityCourseCat.get(0).getmCourseCategoryId());
            map1.put("name", detailListMainActivityCourseCat.get(0).getmCourseCategoryNameEn());
            map1.put("rating", "");
            // A null stored object makes Category1 post map1 to the search endpoint and store the
            // parsed result. Otherwise CachedCategory1 rebuilds the row from the stored object,
            // and it is started with no URL.
            if (GlobalVar.gAllCourseObjectCahced1 == null) {
                new Category1().execute(urlGetCourses);
            } else {
                new CachedCategory1().execute();
            }

        }

    }

    /**
     * Lays out row 2 horizontally and publishes its RecyclerView through
     * GlobalVar.gRecyclerViewMore. Only the subject tasks for row 2, Category2 and
     * CachedCategory2, call it.
     */
    private void setRecyclerView2() {
        // Published on every subject load of row 2. The partner setup for row 2 does not touch
        // this field.
        GlobalVar.gRecyclerViewMore = recyclerView2;
        recyclerView2.setHasFixedSize(true);
        LinearLayoutManager mLinearLayoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView2.setLayoutManager(mLinearLayoutManager2);
        recyclerView2.setNestedScrollingEnabled(true);
    }

    /**
     * Called by Category3 and CachedCategory3 before the adapter is set. The new horizontal,
     * non-reversed manager replaces the old one, so the row starts again at its first item.
     */
    private void setRecyclerView3() {
        recyclerView3.setHasFixedSize(true);
        LinearLayoutManager mLinearLayoutManager3 = new LinearLayoutManager(mContext,  LinearLayoutManager.HORIZONTAL, false);
        recyclerView3.setLayoutManager(mLinearLayoutManager3);
        recyclerView3.setNestedScrollingEnabled(true);
    }

    /**
     * Row 4's layout setup, called by Category4 and CachedCategory4 just before adapter4 is
     * attached, so the row has a layout manager when its items are bound.
     */
    private void setRecyclerView4(){
        recyclerView4.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView4.setLayoutManager(layoutManager);
        recyclerView4.setNestedScrollingEnabled (true);
    }
    /**
     * Row 5's layout setup, called by Category5 and CachedCategory5; each load installs a new
     * manager and drops the previous scroll offset.
     */
    private void setRecyclerView5(){
        recyclerView5.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView5.setLayoutManager(layoutManager);
        recyclerView5.setNestedScrollingEnabled (true);
    }
    /**
     * Row 6's layout setup, used by Category6 and CachedCategory6. setHasFixedSize tells the
     * RecyclerView that item changes do not change its own size.
     */
    private void setRecyclerView6(){
        recyclerView6.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView6.setLayoutManager(layoutManager);
        recyclerView6.setNestedScrollingEnabled (true);
    }
    /**
     * Row 7's layout setup, used by Category7 and CachedCategory7 before adapter7 is built from
     * map7's id and name.
     */
    private void setRecyclerView7(){
        recyclerView7.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView7.setLayoutManager(layoutManager);
        recyclerView7.setNestedScrollingEnabled (true);
    }
    /**
     * Row 8's layout setup, used by Category8 and CachedCategory8. Nested scrolling stays enabled
     * so the row cooperates with a scrolling parent.
     */
    private void setRecyclerView8(){
        recyclerView8.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView8.setLayoutManager(layoutManager);
        recyclerView8.setNestedScrollingEnabled (true);
    }
    /**
     * Row 9's layout setup, used by Category9 and CachedCategory9 just before their adapters are
     * attached.
     */
    private void setRecyclerView9(){
        recyclerView9.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView9.setLayoutManager(layoutManager);
        recyclerView9.setNestedScrollingEnabled (true);
    }
    /**
     * Row 10's layout setup, used by Category10 and CachedCategory10, the last tasks of the
     * subject chain.
     */
    private void setRecyclerView10(){
        recyclerView10.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView10.setLayoutManager(layoutManager);
        recyclerView10.setNestedScrollingEnabled (true);
    }

    /**
     * Sends postDataParams as a form-encoded POST body with the shared token in the Authorization
     * header. Returns the whole response body, or an empty string when the status is not 200 or
     * the connection fails. Lines are joined with no separator, so a body split as {"a": and 1} on
     * two lines comes back as {"a":1}. Every caller in this class runs it from a background step.
     */
    public String performPostCall(String path, HashMap<String, String> postDataParams) {

        URL url;
        String response = "";
        HttpURLConnection httpURLConnection = null;
        try {
            url = new URL(path);
            //Connection
            httpURLConnection = (HttpURLConnection) url.openConnection();
            // Both limits are 20 seconds: up to 20 to connect, and up to 20 for each read that
            // stalls, while the calling task waits.
            httpURLConnection.setReadTimeout(20000);
            httpURLConnection.setConnectTimeout(20000);
            httpURLConnection.setRequestMethod("POST");
            // The token is read from GlobalVar on each call, so a new value placed there applies
            // to the next request.
            httpURLConnection.setRequestProperty("Authorization", GlobalVar.gWelcomeTokenForVerify);
            httpURLConnection.setRequestProperty("User-agent", "Java_version");
            httpURLConnection.setDoInput(true);
            // setDoOutput(true) lets getOutputStream below open a request body; setDoInput lets
            // the response be read.
            httpURLConnection.setDoOutput(true);


            OutputStream os = httpURLConnection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            // The body is written before getResponseCode, which finishes sending the request and
            // waits for the status line.
            writer.write(getPostDataString(postDataParams));
            writer.flush();
            // Closing the writer flushes it and closes the stream underneath it as well.
            writer.close();
            os.close();
            // Blocks until the server answers or the read timeout expires; a timeout throws into
            // the catch below.
            int responseCode=httpURLConnection.getResponseCode();

            // Only a status of exactly 200 is read. Any other status, 201 or 404 alike, yields the
            // empty string, and the error stream is not read.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                // The reader uses the platform default charset, which is UTF-8 on Android.
                BufferedReader br=new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                while ((line=br.readLine()) != null) {
                    response+=line;
                }
                br.close();
            }
            else {
                response="";

            }
        } catch (Exception e) {
            // After an exception the method returns whatever response holds: empty if nothing was
            // read, or the lines read so far if reading failed midway.
            e.printStackTrace();
        } finally {
            // Runs on every path, including after an exception, so the connection is released
            // whenever it was opened.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }

        return response;
    }
    /**
     * Reads the whole stream line by line and closes it. Each line, the last included, gets a
     * trailing newline, so a one-line body ab comes back as "ab\n". The JSON parsers downstream
     * accept that whitespace.
     */
    private String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            // An IOException while reading ends the loop, and the text read before it is returned.
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Returns an empty string for an empty stream, and also when the first read fails.
        return sb.toString();
    }
    /**
     * Builds form-encoded text: each key and value is UTF-8 encoded, paired with =, and pairs are
     * joined by &. HashMap iteration order is unspecified, so id 12, name Web Design and an empty
     * rating could come out as id=12&name=Web+Design&rating= in any order of the three pairs.
     */
    private String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for(Map.Entry<String, String> entry : params.entrySet()){
            // The first pair gets no leading &; every later pair does.
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            // A null value makes URLEncoder.encode throw. performPostCall catches that, abandons
            // the request and hands its caller an empty string.
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }

        return result.toString();
    }

    /**
     * Deletes the app cache directory recursively and ignores every failure, so a refresh
     * continues even when some files remain.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { }
    }
    /**
     * Depth-first delete: children first, then the directory itself, because File.delete refuses a
     * non-empty directory. The first child that cannot be deleted stops the walk and returns
     * false, leaving the rest in place. A null or nonexistent path returns false. Given the cache
     * directory, the directory itself is removed as well.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            // list returns null when the directory cannot be read; the loop then throws, and
            // deleteCache swallows that.
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // Reached only after every child was deleted, so the directory is empty at this point.
            return dir.delete();
        } else if (dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Starts the partner chain at row 1. Row 1 gets a plain horizontal manager here, replacing the
     * smooth-scrolling one that subject mode installs.
     */
    private void setRecyclerViewForPartner(){
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        // From now on row 1 scrolls through a plain LinearLayoutManager until setRecyclerView runs
        // again in subject mode.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled (true);

        // With no partners, nothing is started and every row keeps its current adapter and
        // visibility.
        if (detailListMainActivityCoursePrtners.size() > 0) {
            // getmCourseCategoryLogo holds the partner's username here, because GetAllPartners
            // stores the username field through setmCourseCategoryLogo.
            String categoryKey = detailListMainActivityCoursePrtners.get(0).getmCourseCategoryLogo();
            // A new map, so keys that subject mode put into map1, such as id and name, are not
            // sent with the partner request.
            map1 = new HashMap<>();
            map1.put("username", categoryKey);
            map1.put("favorite", "1");
            map1.put("limit", "100");
            new Prtner1().execute(urlGetPartnerCourses);
        }
    }

    /**
     * Row 2's partner layout, called only by Prtner2. Unlike setRecyclerView2, it does not publish
     * the view through GlobalVar.gRecyclerViewMore.
     */
    private void setRecyclerViewForPartner2(){

        recyclerView2.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView2.setLayoutManager(layoutManager);
        recyclerView2.setNestedScrollingEnabled (true);
    }
    /**
     * Row 3's partner layout, called only by Prtner3. The new manager drops any scroll position
     * left from subject mode.
     */
    private void setRecyclerViewForPartner3(){

        recyclerView3.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView3.setLayoutManager(layoutManager);
        recyclerView3.setNestedScrollingEnabled (true);
    }
    /**
     * Row 4's partner layout. Prtner4 calls it before setting adapter4, so the row has a layout
     * manager when its items are bound.
     */
    private void setRecyclerViewForPartner4(){

        recyclerView4.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView4.setLayoutManager(layoutManager);
        recyclerView4.setNestedScrollingEnabled (true);
    }
    /**
     * Row 5's partner layout, called from Prtner5's onPostExecute on the main thread.
     */
    private void setRecyclerViewForPartner5(){

        recyclerView5.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView5.setLayoutManager(layoutManager);
        recyclerView5.setNestedScrollingEnabled (true);
    }
    /**
     * Row 6's partner layout, called only by Prtner6, and identical in effect to setRecyclerView6.
     */
    private void setRecyclerViewForPartner6(){

        recyclerView6.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView6.setLayoutManager(layoutManager);
        recyclerView6.setNestedScrollingEnabled (true);
    }
    /**
     * Row 7's partner layout, called only by Prtner7 before its adapter is attached.
     */
    private void setRecyclerViewForPartner7(){

        recyclerView7.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView7.setLayoutManager(layoutManager);
        recyclerView7.setNestedScrollingEnabled (true);
    }
    /**
     * Row 8's partner layout, called only by Prtner8.
     */
    private void setRecyclerViewForPartner8(){

        recyclerView8.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView8.setLayoutManager(layoutManager);
        recyclerView8.setNestedScrollingEnabled (true);
    }
    /**
     * Row 9's partner layout, called only by Prtner9, which may then start row 10.
     */
    private void setRecyclerViewForPartner9(){

        recyclerView9.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView9.setLayoutManager(layoutManager);
        recyclerView9.setNestedScrollingEnabled (true);
    }

    /**
     * Row 10's partner layout, called only by Prtner10, the last task of the partner chain.
     */
    private void setRecyclerViewForPartner10(){

        recyclerView10.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView10.setLayoutManager(layoutManager);
        recyclerView10.setNestedScrollingEnabled (true);
    }

    /**
     * Swaps each ASCII digit for the Bengali digit of the same value and leaves every other
     * character alone, so 1,250 becomes ১,২৫০. The ten replacements cannot interfere with one
     * another, because none of them inserts an ASCII digit.
     */
    public String convertEngToBn(String input) {
        input = input.replace("0", "০");
        input = input.replace("1", "১");
        input = input.replace("2", "২");
        input = input.replace("3", "৩");
        input = input.replace("4", "৪");
        input = input.replace("5", "৫");
        input = input.replace("6", "৬");
        input = input.replace("7", "৭");
        input = input.replace("8", "৮");
        input = input.replace("9", "৯");
        return input;
    }

    /**
     * Reads the cachedpwd entry of the private logincache preferences into getPwdPrefStr, falling
     * back to the literal DEFAULT when the key is absent. Any exception leaves the field as it
     * was.
     */
    private void GetPreference(){
        try {
            sharedPreferences=mContext.getSharedPreferences("logincache",Context.MODE_PRIVATE);
            getPwdPrefStr = sharedPreferences.getString("cachedpwd", "DEFAULT");
        } catch (Exception e) { }
    }

    /**
     * Shows a dialog without a title bar. Its login button opens LoginActivity and its cancel
     * button only closes the dialog.
     */
    private void showPopUpRequestForLogin(){
        final Dialog dialog = new Dialog(mContext, R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_for_login_request);
        Button loginBtn = (Button) dialog.findViewById(R.id.loginBtnId);
        Button noBtn = (Button) dialog.findViewById(R.id.cancelbtn);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                Intent intent = new Intent(mContext, LoginActivity.class);
                // The activity is started from the tapped button's context, then the dialog is
                // dismissed, so it is closed when the user comes back.
                view.getContext().startActivity(intent);
                dialog.dismiss();
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Rebuilds row 10 from GlobalVar.gAllCourseObjectCahced10 instead of a new response. It is the
     * last link of the subject chain: its onPostExecute starts nothing further.
     */
    public class CachedCategory10 extends AsyncTask<String, Void, String> {
        /**
         * Runs on the main thread when the task is queued, so the spinner shows while the task
         * waits behind earlier tasks on AsyncTask's serial executor.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            mProgressSpinner10.setIndeterminate(true);
            mProgressSpinner10.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";

            // Category9 starts this task with no argument, so params is empty and params[0] throws
            // before any request, leaving result empty. CachedCategory9 passes urlGetCourses, and
            // then a POST of map10 is sent and its body returned.
            try {
                result = performPostCall(params[0], map10);
            }catch (Exception e){
                Log.d("", "doInBackground: ");
            }

            // A new list replaces the old one, so the previous adapter keeps its own list until
            // onPostExecute swaps adapters.
            detailListMainActivityCourse10 = new ArrayList<>();



            detailListMainActivityCourseThumbnail = new ArrayList<>();

            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();


            DetailDataModelCourses detailDataModelAllCourses = new DetailDataModelCourses();

            JSONArray jsonArray;
            try {
                // A null stored object throws here, and the task returns with an empty list, which
                // onPostExecute turns into a hidden row.
                jsonArray = GlobalVar.gAllCourseObjectCahced10.getJSONArray("data");
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return result;
            }
            try {
                // One try wraps the whole loop, so entries before the first bad one are kept. With
                // five entries where the third lacks logo_image, row 10 shows two courses.
                for (int i = 0; i < jsonArray.length(); i++) {

                    DetailDataModelCourses detailDataModelAllCourses1 = new DetailDataModelCourses();

                    JSONObject courseObj = jsonArray.getJSONObject(i);

                    // The cover path comes from the nested thumnail object; an entry without that
                    // object throws here.
                    String embeddedThumb = courseObj.getJSONObject("thumnail")
                            .getString("file_encode_path");
                    String embeddedId = courseObj.getString("id");
                    String embeddedName = courseObj.getString("course_alias_name");
                    String embeddedRating = courseObj.getString("averageRating");

                    String embeddedPartners = courseObj.getString("institution_name_bn");
                    String embeddedPartnersEn = courseObj.getString("institution_name");
                    String embeddedPaymentStatus = courseObj.getString("payment_status");
                    String embeddedCourseStatus = courseObj.getString("courses_for_status");

                    String embeddedCoursePrice = courseObj.getString("payment_point_amount");

                    String embeddedPartnerLogoImage = courseObj.getString("logo_image");

                    // Eleven fields are copied into the model. wishlist_status, which every
                    // fetching Category task requires, is not read, so an entry without it is kept
                    // here.
                    detailDataModelAllCourses1.setmEnrolmentApprovalStatus(courseObj.getString("enrolment_approval_status"));
                    detailDataModelAllCourses1.setmCourseBatchIdO(embeddedId);
                    detailDataModelAllCourses1.setmCourseNameO(embeddedName);
                    detailDataModelAllCourses1.setmCourseCoverO(embeddedThumb);
                    detailDataModelAllCourses1.setmCoursePartnerO(embeddedPartners);
                    detailDataModelAllCourses1.setmCoursePartnerOEn(embeddedPartnersEn);
                    detailDataModelAllCourses1.setmPaymentStatus(embeddedPaymentStatus);
                    detailDataModelAllCourses1.setCourses_for_status(embeddedCourseStatus);
                    detailDataModelAllCourses1.setmAllCourseRating(embeddedRating);
                    detailDataModelAllCourses1.setmCoursePrice(embeddedCoursePrice);
                    detailDataModelAllCourses1.setmPartnerLogoImage(embeddedPartnerLogoImage);

                    detailListMainActivityCourse10.add(detailDataModelAllCourses1);

                }
            } catch (Exception e) {
                Log.d("", "onResponse: ");
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Installs a new layout manager for row 10 before the adapter is attached.
            setRecyclerView10();
            // map10 was filled from category index 9 by Category9 or CachedCategory9 before this
            // task started.
            catId10 = map10.get("id");
            catName10 = map10.get("name");

            // The adapter receives the list object itself and shows it until the next load of row
            // 10 builds a new list and a new adapter.
            adapter10 = new RecyclerViewAdapterCategory_1(catId10, catName10, detailListMainActivityCourse10, mContext);

            recyclerView10.setAdapter(adapter10);
            adapter10.notifyDataSetChanged();

            // Stopping and hiding the shimmer reveals the row. This happens whether or not any
            // course was parsed.
            shimmer_for_course_cat_10.stopShimmerAnimation();
            shimmer_for_course_cat_10.setVisibility(View.GONE);

            // An empty list hides row 10's header and list together. Since this is the last row,
            // no later row depends on it.
            if (detailListMainActivityCourse10.size() == 0) {
                mCourseNameBar10.setVisibility(View.GONE);
                mCourseList10.setVisibility(View.GONE);
            }
            mProgressSpinner10.setVisibility(View.GONE);
        }

        @Override
        protected void onCancelled() {
        }
    }

    /**
     * Reads the saved language from the activity's Settings preferences; an unset value yields the
     * empty string. It is called from onCreateView, while the fragment is attached and getActivity
     * returns the host.
     */
    public void LoadLocale(){

        // Preferences are read from the host activity, so the value is shared with any other
        // screen that uses the same Settings file.
        SharedPreferences preferences = getActivity().getSharedPreferences("Settings", Context.MODE_PRIVATE);
        language = preferences.getString("My_Lang","");

    }


    /* Cached Call for Course Category 9 */
    // START
    public class CachedCategory9 extends AsyncTask<String, Void, String> {

        /**
         * Rebuilds row 9 from GlobalVar.gAllCourseObjectCahced9. The spinner shown here stays up
         * until onPostExecute hides it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner9.setIndeterminate(true);
            mProgressSpinner9.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String result="";
            try {
                // Category8 starts this task without a URL, so the index throws and no request is
                // made. CachedCategory8 passes urlGetCourses, and a POST of map9 is actually sent.
                result = performPostCall(params[0],map9);
            }catch (Exception e){
                Log.d("", "doInBackground: ");
            }
            detailListMainActivityCourse9 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();
            DetailDataModelCourses detailDataModel;

            JSONArray jsonArray;
            // The whole read sits in one outer try, so a null stored object and a missing data
            // array both end in the outer catch with an empty list.
            try {
                JSONObject json = GlobalVar.gAllCourseObjectCahced9;
                jsonArray = json.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        detailDataModel = new DetailDataModelCourses();

                        String mThumneilFilePath = "";
                        JSONObject dataObj = jsonArray.getJSONObject(i);

                        // An entry without thumnail or its file_encode_path throws here, before
                        // any field of that entry is stored.
                        mThumneilFilePath = dataObj.getJSONObject("thumnail").getString("file_encode_path");

                        String lID = dataObj.getString("id");
                        String lCourseAliasName = dataObj.getString("course_alias_name");
                        String averageRating = dataObj.getString("averageRating");
                        String institution_name_bn = dataObj.getString("institution_name_bn");
                        String institution_name = dataObj.getString("institution_name");
                        String payment_status = dataObj.getString("payment_status");
                        String courses_for_status = dataObj.getString("courses_for_status");
                        String payment_point_amount = dataObj.getString("payment_point_amount");
                        String logo_image = dataObj.getString("logo_image");
                        detailDataModel.setmEnrolmentApprovalStatus(dataObj.getString("enrolment_approval_status"));
                        detailDataModel.setmCourseBatchIdO(lID);
                        detailDataModel.setmCourseNameO(lCourseAliasName);
                        detailDataModel.setmCourseCoverO(mThumneilFilePath);
                        detailDataModel.setmCoursePartnerO(institution_name_bn);
                        detailDataModel.setmCoursePartnerOEn(institution_name);
                        detailDataModel.setmPaymentStatus(payment_status);
                        detailDataModel.setCourses_for_status(courses_for_status);
                        detailDataModel.setmAllCourseRating(averageRating);
                        detailDataModel.setmCoursePrice(payment_point_amount);
                        detailDataModel.setmPartnerLogoImage(logo_image);

                        detailListMainActivityCourse9.add(detailDataModel);
                    }catch (Exception e){
                        // A malformed entry ends the parsing
                        Log.d("", "onResponse: ");
                        break;
                    }
                }
            }catch (Exception e){
                Log.d("", "doInBackground: ");
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            setRecyclerView9();
            catId9 = map9.get("id");
            catName9 = map9.get("name");
            // Built from map9's id and name, which Category8 or CachedCategory8 copied from
            // category index 8.
            adapter9 = new RecyclerViewAdapterCategory_1(catId9,catName9,detailListMainActivityCourse9, mContext);
            recyclerView9.setAdapter(adapter9);
            adapter9.notifyDataSetChanged();
            shimmer_for_course_cat_9.stopShimmerAnimation();
            shimmer_for_course_cat_9.setVisibility(View.GONE);
            mProgressSpinner9.setVisibility(View.GONE);

            /** Course Category 10 **/
            try {
                // Category index 9 feeds row 10. With ten or more categories, CachedCategory10 is
                // started with urlGetCourses whether or not row 10's stored object exists; a null
                // object leaves row 10 empty and hidden. With nine or fewer, row 10 is hidden at
                // once.
                if(detailListMainActivityCourseCat.size()>9){
                    map10.put("id", detailListMainActivityCourseCat.get(9).getmCourseCategoryId());
                    map10.put("name", detailListMainActivityCourseCat.get(9).getmCourseCategoryNameEn());
                    map10.put("rating", "");
                    CachedCategory10 cachedCategory10 = new CachedCategory10();
                    cachedCategory10.execute(urlGetCourses);
                }else{
                    mCourseNameBar10.setVisibility(View.GONE);
                    mCourseList10.setVisibility(View.GONE);
                }
            }catch (Exception e){
                Log.d("", "onPostExecute: ");
            }
            // Row 9 is hidden only after row 10 has been queued, so an empty row 9 does not stop
            // the chain.
            if(detailListMainActivityCourse9.size()==0){
                mCourseNameBar9.setVisibility(View.GONE);
                mCourseList9.setVisibility(View.GONE);
            }

        }

        @Override
        protected void onCancelled() {
        }
    }

    /* Cached Call for Course Category 8 */
    // START
    public class CachedCategory8 extends AsyncTask<String, Void, String> {

        /**
         * Rebuilds row 8 from the stored object. Category7 starts it with no URL, and
         * CachedCategory7 starts it with urlGetCourses.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner8.setIndeterminate(true);
            mProgressSpinner8.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String result="";
            try {
                // With no URL argument, params[0] throws inside this try and no request is sent
                // for map8.
                result = performPostCall(params[0],map8);
            }catch (Exception e){
                Log.d("", "doInBackground: ");
            }
            detailListMainActivityCourse8 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();
            DetailDataModelCourses detailDataModel;

            JSONArray jsonArray;
            try {
                // A null stored object throws at getJSONArray, and the outer catch leaves row 8's
                // list empty.
                JSONObject json = GlobalVar.gAllCourseObjectCahced8;
                jsonArray = json.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        detailDataModel = new DetailDataModelCourses();

                        String mThumneilFilePath = "";
                        JSONObject dataObj = jsonArray.getJSONObject(i);

                        // A course without a thumnail object throws at this read, which ends the
                        // loop at that course.
                        mThumneilFilePath = dataObj.getJSONObject("thumnail").getString("file_encode_path");

                        String lID = dataObj.getString("id");
                        String lCourseAliasName = dataObj.getString("course_alias_name");
                        String averageRating = dataObj.getString("averageRating");
                        String institution_name_bn = dataObj.getString("institution_name_bn");
                        String institution_name = dataObj.getString("institution_name");
                        String payment_status = dataObj.getString("payment_status");
                        String courses_for_status = dataObj.getString("courses_for_status");
                        String payment_point_amount = dataObj.getString("payment_point_amount");
                        String logo_image = dataObj.getString("logo_image");
                        detailDataModel.setmEnrolmentApprovalStatus(dataObj.getString("enrolment_approval_status"));
                        detailDataModel.setmCourseBatchIdO(lID);
                        detailDataModel.setmCourseNameO(lCourseAliasName);
                        detailDataModel.setmCourseCoverO(mThumneilFilePath);
                        detailDataModel.setmCoursePartnerO(institution_name_bn);
                        detailDataModel.setmCoursePartnerOEn(institution_name);
                        detailDataModel.setmPaymentStatus(payment_status);
                        detailDataModel.setCourses_for_status(courses_for_status);
                        detailDataModel.setmAllCourseRating(averageRating);
                        detailDataModel.setmCoursePrice(payment_point_amount);
                        detailDataModel.setmPartnerLogoImage(logo_image);

                        detailListMainActivityCourse8.add(detailDataModel);
                    }catch (Exception e){
                        // A malformed entry ends the parsing
                        Log.d("", "onResponse: ");
                        break;
                    }
                }
            }catch (Exception e){
                Log.d("", "doInBackground: ");
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            setRecyclerView8();
            catId8 = map8.get("id");
            catName8 = map8.get("name");
            adapter8 = new RecyclerViewAdapterCategory_1(catId8,catName8,detailListMainActivityCourse8, mContext);
            recyclerView8.setAdapter(adapter8);
            adapter8.notifyDataSetChanged();
            shimmer_for_course_cat_8.stopShimmerAnimation();
            shimmer_for_course_cat_8.setVisibility(View.GONE);
            mProgressSpinner8.setVisibility(View.GONE);

            /** START Course Category 9 */
            try {
                // Row 9's keys are written before the size check. With eight or fewer categories,
                // get(8) throws, the catch logs it, and the else branch below still hides rows 9
                // and 10.
                map9.put("id", detailListMainActivityCourseCat.get(8).getmCourseCategoryId());
                map9.put("name", detailListMainActivityCourseCat.get(8).getmCourseCategoryNameEn());
                map9.put("rating", "");
            }catch (Exception e){
                Log.d("", "onPostExecute: ");
            }
            try {
                // With eight or fewer categories, rows 9 and 10 are hidden together with their
                // spinners, and the chain ends at row 8.
                if(detailListMainActivityCourseCat.size()>8){
                    CachedCategory9 cachedCategory9 = new CachedCategory9();

                    cachedCategory9.execute(urlGetCourses);
                }else{
                    mCourseNameBar9.setVisibility(View.GONE);
                    mCourseNameBar10.setVisibility(View.GONE);
                    mCourseList9.setVisibility(View.GONE);
                    mCourseList10.setVisibility(View.GONE);
                    try {
                        mProgressSpinner9.setVisibility(View.GONE);
                        mProgressSpinner10.setVisibility(View.GONE);
                    }catch (Exception e){
                        Log.d("", "onPostExecute: ");
                    }
                }
            }catch (Exception e){
                Log.d("", "onPostExecute: ");
            }
            /** END Course Category 9 */
            if(detailListMainActivityCourse8.size()==0){
                mCourseNameBar8.setVisibility(View.GONE);
                mCourseList8.setVisibility(View.GONE);
            }

        }

        @Override
        protected void onCancelled() {
        }
    }


    /**
     * Rebuilds row 7 from GlobalVar.gAllCourseObjectCahced7. Category6 starts it without a URL,
     * and CachedCategory6 starts it with urlGetCourses.
     */
    public class CachedCategory7 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner7.setIndeterminate(true);
            mProgressSpinner7.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... arg0) {
            String jsonResult = "";
            try {
                // arg0 is empty when the task is started without a URL; the index then throws
                // inside this try, and no request is made.
                jsonResult = performPostCall(arg0[0], map7);
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
            }
            detailListMainActivityCourse7 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses detailDataModelCourses = new DetailDataModelCourses();
            JSONArray json_array;

            try {
                // The stored object is the JSONObject that Category7 parsed and kept. A null
                // object returns early with the empty list.
                json_array = GlobalVar.gAllCourseObjectCahced7.getJSONArray("data");
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return jsonResult;
            }
            // The first malformed entry ends the parsing
            for (int i = 0; i < json_array.length(); i++) {
                try {
                    detailDataModelCourses = new DetailDataModelCourses();
                    JSONObject jsonObject = json_array.getJSONObject(i);
                    String mCourseCoverThumb =
                            jsonObject.getJSONObject("thumnail").getString("file_encode_path");
                    String mCourseIDCovered = jsonObject.getString("id");
                    String mCourseNameCovered = jsonObject.getString("course_alias_name");
                    String mCourseRatingO = jsonObject.getString("averageRating");
                    String mCoursePartnerOBn = jsonObject.getString("institution_name_bn");
                    String mCoursePartnerOEn = jsonObject.getString("institution_name");
                    String mPaymentStatus = jsonObject.getString("payment_status");
                    String mCoursesForStatus = jsonObject.getString("courses_for_status");
                    String mCoursePrice = jsonObject.getString("payment_point_amount");
                    String mPartnerLogoImage = jsonObject.getString("logo_image");
                    // Stored as-is, whatever text the response gave for this course.
                    String sla = jsonObject.getString("enrolment_approval_status");
                    detailDataModelCourses.setmEnrolmentApprovalStatus(sla);
                    detailDataModelCourses.setmCourseBatchIdO(mCourseIDCovered);
                    detailDataModelCourses.setmCourseNameO(mCourseNameCovered);
                    detailDataModelCourses.setmCourseCoverO(mCourseCoverThumb);

                    detailDataModelCourses.setmCoursePartnerO(mCoursePartnerOBn);
                    detailDataModelCourses.setmCoursePartnerOEn(mCoursePartnerOEn);

                    // Payment Status
                    detailDataModelCourses.setmPaymentStatus(mPaymentStatus);

                    detailDataModelCourses.setCourses_for_status(mCoursesForStatus);
                    detailDataModelCourses.setmAllCourseRating(mCourseRatingO);
                    detailDataModelCourses.setmCoursePrice(mCoursePrice);
                    detailDataModelCourses.setmPartnerLogoImage(mPartnerLogoImage);

                    detailListMainActivityCourse7.add(detailDataModelCourses);

                } catch (Exception e) {
                    try {
                        Log.d("", "onResponse: ");
                        // Returning from the catch keeps entries 0 to i-1. A bad entry at index 4
                        // leaves four courses in row 7.
                        return jsonResult;
                    } catch (Exception e1) {
                        Log.d("", "doInBackground: ");
                        return jsonResult;
                    }
                }
            }
            return jsonResult;
        }

        @Override
        protected void onCancelled() {
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            setRecyclerView7();
            catId7 = map7.get("id");
            catName7 = map7.get("name");
            adapter7 = new RecyclerViewAdapterCategory_1(catId7, catName7, detailListMainActivityCourse7,
                    mContext);
            recyclerView7.setAdapter(adapter7);
            adapter7.notifyDataSetChanged();
            shimmer_for_course_cat_7.stopShimmerAnimation();
            shimmer_for_course_cat_7.setVisibility(View.GONE);
            mProgressSpinner7.setVisibility(View.GONE);
            try {
                // map8 is written before the size check. With seven or fewer categories, get(7)
                // throws, the catch swallows it, and no later row is started; rows 8 to 10 are not
                // hidden here.
                map8.put("id", detailListMainActivityCourseCat.get(7).getmCourseCategoryId());
                map8.put("name", detailListMainActivityCourseCat.get(7).getmCourseCategoryNameEn());
                map8.put("rating", "");
                if (detailListMainActivityCourseCat.size() > 7) {
                    new CachedCategory8().execute(urlGetCourses);
                }
            } catch (Exception e) {
                Log.d("", "onPostExecute: ");
            }
            // Runs after the next task is queued, so hiding an empty row 7 does not stop rows 8
            // onward.
            if (detailListMainActivityCourse7.size() == 0) {
                mCourseNameBar7.setVisibility(View.GONE); // disappear this category
                mCourseList7.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds row 6 from the stored object. Category5 starts it with no URL, and CachedCategory5
     * starts it with urlGetCourses.
     */
    public class CachedCategory6 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner6.setIndeterminate(true);
            mProgressSpinner6.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... arg0) {
            String jsonResult = "";
            try {
                // Sends map6 only when a URL was passed. Otherwise the index throws and jsonResult
                // stays empty.
                jsonResult = performPostCall(arg0[0], map6);
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
            }
            detailListMainActivityCourse6 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses detailDataModelCourses = new DetailDataModelCourses();
            JSONArray json_array;
            try {
                // Returns early when nothing was stored for row 6, or when the stored object has
                // no data array.
                json_array = GlobalVar.gAllCourseObjectCahced6.getJSONArray("data");
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return jsonResult;
            }
            // The first malformed entry ends the parsing
            for (int i = 0; i < json_array.length(); i++) {
                try {
                    detailDataModelCourses = new DetailDataModelCourses();
                    JSONObject jsonObject = json_array.getJSONObject(i);
                    String mCourseCoverThumb =
                            jsonObject.getJSONObject("thumnail").getString("file_encode_path");

                    String mCourseIDCovered = jsonObject.getString("id");
                    String mCourseNameCovered = jsonObject.getString("course_alias_name");
                    String mCourseRatingO = jsonObject.getString("averageRating");
                    String mCoursePartnerOBn = jsonObject.getString("institution_name_bn");
                    String mCoursePartnerOEn = jsonObject.getString("institution_name");
                    String mPaymentStatus = jsonObject.getString("payment_status");
                    String mCoursesForStatus = jsonObject.getString("courses_for_status");
                    String mCoursePrice = jsonObject.getString("payment_point_amount");
                    String mPartnerLogoImage = jsonObject.getString("logo_image");
                    String sla = jsonObject.getString("enrolment_approval_status");
                    detailDataModelCourses.setmEnrolmentApprovalStatus(sla);
                    detailDataModelCourses.setmCourseBatchIdO(mCourseIDCovered);
                    detailDataModelCourses.setmCourseNameO(mCourseNameCovered);
                    detailDataModelCourses.setmCourseCoverO(mCourseCoverThumb);

                    detailDataModelCourses.setmCoursePartnerO(mCoursePartnerOBn);
                    detailDataModelCourses.setmCoursePartnerOEn(mCoursePartnerOEn);

                    // Payment Status
                    detailDataModelCourses.setmPaymentStatus(mPaymentStatus);
                    detailDataModelCourses.setCourses_for_status(mCoursesForStatus);
                    detailDataModelCourses.setmAllCourseRating(mCourseRatingO);
                    detailDataModelCourses.setmCoursePrice(mCoursePrice);
                    detailDataModelCourses.setmPartnerLogoImage(mPartnerLogoImage);

                    detailListMainActivityCourse6.add(detailDataModelCourses);

                } catch (Exception e) {
                    try {
                        Log.d("", "onResponse: ");
                        return jsonResult;
                    } catch (Exception e1) {
                        Log.d("", "doInBackground: ");
                        return jsonResult;
                    }
                }
            }
            return jsonResult;
        }

        @Override
        protected void onCancelled() {
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            setRecyclerView6();
            catId6 = map6.get("id");
            catName6 = map6.get("name");
            adapter6 = new RecyclerViewAdapterCategory_1(catId6, catName6, detailListMainActivityCourse6,
                    mContext);
            recyclerView6.setAdapter(adapter6);
            adapter6.notifyDataSetChanged();
            shimmer_for_course_cat_6.stopShimmerAnimation();
            shimmer_for_course_cat_6.setVisibility(View.GONE);
            mProgressSpinner6.setVisibility(View.GONE);
            try {
                // Category index 6 feeds row 7. get(6) runs before the size check, so with six or
                // fewer categories the exception path skips row 7 entirely.
                map7.put("id", detailListMainActivityCourseCat.get(6).getmCourseCategoryId());
                map7.put("name", detailListMainActivityCourseCat.get(6).getmCourseCategoryNameEn());
                map7.put("rating", "");
                if (detailListMainActivityCourseCat.size() > 6) {
                    new CachedCategory7().execute(urlGetCourses);
                }
            } catch (Exception e) {
                Log.d("", "onPostExecute: ");
            }
            if (detailListMainActivityCourse6.size() == 0) {
                mCourseNameBar6.setVisibility(View.GONE); // disappear this category
                mCourseList6.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds row 5 from the stored object. Category4 starts it without a URL, and
     * CachedCategory4 starts it with urlGetCourses.
     */
    public class CachedCategory5 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner5.setIndeterminate(true);
            mProgressSpinner5.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... arg0) {
            String jsonResult = "";
            try {
                // A POST of map5 is attempted only when a URL was passed, and its body is returned
                // unchanged.
                jsonResult = performPostCall(arg0[0], map5);
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
            }
            detailListMainActivityCourse5 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses detailDataModelCourses = new DetailDataModelCourses();
            JSONArray json_array;
            try {
                // A missing stored object or data array ends the task here with an empty list for
                // row 5.
                json_array = GlobalVar.gAllCourseObjectCahced5.getJSONArray("data");
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return jsonResult;
            }
            // The first malformed entry ends the parsing
            for (int i = 0; i < json_array.length(); i++) {
                try {
                    detailDataModelCourses = new DetailDataModelCourses();
                    JSONObject jsonObject = json_array.getJSONObject(i);
                    String mCourseCoverThumb =
                            jsonObject.getJSONObject("thumnail").getString("file_encode_path");
                    String mCourseIDCovered = jsonObject.getString("id");
                    String mCourseNameCovered = jsonObject.getString("course_alias_name");
                    String mCourseRatingO = jsonObject.getString("averageRating");
                    String mCoursePartnerOBn = jsonObject.getString("institution_name_bn");
                    String mCoursePartnerOEn = jsonObject.getString("institution_name");
                    String mPaymentStatus = jsonObject.getString("payment_status");
                    String mCoursesForStatus = jsonObject.getString("courses_for_status");
                    String mCoursePrice = jsonObject.getString("payment_point_amount");
                    String mPartnerLogoImage = jsonObject.getString("logo_image");
                    String sla = jsonObject.getString("enrolment_approval_status");
                    detailDataModelCourses.setmEnrolmentApprovalStatus(sla);
                    detailDataModelCourses.setmCourseBatchIdO(mCourseIDCovered);
                    detailDataModelCourses.setmCourseNameO(mCourseNameCovered);
                    detailDataModelCourses.setmCourseCoverO(mCourseCoverThumb);

                    detailDataModelCourses.setmCoursePartnerO(mCoursePartnerOBn);
                    detailDataModelCourses.setmCoursePartnerOEn(mCoursePartnerOEn);

                    // Payment Status
                    detailDataModelCourses.setmPaymentStatus(mPaymentStatus);
                    detailDataModelCourses.setCourses_for_status(mCoursesForStatus);

                    detailDataModelCourses.setmAllCourseRating(mCourseRatingO);
                    detailDataModelCourses.setmCoursePrice(mCoursePrice);
                    detailDataModelCourses.setmPartnerLogoImage(mPartnerLogoImage);
                    detailListMainActivityCourse5.add(detailDataModelCourses);

                } catch (Exception e) {
                    try {
                        Log.d("", "onResponse: ");
                        return jsonResult;
                    } catch (Exception e1) {
                        Log.d("", "doInBackground: ");
                        return jsonResult;
                    }
                }
            }
            return jsonResult;
        }

        @Override
        protected void onCancelled() {
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            setRecyclerView5();
            catId5 = map5.get("id");
            catName5 = map5.get("name");
            adapter5 = new RecyclerViewAdapterCategory_1(catId5, catName5, detailListMainActivityCourse5,
                    mContext);
            recyclerView5.setAdapter(adapter5);
            adapter5.notifyDataSetChanged();
            shimmer_for_course_cat_5.stopShimmerAnimation();
            shimmer_for_course_cat_5.setVisibility(View.GONE);
            mProgressSpinner5.setVisibility(View.GONE);
            // Here the size check comes first. With exactly five categories, map6 is left
            // untouched and row 6 is not started.
            if (detailListMainActivityCourseCat.size() > 5) {
                try {
                    map6.put("id", detailListMainActivityCourseCat.get(5).getmCourseCategoryId());
                    map6.put("name", detailListMainActivityCourseCat.get(5).getmCourseCategoryNameEn());
                    map6.put("rating", "");
                } catch (Exception e) {
                    Log.d("", "onPostExecute: ");
                }
                // The launch sits outside the try, so it runs even if writing map6 threw.
                new CachedCategory6().execute(urlGetCourses);
            }
            if (detailListMainActivityCourse5.size() == 0) {
                mCourseNameBar5.setVisibility(View.GONE); // disappear this category
                mCourseList5.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Rebuilds row 2 from the stored object. Category1 starts it with no argument, and
     * CachedCategory1 starts it with urlGetCourses.
     */
    public class CachedCategory2 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner2.setIndeterminate(true);
            mProgressSpinner2.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            String response = "";
            try {
                // AllCourseFragment.this names the outer fragment explicitly; performPostCall and
                // map2 both belong to it.
                response = AllCourseFragment.this.performPostCall(strings[0],map2);
            } catch (Exception e){
                Log.d("", "doInBackground: ");
            }

            detailListMainActivityCourse2 = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses data = new DetailDataModelCourses();


            // the course list is read from the cached category data
            JSONArray items = null;
            try {
                // A null stored object for row 2 throws here, and the task returns with an empty
                // list.
                items = GlobalVar.gAllCourseObjectCahced2.getJSONArray("data");
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return response;
            }
            try {

                // The length check skips only an empty array, a case the loop alone would also do
                // nothing for.
                if (items.length() > 0) {

                    // looping through all courses; the first failure stops the loop
                    for (int i = 0; i < items.length(); i++) {
                        DetailDataModelCourses detailListMainActivityCourse = new DetailDataModelCourses();
                        JSONObject obj = items.getJSONObject(i);


                        JSONObject thumbnails = obj.getJSONObject("thumnail");
                        String courses_cover = thumbnails.getString("file_encode_path");

                        String id = obj.getString("id");
                        String course_alias_name = obj.getString("course_alias_name");
                        String averageRating = obj.getString("averageRating");
                        String institution_name_bn = obj.getString("institution_name_bn");
                        String institution_name = obj.getString("institution_name");
                        String payment_status = obj.getString("payment_status");
                        String courses_for_status = obj.getString("courses_for_status");
                        String payment_point_amount = obj.getString("payment_point_amount");
                        String logo_image = obj.getString("logo_image");

                        detailListMainActivityCourse.setmEnrolmentApprovalStatus(obj.getString("enrolment_approval_status"));
                        detailListMainActivityCourse.setmCourseBatchIdO(id);
                        detailListMainActivityCourse.setmCourseNameO(course_alias_name);
                        detailListMainActivityCourse.setmCourseCoverO(courses_cover);
                        detailListMainActivityCourse.setmCoursePartnerO(institution_name_bn);
                        detailListMainActivityCourse.setmCoursePartnerOEn(institution_name);
                        detailListMainActivityCourse.setmPaymentStatus(payment_status);
                        detailListMainActivityCourse.setCourses_for_status(courses_for_status);
                        detailListMainActivityCourse.setmAllCourseRating(averageRating);
                        detailListMainActivityCourse.setmCoursePrice(payment_point_amount);
                        detailListMainActivityCourse.setmPartnerLogoImage(logo_image);
                        detailListMainActivityCourse2.add(detailListMainActivityCourse);

                    }
                }
            } catch (Exception e) {
                Log.d("", "onResponse: ");
            }
            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            setRecyclerView2();
            catId2 = map2.get("id");
            catName2 = map2.get("name");
            adapter2 = new RecyclerViewAdapterCategory_1(catId2,catName2,detailListMainActivityCourse2, mContext);
            recyclerView2.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();

            //Shimmer
            shimmer_for_course_cat_2.stopShimmerAnimation();
            shimmer_for_course_cat_2.setVisibility(View.GONE);
            mProgressSpinner2.setVisibility(View.GONE);
            // Category index 2 feeds row 3. With exactly two categories the chain stops after row
            // 2, and rows 3 to 10 are neither loaded nor hidden here.
            if (detailListMainActivityCourseCat.size()>2){
                map3.put("id", detailListMainActivityCourseCat.get(2).getmCourseCategoryId());
                map3.put("name", detailListMainActivityCourseCat.get(2).getmCourseCategoryNameEn());
                map3.put("rating", "");
                // Stays on the cached path: CachedCategory3 is started with the search URL even
                // when row 3's stored object is null, in which case row 3 comes back empty and
                // hidden.
                new CachedCategory3().execute(urlGetCourses);
            }
            if (detailListMainActivityCourse2.size() == 0){
                mCourseNameBar2.setVisibility(View.GONE);
                mCourseList2.setVisibility(View.GONE);
            }


        }

        @Override
        protected void onCancelled() {
        }

    }

    /**
     * Rebuilds row 3 from GlobalVar.gAllCourseObjectCahced3. Category2 starts it without an
     * argument, and CachedCategory2 starts it with urlGetCourses.
     */
    public class CachedCategory3 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner3.setIndeterminate(true);
            mProgressSpinner3.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            String response = "";
            try {
                // Posts map3 only when a URL was passed. With an empty argument list the index
                // throws and is caught.
                response = AllCourseFragment.this.performPostCall(strings[0],map3);
            } catch (Exception e){
                Log.d("", "doInBackground: ");
            }

            detailListMainActivityCourse3 = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses data = new DetailDataModelCourses();


            // the course list is read from the cached category data
            JSONArray items = null;
            try {
                // The first failure point: with no stored object for row 3, nothing is parsed and
                // the row is hidden.
                items = GlobalVar.gAllCourseObjectCahced3.getJSONArray("data");
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return response;
            }
            try {

                if (items.length() > 0) {

                    // looping through all courses; the first failure stops the loop
                    for (int i = 0; i < items.length(); i++) {
                        DetailDataModelCourses detailListMainActivityCourse = new DetailDataModelCourses();
                        JSONObject obj = items.getJSONObject(i);


                        JSONObject thumbnails = obj.getJSONObject("thumnail");
                        String courses_cover = thumbnails.getString("file_encode_path");

                        String id = obj.getString("id");
                        String course_alias_name = obj.getString("course_alias_name");
                        String averageRating = obj.getString("averageRating");
                        String institution_name_bn = obj.getString("institution_name_bn");
                        String institution_name = obj.getString("institution_name");
                        String payment_status = obj.getString("payment_status");
                        String courses_for_status = obj.getString("courses_for_status");
                        String payment_point_amount = obj.getString("payment_point_amount");
                        String logo_image = obj.getString("logo_image");


                        detailListMainActivityCourse.setmEnrolmentApprovalStatus(obj.getString("enrolment_approval_status"));
                        detailListMainActivityCourse.setmCourseBatchIdO(id);
                        detailListMainActivityCourse.setmCourseNameO(course_alias_name);
                        detailListMainActivityCourse.setmCourseCoverO(courses_cover);
                        detailListMainActivityCourse.setmCoursePartnerO(institution_name_bn);
                        detailListMainActivityCourse.setmCoursePartnerOEn(institution_name);
                        detailListMainActivityCourse.setmPaymentStatus(payment_status);
                        detailListMainActivityCourse.setCourses_for_status(courses_for_status);
                        detailListMainActivityCourse.setmAllCourseRating(averageRating);
                        detailListMainActivityCourse.setmCoursePrice(payment_point_amount);
                        detailListMainActivityCourse.setmPartnerLogoImage(logo_image);
                        detailListMainActivityCourse3.add(detailListMainActivityCourse);

                    }
                }
            } catch (Exception e) {
                Log.d("", "onResponse: ");
            }
            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            setRecyclerView3();
            catId3 = map3.get("id");
            catName3 = map3.get("name");
            adapter3 = new RecyclerViewAdapterCategory_1(catId3,catName3,detailListMainActivityCourse3, mContext);
            recyclerView3.setAdapter(adapter3);
            adapter3.notifyDataSetChanged();

            //Shimmer
            shimmer_for_course_cat_3.stopShimmerAnimation();
            shimmer_for_course_cat_3.setVisibility(View.GONE);
            mProgressSpinner3.setVisibility(View.GONE);
            // Four or more categories are needed for row 4, and index 3 supplies its id and
            // English name.
            if (detailListMainActivityCourseCat.size()>3){
                map4.put("id", detailListMainActivityCourseCat.get(3).getmCourseCategoryId());
                map4.put("name", detailListMainActivityCourseCat.get(3).getmCourseCategoryNameEn());
                map4.put("rating", "");
                new CachedCategory4().execute(urlGetCourses);
            }
            if (detailListMainActivityCourse3.size() == 0){
                mCourseNameBar3.setVisibility(View.GONE);
                mCourseList3.setVisibility(View.GONE);
            }


        }

        @Override
        protected void onCancelled() {
        }

    }

    /**
     * Rebuilds row 4 from the stored object. Category3 starts it without an argument, and
     * CachedCategory3 starts it with urlGetCourses.
     */
    public class CachedCategory4 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner4.setIndeterminate(true);
            mProgressSpinner4.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            String response = "";
            try {
                // Sends map4 to the search endpoint only when a URL was given.
                response = AllCourseFragment.this.performPostCall(strings[0],map4);
            } catch (Exception e){
                Log.d("", "doInBackground: ");
            }

            detailListMainActivityCourse4 = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses data = new DetailDataModelCourses();


            // the course list is read from the cached category data
            JSONArray items = null;
            try {
                items = GlobalVar.gAllCourseObjectCahced4.getJSONArray("data");
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return response;
            }
            try {

                if (items.length() > 0) {

                    // looping through all courses; the first failure stops the loop
                    for (int i = 0; i < items.length(); i++) {
                        DetailDataModelCourses detailListMainActivityCourse = new DetailDataModelCourses();
                        JSONObject obj = items.getJSONObject(i);


                        JSONObject thumbnails = obj.getJSONObject("thumnail");
                        String courses_cover = thumbnails.getString("file_encode_path");

                        String id = obj.getString("id");
                        String course_alias_name = obj.getString("course_alias_name");
                        String averageRating = obj.getString("averageRating");
                        String institution_name_bn = obj.getString("institution_name_bn");
                        String institution_name = obj.getString("institution_name");
                        String payment_status = obj.getString("payment_status");
                        String courses_for_status = obj.getString("courses_for_status");
                        String payment_point_amount = obj.getString("payment_point_amount");
                        String logo_image = obj.getString("logo_image");


                        detailListMainActivityCourse.setmEnrolmentApprovalStatus(obj.getString("enrolment_approval_status"));
                        detailListMainActivityCourse.setmCourseBatchIdO(id);
                        detailListMainActivityCourse.setmCourseNameO(course_alias_name);
                        detailListMainActivityCourse.setmCourseCoverO(courses_cover);
                        detailListMainActivityCourse.setmCoursePartnerO(institution_name_bn);
                        detailListMainActivityCourse.setmCoursePartnerOEn(institution_name);
                        detailListMainActivityCourse.setmPaymentStatus(payment_status);
                        detailListMainActivityCourse.setCourses_for_status(courses_for_status);
                        detailListMainActivityCourse.setmAllCourseRating(averageRating);
                        detailListMainActivityCourse.setmCoursePrice(payment_point_amount);
                        detailListMainActivityCourse.setmPartnerLogoImage(logo_image);
                        detailListMainActivityCourse4.add(detailListMainActivityCourse);

                    }
                }
            } catch (Exception e) {
                Log.d("", "onResponse: ");
            }
            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            setRecyclerView4();
            catId4 = map4.get("id");
            catName4 = map4.get("name");
            adapter4 = new RecyclerViewAdapterCategory_1(catId4,catName4,detailListMainActivityCourse4, mContext);
            recyclerView4.setAdapter(adapter4);
            adapter4.notifyDataSetChanged();

            //Shimmer
            shimmer_for_course_cat_4.stopShimmerAnimation();
            shimmer_for_course_cat_4.setVisibility(View.GONE);
            mProgressSpinner4.setVisibility(View.GONE);
            // Category index 4 feeds row 5 when at least five categories exist.
            if (detailListMainActivityCourseCat.size()>4){
                map5.put("id", detailListMainActivityCourseCat.get(4).getmCourseCategoryId());
                map5.put("name", detailListMainActivityCourseCat.get(4).getmCourseCategoryNameEn());
                map5.put("rating", "");
                // AllCourseFragment.CachedCategory5 names the same inner class as CachedCategory5
                // does elsewhere.
                new AllCourseFragment.CachedCategory5().execute(urlGetCourses);
            }
            if (detailListMainActivityCourse4.size() == 0){
                mCourseNameBar4.setVisibility(View.GONE);
                mCourseList4.setVisibility(View.GONE);
            }


        }

        @Override
        protected void onCancelled() {
        }

    }

    /**
     * Rebuilds row 1 from GlobalVar.gAllCourseObjectCahced1, which setRecyclerView found non-null.
     * setRecyclerView is its only starter and passes no URL, so the POST in doInBackground throws
     * on the empty params and sends nothing.
     */
    public class CachedCategory1 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner.setIndeterminate(true);
            mProgressSpinner.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {

            String mJsonResponse = "";
            try {
                // strings is empty here, so this call throws, the catch logs it, and mJsonResponse
                // stays empty.
                mJsonResponse = performPostCall(strings[0], map1);
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
            }

            detailListMainActivityCourse = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();
            DetailDataModelCourses detailDataModelCoursesTmp = new DetailDataModelCourses();
            try {
                // A null stored object or a missing data array lands in the outer catch, and a bad
                // entry lands in the inner one. Either way, the list keeps the courses added
                // before the failure.
                JSONArray courseArray = GlobalVar.gAllCourseObjectCahced1.getJSONArray("data");
                // The list is filled only up to the first course that fails to parse
                try {
                    for (int i = 0; i < courseArray.length(); i++) {
                        DetailDataModelCourses detailDataModelCourses = new DetailDataModelCourses();
                        JSONObject courseObject = courseArray.getJSONObject(i);
                        JSONObject thumnailObject = courseObject.getJSONObject("thumnail");

                        // These empty defaults are always overwritten before they are used,
                        // because any failed read throws out of the loop first.
                        String batchId = "";
                        String courseName = "";
                        String courseCover = "";
                        String PartnerName = "";
                        String PartnerNameOEn = "";
                        String coursePaymentStatus = "";
                        String coursesForStatus = "";
                        String rating = "";
                        String price = "";
                        String logoImage = "";


                        courseCover = thumnailObject.getString("file_encode_path");
                        batchId = courseObject.getString("id");
                        courseName = courseObject.getString("course_alias_name");

                        rating = courseObject.getString("averageRating");
                        PartnerName = courseObject.getString("institution_name_bn");
                        PartnerNameOEn = courseObject.getString("institution_name");

                        coursePaymentStatus = courseObject.getString("payment_status");

                        coursesForStatus = courseObject.getString("courses_for_status");

                        price = courseObject.getString("payment_point_amount");
                        logoImage = courseObject.getString("logo_image");


                        detailDataModelCourses.setmEnrolmentApprovalStatus(courseObject.getString("enrolment_approval_status"));
                        detailDataModelCourses.setmCourseBatchIdO(batchId);
                        detailDataModelCourses.setmCourseNameO(courseName);
                        detailDataModelCourses.setmCourseCoverO(courseCover);
                        detailDataModelCourses.setmCoursePartnerO(PartnerName);
                        detailDataModelCourses.setmCoursePartnerOEn(PartnerNameOEn);
                        detailDataModelCourses.setmPaymentStatus(coursePaymentStatus);
                        detailDataModelCourses.setCourses_for_status(coursesForStatus);
                        detailDataModelCourses.setmAllCourseRating(rating);
                        detailDataModelCourses.setmCoursePrice(price);
                        detailDataModelCourses.setmPartnerLogoImage(logoImage);


                        detailListMainActivityCourse.add(detailDataModelCourses);
                    }
                } catch (Exception e) {
                    Log.d("", "onResponse: ");
                }
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
            }
            return mJsonResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            catId1 = map1.get("id");
            catName1 = map1.get("name");

            // The adapter is rebuilt on each load; notifyDataSetChanged right after attaching
            // redraws from the new list.
            adapter = new RecyclerViewAdapterCategory_1(catId1, catName1, detailListMainActivityCourse, mContext);

            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            shimmer_for_course_cat_1.stopShimmerAnimation();
            shimmer_for_course_cat_1.setVisibility(View.GONE);
            // Row 1 finishing sets GlobalVar.isBottomButtonsEnabled, as happens in each of its
            // three loaders: Category1, CachedCategory1 and Prtner1.
            GlobalVar.isBottomButtonsEnabled = true;
            mProgressSpinner.setVisibility(View.GONE);

            // Category index 1 feeds row 2 when at least two categories exist.
            if (detailListMainActivityCourseCat.size() > 1) {
                map2.put("id", detailListMainActivityCourseCat.get(1).getmCourseCategoryId());
                map2.put("name", detailListMainActivityCourseCat.get(1).getmCourseCategoryNameEn());
                map2.put("rating", "");
                // CachedCategory2 receives the search URL, so its background step also posts map2,
                // although the row is still built from the stored object.
                new CachedCategory2().execute(urlGetCourses);
            }

            if (detailListMainActivityCourse.size() == 0) {
                mCourseNameBar1.setVisibility(View.GONE);
                mCourseList1.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Loads row 9 in partner mode with a new POST of map9, which Prtner8 built from partner index
     * 8. It then starts Prtner10 when a tenth partner exists.
     */
    public class Prtner9 extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner9.setIndeterminate(true);
            mProgressSpinner9.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {

            String mJsonResponse = "";

            // No try is needed around the request: performPostCall already turns failures into an
            // empty string, which the JSON parse below rejects.
            mJsonResponse = performPostCall(strings[0], map9);

            detailListMainActivityCourse9 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();
            DetailDataModelCourses detailDataModelCoursesTmp = new DetailDataModelCourses();
            try {
                // An empty or non-JSON body throws here, and row 9's list stays empty.
                JSONObject response = new JSONObject(mJsonResponse);
                JSONArray courseArray = response.getJSONArray("data");
                // The list is filled only up to the first course that fails to parse
                try {
                    for (int i = 0; i < courseArray.length(); i++) {
                        DetailDataModelCourses detailDataModelCourses = new DetailDataModelCourses();
                        JSONObject courseObject = courseArray.getJSONObject(i);
                        JSONObject thumnailObject = courseObject.getJSONObject("thumnail");

                        String batchId = "";
                        String courseName = "";
                        String courseCover = "";
                        String PartnerName = "";
                        String PartnerNameOEn = "";
                        String coursePaymentStatus = "";
                        String coursesForStatus = "";
                        String rating = "";
                        String price = "";
                        String logoImage = "";

                        courseCover = thumnailObject.getString("file_encode_path");
                        batchId = courseObject.getString("id");
                        courseName = courseObject.getString("course_alias_name");

                        rating = courseObject.getString("averageRating");
                        PartnerName = courseObject.getString("institution_name_bn");
                        PartnerNameOEn = courseObject.getString("institution_name");

                        coursePaymentStatus = courseObject.getString("payment_status");

                        coursesForStatus = courseObject.getString("courses_for_status");

                        price = courseObject.getString("payment_point_amount");
                        logoImage = courseObject.getString("logo_image");

                        detailDataModelCourses.setmEnrolmentApprovalStatus(courseObject.getString("enrolment_approval_status"));
                        detailDataModelCourses.setmCourseBatchIdO(batchId);
                        detailDataModelCourses.setmCourseNameO(courseName);
                        detailDataModelCourses.setmCourseCoverO(courseCover);
                        detailDataModelCourses.setmCoursePartnerO(PartnerName);
                        detailDataModelCourses.setmCoursePartnerOEn(PartnerNameOEn);
                        detailDataModelCourses.setmPaymentStatus(coursePaymentStatus);
                        detailDataModelCourses.setCourses_for_status(coursesForStatus);
                        detailDataModelCourses.setmAllCourseRating(rating);
                        detailDataModelCourses.setmCoursePrice(price);
                        detailDataModelCourses.setmPartnerLogoImage(logoImage);


                        detailListMainActivityCourse9.add(detailDataModelCourses);
                    }
                } catch (Exception e) {
                    Log.d("", "onResponse: ");
                }
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
            }

            return mJsonResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            setRecyclerViewForPartner9();

            catId9 = map9.get("id");
            catName9 = map9.get("name");

            adapter9 = new RecyclerViewAdapterCategory_1(catId9, catName9, detailListMainActivityCourse9, mContext);

            recyclerView9.setAdapter(adapter9);
            adapter9.notifyDataSetChanged();
            shimmer_for_course_cat_9.stopShimmerAnimation();
            shimmer_for_course_cat_9.setVisibility(View.GONE);
            mProgressSpinner9.setVisibility(View.GONE);

            // Unlike Prtner3 to Prtner8, row 9 is hidden when empty even when no tenth partner
            // exists.
            if (detailListMainActivityCourse9.size() == 0) {
                mCourseNameBar9.setVisibility(View.GONE);
                mCourseList9.setVisibility(View.GONE);
            }

            // Partner index 9 feeds row 10 through a new map10 with featured 1 and limit 100. With
            // nine partners or fewer the chain ends here, and row 10 is left as it is.
            if (detailListMainActivityCoursePrtners.size() > 9) {
                String Partner10Logo = detailListMainActivityCoursePrtners.get(9).getmCourseCategoryLogo();

                map10 = new HashMap<String, String>();

                map10.put("username", Partner10Logo);
                map10.put("featured", "1");
                map10.put("limit", "100");
                new AllCourseFragment.Prtner10().execute(urlGetPartnerCourses);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Last partner row: builds row 10 from the POST of map10 and starts nothing afterwards.
     */
    public class Prtner10 extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner10.setIndeterminate(true);
            mProgressSpinner10.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {

            String mJsonResponse = "";

            mJsonResponse = performPostCall(strings[0], map10);

            detailListMainActivityCourse10 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();
            DetailDataModelCourses detailDataModelCoursesTmp = new DetailDataModelCourses();
            try {
                // An empty body from a failed request makes this parse throw, and the outer catch
                // leaves row 10's list empty.
                JSONObject response = new JSONObject(mJsonResponse);
                JSONArray courseArray = response.getJSONArray("data");
                // The list is filled only up to the first course that fails to parse
                try {
                    for (int i = 0; i < courseArray.length(); i++) {
                        DetailDataModelCourses detailDataModelCourses = new DetailDataModelCourses();
                        JSONObject courseObject = courseArray.getJSONObject(i);
                        JSONObject thumnailObject = courseObject.getJSONObject("thumnail");

                        String batchId = "";
                        String courseName = "";
                        String courseCover = "";
                        String PartnerName = "";
                        String PartnerNameOEn = "";
                        String coursePaymentStatus = "";
                        String coursesForStatus = "";
                        String rating = "";
                        String price = "";
                        String logoImage = "";

                        courseCover = thumnailObject.getString("file_encode_path");
                        batchId = courseObject.getString("id");
                        courseName = courseObject.getString("course_alias_name");

                        rating = courseObject.getString("averageRating");
                        PartnerName = courseObject.getString("institution_name_bn");
                        PartnerNameOEn = courseObject.getString("institution_name");

                        coursePaymentStatus = courseObject.getString("payment_status");

                        coursesForStatus = courseObject.getString("courses_for_status");

                        price = courseObject.getString("payment_point_amount");
                        logoImage = courseObject.getString("logo_image");

                        detailDataModelCourses.setmEnrolmentApprovalStatus(courseObject.getString("enrolment_approval_status"));
                        detailDataModelCourses.setmCourseBatchIdO(batchId);
                        detailDataModelCourses.setmCourseNameO(courseName);
                        detailDataModelCourses.setmCourseCoverO(courseCover);
                        detailDataModelCourses.setmCoursePartnerO(PartnerName);
                        detailDataModelCourses.setmCoursePartnerOEn(PartnerNameOEn);
                        detailDataModelCourses.setmPaymentStatus(coursePaymentStatus);
                        detailDataModelCourses.setCourses_for_status(coursesForStatus);
                        detailDataModelCourses.setmAllCourseRating(rating);
                        detailDataModelCourses.setmCoursePrice(price);
                        detailDataModelCourses.setmPartnerLogoImage(logoImage);


                        detailListMainActivityCourse10.add(detailDataModelCourses);
                    }
                } catch (Exception e) {
                    Log.d("", "onResponse: ");
                }
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
            }

            return mJsonResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            setRecyclerViewForPartner10();
            catId10 = map10.get("id");
            catName10 = map10.get("name");

            adapter10 = new RecyclerViewAdapterCategory_1(catId10, catName10, detailListMainActivityCourse10, mContext);

            recyclerView10.setAdapter(adapter10);
            adapter10.notifyDataSetChanged();
            shimmer_for_course_cat_10.stopShimmerAnimation();
            shimmer_for_course_cat_10.setVisibility(View.GONE);

            // Row 10 is hidden when its list is empty, whether that comes from a failed request, a
            // missing data array or a partner with no courses.
            if (detailListMainActivityCourse10.size() == 0) {
                mCourseNameBar10.setVisibility(View.GONE);
                mCourseList10.setVisibility(View.GONE);
            }
            mProgressSpinner10.setVisibility(View.GONE);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }
    
    /*Prtner8 start*/
    public class Prtner8 extends AsyncTask<String, Void, String> {
        /**
         * Loads row 8 in partner mode from map8, which Prtner7 built from partner index 7.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner8.setIndeterminate(true);
            mProgressSpinner8.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            // Unlike the subject tasks, nothing here is stored in GlobalVar, so every partner load
            // of row 8 goes to the network.
            String ss = performPostCall(params[0], map8);
            detailListMainActivityCourse8 = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnits = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            JSONObject jObject = null;
            JSONArray jArray = null;
            DetailDataModelCourses course = new DetailDataModelCourses();
            try {
                // A body that is not JSON, including the empty string from a failed call, returns
                // here with no courses.
                jObject = new JSONObject(ss);
                jArray = jObject.getJSONArray("data");
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return ss;
            }
            try {
                for (int i = 0; i < jArray.length(); i++) {
                    course = new DetailDataModelCourses();
                    try {
                        JSONObject jsonobject = jArray.getJSONObject(i);
                        String url = jsonobject.getJSONObject("thumnail").getString("file_encode_path");
                        String cid = jsonobject.getString("id");
                        String cnameArray = jsonobject.getString("course_alias_name");
                        String cAverageRating = jsonobject.getString("averageRating");
                        // Despite their names, cAverageRating1 and cAverageRating2 hold the
                        // Bengali and English institution names, and the partner setters below
                        // receive them as such.
                        String cAverageRating1 = jsonobject.getString("institution_name_bn");
                        String cAverageRating2 = jsonobject.getString("institution_name");
                        String cPaymentStatus = jsonobject.getString("payment_status");
                        String cCourses_for_status = jsonobject.getString("courses_for_status");
                        String cpayment_point_amount = jsonobject.getString("payment_point_amount");
                        String cpartner_logo = jsonobject.getString("logo_image");

                        course.setmEnrolmentApprovalStatus(jsonobject.getString("enrolment_approval_status"));
                        course.setmCourseBatchIdO(cid);
                        course.setmCourseNameO(cnameArray);
                        course.setmCourseCoverO(url);
                        course.setmCoursePartnerO(cAverageRating1);
                        course.setmCoursePartnerOEn(cAverageRating2);
                        course.setmPaymentStatus(cPaymentStatus);
                        course.setCourses_for_status(cCourses_for_status);
                        course.setmAllCourseRating(cAverageRating);
                        course.setmCoursePrice(cpayment_point_amount);
                        course.setmPartnerLogoImage(cpartner_logo);
                        detailListMainActivityCourse8.add(course);
                    } catch (Exception e) {
                        Log.d("", "onResponse: ");
                        return ss;
                    }
                }
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return ss;
            }
            return ss;

        }

        @Override
        protected void onCancelled() {
        }

        @Override
        protected void onPostExecute(String ss) {
            super.onPostExecute(ss);

            setRecyclerViewForPartner8();
            catId8 = map8.get("id");
            catName8 = map8.get("name");
            adapter8 = new RecyclerViewAdapterCategory_1(catId8, catName8, detailListMainActivityCourse8, mContext);
            recyclerView8.setAdapter(adapter8);
            adapter8.notifyDataSetChanged();

            shimmer_for_course_cat_8.stopShimmerAnimation();
            shimmer_for_course_cat_8.setVisibility(View.GONE);
            mProgressSpinner8.setVisibility(View.GONE);

            // With more than eight partners, map9 is replaced and Prtner9 started. An empty row 8
            // is hidden only inside this branch, so with exactly eight partners an empty row 8
            // stays visible.
            if (detailListMainActivityCoursePrtners.size()>8) {
                String s9name = detailListMainActivityCoursePrtners.get(8).getmCourseCategoryLogo();

                map9 = new HashMap<>();
                map9.put("username",s9name);
                map9.put("featured", "1");
                map9.put("limit", "100");
                if (detailListMainActivityCourse8.size() == 0) {
                    mCourseNameBar8.setVisibility(View.GONE);
                    mCourseList8.setVisibility(View.GONE);
                }
                new Prtner9().execute(urlGetPartnerCourses);
            }
        }
    }
    /*Prtner8 end*/

    /*Prtner7 start*/
    public class Prtner7 extends AsyncTask<String, Void, String> {
        /**
         * Loads row 7 in partner mode from map7, which Prtner6 built from partner index 6.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner7.setIndeterminate(true);
            mProgressSpinner7.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            // The request body carries username, featured and limit, the three keys Prtner6 put in
            // map7.
            String ss = performPostCall(params[0], map7);
            detailListMainActivityCourse7 = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnits = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            JSONObject jObject = null;
            JSONArray jArray = null;
            DetailDataModelCourses course = new DetailDataModelCourses();
            try {
                jObject = new JSONObject(ss);
                jArray = jObject.getJSONArray("data");
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return ss;
            }
            try {
                for (int i = 0; i < jArray.length(); i++) {
                    course = new DetailDataModelCourses();
                    try {
                        JSONObject jsonobject = jArray.getJSONObject(i);
                        String url = jsonobject.getJSONObject("thumnail").getString("file_encode_path");
                        String cid = jsonobject.getString("id");
                        String cnameArray = jsonobject.getString("course_alias_name");
                        String cAverageRating = jsonobject.getString("averageRating");
                        String cAverageRating1 = jsonobject.getString("institution_name_bn");
                        String cAverageRating2 = jsonobject.getString("institution_name");
                        String cPaymentStatus = jsonobject.getString("payment_status");
                        String cCourses_for_status = jsonobject.getString("courses_for_status");
                        String cpayment_point_amount = jsonobject.getString("payment_point_amount");
                        String cpartner_logo = jsonobject.getString("logo_image");

                        course.setmEnrolmentApprovalStatus(jsonobject.getString("enrolment_approval_status"));
                        course.setmCourseBatchIdO(cid);
                        course.setmCourseNameO(cnameArray);
                        course.setmCourseCoverO(url);
                        course.setmCoursePartnerO(cAverageRating1);
                        course.setmCoursePartnerOEn(cAverageRating2);
                        course.setmPaymentStatus(cPaymentStatus);
                        course.setCourses_for_status(cCourses_for_status);
                        course.setmAllCourseRating(cAverageRating);
                        course.setmCoursePrice(cpayment_point_amount);
                        course.setmPartnerLogoImage(cpartner_logo);
                        detailListMainActivityCourse7.add(course);
                    } catch (Exception e) {
                        Log.d("", "onResponse: ");
                        return ss;
                    }
                }
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return ss;
            }
            return ss;

        }

        @Override
        protected void onCancelled() {
        }

        @Override
        protected void onPostExecute(String ss) {
            super.onPostExecute(ss);

            setRecyclerViewForPartner7();
            catId7 = map7.get("id");
            catName7 = map7.get("name");
            adapter7 = new RecyclerViewAdapterCategory_1(catId7, catName7, detailListMainActivityCourse7, mContext);
            recyclerView7.setAdapter(adapter7);
            adapter7.notifyDataSetChanged();

            shimmer_for_course_cat_7.stopShimmerAnimation();
            shimmer_for_course_cat_7.setVisibility(View.GONE);
            mProgressSpinner7.setVisibility(View.GONE);

            // Partner index 7 feeds row 8. Like every partner map after row 2, it sends featured
            // rather than favorite.
            if (detailListMainActivityCoursePrtners.size()>7) {
                String s8name = detailListMainActivityCoursePrtners.get(7).getmCourseCategoryLogo();

                map8 = new HashMap<>();
                map8.put("username",s8name);
                map8.put("featured", "1");
                map8.put("limit", "100");
                if (detailListMainActivityCourse7.size() == 0) {
                    mCourseNameBar7.setVisibility(View.GONE);
                    mCourseList7.setVisibility(View.GONE);
                }
                new Prtner8().execute(urlGetPartnerCourses);
            }
        }
    }

    /*Prtner7 end*/

    public class Prtner6 extends AsyncTask<String, Void, String> {
        /**
         * Loads row 6 in partner mode from map6, which Prtner5 built from partner index 5.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner6.setIndeterminate(true);
            mProgressSpinner6.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            // Blocks this background step until the POST finishes or times out, delaying every
            // task queued behind it.
            String ss = performPostCall(params[0], map6);
            detailListMainActivityCourse6 = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnits = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            JSONObject jObject = null;
            JSONArray jArray = null;
            DetailDataModelCourses course = new DetailDataModelCourses();
            try {
                jObject = new JSONObject(ss);
                jArray = jObject.getJSONArray("data");
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return ss;
            }
            try {
                for (int i = 0; i < jArray.length(); i++) {
                    course = new DetailDataModelCourses();
                        try {
                            JSONObject jsonobject = jArray.getJSONObject(i);
                            String url = jsonobject.getJSONObject("thumnail").getString("file_encode_path");
                            String cid = jsonobject.getString("id");
                            String cnameArray = jsonobject.getString("course_alias_name");
                            String cAverageRating = jsonobject.getString("averageRating");
                            String cAverageRating1 = jsonobject.getString("institution_name_bn");
                            String cAverageRating2 = jsonobject.getString("institution_name");
                            String cPaymentStatus = jsonobject.getString("payment_status");
                            String cCourses_for_status = jsonobject.getString("courses_for_status");
                            String cpayment_point_amount = jsonobject.getString("payment_point_amount");
                            String cpartner_logo = jsonobject.getString("logo_image");

                            course.setmEnrolmentApprovalStatus(jsonobject.getString("enrolment_approval_status"));
                            course.setmCourseBatchIdO(cid);
                            course.setmCourseNameO(cnameArray);
                            course.setmCourseCoverO(url);
                            course.setmCoursePartnerO(cAverageRating1);
                            course.setmCoursePartnerOEn(cAverageRating2);
                            course.setmPaymentStatus(cPaymentStatus);
                            course.setCourses_for_status(cCourses_for_status);
                            course.setmAllCourseRating(cAverageRating);
                            course.setmCoursePrice(cpayment_point_amount);
                            course.setmPartnerLogoImage(cpartner_logo);
                            detailListMainActivityCourse6.add(course);
                        } catch (Exception e) {
                            Log.d("", "onResponse: ");
                            return ss;
                        }
                }
                } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return ss;
            }
            return ss;

        }

        @Override
        protected void onCancelled() {
        }

        @Override
        protected void onPostExecute(String ss) {
            super.onPostExecute(ss);

            setRecyclerViewForPartner6();
            catId6 = map6.get("id");
            catName6 = map6.get("name");
            adapter6 = new RecyclerViewAdapterCategory_1(catId6, catName6, detailListMainActivityCourse6, mContext);
            recyclerView6.setAdapter(adapter6);
            adapter6.notifyDataSetChanged();

            shimmer_for_course_cat_6.stopShimmerAnimation();
            shimmer_for_course_cat_6.setVisibility(View.GONE);
            mProgressSpinner6.setVisibility(View.GONE);

            // Seven or more partners continue the chain to row 7; otherwise it ends at row 6.
            if (detailListMainActivityCoursePrtners.size()>6) {
                String s7name = detailListMainActivityCoursePrtners.get(6).getmCourseCategoryLogo();

                map7 = new HashMap<>();
                map7.put("username",s7name);
                map7.put("featured", "1");
                map7.put("limit", "100");

                if (detailListMainActivityCourse6.size() == 0) {
                    mCourseNameBar6.setVisibility(View.GONE);
                    mCourseList6.setVisibility(View.GONE);
                }
                new Prtner7().execute(urlGetPartnerCourses);
            }
        }
    }


    // Loads the courses of one partner category; on finish it starts the task for the next partner.
    public class Prtner5 extends AsyncTask<String, Void, String> {

        /**
         * The spinner for row 5 shows while this task waits and runs.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner5.setIndeterminate(true);
            mProgressSpinner5.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String urlToPost = params[0];

            // map5 was built by Prtner4 from partner index 4, with username, featured and limit
            // keys.
            String _response = performPostCall(urlToPost, map5);

            detailListMainActivityCourse5 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses mDetailDataModel = new DetailDataModelCourses();

            try {
                // Parsing the body and reading data share one try with the loop, so a bad body and
                // a missing array both end at the outer catch.
                JSONObject jsonObject = new JSONObject(_response);
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {

                    try {

                        mDetailDataModel = new DetailDataModelCourses();
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                        JSONObject jsonObjectCourseThumbnail = jsonObject1.getJSONObject("thumnail");
                        String courseThumbnailFileEncodePath = jsonObjectCourseThumbnail.getString("file_encode_path");

                        String mCourseBatchId = jsonObject1.getString("id");
                        String mCourseName = jsonObject1.getString("course_alias_name");
                        String mCourseRating = jsonObject1.getString("averageRating");
                        String mCoursePartnerBn = jsonObject1.getString("institution_name_bn");
                        String mCoursePartnerEn = jsonObject1.getString("institution_name");
                        String mPaymentStatus = jsonObject1.getString("payment_status");
                        String courses_for_status = jsonObject1.getString("courses_for_status");
                        String mCoursePrice = jsonObject1.getString("payment_point_amount");
                        String mPartnerLogoImage = jsonObject1.getString("logo_image");
                        String mEnrolmentApprovalStatus = jsonObject1.getString("enrolment_approval_status");

                        mDetailDataModel.setmEnrolmentApprovalStatus(mEnrolmentApprovalStatus);
                        mDetailDataModel.setmCourseBatchIdO(mCourseBatchId);
                        mDetailDataModel.setmCourseNameO(mCourseName);
                        mDetailDataModel.setmCourseCoverO(courseThumbnailFileEncodePath);

                        mDetailDataModel.setmCoursePartnerO(mCoursePartnerBn);
                        mDetailDataModel.setmCoursePartnerOEn(mCoursePartnerEn);
                        mDetailDataModel.setmPaymentStatus(mPaymentStatus);
                        mDetailDataModel.setCourses_for_status(courses_for_status);

                        mDetailDataModel.setmAllCourseRating(mCourseRating);
                        mDetailDataModel.setmCoursePrice(mCoursePrice);

                        mDetailDataModel.setmPartnerLogoImage(mPartnerLogoImage);

                        detailListMainActivityCourse5.add(mDetailDataModel);

                    } catch (Exception r) {
                        // A malformed item ends the parsing of the list
                        Log.d("", "onResponse: ");
                        return _response;
                    }

                }

            } catch (Exception e) {
                Log.d("", "doInBackground: ");
            }

            return _response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            setRecyclerViewForPartner5();

            catId5 = map5.get("id");
            catName5 = map5.get("name");

            adapter5 = new RecyclerViewAdapterCategory_1(catId5, catName5, detailListMainActivityCourse5, mContext);

            recyclerView5.setAdapter(adapter5);
            adapter5.notifyDataSetChanged();

            shimmer_for_course_cat_5.stopShimmerAnimation();
            shimmer_for_course_cat_5.setVisibility(View.GONE);
            mProgressSpinner5.setVisibility(View.GONE);

            // Six or more partners start row 6 through a new map6.
            if(detailListMainActivityCoursePrtners.size() > 5){
                String mCourseCategoryLogo = detailListMainActivityCoursePrtners.get(5).getmCourseCategoryLogo();

                map6 = new HashMap<>();
                map6.put("username" , mCourseCategoryLogo);
                map6.put("featured" , "1");
                map6.put("limit" , "100");

                if(detailListMainActivityCourse5.size() == 0){
                    mCourseNameBar5.setVisibility(View.GONE);
                    mCourseList5.setVisibility(View.GONE);
                }

                new Prtner6().execute(urlGetPartnerCourses);
            }
        }

        @Override
        protected void onCancelled() {
        }
    }


    /**
     * Loads row 4 in partner mode. Prtner3 starts it with map4, built from partner index 3.
     */
    public class Prtner4 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner4.setIndeterminate(true);
            mProgressSpinner4.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String urlToPost = params[0];

            // urlToPost is urlGetPartnerCourses, the only URL any partner task is given.
            String _response = performPostCall(urlToPost, map4);

            detailListMainActivityCourse4 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses mDetailDataModel = new DetailDataModelCourses();

            try {
                JSONObject jsonObject = new JSONObject(_response);
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {

                    try {

                        mDetailDataModel = new DetailDataModelCourses();
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                        JSONObject jsonObjectCourseThumbnail = jsonObject1.getJSONObject("thumnail");
                        String courseThumbnailFileEncodePath = jsonObjectCourseThumbnail.getString("file_encode_path");

                        String mCourseBatchId = jsonObject1.getString("id");
                        String mCourseName = jsonObject1.getString("course_alias_name");
                        String mCourseRating = jsonObject1.getString("averageRating");
                        String mCoursePartnerBn = jsonObject1.getString("institution_name_bn");
                        String mCoursePartnerEn = jsonObject1.getString("institution_name");
                        String mPaymentStatus = jsonObject1.getString("payment_status");
                        String courses_for_status = jsonObject1.getString("courses_for_status");
                        String mCoursePrice = jsonObject1.getString("payment_point_amount");
                        String mPartnerLogoImage = jsonObject1.getString("logo_image");
                        String mEnrolmentApprovalStatus = jsonObject1.getString("enrolment_approval_status");

                        mDetailDataModel.setmEnrolmentApprovalStatus(mEnrolmentApprovalStatus);
                        mDetailDataModel.setmCourseBatchIdO(mCourseBatchId);
                        mDetailDataModel.setmCourseNameO(mCourseName);
                        mDetailDataModel.setmCourseCoverO(courseThumbnailFileEncodePath);

                        mDetailDataModel.setmCoursePartnerO(mCoursePartnerBn);
                        mDetailDataModel.setmCoursePartnerOEn(mCoursePartnerEn);
                        mDetailDataModel.setmPaymentStatus(mPaymentStatus);
                        mDetailDataModel.setCourses_for_status(courses_for_status);

                        mDetailDataModel.setmAllCourseRating(mCourseRating);
                        mDetailDataModel.setmCoursePrice(mCoursePrice);

                        mDetailDataModel.setmPartnerLogoImage(mPartnerLogoImage);

                        detailListMainActivityCourse4.add(mDetailDataModel);

                    } catch (Exception r) {
                        // A malformed item ends the parsing of the list
                        Log.d("", "onResponse: ");
                        return _response;
                    }

                }

            } catch (Exception e) {
                Log.d("", "doInBackground: ");
            }

            return _response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            setRecyclerViewForPartner4();

            catId4 = map4.get("id");
            catName4 = map4.get("name");

            adapter4 = new RecyclerViewAdapterCategory_1(catId4, catName4, detailListMainActivityCourse4, mContext);

            recyclerView4.setAdapter(adapter4);
            adapter4.notifyDataSetChanged();

            shimmer_for_course_cat_4.stopShimmerAnimation();
            shimmer_for_course_cat_4.setVisibility(View.GONE);
            mProgressSpinner4.setVisibility(View.GONE);

            // Partner index 4 supplies row 5's username. An empty row 4 is hidden only when a
            // fifth partner exists.
            if(detailListMainActivityCoursePrtners.size() > 4){
                String mCourseCategoryLogo = detailListMainActivityCoursePrtners.get(4).getmCourseCategoryLogo();

                map5 = new HashMap<>();
                map5.put("username" , mCourseCategoryLogo);
                map5.put("featured" , "1");
                map5.put("limit" , "100");

                if(detailListMainActivityCourse4.size() == 0){
                    mCourseNameBar4.setVisibility(View.GONE);
                    mCourseList4.setVisibility(View.GONE);
                }

                new Prtner5().execute(urlGetPartnerCourses);
            }
        }

        @Override
        protected void onCancelled() {
        }
    }


    /**
     * Loads row 3 in partner mode. Prtner2 builds map3 from partner index 2 and then starts this
     * task.
     */
    public class Prtner3 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner3.setIndeterminate(true);
            mProgressSpinner3.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String urlToPost = params[0];

            // The response string is also this task's result, so onPostExecute receives the raw
            // body.
            String _response = performPostCall(urlToPost, map3);

            detailListMainActivityCourse3 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses mDetailDataModel = new DetailDataModelCourses();

            try {
                JSONObject jsonObject = new JSONObject(_response);
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {

                    try {

                        mDetailDataModel = new DetailDataModelCourses();
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                        JSONObject jsonObjectCourseThumbnail = jsonObject1.getJSONObject("thumnail");
                        String courseThumbnailFileEncodePath = jsonObjectCourseThumbnail.getString("file_encode_path");

                        String mCourseBatchId = jsonObject1.getString("id");
                        String mCourseName = jsonObject1.getString("course_alias_name");
                        String mCourseRating = jsonObject1.getString("averageRating");
                        String mCoursePartnerBn = jsonObject1.getString("institution_name_bn");
                        String mCoursePartnerEn = jsonObject1.getString("institution_name");
                        String mPaymentStatus = jsonObject1.getString("payment_status");
                        String courses_for_status = jsonObject1.getString("courses_for_status");
                        String mCoursePrice = jsonObject1.getString("payment_point_amount");
                        String mPartnerLogoImage = jsonObject1.getString("logo_image");
                        String mEnrolmentApprovalStatus = jsonObject1.getString("enrolment_approval_status");

                        mDetailDataModel.setmEnrolmentApprovalStatus(mEnrolmentApprovalStatus);
                        mDetailDataModel.setmCourseBatchIdO(mCourseBatchId);
                        mDetailDataModel.setmCourseNameO(mCourseName);
                        mDetailDataModel.setmCourseCoverO(courseThumbnailFileEncodePath);

                        mDetailDataModel.setmCoursePartnerO(mCoursePartnerBn);
                        mDetailDataModel.setmCoursePartnerOEn(mCoursePartnerEn);
                        mDetailDataModel.setmPaymentStatus(mPaymentStatus);
                        mDetailDataModel.setCourses_for_status(courses_for_status);

                        mDetailDataModel.setmAllCourseRating(mCourseRating);
                        mDetailDataModel.setmCoursePrice(mCoursePrice);

                        mDetailDataModel.setmPartnerLogoImage(mPartnerLogoImage);

                        detailListMainActivityCourse3.add(mDetailDataModel);

                    } catch (Exception r) {
                        // A malformed item ends the parsing of the list
                        Log.d("", "onResponse: ");
                        return _response;
                    }

                }

            } catch (Exception e) {
                Log.d("", "doInBackground: ");
            }

            return _response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            setRecyclerViewForPartner3();

            catId3 = map3.get("id");
            catName3 = map3.get("name");

            adapter3 = new RecyclerViewAdapterCategory_1(catId3, catName3, detailListMainActivityCourse3, mContext);

            recyclerView3.setAdapter(adapter3);
            adapter3.notifyDataSetChanged();

            shimmer_for_course_cat_3.stopShimmerAnimation();
            shimmer_for_course_cat_3.setVisibility(View.GONE);
            mProgressSpinner3.setVisibility(View.GONE);

            // Four or more partners start row 4; an empty row 3 is hidden inside this branch only.
            if(detailListMainActivityCoursePrtners.size() > 3){
                String mCourseCategoryLogo = detailListMainActivityCoursePrtners.get(3).getmCourseCategoryLogo();

                map4 = new HashMap<>();
                map4.put("username" , mCourseCategoryLogo);
                map4.put("featured" , "1");
                map4.put("limit" , "100");

                if(detailListMainActivityCourse3.size() == 0){
                    mCourseNameBar3.setVisibility(View.GONE);
                    mCourseList3.setVisibility(View.GONE);
                }

                new Prtner4().execute(urlGetPartnerCourses);
            }
        }

        @Override
        protected void onCancelled() {
        }
    }



    /**
     * Fills the drawer's expandable list with the categories GetCourseCategories stored in
     * GlobalVar.gAllCourseCategories. That step runs in onPostExecute, on the main thread.
     */
    private class GetMenu extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Creating service handler class instance
            HttpHandler sh = new HttpHandler();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);


            // The adapter receives the category list, the list view and the drawer layout.
            mExpandableList.setAdapter(new MyCategoriesAdapter(mContext, GlobalVar.gAllCourseCategories, mExpandableList, mDrawerLayout));
            mExpandableList.setGroupIndicator(null);
            // Returning true marks every group click as handled, so a tap does not trigger the
            // list's default expand and collapse.
            mExpandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });
        }
    }

    /**
     * Loads row 1 in partner mode from a POST of map1, which setRecyclerViewForPartner built from
     * partner index 0, and continues the partner chain with Prtner2.
     */
    public class Prtner1 extends AsyncTask<String, Void, String>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner.setIndeterminate(true);
            mProgressSpinner.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... uri) {
            // map1 carries username, favorite 1 and limit 100.
            String jsonString = performPostCall(uri[0],map1);

            detailListMainActivityCourse = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnits = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();

            DetailDataModelCourses tmpCourseUnitQuiz = new DetailDataModelCourses();

            JSONArray courseDataArray;
            try
            {

                // An empty string from a failed request is not valid JSON, so the task returns
                // with row 1's list empty.
                JSONObject jsonObj = new JSONObject(jsonString);
                courseDataArray = jsonObj.getJSONArray("data");
            } catch (Exception ex) {

                Log.d("", "doInBackground: ");
                return jsonString;
            }

            try
            {
                for (int i = 0; i < courseDataArray.length(); i++)
                {
                    DetailDataModelCourses tmpCourseUnitQuizuz = new DetailDataModelCourses();

                    JSONObject c = courseDataArray.getJSONObject(i);


                    JSONObject c2 = c.getJSONObject("thumnail");

                    String cover = c2.getString("file_encode_path");


                    String id = c.getString("id");
                    String name = c.getString("course_alias_name");

                    String averageRating = c.getString("averageRating");

                    // desc and category hold the Bengali and English institution names.
                    String desc = c.getString("institution_name_bn");
                    String category = c.getString("institution_name");

                    String payment_status = c.getString("payment_status");

                    String course_for_status = c.getString("courses_for_status");

                    String price = c.getString("payment_point_amount");

                    String partner_logo = c.getString("logo_image");


                    tmpCourseUnitQuizuz.setmEnrolmentApprovalStatus(c.getString("enrolment_approval_status"));
                    tmpCourseUnitQuizuz.setmCourseBatchIdO(id);
                    tmpCourseUnitQuizuz.setmCourseNameO(name);
                    tmpCourseUnitQuizuz.setmCourseCoverO(cover);
                    tmpCourseUnitQuizuz.setmCoursePartnerO(desc);
                    tmpCourseUnitQuizuz.setmCoursePartnerOEn(category);
                    tmpCourseUnitQuizuz.setmPaymentStatus(payment_status);
                    tmpCourseUnitQuizuz.setCourses_for_status(course_for_status);
                    tmpCourseUnitQuizuz.setmAllCourseRating(averageRating);
                    tmpCourseUnitQuizuz.setmCoursePrice(price);
                    tmpCourseUnitQuizuz.setmPartnerLogoImage(partner_logo);

                    detailListMainActivityCourse.add(tmpCourseUnitQuizuz);


                }
            } catch (Exception ex) {

                Log.d("", "onResponse: ");
            }

            return jsonString;
        }

        @Override
        protected void onPostExecute(String feed) {
            super.onPostExecute(feed);


            // map1 in partner mode has no id or name key, so both fields become null and the
            // adapter receives null category values.
            catId1 = map1.get("id");
            catName1 = map1.get("name");



                // The adapter is built even for an empty list, so the row swaps its previous
                // content for nothing before it is hidden.
                adapter = new RecyclerViewAdapterCategory_1(catId1,catName1,detailListMainActivityCourse,mContext);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                shimmer_for_course_cat_1.stopShimmerAnimation();
                shimmer_for_course_cat_1.setVisibility(View.GONE);

                GlobalVar.isBottomButtonsEnabled = true;

            mProgressSpinner.setVisibility(View.GONE);

            // Partner index 1 feeds row 2 with favorite 1, the same flag row 1 used. Rows 3 onward
            // send featured instead.
            if(detailListMainActivityCoursePrtners.size() > 1) {

                String username = detailListMainActivityCoursePrtners.get(1).getmCourseCategoryLogo();

                map2 = new HashMap<>();
                map2.put("username",username);
                map2.put("favorite", "1");
                map2.put("limit", "100");

                if(detailListMainActivityCourse.size()==0){

                    mCourseNameBar1.setVisibility(View.GONE);
                    mCourseList1.setVisibility(View.GONE);

                }

                new AllCourseFragment.Prtner2().execute(urlGetPartnerCourses);
            }else{

                // With a single partner that has no courses, all ten rows are hidden. With a
                // single partner that has courses, rows 2 to 10 stay as they were.
                if(detailListMainActivityCourse.size()==0){

                    mCourseNameBar1.setVisibility(View.GONE);
                    mCourseList1.setVisibility(View.GONE);

                    mCourseNameBar2.setVisibility(View.GONE);
                    mCourseList2.setVisibility(View.GONE);
                    mCourseNameBar3.setVisibility(View.GONE);
                    mCourseList3.setVisibility(View.GONE);
                    mCourseNameBar4.setVisibility(View.GONE);
                    mCourseList4.setVisibility(View.GONE);
                    mCourseNameBar5.setVisibility(View.GONE);
                    mCourseList5.setVisibility(View.GONE);
                    mCourseNameBar6.setVisibility(View.GONE);
                    mCourseList6.setVisibility(View.GONE);
                    mCourseNameBar7.setVisibility(View.GONE);
                    mCourseList7.setVisibility(View.GONE);
                    mCourseNameBar8.setVisibility(View.GONE);
                    mCourseList8.setVisibility(View.GONE);
                    mCourseNameBar9.setVisibility(View.GONE);
                    mCourseList9.setVisibility(View.GONE);
                    mCourseNameBar10.setVisibility(View.GONE);
                    mCourseList10.setVisibility(View.GONE);

                }
            }


        }

        @Override
        protected void onCancelled() {
        }
    }





    /**
     * Loads row 2 in partner mode from map2, which Prtner1 built from partner index 1.
     */
    public class Prtner2 extends AsyncTask<String, Void, String>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner2.setIndeterminate(true);
            mProgressSpinner2.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... uri) {
            // Sends username, favorite and limit for the second partner.
            String jsonString = performPostCall(uri[0],map2);

            detailListMainActivityCourse2 = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnits = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();

            DetailDataModelCourses tmpCourseUnitQuiz = new DetailDataModelCourses();

            JSONArray courseDataArray;
            try
            {

                JSONObject jsonObj = new JSONObject(jsonString);
                courseDataArray = jsonObj.getJSONArray("data");
            } catch (Exception ex) {

                Log.d("", "doInBackground: ");
                return jsonString;
            }

            try
            {
                for (int i = 0; i < courseDataArray.length(); i++)
                {
                    DetailDataModelCourses tmpCourseUnitQuizuz = new DetailDataModelCourses();

                    JSONObject c = courseDataArray.getJSONObject(i);


                    JSONObject c2 = c.getJSONObject("thumnail");

                    String cover = c2.getString("file_encode_path");


                    String id = c.getString("id");
                    String name = c.getString("course_alias_name");

                    String averageRating = c.getString("averageRating");

                    String desc = c.getString("institution_name_bn");
                    String category = c.getString("institution_name");

                    String payment_status = c.getString("payment_status");

                    String course_for_status = c.getString("courses_for_status");

                    String price = c.getString("payment_point_amount");

                    String partner_logo = c.getString("logo_image");


                    tmpCourseUnitQuizuz.setmEnrolmentApprovalStatus(c.getString("enrolment_approval_status"));
                    tmpCourseUnitQuizuz.setmCourseBatchIdO(id);
                    tmpCourseUnitQuizuz.setmCourseNameO(name);
                    tmpCourseUnitQuizuz.setmCourseCoverO(cover);
                    tmpCourseUnitQuizuz.setmCoursePartnerO(desc);
                    tmpCourseUnitQuizuz.setmCoursePartnerOEn(category);
                    tmpCourseUnitQuizuz.setmPaymentStatus(payment_status);
                    tmpCourseUnitQuizuz.setCourses_for_status(course_for_status);
                    tmpCourseUnitQuizuz.setmAllCourseRating(averageRating);
                    tmpCourseUnitQuizuz.setmCoursePrice(price);
                    tmpCourseUnitQuizuz.setmPartnerLogoImage(partner_logo);

                    detailListMainActivityCourse2.add(tmpCourseUnitQuizuz);


                }
            } catch (Exception ex) {

                Log.d("", "onResponse: ");
            }

            return jsonString;
        }

        @Override
        protected void onPostExecute(String feed) {
            super.onPostExecute(feed);





            // Row 2's plain horizontal manager for partner mode; GlobalVar.gRecyclerViewMore is
            // not updated on this path.
            setRecyclerViewForPartner2();

            catId2 = map2.get("id");
            catName2 = map2.get("name");


            adapter2 = new RecyclerViewAdapterCategory_1(catId2,catName2,detailListMainActivityCourse2,mContext);
            recyclerView2.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();

            shimmer_for_course_cat_2.stopShimmerAnimation();
            shimmer_for_course_cat_2.setVisibility(View.GONE);

            mProgressSpinner2.setVisibility(View.GONE);

            // A third partner starts Prtner3 with a new map3 carrying featured 1.
            if(detailListMainActivityCoursePrtners.size() > 2) {

                String username = detailListMainActivityCoursePrtners.get(2).getmCourseCategoryLogo();

                map3 = new HashMap<>();
                map3.put("username",username);
                map3.put("featured", "1");
                map3.put("limit", "100");

                if(detailListMainActivityCourse2.size()==0){

                    mCourseNameBar2.setVisibility(View.GONE);
                    mCourseList2.setVisibility(View.GONE);

                }

                new AllCourseFragment.Prtner3().execute(urlGetPartnerCourses);
            }else{
                // Without a third partner, an empty row 2 hides rows 2 to 10 together; a non-empty
                // row 2 leaves them as they are.
                if(detailListMainActivityCourse2.size()==0){

                    mCourseNameBar2.setVisibility(View.GONE);
                    mCourseList2.setVisibility(View.GONE);
                    mCourseNameBar3.setVisibility(View.GONE);
                    mCourseList3.setVisibility(View.GONE);
                    mCourseNameBar4.setVisibility(View.GONE);
                    mCourseList4.setVisibility(View.GONE);
                    mCourseNameBar5.setVisibility(View.GONE);
                    mCourseList5.setVisibility(View.GONE);
                    mCourseNameBar6.setVisibility(View.GONE);
                    mCourseList6.setVisibility(View.GONE);
                    mCourseNameBar7.setVisibility(View.GONE);
                    mCourseList7.setVisibility(View.GONE);
                    mCourseNameBar8.setVisibility(View.GONE);
                    mCourseList8.setVisibility(View.GONE);
                    mCourseNameBar9.setVisibility(View.GONE);
                    mCourseList9.setVisibility(View.GONE);
                    mCourseNameBar10.setVisibility(View.GONE);
                    mCourseList10.setVisibility(View.GONE);

                }
            }


        }

        @Override
        protected void onCancelled() {
        }
    }






    /**
     * Fetches the statistics object by GET and shows data.course in both count badges. It then
     * starts GetCourseCategories whatever the outcome, so a failed statistics request does not
     * block the course rows.
     */
    public class GetCourseStat extends AsyncTask<String, Void, String>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... uri) {

            // result stays null on any failure. The JSON constructor in onPostExecute then throws,
            // and only the badge update is skipped.
            String result=null;

            try {
                URL url = new URL(uri[0]);

                HttpURLConnection connection = (HttpURLConnection) url.openConnection();

                connection.setRequestMethod("GET");

                // HTTP caching is turned off for this connection, so each call reaches the server.
                connection.setUseCaches(false);

                connection.setRequestProperty("Authorization",GlobalVar.gWelcomeTokenForVerify);


                connection.setRequestProperty("User-agent","Java_version");
                connection.connect();

                // A status of 400 or above makes getInputStream throw, so error bodies are not
                // read and result stays null.
                BufferedInputStream stream = new BufferedInputStream(connection.getInputStream());


                // convertStreamToString closes the stream after reading.
                result = convertStreamToString(stream);


                connection.disconnect();

            } catch(Exception ex) {

                String exStr = ex.getMessage();
                Log.d("", exStr);

            }


            return result;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {

                // Runs on the main thread. A null result throws here and jumps to the catch, which
                // still lets the chain continue below it.
                JSONObject jsonObject = new JSONObject(result);

                JSONObject jsonObject2 = jsonObject.getJSONObject("data");

                String courseNumber = jsonObject2.getString("course");




                // Only en, in any letter case, shows the plain number. Any other value, the empty
                // default included, takes the Bengali branch.
                if (language.equalsIgnoreCase("en")) {

                    subjectWiseNumber.setText(courseNumber);
                    partnerWiseNumber.setText(courseNumber);


                }

                else {

                    // A course value of 1250 shows as ১২৫০ followed by a space and a fixed suffix;
                    // both badges get the same text.
                    subjectWiseNumber.setText(convertEngToBn(courseNumber)+" টি");
                    partnerWiseNumber.setText(convertEngToBn(courseNumber)+" টি");

                }

                // The partner badge keeps its text but starts hidden until the partner button's
                // listener makes it visible.
                partnerWiseNumber.setVisibility(View.INVISIBLE);



            }catch(Exception ex){
                Log.d("", "onPostExecute: ");
            }



            // Fetch the course category names next
            new AllCourseFragment.GetCourseCategories().execute(urlGetCourseCats);

        }

    }

    /**
     * Fetches row 8 with map8 and stores the parsed response as GlobalVar.gAllCourseObjectCahced8.
     * Later subject loads use that object through CachedCategory8 until a refresh clears it.
     */
    public class Category8 extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner8.setIndeterminate(true);
            mProgressSpinner8.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            // The POST for row 8 carries the id, name and empty rating that row 7's task put in
            // map8.
            String s = performPostCall(strings[0], map8);
            detailListMainActivityCourse8 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();
            DetailDataModelCourses detailForMainActivityCourse = new DetailDataModelCourses();
            JSONObject jSonObject = null;
            JSONArray jSonArray=null;
            try {
                jSonObject = new JSONObject(s);
                // The object is stored as soon as it parses, before data is checked. A response
                // without a data array is therefore still stored, and later cached loads of row 8
                // come back empty.
                GlobalVar.gAllCourseObjectCahced8 = jSonObject;
                jSonArray = jSonObject.getJSONArray("data");
            } catch (Exception ex) {
                Log.d("", "doInBackground: ");
                return s;
            }
            try {


                // looping this data jsonarray
                for (int i = 0; i <jSonArray.length(); i++) {

                    detailForMainActivityCourse = new DetailDataModelCourses();

                    JSONObject jsonobject = jSonArray.getJSONObject(i);

                    JSONObject coursesThumbnailInformation = jsonobject.getJSONObject("thumnail");
                    String mCourseCoverO = coursesThumbnailInformation.getString("file_encode_path");
                    String mCourseBatch = jsonobject.getString("id");
                    String mCourseName = jsonobject.getString("course_alias_name");
                    String mAllCourseRating = jsonobject.getString("averageRating");
                    String mCoursePatnerNameBn = jsonobject.getString("institution_name_bn");
                    String mCoursePatnerNameEn = jsonobject.getString("institution_name");
                    String mCoursePrice = jsonobject.getString("payment_point_amount");
                    String mPaymentStatus = jsonobject.getString("payment_status");
                    String mPartnerLogoImage = jsonobject.getString("logo_image");
                    String courses_for_status = jsonobject.getString("courses_for_status");
                    // A course without wishlist_status throws here, so it and every later course
                    // are left out of row 8.
                    String wishlist_status = jsonobject.getString("wishlist_status");
                    String mEnrolmentApprovalStatus = jsonobject.getString("enrolment_approval_status");

                    detailForMainActivityCourse.setmEnrolmentApprovalStatus(mEnrolmentApprovalStatus);
                    detailForMainActivityCourse.setmCourseBatchIdO(mCourseBatch);
                    detailForMainActivityCourse.setmCourseNameO(mCourseName);
                    detailForMainActivityCourse.setmCourseCoverO(mCourseCoverO);
                    detailForMainActivityCourse.setmCoursePartnerO(mCoursePatnerNameBn);
                    detailForMainActivityCourse.setmCoursePartnerOEn(mCoursePatnerNameEn);
                    detailForMainActivityCourse.setmPaymentStatus(mPaymentStatus);
                    detailForMainActivityCourse.setCourses_for_status(courses_for_status);
                    detailForMainActivityCourse.setmAllCourseRating(mAllCourseRating);
                    detailForMainActivityCourse.setmCoursePrice(mCoursePrice);
                    detailForMainActivityCourse.setmPartnerLogoImage(mPartnerLogoImage);

                    detailListMainActivityCourse8.add(detailForMainActivityCourse);
                }

            } catch (Exception e) {
                Log.d("", "onResponse: ");
            }
            return s;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            setRecyclerView8();
            catId8 = map8.get("id");
            catName8 = map8.get("name");

            adapter8 = new RecyclerViewAdapterCategory_1(catId8, catName8, detailListMainActivityCourse8, mContext);
            recyclerView8.setAdapter(adapter8);

            adapter8.notifyDataSetChanged();
            shimmer_for_course_cat_8.stopShimmerAnimation();
            shimmer_for_course_cat_8.setVisibility(View.GONE);
            mProgressSpinner8.setVisibility(View.GONE);

            try {
                // Row 9's keys come from category index 8. They are written before the size check,
                // so with eight or fewer categories the exception skips them.
                map9.put("id", detailListMainActivityCourseCat.get(8).getmCourseCategoryId());
                map9.put("name", detailListMainActivityCourseCat.get(8).getmCourseCategoryNameEn());
                map9.put("rating", "");
            } catch (Exception ex) {
                Log.d("", "onPostExecute: ");
            }

            try {
                if (detailListMainActivityCourseCat.size() > 8) {
                    // Row 9 uses the stored object when one exists. CachedCategory9 is then
                    // started without a URL, so it sends no request.
                    if (GlobalVar.gAllCourseObjectCahced9 == null) {
                        new Category9().execute(urlGetCourses);
                    } else {
                        new CachedCategory9().execute();
                    }
                } else {
                    // With no ninth category, rows 9 and 10 are both hidden along with their
                    // spinners.
                    mCourseNameBar9.setVisibility(View.GONE);
                    mCourseNameBar10.setVisibility(View.GONE);
                    mCourseList9.setVisibility(View.GONE);
                    mCourseList10.setVisibility(View.GONE);
                    try {
                        mProgressSpinner9.setVisibility(View.GONE);
                        mProgressSpinner10.setVisibility(View.GONE);
                    }catch (Exception ex){
                        Log.d("", "onPostExecute: ");
                    }
                }
            } catch (Exception ex) {
                Log.d("", "onPostExecute: ");
            }

            if (detailListMainActivityCourse8.size() == 0) {
                mCourseNameBar8.setVisibility(View.GONE);
                mCourseList8.setVisibility(View.GONE);
            }


        }


        @Override
        protected void onCancelled() {
        }

    }


    /**
     * Fetches row 9 with map9, stores the parsed body in GlobalVar.gAllCourseObjectCahced9, and
     * then moves on to row 10.
     */
    public class Category9 extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner9.setIndeterminate(true);
            mProgressSpinner9.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            String s = performPostCall(strings[0], map9);
            detailListMainActivityCourse9 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();
            DetailDataModelCourses detailForMainActivityCourse = new DetailDataModelCourses();

            JSONObject jSonObject = null;
            JSONArray jSonArray=null;
            try {
                jSonObject = new JSONObject(s);
                // Stored before the data array is read, so a later cached load of row 9 sees
                // exactly this object.
                GlobalVar.gAllCourseObjectCahced9 = jSonObject;
                jSonArray = jSonObject.getJSONArray("data");
            } catch (Exception ex) {
                Log.d("", "doInBackground: ");
                return s;
            }
            try {


                // looping this data jsonarray
                for (int i = 0; i <jSonArray.length(); i++) {

                    detailForMainActivityCourse = new DetailDataModelCourses();
                    JSONObject jsonobject = jSonArray.getJSONObject(i);
                    JSONObject coursesThumbnailInformation = jsonobject.getJSONObject("thumnail");
                    String mCourseCoverO = coursesThumbnailInformation.getString("file_encode_path");
                    String mCourseBatch = jsonobject.getString("id");
                    String mCourseName = jsonobject.getString("course_alias_name");
                    String mAllCourseRating = jsonobject.getString("averageRating");
                    String mCoursePatnerNameBn = jsonobject.getString("institution_name_bn");
                    String mCoursePatnerNameEn = jsonobject.getString("institution_name");
                    String mCoursePrice = jsonobject.getString("payment_point_amount");
                    String mPaymentStatus = jsonobject.getString("payment_status");
                    String mPartnerLogoImage = jsonobject.getString("logo_image");
                    String courses_for_status = jsonobject.getString("courses_for_status");
                    String wishlist_status = jsonobject.getString("wishlist_status");
                    String mEnrolmentApprovalStatus = jsonobject.getString("enrolment_approval_status");


                    detailForMainActivityCourse.setmEnrolmentApprovalStatus(mEnrolmentApprovalStatus);
                    detailForMainActivityCourse.setmCourseBatchIdO(mCourseBatch);
                    detailForMainActivityCourse.setmCourseNameO(mCourseName);
                    detailForMainActivityCourse.setmCourseCoverO(mCourseCoverO);
                    detailForMainActivityCourse.setmCoursePartnerO(mCoursePatnerNameBn);
                    detailForMainActivityCourse.setmCoursePartnerOEn(mCoursePatnerNameEn);
                    detailForMainActivityCourse.setmPaymentStatus(mPaymentStatus);
                    detailForMainActivityCourse.setCourses_for_status(courses_for_status);
                    detailForMainActivityCourse.setmAllCourseRating(mAllCourseRating);
                    detailForMainActivityCourse.setmCoursePrice(mCoursePrice);
                    detailForMainActivityCourse.setmPartnerLogoImage(mPartnerLogoImage);

                    detailListMainActivityCourse9.add(detailForMainActivityCourse);
                }

            } catch (Exception e) {
                Log.d("", "onResponse: ");
            }
            return s;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            setRecyclerView9();
            catId9 = map9.get("id");
            catName9 = map9.get("name");
            adapter9 = new RecyclerViewAdapterCategory_1(catId9, catName9, detailListMainActivityCourse9, mContext);
            recyclerView9.setAdapter(adapter9);

            adapter9.notifyDataSetChanged();
            shimmer_for_course_cat_9.stopShimmerAnimation();
            shimmer_for_course_cat_9.setVisibility(View.GONE);
            mProgressSpinner9.setVisibility(View.GONE);

            try {

                // Category index 9 feeds row 10. Index 10 and beyond are never requested, since
                // the screen has only ten rows.
                if (detailListMainActivityCourseCat.size() > 9) {
                    map10.put("id", detailListMainActivityCourseCat.get(9).getmCourseCategoryId());
                    map10.put("name", detailListMainActivityCourseCat.get(9).getmCourseCategoryNameEn());
                    map10.put("rating", "");

                    if (GlobalVar.gAllCourseObjectCahced10 == null) {
                        new Category10().execute(urlGetCourses);
                    } else {
                        new CachedCategory10().execute();
                    }
                } else {
                    // Fewer than ten categories hide row 10.
                    mCourseNameBar10.setVisibility(View.GONE);
                    mCourseList10.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                Log.d("", "onPostExecute: ");
            }

            if (detailListMainActivityCourse9.size() == 0) {
                mCourseNameBar9.setVisibility(View.GONE);
                mCourseList9.setVisibility(View.GONE);
            }


        }


        @Override
        protected void onCancelled() {
        }

    }

    /**
     * Fetches row 10, the last subject row, stores the body in GlobalVar.gAllCourseObjectCahced10,
     * and starts nothing further.
     */
    public class Category10 extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner10.setIndeterminate(true);
            mProgressSpinner10.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... strings) {
            String s = performPostCall(strings[0], map10);
            detailListMainActivityCourse10 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();
            DetailDataModelCourses detailForMainActivityCourse = new DetailDataModelCourses();
            JSONObject jSonObject = null;
            JSONArray jSonArray = null;
            try {
                jSonObject = new JSONObject(s);
                // A body that does not parse leaves the stored object null, so the next subject
                // load of row 10 fetches again.
                GlobalVar.gAllCourseObjectCahced10 = jSonObject;
                jSonArray = jSonObject.getJSONArray("data");
            } catch (Exception ex) {
                Log.d("", "doInBackground: ");
                return s;
            }
            try {


                // looping this data jsonarray
                for (int i = 0; i <jSonArray.length() ; i++) {

                    detailForMainActivityCourse = new DetailDataModelCourses();

                    JSONObject jsonobject = jSonArray.getJSONObject(i);
                    JSONObject coursesThumbnailInformation = jsonobject.getJSONObject("thumnail");
                    String mCourseCoverO = coursesThumbnailInformation.getString("file_encode_path");
                    String mCourseBatch = jsonobject.getString("id");
                    String mCourseName = jsonobject.getString("course_alias_name");
                    String mAllCourseRating = jsonobject.getString("averageRating");
                    String mCoursePatnerNameBn = jsonobject.getString("institution_name_bn");
                    String mCoursePatnerNameEn = jsonobject.getString("institution_name");
                    String mCoursePrice = jsonobject.getString("payment_point_amount");
                    String mPaymentStatus = jsonobject.getString("payment_status");
                    String mPartnerLogoImage = jsonobject.getString("logo_image");
                    String courses_for_status = jsonobject.getString("courses_for_status");
                    String wishlist_status = jsonobject.getString("wishlist_status");
                    String mEnrolmentApprovalStatus = jsonobject.getString("enrolment_approval_status");

                    detailForMainActivityCourse.setmEnrolmentApprovalStatus(mEnrolmentApprovalStatus);
                    detailForMainActivityCourse.setmCourseBatchIdO(mCourseBatch);
                    detailForMainActivityCourse.setmCourseNameO(mCourseName);
                    detailForMainActivityCourse.setmCourseCoverO(mCourseCoverO);
                    detailForMainActivityCourse.setmCoursePartnerO(mCoursePatnerNameBn);
                    detailForMainActivityCourse.setmCoursePartnerOEn(mCoursePatnerNameEn);
                    detailForMainActivityCourse.setmPaymentStatus(mPaymentStatus);
                    detailForMainActivityCourse.setCourses_for_status(courses_for_status);
                    detailForMainActivityCourse.setmAllCourseRating(mAllCourseRating);
                    detailForMainActivityCourse.setmCoursePrice(mCoursePrice);
                    detailForMainActivityCourse.setmPartnerLogoImage(mPartnerLogoImage);
                    detailListMainActivityCourse10.add(detailForMainActivityCourse);
                }

            } catch (Exception e) {
                Log.d("", "onResponse: ");
            }
            return s;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            setRecyclerView10();

            catId10 = map10.get("id");
            catName10 = map10.get("name");

            adapter10 = new RecyclerViewAdapterCategory_1(catId10, catName10, detailListMainActivityCourse10, mContext);
            recyclerView10.setAdapter(adapter10);

            adapter10.notifyDataSetChanged();
            shimmer_for_course_cat_10.stopShimmerAnimation();
            shimmer_for_course_cat_10.setVisibility(View.GONE);
            // Row 10 is hidden when empty, and only then is its spinner hidden.
            if (detailListMainActivityCourse10.size() == 0) {
                mCourseNameBar10.setVisibility(View.GONE);
                mCourseList10.setVisibility(View.GONE);
            }
            mProgressSpinner10.setVisibility(View.GONE);
        }


        @Override
        protected void onCancelled() {
        }

    }



    /**
     * Fetches row 5 with map5 and keeps the parsed body in GlobalVar.gAllCourseObjectCahced5 for
     * later cached loads.
     */
    public class Category5 extends AsyncTask<String, Void, String>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner5.setIndeterminate(true);
            mProgressSpinner5.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onCancelled() {
        }

        @Override
        protected String doInBackground(String... params) {
            final String url = params[0];
            // Runs only when the stored object for row 5 was null, which is what Category4 checked
            // before starting this task.
            final String responseString = performPostCall(url, map5);
            String response = responseString;

            detailListMainActivityCourse5 = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnits = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            JSONArray jsonArrayCourses;
            DetailDataModelCourses detailDataModelCourse = new DetailDataModelCourses();
            try {
                // An empty body from a failed request does not parse, so the stored object stays
                // null and the next load of row 5 fetches again.
                GlobalVar.gAllCourseObjectCahced5 = new JSONObject(response);
                jsonArrayCourses = GlobalVar.gAllCourseObjectCahced5.getJSONArray("data");
            } catch (Exception m) {
                Log.d("", "doInBackground: ");
                return response;
            }
            // Parsing stops at the first malformed entry; courses read before it are kept.
            for (int i = 0; i < jsonArrayCourses.length(); i++) {
                try {
                    detailDataModelCourse = new DetailDataModelCourses();

                    JSONObject jsonObjectCourses = jsonArrayCourses.getJSONObject(i);
                    JSONObject jsonObjectThumb = jsonObjectCourses.getJSONObject("thumnail");
                    String tHumbnailData = jsonObjectThumb.getString("file_encode_path");

                    String id = jsonObjectCourses.getString("id");
                    String courseAliasName = jsonObjectCourses.getString("course_alias_name");
                    String courseAverageRating = jsonObjectCourses.getString("averageRating");
                    String courseInstituteNameBn = jsonObjectCourses.getString("institution_name_bn");
                    String courseInstituteNameEn = jsonObjectCourses.getString("institution_name");
                    String paymentStatus = jsonObjectCourses.getString("payment_status");
                    String coursesForStatus = jsonObjectCourses.getString("courses_for_status");
                    String coursePrice = jsonObjectCourses.getString("payment_point_amount");
                    String partnerLogo = jsonObjectCourses.getString("logo_image");
                    String mEnrolmentPanel = jsonObjectCourses.getString("enrolment_approval_status");
                    // wishlist_status is required: an entry without it throws, and the catch
                    // returns with the entries before it.
                    String wishlistStatus = jsonObjectCourses.getString("wishlist_status");

                    detailDataModelCourse.setmEnrolmentApprovalStatus(mEnrolmentPanel);
                    detailDataModelCourse.setmCourseBatchIdO(id);
                    detailDataModelCourse.setmCourseNameO(courseAliasName);
                    detailDataModelCourse.setmCourseCoverO(tHumbnailData);
                    detailDataModelCourse.setmCoursePartnerO(courseInstituteNameBn);
                    detailDataModelCourse.setmCoursePartnerOEn(courseInstituteNameEn);
                    detailDataModelCourse.setmPaymentStatus(paymentStatus);
                    detailDataModelCourse.setCourses_for_status(coursesForStatus);
                    detailDataModelCourse.setmAllCourseRating(courseAverageRating);

                    detailDataModelCourse.setmCoursePrice(coursePrice);
                    detailDataModelCourse.setmPartnerLogoImage(partnerLogo);


                    detailListMainActivityCourse5.add(detailDataModelCourse);
                } catch (Exception e) {
                    try {
                        Log.d("", "onResponse: ");
                    } catch (Exception e2) {
                        Log.d("", "doInBackground: ");
                        return response;
                    }
                    return response;
                }
            }
            return response;
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            setRecyclerView5();

            catId5 = map5.get("id");
            catName5 = map5.get("name");

            adapter5 = new RecyclerViewAdapterCategory_1(catId5, catName5, detailListMainActivityCourse5, mContext);
            recyclerView5.setAdapter(adapter5);
            adapter5.notifyDataSetChanged();

            shimmer_for_course_cat_5.stopShimmerAnimation();
            shimmer_for_course_cat_5.setVisibility(View.GONE);
            mProgressSpinner5.setVisibility(View.GONE);



            // Six or more categories continue to row 6, and index 5 supplies its id and English
            // name.
            if(detailListMainActivityCourseCat.size()>5)
            {
                try {
                    map6.put("id", detailListMainActivityCourseCat.get(5).getmCourseCategoryId());
                    map6.put("name", detailListMainActivityCourseCat.get(5).getmCourseCategoryNameEn());
                    map6.put("rating", "");

                } catch (Exception ex) {
                    Log.d("", "onPostExecute: ");
                }

                // Chooses between fetching and reusing the stored object for row 6. The cached
                // task is started without a URL, so it posts nothing.
                if (GlobalVar.gAllCourseObjectCahced6 == null)
                    new Category6().execute(urlGetCourses);
                else
                    new CachedCategory6().execute();
            }



            if (detailListMainActivityCourse5.size() == 0) {
                mCourseNameBar5.setVisibility(View.GONE);
                mCourseList5.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches row 6 with map6 and stores the parsed body in GlobalVar.gAllCourseObjectCahced6.
     */
    public class Category6 extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner6.setIndeterminate(true);
            mProgressSpinner6.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onCancelled() {
        }

        @Override
        protected String doInBackground(String... params) {
            final String url = params[0];
            final String responseString = performPostCall(url, map6);
            String response = responseString;

            detailListMainActivityCourse6 = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnits = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            JSONArray jsonArrayCourses;

            DetailDataModelCourses detailDataModelCourse = new DetailDataModelCourses();
            try {
                // The stored object is replaced only when the body parses as JSON.
                GlobalVar.gAllCourseObjectCahced6 = new JSONObject(response);
                jsonArrayCourses = GlobalVar.gAllCourseObjectCahced6.getJSONArray("data");
            } catch (Exception m) {
                Log.d("", "doInBackground: ");
                return response;
            }
            // Parsing stops at the first malformed entry; courses read before it are kept.
            for (int i = 0; i < jsonArrayCourses.length(); i++) {
                try {
                    detailDataModelCourse = new DetailDataModelCourses();

                    JSONObject jsonObjectCourses = jsonArrayCourses.getJSONObject(i);
                    JSONObject jsonObjectThumb = jsonObjectCourses.getJSONObject("thumnail");
                    String tHumbnailData = jsonObjectThumb.getString("file_encode_path");

                    String id = jsonObjectCourses.getString("id");
                    String courseAliasName = jsonObjectCourses.getString("course_alias_name");
                    String courseAverageRating = jsonObjectCourses.getString("averageRating");
                    String courseInstituteNameBn = jsonObjectCourses.getString("institution_name_bn");
                    String courseInstituteNameEn = jsonObjectCourses.getString("institution_name");
                    String paymentStatus = jsonObjectCourses.getString("payment_status");
                    String coursesForStatus = jsonObjectCourses.getString("courses_for_status");
                    String coursePrice = jsonObjectCourses.getString("payment_point_amount");
                    String partnerLogo = jsonObjectCourses.getString("logo_image");
                    String mEnrolmentPanel = jsonObjectCourses.getString("enrolment_approval_status");
                    String wishlistStatus = jsonObjectCourses.getString("wishlist_status");

                    detailDataModelCourse.setmEnrolmentApprovalStatus(mEnrolmentPanel);
                    detailDataModelCourse.setmCourseBatchIdO(id);
                    detailDataModelCourse.setmCourseNameO(courseAliasName);
                    detailDataModelCourse.setmCourseCoverO(tHumbnailData);
                    detailDataModelCourse.setmCoursePartnerO(courseInstituteNameBn);
                    detailDataModelCourse.setmCoursePartnerOEn(courseInstituteNameEn);
                    detailDataModelCourse.setmPaymentStatus(paymentStatus);
                    detailDataModelCourse.setCourses_for_status(coursesForStatus);
                    detailDataModelCourse.setmAllCourseRating(courseAverageRating);

                    detailDataModelCourse.setmCoursePrice(coursePrice);
                    detailDataModelCourse.setmPartnerLogoImage(partnerLogo);


                    detailListMainActivityCourse6.add(detailDataModelCourse);
                } catch (Exception e) {
                    try {
                        Log.d("", "onResponse: ");
                    } catch (Exception e2) {
                        Log.d("", "doInBackground: ");
                        return response;
                    }
                    return response;
                }
            }
            return response;
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            setRecyclerView6();
            catId6 = map6.get("id");
            catName6 = map6.get("name");

            adapter6 = new RecyclerViewAdapterCategory_1(catId6, catName6, detailListMainActivityCourse6, mContext);
            recyclerView6.setAdapter(adapter6);
            adapter6.notifyDataSetChanged();

            shimmer_for_course_cat_6.stopShimmerAnimation();
            shimmer_for_course_cat_6.setVisibility(View.GONE);
            mProgressSpinner6.setVisibility(View.GONE);

            // get(6) comes before the size check, so a list of six or fewer categories makes the
            // catch end the chain here.
            try {
                map7.put("id", detailListMainActivityCourseCat.get(6).getmCourseCategoryId());
                map7.put("name", detailListMainActivityCourseCat.get(6).getmCourseCategoryNameEn());
                map7.put("rating", "");

                // Reached only after get(6) succeeded, so this check is already true whenever it
                // runs.
                if(detailListMainActivityCourseCat.size()>6) {
                    if (GlobalVar.gAllCourseObjectCahced7 == null)
                        new Category7().execute(urlGetCourses);
                    else
                        new CachedCategory7().execute();
                }
            } catch (Exception ex) {
                Log.d("", "onPostExecute: ");
            }

            if (detailListMainActivityCourse6.size() == 0) {
                mCourseNameBar6.setVisibility(View.GONE);
                mCourseList6.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches row 7 with map7 and stores the parsed body in GlobalVar.gAllCourseObjectCahced7,
     * which CachedCategory7 reads on later loads.
     */
    public class Category7 extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner7.setIndeterminate(true);
            mProgressSpinner7.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onCancelled() {
        }

        @Override
        protected String doInBackground(String... params) {
            final String url = params[0];
            final String responseString = performPostCall(url, map7);
            String response = responseString;

            detailListMainActivityCourse7 = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnits = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            JSONArray jsonArrayCourses;
            DetailDataModelCourses detailDataModelCourse = new DetailDataModelCourses();
            try {
                // Assigned before the data array is read, so a response lacking data is stored and
                // yields an empty row on later cached loads.
                GlobalVar.gAllCourseObjectCahced7 = new JSONObject(response);
                jsonArrayCourses = GlobalVar.gAllCourseObjectCahced7.getJSONArray("data");
            } catch (Exception m) {
                Log.d("", "doInBackground: ");
                return response;
            }
            // Parsing stops at the first malformed entry; courses read before it are kept.
            for (int i = 0; i < jsonArrayCourses.length(); i++) {
                try {
                    detailDataModelCourse = new DetailDataModelCourses();

                    JSONObject jsonObjectCourses = jsonArrayCourses.getJSONObject(i);
                    JSONObject jsonObjectThumb = jsonObjectCourses.getJSONObject("thumnail");
                    String tHumbnailData = jsonObjectThumb.getString("file_encode_path");

                    String id = jsonObjectCourses.getString("id");
                    String courseAliasName = jsonObjectCourses.getString("course_alias_name");
                    String courseAverageRating = jsonObjectCourses.getString("averageRating");
                    String courseInstituteNameBn = jsonObjectCourses.getString("institution_name_bn");
                    String courseInstituteNameEn = jsonObjectCourses.getString("institution_name");
                    String paymentStatus = jsonObjectCourses.getString("payment_status");
                    String coursesForStatus = jsonObjectCourses.getString("courses_for_status");
                    String coursePrice = jsonObjectCourses.getString("payment_point_amount");
                    String partnerLogo = jsonObjectCourses.getString("logo_image");
                    String mEnrolmentPanel = jsonObjectCourses.getString("enrolment_approval_status");
                    String wishlistStatus = jsonObjectCourses.getString("wishlist_status");

                    detailDataModelCourse.setmEnrolmentApprovalStatus(mEnrolmentPanel);
                    detailDataModelCourse.setmCourseBatchIdO(id);
                    detailDataModelCourse.setmCourseNameO(courseAliasName);
                    detailDataModelCourse.setmCourseCoverO(tHumbnailData);
                    detailDataModelCourse.setmCoursePartnerO(courseInstituteNameBn);
                    detailDataModelCourse.setmCoursePartnerOEn(courseInstituteNameEn);
                    detailDataModelCourse.setmPaymentStatus(paymentStatus);
                    detailDataModelCourse.setCourses_for_status(coursesForStatus);
                    detailDataModelCourse.setmAllCourseRating(courseAverageRating);

                    detailDataModelCourse.setmCoursePrice(coursePrice);
                    detailDataModelCourse.setmPartnerLogoImage(partnerLogo);


                    detailListMainActivityCourse7.add(detailDataModelCourse);
                } catch (Exception e) {
                    try {
                        Log.d("", "onResponse: ");
                    } catch (Exception e2) {
                        Log.d("", "doInBackground: ");
                        return response;
                    }
                    return response;
                }
            }
            return response;
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            setRecyclerView7();
            catId7 = map7.get("id");
            catName7 = map7.get("name");

            adapter7 = new RecyclerViewAdapterCategory_1(catId7, catName7, detailListMainActivityCourse7, mContext);
            recyclerView7.setAdapter(adapter7);
            adapter7.notifyDataSetChanged();

            shimmer_for_course_cat_7.stopShimmerAnimation();
            shimmer_for_course_cat_7.setVisibility(View.GONE);
            mProgressSpinner7.setVisibility(View.GONE);

            // Category index 7 feeds row 8. With seven or fewer categories, get(7) throws and no
            // later row is started or hidden.
            try {
                map8.put("id", detailListMainActivityCourseCat.get(7).getmCourseCategoryId());
                map8.put("name", detailListMainActivityCourseCat.get(7).getmCourseCategoryNameEn());
                map8.put("rating", "");

                if(detailListMainActivityCourseCat.size()>7) {
                    if (GlobalVar.gAllCourseObjectCahced8 == null)
                        new Category8().execute(urlGetCourses);
                    else
                        new CachedCategory8().execute();
                }
            } catch (Exception ex) {
                Log.d("", "onPostExecute: ");
            }

            if (detailListMainActivityCourse7.size() == 0) {
                mCourseNameBar7.setVisibility(View.GONE);
                mCourseList7.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches row 4 with map4, stores the parsed body for later cached loads, and continues to row
     * 5 when five or more categories exist.
     */
    public class Category4 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            mProgressSpinner4.setIndeterminate(true);
            mProgressSpinner4.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String s = null;
            // map4 holds category index 3's id and English name, put there by row 3's task.
            s = performPostCall(params[0], map4);

            detailListMainActivityCourse4 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses detailDataModelCourses = new DetailDataModelCourses();

            JSONArray jsonArray=null;

            try {

                JSONObject jsonObject = new JSONObject(s);
                // Stored before data is read, so the stored object reflects the raw response even
                // when the array is missing.
                GlobalVar.gAllCourseObjectCahced4 = jsonObject;
                jsonArray = jsonObject.getJSONArray("data");

            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return s;
            }


            try{
                //STORING VALUE TO COURSE DETAILS CLASS
                for (int i = 0; i < jsonArray.length(); i++) {
                    detailDataModelCourses = new DetailDataModelCourses();

                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                    String mCourseCoverO = jsonObject2.getJSONObject("thumnail").getString("file_encode_path");
                    String mCourseBatchIdO = jsonObject2.getString("id");
                    String mCourseNameO = jsonObject2.getString("course_alias_name");
                    String mCourseRating = jsonObject2.getString("averageRating");
                    String mCoursePartnerO = jsonObject2.getString("institution_name_bn");
                    String mCoursePartnerOEn = jsonObject2.getString("institution_name");
                    String mPaymentStatus = jsonObject2.getString("payment_status");
                    String mCourseCatStatus = jsonObject2.getString("courses_for_status");
                    String mCoursePrice = jsonObject2.getString("payment_point_amount");
                    String mPartnerLogoImage = jsonObject2.getString("logo_image");
                    String mEnrolApprovalStatus = jsonObject2.getString("enrolment_approval_status");
                    // Read only to check that it exists: an entry without wishlist_status throws,
                    // and the outer catch keeps the courses parsed before it.
                    jsonObject2.getString("wishlist_status");

                    detailDataModelCourses.setmEnrolmentApprovalStatus(mEnrolApprovalStatus);
                    detailDataModelCourses.setmCourseBatchIdO(mCourseBatchIdO);
                    detailDataModelCourses.setmCourseNameO(mCourseNameO);
                    detailDataModelCourses.setmCourseCoverO(mCourseCoverO);
                    detailDataModelCourses.setmCoursePartnerO(mCoursePartnerO);
                    detailDataModelCourses.setmCoursePartnerOEn(mCoursePartnerOEn);
                    detailDataModelCourses.setmPaymentStatus(mPaymentStatus);
                    detailDataModelCourses.setCourses_for_status(mCourseCatStatus);
                    detailDataModelCourses.setmAllCourseRating(mCourseRating);
                    detailDataModelCourses.setmCoursePrice(mCoursePrice);
                    detailDataModelCourses.setmPartnerLogoImage(mPartnerLogoImage);



                    detailListMainActivityCourse4.add(detailDataModelCourses);
                }
            }catch (Exception e){
                Log.d("", "onResponse: ");

            }

            return s;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            //CALL IThE METHODS
            setRecyclerView4();

            //CREATING THE ADAPTER AND PASSING CATEGORY ALIAS ID AND COURSE ARRAY LIST
            catId4 = map4.get("id");
            catName4 = map4.get("name");
            adapter4 = new RecyclerViewAdapterCategory_1(catId4,catName4,detailListMainActivityCourse4,mContext);
            recyclerView4.setAdapter(adapter4);
            adapter4.notifyDataSetChanged();

            mProgressSpinner4.setVisibility(View.GONE);

            shimmer_for_course_cat_4.stopShimmerAnimation();
            shimmer_for_course_cat_4.setVisibility(View.GONE);

            //NOW PUTTING VALUES INTO THE 5TH MAP FOR CATEGORY 5 LIST,
            if (detailListMainActivityCourseCat.size() > 4){
                // Category index 4 supplies row 5's id and English name.
                map5.put("id",detailListMainActivityCourseCat.get(4).getmCourseCategoryId());
                map5.put("name",detailListMainActivityCourseCat.get(4).getmCourseCategoryNameEn());
                map5.put("rating","");

                // after this passing this MAP INTO THE AsyncTask
                if (GlobalVar.gAllCourseObjectCahced5 == null ){
                    // With no stored object for row 5, the row is fetched and stored.
                    Category5 category5 = new Category5();
                    category5.execute(urlGetCourses);
                }else {
                    // With a stored object, CachedCategory5 runs without a URL, so no request is
                    // sent and the row is rebuilt from storage.
                    CachedCategory5 category5 = new CachedCategory5();
                    category5.execute();
                }
            }



            // Checked after row 5 is queued, so an empty row 4 does not stop the chain.
            if (detailListMainActivityCourse4.size() == 0){
                mCourseNameBar4.setVisibility(View.GONE);
                mCourseList4.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onCancelled() {
        }
    }

    /**
     * Fetches row 3 with map3, stores the parsed body in GlobalVar.gAllCourseObjectCahced3, and
     * continues to row 4 when four or more categories exist.
     */
    public class Category3 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            mProgressSpinner3.setIndeterminate(true);
            mProgressSpinner3.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... params) {
            String s = null;
            s = performPostCall(params[0], map3);

            detailListMainActivityCourse3 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses detailDataModelCourses = new DetailDataModelCourses();

            JSONArray jsonArray=null;

            try {

                JSONObject jsonObject = new JSONObject(s);
                // The only place row 3's stored object is set; pull-to-refresh clears it again.
                GlobalVar.gAllCourseObjectCahced3 = jsonObject;
                jsonArray = jsonObject.getJSONArray("data");

            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return s;
            }


            try{
                //STORING VALUE TO COURSE DETAILS CLASS
                for (int i = 0; i < jsonArray.length(); i++) {
                    detailDataModelCourses = new DetailDataModelCourses();

                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                    String mCourseCoverO = jsonObject2.getJSONObject("thumnail").getString("file_encode_path");
                    String mCourseBatchIdO = jsonObject2.getString("id");
                    String mCourseNameO = jsonObject2.getString("course_alias_name");
                    String mCourseRating = jsonObject2.getString("averageRating");
                    String mCoursePartnerO = jsonObject2.getString("institution_name_bn");
                    String mCoursePartnerOEn = jsonObject2.getString("institution_name");

                    String mPaymentStatus = jsonObject2.getString("payment_status");
                    String mCourseCatStatus = jsonObject2.getString("courses_for_status");
                    String mCoursePrice = jsonObject2.getString("payment_point_amount");
                    String mPartnerLogoImage = jsonObject2.getString("logo_image");
                    String mEnrolApprovalStatus = jsonObject2.getString("enrolment_approval_status");
                    // Read only to require the field; an entry without it ends the loop, keeping
                    // the earlier courses.
                    jsonObject2.getString("wishlist_status");

                    detailDataModelCourses.setmEnrolmentApprovalStatus(mEnrolApprovalStatus);
                    detailDataModelCourses.setmCourseBatchIdO(mCourseBatchIdO);
                    detailDataModelCourses.setmCourseNameO(mCourseNameO);
                    detailDataModelCourses.setmCourseCoverO(mCourseCoverO);
                    detailDataModelCourses.setmCoursePartnerO(mCoursePartnerO);
                    detailDataModelCourses.setmCoursePartnerOEn(mCoursePartnerOEn);

                    detailDataModelCourses.setmPaymentStatus(mPaymentStatus);
                    detailDataModelCourses.setCourses_for_status(mCourseCatStatus);
                    detailDataModelCourses.setmAllCourseRating(mCourseRating);
                    detailDataModelCourses.setmCoursePrice(mCoursePrice);
                    detailDataModelCourses.setmPartnerLogoImage(mPartnerLogoImage);


                    detailListMainActivityCourse3.add(detailDataModelCourses);
                }
            }catch (Exception e){
                Log.d("", "onResponse: ");

            }

            return s;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            //CALL IThE METHODS
            setRecyclerView3();

            //CREATING THE ADAPTER AND PASSING CATEGORY ALIAS ID AND COURSE ARRAY LIST
            catId3 = map3.get("id");
            catName3 = map3.get("name");
            adapter3 = new RecyclerViewAdapterCategory_1(catId3,catName3,detailListMainActivityCourse3,mContext);
            recyclerView3.setAdapter(adapter3);
            adapter3.notifyDataSetChanged();
            mProgressSpinner3.setVisibility(View.GONE);

            shimmer_for_course_cat_3.stopShimmerAnimation();
            shimmer_for_course_cat_3.setVisibility(View.GONE);

            //NOW PUTTING VALUES INTO THE NETX MAP FOR CATEGORY NETX LIST,
            if (detailListMainActivityCourseCat.size() > 3){
                // Category index 3 supplies row 4's keys.
                map4.put("id",detailListMainActivityCourseCat.get(3).getmCourseCategoryId());
                map4.put("name",detailListMainActivityCourseCat.get(3).getmCourseCategoryNameEn());
                map4.put("rating","");

                // after this passing this MAP INTO THE AsyncTask
                if (GlobalVar.gAllCourseObjectCahced4 == null ){
                    // No stored object for row 4, so Category4 posts map4 to the search endpoint.
                    Category4 category4 = new Category4();
                    category4.execute(urlGetCourses);
                }else {
                    // A stored object exists, so CachedCategory4 rebuilds row 4 without sending a
                    // request.
                    CachedCategory4 category4 = new CachedCategory4();
                    category4.execute();
                }
            }



            if (detailListMainActivityCourse3.size() == 0){
                mCourseNameBar3.setVisibility(View.GONE);
                mCourseList3.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onCancelled() {
        }
    }

    /**
     * Fetches row 2 with map2, stores the parsed body in GlobalVar.gAllCourseObjectCahced2, and
     * continues to row 3 when three or more categories exist.
     */
    public class Category2 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            mProgressSpinner2.setIndeterminate(true);
            mProgressSpinner2.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... params) {
            String s = null;
            s = performPostCall(params[0], map2);

            detailListMainActivityCourse2 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses detailDataModelCourses = new DetailDataModelCourses();

            JSONArray jsonArray=null;

            try {

                JSONObject jsonObject = new JSONObject(s);
                // Kept for CachedCategory2, which Category1 and CachedCategory1 start on later
                // loads.
                GlobalVar.gAllCourseObjectCahced2 = jsonObject;
                jsonArray = jsonObject.getJSONArray("data");

            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return s;
            }


            try{
                //STORING VALUE TO COURSE DETAILS CLASS

                if(jsonArray.length() > 0){
                    // An entry without wishlist_status, or any other read field, throws out of the
                    // loop and ends row 2 at that entry.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        detailDataModelCourses = new DetailDataModelCourses();

                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                        String mCourseCoverO = jsonObject2.getJSONObject("thumnail").getString("file_encode_path");
                        String mCourseBatchIdO = jsonObject2.getString("id");
                        String mCourseNameO = jsonObject2.getString("course_alias_name");
                        String mCourseRating = jsonObject2.getString("averageRating");
                        String mCoursePartnerO = jsonObject2.getString("institution_name_bn");
                        String mCoursePartnerOEn = jsonObject2.getString("institution_name");

                        String mPaymentStatus = jsonObject2.getString("payment_status");
                        String mCourseCatStatus = jsonObject2.getString("courses_for_status");
                        String mCoursePrice = jsonObject2.getString("payment_point_amount");
                        String mPartnerLogoImage = jsonObject2.getString("logo_image");
                        String mEnrolApprovalStatus = jsonObject2.getString("enrolment_approval_status");
                        jsonObject2.getString("wishlist_status");

                        detailDataModelCourses.setmEnrolmentApprovalStatus(mEnrolApprovalStatus);
                        detailDataModelCourses.setmCourseBatchIdO(mCourseBatchIdO);
                        detailDataModelCourses.setmCourseNameO(mCourseNameO);
                        detailDataModelCourses.setmCourseCoverO(mCourseCoverO);
                        detailDataModelCourses.setmCoursePartnerO(mCoursePartnerO);
                        detailDataModelCourses.setmCoursePartnerOEn(mCoursePartnerOEn);

                        detailDataModelCourses.setmPaymentStatus(mPaymentStatus);
                        detailDataModelCourses.setCourses_for_status(mCourseCatStatus);
                        detailDataModelCourses.setmAllCourseRating(mCourseRating);
                        detailDataModelCourses.setmCoursePrice(mCoursePrice);
                        detailDataModelCourses.setmPartnerLogoImage(mPartnerLogoImage);

                        detailListMainActivityCourse2.add(detailDataModelCourses);
                    }
                }

            }catch (Exception e){
                Log.d("", "onResponse: ");

            }

            return s;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            //CALL IThE METHODS
            setRecyclerView2();

            //CREATING THE ADAPTER AND PASSING CATEGORY ALIAS ID AND COURSE ARRAY LIST
            catId2 = map2.get("id");
            catName2 = map2.get("name");
            adapter2 = new RecyclerViewAdapterCategory_1(catId2,catName2,detailListMainActivityCourse2,mContext);
            recyclerView2.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();

            mProgressSpinner2.setVisibility(View.GONE);

            shimmer_for_course_cat_2.stopShimmerAnimation();
            shimmer_for_course_cat_2.setVisibility(View.GONE);

            //NOW PUTTING VALUES INTO THE NETX MAP FOR CATEGORY NETX LIST,
            if (detailListMainActivityCourseCat.size() > 2){
                // Category index 2 supplies row 3's id and English name.
                map3.put("id",detailListMainActivityCourseCat.get(2).getmCourseCategoryId());
                map3.put("name",detailListMainActivityCourseCat.get(2).getmCourseCategoryNameEn());
                map3.put("rating","");

                // after this passing this MAP INTO THE AsyncTask
                if (GlobalVar.gAllCourseObjectCahced3 == null ){
                    Category3 category3 = new Category3();
                    category3.execute(urlGetCourses);
                }else {
                    // Rebuilds row 3 from storage; started with no URL, CachedCategory3 sends no
                    // request.
                    CachedCategory3 category3 = new CachedCategory3();
                    category3.execute();
                }


            }

            if (detailListMainActivityCourse2.size() == 0){
                mCourseNameBar2.setVisibility(View.GONE);
                mCourseList2.setVisibility(View.GONE);
            }

        }

        @Override
        protected void onCancelled() {
        }
    }




    /**
     * First row of the subject chain. setRecyclerView starts it when row 1 has no stored object;
     * it fetches with map1, stores the parsed body and starts row 2.
     */
    public class Category1 extends AsyncTask<String, Void, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner.setIndeterminate(true);
            mProgressSpinner.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... uri) {

            // map1 holds category index 0's id and English name with an empty rating.
            String responseString = performPostCall(uri[0], map1);
            detailListMainActivityCourse            = new ArrayList<>();
            detailListMainActivityCourseThumbnail   = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits     = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();
            DetailDataModelCourses subDetailData        = new DetailDataModelCourses();

            try {
                JSONObject js = new JSONObject(responseString);
                // Stored as soon as the body parses, so the next view creation or subject tap
                // rebuilds row 1 from it.
                GlobalVar.gAllCourseObjectCahced1       = js;
                JSONArray json = js.getJSONArray("data");
                JSONObject jsonObject;

                try {
                    for (int order = 0; order < json.length(); order++) {

                        subDetailData               = new DetailDataModelCourses();
                        jsonObject                  = json.getJSONObject(order);

                        // id holds the thumbnail path and name holds the course id; the setters
                        // below put each value in its proper field.
                        String id                   = jsonObject.getJSONObject("thumnail").getString("file_encode_path");
                        String name                 = jsonObject.getString("id");
                        String name1                = jsonObject.getString("course_alias_name");
                        String rating               = jsonObject.getString("averageRating");
                        String partnerNameBn        = jsonObject.getString("institution_name_bn");
                        String partnerNameEn        = jsonObject.getString("institution_name");
                        String paymentStatus        = jsonObject.getString("payment_status");
                        String coursesForStatus     = jsonObject.getString("courses_for_status");
                        String floatPaymentAmount   = jsonObject.getString("payment_point_amount");
                        String partnerImage         = jsonObject.getString("logo_image");
                        String enrolmentApprovalStatus = jsonObject.getString("enrolment_approval_status");
                        // Read only to stop parsing when the field is missing
                        jsonObject.getString("wishlist_status");

                        subDetailData.setmEnrolmentApprovalStatus(enrolmentApprovalStatus);
                        subDetailData.setmCourseBatchIdO(name);
                        subDetailData.setmCourseNameO(name1);
                        subDetailData.setmCourseCoverO(id);
                        subDetailData.setmCoursePartnerO(partnerNameBn);
                        subDetailData.setmCoursePartnerOEn(partnerNameEn);
                        subDetailData.setmPaymentStatus(paymentStatus);
                        subDetailData.setCourses_for_status(coursesForStatus);
                        subDetailData.setmAllCourseRating(rating);
                        subDetailData.setmCoursePrice(floatPaymentAmount);
                        subDetailData.setmPartnerLogoImage(partnerImage);

                        detailListMainActivityCourse.add(subDetailData);
                    }
                } catch (Exception ex) {
                    Log.d("", "onResponse: ");
                }

            } catch (Exception e) {
                Log.d("", "doInBackground: ");
            }
            return responseString;
        }

        /**
         * The lint suppression applies to this method only.
         */
        @SuppressLint("WrongConstant")
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            catId1  = map1.get("id");
            catName1= map1.get("name");
            adapter                         = new RecyclerViewAdapterCategory_1(catId1, catName1,detailListMainActivityCourse, mContext);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            mProgressSpinner.setVisibility(View.GONE);
            shimmer_for_course_cat_1.stopShimmerAnimation();
            shimmer_for_course_cat_1.setVisibility(View.GONE);
            // Row 1 finishing sets this GlobalVar flag to true.
            GlobalVar.isBottomButtonsEnabled                   = true;


            // At least two categories are needed for row 2; index 1 supplies its keys.
            if(detailListMainActivityCourseCat.size() > 1){
                map2.put("id",detailListMainActivityCourseCat.get(1).getmCourseCategoryId());
                map2.put("name",detailListMainActivityCourseCat.get(1).getmCourseCategoryNameEn());
                map2.put("rating","");
                // Picks fetching or the stored object for row 2. Once any row takes the cached
                // path, every later row stays on it.
                if(GlobalVar.gAllCourseObjectCahced2 == null){
                    new Category2().execute(urlGetCourses);
                }else{
                    new CachedCategory2().execute();
                }
            }

            // Row 1 is hidden after row 2 has been queued, so the chain continues past an empty
            // first row.
            if(detailListMainActivityCourse.size() == 0){
                mCourseNameBar1.setVisibility(View.GONE);
                mCourseList1.setVisibility(View.GONE);

            }

        }

        @Override
        protected void onCancelled() {

        }

    }



    /**
     * Fetches the first page of partners by GET and turns each one into a DetailDataModelAll. It
     * reuses the category model's fields: id, English and Bengali institution names, and the
     * username stored in the logo field.
     */
    public class GetAllPartners extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            // Stays null when the request fails or the status is 400 or above; onPostExecute then
            // fails to parse it.
            String myResponse = null;
            try{
                URL url = new URL(params[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setRequestMethod("GET");
                urlConnection.setUseCaches(false);
                // The same token header as the course requests.
                urlConnection.setRequestProperty("Authorization", GlobalVar.gWelcomeTokenForVerify);
                urlConnection.setRequestProperty("User-agent", "Java_version");
                urlConnection.connect();

                InputStream is = new BufferedInputStream(urlConnection.getInputStream());
                myResponse = convertStreamToString(is);
                urlConnection.disconnect();

            }catch (Exception e){
                Log.d("", String.valueOf(e.getMessage()));

            }
            return myResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            JSONArray json;
            JSONObject jsonObject;
            try {

                // The list is replaced before parsing, so a failed response leaves an empty
                // partner list and no row is loaded.
                detailListMainActivityCoursePrtners = new ArrayList<>();

                JSONObject js   = new JSONObject(result);
                json            = js.getJSONArray("data");

                try{
                    for( int order = 0; order < json.length(); order++){

                        jsonObject      = json.getJSONObject(order);
                        DetailDataModelAll subDetailData = new DetailDataModelAll();

                        String categoryNameEn = jsonObject.getString("institution_name");
                        String categoryNameBn = jsonObject.getString("institution_name_bn");
                        String categoryId = jsonObject.getString("id");
                        // username goes into the logo field. Every partner task later reads it
                        // back with getmCourseCategoryLogo to build its request.
                        String categoryLogo = jsonObject.getString("username");

                        subDetailData.setmCourseCategoryId(categoryId);
                        subDetailData.setmCourseCategoryNameEn(categoryNameEn);
                        subDetailData.setmCourseCategoryNameBn(categoryNameBn);
                        subDetailData.setmCourseCategoryLogo(categoryLogo);
                        detailListMainActivityCoursePrtners.add(subDetailData);
                    }
                }catch (Exception ex){
                    Log.d("", "onResponse: ");
                }


                try {

                    // Headings show the Bengali names in partner mode. With fewer than ten
                    // partners, the first missing index throws and the later headings keep their
                    // earlier text.
                    courseText1.setText(detailListMainActivityCoursePrtners.get(0).getmCourseCategoryNameBn());
                    courseText2.setText(detailListMainActivityCoursePrtners.get(1).getmCourseCategoryNameBn());
                    courseText3.setText(detailListMainActivityCoursePrtners.get(2).getmCourseCategoryNameBn());
                    courseText4.setText(detailListMainActivityCoursePrtners.get(3).getmCourseCategoryNameBn());
                    courseText5.setText(detailListMainActivityCoursePrtners.get(4).getmCourseCategoryNameBn());
                    courseText6.setText(detailListMainActivityCoursePrtners.get(5).getmCourseCategoryNameBn());
                    courseText7.setText(detailListMainActivityCoursePrtners.get(6).getmCourseCategoryNameBn());
                    courseText8.setText(detailListMainActivityCoursePrtners.get(7).getmCourseCategoryNameBn());
                    courseText9.setText(detailListMainActivityCoursePrtners.get(8).getmCourseCategoryNameBn());
                    courseText10.setText(detailListMainActivityCoursePrtners.get(9).getmCourseCategoryNameBn());
                }catch (Exception ex){
                    Log.d("", "onPostExecute: ");
                }



                // Starts the partner chain at row 1, even if some headings could not be set.
                setRecyclerViewForPartner();

            } catch (Exception ex){
                Log.d("", "onPostExecute: ");
            }

        }
    }


    /**
     * Fetches the category list by GET and drops four categories by English title. It then
     * publishes the rest to GlobalVar for the drawer menu, sets the row headings, and starts the
     * subject chain at row 1.
     */
    public class GetCourseCategories extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {

            String myResponse = null;
            try{
                URL url = new URL(params[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setRequestMethod("GET");
                urlConnection.setUseCaches(false);
                urlConnection.setRequestProperty("Authorization", GlobalVar.gWelcomeTokenForVerify);
                urlConnection.setRequestProperty("User-agent", "Java_version");
                urlConnection.connect();

                InputStream is = new BufferedInputStream(urlConnection.getInputStream());
                myResponse = convertStreamToString(is);
                urlConnection.disconnect();

            }catch (Exception e){
                Log.d("", String.valueOf(e.getMessage()));

            }
            return myResponse;
        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);
            JSONArray json;
            JSONObject jsonObject;
            try {


                // Replaced before parsing, so a failed or unparsable response leaves an empty list
                // and setRecyclerView is not reached.
                detailListMainActivityCourseCat = new ArrayList<>();

                JSONObject js   = new JSONObject(result);
                json            = js.getJSONArray("data");

                try{
                    for( int order = 0; order < json.length(); order++){

                        jsonObject      = json.getJSONObject(order);
                        DetailDataModelAll subDetailData = new DetailDataModelAll();

                        // An entry without any of these four keys throws and ends the loop,
                        // keeping the categories added before it.
                        String categoryNameBn = jsonObject.getString("bn_title");
                        String categoryNameEn = jsonObject.getString("title");
                        String categoryId = jsonObject.getString("id");
                        String categoryLogo = jsonObject.getString("image");

                        subDetailData.setmCourseCategoryId(categoryId);
                        subDetailData.setmCourseCategoryNameEn(categoryNameEn);
                        subDetailData.setmCourseCategoryNameBn(categoryNameBn);
                        subDetailData.setmCourseCategoryLogo(categoryLogo);
                        // Agriculture, Journalism, Freelancing and Math are excluded, ignoring
                        // case. For a response of Agriculture, IT and Language, the list holds IT
                        // at index 0 and Language at index 1, which become rows 1 and 2.
                        if(!categoryNameEn.equalsIgnoreCase("Agriculture") &&
                                    !categoryNameEn.equalsIgnoreCase("Journalism") &&
                                    !categoryNameEn.equalsIgnoreCase("Freelancing") &&
                                    !categoryNameEn.equalsIgnoreCase("Math") ){
                            detailListMainActivityCourseCat.add(subDetailData);
                        }


                    }
                }catch (Exception ex){
                    Log.d("", "onResponse: ");
                }


                try {
                    // The drawer receives this same list object rather than a copy, until the next
                    // GetCourseCategories assigns a new list.
                    GlobalVar.gAllCourseCategories  = detailListMainActivityCourseCat;
                    // GetMenu is queued after the category fetch, so the drawer is filled once the
                    // list is in GlobalVar.
                    new GetMenu().execute();
                }catch (Exception ex){
                    Log.d("", "onPostExecute: ");
                }
                try {

                    // Headings use the Bengali names whatever the language. A list shorter than
                    // ten throws at its first missing index and leaves the later headings
                    // unchanged.
                    courseText1.setText(detailListMainActivityCourseCat.get(0).getmCourseCategoryNameBn());
                    courseText2.setText(detailListMainActivityCourseCat.get(1).getmCourseCategoryNameBn());
                    courseText3.setText(detailListMainActivityCourseCat.get(2).getmCourseCategoryNameBn());
                    courseText4.setText(detailListMainActivityCourseCat.get(3).getmCourseCategoryNameBn());
                    courseText5.setText(detailListMainActivityCourseCat.get(4).getmCourseCategoryNameBn());
                    courseText6.setText(detailListMainActivityCourseCat.get(5).getmCourseCategoryNameBn());
                    courseText7.setText(detailListMainActivityCourseCat.get(6).getmCourseCategoryNameBn());
                    courseText8.setText(detailListMainActivityCourseCat.get(7).getmCourseCategoryNameBn());
                    courseText9.setText(detailListMainActivityCourseCat.get(8).getmCourseCategoryNameBn());
                    courseText10.setText(detailListMainActivityCourseCat.get(9).getmCourseCategoryNameBn());
                }catch (Exception ex){
                    Log.d("", "onPostExecute: ");
                }


                // Starts row 1. With an empty list, setRecyclerView starts nothing and every row
                // keeps its shimmer.
                setRecyclerView();

            } catch (Exception ex){
                Log.d("", "onPostExecute: ");
            }

        }
    }
}
