package norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;
import java.util.ArrayList;
import java.util.HashMap;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelAll;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCourses;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCoursesThumbnails;
import norvirio.newaspaper.mymuktopathapp.upgradedui.upgraded_rvadapter.RecyclerViewAdapterCategory_1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows course rows for categories and partners. Each row is loaded by its own AsyncTask. A
 * finished task may start the next one, so a later row only loads after the row before it is done.
 */
public class AllCourseFragment extends Fragment {

    /**
     * Course search endpoint for the category rows. CachedCategory2 is started with it.
     */
    String urlGetCourses = GlobalVar.gApiBaseUrl + "/api/course/search/change";
    /**
     * Partner course endpoint. Prtner10 is started with it.
     */
    String urlGetPartnerCourses = GlobalVar.gApiBaseUrl + "/api/courses-change";

    private Context mContext;

    //Progess spineer
    private ProgressBar mProgressSpinner;
    /**
     * Each row has its own spinner. The row's task shows it in onPreExecute and hides it in
     * onPostExecute.
     */
    private ProgressBar mProgressSpinner9;
    private ProgressBar mProgressSpinner10;

    private RecyclerView.Adapter adapter;

    private RecyclerView recyclerView;

    /**
     * Request parameters for each row, read by that row's task without a null check.
     */
    private HashMap<String, String> map2;
    private HashMap<String, String> map1;
    private HashMap<String, String> map9;
    /**
     * Replaced with a new map each time Prtner9 finishes and a tenth partner exists.
     */
    private HashMap<String, String> map10;

    /**
     * Taken from the row's map in onPostExecute and passed to the row adapter.
     */
    private String catId1;
    private String catId9;
    private String catId10;

    private String catName1;
    private String catName9;
    private String catName10;

    private ShimmerLayout shimmer_for_course_cat_1;
    private ShimmerLayout shimmer_for_course_cat_9;
    private ShimmerLayout shimmer_for_course_cat_10;

    /**
     * Loads the first category row. Once done, it starts the second category row if there is one.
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
                // The response is posted and returned, and an exception leaves it empty. The list
                // below is built from GlobalVar.gAllCourseObjectCahced1, not from this response.
                mJsonResponse = performPostCall(strings[0], map1);
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
            }

            // A fresh list is made on every run. onPostExecute reads it on the UI thread, and
            // AsyncTask runs that only after doInBackground returns.
            detailListMainActivityCourse = new ArrayList<>();
            // Every row task resets these shared lists, so they hold nothing after any task has
            // run.
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();
            DetailDataModelCourses detailDataModelCoursesTmp = new DetailDataModelCourses();
            try {
                // If the cached object is null or has no "data" array, the outer catch leaves the
                // list empty and the row is hidden.
                JSONArray courseArray = GlobalVar.gAllCourseObjectCahced1.getJSONArray("data");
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


                        // getString throws when a key is missing, which ends the loop at this
                        // course. Numeric values such as averageRating or payment_point_amount
                        // come back as their text.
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

            // A key missing from map1 passes null to the adapter.
            catId1 = map1.get("id");
            catName1 = map1.get("name");

            adapter = new RecyclerViewAdapterCategory_1(catId1, catName1, detailListMainActivityCourse, mContext);

            // A new adapter replaces the previous one on each run, so rows from an earlier load do
            // not stay behind.
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            shimmer_for_course_cat_1.stopShimmerAnimation();
            shimmer_for_course_cat_1.setVisibility(View.GONE);
            // Bottom buttons are re-enabled here, once the first row has loaded.
            GlobalVar.isBottomButtonsEnabled = true;
            mProgressSpinner.setVisibility(View.GONE);

            // The second row uses index 1 of the category list. The list must be non-null here.
            // With one category or none, the chain stops at this row.
            if (detailListMainActivityCourseCat.size() > 1) {
                // map2 is filled before CachedCategory2 starts, and "rating" is sent empty.
                map2.put("id", detailListMainActivityCourseCat.get(1).getmCourseCategoryId());
                map2.put("name", detailListMainActivityCourseCat.get(1).getmCourseCategoryNameEn());
                map2.put("rating", "");
                new CachedCategory2().execute(urlGetCourses);
            }

            // An empty list hides the row title and the row, including a list left empty by a
            // parse error.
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
     * Loads a partner row from the posted response. When a tenth partner exists, it starts
     * Prtner10.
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

            // This call is outside any try, so an exception from it is not caught in this method.
            mJsonResponse = performPostCall(strings[0], map9);

            detailListMainActivityCourse9 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();
            DetailDataModelCourses detailDataModelCoursesTmp = new DetailDataModelCourses();
            try {
                // An empty or non-JSON response throws here. The list stays empty, and the row is
                // hidden.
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
            // Called before recyclerView9 is used below.
            setRecyclerViewForPartner9();

            catId9 = map9.get("id");
            catName9 = map9.get("name");

            adapter9 = new RecyclerViewAdapterCategory_1(catId9, catName9, detailListMainActivityCourse9, mContext);

            recyclerView9.setAdapter(adapter9);
            adapter9.notifyDataSetChanged();
            shimmer_for_course_cat_9.stopShimmerAnimation();
            shimmer_for_course_cat_9.setVisibility(View.GONE);
            mProgressSpinner9.setVisibility(View.GONE);

            if (detailListMainActivityCourse9.size() == 0) {
                mCourseNameBar9.setVisibility(View.GONE);
                mCourseList9.setVisibility(View.GONE);
            }

            // The tenth partner is index 9, so with nine or fewer partners Prtner10 never runs.
            // The partner list must be non-null here.
            if (detailListMainActivityCoursePrtners.size() > 9) {
                String Partner10Logo = detailListMainActivityCoursePrtners.get(9).getmCourseCategoryLogo();

                map10 = new HashMap<String, String>();

                // The partner's logo value is sent under "username". Featured and limit are sent
                // as text.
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
            // Called before recyclerView10 is used below.
            setRecyclerViewForPartner10();
            // map10 as filled by Prtner9 has only username, featured and limit, so catId10 and
            // catName10 are null here.
            catId10 = map10.get("id");
            catName10 = map10.get("name");

            adapter10 = new RecyclerViewAdapterCategory_1(catId10, catName10, detailListMainActivityCourse10, mContext);

            recyclerView10.setAdapter(adapter10);
            adapter10.notifyDataSetChanged();
            shimmer_for_course_cat_10.stopShimmerAnimation();
            shimmer_for_course_cat_10.setVisibility(View.GONE);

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

    /**
     * These lists are not created here. CachedCategory1 and Prtner9 read their size in
     * onPostExecute, so both lists must be set before those tasks finish.
     */
    private ArrayList<DetailDataModelAll> detailListMainActivityCourseCat;
    private ArrayList<DetailDataModelAll> detailListMainActivityCoursePrtners;
    /**
     * These start empty so the row lists are non-null before their first load.
     */
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse9 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse10 = new ArrayList<>();
    private ArrayList<DetailDataModelCoursesThumbnails> detailListMainActivityCourseThumbnail;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnitQuizList;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnits;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailContentss;

    private RecyclerView recyclerView9;
    private RecyclerView recyclerView10;

    private RecyclerView.Adapter adapter9;
    private RecyclerView.Adapter adapter10;

    /**
     * Row containers and title bars. Each pair is hidden when its row loads no courses.
     */
    private LinearLayout mCourseList1;
    private LinearLayout mCourseList9;
    private LinearLayout mCourseList10;

    private LinearLayout mCourseNameBar1;
    private LinearLayout mCourseNameBar9;
    private LinearLayout mCourseNameBar10;
}
