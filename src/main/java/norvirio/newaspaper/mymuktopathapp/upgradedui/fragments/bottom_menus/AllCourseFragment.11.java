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
 * Shows three course rows for category positions 8, 9 and 10 (zero-based indexes into
 * detailListMainActivityCourseCat). They load one after another because each task's onPostExecute
 * starts the next, so at most one of these requests runs at a time.
 */
public class AllCourseFragment extends Fragment {

    String urlGetCourses = GlobalVar.gApiBaseUrl + "/api/course/search/change";

    private Context mContext;

    private String catId8, catName8, catId9, catName9, catId10, catName10;
    /**
     * Each map is the POST body of its row's request and also the source of the id and name given
     * to that row's adapter. It must hold "id" and "name" before its task runs.
     */
    private HashMap<String, String> map8;
    private HashMap<String, String> map9;
    private HashMap<String, String> map10;

    private RecyclerView.Adapter adapter8, adapter9, adapter10;
    private RecyclerView recyclerView8, recyclerView9, recyclerView10;
    private LinearLayout mCourseList8, mCourseList9, mCourseList10;
    private LinearLayout mCourseNameBar8, mCourseNameBar9, mCourseNameBar10;

    private ProgressBar mProgressSpinner8, mProgressSpinner9, mProgressSpinner10;
    private ShimmerLayout shimmer_for_course_cat_8, shimmer_for_course_cat_9, shimmer_for_course_cat_10;

    private ArrayList<DetailDataModelAll> detailListMainActivityCourseCat;
    private ArrayList<DetailDataModelCoursesThumbnails> detailListMainActivityCourseThumbnail;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailContentss;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnits;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnitQuizList;

    /**
     * These start empty, so a row whose task has not finished reads as empty, not null.
     */
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse8 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse9 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse10 = new ArrayList<>();

    /**
     * Fetches row 8 and caches the parsed response in GlobalVar. Its onPostExecute then decides
     * whether row 9 loads from the network, loads from cache, or is hidden.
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
            String s = performPostCall(strings[0], map8);
            // This list is reset before parsing. A failed or unparsable response then leaves it
            // empty, and onPostExecute hides the row.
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
                // The response is cached before "data" is read, so any body that parses as a JSON
                // object is kept, even one without that key.
                GlobalVar.gAllCourseObjectCahced8 = jSonObject;
                jSonArray = jSonObject.getJSONArray("data");
            } catch (Exception ex) {
                Log.d("", "doInBackground: ");
                return s;
            }
            // The catch sits outside the loop. The first item that lacks any key read below, or
            // whose "thumnail" is not an object, ends parsing. Earlier items stay in the list and
            // later ones are dropped.
            try {


                // looping this data jsonarray
                for (int i = 0; i <jSonArray.length(); i++) {

                    detailForMainActivityCourse = new DetailDataModelCourses();

                    JSONObject jsonobject = jSonArray.getJSONObject(i);

                    // The key is read as "thumnail" and must match the response exactly.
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
                    // This value is not stored on the model. getString still throws when the key
                    // is absent, which ends the loop for this item and every later one.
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

        /**
         * This runs on the main thread after doInBackground returns, so the list is complete when
         * the adapter gets it. If the task is cancelled this never runs, and rows 9 and 10 are
         * never started.
         */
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
                // Index 8 is the ninth category. When the category list is shorter, get throws and
                // map9 keeps its old entries. The size check below then hides rows 9 and 10.
                map9.put("id", detailListMainActivityCourseCat.get(8).getmCourseCategoryId());
                map9.put("name", detailListMainActivityCourseCat.get(8).getmCourseCategoryNameEn());
                // "rating" is sent as an empty parameter in the POST body.
                map9.put("rating", "");
            } catch (Exception ex) {
                Log.d("", "onPostExecute: ");
            }

            try {
                if (detailListMainActivityCourseCat.size() > 8) {
                    // A response cached by an earlier load lets row 9 skip the network call.
                    if (GlobalVar.gAllCourseObjectCahced9 == null) {
                        new Category9().execute(urlGetCourses);
                    } else {
                        new CachedCategory9().execute();
                    }
                } else {
                    // Category9 will never run, so it cannot hide row 10 itself. Both rows are
                    // hidden here.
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

            // An empty result hides the row's title bar and list. This covers both a category with
            // no courses and a failed request.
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
     * Parses row 9 the same way Category8 parses row 8. Its onPostExecute chains on to row 10.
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
                // Category8 checks this field to choose CachedCategory9 over a network call. As in
                // Category8, the value is stored before "data" is read.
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

                // Unlike row 9, map10 is filled only inside the size check, so index 9 (the tenth
                // category) is never read out of range.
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
     * Loads the last row. Its onPostExecute starts no further task.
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
                // Category9 checks this field to choose CachedCategory10 over a network call.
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
            // Row 10 is hidden here when empty, since no later task exists to do it.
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
}
