package norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.BufferedInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import norvirio.newaspaper.mymuktopathapp.Adapters.MyCategoriesAdapter;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.HttpHandler;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelAll;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCourses;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCoursesThumbnails;
import norvirio.newaspaper.mymuktopathapp.upgradedui.upgraded_rvadapter.RecyclerViewAdapterCategory_1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the course sections. Each section is filled by its own task, and the tasks run one after
 * another.
 */
public class AllCourseFragment extends Fragment
{
    private Context mContext;

    private ProgressBar mProgressSpinner, mProgressSpinner2;
    private ShimmerLayout shimmer_for_course_cat_1, shimmer_for_course_cat_2;
    private RecyclerView recyclerView, recyclerView2;

    private LinearLayout mCourseList1, mCourseList2, mCourseList3, mCourseList4, mCourseList5, mCourseList6, mCourseList7, mCourseList8, mCourseList9, mCourseList10;
    private LinearLayout mCourseNameBar1, mCourseNameBar2, mCourseNameBar3, mCourseNameBar4, mCourseNameBar5, mCourseNameBar6, mCourseNameBar7, mCourseNameBar8, mCourseNameBar9, mCourseNameBar10;

    private DrawerLayout mDrawerLayout;
    private ExpandableListView mExpandableList;

    private TextView subjectWiseNumber, partnerWiseNumber;
    private String language;

    /**
     * All partner sections post to this same endpoint. Only the parameter map differs between
     * them.
     */
    String urlGetPartnerCourses = GlobalVar.gApiBaseUrl +"/api/courses-change";
    String urlGetCourseCats = GlobalVar.gApiBaseUrl +"/api/course-categories";


    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse = new ArrayList<DetailDataModelCourses>();
    private ArrayList<DetailDataModelCoursesThumbnails> detailListMainActivityCourseThumbnail;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailContentss;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnits;
    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnitQuizList;
    private ArrayList<DetailDataModelAll> detailListMainActivityCoursePrtners;

    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse2 = new ArrayList<DetailDataModelCourses>();


    private HashMap<String,String> map1, map2, map3;




    private RecyclerView.Adapter adapter, adapter2;
    private String catId1, catId2;
    private String catName1, catName2;



