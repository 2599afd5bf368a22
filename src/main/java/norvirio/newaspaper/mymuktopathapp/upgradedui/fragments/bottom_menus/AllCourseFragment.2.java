package norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.mikhaellopez.circularimageview.CircularImageView;

import io.supercharge.shimmerlayout.ShimmerLayout;
import java.util.ArrayList;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.LinearLayoutManagerWithSmoothScroller;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelAll;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCourses;
import norvirio.newaspaper.mymuktopathapp.R;

/**
 * Fragment holding ten course rows. Fields numbered 1 to 10 run in parallel, so row N is made of
 * recyclerViewN (row 1 uses recyclerView), mProgressSpinnerN, shimmer_for_course_cat_N,
 * mCourseListN, mCourseNameBarN, courseTextN and moreCourseBtnN. A change to one row usually has
 * to be repeated across all ten groups.
 */
public class AllCourseFragment extends Fragment {
    private View view;
    private RecyclerView recyclerView;
    private RecyclerView recyclerView2,recyclerView3,recyclerView4,recyclerView5,recyclerView6,
            recyclerView7,recyclerView8,recyclerView9,recyclerView10;
    private ExpandableListView mExpandableList;
    private ArrayList<DetailDataModelAll> detailListMainActivityCourseCat;
    /**
     * Lists 2 to 10 start empty rather than null, so their size() calls in allEvents() can run
     * before any data arrives.
     */
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse2 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse3 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse4 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse5 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse6 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse7 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse8 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse9 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse10 = new ArrayList<>();

    private LinearLayout downloadsBtn;
    private LinearLayout allCourseBtn;
    private LinearLayout recomendedBtn;
    private LinearLayout myPageBtn;
    private LinearLayout profileBtn;
    private CircularImageView mFooterProfileImage;
    private ImageView mCustomHamburgMenuId;
    private ProgressBar mProgressSpinner,mProgressSpinner2,mProgressSpinner3,mProgressSpinner4,mProgressSpinner5,
            mProgressSpinner6,mProgressSpinner7,mProgressSpinner8,mProgressSpinner9,mProgressSpinner10;
    private LinearLayout mCourseList1,mCourseList2,mCourseList3,mCourseList4,mCourseList5,
            mCourseList6,mCourseList7,mCourseList8,mCourseList9,mCourseList10;
    private LinearLayout mCourseNameBar1,mCourseNameBar2,mCourseNameBar3,mCourseNameBar4,mCourseNameBar5,
            mCourseNameBar6,mCourseNameBar7,mCourseNameBar8,mCourseNameBar9,mCourseNameBar10;
    private TextView courseText1,courseText2,courseText3,courseText4,courseText5,
            courseText6,courseText7,courseText8,courseText9,courseText10,mTechnologicalhelpTV,partnerWiseNumber,subjectWiseNumber;

    private ImageView moreCourseBtn1, moreCourseBtn2, moreCourseBtn3, moreCourseBtn4, moreCourseBtn5, moreCourseBtn6,
                        moreCourseBtn7, moreCourseBtn8, moreCourseBtn9, moreCourseBtn10;

