/*
 * Shows a quiz summary screen after a failed attempt, filling the title, marks, duration, pass
 * mark and retry counts from GlobalVar fields. Each of its three buttons leads back through the
 * activity's Back handling.
 */
package norvirio.newaspaper.mymuktopathapp.fragments.quiz;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;

public class QuizFailFragment extends Fragment {
    private TextView titleTV;
    private TextView totalQuizTV;
    private TextView totalMarksTV;
    private TextView durationTV;
    private TextView passTV;
    private TextView maxRetryTV;
    private TextView retryTV;
    private Button cancelBtn;
    private Button nextBtn;
    private ImageView backBtnId;
    private Context mContext;
    /**
     * Holds the inflated root from onCreateView; initializeIds searches it, so it must be set
     * before onViewCreated runs.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();

        return view = inflater.inflate(R.layout.fragment_quiz_fail_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, because setData and the listeners write to the fields it fills.
        initializeIds();
        setData();
        setOnClickListeners();
    }

    private void setOnClickListeners() {
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the activity's Back handling, so the back stack decides which
                // screen comes next.
                getActivity().onBackPressed();
            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        backBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    private void initializeIds() {
        titleTV = view.findViewById(R.id.titleTV);
        totalQuizTV = view.findViewById(R.id.totalQuizTV);
        totalMarksTV = view.findViewById(R.id.totalMarksTV);
        durationTV = view.findViewById(R.id.durationTV);
        passTV = view.findViewById(R.id.passTV);
        maxRetryTV = view.findViewById(R.id.maxRetryTV);
        retryTV = view.findViewById(R.id.retryTV);

        // The cancel and next buttons are bound to the views with ids downloadBtnId and shareBtnId
        // in this layout.
        cancelBtn = view.findViewById(R.id.downloadBtnId);
        nextBtn = view.findViewById(R.id.shareBtnId);
        backBtnId = view.findViewById(R.id.backBtnId);
    }

    private void setData() {
        // Values are copied once when the view is created; later changes to GlobalVar do not show
        // until the view is created again.
        titleTV.setText(GlobalVar.quizTitle);
        totalQuizTV.setText(GlobalVar.quizMarks);
        totalMarksTV.setText(GlobalVar.quizMarks);
        durationTV.setText(GlobalVar.quizDuration);
        passTV.setText(GlobalVar.quizPass);
        maxRetryTV.setText(GlobalVar.quizMaxRetry);
        retryTV.setText(GlobalVar.quizRetry);
    }
}
