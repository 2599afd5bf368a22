/*
 * Shows the report for one quiz question, read from the shared lists in GlobalVar at index
 * nthQuiz. The question's summary and title are HTML strings rendered in two WebViews. For a
 * question whose type is "multiple", an AsyncTask is started, and its onPostExecute fills the
 * options list. It picks a checkbox report adapter when more than one option is marked correct,
 * and a radio report adapter otherwise.
 */
package norvirio.newaspaper.mymuktopathapp.fragments.quiz;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters.RecyclerViewAdapterQuizCheckboxOptionsReport;
import norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters.RecyclerViewAdapterQuizRadioOptionsReport;

/**
 * Fragment that builds its whole view in onCreateView; setRecyclerView runs only from there, after
 * view and context are assigned.
 */
public class QuizReportFragment1 extends Fragment {

    private WebView mSumDesc, mQuizTitle;

    private View view;
    private Context context;
    private RecyclerView recyclerView;

    private String answers;
    private int trueCount;
    private RecyclerView.Adapter adapter;

    /**
     * Index into GlobalVar.gExamParents and GlobalVar.gOptionTItles; nothing in this class changes
     * it from 0.
     */
    private int nthQuiz = 0;

    /**
     * Options of the shown question, replaced in onCreateView by the list stored at nthQuiz in
     * gOptionTItles, then read by the task's onPostExecute.
     */
    ArrayList<DetailDataModelCoursesDetailContents> optionTItles = new ArrayList<DetailDataModelCoursesDetailContents>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_quiz_report_fragment1, container, false);

        context = getContext();

        mSumDesc = (WebView) view.findViewById(R.id.summeryDesc);
        // gExamParents must hold an entry at nthQuiz, or get throws IndexOutOfBoundsException.
        ArrayList<DetailDataModelCoursesDetailContents> examParents = GlobalVar.gExamParents;
        String descData = examParents.get(nthQuiz).getmSummeryDesc();
        // The text "&nbsp;" or "null" is shown as an empty summary rather than rendered literally.
        if (descData == null || descData.equalsIgnoreCase("&nbsp;") || descData.equalsIgnoreCase("null")) {
            descData = "";
        }

        mSumDesc.getSettings().setJavaScriptEnabled(true);
        mSumDesc.getSettings().setDomStorageEnabled(true);
        // With an empty base URL, the string is rendered as the page's HTML and not fetched from
        // anywhere.
        mSumDesc.loadDataWithBaseURL("", descData, "text/html", "utf-8", "");

        context = getContext();
        GlobalVar.isRedirectFromQuizFragment1 = false;
        // Records in shared state which question this fragment shows.
        GlobalVar.gNthQuiz = nthQuiz;

        mQuizTitle = (WebView) view.findViewById(R.id.quizTitle);

        ArrayList<DetailDataModelCoursesDetailContents> examParents0 = GlobalVar.gExamParents;

        ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> optionTitles0 = GlobalVar.gOptionTItles;

        String dataString = examParents0.get(nthQuiz).getmQuizTitle();
        // gOptionTItles is indexed in step with gExamParents, so the same index gives this
        // question's options.
        optionTItles = optionTitles0.get(nthQuiz);

        if (dataString.equalsIgnoreCase("&nbsp;")) {
            dataString = "";
        }

        mQuizTitle.getSettings().setJavaScriptEnabled(true);
        mQuizTitle.getSettings().setDomStorageEnabled(true);
        mQuizTitle.loadDataWithBaseURL("", dataString, "text/html", "utf-8", "");

        // Only "multiple" questions get an options list; any other type shows just its title and
        // summary.
        if (examParents.get(nthQuiz).getQtype().equals("multiple")) {
            setRecyclerView();
        }

        return view;
    }

    private void setRecyclerView() {
        // The recycler is configured before the task starts, because onPostExecute assigns its
        // adapter.
        recyclerView = (RecyclerView) view.findViewById(R.id.quiz_options_recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.setNestedScrollingEnabled(false);

        // The task runs nothing in the background, so its only effect is onPostExecute, which runs
        // later on the UI thread.
        new QuizReportFragment1.GetThisFragmentQuizOptions().execute();
    }

    public class GetThisFragmentQuizOptions extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // More than one correct option means a checkbox list, otherwise radio buttons
            trueCount = 0;
            // For answers true, false, true, the count is 2, so the checkbox adapter is used; one
            // or zero "true" answers lead to radio buttons.
            for (int index = 0; index < optionTItles.size(); index++) {
                answers = optionTItles.get(index).getmOptionAnswer();
                if (answers.equalsIgnoreCase("true")) {
                    trueCount++;
                }
            }

            if (trueCount > 1) {
                RecyclerViewAdapterQuizCheckboxOptionsReport recyclerViewAdapterQuizCheckboxOptionsReport = new RecyclerViewAdapterQuizCheckboxOptionsReport(nthQuiz, optionTItles, context);
                adapter = recyclerViewAdapterQuizCheckboxOptionsReport;
            } else {
                RecyclerViewAdapterQuizRadioOptionsReport recyclerViewAdapterQuizRadioOptionsReport = new RecyclerViewAdapterQuizRadioOptionsReport(nthQuiz, optionTItles, context);
                adapter = recyclerViewAdapterQuizRadioOptionsReport;
            }

            // The adapter is chosen on each run, so a new one replaces any earlier adapter.
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        @Override
        protected Void doInBackground(String... strings) {
            // No background work; all work happens in onPostExecute.
            return null;
        }
    }

}