    private ImageView footerCasualImg,mSubjectWiseSearchBtn,mPartnerWiseSearchBtn;
    private EditText mSearchViewEdtTxt;
    private RelativeLayout mSearchBtnIcon;
    private Animation btnAnim3,btnAnim4;
    private LinearLayout searchBar;
    private ShimmerLayout shimmer_for_course_cat_1,shimmer_for_course_cat_2,shimmer_for_course_cat_3,shimmer_for_course_cat_4,shimmer_for_course_cat_5;
    private ShimmerLayout shimmer_for_course_cat_6,shimmer_for_course_cat_7,shimmer_for_course_cat_8,shimmer_for_course_cat_9,shimmer_for_course_cat_10;
    /**
     * Wires each "more" button to scroll its own row to the last index, e.g. a list of 5 items
     * scrolls to position 4. Call only after initializeIds(), because every button is dereferenced
     * here.
     */
    private void allEvents() {

        moreCourseBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row 1 takes its scroll target from the category list, not from a course list
                // like rows 2 to 10. Keep that in mind if either list changes.
                recyclerView.smoothScrollToPosition(detailListMainActivityCourseCat.size() - 1);
            }
        });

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

        moreCourseBtn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView10.smoothScrollToPosition(detailListMainActivityCourse10.size() - 1);
            }
        });
    }
    /**
     * Starts the ten loading placeholders together. Requires initializeIds() to have run first,
     * since any unbound shimmer field would be null here.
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
     * Binds every view field from the inflated view, so the view must be set before this runs. A
     * missing id in the layout leaves that field null, and the later setup methods would then fail
     * on it.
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
     * Requires initializeIds() first. The partner-wise button slides in with btnAnim3 and
     * everything else uses btnAnim4.
     */
    private void startAnimation() {
        //Animation
        btnAnim3 = AnimationUtils.loadAnimation(mContext, R.anim.righter_to_center_slow);
        btnAnim4 = AnimationUtils.loadAnimation(mContext, R.anim.lefter_to_center_slower);

        mPartnerWiseSearchBtn.setAnimation(btnAnim3);
        mSubjectWiseSearchBtn.setAnimation(btnAnim4);
        // The search bar and all ten name bars share the single btnAnim4 instance, so they move on
        // one timeline. Giving a bar its own loaded animation would let it run independently.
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
     * Sets up row 1 and starts its loading, but only when at least one category exists; with an
     * empty category list nothing is requested. Only the first category is used.
     */
    private void setRecyclerView() {
        // Declares that adapter changes never alter the RecyclerView's own size, so it can skip
        // relayout of its parent when items change.
        recyclerView.setHasFixedSize(true);
        // Row 1 uses LinearLayoutManagerWithSmoothScroller, while rows 2 and 3 use a plain
        // horizontal LinearLayoutManager. Swapping them changes how the "more" button scroll
        // behaves.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManagerWithSmoothScroller(mContext);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);


        if (detailListMainActivityCourseCat.size() > 0) {
            // Keys "id" and "name" are filled from the first category, and "rating" is set to an
            // empty string, before either task below runs.
            map1.put("id", detailListMainActivityCourseCat.get(0).getmCourseCategoryId());
            map1.put("name", detailListMainActivityCourseCat.get(0).getmCourseCategoryNameEn());
            map1.put("rating", "");
            // The urlGetCourses request via Category1 runs only while
            // GlobalVar.gAllCourseObjectCahced1 is null. Once it is set, CachedCategory1 runs
            // instead, so clearing that global forces a fresh fetch.
            if (GlobalVar.gAllCourseObjectCahced1 == null) {
                new Category1().execute(urlGetCourses);
            } else {
                new CachedCategory1().execute();
            }

        }

    }

    private void setRecyclerView2() {
        // Publishes this row's RecyclerView through a static GlobalVar field so code outside the
        // fragment can reach it. The field is overwritten every time this method runs.
        GlobalVar.gRecyclerViewMore = recyclerView2;
        recyclerView2.setHasFixedSize(true);
        // Horizontal and not reversed, so position 0 sits at the start edge and the "more" button
        // scrolls toward the end.
        LinearLayoutManager mLinearLayoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView2.setLayoutManager(mLinearLayoutManager2);
        recyclerView2.setNestedScrollingEnabled(true);
    }

    private void setRecyclerView3() {
        recyclerView3.setHasFixedSize(true);
        LinearLayoutManager mLinearLayoutManager3 = new LinearLayoutManager(mContext,  LinearLayoutManager.HORIZONTAL, false);
        recyclerView3.setLayoutManager(mLinearLayoutManager3);
        recyclerView3.setNestedScrollingEnabled(true);
    }

}
