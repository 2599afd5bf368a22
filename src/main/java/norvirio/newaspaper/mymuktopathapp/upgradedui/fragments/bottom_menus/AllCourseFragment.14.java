package norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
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
 * Course-category loading tasks and the partner loading task, which fill the
 * course lists and the category text views.
 */
public class AllCourseFragment extends Fragment {

    private ShimmerLayout shimmer_for_course_cat_1;
    private ProgressBar mProgressSpinner;
    private TextView courseText1, courseText2, courseText3, courseText4, courseText5;
    private TextView courseText6, courseText7, courseText8, courseText9, courseText10;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Built once when the fragment is created, so it uses the base URL in GlobalVar at that
     * moment.
     */
    String  urlGetCourses                                   = GlobalVar.gApiBaseUrl + "/api/course/search/change";
    private ArrayList<DetailDataModelAll> detailListMainActivityCourseCat;
    private ArrayList<DetailDataModelAll> detailListMainActivityCoursePrtners;
    /**
     * Starts non-null, but each Category1 run replaces it in doInBackground.
     */
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse                      = new ArrayList<>();
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailContentss;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnits;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnitQuizList;
    private ArrayList<DetailDataModelCoursesThumbnails> detailListMainActivityCourseThumbnail;
    private HashMap<String, String> map1, map2;
    private Context mContext;
    private String catId1, catName1;
    private LinearLayout mCourseNameBar1, mCourseList1;




