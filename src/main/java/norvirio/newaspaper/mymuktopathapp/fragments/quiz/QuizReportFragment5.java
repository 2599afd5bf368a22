/*
 * Shows the read-only report for the question at index 4 of the shared GlobalVar lists.
 * onCreateView renders that question's summary and title HTML in two WebViews and records the
 * index in GlobalVar. If the question type is "multiple", setRecyclerView configures the options
 * list and starts GetThisFragmentQuizOptions. That task's onPostExecute counts the options marked
 * "true" and attaches a checkbox adapter when more than one is correct, or a radio adapter
 * otherwise. GlobalVar must be filled before this fragment is created.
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

public class QuizReportFragment5 extends Fragment {

    private View view;
    private Context context;
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    private WebView mSumDesc, mQuizTitle;

    //get data from global variable
    private int nthQuiz = 4, trueCount;
    ArrayList<DetailDataModelCoursesDetailContents> optionTItles = new ArrayList<>();
    private String answers;

    /**
     * The framework recreates fragments through a public no-argument constructor. This one needs
     * no arguments because all of its data comes from GlobalVar.
     */
    public QuizReportFragment5(){

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        this.view = inflater.inflate(R.layout.fragment_quiz_report_fragment5, container, false);
        context = getContext();

        // sumeryDec
        mSumDesc = view.findViewById(R.id.summeryDesc);
        // GlobalVar.gExamParents and GlobalVar.gOptionTItles must each hold more than nthQuiz
        // entries, or this throws.
        String sumDesc = GlobalVar.gExamParents.get(nthQuiz).getmSummeryDesc();
        // "&nbsp;" and the literal text "null" are blanked so the WebView renders nothing for
        // them.
        if (sumDesc == null || sumDesc.equalsIgnoreCase("&nbsp;") || sumDesc.equalsIgnoreCase("null"))
            sumDesc = "";
        mSumDesc.getSettings().setJavaScriptEnabled(true);
        mSumDesc.getSettings().setDomStorageEnabled(true);
        mSumDesc.loadDataWithBaseURL("", sumDesc, "text/html", "utf-8", "");


        //put nthQuiz in global var
        context = getContext();
        // gNthQuiz records which question index is now on screen, for other code that reads
        // GlobalVar.
        GlobalVar.isRedirectFromQuizFragment1 = false;
        GlobalVar.gNthQuiz = nthQuiz;


        //Quiz title
        mQuizTitle = view.findViewById(R.id.quizTitle);
        // Unlike the summary, the title reaches the WebView with no null, "null" or "&nbsp;"
        // check.
        String questionTitle =  GlobalVar.gExamParents.get(nthQuiz).getmQuizTitle();;

        //optionTitles
        optionTItles = GlobalVar.gOptionTItles.get(nthQuiz);
        mQuizTitle.getSettings().setJavaScriptEnabled(true);
        mQuizTitle.getSettings().setDomStorageEnabled(true);
        mQuizTitle.loadDataWithBaseURL("", questionTitle, "text/html", "utf-8", "");

        //set options list recycler view
        if ((GlobalVar.gExamParents.get(nthQuiz).getQtype()).equals("multiple"))
            setRecyclerView();

        return view;
    }
    private void setRecyclerView() {
        recyclerView = view.findViewById(R.id.quiz_options_recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager= new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        GetThisFragmentQuizOptions getSubDetailList = new GetThisFragmentQuizOptions();
        getSubDetailList.execute();
    }
    /**
     * The background step does no work, so executing this task only defers adapter setup to
     * onPostExecute. That method runs on the main thread after onCreateView has returned.
     */
    public class GetThisFragmentQuizOptions extends AsyncTask<String, Void, Void> {


        @Override
        protected Void doInBackground(String... voids) {
            return null;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Example: answers "true", "FALSE" and "True" give trueCount 2, because case is
            // ignored, so the checkbox adapter is chosen. A single "true", or none at all, falls
            // to the radio adapter. A null answer makes equalsIgnoreCase throw.
            trueCount = 0;
            for(int i = 0; i < optionTItles.size(); i++){
                answers = optionTItles.get(i).getmOptionAnswer();
                if(answers.equalsIgnoreCase("true"))
                    trueCount++;
            }

            //set adapter
            if(trueCount > 1)
                adapter = new RecyclerViewAdapterQuizCheckboxOptionsReport(nthQuiz, optionTItles, context);
            else
                adapter = new RecyclerViewAdapterQuizRadioOptionsReport(nthQuiz, optionTItles, context);

            // Redraws the list with the current contents of optionTItles.
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }
}
