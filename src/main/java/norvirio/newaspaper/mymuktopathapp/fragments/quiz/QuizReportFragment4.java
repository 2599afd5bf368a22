/*
 * Shows the report view of the quiz at index 3 of the shared exam lists in GlobalVar: its summary
 * and title as HTML in two WebViews and, for questions of type "multiple", its options in a
 * vertical list. onCreateView reads the question from GlobalVar.gExamParents and its options from
 * GlobalVar.gOptionTItles, publishes the index to GlobalVar.gNthQuiz and clears
 * GlobalVar.isRedirectFromQuizFragment1. setRecyclerView prepares the list and starts
 * GetThisFragmentQuizOptions, whose onPostExecute counts the options marked correct and picks a
 * checkbox adapter for more than one correct answer, otherwise a radio adapter.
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

public class QuizReportFragment4 extends Fragment {

    private View view;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private Context context;

    /**
     * Fixed position of this quiz in both GlobalVar.gExamParents and GlobalVar.gOptionTItles; both
     * lists need at least 4 entries or get() throws IndexOutOfBoundsException.
     */
    private int nthQuiz = 3;
    /**
     * Replaced in onCreateView by the shared option list at nthQuiz; the adapter is handed that
     * same list reference.
     */
    ArrayList<DetailDataModelCoursesDetailContents> optionTItles = new ArrayList<DetailDataModelCoursesDetailContents>();

    private WebView mQuizTitle, mSumDesc;


    private String answers;
    /**
     * Number of options whose answer reads "true", recounted from zero on each onPostExecute run.
     */
    private int trueCount;

    public QuizReportFragment4() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_quiz_report_fragment4, container, false);
        context = getContext();


        //----------------------------------- Summary description -------------------------------
        mSumDesc = view.findViewById(R.id.summeryDesc);
        ArrayList<DetailDataModelCoursesDetailContents> gExamParents;
        gExamParents = GlobalVar.gExamParents;
        String mSumDescs = gExamParents.get(nthQuiz).getmSummeryDesc();

        // A missing summary, a lone "&nbsp;" or the text "null" in any case is shown as an empty
        // page instead of as that text.
        if (mSumDescs == null || mSumDescs.equalsIgnoreCase("&nbsp;") || mSumDescs.equalsIgnoreCase("null")) {
            mSumDescs = "";
        }
        mSumDesc.getSettings().setJavaScriptEnabled(true); // enable javascript
        mSumDesc.getSettings().setDomStorageEnabled(true);

        // Loads the string as UTF-8 HTML instead of fetching a URL; both URL arguments are left
        // empty.
        mSumDesc.loadDataWithBaseURL("", mSumDescs, "text/html", "utf-8", "");

        context = getContext();
        // Shared state read elsewhere: each time this view is built, the current quiz index is
        // published and the redirect flag is cleared.
        GlobalVar.isRedirectFromQuizFragment1 = false;
        GlobalVar.gNthQuiz = nthQuiz;

        //----------------------------------- Quiz title -------------------------------
        mQuizTitle = view.findViewById(R.id.quizTitle);

        ArrayList<DetailDataModelCoursesDetailContents> gExamParents1;
        gExamParents1 = GlobalVar.gExamParents;
        ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> gOptionTItles;
        gOptionTItles = GlobalVar.gOptionTItles;

        String mQuizTitles = gExamParents1.get(nthQuiz).getmQuizTitle();
        optionTItles = gOptionTItles.get(nthQuiz);

        mQuizTitle.getSettings().setJavaScriptEnabled(true); // enable javascript
        mQuizTitle.getSettings().setDomStorageEnabled(true);
        // Unlike the summary, the title goes to the WebView without a null or placeholder check.
        mQuizTitle.loadDataWithBaseURL("", mQuizTitles, "text/html", "utf-8", "");

        String Qtype = gExamParents.get(nthQuiz).getQtype();
        // Exact, case-sensitive match, so any other type, including "Multiple", leaves the options
        // list with no layout manager or adapter.
        if (Qtype.equals("multiple")) {
            setRecyclerView();
        }

        return this.view;
    }


    /////////////////////////////// set ItemsRecyclerView Adapter in FRAGMENT ///////////////////////////////
    private void setRecyclerView() {

        //////////////////////////////////// Items Recycler ////////////////////////////////
        recyclerView = (RecyclerView) view.findViewById(R.id.quiz_options_recycler_view);
        // To set Perfect Recycler View if you know view is fixed then you can set it
        recyclerView.setHasFixedSize(true);
        // Linear Layout manager for vertical orientation
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(verticalLayoutManager);
        // With nested scrolling off, the list does not take part in the scrolling of an enclosing
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        new GetThisFragmentQuizOptions().execute();
    }


    /////////////////////////////// Counts correct answers and picks checkbox or radio adapter //////////////////////////////////////
    public class GetThisFragmentQuizOptions extends AsyncTask<String, Void, Void> {
        /**
         * onPreExecute and doInBackground add nothing; the work is in onPostExecute, which runs on
         * the main thread after doInBackground returns, so the adapter is attached after
         * onCreateView has returned.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);


            trueCount = 0;
            for (int i = 0; i < optionTItles.size(); i++) {
                answers = optionTItles.get(i).getmOptionAnswer();
                // Case-insensitive: "true" and "TRUE" both count, while "false" or "1" do not.
                if (answers.equalsIgnoreCase("true")) {
                    trueCount++;
                }
            }


            // Example: answers true, false, TRUE give trueCount 2 and the checkbox adapter; true,
            // false give 1 and no correct answers give 0, both using the radio adapter.
            if (trueCount > 1) {
                adapter = new RecyclerViewAdapterQuizCheckboxOptionsReport(nthQuiz, optionTItles, context);
            } else {
                adapter = new RecyclerViewAdapterQuizRadioOptionsReport(nthQuiz, optionTItles, context);
            }


            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }

        @Override
        protected Void doInBackground(String... voids) {
            return null;
        }
    }

}
