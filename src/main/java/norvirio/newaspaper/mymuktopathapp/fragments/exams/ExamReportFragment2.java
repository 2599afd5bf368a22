/*
 * Displays the second exam's summary HTML in a WebView: when the view is inflated, it takes index
 * 1 of GlobalVar.gExamParents, turns on JavaScript and DOM storage, and loads the string as page
 * data.
 */
package norvirio.newaspaper.mymuktopathapp.fragments.exams;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;

public class ExamReportFragment2 extends Fragment {

    private View view;
    private Context context;
    private WebView mSumDesc;
    /**
     * Zero-based, so 1 selects the second entry; that entry must exist before onCreateView runs.
     */
    private int nthExam = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_exam_report_fragment2, container, false);
        context = getContext();

        mSumDesc = (WebView) view.findViewById(R.id.summeryDesc);


        String webData = GlobalVar.gExamParents.get(nthExam).getmSummeryDesc();

        mSumDesc.getSettings().setJavaScriptEnabled(true);
        mSumDesc.getSettings().setDomStorageEnabled(true);
        // Loads the summary text as an HTML document in UTF-8 with empty base and history URLs.
        mSumDesc.loadDataWithBaseURL("", webData, "text/html", "utf-8", "");

        return  view;
    }
}
