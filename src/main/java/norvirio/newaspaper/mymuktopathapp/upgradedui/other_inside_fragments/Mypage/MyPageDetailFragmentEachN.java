/*
 * Shows one unit of an enrolled course as a page: the "nth" argument picks the course and "pos"
 * picks the unit inside the shared course lists held in GlobalVar. onCreateView fills the unit
 * header and loads the names of downloaded lessons from the local database. It then builds the
 * lesson list adapter from the unit's content, lesson and completeness lists. It also updates
 * GlobalVar.gUnitId, gUnitNumber and gCompletedUnitNumber. When the first enrolled course reports
 * 100 percent completeness and no rating, a rating dialog opens, and its button starts SendRating,
 * which POSTs the form in mapHit.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.other_inside_fragments.Mypage;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Map;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.DBHelper;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters.RecyclerViewAdapterMyPageContentTypes;

import org.json.JSONObject;

public class MyPageDetailFragmentEachN extends Fragment {
    ArrayList<DetailDataModelCoursesDetailContents> contentTypeArray;
    private Context context;
    private RecyclerView.Adapter adapter;
    private ArrayList<String> contentTypeArr;
    private DBHelper myDb;
    private ArrayList<String> downloadedLessonsList;
    private ImageView mLessonIconView;
    private TextView mLastReadLesson;
    private ShimmerLayout shimmer_for_lessons;
    private RecyclerView recyclerView;
    private View view;
    private TextView unitOrderText;
    private TextView unitTitleText;
    ArrayList<DetailDataModelCoursesDetailContents> mLessonArray;
    private ArrayList<DetailDataModelCoursesDetailContents> lessonNamesCompleteness;
    private LinearLayout quizSummeryLinLayout;
    private TextView totalQ;
    private TextView totalMarks;
    private TextView totalTime;
    private Button startMyQuiz;
    /**
     * Unit index within the selected course's unit list, taken from the "pos" argument; it is the
     * second index into every per-unit list below.
     */
    private int thisFragmentUniNumber = 0;
    private String unitTitle;
    private String unitOrder;
    private String lessonId;
    /**
     * The enrollment id is appended to this base when the rating is sent.
     */
    private String sendratingUrl = GlobalVar.gApiBaseUrl + "/api/rating/";
    /**
     * Filled on the main thread when the send button is pressed and read by SendRating on its
     * background thread.
     */
    private HashMap<String, String> mapHit;
    /*Index of the course in the nested per-course lists*/
    private int firstCourse = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_page_detail_fragment1, container, false);
        context = getContext();

        // getArguments() is null if the fragment was created without a Bundle, which throws here;
        // a missing key reads as 0.
        thisFragmentUniNumber = getArguments().getInt("pos");
        firstCourse = getArguments().getInt("nth");

        shimmer_for_lessons = view.findViewById(R.id.shimmer_for_lessons);
        shimmer_for_lessons.startShimmerAnimation();

        // The outer list is read at index 0, then firstCourse selects the course's unit list.
        ArrayList<DetailDataModelCoursesDetailContents> myUnitList = GlobalVar.courseContentDetailList.get(0).getmArrayListCourseUnits().get(firstCourse);

        // When pos is past the last unit, only a toast appears: the header is not filled, no
        // adapter is set and the shimmer keeps animating.
        if (myUnitList.size()>thisFragmentUniNumber) {
            unitTitle = myUnitList.get(thisFragmentUniNumber).getUnitNames();
            unitOrder = myUnitList.get(thisFragmentUniNumber).getUnitOrders();
            GlobalVar.gUnitId = myUnitList.get(thisFragmentUniNumber).getUnitID();

            // The fixed English unit titles Quiz, Exam and Assignment are matched
            // case-insensitively and replaced by Bengali text; other titles stay as given.
            if (unitTitle.equalsIgnoreCase("Quiz")) {
                unitTitle = "কুইজ";
            }
            if (unitTitle.equalsIgnoreCase("Exam")){
                unitTitle = "পরীক্ষা";
            }
            if (unitTitle.equalsIgnoreCase("Assignment")){
                unitTitle = "এসাইনমেন্ট";
            }

            unitOrderText = view.findViewById(R.id.unitOrder);
            unitTitleText = view.findViewById(R.id.unitTitleId);

            // The unit order is shown in Bengali digits, e.g. "12" becomes "১২".
            unitOrderText.setText(convertEngToBn(unitOrder));
            unitTitleText.setText(unitTitle);

            // This must run first, because the adapter built inside setRecyclerViewContent
            // receives downloadedLessonsList.
            GetDownloadedData();
            setRecyclerViewContent();
        } else {
            Toast.makeText(context, "No more data to show", Toast.LENGTH_LONG).show();
        }

        // This check runs even when the unit index was out of range; a rating of null or the
        // literal text "null" both count as not yet rated.
        String compltnessStatus = GlobalVar.gEnrollCourseIdAttempt.get(0).getmCourseCompltnessOptimized();
        String ratingStatus = GlobalVar.gEnrollCourseIdAttempt.get(0).getmCourseratingOptimized();

        if (compltnessStatus.equalsIgnoreCase("100") && (ratingStatus == null || ratingStatus.equalsIgnoreCase("null"))) {
            showPopUpImageBox();
        }

        return view;
    }

    private void setRecyclerViewContent() {
        recyclerView = view.findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);

        // Returning false leaves the long press unconsumed, so it passes on as usual.
        recyclerView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View view) {

                return false;
            }
        });
        LinearLayoutManager lm = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(lm);
        recyclerView.setNestedScrollingEnabled(true);
        // Restores the shared list position; Integer.parseInt throws if gListPosition isn't a
        // decimal integer, and nothing in this method catches it.
        lm.scrollToPosition(Integer.parseInt(GlobalVar.gListPosition));

        setAllCourseContents();
    }

    /**
     * Looks up this unit's completeness, content and lesson lists by [course][unit], records
     * whether the unit is fully complete, updates the global unit number and attaches the adapter.
     */
    private void setAllCourseContents() {
        try {
            // On failure lessonNamesCompleteness keeps its earlier value (null on first use) and
            // is still handed to the adapter.
            lessonNamesCompleteness = GlobalVar.courseContentDetailList.get(0).getmArrayListCourseCompletenes().get(firstCourse).get(thisFragmentUniNumber);
        } catch (Exception e) {
            Log.d("", "setAllCourseContents: ");
        }
        try {
            // Stays 0 if the lookup fails, so the loop below is skipped.
            int sizeOfShort = 0;
            try {
                sizeOfShort = GlobalVar.courseContentDetailList.get(0).getmArrayListCourseCompletenes().get(firstCourse).get(thisFragmentUniNumber).size();
            } catch (Exception e) {
                Log.d("", "setAllCourseContents: ");
            }

            int count = 0;
            try {
                for (int i = 0; i < sizeOfShort; i++) {
                    // A status that isn't a whole number throws, and the catch below ends the
                    // count for the remaining lessons.
                    int m = Integer.parseInt(GlobalVar.courseContentDetailList.get(0).getmArrayListCourseCompletenes().get(firstCourse).get(thisFragmentUniNumber).get(i).getLessonCompletenessStatus());
                    if (m >= 100) {
                        count++;
                    }
                    // count can equal sizeOfShort only on the last pass, when every status is at
                    // least 100; e.g. statuses 100, 100, 100 reach count 3 at i = 2 and add this
                    // unit's index once per call.
                    if (count == sizeOfShort) {
                        GlobalVar.gCompletedUnitNumber.add(thisFragmentUniNumber);
                    }
                }
            }catch (Exception e){
                Log.d("", "setAllCourseContents: ");
            }

            // "left" sets gUnitNumber to the next index, any other non-null direction leaves it
            // unchanged, and null resets it to 0.
            if (GlobalVar.gUnitGoingDirection != null) {
                if (GlobalVar.gUnitGoingDirection.equalsIgnoreCase("left")) {
                    GlobalVar.gUnitNumber = thisFragmentUniNumber + 1;
                }
            } else {
                GlobalVar.gUnitNumber = 0;
            }

            contentTypeArray = GlobalVar.courseContentDetailList.get(0).getmUnitAllArrayList().get(firstCourse).get(thisFragmentUniNumber);
            mLessonArray = GlobalVar.courseContentDetailList.get(0).getmArrayListCourseLesson().get(firstCourse).get(thisFragmentUniNumber);

            // The three lists share the same [course][unit] indexing.
            adapter = new RecyclerViewAdapterMyPageContentTypes(unitTitle,thisFragmentUniNumber, lessonNamesCompleteness, contentTypeArray, context, downloadedLessonsList, mLessonArray);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The shimmer is hidden only when the adapter was set; an exception above leaves it
            // running.
            shimmer_for_lessons.stopShimmerAnimation();
            shimmer_for_lessons.setVisibility(View.GONE);
        }catch (Exception e){
            Log.d("", "onPostExecute: ");
        }
    }

    /**
     * Replaces each ASCII digit with the matching Bengali digit and leaves other characters
     * unchanged; a null input throws.
     */
    public String convertEngToBn(String engNum) {
        String bnNum = engNum.replace("0", "০");
        bnNum = bnNum.replace("1", "১");
        bnNum = bnNum.replace("2", "২");
        bnNum = bnNum.replace("3", "৩");
        bnNum = bnNum.replace("4", "৪");
        bnNum = bnNum.replace("5", "৫");
        bnNum = bnNum.replace("6", "৬");
        bnNum = bnNum.replace("7", "৭");
        bnNum = bnNum.replace("8", "৮");
        bnNum = bnNum.replace("9", "৯");
        return bnNum;
    }

    /**
     * The argument is divided as seconds: 3725 gives hours 1 and minutes (3725 / 60) % 60 = 2, so
     * "১ ঘণ্টা ২ মিনিট"; below an hour only the minutes part is returned, and leftover seconds are
     * dropped.
     */
    private String stringForTime(int timeMs) {
        Formatter mFormatter;
        mFormatter = new Formatter();

        int totalSeconds = timeMs;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        String minute_in_bn = convertEngToBn(Integer.toString(minutes));
        String hour_in_bn = convertEngToBn(Integer.toString(hours));

        if (hours > 0) {
            return mFormatter.format("%s ঘণ্টা %s মিনিট", hour_in_bn, minute_in_bn).toString();
        } else {
            return mFormatter.format("%s মিনিট", minute_in_bn).toString();
        }
    }

    private  void showPopUpImageBox() {

        // Builds the untitled rating dialog; nothing is sent unless the send button is pressed.
        final Dialog dialog = new Dialog(context, R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popupwindowforrating);
        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        TextInputEditText mFeedBackField = dialog.findViewById(R.id.feedBackField);
        Button mSendRepport = dialog.findViewById(R.id.sendReport);

        // The value put into the map is read from the bar when sending, so an untouched bar sends
        // its current rating. A rating of 4 becomes "4.0".
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingBar.setRating(rating);
            }
        });

        // Each press replaces mapHit with a new map, starts a new SendRating for the base URL plus
        // the enrollment id, and dismisses the dialog without waiting for the reply.
        mSendRepport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String givenComments = mFeedBackField.getText().toString();
                String courseEnrollIdToGive = GlobalVar.gEnrolledCourseEnrollId;
                mapHit = new HashMap<String, String>();
                mapHit.put("rating_point", Float.toString(ratingBar.getRating()));
                mapHit.put("feedback_comments", givenComments);
                SendRating sendRating = new SendRating();
                sendRating.execute(new String[]{sendratingUrl + courseEnrollIdToGive});
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Appends '\n' after every line, so a non-empty result always ends with a newline; after an
     * IOException it returns what was read so far, and the stream is closed in every case.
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
     * Shows the assignment message layout in an untitled dialog; no buttons or listeners are wired
     * here.
     */
    private void showPopUpMessageBoxAssignment() {
        final Dialog dialog = new Dialog(context, R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popupwindowforassignmentmsg);
        dialog.show();
    }

    /**
     * Rebuilds the list from column 0 of each row returned by getAllLessonNames, then closes the
     * cursor and the database.
     */
    public void GetDownloadedData() {
        downloadedLessonsList = new ArrayList<>();
        myDb = new DBHelper(context);
        Cursor res = myDb.getAllLessonNames();
        while (res.moveToNext()) {
            downloadedLessonsList.add(res.getString(0));
        }
        res.close();
        myDb.close();
    }

    /**
     * Sends a POST carrying the stored token in the Authorization header and the rating form
     * (mapHit). doInBackground returns null when any step fails.
     */
    public class SendRating extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... urls) {
            String responseBody = null;
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(urls[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                // The Authorization header carries GlobalVar.gReplacingToken exactly as stored,
                // with no prefix added.
                urlConnection.setRequestProperty("User-agent", "Java_version");
                urlConnection.setUseCaches(false);
                urlConnection.setRequestProperty("Authorization", GlobalVar.gReplacingToken);
                urlConnection.setDoOutput(true);
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> field : mapHit.entrySet()) {
                    // Joins URL-encoded pairs with "&", e.g.
                    // rating_point=4.0&feedback_comments=Good+course; HashMap order is not fixed,
                    // so the two fields may come in either order.
                    form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), "UTF-8"))
                            .append("=").append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
                }
                OutputStream out = urlConnection.getOutputStream();
                try {
                    out.write(form.toString().getBytes("UTF-8"));
                } finally {
                    out.close();
                }
                // HttpURLConnection.getInputStream throws for error statuses such as 4xx and 5xx,
                // which lands in the catch and leaves the result null.
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                responseBody = convertStreamToString(in);
                urlConnection.disconnect();
            } catch (Exception e) {
                Log.d("", String.valueOf(e.getMessage()));
            } finally {
                // Disconnects on every path, including after an exception before the stream was
                // read.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return responseBody;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // A null or non-JSON body makes the constructor throw, and the catch only logs it.
            JSONObject jObject = null;
            try {
                jObject = new JSONObject(s);
            }catch (Exception e){
                Log.d("", "onPostExecute: ");
            }
        }
    }
}
