/*
 * Shows a read-only report of one quiz question, taking all its data from the shared static lists
 * in GlobalVar. onCreateView loads the question's summary and title HTML into two WebViews and
 * stores this question's index in GlobalVar.gNthQuiz. It also sets
 * GlobalVar.isRedirectFromQuizFragment1 to false. Only when the question's qtype is "multiple"
 * does it set up the options list. An AsyncTask then picks the adapter: the checkbox report
 * adapter when more than one option's answer is "true", and the radio report adapter otherwise.
 * GlobalVar.gExamParents and gOptionTItles must both hold an entry at index 8 before this view is
 * created.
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

public class QuizReportFragment9 extends Fragment{

    private View view;
    private Context context;
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    private WebView mQuizTitle,mSumDesc;
    private int trueCount;
    private String answers;
    /**
     * Index into GlobalVar.gExamParents and gOptionTItles; 8 selects the ninth entry of each. The
     * same value is passed to both adapters and stored in GlobalVar.gNthQuiz.
     */
    private int nthQuiz = 8;
    /**
     * Holds the option list found at gOptionTItles[nthQuiz]; onCreateView assigns it and the
     * AsyncTask later reads it to count correct answers and fill the adapter.
     */
    ArrayList<DetailDataModelCoursesDetailContents>
            optionTItles = new ArrayList<>();

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view =
                inflater.inflate(R.layout.fragment_quiz_report_fragment9, container, false);
        context = getContext();

        mSumDesc = (WebView) view.findViewById(R.id.summeryDesc);
        ArrayList<DetailDataModelCoursesDetailContents>
                tempOptionTItles;
        tempOptionTItles =
                GlobalVar.gExamParents;

        String tempSummary = tempOptionTItles.get(nthQuiz).getmSummeryDesc();
        // A null summary, or one that is just "&nbsp;" or the text "null" (any case), is blanked
        // so the WebView shows nothing.
        if(tempSummary == null||tempSummary.equalsIgnoreCase("&nbsp;")||tempSummary.equalsIgnoreCase("null")){
            tempSummary="";
        }

        // JavaScript and DOM storage are switched on before the HTML is loaded, so any scripts in
        // the summary can run in the WebView.
        mSumDesc.getSettings().setJavaScriptEnabled(true);
        mSumDesc.getSettings().setDomStorageEnabled(true);
        mSumDesc.loadDataWithBaseURL("", tempSummary, "text/html", "utf-8", "");

        context = getContext();

        GlobalVar.isRedirectFromQuizFragment1 = false;
        // This global is set each time the view is created, so it always names the question shown
        // most recently.
        GlobalVar.gNthQuiz = nthQuiz;
        mQuizTitle = (WebView) view.findViewById(R.id.quizTitle);
        ArrayList<DetailDataModelCoursesDetailContents> tempQuizTitle;
        ArrayList<ArrayList<DetailDataModelCoursesDetailContents>> tempOptionTitle;

        tempQuizTitle =
                GlobalVar.gExamParents;

        tempOptionTitle =
                GlobalVar.gOptionTItles;

        String quizTitle = tempQuizTitle.get(nthQuiz).getmQuizTitle();
        optionTItles = tempOptionTitle.get(nthQuiz);

        mQuizTitle.getSettings().setJavaScriptEnabled(true);
        mQuizTitle.getSettings().setDomStorageEnabled(true);
        mQuizTitle.loadDataWithBaseURL("", quizTitle, "text/html", "utf-8", "");

        // The match is exact and case-sensitive; for any other qtype the RecyclerView gets no
        // layout manager and no adapter.
        if(tempQuizTitle.get(nthQuiz).getQtype().equals("multiple")){
            setRecyclerView();
        }
        return(view);
    }

    /**
     * Reads the view field, so it must run after onCreateView has inflated the layout. It gives
     * the list a vertical linear layout and then starts the task that attaches the adapter.
     */
    private void setRecyclerView() {
        recyclerView = (RecyclerView) view.findViewById(R.id.quiz_options_recycler_view);
        recyclerView.setHasFixedSize(true);

        //layout manager
        RecyclerView.LayoutManager layoutManager =
    new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);//for disabling scroll
        GetThisFragmentQuizOptions myAsyncTaskGetRenewAbleNow = new
                GetThisFragmentQuizOptions();
        myAsyncTaskGetRenewAbleNow.execute();
    }

    /**
     * An inner (non-static) class, so it reads and writes the fragment's optionTItles, trueCount,
     * context and recyclerView directly.
     */
    public class GetThisFragmentQuizOptions extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(String... strings) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // more than one correct option means a checkbox list, otherwise radio buttons
            trueCount = 0;
            // For example, answers "true", "FALSE" and "True" give trueCount 2, so the checkbox
            // adapter is used; with zero or one "true" answer the radio adapter is used.
            for (int i = 0; i < optionTItles.size(); i++) {
                answers = optionTItles.get(i).getmOptionAnswer();
                if(answers.equalsIgnoreCase("true"))
                    trueCount++;
            }

            if(trueCount>1) {

                adapter = new RecyclerViewAdapterQuizCheckboxOptionsReport(nthQuiz,
                        optionTItles, context);
            }else{

                adapter = new RecyclerViewAdapterQuizRadioOptionsReport(nthQuiz,
                        optionTItles, context);
            }

            recyclerView.setAdapter(adapter);
            // Runs after setAdapter so the list draws the options that were just supplied.
            adapter.notifyDataSetChanged();
        }
    }
}
