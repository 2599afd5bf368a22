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
 * Holds three course rows (2, 3, 4) that load one after another. Each task fills its own map,
 * list, adapter and views, then starts the task for the next category.
 */
public class AllCourseFragment extends Fragment {

    private Context mContext;

    private RecyclerView.Adapter adapter2;
    private RecyclerView.Adapter adapter3;
    private RecyclerView.Adapter adapter4;

    private ProgressBar mProgressSpinner2;
    private ProgressBar mProgressSpinner3;
    private ProgressBar mProgressSpinner4;

    private LinearLayout mCourseNameBar2;
    private LinearLayout mCourseNameBar3;
    private LinearLayout mCourseNameBar4;

    private RecyclerView recyclerView2;
    private RecyclerView recyclerView3;
    private RecyclerView recyclerView4;

    private LinearLayout mCourseList2;
    private LinearLayout mCourseList3;
    private LinearLayout mCourseList4;

    /**
     * These start empty and are replaced with a fresh list inside each task's doInBackground, so
     * an adapter always gets the list built by the latest run.
     */
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse2 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse3 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse4 = new ArrayList<>();

    private ArrayList<DetailDataModelCoursesThumbnails> detailListMainActivityCourseThumbnail;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailContentss;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnits;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnitQuizList;
    private ArrayList<DetailDataModelAll> detailListMainActivityCourseCat;

    private String catId2;
    private String catName2;
    private String catId3;
    private String catName3;
    private String catId4;
    private String catName4;

    /**
     * Each map is the POST body for one row and must hold "id" and "name" before its task runs.
     * The previous row's onPostExecute fills it.
     */
    private HashMap<String, String> map2;
    private HashMap<String, String> map3;
    private HashMap<String, String> map4;
    private HashMap<String, String> map5;

    private ShimmerLayout shimmer_for_course_cat_2,shimmer_for_course_cat_3,shimmer_for_course_cat_4;

    /**
     * Every category row posts to this same endpoint; only the map sent with it differs.
     */
    String urlGetCourses = GlobalVar.gApiBaseUrl + "/api/course/search/change";

    /**
     * Loads row 4 from map4, caches the raw response in GlobalVar, shows the row, then starts row
     * 5 if a fifth category exists.
     */
    public class Category4 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            // onPreExecute runs on the main thread, so the spinner can be touched here but not in
            // doInBackground.
            mProgressSpinner4.setIndeterminate(true);
            mProgressSpinner4.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String s = null;
            // If the call gives back null or text that is not JSON, the JSONObject constructor
            // below throws and the task returns early.
            s = performPostCall(params[0], map4);

            // The list is reset before parsing, so a failed request leaves an empty list rather
            // than the previous run's, and onPostExecute then hides the row.
            detailListMainActivityCourse4 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses detailDataModelCourses = new DetailDataModelCourses();

            JSONArray jsonArray=null;

            try {

                JSONObject jsonObject = new JSONObject(s);
                // The cache is set before "data" is read. Once this is non-null, the row 3 task
                // picks CachedCategory4 instead of a network call.
                GlobalVar.gAllCourseObjectCahced4 = jsonObject;
                jsonArray = jsonObject.getJSONArray("data");

            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                // This early return skips the loop. The list stays empty, but onPostExecute still
                // runs, still starts the next row, and hides this one.
                return s;
            }


