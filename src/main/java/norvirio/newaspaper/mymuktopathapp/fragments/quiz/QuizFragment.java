/*
 * Shows one question of the quiz stored in GlobalVar.tempQuizModel and records the learner's
 * answer in shared global lists. The question index comes from newInstance. Text questions show an
 * input box, while option questions show a RecyclerView whose single- or multi-select adapter
 * reports taps. Taps update a per-option boolean list, which is graded into
 * GlobalVar.answerStatusList at the question's index. Typed answers are graded at once when
 * numeric and otherwise stored in GlobalVar.selectedOptionList at that index, and several paths
 * append when that slot is missing.
 */
package norvirio.newaspaper.mymuktopathapp.fragments.quiz;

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

public class QuizFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The question index into GlobalVar.tempQuizModel, also used as the slot in answerStatusList
     * and selectedOptionList; it is 0 when no arguments were given.
     */
    private int mParam1;
    private String mParam2;
    private Context mContext;
    private View view;
    private TextView quizCountTV;
    private TextView questionTV;
    private RecyclerView quizOptionRV;
    private LinearLayout answerLL;
    private EditText answerET;
    private int quizCount = 0;
    private TempQuizModel tempQuizModel;

    public QuizFragment() {
        // Required empty public constructor
    }

    public static QuizFragment newInstance(int param1) {
        QuizFragment fragment = new QuizFragment();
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
        // Inflate the layout for this fragment
        mContext = getContext();
        return view = inflater.inflate(R.layout.fragment_quiz, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeIds();

        // Caches the model for this question; every later method reads this field rather than the
        // global list.
        tempQuizModel = GlobalVar.tempQuizModel.get(mParam1);

        setTempData();
        allClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests a new layout pass of the root each time the fragment resumes.
        view.requestLayout();
    }

    private void setTempData() {
        // The counter shows the 1-based position over the total with the digits converted; for
        // example, index 2 of 10 questions yields 3/10 in Bengali digits.
        quizCountTV.setText(getString(R.string.quiz_question_string) + convertToBanglaDigit(String.valueOf(mParam1+1)) + "/" + convertToBanglaDigit(String.valueOf(GlobalVar.tempQuizModel.size())));
        //Question TV
        try {
            // API 24 and up use the flag form of fromHtml, and older releases use the one-argument
            // form. If parsing throws, the raw question string is shown instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                questionTV.setText(Html.fromHtml(tempQuizModel.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                questionTV.setText(Html.fromHtml(tempQuizModel.getQuestion()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            questionTV.setText(tempQuizModel.getQuestion());
        }
        //Check Text or Option Answer
        if(tempQuizModel.isTextAnswer()) {
            answerLL.setVisibility(View.VISIBLE);
            quizOptionRV.setVisibility(View.GONE);

            // A text question gets one empty QuizOption as its placeholder answer, which the text
            // watcher later replaces with the typed text.
            ArrayList<QuizOption> optList = new ArrayList<>();
            QuizOption quizOption = new QuizOption();
            optList.add(0, quizOption);

            try {
                // Remove followed by add at the same index acts as a replace. When the slot does
                // not exist yet, remove throws and is caught, and add at an index equal to the
                // size appends. For example, with two entries and index 2, the placeholder becomes
                // the third entry.
                GlobalVar.selectedOptionList.remove(mParam1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                GlobalVar.selectedOptionList.add(mParam1, optList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            answerLL.setVisibility(View.GONE);
            quizOptionRV.setVisibility(View.VISIBLE);
        }

        // Runs for text questions too; the list is hidden then, but its adapter is still built.
        setRecyclerView();
    }

    private void setRecyclerView() {
        // Single or Multiple Selectable or Answer
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        quizOptionRV.setLayoutManager(llm);

        // Holds one flag per option, all false at first; the adapters' callbacks change entries by
        // row index.
        ArrayList<Boolean> selection = new ArrayList<>();
        for (int i = 0; i < (tempQuizModel.getOptions()).length; i++) {
            selection.add(i, false);
        }

        if(tempQuizModel.isMultiSelectable()) {
            // In multi-select, only the tapped row's flag changes, so several flags can be true,
            // and the whole list is then regraded.
            MultiAnswerRecylerViewAdapter adapter = new MultiAnswerRecylerViewAdapter(mContext, tempQuizModel, mParam1, (line, isSelected) -> {
                if(isSelected) {
                    // Remove plus add at the same index replaces one flag in place, keeping the
                    // list length equal to the option count.
                    selection.remove(line);
                    selection.add(line, true);
                } else {
                    selection.remove(line);
                    selection.add(line, false);
                }

                checkAnswer(selection);
            });
            quizOptionRV.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            SingleAnswerRecylerViewAdapter adapter = new SingleAnswerRecylerViewAdapter(mContext, tempQuizModel, mParam1, (line) -> {

                // In single-select, all flags are cleared before the tapped row is set, so at most
                // one is true. With four options and row 2 tapped, the flags become false, false,
                // true, false.
                for (int i = 0; i < (tempQuizModel.getOptions()).length; i++) {
                    selection.remove(i);
                    selection.add(i, false);
                }
                selection.remove(line);
                selection.add(line, true);

                checkSingleAnswer(selection);

            });
            quizOptionRV.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * The answer array must line up with the options by index, and an option counts as correct
     * when its getAnswer is the string "true". Writes replace the status at mParam1; if that index
     * is missing, the status is appended at the end of the list instead.
     */
    private void checkSingleAnswer(ArrayList<Boolean> selection) {
        QuizOption[] answer = tempQuizModel.getAnswer();

        // Single Answering
        if(selection.contains(true)) {
            // With four options and row 2 selected, this checks answer[2].
            if(Objects.equals(answer[selection.indexOf(true)].getAnswer(), "true")) {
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
        }
        // Empty Answer
        else {
            try {
                GlobalVar.answerStatusList.set(mParam1, false);
            } catch (Exception e) {
                e.printStackTrace();
                GlobalVar.answerStatusList.add(false);
            }
        }
    }

    /**
     * Grades a multi-choice question from the selected options only; unselected ones leave the
     * status untouched. A selection starts the status at true, a wrong pick sets false and a
     * right pick keeps it. No selection sets false.
     */
    private void checkAnswer(ArrayList<Boolean> selection) {
        // Needs an existing slot at mParam1, since the set calls below have no append fallback.
        // The selection list must also be at least as long as the answer array.
        QuizOption[] answer = tempQuizModel.getAnswer();

        // Multi Answering
        if(selection.contains(true)) {
            GlobalVar.answerStatusList.set(mParam1, true);
            // With answers true, false, true, picking rows 0 and 2 keeps the status true. Picking
            // rows 0 and 1 turns it false at row 1.
            for (int i = 0; i < answer.length; i++) {
                QuizOption quizOption = answer[i];

                if(selection.get(i)) {
                    // true
                    if (Objects.equals(quizOption.getAnswer(), String.valueOf(selection.get(i)))) {
                        // A matching pick leaves the status as it is.
                        if (GlobalVar.answerStatusList.get(mParam1)) {
                            GlobalVar.answerStatusList.set(mParam1, true);
                        }
                    }
                    // false
                    else {
                        try {
                            GlobalVar.answerStatusList.set(mParam1, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Empty Answer
        else {
            try {
                GlobalVar.answerStatusList.set(mParam1, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void allClickListener() {
        // Grades or stores on every keystroke, so the recorded value tracks the current text.
        answerET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ArrayList<QuizOption> optList = new ArrayList<>();
                QuizOption quizOption = new QuizOption(s.toString());
                optList.add(0, quizOption);

                //Numeric Check
                if(tempQuizModel.isNumeric()) {
                    // Numeric answers are compared as exact strings with the first answer entry,
                    // so typing 42 matches a stored 42 but 042 or 42.0 do not. Nothing goes into
                    // selectedOptionList on this path.
                    if (tempQuizModel.getAnswer()[0].getAnswer().equals(s.toString())){
                        //true
                        try {
                            GlobalVar.answerStatusList.set(mParam1, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                            GlobalVar.answerStatusList.add(true);
                        }
                    } else {
                        //false
                        try {
                            GlobalVar.answerStatusList.set(mParam1, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                            GlobalVar.answerStatusList.add(false);
                        }
                    }
                } else {
                    try {
                        // This is the same replace-or-append step as in setTempData, now with the
                        // typed text instead of the empty placeholder; no grading happens here.
                        GlobalVar.selectedOptionList.remove(mParam1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        GlobalVar.selectedOptionList.add(mParam1, optList);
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
        quizCountTV = view.findViewById(R.id.quizCountTV);
        questionTV = view.findViewById(R.id.questionTV);
        quizOptionRV = view.findViewById(R.id.quizOptionRV);
        answerLL = view.findViewById(R.id.answerLL);
        answerET = view.findViewById(R.id.answerET);
    }

    /**
     * Replaces each ASCII digit with its Bengali digit, U+09E6 to U+09EF. The order of the
     * replacements does not matter, because the new characters are not ASCII digits and are never
     * replaced again.
     */
    private String convertToBanglaDigit(String textToConvert) {
        textToConvert = textToConvert.replace("0", "\u09e6");
        textToConvert = textToConvert.replace("1", "\u09e7");
        textToConvert = textToConvert.replace("2", "\u09e8");
        textToConvert = textToConvert.replace("3", "\u09e9");
        textToConvert = textToConvert.replace("4", "\u09ea");
        textToConvert = textToConvert.replace("5", "\u09eb");
        textToConvert = textToConvert.replace("6", "\u09ec");
        textToConvert = textToConvert.replace("7", "\u09ed");
        textToConvert = textToConvert.replace("8", "\u09ee");
        textToConvert = textToConvert.replace("9", "\u09ef");

        return textToConvert;
    }
}
