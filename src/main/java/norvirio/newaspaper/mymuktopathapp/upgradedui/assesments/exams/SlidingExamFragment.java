/*
 * Prepares the shared exam state and shows the first question page. onCreateView counts how many
 * entries of GlobalVar.gExamParents have type "multiple" and sets GlobalVar.isAllMultiple when
 * every entry does. It then starts fresh answer and attended lists and puts an ExamFragmentEachN
 * into quizContainerId with slide transitions.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.exams;

import android.content.Context;
import android.os.Bundle;
import androidx.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.R;

public class SlidingExamFragment extends Fragment {
    private Context context;
    private View view;
    private int multipleCounter = 0;

    private static final int thresholdOffsetPixels = 1;

    private static final float thresholdOffset = .5f;

    private boolean scrollStarted, checkDirection;

    public SlidingExamFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_sliding_exam, container, false);
        context = getContext();

        ArrayList<DetailDataModelCoursesDetailContents> myArrExam = GlobalVar.gExamParents;


        // The type match ignores case, so "Multiple" also counts.
        for (int i = 0; i < myArrExam.size(); i++) {
            if (myArrExam.get(i).getQtype().equalsIgnoreCase("multiple")){
                multipleCounter = multipleCounter+1;
            }
        }

        // This only ever sets the flag to true, so when some question has another type the earlier
        // value in GlobalVar is kept. An empty question list also counts as all multiple, since 0
        // equals 0.
        if (multipleCounter == myArrExam.size()){
            GlobalVar.isAllMultiple = true;
        }

        // These are new lists for each exam start, created before ExamFragmentEachN is committed,
        // so the first question page sees them empty.
        GlobalVar.answerArray = new ArrayList<>();
        GlobalVar.attendedQArray = new ArrayList<>();


        // replacing fragment
        Fragment fragment = new ExamFragmentEachN();
        FragmentManager fragmentManager= getFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        // getFragmentManager is the manager this fragment belongs to, not its child manager.
        fragmentTransaction.replace(R.id.quizContainerId, fragment);

        //for animations
        fragment.setEnterTransition(new Slide(Gravity.RIGHT));
        fragment.setExitTransition(new Slide(Gravity.LEFT));

        fragmentTransaction.commit();

        return view;
    }
}
