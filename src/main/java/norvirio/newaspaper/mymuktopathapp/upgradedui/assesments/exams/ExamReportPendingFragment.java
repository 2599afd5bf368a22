/*
 * Shows the result screen for a pending exam result. The screen has a pending clock icon, a fixed
 * Bengali status message, an empty congratulations line, and the total mark from
 * GlobalVar.gETotalGainedMark. Its single button leaves the exam flow by putting the my-page
 * fragment into frame_layout_id.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.exams;

import android.content.Context;
import android.os.Bundle;
import androidx.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.MyPageFragment;

public class ExamReportPendingFragment extends Fragment {
    private TextView mPercentageTextView;
    private TextView passOrFailText;
    private TextView congratzTextView;
    private TextView passMarkTextview;
    private View view;
    private Context context;
    private ImageView passOrFailImage;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view=inflater.inflate(R.layout.fragment_exam_report_pending, container,false);

        context=getContext();

        passOrFailImage=view.findViewById(R.id.passOrFailIcon);

        Button gobackToMyPage=view.findViewById(R.id.gobackToMyPage);

        // Uses frame_layout_id, a different container from the quizContainerId that the exam
        // fragments replace.
        gobackToMyPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPageFragment myPageFragment=new MyPageFragment();
                FragmentTransaction fragmentTransaction=getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_layout_id,myPageFragment);
                myPageFragment.setEnterTransition(new Slide(Gravity.RIGHT));
                myPageFragment.setExitTransition(new Slide(Gravity.LEFT));
                fragmentTransaction.commit();
            }
        });

        mPercentageTextView=view.findViewById(R.id.percentageTextId);
        passOrFailText=view.findViewById(R.id.passOrFailTextId);
        congratzTextView=view.findViewById(R.id.congratzId);
        passMarkTextview=view.findViewById(R.id.passMarkTvId);

        // The icon is set as the view's background rather than its image content.
        passOrFailImage.setBackgroundResource(R.drawable.pending_clock_icon);

        passOrFailText.setText("প্রশিক্ষকের কাছ থেকে ফলাফলের জন্য অপক্ষা করুন");
        // Cleared so that no congratulation text appears for a pending result.
        congratzTextView.setText("");


        // Shows the shared total exactly as stored, with no Bengali digit conversion and no
        // percentage sign; a null total leaves the view empty.
        mPercentageTextView.setText(GlobalVar.gETotalGainedMark);

        return view;
    }


}
