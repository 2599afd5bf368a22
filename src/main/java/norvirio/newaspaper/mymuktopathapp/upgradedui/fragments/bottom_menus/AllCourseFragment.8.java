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
 * Fills course rows 6, 7 and 8, one per partner, by chaining AsyncTasks. Each task posts its
 * parameter map, parses the "data" array into courses, attaches a RecyclerViewAdapterCategory_1,
 * and then builds the next row's map from the partner list and starts the next task.
 */
public class AllCourseFragment extends Fragment {


    /**
     * Handed to every row adapter.
     */
    private Context mContext;

    /* Start: Declaring ProgressBar and shimmer */
    private ProgressBar mProgressSpinner6;
    private ShimmerLayout shimmer_for_course_cat_6, shimmer_for_course_cat_7, shimmer_for_course_cat_8;
    private ProgressBar mProgressSpinner7, mProgressSpinner8;
    /* End: Declaring ProgressBar and shimmer */
    /* Start: Courses Name Bar */
    private LinearLayout mCourseNameBar6, mCourseNameBar7, mCourseNameBar8;
    /* End: Courses Name Bar */
    /* Start: Courses List */
    private LinearLayout mCourseList6, mCourseList7, mCourseList8;
    /* End: Courses List */
    private RecyclerView recyclerView6;
    private RecyclerView recyclerView7;
    private RecyclerView recyclerView8;

    /**
     * These lists start empty and are replaced with a new list on each load of their row.
     */
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse6 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse7 = new ArrayList<>();
    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse8 = new ArrayList<>();

    private ArrayList<DetailDataModelCoursesThumbnails> detailListMainActivityCourseThumbnail;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailContentss;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnits;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnitQuizList;

    private RecyclerView.Adapter adapter6;
    private RecyclerView.Adapter adapter7;
    private RecyclerView.Adapter adapter8;
    private String catName6;
    private String catName7;
    private String catName8;
    private String catId6;
    private String catId7;
    private String catId8;
    private HashMap<String, String> map6;
    private HashMap<String, String> map7;
    private HashMap<String, String> map8;
    private HashMap<String, String> map9;

    /**
     * All row tasks post to this one URL.
     */
    String urlGetPartnerCourses = GlobalVar.gApiBaseUrl + "/api/courses-change";
    /**
     * This list is read by position 6, 7 and 8 in onPostExecute. It must be set before Prtner6
     * finishes, or the size check throws.
     */
    private ArrayList<DetailDataModelAll> detailListMainActivityCoursePrtners;
    
