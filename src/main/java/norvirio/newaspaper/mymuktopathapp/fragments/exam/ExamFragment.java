/*
 * Shows one question of a quiz, chosen by index mParam1 from GlobalVar.tempQuizModel, and records
 * the learner's answer in shared GlobalVar lists at that same index. answerStatusList holds
 * whether each question is answered correctly, and selectedOptionList holds the options or typed
 * text for text-answer questions. A text question shows an EditText whose watcher updates this
 * state on every change. Any other question lists its options in a RecyclerView, with a single- or
 * multi-select adapter whose callbacks update a local Boolean list and recompute the status. The
 * index must be supplied through newInstance, and onViewCreated binds the views before it reads
 * the model or fills them.
 */
package norvirio.newaspaper.mymuktopathapp.fragments.exam;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.conten_view.QuizOption;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempQuizModel;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.quiz.MultiAnswerRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.quiz.SingleAnswerRecylerViewAdapter;

public class ExamFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Question index, 0 if no arguments were given; it selects the model and the slots in the
     * shared lists, and is shown to the user as mParam1 + 1.
     */
    private int mParam1;
    private String mParam2;

    private Context mContext;
    private View view;
    private int quizCount = 0;

    // TEMP QUIZ MODEL
    private TempQuizModel tempQuizModel;

    // ALL IDS.................................
    private TextView quizCountTV, questionTV;
    private RecyclerView quizOptionRV;
    private LinearLayout answerLL;
    private EditText answerET;

    public ExamFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment ExamFragment.
     */
    public static ExamFragment newInstance(int param1) {
        // The index is stored as an int so onCreate can restore it after re-creation.
        ExamFragment fragment = new ExamFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getContext();
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_quiz, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initializeIds();
        // The model is looked up after the views are bound and before setTempData uses it.
        tempQuizModel = GlobalVar.tempQuizModel.get(mParam1);
        setTempData();
        allClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Schedules a fresh layout pass of the root each time the fragment resumes.
        view.requestLayout();
    }

    private void setTempData() {
        // Builds a header like "কুইজঃ প্রশ্ন ৩/১০" for mParam1 = 2 and 10 questions; both numbers
        // pass through convertToBanglaDigit.
        quizCountTV.setText("কুইজঃ প্রশ্ন " + convertToBanglaDigit(String.valueOf(mParam1 + 1)) + "/" + convertToBanglaDigit(String.valueOf(GlobalVar.tempQuizModel.size())));

        try {
            // FROM_HTML_MODE_COMPACT exists only from API 24 (N); older devices use the
            // single-argument overload. If parsing throws, the raw question text is shown instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                questionTV.setText(Html.fromHtml(tempQuizModel.getQuestion(),
                        Html.FROM_HTML_MODE_COMPACT));
            } else {
                questionTV.setText(Html.fromHtml(tempQuizModel.getQuestion()));
            }
        }catch (Exception e){
            e.printStackTrace();
            questionTV.setText(tempQuizModel.getQuestion());
        }


        // A text question shows the input row and hides the option list.
        if (tempQuizModel.isTextAnswer()) {
            answerLL.setVisibility(View.VISIBLE);
            quizOptionRV.setVisibility(View.GONE);

            ArrayList<QuizOption> mList = new ArrayList<>();
            // A single empty QuizOption becomes this question's entry until the watcher replaces
            // it.
            mList.add(0, new QuizOption());

            try {
                // remove(index) followed by add(index) swaps the entry at mParam1. If the list has
                // no entry there, remove throws and is caught, and add still works when mParam1
                // equals the list size. For example, with size 3 and mParam1 3, the new entry is
                // appended at index 3.
                GlobalVar.selectedOptionList.remove(mParam1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                GlobalVar.selectedOptionList.add(mParam1, mList);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            answerLL.setVisibility(View.GONE);
            quizOptionRV.setVisibility(View.VISIBLE);
        }

        // The list is set up for every question, including text ones, where the RecyclerView is
        // hidden.
        setRecyclerView();
    }

    private void setRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        quizOptionRV.setLayoutManager(mLayoutManager);

        // One false per option. The list is captured by the adapter callbacks below, so selections
        // last only as long as this view; a new view starts all false.
        ArrayList<Boolean> selectedList = new ArrayList<>();
        for (int i = 0; i < tempQuizModel.getOptions().length; i++) {
            selectedList.add(i, false);
        }

        // Multi-select: the callback swaps the flag at position for isChecked, and remove plus add
        // at the same index keeps the size. For example, with 4 options, checking position 2 gives
        // [false, false, true, false].
        if (tempQuizModel.isMultiSelectable()) {

            MultiAnswerRecylerViewAdapter mAdapter = new MultiAnswerRecylerViewAdapter(mContext, tempQuizModel, mParam1,
                    (position, isChecked) -> {
                        if (isChecked) {
                            selectedList.remove(position);
                            selectedList.add(position, true);
                        } else {
                            selectedList.remove(position);
                            selectedList.add(position, false);
                        }

                        checkAnswer(selectedList);
                    });
            quizOptionRV.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } else {

            // Single-select: every flag is first reset to false and then only the tapped position
            // is set true, so at most one entry is true.
            SingleAnswerRecylerViewAdapter mAdapter = new SingleAnswerRecylerViewAdapter(mContext, tempQuizModel, mParam1, position -> {
                for (int i = 0; i < tempQuizModel.getOptions().length; i++) {
                    selectedList.remove(i);
                    selectedList.add(i, false);
                }
                selectedList.remove(position);
                selectedList.add(position, true);

                checkSingleAnswer(selectedList);
            });
            quizOptionRV.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the first selected index and marks the question correct only if that option's answer
     * string is exactly "true".
     */
    private void checkSingleAnswer(ArrayList<Boolean> selectedList) {
        QuizOption[] answerArr = tempQuizModel.getAnswer();

        if (selectedList.contains(true)) {
            int index = selectedList.indexOf(true);
            if (Objects.equals(answerArr[index].getAnswer(), "true")) {
                try {
                    // When the status list has no slot at mParam1, set throws and the value is
                    // appended instead; it lands at mParam1 only when the list size equals
                    // mParam1.
                    GlobalVar.answerStatusList.set(mParam1, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    GlobalVar.answerStatusList.add(true);
                }
            } else {
                try {
                    GlobalVar.answerStatusList.set(mParam1, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    GlobalVar.answerStatusList.add(false);
                }
            }

        }else {
            try {
                GlobalVar.answerStatusList.set(mParam1, false);
            } catch (Exception e) {
                e.printStackTrace();
                GlobalVar.answerStatusList.add(false);
            }
        }
    }

    /**
     * For multi-select questions, a selection starts the status at true, and a selected option
     * whose answer differs sets it to false. A matching option keeps it.
     */
    private void checkAnswer(ArrayList<Boolean> selectedList) {
        QuizOption[] answerArr = tempQuizModel.getAnswer();

        if (selectedList.contains(true)) {
            // This set is not guarded, so answerStatusList must already hold an entry at mParam1.
            GlobalVar.answerStatusList.set(mParam1, true);
            // The loop runs over the answer array and indexes selectedList with the same i, so the
            // two lengths must match.
            for (int i = 0; i < answerArr.length; i++) {
                QuizOption checkOption = answerArr[i];

                if (selectedList.get(i)) {

                    // A selected flag is true, so this compares the option's answer with the
                    // string "true". For example, with options 0 and 2 selected and answers
                    // "true", "false", "true", the status stays true; if option 2's answer were
                    // "false", it would become false.
                    if (Objects.equals(checkOption.getAnswer(), String.valueOf(selectedList.get(i)))) {
                        // This branch only re-writes true when the status is already true, so once
                        // a selected option has set it false, it stays false for the rest of the
                        // loop.
                        if (GlobalVar.answerStatusList.get(mParam1)) {
                            GlobalVar.answerStatusList.set(mParam1, true);
                        }
                    } else {
                        try {
                            GlobalVar.answerStatusList.set(mParam1, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }else {
            // With nothing selected, the question is marked wrong.
            try {
                GlobalVar.answerStatusList.set(mParam1, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void allClickListener() {
        answerET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ArrayList<QuizOption> mList = new ArrayList<>();
                // A new option wrapping the whole current text is built on every keystroke.
                mList.add(0, new QuizOption(s.toString()));

                // Numeric answers set true only on an exact string match. A mismatch sets the
                // status false, and the typed text is not stored. For other text answers, the
                // typed text replaces the entry at mParam1.
                if (tempQuizModel.isNumeric()) {
                    // Only the first answer entry is compared. For example, with answer "42",
                    // typing "4" sets false and typing "42" sets true.
                    if (tempQuizModel.getAnswer()[0].getAnswer().equals(s.toString())) {
                        try {
                            GlobalVar.answerStatusList.set(mParam1, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                            GlobalVar.answerStatusList.add(true);
                        }
                    } else {
                        try {
                            GlobalVar.answerStatusList.set(mParam1, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                            GlobalVar.answerStatusList.add(false);
                        }
                    }
                } else {
                    try {
                        // Same remove-then-insert swap as in setTempData, so the list size is
                        // unchanged when the slot already exists.
                        GlobalVar.selectedOptionList.remove(mParam1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        GlobalVar.selectedOptionList.add(mParam1, mList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initializeIds() {
        // These ids come from fragment_quiz.
        quizCountTV = view.findViewById(R.id.quizCountTV);
        questionTV = view.findViewById(R.id.questionTV);
        quizOptionRV = view.findViewById(R.id.quizOptionRV);
        answerLL = view.findViewById(R.id.answerLL);
        answerET = view.findViewById(R.id.answerET);
    }

    private String convertToBanglaDigit(String number) {
        // Replaces each ASCII digit with its Bengali digit and leaves every other character
        // unchanged; for example, "12" becomes "১২".
        String result = number.replace("0", "০")
                .replace("1", "১")
                .replace("2", "২")
                .replace("3", "৩")
                .replace("4", "৪")
                .replace("5", "৫")
                .replace("6", "৬")
                .replace("7", "৭")
                .replace("8", "৮")
                .replace("9", "৯");

        return result;
    }

}
