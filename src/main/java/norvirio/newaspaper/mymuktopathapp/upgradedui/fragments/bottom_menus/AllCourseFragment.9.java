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

public class AllCourseFragment extends Fragment {

    /**
     * Every partner task posts to this one endpoint, and only the map sent with it differs.
     */
    String urlGetPartnerCourses = GlobalVar.gApiBaseUrl+"/api/courses-change";

    private String catId3;
    private String catName3;
    /**
     * Request body for Prtner3. Like map4 and map5, it is built by the step before the task that
     * reads it.
     */
    private HashMap<String, String> map3;
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse3 = new ArrayList<>();
    private RecyclerView recyclerView3;
    private RecyclerView.Adapter adapter3;
    private LinearLayout mCourseNameBar3, mCourseList3;
    private ProgressBar mProgressSpinner3;

    private String catId4;
    private String catName4;
    private HashMap<String, String> map4;
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse4 = new ArrayList<>();
    private RecyclerView recyclerView4;
    private RecyclerView.Adapter adapter4;
    private LinearLayout mCourseNameBar4, mCourseList4;
    private ProgressBar mProgressSpinner4;

    private String catId5;
    private String catName5;
    private HashMap<String, String> map5;
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse5 = new ArrayList<>();
    private RecyclerView recyclerView5;
    private RecyclerView.Adapter adapter5;
    private LinearLayout mCourseNameBar5, mCourseList5;
    private ProgressBar mProgressSpinner5;

    /**
     * One placeholder per section, stopped and hidden in that section's onPostExecute.
     */
    private ShimmerLayout shimmer_for_course_cat_3, shimmer_for_course_cat_4, shimmer_for_course_cat_5;

    private Context mContext;

    private HashMap<String, String> map6;

    /**
     * This list must already be filled before Prtner3 starts, since each task indexes into it to
     * pick the next partner.
     */
    private ArrayList<DetailDataModelAll> detailListMainActivityCoursePrtners;
    private ArrayList<DetailDataModelCoursesThumbnails> detailListMainActivityCourseThumbnail;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailContentss;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnits;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnitQuizList;


    // Loads the courses of one partner category; on finish it starts the task for the next partner.
    public class Prtner5 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner5.setIndeterminate(true);
            mProgressSpinner5.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String urlToPost = params[0];

            String _response = performPostCall(urlToPost, map5);

            // A new list is assigned rather than the old one cleared, so the list object that the
            // current adapter5 holds is never modified from this background thread.
            detailListMainActivityCourse5 = new ArrayList<>();
            // These shared lists are reset by every partner task and are not filled in this
            // method.
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses mDetailDataModel = new DetailDataModelCourses();

            try {
                // A response that is null, is not JSON, or lacks "data" is caught below, and the
                // section is then shown with an empty list.
                JSONObject jsonObject = new JSONObject(_response);
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {

                    try {

                        mDetailDataModel = new DetailDataModelCourses();
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                        // The "thumnail" key is used as spelled here. An item without it, or whose
                        // thumbnail lacks file_encode_path, ends the parsing.
                        JSONObject jsonObjectCourseThumbnail = jsonObject1.getJSONObject("thumnail");
                        String courseThumbnailFileEncodePath = jsonObjectCourseThumbnail.getString("file_encode_path");

                        String mCourseBatchId = jsonObject1.getString("id");
                        String mCourseName = jsonObject1.getString("course_alias_name");
                        // getString turns a numeric value into its text form, and a JSON null
                        // comes back as the text "null" rather than failing.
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

            // The RecyclerView is prepared before the adapter is attached below.
            setRecyclerViewForPartner5();

            // These lookups read "id" and "name" from map5. The keys are passed to the adapter
            // exactly as found, and get returns null for a key that is absent.
            catId5 = map5.get("id");
            catName5 = map5.get("name");

            adapter5 = new RecyclerViewAdapterCategory_1(catId5, catName5, detailListMainActivityCourse5, mContext);

            recyclerView5.setAdapter(adapter5);
            adapter5.notifyDataSetChanged();

            // The shimmer placeholder is stopped and hidden once this section's data has arrived,
            // whether or not any courses were parsed.
            shimmer_for_course_cat_5.stopShimmerAnimation();
            shimmer_for_course_cat_5.setVisibility(View.GONE);
            mProgressSpinner5.setVisibility(View.GONE);

            // PrtnerN shows partner N-1 and builds the request for partner N, so the chain stops
            // here unless the list has at least 6 entries. For example, with 5 partners get(5)
            // would be out of range, so Prtner6 never starts.
            if(detailListMainActivityCoursePrtners.size() > 5){
                String mCourseCategoryLogo = detailListMainActivityCoursePrtners.get(5).getmCourseCategoryLogo();

                // map6 must be filled before Prtner6 is executed, because its doInBackground reads
                // this field when it builds its request.
                map6 = new HashMap<>();
                // The partner's getmCourseCategoryLogo value is sent under the "username" key. The
                // same three keys are used for every partner request.
                map6.put("username" , mCourseCategoryLogo);
                map6.put("featured" , "1");
                map6.put("limit" , "100");

                // The empty section is hidden only inside this branch, so the visibility of the
                // last section in the chain is left unchanged.
                if(detailListMainActivityCourse5.size() == 0){
                    mCourseNameBar5.setVisibility(View.GONE);
                    mCourseList5.setVisibility(View.GONE);
                }

                // Requests run strictly one after another. Each starts only after the previous
                // section has been drawn, and the chain goes on even when that section came back
                // empty or failed to parse.
                new Prtner6().execute(urlGetPartnerCourses);
            }
        }

        /**
         * When the task is cancelled, onPostExecute does not run, so the spinner and shimmer stay
         * visible and no later partner is started.
         */
        @Override
        protected void onCancelled() {
        }
    }


    /**
     * Loads the courses of the partner held in map4. When it finishes, it builds map5 and starts
     * Prtner5.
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

            // Prtner5 reads map5 from another thread, so map5 is built here before execute.
            // Partner index 4 is needed, so at least 5 partners must exist for the chain to go on.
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
     * First task in the chain shown here. It loads the partner held in map3, so map3 and the
     * partner list must be set before it runs. When it finishes, it starts Prtner4.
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

            // Index 3 is the partner that Prtner4 will load. With exactly 3 partners, the chain
            // ends after this section.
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

}
