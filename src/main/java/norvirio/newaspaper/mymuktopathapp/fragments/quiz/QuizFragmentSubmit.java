package norvirio.newaspaper.mymuktopathapp.fragments.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;

/**
 * The page after a My Page quiz's last question. Submitting ends the quiz's countdown
 * (GlobalVar.gTimerForQuizSubmit) now, which sends the answers as the end of the time does.
 */
public class QuizFragmentSubmit extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_submit, container, false);
        Button submitButton = view.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(v -> {
            submitButton.setEnabled(false);
            GlobalVar.gTimerForQuizSubmit.cancel();
            GlobalVar.gTimerForQuizSubmit.onFinish();
        });
        return view;
    }
}
