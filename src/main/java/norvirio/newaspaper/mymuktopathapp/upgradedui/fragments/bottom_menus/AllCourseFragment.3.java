package norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelAll;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCourses;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModelCoursesThumbnails;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.activity.outside_activities.LoginActivity;
import norvirio.newaspaper.mymuktopathapp.upgradedui.upgraded_rvadapter.RecyclerViewAdapterCategory_1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment that lays out horizontal course rows and fills the tenth row from the course response
 * cached in GlobalVar.
 */
public class AllCourseFragment extends Fragment {

    private Context mContext;

    private HashMap<String, String> map10;

    private String catId10;
    private String catName10;

    private ArrayList<DetailDataModelCourses> detailListMainActivityCourse10 = new ArrayList<>();

    private ArrayList<DetailDataModelCoursesThumbnails> detailListMainActivityCourseThumbnail;

    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailContentss;

    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnits;

    private ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> detailListMainActivityCourseDetailUnitQuizList;

    private ArrayList<DetailDataModelAll> detailListMainActivityCoursePrtners;

    private RecyclerView.Adapter adapter10;

    private ProgressBar mProgressSpinner10;

    private LinearLayout mCourseNameBar10;

    private LinearLayout mCourseList10;

    private ShimmerLayout shimmer_for_course_cat_10;

    private RecyclerView recyclerView;

    private RecyclerView recyclerView2;

    private RecyclerView recyclerView3;

    private RecyclerView recyclerView4;
    private RecyclerView recyclerView6;
    private RecyclerView recyclerView5;
    private RecyclerView recyclerView7;
    private RecyclerView recyclerView8;
    private RecyclerView recyclerView9;
    private RecyclerView recyclerView10;
    String urlGetPartnerCourses = GlobalVar.gApiBaseUrl+"/api/courses-change";

    private HashMap<String, String> map1;

    private String language;

    private void setRecyclerView4(){
        recyclerView4.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView4.setLayoutManager(layoutManager);
        recyclerView4.setNestedScrollingEnabled (true);
    }
    private void setRecyclerView5(){
        recyclerView5.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView5.setLayoutManager(layoutManager);
        recyclerView5.setNestedScrollingEnabled (true);
    }
    private void setRecyclerView6(){
        recyclerView6.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView6.setLayoutManager(layoutManager);
        recyclerView6.setNestedScrollingEnabled (true);
    }
    private void setRecyclerView7(){
        recyclerView7.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView7.setLayoutManager(layoutManager);
        recyclerView7.setNestedScrollingEnabled (true);
    }
    private void setRecyclerView8(){
        recyclerView8.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView8.setLayoutManager(layoutManager);
        recyclerView8.setNestedScrollingEnabled (true);
    }
    private void setRecyclerView9(){
        recyclerView9.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView9.setLayoutManager(layoutManager);
        recyclerView9.setNestedScrollingEnabled (true);
    }
    private void setRecyclerView10(){
        recyclerView10.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView10.setLayoutManager(layoutManager);
        recyclerView10.setNestedScrollingEnabled (true);
    }

    /**
     * Sends postDataParams as a URL-encoded form POST and returns the body. Any status other than
     * 200, or any exception, yields an empty string, so callers cannot tell a failure from an
     * empty reply.
     */
    public String performPostCall(String path, HashMap<String, String> postDataParams) {

        URL url;
        String response = "";
        try {
            url = new URL(path);
            //Connection
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            // Both timeouts are 20000 ms, so a stalled server can block the calling thread for
            // about 20 s per phase. This must run off the main thread.
            httpURLConnection.setReadTimeout(20000);
            httpURLConnection.setConnectTimeout(20000);
            httpURLConnection.setRequestMethod("POST");
            // The request carries whatever GlobalVar.gWelcomeTokenForVerify holds at call time.
            httpURLConnection.setRequestProperty("Authorization", GlobalVar.gWelcomeTokenForVerify);
            httpURLConnection.setRequestProperty("User-agent", "Java_version");
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);


            OutputStream os = httpURLConnection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            // The body has to be fully written and the stream closed before getResponseCode, which
            // is what completes the request.
            writer.write(getPostDataString(postDataParams));
            writer.flush();
            writer.close();
            os.close();
            int responseCode=httpURLConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br=new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                while ((line=br.readLine()) != null) {
                    // Lines are joined without separators, so a body of "a\nb" comes back as "ab".
                    response+=line;
                }
            }
            else {
                response="";

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }
    /**
     * Unlike performPostCall, this keeps line breaks: each line gets a trailing '\n', so "a\nb"
     * becomes "a\nb\n". The stream is closed in every case, and on a read error the text read so
     * far is returned.
     */
    private String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
    /**
     * Builds "k1=v1&k2=v2" with keys and values UTF-8 form-encoded, so a space becomes "+".
     * HashMap has no fixed order, so pair order may vary between calls. An empty map gives "".
     */
    private String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for(Map.Entry<String, String> entry : params.entrySet()){
            // The flag puts '&' only between pairs, never before the first one.
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }

