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

    private Context mContext;

    String urlGetCourses = GlobalVar.gApiBaseUrl + "/api/course/search/change";

    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse5 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse6 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse7 = new ArrayList<>();

    private ArrayList<DetailDataModelCoursesThumbnails> detailListMainActivityCourseThumbnail;
    private ArrayList<DetailDataModelAll> detailListMainActivityCourseCat;

    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailContentss;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnits;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnitQuizList;

    private HashMap<String, String> map5, map6, map7, map8;

    private RecyclerView recyclerView5, recyclerView6, recyclerView7;
    private RecyclerView.Adapter adapter5, adapter6, adapter7;

    private String catId5, catName5, catId6, catName6, catId7, catName7;

    private LinearLayout mCourseNameBar5;
    private LinearLayout mCourseList5, mCourseNameBar6;
    private LinearLayout mCourseList6, mCourseNameBar7;
    private LinearLayout mCourseList7;

    private ProgressBar mProgressSpinner5, mProgressSpinner6, mProgressSpinner7;

    private ShimmerLayout shimmer_for_course_cat_5, shimmer_for_course_cat_6,
            shimmer_for_course_cat_7;


    /**
     * Loads the courses for category 7 into recyclerView7. When it finishes, it starts
     * CachedCategory8 if the category list has an entry at index 7.
     */
    public class CachedCategory7 extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the work starts. The spinner stays visible until
            // onPostExecute hides it.
            mProgressSpinner7.setIndeterminate(true);
            mProgressSpinner7.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... arg0) {
            String jsonResult = "";
            try {
                // A failed call is only logged; parsing of the cached data still goes ahead.
                jsonResult = performPostCall(arg0[0], map7);
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
            }
            // A fresh list is assigned here, on the worker thread. AsyncTask runs onPostExecute
            // after doInBackground returns, so the adapter below sees the finished list.
            detailListMainActivityCourse7 = new ArrayList<>();
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses detailDataModelCourses = new DetailDataModelCourses();
            JSONArray json_array;

            try {
                // The rows come from the cached GlobalVar object, not from the POST response. If
                // it is null or lacks "data", the list stays empty and onPostExecute hides this
                // category.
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
                    // Every key read here is required; getString and getJSONObject throw on a
                    // missing key. A single absent field therefore counts as a malformed entry,
                    // and the entries already added stay in the list.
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

                    detailListMainActivityCourse7.add(detailDataModelCourses);

                } catch (Exception e) {
                    try {
                        Log.d("", "onResponse: ");
                        // Returning here keeps every course parsed before the bad entry. For
                        // example, if entry 3 of 10 is broken, 3 courses are shown.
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
            // The adapter gets the category id and name from the same map that was sent with the
            // request.
            adapter7 = new RecyclerViewAdapterCategory_1(catId7, catName7, detailListMainActivityCourse7,
                    mContext);
            recyclerView7.setAdapter(adapter7);
            adapter7.notifyDataSetChanged();
            // The shimmer and spinner are hidden even when no course was parsed. Only the name bar
            // and list depend on the count below.
            shimmer_for_course_cat_7.stopShimmerAnimation();
            shimmer_for_course_cat_7.setVisibility(View.GONE);
            mProgressSpinner7.setVisibility(View.GONE);
            try {
                // A category list with 7 or fewer entries makes get(7) throw, and the catch
                // absorbs it, so CachedCategory8 starts only when index 7 exists and the size
                // check below is then always true. map8 must already exist, because it becomes the
                // parameters passed to performPostCall by the next task.
                map8.put("id", detailListMainActivityCourseCat.get(7).getmCourseCategoryId());
                map8.put("name", detailListMainActivityCourseCat.get(7).getmCourseCategoryNameEn());
                map8.put("rating", "");
                if (detailListMainActivityCourseCat.size() > 7) {
                    new CachedCategory8().execute(urlGetCourses);
                }
            } catch (Exception e) {
                Log.d("", "onPostExecute: ");
            }
            // An empty list hides both the title bar and the list, so no empty row is shown for
            // this category.
            if (detailListMainActivityCourse7.size() == 0) {
                mCourseNameBar7.setVisibility(View.GONE); // disappear this category
                mCourseList7.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the courses for category 6 into recyclerView6. When it finishes, it starts
     * CachedCategory7 using category index 6.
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
                jsonResult = performPostCall(arg0[0], map6);
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
            }
            detailListMainActivityCourse6 = new ArrayList<>();
            // These shared lists are reset by every task in the chain, so after the chain they
            // reflect the last task run.
            detailListMainActivityCourseThumbnail = new ArrayList<>();
            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();

            DetailDataModelCourses detailDataModelCourses = new DetailDataModelCourses();
            JSONArray json_array;
            try {
                // The rows come from GlobalVar.gAllCourseObjectCahced6, not from the POST
                // response. If it is null or has no "data" array, the empty list hides the
                // category.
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
                // Index 6 of the category list feeds task 7, one behind the task number, just as
                // index 5 feeds task 6 and index 7 feeds task 8. If get(6) throws, the catch ends
                // the chain here.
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
     * Loads category 5 and starts the chain 5 → 6 → 7 → 8. It needs map5 filled and
     * detailListMainActivityCourseCat set before it runs.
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
                // The rows come from GlobalVar.gAllCourseObjectCahced5, not from the POST
                // response. If it is null or has no "data" array, the empty list hides the
                // category.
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
            // This size check runs outside any try, so detailListMainActivityCourseCat must be
            // non-null by the time task 5 finishes. In tasks 6 and 7 the same read sits inside the
            // catch.
            if (detailListMainActivityCourseCat.size() > 5) {
                try {
                    // If one of these puts throws, task 6 still starts below with whatever map6
                    // already holds. map6 must be non-null, or task 6's onPostExecute fails on
                    // map6.get.
                    map6.put("id", detailListMainActivityCourseCat.get(5).getmCourseCategoryId());
                    map6.put("name", detailListMainActivityCourseCat.get(5).getmCourseCategoryNameEn());
                    map6.put("rating", "");
                } catch (Exception e) {
                    Log.d("", "onPostExecute: ");
                }
                // The tasks run one after another: each starts the next from onPostExecute on the
                // main thread. The shared lists reset in doInBackground are therefore never
                // written by two tasks at once.
                new CachedCategory6().execute(urlGetCourses);
            }
            if (detailListMainActivityCourse5.size() == 0) {
                mCourseNameBar5.setVisibility(View.GONE); // disappear this category
                mCourseList5.setVisibility(View.GONE);
            }
        }
    }

}
