package norvirio.newaspaper.mymuktopathapp.fragments.exams;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.transition.Slide;

import android.view.Gravity;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.exams.ExamReportPendingFragment;

/**
 * The page after a My Page exam's last question. The exam's answers wait for an instructor's
 * marking, so submitting shows the pending report.
 */
public class ExamFragmentSubmit extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_submit, container, false);
        view.findViewById(R.id.submitButton).setOnClickListener(v -> {
            ExamReportPendingFragment pending = new ExamReportPendingFragment();
            pending.setEnterTransition(new Slide(Gravity.RIGHT));
            getParentFragmentManager().beginTransaction().replace(R.id.frame_layout_id, pending).commit();
        });
        return view;
    }
}