    /**
     * Binds the category drawer list from GlobalVar.gAllCourseCategories once the task completes.
     */
    private class GetMenu extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Creating service handler class instance
            HttpHandler sh = new HttpHandler();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);


            mExpandableList.setAdapter(new MyCategoriesAdapter(mContext, GlobalVar.gAllCourseCategories, mExpandableList, mDrawerLayout));
            // Passing null removes the default expand arrow from the groups.
            mExpandableList.setGroupIndicator(null);
            mExpandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    // Returning true consumes the group click, so tapping a group never expands or
                    // collapses it.
                    return true;
                }
            });
        }
    }

    /**
     * Loads the courses for the first section by posting map1 to urlGetPartnerCourses. It then
     * starts Prtner2 when a second partner exists.
     */
    public class Prtner1 extends AsyncTask<String, Void, String>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner.setIndeterminate(true);
            mProgressSpinner.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... uri) {
            String jsonString = performPostCall(uri[0],map1);

            // The lists are replaced before parsing, so a failed or unparsable response still
            // leaves an empty list for onPostExecute. onPostExecute runs on the main thread only
            // after this method returns, so it sees these new lists.
            detailListMainActivityCourse = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnits = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();

            DetailDataModelCourses tmpCourseUnitQuiz = new DetailDataModelCourses();

            JSONArray courseDataArray;
            try
            {

                JSONObject jsonObj = new JSONObject(jsonString);
                courseDataArray = jsonObj.getJSONArray("data");
            } catch (Exception ex) {

                Log.d("", "doInBackground: ");
                // A body that is not JSON or lacks "data" ends the task here with the lists empty,
                // which makes onPostExecute hide the section.
                return jsonString;
            }

            try
            {
                // One shared try wraps the whole loop. A malformed item stops parsing at that
                // item, and the courses added before it are kept.
                for (int i = 0; i < courseDataArray.length(); i++)
                {
                    DetailDataModelCourses tmpCourseUnitQuizuz = new DetailDataModelCourses();

                    JSONObject c = courseDataArray.getJSONObject(i);


                    // The key names must match the response exactly. getJSONObject and getString
                    // throw if any of them is missing.
                    JSONObject c2 = c.getJSONObject("thumnail");

                    String cover = c2.getString("file_encode_path");


                    String id = c.getString("id");
                    String name = c.getString("course_alias_name");

                    String averageRating = c.getString("averageRating");

                    String desc = c.getString("institution_name_bn");
                    String category = c.getString("institution_name");

                    String payment_status = c.getString("payment_status");

                    String course_for_status = c.getString("courses_for_status");

                    String price = c.getString("payment_point_amount");

                    String partner_logo = c.getString("logo_image");


                    tmpCourseUnitQuizuz.setmEnrolmentApprovalStatus(c.getString("enrolment_approval_status"));
                    tmpCourseUnitQuizuz.setmCourseBatchIdO(id);
                    tmpCourseUnitQuizuz.setmCourseNameO(name);
                    tmpCourseUnitQuizuz.setmCourseCoverO(cover);
                    tmpCourseUnitQuizuz.setmCoursePartnerO(desc);
                    tmpCourseUnitQuizuz.setmCoursePartnerOEn(category);
                    tmpCourseUnitQuizuz.setmPaymentStatus(payment_status);
                    tmpCourseUnitQuizuz.setCourses_for_status(course_for_status);
                    tmpCourseUnitQuizuz.setmAllCourseRating(averageRating);
                    tmpCourseUnitQuizuz.setmCoursePrice(price);
                    tmpCourseUnitQuizuz.setmPartnerLogoImage(partner_logo);

                    detailListMainActivityCourse.add(tmpCourseUnitQuizuz);


                }
            } catch (Exception ex) {

                Log.d("", "onResponse: ");
            }

            return jsonString;
        }

        @Override
        protected void onPostExecute(String feed) {
            super.onPostExecute(feed);


            // The section id and name come from map1, so map1 must hold "id" and "name" keys
            // before this task runs.
            catId1 = map1.get("id");
            catName1 = map1.get("name");



                adapter = new RecyclerViewAdapterCategory_1(catId1,catName1,detailListMainActivityCourse,mContext);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                // The shimmer placeholder is stopped and removed once real data, or an empty list,
                // is in place.
                shimmer_for_course_cat_1.stopShimmerAnimation();
                shimmer_for_course_cat_1.setVisibility(View.GONE);

                // The bottom buttons are enabled once the first section has been drawn, whether or
                // not it found any courses.
                GlobalVar.isBottomButtonsEnabled = true;

            mProgressSpinner.setVisibility(View.GONE);

            // Each partner section loads only after the previous one finishes: the second request
            // starts here, and only when the partner list has at least two entries. Entry 1's
            // category logo value is sent as the "username" for section two.
            if(detailListMainActivityCoursePrtners.size() > 1) {

                String username = detailListMainActivityCoursePrtners.get(1).getmCourseCategoryLogo();

                // The second section asks for favorite courses, up to 100 of them.
                map2 = new HashMap<>();
                map2.put("username",username);
                map2.put("favorite", "1");
                map2.put("limit", "100");

                if(detailListMainActivityCourse.size()==0){

                    mCourseNameBar1.setVisibility(View.GONE);
                    mCourseList1.setVisibility(View.GONE);

                }

                new AllCourseFragment.Prtner2().execute(urlGetPartnerCourses);
            }else{

                // With no second partner, an empty first list hides all ten sections, since
                // nothing later in the chain can fill them.
                if(detailListMainActivityCourse.size()==0){

                    mCourseNameBar1.setVisibility(View.GONE);
                    mCourseList1.setVisibility(View.GONE);

                    mCourseNameBar2.setVisibility(View.GONE);
                    mCourseList2.setVisibility(View.GONE);
                    mCourseNameBar3.setVisibility(View.GONE);
                    mCourseList3.setVisibility(View.GONE);
                    mCourseNameBar4.setVisibility(View.GONE);
                    mCourseList4.setVisibility(View.GONE);
                    mCourseNameBar5.setVisibility(View.GONE);
                    mCourseList5.setVisibility(View.GONE);
                    mCourseNameBar6.setVisibility(View.GONE);
                    mCourseList6.setVisibility(View.GONE);
                    mCourseNameBar7.setVisibility(View.GONE);
                    mCourseList7.setVisibility(View.GONE);
                    mCourseNameBar8.setVisibility(View.GONE);
                    mCourseList8.setVisibility(View.GONE);
                    mCourseNameBar9.setVisibility(View.GONE);
                    mCourseList9.setVisibility(View.GONE);
                    mCourseNameBar10.setVisibility(View.GONE);
                    mCourseList10.setVisibility(View.GONE);

                }
            }


        }

        @Override
        protected void onCancelled() {
        }
    }





    /**
     * Loads the second section from map2, which Prtner1 fills before starting this task. It starts
     * Prtner3 when a third partner exists.
     */
    public class Prtner2 extends AsyncTask<String, Void, String>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressSpinner2.setIndeterminate(true);
            mProgressSpinner2.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... uri) {
            String jsonString = performPostCall(uri[0],map2);

            detailListMainActivityCourse2 = new ArrayList<DetailDataModelCourses>();
            detailListMainActivityCourseThumbnail = new ArrayList<DetailDataModelCoursesThumbnails>();
            detailListMainActivityCourseDetailContentss = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnits = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<ArrayList<DetailDataModelCoursesDetailContents>>();

            DetailDataModelCourses tmpCourseUnitQuiz = new DetailDataModelCourses();

            JSONArray courseDataArray;
            try
            {

                JSONObject jsonObj = new JSONObject(jsonString);
                courseDataArray = jsonObj.getJSONArray("data");
            } catch (Exception ex) {

                Log.d("", "doInBackground: ");
                return jsonString;
            }

            try
            {
                for (int i = 0; i < courseDataArray.length(); i++)
                {
                    DetailDataModelCourses tmpCourseUnitQuizuz = new DetailDataModelCourses();

                    JSONObject c = courseDataArray.getJSONObject(i);


                    JSONObject c2 = c.getJSONObject("thumnail");

                    String cover = c2.getString("file_encode_path");


                    String id = c.getString("id");
                    String name = c.getString("course_alias_name");

                    String averageRating = c.getString("averageRating");

                    String desc = c.getString("institution_name_bn");
                    String category = c.getString("institution_name");

                    String payment_status = c.getString("payment_status");

                    String course_for_status = c.getString("courses_for_status");

                    String price = c.getString("payment_point_amount");

                    String partner_logo = c.getString("logo_image");


                    tmpCourseUnitQuizuz.setmEnrolmentApprovalStatus(c.getString("enrolment_approval_status"));
                    tmpCourseUnitQuizuz.setmCourseBatchIdO(id);
                    tmpCourseUnitQuizuz.setmCourseNameO(name);
                    tmpCourseUnitQuizuz.setmCourseCoverO(cover);
                    tmpCourseUnitQuizuz.setmCoursePartnerO(desc);
                    tmpCourseUnitQuizuz.setmCoursePartnerOEn(category);
                    tmpCourseUnitQuizuz.setmPaymentStatus(payment_status);
                    tmpCourseUnitQuizuz.setCourses_for_status(course_for_status);
                    tmpCourseUnitQuizuz.setmAllCourseRating(averageRating);
                    tmpCourseUnitQuizuz.setmCoursePrice(price);
                    tmpCourseUnitQuizuz.setmPartnerLogoImage(partner_logo);

                    detailListMainActivityCourse2.add(tmpCourseUnitQuizuz);


                }
            } catch (Exception ex) {

                Log.d("", "onResponse: ");
            }

            return jsonString;
        }

        @Override
        protected void onPostExecute(String feed) {
            super.onPostExecute(feed);





            setRecyclerViewForPartner2();

            // The map2 built in Prtner1 has only "username", "favorite" and "limit" keys, so these
            // lookups give null unless map2 is filled elsewhere.
            catId2 = map2.get("id");
            catName2 = map2.get("name");


            adapter2 = new RecyclerViewAdapterCategory_1(catId2,catName2,detailListMainActivityCourse2,mContext);
            recyclerView2.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();

            shimmer_for_course_cat_2.stopShimmerAnimation();
            shimmer_for_course_cat_2.setVisibility(View.GONE);

            mProgressSpinner2.setVisibility(View.GONE);

            // Same chaining rule as in Prtner1, shifted by one. Section three needs at least three
            // partners and uses entry 2's category logo as its "username".
            if(detailListMainActivityCoursePrtners.size() > 2) {

                String username = detailListMainActivityCoursePrtners.get(2).getmCourseCategoryLogo();

                // The third section asks for featured courses, up to 100 of them.
                map3 = new HashMap<>();
                map3.put("username",username);
                map3.put("featured", "1");
                map3.put("limit", "100");

                if(detailListMainActivityCourse2.size()==0){

                    mCourseNameBar2.setVisibility(View.GONE);
                    mCourseList2.setVisibility(View.GONE);

                }

                new AllCourseFragment.Prtner3().execute(urlGetPartnerCourses);
            }else{
                // The sections after this one are hidden only when this list is also empty. A
                // non-empty list with no further partner leaves them as they are.
                if(detailListMainActivityCourse2.size()==0){

                    mCourseNameBar2.setVisibility(View.GONE);
                    mCourseList2.setVisibility(View.GONE);
                    mCourseNameBar3.setVisibility(View.GONE);
                    mCourseList3.setVisibility(View.GONE);
                    mCourseNameBar4.setVisibility(View.GONE);
                    mCourseList4.setVisibility(View.GONE);
                    mCourseNameBar5.setVisibility(View.GONE);
                    mCourseList5.setVisibility(View.GONE);
                    mCourseNameBar6.setVisibility(View.GONE);
                    mCourseList6.setVisibility(View.GONE);
                    mCourseNameBar7.setVisibility(View.GONE);
                    mCourseList7.setVisibility(View.GONE);
                    mCourseNameBar8.setVisibility(View.GONE);
                    mCourseList8.setVisibility(View.GONE);
                    mCourseNameBar9.setVisibility(View.GONE);
                    mCourseList9.setVisibility(View.GONE);
                    mCourseNameBar10.setVisibility(View.GONE);
                    mCourseList10.setVisibility(View.GONE);

                }
            }


        }

        @Override
        protected void onCancelled() {
        }
    }






    /**
     * Fetches the total course count with a GET. It then always starts GetCourseCategories, even
     * when the count request fails.
     */
    public class GetCourseStat extends AsyncTask<String, Void, String>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... uri) {

            // result stays null on any exception, and onPostExecute handles that through its
            // catch.
            String result=null;

            try {
                URL url = new URL(uri[0]);

                HttpURLConnection connection = (HttpURLConnection) url.openConnection();

                connection.setRequestMethod("GET");

                connection.setUseCaches(false);

                // The Authorization header sends GlobalVar.gWelcomeTokenForVerify as it is, with
                // no scheme prefix added.
                connection.setRequestProperty("Authorization",GlobalVar.gWelcomeTokenForVerify);


                connection.setRequestProperty("User-agent","Java_version");
                connection.connect();

                BufferedInputStream stream = new BufferedInputStream(connection.getInputStream());


                result = convertStreamToString(stream);


                connection.disconnect();

            } catch(Exception ex) {

                String exStr = ex.getMessage();
                Log.d("", exStr);

            }


            return result;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {

                // A null result means the request failed, and the JSONObject constructor then
                // throws. The catch only skips the counts: the category fetch below still runs,
                // because it sits outside this try.
                JSONObject jsonObject = new JSONObject(result);

                JSONObject jsonObject2 = jsonObject.getJSONObject("data");

                String courseNumber = jsonObject2.getString("course");




                // language must be non-null here. A null falls into the catch and leaves both
                // counts unset.
                if (language.equalsIgnoreCase("en")) {

                    subjectWiseNumber.setText(courseNumber);
                    partnerWiseNumber.setText(courseNumber);


                }

                else {

                    // Non-English display uses convertEngToBn's form of the count followed by "
                    // টি".
                    subjectWiseNumber.setText(convertEngToBn(courseNumber)+" টি");
                    partnerWiseNumber.setText(convertEngToBn(courseNumber)+" টি");

                }

                // INVISIBLE hides the partner count but keeps its layout space, unlike GONE.
                partnerWiseNumber.setVisibility(View.INVISIBLE);



            }catch(Exception ex){
                Log.d("", "onPostExecute: ");
            }



            // Fetch the course category names next
            new AllCourseFragment.GetCourseCategories().execute(urlGetCourseCats);

        }

    }




}