        return result.toString();
    }

    /**
     * Clears the app cache directory. Any exception is ignored, so a partial delete goes
     * unreported.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { }
    }
    /**
     * Deletes depth-first because File.delete only removes empty directories. It stops at the
     * first child that fails and returns false. A null path, or one that is neither file nor
     * directory, also returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * This is the only row setter here that also starts a load. It runs only when there is at
     * least one partner, and the first partner's getmCourseCategoryLogo value is sent as
     * "username".
     */
    private void setRecyclerViewForPartner(){
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled (true);

        if (detailListMainActivityCoursePrtners.size() > 0) {
            String categoryKey = detailListMainActivityCoursePrtners.get(0).getmCourseCategoryLogo();
            map1 = new HashMap<>();
            map1.put("username", categoryKey);
            map1.put("favorite", "1");
            // The limit caps the request at 100 entries.
            map1.put("limit", "100");
            new Prtner1().execute(urlGetPartnerCourses);
        }
    }

    private void setRecyclerViewForPartner2(){

        recyclerView2.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView2.setLayoutManager(layoutManager);
        recyclerView2.setNestedScrollingEnabled (true);
    }
    private void setRecyclerViewForPartner3(){

        recyclerView3.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView3.setLayoutManager(layoutManager);
        recyclerView3.setNestedScrollingEnabled (true);
    }
    private void setRecyclerViewForPartner4(){

        recyclerView4.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView4.setLayoutManager(layoutManager);
        recyclerView4.setNestedScrollingEnabled (true);
    }
    private void setRecyclerViewForPartner5(){

        recyclerView5.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView5.setLayoutManager(layoutManager);
        recyclerView5.setNestedScrollingEnabled (true);
    }
    private void setRecyclerViewForPartner6(){

        recyclerView6.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView6.setLayoutManager(layoutManager);
        recyclerView6.setNestedScrollingEnabled (true);
    }
    private void setRecyclerViewForPartner7(){

        recyclerView7.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView7.setLayoutManager(layoutManager);
        recyclerView7.setNestedScrollingEnabled (true);
    }
    private void setRecyclerViewForPartner8(){

        recyclerView8.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView8.setLayoutManager(layoutManager);
        recyclerView8.setNestedScrollingEnabled (true);
    }
    private void setRecyclerViewForPartner9(){

        recyclerView9.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView9.setLayoutManager(layoutManager);
        recyclerView9.setNestedScrollingEnabled (true);
    }

    private void setRecyclerViewForPartner10(){

        recyclerView10.setHasFixedSize(true);

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        recyclerView10.setLayoutManager(layoutManager);
        recyclerView10.setNestedScrollingEnabled (true);
    }

    /**
     * Maps ASCII digits to Bengali digits, e.g. "Unit 12" becomes "Unit ১২". Other characters are
     * untouched. The order of the replacements does not matter, since no output digit is also an
     * input digit. A null input throws.
     */
    public String convertEngToBn(String input) {
        input = input.replace("0", "০");
        input = input.replace("1", "১");
        input = input.replace("2", "২");
        input = input.replace("3", "৩");
        input = input.replace("4", "৪");
        input = input.replace("5", "৫");
        input = input.replace("6", "৬");
        input = input.replace("7", "৭");
        input = input.replace("8", "৮");
        input = input.replace("9", "৯");
        return input;
    }

    private View view;

    private String  getPwdPrefStr;

    private SharedPreferences sharedPreferences;

    /**
     * Falls back to "DEFAULT" when no "cachedpwd" value is stored. Any exception is swallowed and
     * leaves getPwdPrefStr unchanged.
     */
    private void GetPreference(){
        try {
            sharedPreferences=mContext.getSharedPreferences("logincache",Context.MODE_PRIVATE);
            getPwdPrefStr = sharedPreferences.getString("cachedpwd", "DEFAULT");
        } catch (Exception e) { }
    }

    /**
     * The login button starts LoginActivity and then dismisses the dialog. Cancel only dismisses.
     * Both button ids must exist in popup_for_login_request, or findViewById returns null.
     */
    private void showPopUpRequestForLogin(){
        final Dialog dialog = new Dialog(mContext, R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_for_login_request);
        Button loginBtn = (Button) dialog.findViewById(R.id.loginBtnId);
        Button noBtn = (Button) dialog.findViewById(R.id.cancelbtn);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                Intent intent = new Intent(mContext, LoginActivity.class);
                view.getContext().startActivity(intent);
                dialog.dismiss();
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Fills the tenth course row. The list is rebuilt from GlobalVar.gAllCourseObjectCahced10, not
     * from the POST reply.
     */
    public class CachedCategory10 extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the main thread before doInBackground, so the spinner is visible during the
            // request.
            mProgressSpinner10.setIndeterminate(true);
            mProgressSpinner10.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";

            try {
                result = performPostCall(params[0], map10);
            }catch (Exception e){
                Log.d("", "doInBackground: ");
            }

            // The lists are replaced rather than cleared, so an adapter built by an earlier run
            // keeps its own list.
            detailListMainActivityCourse10 = new ArrayList<>();



            detailListMainActivityCourseThumbnail = new ArrayList<>();

            detailListMainActivityCourseDetailContentss = new ArrayList<>();
            detailListMainActivityCourseDetailUnits = new ArrayList<>();
            detailListMainActivityCourseDetailUnitQuizList = new ArrayList<>();


            DetailDataModelCourses detailDataModelAllCourses = new DetailDataModelCourses();

            JSONArray jsonArray;
            try {
                // If the cached object is null or has no "data" array, the list stays empty and
                // onPostExecute hides the row.
                jsonArray = GlobalVar.gAllCourseObjectCahced10.getJSONArray("data");
            } catch (Exception e) {
                Log.d("", "doInBackground: ");
                return result;
            }
            try {
                // A course missing any key read below ends the loop. Courses added before it stay
                // in the list.
                for (int i = 0; i < jsonArray.length(); i++) {

                    DetailDataModelCourses detailDataModelAllCourses1 = new DetailDataModelCourses();

                    JSONObject courseObj = jsonArray.getJSONObject(i);

                    // The key is spelled "thumnail" to match the cached JSON.
                    String embeddedThumb = courseObj.getJSONObject("thumnail")
                            .getString("file_encode_path");
                    String embeddedId = courseObj.getString("id");
                    String embeddedName = courseObj.getString("course_alias_name");
                    String embeddedRating = courseObj.getString("averageRating");

                    String embeddedPartners = courseObj.getString("institution_name_bn");
                    String embeddedPartnersEn = courseObj.getString("institution_name");
                    String embeddedPaymentStatus = courseObj.getString("payment_status");
                    String embeddedCourseStatus = courseObj.getString("courses_for_status");

                    String embeddedCoursePrice = courseObj.getString("payment_point_amount");

                    String embeddedPartnerLogoImage = courseObj.getString("logo_image");

                    detailDataModelAllCourses1.setmEnrolmentApprovalStatus(courseObj.getString("enrolment_approval_status"));
                    detailDataModelAllCourses1.setmCourseBatchIdO(embeddedId);
                    detailDataModelAllCourses1.setmCourseNameO(embeddedName);
                    detailDataModelAllCourses1.setmCourseCoverO(embeddedThumb);
                    detailDataModelAllCourses1.setmCoursePartnerO(embeddedPartners);
                    detailDataModelAllCourses1.setmCoursePartnerOEn(embeddedPartnersEn);
                    detailDataModelAllCourses1.setmPaymentStatus(embeddedPaymentStatus);
                    detailDataModelAllCourses1.setCourses_for_status(embeddedCourseStatus);
                    detailDataModelAllCourses1.setmAllCourseRating(embeddedRating);
                    detailDataModelAllCourses1.setmCoursePrice(embeddedCoursePrice);
                    detailDataModelAllCourses1.setmPartnerLogoImage(embeddedPartnerLogoImage);

                    detailListMainActivityCourse10.add(detailDataModelAllCourses1);

                }
            } catch (Exception e) {
                Log.d("", "onResponse: ");
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            setRecyclerView10();
            // map10 must be set before execute, since it supplies both the POST parameters and the
            // row's id and name.
            catId10 = map10.get("id");
            catName10 = map10.get("name");

            adapter10 = new RecyclerViewAdapterCategory_1(catId10, catName10, detailListMainActivityCourse10, mContext);

            recyclerView10.setAdapter(adapter10);
            adapter10.notifyDataSetChanged();

            shimmer_for_course_cat_10.stopShimmerAnimation();
            shimmer_for_course_cat_10.setVisibility(View.GONE);

            // An empty list hides both the title bar and the list, so the row disappears instead
            // of showing blank.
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

    public void LoadLocale(){

        // Needs the fragment to be attached, because getActivity() is null otherwise. An unset
        // language gives "".
        SharedPreferences preferences = getActivity().getSharedPreferences("Settings", Context.MODE_PRIVATE);
        language = preferences.getString("My_Lang","");

    }

}