    /*Prtner8 start*/
    public class Prtner8 extends AsyncTask<String, Void, String> {
        /**
         * Prtner8 loads row 8 from map8, then builds map9 from the partner at position 8 and
         * starts Prtner9.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner8.setIndeterminate(true);
            mProgressSpinner8.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String ss = performPostCall(params[0], map8);
            detailListMainActivityCourse8 = new ArrayList<DetailDataModelCourses>();
            // These shared fields are reset by every row task. Whichever task runs last leaves its
            // own empty lists behind.
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnits = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            JSONObject jObject = null;
            JSONArray jArray = null;
            DetailDataModelCourses course = new DetailDataModelCourses();
            try {
                jObject = new JSONObject(ss);
                jArray = jObject.getJSONArray("data");
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return ss;
            }
            try {
                // Each item gets a new DetailDataModelCourses, so entries in the list never share
                // one object.
                for (int i = 0; i < jArray.length(); i++) {
                    course = new DetailDataModelCourses();
                    try {
                        JSONObject jsonobject = jArray.getJSONObject(i);
                        String url = jsonobject.getJSONObject("thumnail").getString("file_encode_path");
                        String cid = jsonobject.getString("id");
                        String cnameArray = jsonobject.getString("course_alias_name");
                        String cAverageRating = jsonobject.getString("averageRating");
                        String cAverageRating1 = jsonobject.getString("institution_name_bn");
                        String cAverageRating2 = jsonobject.getString("institution_name");
                        String cPaymentStatus = jsonobject.getString("payment_status");
                        String cCourses_for_status = jsonobject.getString("courses_for_status");
                        String cpayment_point_amount = jsonobject.getString("payment_point_amount");
                        String cpartner_logo = jsonobject.getString("logo_image");

                        course.setmEnrolmentApprovalStatus(jsonobject.getString("enrolment_approval_status"));
                        course.setmCourseBatchIdO(cid);
                        course.setmCourseNameO(cnameArray);
                        course.setmCourseCoverO(url);
                        course.setmCoursePartnerO(cAverageRating1);
                        course.setmCoursePartnerOEn(cAverageRating2);
                        course.setmPaymentStatus(cPaymentStatus);
                        course.setCourses_for_status(cCourses_for_status);
                        course.setmAllCourseRating(cAverageRating);
                        course.setmCoursePrice(cpayment_point_amount);
                        course.setmPartnerLogoImage(cpartner_logo);
                        detailListMainActivityCourse8.add(course);
                    } catch (Exception e) {
                        Log.d("", "onResponse: ");
                        return ss;
                    }
                }
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return ss;
            }
            return ss;

        }

        @Override
        protected void onCancelled() {
        }

        @Override
        protected void onPostExecute(String ss) {
            super.onPostExecute(ss);

            setRecyclerViewForPartner8();
            catId8 = map8.get("id");
            catName8 = map8.get("name");
            // The adapter is rebuilt on every load rather than reused, so it always wraps the list
            // that doInBackground just filled.
            adapter8 = new RecyclerViewAdapterCategory_1(catId8, catName8, detailListMainActivityCourse8, mContext);
            recyclerView8.setAdapter(adapter8);
            adapter8.notifyDataSetChanged();

            shimmer_for_course_cat_8.stopShimmerAnimation();
            shimmer_for_course_cat_8.setVisibility(View.GONE);
            mProgressSpinner8.setVisibility(View.GONE);

            // A size above 8 guarantees get(8). map9 reaches Prtner9 only through the field, so it
            // is built before that task is started.
            if (detailListMainActivityCoursePrtners.size()>8) {
                String s9name = detailListMainActivityCoursePrtners.get(8).getmCourseCategoryLogo();

                map9 = new HashMap<>();
                map9.put("username",s9name);
                map9.put("featured", "1");
                map9.put("limit", "100");
                // An empty result hides both the name bar and the list for row 8.
                if (detailListMainActivityCourse8.size() == 0) {
                    mCourseNameBar8.setVisibility(View.GONE);
                    mCourseList8.setVisibility(View.GONE);
                }
                new Prtner9().execute(urlGetPartnerCourses);
            }
        }
    }
    /*Prtner8 end*/

