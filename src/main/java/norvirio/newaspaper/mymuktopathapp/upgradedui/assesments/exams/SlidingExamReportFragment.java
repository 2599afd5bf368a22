package norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.exams;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;

/**
 * Shows the exam report pager and passes the pass mark and gained mark on through GlobalVar.
 */
public class SlidingExamReportFragment extends Fragment {
    private Context context;
    private View view;
    TabsPagerAdapterReportExam myAdapter;
    public SlidingExamReportFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_sliding_exam_report, container, false);
        context = getContext();

        // The adapter gets the child fragment manager, as the pages live in this fragment's pager.
        ViewPager mPager = (ViewPager)view.findViewById(R.id.ExamSliderviewPagerId);
        myAdapter = new TabsPagerAdapterReportExam(getChildFragmentManager());
        mPager.setAdapter(myAdapter);

        // get from fragment arguments
        String mGotPassMark = getArguments().getString("epm");
        String mGotTotalScoredMark = getArguments().getString("etgm");
        GlobalVar.gEPassMark = mGotPassMark;
        GlobalVar.gETotalGainedMark = mGotTotalScoredMark;


        return view;
    }
}