            // A missing key or wrong type in any one item throws out of the whole loop. Items
            // already added stay, the rest are dropped, and s is still returned.
            try{
                //STORING VALUE TO COURSE DETAILS CLASS
                for (int i = 0; i < jsonArray.length(); i++) {
                    detailDataModelCourses = new DetailDataModelCourses();

                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);

                    // "thumnail" must be an object holding "file_encode_path". If it is null or
                    // absent, the loop stops at this item.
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



                    detailListMainActivityCourse4.add(detailDataModelCourses);
                }
            }catch (Exception e){
                Log.d("", "onResponse: ");

            }

            return s;
        }

        @Override
        protected void onPostExecute(String s) {
            // This runs on the main thread after doInBackground has finished, so it sees the list
            // built there.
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

            // The shimmer placeholder is stopped and hidden only here, so it stays visible until
            // this row's data is shown.
            shimmer_for_course_cat_4.stopShimmerAnimation();
            shimmer_for_course_cat_4.setVisibility(View.GONE);

            //NOW PUTTING VALUES INTO THE 5TH MAP FOR CATEGORY 5 LIST,
            if (detailListMainActivityCourseCat.size() > 4){
                map5.put("id",detailListMainActivityCourseCat.get(4).getmCourseCategoryId());
                map5.put("name",detailListMainActivityCourseCat.get(4).getmCourseCategoryNameEn());
                map5.put("rating","");

                // after this passing this MAP INTO THE AsyncTask
                if (GlobalVar.gAllCourseObjectCahced5 == null ){
                    Category5 category5 = new Category5();
                    category5.execute(urlGetCourses);
                }else {
                    CachedCategory5 category5 = new CachedCategory5();
                    category5.execute();
                }
            }



            // This check comes after the next task has been started, so an empty row is hidden
            // without stopping the rows that follow.
            if (detailListMainActivityCourse4.size() == 0){
                mCourseNameBar4.setVisibility(View.GONE);
                mCourseList4.setVisibility(View.GONE);
            }
        }

        /**
         * When a task is cancelled, AsyncTask calls this instead of onPostExecute. The spinner
         * then stays visible and no later row starts.
         */
        @Override
        protected void onCancelled() {
        }
    }

    /**
     * Loads row 3 from map3 and then starts row 4. It follows the same steps and rules as
     * Category4.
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
            // A null or non-JSON reply ends in the early return below, with an empty list.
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
                // Setting this cache makes the row 2 task choose CachedCategory3 on a later run.
                GlobalVar.gAllCourseObjectCahced3 = jsonObject;
                jsonArray = jsonObject.getJSONArray("data");

            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return s;
            }


            // One bad item ends the loop; earlier items are kept.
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
                map4.put("id",detailListMainActivityCourseCat.get(3).getmCourseCategoryId());
                map4.put("name",detailListMainActivityCourseCat.get(3).getmCourseCategoryNameEn());
                map4.put("rating","");

                // after this passing this MAP INTO THE AsyncTask
                if (GlobalVar.gAllCourseObjectCahced4 == null ){
                    Category4 category4 = new Category4();
                    category4.execute(urlGetCourses);
                }else {
                    CachedCategory4 category4 = new CachedCategory4();
                    category4.execute();
                }
            }



            // An empty row 3 is hidden, but row 4 has already been started above.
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
     * This is the first row in the chain. map2 must already hold "id" and "name" when it is
     * executed, because nothing in this task fills it.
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
            // A null or non-JSON reply leads to the early return below and an empty row.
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
                // Once set, a later start of this row can use the cached object.
                GlobalVar.gAllCourseObjectCahced2 = jsonObject;
                jsonArray = jsonObject.getJSONArray("data");

            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return s;
            }


            // Items are added only until the first one missing a key or holding a wrong type.
            try{
                //STORING VALUE TO COURSE DETAILS CLASS

                if(jsonArray.length() > 0){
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
                map3.put("id",detailListMainActivityCourseCat.get(2).getmCourseCategoryId());
                map3.put("name",detailListMainActivityCourseCat.get(2).getmCourseCategoryNameEn());
                map3.put("rating","");

                // after this passing this MAP INTO THE AsyncTask
                if (GlobalVar.gAllCourseObjectCahced3 == null ){
                    Category3 category3 = new Category3();
                    category3.execute(urlGetCourses);
                }else {
                    CachedCategory3 category3 = new CachedCategory3();
                    category3.execute();
                }


            }

            // Both the title bar and the list are hidden, so an empty category leaves no gap. This
            // happens after row 3 has been started.
            if (detailListMainActivityCourse2.size() == 0){
                mCourseNameBar2.setVisibility(View.GONE);
                mCourseList2.setVisibility(View.GONE);
            }

        }

        @Override
        protected void onCancelled() {
        }
    }

}