    /**
     * Loads the first category's courses by POSTing map1 and shows them in recyclerView. On
     * completion it starts the load for the second category, so categories load one after another.
     */
    public class Category1 extends AsyncTask<String, Void, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner.setIndeterminate(true);
            mProgressSpinner.setVisibility(View.VISIBLE);

        }

        /**
         * Runs on a worker thread. Fields set here are read in onPostExecute on the UI thread,
         * which AsyncTask makes visible there.
         */
        @Override
        protected String doInBackground(String... uri) {

            String responseString = performPostCall(uri[0], map1);
            // The lists are replaced before parsing, so a failed or partial parse never mixes with
            // a previous run. On any failure the adapter still receives an empty list, which hides
            // the section below.
            detailListMainActivityCourse            = new ArrayList<>();
            detailListMainActivityCourseThumbnail   = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits     = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();
            DetailDataModelCourses subDetailData        = new DetailDataModelCourses();

            try {
                JSONObject js = new JSONObject(responseString);
                // The parsed response is cached before "data" is read, so it is stored even when
                // the array is missing or the loop stops early.
                GlobalVar.gAllCourseObjectCahced1       = js;
                JSONArray json = js.getJSONArray("data");
                JSONObject jsonObject;

                // A missing field in any element throws and ends the loop there. Courses added
                // before that element are kept and the rest are dropped.
                try {
                    for (int order = 0; order < json.length(); order++) {

                        subDetailData               = new DetailDataModelCourses();
                        jsonObject                  = json.getJSONObject(order);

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
         * Runs on the UI thread, so the adapter, views and the next task can be touched here.
         */
        @SuppressLint("WrongConstant")
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The id and name passed to the adapter come from the same map1 that was posted, so
            // they match the courses shown.
            catId1  = map1.get("id");
            catName1= map1.get("name");
            adapter                         = new RecyclerViewAdapterCategory_1(catId1, catName1,detailListMainActivityCourse, mContext);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            mProgressSpinner.setVisibility(View.GONE);
            shimmer_for_course_cat_1.stopShimmerAnimation();
            shimmer_for_course_cat_1.setVisibility(View.GONE);
            // Bottom buttons are enabled again only after the first category has finished loading.
            GlobalVar.isBottomButtonsEnabled                   = true;


            // Reads the category list filled by GetCourseCategories with no null check, so that
            // task must have finished first. Index 1 is the second kept category after the filter,
            // which becomes the parameters for Category2.
            if(detailListMainActivityCourseCat.size() > 1){
                map2.put("id",detailListMainActivityCourseCat.get(1).getmCourseCategoryId());
                map2.put("name",detailListMainActivityCourseCat.get(1).getmCourseCategoryNameEn());
                // An empty rating is sent so the second request carries the same three keys as the
                // first.
                map2.put("rating","");
                // A cached response for the second category skips the network call; only a null
                // cache triggers a fresh POST to urlGetCourses.
                if(GlobalVar.gAllCourseObjectCahced2 == null){
                    new Category2().execute(urlGetCourses);
                }else{
                    new CachedCategory2().execute();
                }
            }

            // An empty result hides both the name bar and the list, so the first category takes no
            // space.
            if(detailListMainActivityCourse.size() == 0){
                mCourseNameBar1.setVisibility(View.GONE);
                mCourseList1.setVisibility(View.GONE);

            }

        }

        /**
         * When the task is cancelled, onPostExecute does not run. The spinner and shimmer then
         * stay visible and the next category is never started.
         */
        @Override
        protected void onCancelled() {

        }

    }



    public class GetAllPartners extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            // Stays null when the connection or read fails, and onPostExecute then receives null.
            String myResponse = null;
            try{
                URL url = new URL(params[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setRequestMethod("GET");
                urlConnection.setUseCaches(false);
                // Both GET requests send the same welcome token and user agent. An empty token
                // still sends the header.
                urlConnection.setRequestProperty("Authorization", GlobalVar.gWelcomeTokenForVerify);
                urlConnection.setRequestProperty("User-agent", "Java_version");
                urlConnection.connect();

                InputStream is = new BufferedInputStream(urlConnection.getInputStream());
                myResponse = convertStreamToString(is);
                urlConnection.disconnect();

            }catch (Exception e){
                Log.d("", e.getMessage());

            }
            return myResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            JSONArray json;
            JSONObject jsonObject;
            try {

                // The list is replaced before parsing, so after a failed parse it is empty rather
                // than holding the previous partners.
                detailListMainActivityCoursePrtners = new ArrayList<>();

                // A null or malformed result throws here and is caught by the outer catch, so no
                // text is set and setRecyclerViewForPartner is skipped.
                JSONObject js   = new JSONObject(result);
                json            = js.getJSONArray("data");

                try{
                    for( int order = 0; order < json.length(); order++){

                        jsonObject      = json.getJSONObject(order);
                        DetailDataModelAll subDetailData = new DetailDataModelAll();

                        String categoryNameEn = jsonObject.getString("institution_name_bn");
                        String categoryNameBn = jsonObject.getString("institution_name");
                        String categoryId = jsonObject.getString("id");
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

                    // With fewer than ten partners, the first missing index throws and the
                    // remaining views keep their earlier text. The catch still lets
                    // setRecyclerViewForPartner run.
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



                setRecyclerViewForPartner();

            } catch (Exception ex){
                Log.d("", "onPostExecute: ");
            }

        }
    }


    /**
     * Fetches the category list, filters it, publishes it globally, and fills the ten text views
     * before building the list.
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
                Log.d("", e.getMessage());

            }
            return myResponse;
        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);
            JSONArray json;
            JSONObject jsonObject;
            try {


                // The list is replaced before parsing, so after a failure it is empty rather than
                // stale.
                detailListMainActivityCourseCat = new ArrayList<>();

                JSONObject js   = new JSONObject(result);
                json            = js.getJSONArray("data");

                try{
                    for( int order = 0; order < json.length(); order++){

                        jsonObject      = json.getJSONObject(order);
                        DetailDataModelAll subDetailData = new DetailDataModelAll();

                        String categoryNameBn = jsonObject.getString("bn_title");
                        String categoryNameEn = jsonObject.getString("title");
                        String categoryId = jsonObject.getString("id");
                        String categoryLogo = jsonObject.getString("image");

                        subDetailData.setmCourseCategoryId(categoryId);
                        subDetailData.setmCourseCategoryNameEn(categoryNameEn);
                        subDetailData.setmCourseCategoryNameBn(categoryNameBn);
                        subDetailData.setmCourseCategoryLogo(categoryLogo);
                        // Four categories are dropped by case-insensitive English title. Because
                        // of this, positions in the list do not match positions in the response,
                        // and indexes 0 to 9 below refer to kept categories only.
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
                    // This stores the same list object, not a copy, so later changes to either
                    // reference show in both.
                    GlobalVar.gAllCourseCategories  = detailListMainActivityCourseCat;
                }catch (Exception ex){
                    Log.d("", "onPostExecute: ");
                }
                try {

                    // Each text view is filled in order. With fewer than ten categories, the first
                    // missing index throws and the remaining views keep their earlier text. The
                    // catch still lets setRecyclerView run.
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


                // Runs after the text views are filled, even when fewer than ten were set.
                setRecyclerView();

            } catch (Exception ex){
                Log.d("", "onPostExecute: ");
            }

        }
    }



}
