/*
 * Sends a finished exam to the server from a background task, then swaps this page for a result
 * page. A tap disables the button and starts Submit. Submit reads the question ids, out-of marks,
 * saved answers and right-answer count from GlobalVar, posts them as a form with the stored token,
 * and returns the reply text or null. onPostExecute parses the reply, stores the percentage in
 * GlobalVar and opens the pending page or the sliding report. Any failure shows a toast and
 * re-enables the button; nothing else turns it back on.
 */
package norvirio.newaspaper.mymuktopathapp.fragments.exams;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.transition.Slide;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.exams.ExamReportPendingFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.exams.SlidingExamReportFragment;

/**
 * The page after a My Page exam's last question. Submitting sends the exam, with the answers its
 * pages kept in GlobalVar.answerArray, to the server, which counts the marks it can check; the
 * report follows, or the pending page where an instructor must mark written answers.
 */
public class ExamFragmentSubmit extends Fragment {

    /**
     * Kept as a field so onPostExecute can re-enable it after a failed submission.
     */
    private Button submitButton;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_submit, container, false);
        submitButton = view.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(v -> {
            // Disabled before the task starts so a second tap cannot post the exam twice while the
            // request runs.
            submitButton.setEnabled(false);
            new Submit().execute(GlobalVar.gApiBaseUrl + "/api/quiz/app/" + GlobalVar.gEnrolledCourseEnrollId);
        });
        return view;
    }

    /**
     * Posts off the main thread and hands the raw reply, or null, to onPostExecute on the main
     * thread.
     */
    private class Submit extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            try {
                JSONArray attended = new JSONArray();
                // One entry per question in gExamParents, in the same order, so three questions
                // give a three-element array.
                for (DetailDataModelCoursesDetailContents question : GlobalVar.gExamParents) attended.put(question.getmQuizId());
                // Any empty list on this path throws, and the catch turns that into a null result.
                // In the form built next, only the two JSON arrays are URL-encoded, so their
                // brackets, quotes and commas survive as single values. A count of 7 sends
                // obtain_marks=14.
                String outOf = GlobalVar.courseContentDetailList.get(0).getmUnitDataArrayListContent2().get(0).get(0).getmExamMarks();
                // each right choice counts two marks, as on the quiz pages
                String form = "lesson_id=" + GlobalVar.gLessonId + "&out_of_marks=" + outOf
                        + "&attend_ques_list=" + URLEncoder.encode(attended.toString(), "UTF-8")
                        + "&ques_ans_list=" + URLEncoder.encode(new JSONArray(GlobalVar.answerArray).toString(), "UTF-8")
                        + "&obtain_marks=" + GlobalVar.gMultiMarkCount * 2;
                // The finally below disconnects whether the request succeeds or throws.
                HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
                try {
                    connection.setRequestMethod("POST");
                    // The token is sent exactly as stored; no scheme prefix is added here.
                    connection.setRequestProperty("Authorization", GlobalVar.gReplacingToken);
                    // Needed before getOutputStream, or the connection will not accept a request
                    // body.
                    connection.setDoOutput(true);
                    OutputStream out = connection.getOutputStream();
                    try {
                        out.write(form.getBytes("UTF-8"));
                    } finally {
                        out.close();
                    }
                    // For an HTTP error status getInputStream throws, so a server error also ends
                    // as null.
                    Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8");
                    try {
                        // The "\A" delimiter makes next() return the whole body as one token. An
                        // empty body makes next() throw, which is also caught.
                        return scanner.useDelimiter("\\A").next();
                    } finally {
                        scanner.close();
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                // Network, encoding and missing-data failures all become null, and onPostExecute
                // cannot tell them apart.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // The fragment may have left the screen while the request ran; getContext and
            // getParentFragmentManager need it attached.
            if (!isAdded()) return;
            Fragment report;
            try {
                // A null or non-JSON result throws here and goes to the generic toast below.
                JSONObject reply = new JSONObject(result);
                // A refusal shows the server's own message and re-enables the button for a retry
                // without leaving the page.
                if (!reply.getBoolean("status")) {
                    Toast.makeText(getContext(), reply.getString("message"), Toast.LENGTH_LONG).show();
                    submitButton.setEnabled(true);
                    return;
                }
                GlobalVar.gETotalGainedMark = reply.getString("percentage");
                // Only the exact string "pending" picks the pending page; any other result gets
                // the sliding report with arguments.
                if (reply.getString("result").equals("pending")) {
                    report = new ExamReportPendingFragment();
                } else {
                    Bundle arguments = new Bundle();
                    arguments.putString("epm", GlobalVar.courseContentDetailList.get(0).getmArrayListMarks().get(0).getExam_pass_mark());
                    arguments.putString("etgm", reply.getString("percentage"));
                    report = new SlidingExamReportFragment();
                    report.setArguments(arguments);
                }
            } catch (Exception e) {
                // JSON, missing-key and index errors all end here.
                Toast.makeText(getContext(), "Could not submit the exam.", Toast.LENGTH_LONG).show();
                submitButton.setEnabled(true);
                return;
            }
            // Set in both branches, so report is never null at this point.
            report.setEnterTransition(new Slide(Gravity.RIGHT));
            getParentFragmentManager().beginTransaction().replace(R.id.frame_layout_id, report).commit();
        }
    }
}
