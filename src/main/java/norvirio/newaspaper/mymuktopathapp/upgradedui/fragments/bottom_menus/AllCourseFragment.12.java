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
 * Shows course rows for categories 5, 6 and 7. Each row is loaded by its own task, and each task
 * starts the next one when it finishes, so the rows load strictly one after another.
 */
public class AllCourseFragment extends Fragment {

    /**
     * Built once, when the fragment is created. A later change to GlobalVar.gApiBaseUrl is not
     * picked up by this instance.
     */
    String urlGetCourses = GlobalVar.gApiBaseUrl + "/api/course/search/change";

    private RecyclerView.Adapter adapter5;
    private RecyclerView.Adapter adapter6;
    private RecyclerView.Adapter adapter7;
    private RecyclerView recyclerView5,
            recyclerView6,
            recyclerView7;

    private ShimmerLayout
            shimmer_for_course_cat_5,
            shimmer_for_course_cat_6,
            shimmer_for_course_cat_7;

    private LinearLayout
            mCourseList5,
            mCourseList6,
            mCourseList7;

    private LinearLayout
            mCourseNameBar5,
            mCourseNameBar6,
            mCourseNameBar7;

    private ProgressBar
            mProgressSpinner5,
            mProgressSpinner6,
            mProgressSpinner7;

    private Context mContext;
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse5 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse6 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse7 = new ArrayList<>();
    private ArrayList<DetailDataModelAll> detailListMainActivityCourseCat;
    private ArrayList<DetailDataModelCoursesThumbnails> detailListMainActivityCourseThumbnail;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailContentss;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnits;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnitQuizList;

    /**
     * Each map is the POST body for one category and also the source of that row's id and name.
     * The task for the previous category fills map6 to map8 with "id", "name" and an empty
     * "rating".
     */
    private HashMap<String, String> map5;
    private HashMap<String, String> map6;
    private HashMap<String, String> map7;
    private HashMap<String, String> map8;

    private String catId5;
    private String catName5;
    private String catId6;
    private String catName6;
    private String catId7;
    private String catName7;