    /*Prtner7 start*/
    public class Prtner7 extends AsyncTask<String, Void, String> {
        /**
         * Prtner7 loads row 7 from map7, then builds map8 from the partner at position 7 and
         * starts Prtner8.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner7.setIndeterminate(true);
            mProgressSpinner7.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String ss = performPostCall(params[0], map7);
            detailListMainActivityCourse7 = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnits = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            JSONObject jObject = null;
            JSONArray jArray = null;
            DetailDataModelCourses course = new DetailDataModelCourses();
            try {
                jObject = new JSONObject(ss);
                jArray = jObject.getJSONArray("data");
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return ss;
            }
            try {
                for (int i = 0; i < jArray.length(); i++) {
                    course = new DetailDataModelCourses();
                    try {
                        JSONObject jsonobject = jArray.getJSONObject(i);
                        String url = jsonobject.getJSONObject("thumnail").getString("file_encode_path");
                        String cid = jsonobject.getString("id");
                        String cnameArray = jsonobject.getString("course_alias_name");
                        String cAverageRating = jsonobject.getString("averageRating");
                        String cAverageRating1 = jsonobject.getString("institution_name_bn");
                        String cAverageRating2 = jsonobject.getString("institution_name");
                        String cPaymentStatus = jsonobject.getString("payment_status");
                        String cCourses_for_status = jsonobject.getString("courses_for_status");
                        String cpayment_point_amount = jsonobject.getString("payment_point_amount");
                        String cpartner_logo = jsonobject.getString("logo_image");

                        course.setmEnrolmentApprovalStatus(jsonobject.getString("enrolment_approval_status"));
                        course.setmCourseBatchIdO(cid);
                        course.setmCourseNameO(cnameArray);
                        course.setmCourseCoverO(url);
                        course.setmCoursePartnerO(cAverageRating1);
                        course.setmCoursePartnerOEn(cAverageRating2);
                        course.setmPaymentStatus(cPaymentStatus);
                        course.setCourses_for_status(cCourses_for_status);
                        course.setmAllCourseRating(cAverageRating);
                        course.setmCoursePrice(cpayment_point_amount);
                        course.setmPartnerLogoImage(cpartner_logo);
                        detailListMainActivityCourse7.add(course);
                    } catch (Exception e) {
                        Log.d("", "onResponse: ");
                        return ss;
                    }
                }
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return ss;
            }
            return ss;

        }

        @Override
        protected void onCancelled() {
        }

        @Override
        protected void onPostExecute(String ss) {
            super.onPostExecute(ss);

            setRecyclerViewForPartner7();
            catId7 = map7.get("id");
            catName7 = map7.get("name");
            adapter7 = new RecyclerViewAdapterCategory_1(catId7, catName7, detailListMainActivityCourse7, mContext);
            recyclerView7.setAdapter(adapter7);
            adapter7.notifyDataSetChanged();

            shimmer_for_course_cat_7.stopShimmerAnimation();
            shimmer_for_course_cat_7.setVisibility(View.GONE);
            mProgressSpinner7.setVisibility(View.GONE);

            // Same rule as in Prtner6: a size above 7 means get(7) exists.
            if (detailListMainActivityCoursePrtners.size()>7) {
                String s8name = detailListMainActivityCoursePrtners.get(7).getmCourseCategoryLogo();

                map8 = new HashMap<>();
                map8.put("username",s8name);
                map8.put("featured", "1");
                map8.put("limit", "100");
                if (detailListMainActivityCourse7.size() == 0) {
                    mCourseNameBar7.setVisibility(View.GONE);
                    mCourseList7.setVisibility(View.GONE);
                }
                // Prtner8 reads map8 in doInBackground, so map8 must be assigned before this call,
                // as it is just above.
                new Prtner8().execute(urlGetPartnerCourses);
            }
        }
    }

    /*Prtner7 end*/

