/*
 * Runs a timed quiz screen. It reads the pass mark and the question list from GlobalVar, starts a
 * countdown whose length comes from the "quiztime" argument in seconds, and shows the questions
 * through QuizFragmentEachN in a child container. When the countdown finishes, it turns the shared
 * attended-question and answer lists into JSON arrays, form-encodes them with lesson fields, and
 * posts them on an AsyncTask to the quiz endpoint for the enrolled course. A reply that parses as
 * JSON replaces this screen with SlidingQuizReportFragment, which gets the pass mark and the
 * percentage score as arguments.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.quiz;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesMarks;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.upgradedui.other_inside_fragments.Mypage.MyPageCourseDetailFragment;

import org.json.JSONArray;
import org.json.JSONObject;

public class SlidingQuizFragment extends Fragment {
    Context context ;
    String quizMarks;
    private CountDownTimer timer;
    private TextView mQuizTimeCounter;
    private int multipleCounter =0;
    private ImageView backBtnCustomId;
    private View view;
    private String passPercentageMarks;
    /**
     * Endpoint prefix; the enrolled course id is appended to it when submitting.
     */
    String urlExamSubmit = GlobalVar.gApiBaseUrl + "/api/quiz/app/";
    private boolean scrollStarted;
    private boolean checkDirection;
    /**
     * Form fields built in onFinish and read by StartSubmit on its background thread.
     */
    private HashMap<String, String> mapSubmit;
    private HashMap<String, String> mapSubmitQuizNew;
    /**
     * Score as a percentage with two decimals, set in onFinish and passed to the report under
     * "tgm".
     */
    private String totalMarkWithPercentageStr;
    private static final int thresholdOffsetPixels = 1;
    private static final float thresholdOffset = 0.5f;
    int totalmark;

    public SlidingQuizFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sliding_quiz, container, false);
        context = getContext();

        backBtnCustomId = view.findViewById(R.id.backBtnCustomId);
        backBtnCustomId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                GlobalVar.isRedirectFromContentPage = true;
                // Cancelling here keeps onFinish from firing and submitting after the user has
                // left the quiz.
                timer.cancel();
                Fragment fragment = new MyPageCourseDetailFragment();
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.frame_layout_id, fragment);
                fragment.setEnterTransition(new Slide(Gravity.RIGHT));
                fragment.setExitTransition(new Slide(Gravity.LEFT));
                transaction.commit();

            }
        });




        // The pass mark comes from the first marks entry of the first course, so both lists must
        // be non-empty or get(0) throws.
        ArrayList<DetailDataModelCoursesMarks> markList = GlobalVar.courseContentDetailList.get(0).getmArrayListMarks();
        passPercentageMarks = markList.get(0).getQuiz_pass_mark();

        ArrayList<DetailDataModelCoursesDetailContents> quizQuestionList = GlobalVar.gExamParents;
        // Counts the questions whose qtype is "multiple", ignoring case.
        for (int j = 0; j < quizQuestionList.size(); j++) {
            if (quizQuestionList.get(j).getQtype().equalsIgnoreCase("multiple")) {
                multipleCounter++;
            }
        }
        // The flag is set only when the count is exactly one less than gTotalQuizNumberThisCourse:
        // with a total of 6, exactly 5 multiple questions are needed. Nothing here sets it back to
        // false.
        if (multipleCounter == GlobalVar.gTotalQuizNumberThisCourse-1) {
            GlobalVar.isAllMultiple = true;
        }

        // Timer for quiz
        String quizTimeFromBundle = "";
        // Without arguments, getArguments() returns null and the exception is only logged, so
        // quizTimeFromBundle keeps its initial value and quizMarks stays null.
        try {
            quizTimeFromBundle = getArguments().getString("quiztime");
            quizMarks = getArguments().getString("quizmarks");

        } catch (Exception e) {
            Log.d("", "onCreate: ");
        }
        long time = Long.parseLong(quizTimeFromBundle);

        mQuizTimeCounter = (TextView) view.findViewById(R.id.quizTimeCounter);
        // The argument is in seconds, so "300" gives a 300000 ms countdown that ticks once a
        // second.
        timer = new CountDownTimer(time * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Formats the remaining time as minutes:seconds, so 125000 ms shows 02:05. Minutes
                // wrap at 60 because of % 60, so 3700000 ms shows 01:40.
                String quizTime = " " + String.format("%02d:%02d",
                        (int) (millisUntilFinished / 60000 % 60),
                        (int) (millisUntilFinished / 1000) % 60
                );
                // A Bengali word is appended and all digits are turned into Bengali numerals
                // before display.
                mQuizTimeCounter.setText(convertEngToBn(quizTime + " মিনিট"));
            }

            public void onFinish() {
                mQuizTimeCounter.setText("\u09b8\u09ae\u09af\u09bc \u09b6\u09c7\u09b7");


                // The score is two marks for each item counted in gMultiMarkCount. If the count is
                // zero or less, totalmark keeps its previous value, which starts at 0.
                if(GlobalVar.gMultiMarkCount>0){
                    totalmark = GlobalVar.gMultiMarkCount*2;
                }
                else if(GlobalVar.gMultiMarkCount>1){
                    totalmark = GlobalVar.gMultiMarkCount*2;
                }

                // Percentage of quizMarks: 4 counted items give 8 marks, and with quizMarks "10"
                // that is 80.00. Locale.US keeps a dot as the decimal separator whatever the
                // device locale.
                double percentageDouble = (Double.parseDouble(Integer.toString(totalmark)) / Double.parseDouble(quizMarks)) * 100;
                totalMarkWithPercentageStr = String.format(Locale.US, "%.2f", percentageDouble);

                // Question ids come from the gNthCourse-th quiz list of the first course.
                ArrayList<DetailDataModelCoursesDetailContents> quizlistQId = GlobalVar.courseContentDetailList.get(0).getmArrayListCourseQuizs().get(GlobalVar.gNthCourse);

                String enrollCourseId = GlobalVar.gEnrolledCourseEnrollId;

                JSONArray jsarrayQuizId = new JSONArray();
                // If an exception stops the loop, the array keeps the ids added so far; the error
                // is only logged and the submission goes on.
                try {
                    for (int i = 0; i < quizlistQId.size(); i++) {
                        String key = quizlistQId.get(i).getmQuizId();
                        jsarrayQuizId.put(key);
                    }
                } catch (Exception e) {
                    Log.d("", "onClick: ");
                }
                // JSONArray.toString gives a compact array text such as ["12","15"].
                String quesListId = jsarrayQuizId.toString();

                JSONArray jsarrayAttendQuesId = new JSONArray();
                try {
                    for (int i = 0; i < GlobalVar.attendedQArrayQuiz.size(); i++) {
                        String key = GlobalVar.attendedQArrayQuiz.get(i);
                        jsarrayAttendQuesId.put(key);
                    }
                } catch (Exception e) {
                    Log.d("", "onClick: ");
                }
                String attendQuesListId = jsarrayAttendQuesId.toString();

                JSONArray jsarrayAnswers = new JSONArray();
                try {
                    for (int i = 0; i < GlobalVar.answerArrayQuiz.size(); i++) {
                        String key = GlobalVar.answerArrayQuiz.get(i);
                        jsarrayAnswers.put(key);
                    }
                } catch (Exception e) {
                    Log.d("", "onClick: ");
                }
                String answers = jsarrayAnswers.toString();
                // The unit id sent is one less than gUnitId, so "4" is sent as "3". A value that
                // is not an integer throws NumberFormatException here and nothing is posted.
                String unitId = Integer.toString(Integer.parseInt(GlobalVar.gUnitId) - 1);

                //Initialized map for post call
                mapSubmit = new HashMap<>();
                mapSubmit.put("unit_id", unitId);
                mapSubmit.put("lesson_id", GlobalVar.gLessonId);
                mapSubmit.put("out_of_marks", quizMarks);
                mapSubmit.put("ques_list_id", quesListId);
                mapSubmit.put("attend_ques_list", attendQuesListId);
                mapSubmit.put("ques_ans_list", answers);
                // obtain_marks and attempt are sent empty; the score computed above is not part of
                // the request.
                mapSubmit.put("obtain_marks", "");
                mapSubmit.put("attempt", "");


                // The POST runs in doInBackground, away from the main thread.
                new StartSubmit().execute(urlExamSubmit + enrollCourseId);
            }
        }.start();

         // The running timer is also stored in GlobalVar.gTimerForQuizSubmit.
         GlobalVar.gTimerForQuizSubmit = timer;

        // Fresh lists are created before the question fragment is added; onFinish submits whatever
        // these lists hold when time runs out.
        GlobalVar.answerArrayQuiz = new ArrayList<>();
        GlobalVar.attendedQArrayQuiz = new ArrayList<>();

        // Using the child fragment manager keeps the question fragment inside this fragment's
        // quizContainerId.
        QuizFragmentEachN quizFragmentEachN = new QuizFragmentEachN();
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace( R.id.quizContainerId, quizFragmentEachN);
        quizFragmentEachN.setEnterTransition(new Slide(Gravity.RIGHT));
        quizFragmentEachN.setExitTransition(new Slide(Gravity.LEFT));
        transaction.commit();

        return view;
    }

    /**
     * Posts mapSubmit off the main thread and, when the reply parses as JSON, opens the report
     * screen.
     */
    public class StartSubmit extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {

            // Returns the response body, or an empty string for any status other than 200 or on
            // any exception.
            String result = performPostCall(params[0], mapSubmit);


            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // An empty or non-JSON result (a failed or refused submission) throws here: the user is
            // told and stays on the quiz.
            try {
                JSONObject jsonObject = new JSONObject(result);
                Toast.makeText(context, "successfully submitted.", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Log.d("", "onPostExecute: ");
                Toast.makeText(context, "Submission failed, please try again.", Toast.LENGTH_LONG).show();
                return;
            }

            SlidingQuizReportFragment slidingQuizReportFragment = new SlidingQuizReportFragment();
            // Stops the countdown before this screen is replaced.
            timer.cancel();
            Bundle bundle = new Bundle();
            bundle.putString("pm", passPercentageMarks);
            bundle.putString("tgm", totalMarkWithPercentageStr);
            slidingQuizReportFragment.setArguments(bundle);
            // The activity's manager is used so the report replaces the content of
            // frame_layout_id, not the child container. The context must be an AppCompatActivity
            // or the cast throws.
            FragmentManager manager = ((AppCompatActivity)context).getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace( R.id.frame_layout_id, slidingQuizReportFragment);
            slidingQuizReportFragment.setEnterTransition(new Slide(Gravity.RIGHT));
            slidingQuizReportFragment.setExitTransition(new Slide(Gravity.LEFT));
            // commitAllowingStateLoss lets the replacement run even if the activity has already
            // saved its state when the reply arrives; commit() would throw IllegalStateException
            // then.
            transaction.commitAllowingStateLoss();
        }

        @Override
        protected void onCancelled() {
        }
    }

    /**
     * Sends a form-encoded POST with 20-second connect and read timeouts and the shared token as
     * the Authorization header. The body is read only on HTTP 200 and its lines are joined with no
     * newlines; any other status or an exception gives "".
     */
    public String performPostCall(String requestURL, HashMap<String, String> postDataParams) {

        URL url;
        String response = "";
        HttpURLConnection conn = null;
        BufferedWriter writer = null;
        BufferedReader br = null;
        try {
            url = new URL(requestURL);
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(20 * 1000);
            conn.setConnectTimeout(20 * 1000);

            final String TOKEN = GlobalVar.gReplacingToken;
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Authorization", TOKEN);
            conn.setRequestProperty("User-agent", "Java_version");
            conn.setDoInput(true);
            conn.setDoOutput(true);


            OutputStream os = conn.getOutputStream();
            writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            // The body is the form string from getPostDataString, written as UTF-8.
            writer.write(getPostDataString(postDataParams));

            writer.flush();
            writer.close();
            os.close();


            // getResponseCode sends the request and blocks until the status line is read.
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    response += line;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing again in finally covers an exception thrown before the explicit close; a
            // second close of the writer has no effect.
            try {
                if (writer != null) writer.close();
            } catch (IOException ignored) {
            }
            try {
                if (br != null) br.close();
            } catch (IOException ignored) {
            }
            if (conn != null) conn.disconnect();
        }

        return response;
    }

    /**
     * Builds an application/x-www-form-urlencoded body such as "a=1&b=x+y". Pairs follow HashMap
     * iteration order, not insertion order, and keys and values are encoded as UTF-8.
     */
    private String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean isFirst = true;


        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (isFirst)
                isFirst = false;
            else
                result.append("&");
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return result.toString();
    }

    /**
     * Replaces each ASCII digit with its Bengali digit and leaves every other character unchanged,
     * so " 02:05" becomes " ০২:০৫".
     */
    public String convertEngToBn(String strCurrentMoney) {

        strCurrentMoney = strCurrentMoney.replace("0", "০");
        strCurrentMoney = strCurrentMoney.replace("1", "১");
        strCurrentMoney = strCurrentMoney.replace("2", "২");
        strCurrentMoney = strCurrentMoney.replace("3", "৩");
        strCurrentMoney = strCurrentMoney.replace("4", "৪");
        strCurrentMoney = strCurrentMoney.replace("5", "৫");
        strCurrentMoney = strCurrentMoney.replace("6", "৬");
        strCurrentMoney = strCurrentMoney.replace("7", "৭");
        strCurrentMoney = strCurrentMoney.replace("8", "৮");
        strCurrentMoney = strCurrentMoney.replace("9", "৯");
        return strCurrentMoney;
    }
}