    /**
     * Loads category 5. map5 must already hold "id" and "name", and
     * detailListMainActivityCourseCat must be non-null, because onPostExecute reads both.
     */
    public class Category5 extends AsyncTask<String, Void, String>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner5.setIndeterminate(true);
            mProgressSpinner5.setVisibility(View.VISIBLE);
        }

        /**
         * If the task is cancelled, onPostExecute never runs. The spinner and shimmer stay
         * visible, and category 6 is never started.
         */
        @Override
        protected void onCancelled() {
        }

        @Override
        protected String doInBackground(String... params) {
            final String url = params[0];
            // map5 is sent as the request body.
            final String responseString = performPostCall(url, map5);
            String response = responseString;

            // A new list is assigned instead of clearing the old one, so the list an existing
            // adapter holds is never changed off the main thread.
            detailListMainActivityCourse5 = new ArrayList<DetailDataModelCourses>();
            // These lists are shared by all three category tasks, and every run resets them.
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnits = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            JSONArray jsonArrayCourses;
            DetailDataModelCourses detailDataModelCourse = new DetailDataModelCourses();
            try {
                // The cache is set as soon as the response parses as a JSON object, before "data"
                // is read. A response without "data" still fills the cache, and the next load
                // takes the cached path.
                GlobalVar.gAllCourseObjectCahced5 = new JSONObject(response);
                jsonArrayCourses = GlobalVar.gAllCourseObjectCahced5.getJSONArray("data");
            } catch (Exception m) {
                Log.d("", "doInBackground: ");
                // The list stays empty here, so onPostExecute hides the row.
                return response;
            }
            // Parsing stops at the first malformed entry; courses read before it are kept.
            for (int i = 0; i < jsonArrayCourses.length(); i++) {
                try {
                    // A fresh object per entry keeps list items from sharing state.
                    detailDataModelCourse = new DetailDataModelCourses();

                    JSONObject jsonObjectCourses = jsonArrayCourses.getJSONObject(i);
                    // The entry must have a "thumnail" object, spelled exactly as here, holding
                    // "file_encode_path". Otherwise it counts as malformed.
                    JSONObject jsonObjectThumb = jsonObjectCourses.getJSONObject("thumnail");
                    String tHumbnailData = jsonObjectThumb.getString("file_encode_path");

                    // getString throws on any missing key in this block, including
                    // "wishlist_status". A single absent field therefore ends parsing at this
                    // entry.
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
            // Runs before recyclerView5 receives its adapter below.
            setRecyclerView5();

            // The row's id and name come from the same map that was posted, so the labels match
            // the request.
            catId5 = map5.get("id");
            catName5 = map5.get("name");

            adapter5 = new RecyclerViewAdapterCategory_1(catId5, catName5, detailListMainActivityCourse5, mContext);
            recyclerView5.setAdapter(adapter5);
            adapter5.notifyDataSetChanged();

            // Shimmer and spinner are hidden whether or not parsing succeeded.
            shimmer_for_course_cat_5.stopShimmerAnimation();
            shimmer_for_course_cat_5.setVisibility(View.GONE);
            mProgressSpinner5.setVisibility(View.GONE);



            // The index is zero-based, so 5 is the sixth category. With six or fewer categories
            // the chain ends here.
            if(detailListMainActivityCourseCat.size()>5)
            {
                try {
                    map6.put("id", detailListMainActivityCourseCat.get(5).getmCourseCategoryId());
                    map6.put("name", detailListMainActivityCourseCat.get(5).getmCourseCategoryNameEn());
                    map6.put("rating", "");

                } catch (Exception ex) {
                    Log.d("", "onPostExecute: ");
                }

                // A non-null cache from an earlier run means CachedCategory6 is started instead of
                // a network call.
                if (GlobalVar.gAllCourseObjectCahced6 == null)
                    new Category6().execute(urlGetCourses);
                else
                    new CachedCategory6().execute();
            }



            // The empty row is hidden only after the next category has been started, so an empty
            // category never breaks the chain.
            if (detailListMainActivityCourse5.size() == 0) {
                mCourseNameBar5.setVisibility(View.GONE);
                mCourseList5.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads category 6 the same way Category5 loads category 5, using map6 and
     * gAllCourseObjectCahced6.
     */
    public class Category6 extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner6.setIndeterminate(true);
            mProgressSpinner6.setVisibility(View.VISIBLE);
        }

        /**
         * Cancellation skips onPostExecute, so category 7 is never started.
         */
        @Override
        protected void onCancelled() {
        }

        @Override
        protected String doInBackground(String... params) {
            final String url = params[0];
            // map6 is filled by Category5.onPostExecute before this task is started.
            final String responseString = performPostCall(url, map6);
            String response = responseString;

            // A new list replaces the old one, leaving the previous adapter's list untouched.
            detailListMainActivityCourse6 = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnits = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            JSONArray jsonArrayCourses;

            DetailDataModelCourses detailDataModelCourse = new DetailDataModelCourses();
            try {
                // Set before "data" is read, so any JSON object response fills the cache.
                GlobalVar.gAllCourseObjectCahced6 = new JSONObject(response);
                jsonArrayCourses = GlobalVar.gAllCourseObjectCahced6.getJSONArray("data");
            } catch (Exception m) {
                Log.d("", "doInBackground: ");
                return response;
            }
            // Parsing stops at the first malformed entry; courses read before it are kept.
            for (int i = 0; i < jsonArrayCourses.length(); i++) {
                try {
                    // A fresh object per entry keeps list items from sharing state.
                    detailDataModelCourse = new DetailDataModelCourses();

                    JSONObject jsonObjectCourses = jsonArrayCourses.getJSONObject(i);
                    // A missing thumbnail object or any missing key below ends parsing at this
                    // entry.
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
            // Runs before recyclerView6 receives its adapter below.
            setRecyclerView6();
            catId6 = map6.get("id");
            catName6 = map6.get("name");

            adapter6 = new RecyclerViewAdapterCategory_1(catId6, catName6, detailListMainActivityCourse6, mContext);
            recyclerView6.setAdapter(adapter6);
            adapter6.notifyDataSetChanged();

            // Hidden whether or not the request succeeded.
            shimmer_for_course_cat_6.stopShimmerAnimation();
            shimmer_for_course_cat_6.setVisibility(View.GONE);
            mProgressSpinner6.setVisibility(View.GONE);

            // With six or fewer categories, get(6) throws and the catch skips starting Category7.
            // The size check below is only reached when a seventh category exists.
            try {
                map7.put("id", detailListMainActivityCourseCat.get(6).getmCourseCategoryId());
                map7.put("name", detailListMainActivityCourseCat.get(6).getmCourseCategoryNameEn());
                map7.put("rating", "");

                if(detailListMainActivityCourseCat.size()>6) {
                    // A non-null cache means CachedCategory7 runs instead of a network call.
                    if (GlobalVar.gAllCourseObjectCahced7 == null)
                        new Category7().execute(urlGetCourses);
                    else
                        new CachedCategory7().execute();
                }
            } catch (Exception ex) {
                Log.d("", "onPostExecute: ");
            }

            // Hidden after the next category has been started.
            if (detailListMainActivityCourse6.size() == 0) {
                mCourseNameBar6.setVisibility(View.GONE);
                mCourseList6.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads category 7 using map7 and gAllCourseObjectCahced7, then hands off to Category8 or
     * CachedCategory8.
     */
    public class Category7 extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner7.setIndeterminate(true);
            mProgressSpinner7.setVisibility(View.VISIBLE);
        }

        /**
         * Cancellation skips onPostExecute, so the next category is never started.
         */
        @Override
        protected void onCancelled() {
        }

        @Override
        protected String doInBackground(String... params) {
            final String url = params[0];
            // map7 is filled by Category6.onPostExecute before this task is started.
            final String responseString = performPostCall(url, map7);
            String response = responseString;

            // A new list replaces the old one, leaving the previous adapter's list untouched.
            detailListMainActivityCourse7 = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnits = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            JSONArray jsonArrayCourses;
            DetailDataModelCourses detailDataModelCourse = new DetailDataModelCourses();
            try {
                // Set before "data" is read, so any JSON object response fills the cache.
                GlobalVar.gAllCourseObjectCahced7 = new JSONObject(response);
                jsonArrayCourses = GlobalVar.gAllCourseObjectCahced7.getJSONArray("data");
            } catch (Exception m) {
                Log.d("", "doInBackground: ");
                return response;
            }
            // Parsing stops at the first malformed entry; courses read before it are kept.
            for (int i = 0; i < jsonArrayCourses.length(); i++) {
                try {
                    // A fresh object per entry keeps list items from sharing state.
                    detailDataModelCourse = new DetailDataModelCourses();

                    JSONObject jsonObjectCourses = jsonArrayCourses.getJSONObject(i);
                    // A missing thumbnail object or any missing key below ends parsing at this
                    // entry.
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
            // Runs before recyclerView7 receives its adapter below.
            setRecyclerView7();
            catId7 = map7.get("id");
            catName7 = map7.get("name");

            adapter7 = new RecyclerViewAdapterCategory_1(catId7, catName7, detailListMainActivityCourse7, mContext);
            recyclerView7.setAdapter(adapter7);
            adapter7.notifyDataSetChanged();

            // Hidden whether or not the request succeeded.
            shimmer_for_course_cat_7.stopShimmerAnimation();
            shimmer_for_course_cat_7.setVisibility(View.GONE);
            mProgressSpinner7.setVisibility(View.GONE);

            // With seven or fewer categories, get(7) throws and the catch skips starting the next
            // task, so the chain ends at category 7.
            try {
                map8.put("id", detailListMainActivityCourseCat.get(7).getmCourseCategoryId());
                map8.put("name", detailListMainActivityCourseCat.get(7).getmCourseCategoryNameEn());
                map8.put("rating", "");

                if(detailListMainActivityCourseCat.size()>7) {
                    // Chooses between Category8 and CachedCategory8 by whether
                    // gAllCourseObjectCahced8 is null.
                    if (GlobalVar.gAllCourseObjectCahced8 == null)
                        new Category8().execute(urlGetCourses);
                    else
                        new CachedCategory8().execute();
                }
            } catch (Exception ex) {
                Log.d("", "onPostExecute: ");
            }

            // Hidden after the next category has been started.
            if (detailListMainActivityCourse7.size() == 0) {
                mCourseNameBar7.setVisibility(View.GONE);
                mCourseList7.setVisibility(View.GONE);
            }
        }
    }

}