    public class Prtner6 extends AsyncTask<String, Void, String> {
        /**
         * Prtner6 is the first task in the chain. It loads row 6 from map6, then builds map7 from
         * the partner at position 6.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This runs on the UI thread before the request, so the spinner is visible while the
            // call waits.
            mProgressSpinner6.setIndeterminate(true);
            mProgressSpinner6.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            // This runs on a worker thread, so map6 must already hold the request parameters when
            // the task is executed. Every row posts to the same endpoint, and only the map
            // differs.
            String ss = performPostCall(params[0], map6);
            // A fresh list is assigned instead of clearing the old one. An adapter attached on an
            // earlier run keeps its own list and never sees it change off the UI thread.
            detailListMainActivityCourse6 = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnits = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            JSONObject jObject = null;
            JSONArray jArray = null;
            DetailDataModelCourses course = new DetailDataModelCourses();
            try {
                jObject = new JSONObject(ss);
                jArray = jObject.getJSONArray("data");
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return ss;
            }
            try {
                for (int i = 0; i < jArray.length(); i++) {
                    course = new DetailDataModelCourses();
                        try {
                            JSONObject jsonobject = jArray.getJSONObject(i);
                            // The key is spelled "thumnail" as the response sends it.
                            // getJSONObject and getString throw when a key is missing, which lands
                            // in the catch below.
                            String url = jsonobject.getJSONObject("thumnail").getString("file_encode_path");
                            String cid = jsonobject.getString("id");
                            String cnameArray = jsonobject.getString("course_alias_name");
                            String cAverageRating = jsonobject.getString("averageRating");
                            String cAverageRating1 = jsonobject.getString("institution_name_bn");
                            String cAverageRating2 = jsonobject.getString("institution_name");
                            String cPaymentStatus = jsonobject.getString("payment_status");
                            String cCourses_for_status = jsonobject.getString("courses_for_status");
                            String cpayment_point_amount = jsonobject.getString("payment_point_amount");
                            String cpartner_logo = jsonobject.getString("logo_image");

                            course.setmEnrolmentApprovalStatus(jsonobject.getString("enrolment_approval_status"));
                            course.setmCourseBatchIdO(cid);
                            course.setmCourseNameO(cnameArray);
                            course.setmCourseCoverO(url);
                            course.setmCoursePartnerO(cAverageRating1);
                            course.setmCoursePartnerOEn(cAverageRating2);
                            course.setmPaymentStatus(cPaymentStatus);
                            course.setCourses_for_status(cCourses_for_status);
                            course.setmAllCourseRating(cAverageRating);
                            course.setmCoursePrice(cpayment_point_amount);
                            course.setmPartnerLogoImage(cpartner_logo);
                            detailListMainActivityCourse6.add(course);
                        } catch (Exception e) {
                            // One bad item stops the loop. Courses parsed before it are kept and
                            // later ones are dropped.
                            Log.d("", "onResponse: ");
                            return ss;
                        }
                }
                } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return ss;
            }
            return ss;

        }

        /**
         * A cancelled AsyncTask calls onCancelled instead of onPostExecute, so this row gets no
         * adapter and the next partner's task is never started.
         */
        @Override
        protected void onCancelled() {
        }

        /**
         * onPostExecute runs on the UI thread after doInBackground, so views and adapters can be
         * touched here.
         */
        @Override
        protected void onPostExecute(String ss) {
            super.onPostExecute(ss);

            setRecyclerViewForPartner6();
            catId6 = map6.get("id");
            catName6 = map6.get("name");
            // catId6 and catName6 come from map6's "id" and "name" keys. HashMap.get returns null
            // for a key that is absent.
            adapter6 = new RecyclerViewAdapterCategory_1(catId6, catName6, detailListMainActivityCourse6, mContext);
            recyclerView6.setAdapter(adapter6);
            adapter6.notifyDataSetChanged();

            // The shimmer and spinner are hidden only after the adapter is attached, so the row
            // never shows blank between the two.
            shimmer_for_course_cat_6.stopShimmerAnimation();
            shimmer_for_course_cat_6.setVisibility(View.GONE);
            mProgressSpinner6.setVisibility(View.GONE);

            // Partners are taken by position, so a size above 6 guarantees get(6) exists. With
            // exactly 7 partners this row starts Prtner7, whose own check (size above 7) then
            // fails and the chain ends there.
            if (detailListMainActivityCoursePrtners.size()>6) {
                String s7name = detailListMainActivityCoursePrtners.get(6).getmCourseCategoryLogo();

                // The map holds strings, so the flag and the limit are sent as "1" and "100".
                map7 = new HashMap<>();
                // The partner's getmCourseCategoryLogo value is sent under the "username" key.
                map7.put("username",s7name);
                map7.put("featured", "1");
                map7.put("limit", "100");

                // The empty-row check sits inside the next-partner branch, so it runs only when
                // another partner follows.
                if (detailListMainActivityCourse6.size() == 0) {
                    mCourseNameBar6.setVisibility(View.GONE);
                    mCourseList6.setVisibility(View.GONE);
                }
                // The next task is started only here, after this one has finished, so the rows
                // load one after another and map7 is always filled before Prtner7 reads it on its
                // worker thread.
                new Prtner7().execute(urlGetPartnerCourses);
            }
        }
    }

}
