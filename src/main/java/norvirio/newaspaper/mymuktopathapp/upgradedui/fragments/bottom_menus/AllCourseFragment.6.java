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
 * Shows course rows for categories 2 to 4 of detailListMainActivityCourseCat, each with its own
 * name bar, list, spinner, shimmer and RecyclerView. The rows load one after another, never in
 * parallel.
 */
public class AllCourseFragment extends Fragment {
    private LinearLayout mCourseNameBar2;
    private LinearLayout mCourseList2;

    private ArrayList<DetailDataModelAll> detailListMainActivityCourseCat;

    private ArrayList<DetailDataModelCoursesThumbnails> detailListMainActivityCourseThumbnail;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailContentss;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnits;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnitQuizList;

    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse2 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse3 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse4 = new ArrayList<>();


    private Context mContext;

    private String catId2, catName2, catId3, catName3, catId4, catName4;

    private RecyclerView recyclerView2;
    private RecyclerView recyclerView3;
    private RecyclerView recyclerView4;


    private RecyclerView.Adapter adapter2;
    private RecyclerView.Adapter adapter3;
    private RecyclerView.Adapter adapter4;


    /**
     * Passed as strings[0] to every category task, so all of them post to the same endpoint with a
     * different map.
     */
    String urlGetCourses = GlobalVar.gApiBaseUrl + "/api/course/search/change";

    /**
     * mapN holds "id", "name" and "rating" for the category at index N-1 of
     * detailListMainActivityCourseCat. For example, map4 is filled from get(3) before
     * CachedCategory4 runs.
     */
    private HashMap<String, String> map2;
    private HashMap<String, String> map3;
    private HashMap<String, String> map4;
    private HashMap<String, String> map5;

    // Progress spinner
    private ProgressBar mProgressSpinner2;
    private ProgressBar mProgressSpinner3;
    private ProgressBar mProgressSpinner4;


    private LinearLayout mCourseNameBar3;
    private LinearLayout mCourseNameBar4;

    private LinearLayout mCourseList3;
    private LinearLayout mCourseList4;

    private ShimmerLayout shimmer_for_course_cat_2,
            shimmer_for_course_cat_3,
            shimmer_for_course_cat_4;


    /**
     * Builds and binds the course row for the category in map2, then starts the next category if
     * one exists.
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
                // A failed POST is only logged. Parsing below still runs and the returned response
                // stays "".
                response = AllCourseFragment.this.performPostCall(strings[0],map2);
            } catch (Exception e){
                Log.d("", "doInBackground: ");
            }

            // Replacing the list on the worker thread is safe to read in onPostExecute, because
            // AsyncTask runs doInBackground before onPostExecute. The adapter gets this new
            // instance, not the one created with the field.
            detailListMainActivityCourse2 = new ArrayList<DetailDataModelCourses>();
            // Every category task resets these shared lists. The tasks never overlap, since each
            // one is started from the previous task's onPostExecute.
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses data = new DetailDataModelCourses();


            // the course list is read from the cached category data
            JSONArray items = null;
            try {
                // The rows come from this cached object, not from the POST response above, which
                // is only handed on to onPostExecute. If the cached object or its "data" array is
                // missing, the early return leaves the list empty, and onPostExecute hides the
                // row.
                items = GlobalVar.gAllCourseObjectCahced2.getJSONArray("data");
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


                        // The key "thumnail" must match the cached JSON as spelled. Every key read
                        // in this block is required, so one missing field throws.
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
                        // Courses added before a failing entry stay in the list. For example, if
                        // the item at index 3 of 5 lacks "logo_image", only items 0 to 2 are
                        // shown.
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
            // Must run before recyclerView2 is given its adapter below.
            setRecyclerView2();
            // The id and name are taken from map2 on the UI thread and handed to the adapter
            // together with the parsed courses.
            catId2 = map2.get("id");
            catName2 = map2.get("name");
            adapter2 = new RecyclerViewAdapterCategory_1(catId2,catName2,detailListMainActivityCourse2, mContext);
            recyclerView2.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();

            //Shimmer
            shimmer_for_course_cat_2.stopShimmerAnimation();
            shimmer_for_course_cat_2.setVisibility(View.GONE);
            mProgressSpinner2.setVisibility(View.GONE);
            if (detailListMainActivityCourseCat.size()>2){
                map3.put("id", detailListMainActivityCourseCat.get(2).getmCourseCategoryId());
                map3.put("name", detailListMainActivityCourseCat.get(2).getmCourseCategoryNameEn());
                map3.put("rating", "");
                // Chaining here keeps the loads sequential. The size check guards get(2), so a
                // list with two or fewer categories stops the chain. map3 must be filled before
                // execute, because CachedCategory3 reads it in doInBackground.
                new CachedCategory3().execute(urlGetCourses);
            }
            // This runs after the next category has been started, so an empty row is hidden
            // without stopping later rows from loading.
            if (detailListMainActivityCourse2.size() == 0){
                mCourseNameBar2.setVisibility(View.GONE);
                mCourseList2.setVisibility(View.GONE);
            }


        }

        /**
         * Nothing is undone on cancel, so the spinner stays as onPreExecute left it and the chain
         * stops here.
         */
        @Override
        protected void onCancelled() {
        }

    }

    /**
     * Same flow as CachedCategory2 for the category at index 2, using map3 and the third row's
     * views.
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
                response = AllCourseFragment.this.performPostCall(strings[0],map3);
            } catch (Exception e){
                Log.d("", "doInBackground: ");
            }

            // Read in onPostExecute after this task finishes, on the same ordering as in
            // CachedCategory2.
            detailListMainActivityCourse3 = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses data = new DetailDataModelCourses();


            // the course list is read from the cached category data
            JSONArray items = null;
            try {
                // Uses its own cached object. A missing "data" array returns early and leaves this
                // row empty and hidden.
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
                        // As in CachedCategory2, a thrown entry keeps the courses already added
                        // and drops the rest.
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
            // The guard covers get(3). With exactly three categories, this is the last row loaded.
            if (detailListMainActivityCourseCat.size()>3){
                map4.put("id", detailListMainActivityCourseCat.get(3).getmCourseCategoryId());
                map4.put("name", detailListMainActivityCourseCat.get(3).getmCourseCategoryNameEn());
                map4.put("rating", "");
                // map4 is complete before the task starts, because CachedCategory4 reads it in the
                // background.
                new CachedCategory4().execute(urlGetCourses);
            }
            // Hiding comes after the chain step, so an empty third row does not block the fourth.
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
     * Same flow for the category at index 3, using map4 and the fourth row's views.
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
                // Uses its own cached object. A missing "data" array returns early and leaves this
                // row empty and hidden.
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
                        // As in the other tasks, a thrown entry keeps the courses already added
                        // and drops the rest.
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
            // The guard covers get(4). The next step only happens when there are at least five
            // categories.
            if (detailListMainActivityCourseCat.size()>4){
                map5.put("id", detailListMainActivityCourseCat.get(4).getmCourseCategoryId());
                map5.put("name", detailListMainActivityCourseCat.get(4).getmCourseCategoryNameEn());
                map5.put("rating", "");
                // map5 is filled just above, because CachedCategory5 is given the same URL and
                // started from here.
                new AllCourseFragment.CachedCategory5().execute(urlGetCourses);
            }
            // Runs after the next category was started, so an empty fourth row still lets the
            // chain continue.
            if (detailListMainActivityCourse4.size() == 0){
                mCourseNameBar4.setVisibility(View.GONE);
                mCourseList4.setVisibility(View.GONE);
            }


        }

        @Override
        protected void onCancelled() {
        }

    }

}
