/*
 * Shows the quiz result screen: a ViewPager filled by TabsPagerAdapterReportQuiz, and a back
 * button that returns to MyPageCourseDetailFragment. The pass mark ("pm") and percentage score
 * ("tgm") arrive as arguments and are copied into GlobalVar.gPassMark and
 * GlobalVar.gTotalGainedMark.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.quiz;

import android.os.Bundle;
import androidx.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.upgradedui.other_inside_fragments.Mypage.MyPageCourseDetailFragment;

public class SlidingQuizReportFragment extends Fragment {
    TabsPagerAdapterReportQuiz myAdapter;
    private ImageView backBtnCustomId;
    private View view;


    public SlidingQuizReportFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=  inflater.inflate(R.layout.fragment_sliding_quiz_report, container, false);

        backBtnCustomId =view.findViewById(R.id.backBtnCustomId);
        backBtnCustomId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sets the same shared redirect flag as the quiz screen's back button; no timer is
                // running here, so there is nothing to cancel.
                GlobalVar.isRedirectFromContentPage = true;
                Fragment fragment = new MyPageCourseDetailFragment();
                FragmentManager manager =getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace( R.id.frame_layout_id, fragment);
                fragment.setEnterTransition(new Slide(Gravity.RIGHT));
                fragment.setExitTransition(new Slide(Gravity.LEFT));
                transaction.commit();

            }
        });


        ViewPager myViewPager = (ViewPager)view.findViewById( R.id.QuizSliderviewPagerId );
        // The adapter uses the fragment manager returned by getChildFragmentManager.
        myAdapter = new TabsPagerAdapterReportQuiz(getChildFragmentManager());
        myViewPager.setAdapter(myAdapter);

        // Arguments are required: without them getArguments() returns null and the getString call
        // throws.
        String passPercentageFromBundle = getArguments().getString("pm");
        String totalGainMarkFromBundle = getArguments().getString("tgm");
        GlobalVar.gPassMark = passPercentageFromBundle;
        GlobalVar.gTotalGainedMark = totalGainMarkFromBundle;

        return view;
    }

}
