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
 * Fragment that shows one list per course category. Sections load one after another, and each
 * task's onPostExecute starts the next one (8, then 9, then 10).
 */
public class AllCourseFragment extends Fragment {
    private Context mContext;
    /**
     * Shared by every category task, and each task passes its own map along with it.
     */
    String urlGetCourses = GlobalVar.gApiBaseUrl+"/api/course/search/change";

    /** Get all course **/

    //Array List for Binding Data from JSON to this List
    // START
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse9 = new ArrayList<>();
    private ArrayList<DetailDataModelCoursesThumbnails> detailListMainActivityCourseThumbnail;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailContentss;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnits;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnitQuizList;
    // END
    //Initialize RecyclerView Variable and UI Variable
    // START
    private RecyclerView.Adapter adapter9;

    private RecyclerView recyclerView9;

    private ProgressBar mProgressSpinner9;
    private LinearLayout mCourseNameBar9;
    private LinearLayout mCourseList9;

    private String catId9;
    private String catName9;

    /**
     * Holds "id", "name" and "rating" for category 9, set by CachedCategory8 before
     * CachedCategory9 runs.
     */
    private HashMap<String, String> map9;
    private ShimmerLayout shimmer_for_course_cat_9;
    // END

    private ProgressBar mProgressSpinner10;
    private LinearLayout mCourseNameBar10;
    private LinearLayout mCourseList10;
    private HashMap<String, String> map10;


    /* Cached Call for Course Category 9 */
    // START
    public class CachedCategory9 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the spinner shows while the call is
            // in flight.
            mProgressSpinner9.setIndeterminate(true);
            mProgressSpinner9.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String result="";
            try {
                // The response is only returned, and onPostExecute does not read it. If the call
                // throws, result stays "".
                result = performPostCall(params[0],map9);
            }catch (Exception e){
                Log.d("", "doInBackground: ");
            }
            // Fresh lists are built off the UI thread and handed to a new adapter only in
            // onPostExecute, so the list held by the adapter now on screen is not touched while
            // parsing.
            detailListMainActivityCourse9 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();
            DetailDataModelCourses detailDataModel;

            JSONArray jsonArray;
            try {
                // The list is built from the cached category object, not from the POST result
                // above. A null object or one without "data" lands in the outer catch and leaves
                // the list empty, which then hides the section.
                JSONObject json = GlobalVar.gAllCourseObjectCahced9;
                jsonArray = json.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        detailDataModel = new DetailDataModelCourses();

                        String mThumneilFilePath = "";
                        JSONObject dataObj = jsonArray.getJSONObject(i);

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
                        // A malformed entry, such as one lacking "thumnail" or any other read key,
                        // stops the loop. Entries before it are kept and all entries after it are
                        // dropped.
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
            // map9 was filled by CachedCategory8 before this task was started.
            catId9 = map9.get("id");
            catName9 = map9.get("name");
            adapter9 = new RecyclerViewAdapterCategory_1(catId9,catName9,detailListMainActivityCourse9, mContext);
            recyclerView9.setAdapter(adapter9);
            adapter9.notifyDataSetChanged();
            shimmer_for_course_cat_9.stopShimmerAnimation();
            shimmer_for_course_cat_9.setVisibility(View.GONE);
            mProgressSpinner9.setVisibility(View.GONE);

            /** Course Category 10 **/
            try {
                // Section 10 needs a tenth category (index 9). Its map is filled inside the check,
                // so with fewer categories nothing is read out of range.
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
            // An empty list hides this section's header and list. This runs after the next
            // category task has been started, so an empty section does not stop the chain.
            if(detailListMainActivityCourse9.size()==0){
                mCourseNameBar9.setVisibility(View.GONE);
                mCourseList9.setVisibility(View.GONE);
            }

        }

        @Override
        protected void onCancelled() {
        }
    }
    // END

    /** Get all course **/
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse8 = new ArrayList<>();
    private RecyclerView.Adapter adapter8;
    private RecyclerView recyclerView8;
    private ProgressBar mProgressSpinner8;
    private ShimmerLayout shimmer_for_course_cat_8;
    private LinearLayout mCourseNameBar8, mCourseList8;

    private String catId8;
    private String catName8;

    private HashMap<String, String> map8;

    /** Get all course **/
    private ArrayList<DetailDataModelAll> detailListMainActivityCourseCat;

    /* Cached Call for Course Category 8 */
    // START
    public class CachedCategory8 extends AsyncTask<String, Void, String> {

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
                JSONObject json = GlobalVar.gAllCourseObjectCahced8;
                jsonArray = json.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        detailDataModel = new DetailDataModelCourses();

                        String mThumneilFilePath = "";
                        JSONObject dataObj = jsonArray.getJSONObject(i);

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
                // map9 is filled before the size check. With eight or fewer categories get(8)
                // throws, the catch logs it, and the else branch below hides sections 9 and 10.
                map9.put("id", detailListMainActivityCourseCat.get(8).getmCourseCategoryId());
                map9.put("name", detailListMainActivityCourseCat.get(8).getmCourseCategoryNameEn());
                map9.put("rating", "");
            }catch (Exception e){
                Log.d("", "onPostExecute: ");
            }
            try {
                // Index 8 is the ninth category, so section 9 loads only when there are at least
                // nine. For example, with exactly nine categories section 9 loads, and
                // CachedCategory9 later hides section 10.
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
    // END
}
