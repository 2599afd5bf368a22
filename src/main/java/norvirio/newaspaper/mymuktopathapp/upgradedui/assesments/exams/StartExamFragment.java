/*
 * Loads the questions for one exam of the current course and shows a summary before the exam
 * starts. onCreateView reads the exam settings from GlobalVar.courseContentDetailList, resets the
 * shared GlobalVar question lists and starts StartGettingQuizNew. That task posts the settings as
 * a form through performPostCall and parses the returned JSON array into GlobalVar.gExamParents,
 * gExamParents2 and gOptionTItles. When parsing ends, whether it succeeded or not, setExam fills
 * the summary views and disables the start button when today is past the exam end date. The start
 * button opens SlidingExamFragment, which reads the parsed GlobalVar lists, so it depends on the
 * parse having run first.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.exams;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Map;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesMarks;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.activity.BottomNavigationActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class StartExamFragment extends Fragment {
    private Context context;
    private View view;

    /**
     * Index of the exam unit used in every lookup into the course lists; the constructor sets it
     * to 0 and nothing here changes it.
     */
    private int firstCourse;
    private String examIds;
    private String examQuesMark;
    private String examQuesLimit;
    private String examQuesNum;
    private TextView mExamEndDateTitle;
    /**
     * Form fields for the question load request, built in onCreateView and read on the background
     * thread by StartGettingQuizNew.
     */
    private HashMap<String, String> mapSubmitQuizNew;

    ArrayList<DetailDataModelCoursesDetailContents> mUnitQuizListExam;
    /**
     * Holds one option list per question that has a type, in the same order as
     * ExammUnitQuizListWithOptions, and is published as GlobalVar.gOptionTItles.
     */
    ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> ExammUnitQuizList2;
    ArrayList<DetailDataModelCoursesDetailContents> ExammUnitQuizListWithOptions;
    ArrayList<DetailDataModelCoursesDetailContents> ExammUnitQuizOptList;
    /**
     * Built when the instance is created, so it uses whatever GlobalVar.gApiBaseUrl holds at that
     * moment.
     */
    String urlQuizNew = GlobalVar.gApiBaseUrl +"/api/question/load";


    public StartExamFragment() {
        firstCourse = 0; // static value
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_start_exam, container, false);
        context = getContext();


        // Setting Back btn
        ImageView myBackBtn = (ImageView) view.findViewById(R.id.backBtnCustomId);
        // Opens BottomNavigationActivity without setting the redirect flags that the home menu
        // item sets in onOptionsItemSelected.
        myBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BottomNavigationActivity.class);
                startActivity(intent);
            }
        });


        // Every exam setting comes from the first entry of the unit list at index firstCourse of
        // the first course content. loadQuesFrom chooses which request fields are sent below.
        String loadQuesFrom = GlobalVar.courseContentDetailList.get(0).getmUnitDataArrayListContent2().get(firstCourse).get(0).getmLoadQuesFrom();


        mExamEndDateTitle = (TextView) view.findViewById(R.id.examEndDateTitleId);


        if (loadQuesFrom.equalsIgnoreCase("0")){
            // Explicit question ids and marks are read only when questions load from "0".
            // substring(1) drops the first character of each stored string before it is sent.
            examIds = GlobalVar.courseContentDetailList.get(0).getmUnitDataArrayListContent2().get(firstCourse).get(0).getmStrGetQuesIds().substring(1);
            examQuesMark = GlobalVar.courseContentDetailList.get(0).getmUnitDataArrayListContent2().get(firstCourse).get(0).getmStrGetQuesMarks().substring(1);
        }


        String quesCatId = GlobalVar.courseContentDetailList.get(0).getmUnitDataArrayListContent2().get(firstCourse).get(0).getmQuesCatId();
        examQuesLimit = GlobalVar.courseContentDetailList.get(0).getmUnitDataArrayListContent2().get(firstCourse).get(0).getmQuesLimitStr();
        examQuesNum = GlobalVar.courseContentDetailList.get(0).getmUnitDataArrayListContent2().get(firstCourse).get(0).getmQuesNumStr();


        // Reset before the request, so a failed or empty response leaves empty lists rather than
        // earlier questions, and setExam then shows a count of zero.
        GlobalVar.gExamParents = new ArrayList<>();
        GlobalVar.gExamParents2 = new ArrayList<>();
        GlobalVar.gOptionTItles = new ArrayList<>();


        mapSubmitQuizNew = new HashMap<>();
        // The two branches differ only in ques_ids and ques_marks, which are sent only in the "0"
        // mode.
        if (loadQuesFrom.equalsIgnoreCase("0")) {
            mapSubmitQuizNew.put("ques_ids", examIds);
            mapSubmitQuizNew.put("ques_cat_id", quesCatId);
            mapSubmitQuizNew.put("ques_load_from", loadQuesFrom);
            mapSubmitQuizNew.put("ques_limit", examQuesLimit);
            mapSubmitQuizNew.put("ques_num", examQuesNum);
            mapSubmitQuizNew.put("ques_marks", examQuesMark);
            mapSubmitQuizNew.put("req_from", "app");
        }else{
            mapSubmitQuizNew.put("ques_cat_id", quesCatId);
            mapSubmitQuizNew.put("ques_load_from", loadQuesFrom);
            mapSubmitQuizNew.put("ques_limit", examQuesLimit);
            mapSubmitQuizNew.put("ques_num", examQuesNum);
            mapSubmitQuizNew.put("req_from", "app");
        }


        StartGettingQuizNew myGetNewQuiz = new StartGettingQuizNew();
        // The request runs off the main thread and setExam runs later from onPostExecute, so the
        // summary views stay unfilled until the response is handled.
        myGetNewQuiz.execute(urlQuizNew);


        return view;
    }

    public class StartGettingQuizNew extends AsyncTask<String, Void, String>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... urls)
        {
            // performPostCall returns an empty string on a non-200 status or any exception. That
            // makes the JSONArray parse in onPostExecute throw, so control goes straight to
            // setExam.
            String myResult = performPostCall(urls[0], mapSubmitQuizNew);
            return myResult;
        }

        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);

            try {
                // Runs on the main thread and expects a JSON array of question objects. A missing
                // field in any question throws to the outer catch and stops parsing, and the
                // questions read so far stay in the lists.
                JSONArray myArrayN = new JSONArray(result);

                mUnitQuizListExam = new ArrayList<>();
                ExammUnitQuizList2 = new ArrayList<>();
                ExammUnitQuizListWithOptions = new ArrayList<>();

                for (int i = 0; i<myArrayN.length(); i++){
                    DetailDataModelCoursesDetailContents singleNewQuiz = new DetailDataModelCoursesDetailContents();

                    JSONObject c = (JSONObject) myArrayN.get(i);
                    String Qtitle = c.getString("title");
                    String Qid = c.getString("id");
                    String Qdesc = c.getString("description");
                    String Qtype = c.getString("type");
                    String titleContentUrl = c.getString("title_content_url");
                    String titleContentType = c.getString("title_content_type");


                    // A non-empty type marks a question with options, which goes into all three
                    // lists. An empty type adds the question only to mUnitQuizListExam, with no
                    // entry in the option lists.
                    if (!Qtype.equalsIgnoreCase("")){ //hasOptions

                        DetailDataModelCoursesDetailContents singleNewQuizWithOptions = new DetailDataModelCoursesDetailContents();

                        // Only the literal <p> and </p> tags are removed; any other markup stays
                        // in the text.
                        Qtitle = Qtitle.replace("<p>", "").replace("</p>", "");
                        Qdesc = Qdesc.replace("<p>", "").replace("</p>", "");

                        singleNewQuiz.setmQuizTitle(Qtitle); // for questions
                        singleNewQuiz.setmSummeryDesc(Qdesc); // for questions
                        singleNewQuiz.setmQuizId(Qid);
                        singleNewQuiz.setQtype(Qtype);
                        singleNewQuiz.setQTitleType(titleContentUrl);
                        singleNewQuiz.setQtitleTypeCat(titleContentType);

                        mUnitQuizListExam.add(singleNewQuiz);


                        singleNewQuizWithOptions.setmQuizTitle(Qtitle);
                        singleNewQuizWithOptions.setQtype(Qtype);
                        ExammUnitQuizListWithOptions.add(singleNewQuizWithOptions);



                        // GlobalVar now holds these same list objects, so questions added in later
                        // iterations show through without reassigning. If no question has a type,
                        // these stay the empty lists set in onCreateView, even when
                        // mUnitQuizListExam has entries.
                        GlobalVar.gExamParents = mUnitQuizListExam;
                        GlobalVar.gExamParents2 = ExammUnitQuizListWithOptions;


                        // getJSONArray sits outside the inner try, so a typed question without an
                        // options array ends the whole parse in the outer catch.
                        JSONArray b = c.getJSONArray("options");

                        try {
                            ExammUnitQuizOptList = new ArrayList<>();
                            for (int j = 0; j < b.length(); j++) {

                                DetailDataModelCoursesDetailContents singleNewQuizOption = new DetailDataModelCoursesDetailContents(); // for Options

                                JSONObject d = (JSONObject) b.get(j);
                                // Getting keys values
                                String OptBody = d.getString("body");
                                String OptAnswer = d.getString("answer");
                                String OptType = d.getString("type");

                                // url is optional for each option; when it is absent the getString
                                // exception is caught and the option keeps an empty url.
                                String optUrl = "";
                                try{
                                    optUrl = d.getString("url");
                                }catch (Exception e){
                                    Log.d("","onPostExecute: ");
                                }

                                singleNewQuizOption.setmOptionUrl(optUrl);
                                singleNewQuizOption.setmOptionBody(OptBody);
                                singleNewQuizOption.setmOptionAnswer(OptAnswer);
                                singleNewQuizOption.setmOptionType(OptType);

                                ExammUnitQuizOptList.add(singleNewQuizOption);
                            } // for loop end

                            // Added here when every option parsed. If one fails, the options parsed
                            // so far are added in the catch, so indexes stay aligned with gExamParents2.
                            ExammUnitQuizList2.add(ExammUnitQuizOptList);

                        } catch (Exception e){
                            Log.d("", "onResponse: ");
                            ExammUnitQuizList2.add(ExammUnitQuizOptList);
                        }

                    } else { // hasNoOptions

                        Qtitle = Qtitle.replace("<p>", "").replace("</p>", "");

                        singleNewQuiz.setmQuizTitle(Qtitle);
                        singleNewQuiz.setmQuizId(Qid);
                        // A question without a type stores the whole response array, not just its
                        // own entry.
                        singleNewQuiz.setmQuesList(myArrayN);

                        mUnitQuizListExam.add(singleNewQuiz);
                    }

                    // Reassigned on every iteration to the same list, so it is also set when a
                    // question has no options.
                    GlobalVar.gOptionTItles = ExammUnitQuizList2;
                }
            }
            catch(Exception e) {
                Log.d("","onPostExecute: ");
            }

            // Called after the try, so the summary is filled even when the response could not be
            // parsed.
            setExam();
        }
        @Override
        protected void onCancelled()
        {
        }
    }

    private void setExam() {
        Button buttonStartExam;
        TextView examTotalQTextView,examTimeDurationTextView,examTotalMarksTextView,passMarkTextView,examEndDateTextView;
        ArrayList<DetailDataModelCoursesMarks> myArrayMarks;
        ArrayList<DetailDataModelCoursesDetailContents> myArrexam;
        ArrayList<DetailDataModelCoursesDetailContents> myArrexam2;
        LinearLayout examSummeryLayout;
        String myTotalMarks;



        // initiate for the other view
        buttonStartExam = (Button) view.findViewById(R.id.startMyExamId);
        examTotalQTextView = (TextView) view.findViewById(R.id.totalEQid);
        examTimeDurationTextView = (TextView) view.findViewById(R.id.timeEDurationId);
        examTotalMarksTextView = (TextView) view.findViewById(R.id.totalEMarksId);
        examSummeryLayout = (LinearLayout) view.findViewById(R.id.examSummeryLayoutId);
        passMarkTextView = (TextView) view.findViewById(R.id.passMarkId);
        examEndDateTextView = (TextView) view.findViewById(R.id.examEndDateId);
        // Marks come from the course's marks list, while exam settings come from the same unit
        // entry that onCreateView read.
        myArrayMarks = GlobalVar.courseContentDetailList.get(0).getmArrayListMarks(); // for marks and exam pass data
        myArrexam = GlobalVar.courseContentDetailList.get(0).getmArrayListCourseQuizsExam().get(firstCourse); // for questions
        myArrexam2 = GlobalVar.courseContentDetailList.get(0).getmUnitDataArrayListContent2().get(firstCourse); // for exam data


        // set Value // Total question
        int mTotalExamNumber = GlobalVar.gExamParents.size() + 1;
        GlobalVar.gTotalExamNumberThisCourse = mTotalExamNumber;

        myTotalMarks = myArrexam2.get(0).getmExamMarks();
        String myTotalExamTime = myArrexam2.get(0).getmExamTime(); // exam time
        // A missing total mark is shown as 0.
        if(myTotalMarks == null){
            myTotalMarks = "0";
        }
        //---set summery--//
        // set visibility
        examSummeryLayout.setVisibility(View.VISIBLE);
        // set data
        examTotalQTextView.setText(convertEngToBn(Integer.toString(GlobalVar.gExamParents.size())));
        // Exam time is a number of seconds. A null or non-numeric value makes parseInt throw,
        // which is caught and leaves the duration view as the layout set it.
        try{
            examTimeDurationTextView.setText(convertEngToBn(stringForTime(Integer.parseInt(myTotalExamTime))));
        }catch (Exception e){
            Log.d("","setExam: ");
        }


        examTotalMarksTextView.setText(convertEngToBn(myTotalMarks));

        // set pass mark
        String cMarksStr = myArrexam2.get(0).getmExamMarks();
        if (null == cMarksStr){
            cMarksStr = "0";
        }
        // The pass mark from the first marks entry is shown as a percentage in Bengali digits, so
        // "40" becomes "৪০%".
        String passMarksStr = myArrayMarks.get(0).getExam_pass_mark();
        double passMarksDouble = Double.parseDouble(passMarksStr);
        double cMarksDouble = Double.parseDouble(cMarksStr);
        Double Result = cMarksDouble / passMarksDouble;
        String ResultStr = Double.toString(Result);

        passMarkTextView.setText(convertEngToBn(passMarksStr)+"%");


        //----//

        // set Click event
        buttonStartExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // replacing fragment start
                Fragment fragment = new SlidingExamFragment();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frame_layout_id, fragment);

                //for animations
                fragment.setEnterTransition(new Slide(Gravity.RIGHT));
                fragment.setExitTransition(new Slide(Gravity.LEFT));

                fragmentTransaction.commit();
                // replacing fragment end
            }
        });

        // Both values stay 0 if anything in the try throws before they are set, so the comparison
        // below is false and the start button stays enabled.
        long startDate = 0;
        long endDate = 0;
        try{
            String examEndDate = myArrexam2.get(0).getmExamEndDate();

            // The raw end date is shown before the empty or "null" replacement, so those values
            // appear as they are.
            examEndDateTextView.setText(convertEngToBn(examEndDate));

            if (examEndDate.isEmpty() || examEndDate.equalsIgnoreCase("null")){
                // A missing end date is replaced with a fixed far-off date, so the parse succeeds
                // and the exam stays open.
                examEndDate = "2060-07-05";
            }


            endDate = new SimpleDateFormat("yyyy-MM-dd").parse(examEndDate).getTime();



            Date date = new Date();
            // Formatting today and parsing it back drops the time of day, so both values are
            // midnight in the default time zone. An exam ending today gives equal values and stays
            // open.
            String todayIs = new SimpleDateFormat("yyyy-MM-dd").format(date);

            startDate = new SimpleDateFormat("yyyy-MM-dd").parse(todayIs).getTime();
        }catch (Exception e){
            Log.d("","setExam: ");
        }


        // Only a start date strictly after the end date disables the button and replaces its label
        // with a fixed notice.
        if (startDate>endDate){

            buttonStartExam.setText("\u09aa\u09b0\u09c0\u0995\u09cd\u09b7\u09be\u09b0 \u09b8\u09ae\u09df\u09b8\u09c0\u09ae\u09be \u0985\u09a4\u09bf\u0995\u09cd\u09b0\u09ae \u09b9\u09df\u09c7\u099b\u09c7");
            buttonStartExam.setEnabled(false);
        }


    }

    /**
     * Replaces each ASCII digit with its Bengali digit and leaves other characters alone; for
     * example "2:05" becomes "২:০৫".
     */
    public String convertEngToBn(String x){
        x = x.replace("0","০");
        x = x.replace("1","১");
        x = x.replace("2","২");
        x = x.replace("3","৩");
        x = x.replace("4","৪");
        x = x.replace("5","৫");
        x = x.replace("6","৬");
        x = x.replace("7","৭");
        x = x.replace("8","৮");
        x = x.replace("9","৯");
        return x;
    }

    /**
     * Splits seconds into whole hours and leftover minutes and drops any remaining seconds. For
     * example, 5430 gives 1 hour and 30 minutes, shown as "১ ঘণ্টা ৩০ মিনিট", while 1800 gives
     * only the minutes part "৩০ মিনিট".
     */
    private String stringForTime(int totalSeconds) {
        Formatter mFormatter= new Formatter();

        // The modulo keeps minutes below 60, because whole hours are reported separately.
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        String minutesStr=convertEngToBn(Integer.toString(minutes));

        if (hours > 0) { //has hour
            String hourStr=convertEngToBn(Integer.toString(hours));
            return mFormatter.format("%s ঘণ্টা %s মিনিট", hourStr, minutesStr).toString();
        } else { //no hour
            return mFormatter.format("%s মিনিট", minutesStr).toString();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unlike the on-screen back button, this path sets isRedirectFromContentPage and
        // gContentIconType to "exam" before opening BottomNavigationActivity.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(context, BottomNavigationActivity.class);
            GlobalVar.isRedirectFromContentPage = true;
            GlobalVar.gContentIconType = "exam";
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Sends the params as a URL-encoded form in a POST with the stored authorization header and
     * returns the body as one string. Lines are joined without separators, and a non-200 status or
     * any exception returns an empty string.
     */
    public String performPostCall(String requestURL,
                                  HashMap<String, String> postDataParams) {

        URL url;
        String response = "";
        HttpURLConnection conn = null;
        BufferedWriter writer = null;
        BufferedReader br = null;
        try {
            url = new URL(requestURL);

            conn = (HttpURLConnection) url.openConnection();

            // Connecting and reading each wait at most 20 seconds; a timeout lands in the catch
            // and yields an empty response.
            conn.setReadTimeout(20 * 1000);
            conn.setConnectTimeout(20 * 1000);
            conn.setRequestMethod("POST");

            conn.setRequestProperty("Authorization",GlobalVar.gReplacingToken);

            conn.setRequestProperty("User-agent", "Java_version");
            conn.setDoInput(true);
            conn.setDoOutput(true);


            OutputStream os = conn.getOutputStream();
            writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(getPostDataString(postDataParams));

            writer.flush();
            // The body is fully written and closed before getResponseCode, which sends the request
            // and waits for the status.
            writer.close();
            os.close();
            int responseCode = conn.getResponseCode();


            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                br = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    response += line;
                }
            } else {
                response = "";

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The finally block closes the streams on paths where an exception skipped the
                // earlier close, then disconnects.
                if (writer != null) writer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (br != null) br.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (conn != null) conn.disconnect();
        }

        return response;
    }
    /**
     * Joins the entries as key=value pairs separated by &, URL-encoding each key and value in
     * UTF-8. For example, ques_num=5 and req_from=app give "ques_num=5&req_from=app", in whatever
     * order the HashMap iterates.
     */
    private String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The first flag keeps a separator from being written before the first pair.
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
}
