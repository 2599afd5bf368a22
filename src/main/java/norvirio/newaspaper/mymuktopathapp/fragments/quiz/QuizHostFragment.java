/*
 * Shows one lesson's quiz: it fetches the lesson content, fills an intro screen with counts,
 * marks, duration, pass mark and retry figures written in Bengali digits, and then either sends
 * the learner to a pass or fail fragment or lets them start. Starting shows a ViewPager2 with one
 * page per question and a numbered tab strip, both moved only by the previous and next buttons.
 * Questions and per-question answer state live in GlobalVar lists whose indexes match quizList,
 * and the submit step scores from those lists. onViewCreated binds views, creates the API client,
 * loads data and wires listeners, in that order. A successful submit reloads the lesson so the
 * intro and routing reflect the new attempt.
 */
package norvirio.newaspaper.mymuktopathapp.fragments.quiz;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.activity.BottomNavigationActivity;
import norvirio.newaspaper.mymuktopathapp.Adapters.QuizAdapter;
import norvirio.newaspaper.mymuktopathapp.fragments.exam.ExamHostFragment;
import norvirio.newaspaper.mymuktopathapp.models.conten_view.ContentModel;
import norvirio.newaspaper.mymuktopathapp.models.conten_view.Quiz;
import norvirio.newaspaper.mymuktopathapp.models.conten_view.QuizOption;
import norvirio.newaspaper.mymuktopathapp.models.conten_view.SubmitInfoModel;
import norvirio.newaspaper.mymuktopathapp.models.custom_indicator.CustomTabItem2;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Lesson;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Syllabus;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempQuizModel;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.custom_tab.CustomTabAdapter2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizHostFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";
    /**
     * Unlike the numbered keys, the retry flag is stored under a descriptive key; only the
     * seven-argument factory writes it.
     */
    private static final String ARG_PARAM7 = "isRetry";


    /**
     * Identifiers and progress values received through the arguments; they are passed on unchanged
     * to QuizPassFragment when the learner has already passed.
     */
    private String unitId;
    private String lesId;
    private String progress;
    private int lessonCount;
    private String courseID;
    private String public_uuid;
    private boolean isRetry;

    /**
     * Root view kept from onCreateView so initializeIds can look up children before any other
     * setup runs.
     */
    private View view;
    private RecyclerView pagerRV;
    private Button previousButton, nextButton, submitButton, startBtnId;
    /**
     * Host activity captured in onCreateView; used for toasts and cast to BottomNavigationActivity
     * when fragments are swapped.
     */
    private Context mContext;
    private LinearLayout quizIntroLL, quizLL;
    private TextView titleTV, descriptionTV, passTV, totalQuizTV, totalMarksTV, durationTV, maxRetryTV, retryTV, titleTV2;
    private ImageView backBtnId;


    private CustomTabAdapter2 customTabAdapter;
    private ArrayList<CustomTabItem2> tabItems;
    private LearnerApiResponse apiResponse;

    private ArrayList<TempQuizModel> quizList;
    private ViewPager2 quizVP;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Written by hasUserPassedThisExam on each load; true once the server reports any earlier
     * submission, which turns on the attempt-limit check.
     */
    private Boolean hasUserSubmitted = false;
    /**
     * Attempt count parsed from the submission info; stays at its previous value when no
     * submission exists or parsing fails.
     */
    private int totalQuizAttempted = 0;
    private boolean isAlreadyCompleted = false;


    public QuizHostFragment() {
    }

    /**
     * Builds the fragment without the retry flag, so onCreate reads isRetry as false.
     */
    public static QuizHostFragment newInstance(String param1, String param2, String param3,
                                               int param4, String param5, String param6) {
        QuizHostFragment fragment = new QuizHostFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putInt(ARG_PARAM4, param4);
        args.putString(ARG_PARAM5, param5);
        args.putString(ARG_PARAM6, param6);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the six-argument factory but also stores the retry flag; passing true lets a learner
     * who already passed open the quiz again instead of being routed to the pass screen.
     */
    public static QuizHostFragment newInstance(String param1, String param2, String param3,
                                               int param4, String param5, String param6, boolean param7) {
        QuizHostFragment fragment = new QuizHostFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putInt(ARG_PARAM4, param4);
        args.putString(ARG_PARAM5, param5);
        args.putString(ARG_PARAM6, param6);
        args.putBoolean(ARG_PARAM7, param7);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default (null strings, zero count, isRetry
        // false).
        if (getArguments() != null) {
            unitId = getArguments().getString(ARG_PARAM1);
            lesId = getArguments().getString(ARG_PARAM2);
            progress = getArguments().getString(ARG_PARAM3);
            lessonCount = getArguments().getInt(ARG_PARAM4);
            courseID = getArguments().getString(ARG_PARAM5);
            public_uuid = getArguments().getString(ARG_PARAM6);
            try {
                // getBoolean returns the given default of false when the key is absent, which is
                // the case for the six-argument factory.
                isRetry = getArguments().getBoolean(ARG_PARAM7, false);
            } catch (Exception e) {
                e.printStackTrace();
                isRetry = false;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mContext = getActivity();
        // The inflated root is also stored in the view field, because initializeIds reads from
        // that field and not from the onViewCreated parameter.
        return view = inflater.inflate(R.layout.fragment_quiz_host, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound first: both the load callback and the listeners write to these
        // fields.
        initializeIds();
        // The API client has to exist before loadLessonData enqueues its request; it is created
        // again each time the view is created.
        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);
        loadLessonData();
        setClickListeners();
    }

    private void loadLessonData() {
        // Asynchronous request; everything below runs on the response, after onViewCreated has
        // returned, and is run again after each successful submit.
        apiResponse.getLessonContent(GlobalVar.gReplacingToken, lesId)
                .enqueue(new Callback<ContentModel>() {
                    @Override
                    public void onResponse(Call<ContentModel> call, Response<ContentModel> response) {
                        // The response can arrive after the view is destroyed; without this return
                        // the view updates below would act on a view that is no longer shown.
                        if (getView() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            ContentModel contentModel = response.body();
                            String cType = contentModel.getData().getContentType();
                            // Only content of type quiz is handled; any other type just shows a
                            // toast and leaves the intro empty.
                            if (cType.equals("quiz")) {
                                GlobalVar.quizTitle = contentModel.getData().getTitle();
                                GlobalVar.quizDescription = contentModel.getData().getDescription();
                                //check if total quiz data is NULL
                                try {
                                    String tQuiz = contentModel.getData().getTotalQuizData().toString();
                                    tQuiz = convertEngDigitToBanglaDigit(tQuiz);
                                    // Example: a total of 5 becomes "৫" and then gets the unit
                                    // suffix appended.
                                    tQuiz = tQuiz + " টি";
                                    GlobalVar.quizQuestion = tQuiz;
                                } catch (Exception e) {
                                    GlobalVar.quizQuestion = "";
                                    e.printStackTrace();
                                }
                                //check if total quiz marks data is NULL
                                try {
                                    String tQuizMarks = contentModel.getData().getTotalQuizMarks().toString();
                                    tQuizMarks = convertEngDigitToBanglaDigit(tQuizMarks);
                                    GlobalVar.quizMarks = tQuizMarks;
                                } catch (Exception e) {
                                    GlobalVar.quizMarks = "";
                                    e.printStackTrace();
                                }
                                //check if duration data is NULL
                                try {
                                    String duration = contentModel.getData().getDuration();
                                    duration = convertEngDigitToBanglaDigit(duration);
                                    duration = duration + " মিনিট";
                                    GlobalVar.quizDuration = duration;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                //check if pass mark data is NULL
                                try {
                                    String passM = contentModel.getData().getMoreDataInfo().getPassMark();
                                    passM = convertEngDigitToBanglaDigit(passM);
                                    // A missing pass mark falls into the catch, which stores "%"
                                    // alone; that exact value is replaced by "---" further down.
                                    passM = passM + "%";
                                    GlobalVar.quizPass = passM;
                                } catch (Exception e) {
                                    GlobalVar.quizPass = "%";
                                    e.printStackTrace();
                                }
                                try {
                                    String maxRetry = contentModel.getData().getMoreDataInfo().getAttempt().toString();
                                    maxRetry = convertEngDigitToBanglaDigit(maxRetry);
                                    maxRetry = maxRetry + " বার";
                                    GlobalVar.quizMaxRetry = maxRetry;
                                } catch (Exception e) {
                                    GlobalVar.quizMaxRetry = "";
                                    e.printStackTrace();
                                }

                                // hasUserPassedThisExam is always evaluated first, so
                                // hasUserSubmitted and totalQuizAttempted are refreshed before
                                // either branch formats the attempt count. The pass screen is
                                // skipped when isRetry is true.
                                if (hasUserPassedThisExam(contentModel) && !isRetry) {
                                    //user already passed this quiz
                                    String pass = convertEngDigitToBanglaDigit(String.valueOf(totalQuizAttempted));
                                    pass = pass + " বার";
                                    GlobalVar.quizRetry = pass;
                                    startBtnId.setVisibility(View.GONE);
                                    // Forwards the original identifiers plus an isQuiz flag so the
                                    // pass screen receives the same lesson context this fragment
                                    // got.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("unitId", unitId);
                                    bundle.putString("lesId", lesId);
                                    bundle.putString("progress", progress);
                                    bundle.putInt("lessonCount", lessonCount);
                                    bundle.putString("courseID", courseID);
                                    bundle.putString("public_uuid", public_uuid);
                                    bundle.putBoolean("isQuiz", true);
                                    QuizPassFragment nextQuiz = new QuizPassFragment();
                                    nextQuiz.setArguments(bundle);
                                    loadFragment(nextQuiz);
                                } else {
                                    //user has not passed yet or is retrying this quiz
                                    String pass = convertEngDigitToBanglaDigit(String.valueOf(totalQuizAttempted));
                                    pass = pass + " বার";
                                    GlobalVar.quizRetry = pass;
                                    if (hasUserSubmitted) {
                                        // Example: with an allowed attempt count of 3, two used
                                        // attempts keep Start visible; after the third, 3 > 3 is
                                        // false, so Start is hidden and the fail screen replaces
                                        // this fragment.
                                        if (contentModel.getData().getMoreDataInfo().getAttempt() > totalQuizAttempted) {
                                            startBtnId.setVisibility(View.VISIBLE);
                                        } else {
                                            startBtnId.setVisibility(View.GONE);
                                            Toast.makeText(mContext, "Sorry, You have used all your attempts.", Toast.LENGTH_SHORT).show();
                                            loadFragment(new QuizFailFragment());
                                        }
                                    } else {
                                        startBtnId.setVisibility(View.VISIBLE);
                                    }
                                }

                                // Runs in both branches, so the pager and tabs are built even when
                                // the view is being replaced by the pass or fail screen.
                                setQuizDataToList(contentModel.getData().getQuiz());
                                titleTV.setText(GlobalVar.quizTitle);
                                titleTV2.setText(GlobalVar.quizTitle);
                                descriptionTV.setText(GlobalVar.quizDescription);
                                totalQuizTV.setText(GlobalVar.quizQuestion);
                                totalMarksTV.setText(GlobalVar.quizMarks);
                                durationTV.setText(GlobalVar.quizDuration);
                                passTV.setText(GlobalVar.quizPass);
                                maxRetryTV.setText(GlobalVar.quizMaxRetry);
                                retryTV.setText(GlobalVar.quizRetry);
                                // Compares against a zero duration as it looks after digit
                                // conversion and the suffix, and shows "---" in its place.
                                if (Objects.equals(GlobalVar.quizDuration, "০০:০০:০০.০০০০০০ মিনিট")) {
                                    durationTV.setText("---");
                                }
                                if (Objects.equals(GlobalVar.quizPass, "%")) {
                                    passTV.setText("---");
                                }
                            } else {
                                Toast.makeText(mContext, "This is not a quiz", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, response.message(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ContentModel> call, Throwable t) {
                        // Network or parsing failure: only a toast is shown and the intro fields
                        // stay as they were.
                        Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Requires the host to be BottomNavigationActivity, or the cast throws.
     * commitAllowingStateLoss lets the swap happen even if the response arrives after the activity
     * saved its state, at the cost of the change not being restored if the state is later rebuilt.
     */
    private void loadFragment(Fragment fragment) {
        ((BottomNavigationActivity) mContext).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_layout_id, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Returns true only when submission info exists and its status equals 1. As side effects it
     * sets hasUserSubmitted and totalQuizAttempted, which loadLessonData reads right after the
     * call.
     */
    private boolean hasUserPassedThisExam(ContentModel contentModel) {
        try {
            try {
                // The submission info is read as a plain Object, so it is turned back into a JSON
                // tree before being mapped to a typed model.
                Object obj = contentModel.getData().getSubmitinfo();
                if (obj == null) {
                    hasUserSubmitted = false;
                    return false;
                } else {
                    hasUserSubmitted = true;
                    // Stays -1 if both parsing paths fail, which makes the method return false
                    // while hasUserSubmitted is still true.
                    int status = -1;
                    try {
                        JsonObject jv = new Gson().toJsonTree(obj).getAsJsonObject();
                        try {
                            SubmitInfoModel model = new Gson().fromJson(jv, SubmitInfoModel.class);
                            totalQuizAttempted = model.getAttempt();
                            status = model.getStatus();
                        } catch (JsonSyntaxException e) {
                            // Fallback path: reads attempt and status straight from the JSON
                            // fields when mapping to SubmitInfoModel fails.
                            try {
                                e.printStackTrace();
                                totalQuizAttempted = jv.get("attempt").getAsInt();
                                status = jv.get("status").getAsInt();
                            } catch (JsonSyntaxException jse) {
                                jse.printStackTrace();
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    return status == 1;
                }
            } catch (JsonSyntaxException jse) {
                jse.printStackTrace();
                hasUserSubmitted = false;
                return false;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            hasUserSubmitted = false;
            return false;
        }
    }

    /**
     * Swaps each ASCII digit for its Bengali digit, then drops a trailing ".০", which is what a
     * whole Double prints as. Example: "10.0" becomes "১০.০" and then "১০". A null input throws
     * inside the try, and the method returns an empty string.
     */
    private String convertEngDigitToBanglaDigit(String totalQuiz) {
        try {
            totalQuiz = totalQuiz.replaceAll("0", "০");
            totalQuiz = totalQuiz.replaceAll("1", "১");
            totalQuiz = totalQuiz.replaceAll("2", "২");
            totalQuiz = totalQuiz.replaceAll("3", "৩");
            totalQuiz = totalQuiz.replaceAll("4", "৪");
            totalQuiz = totalQuiz.replaceAll("5", "৫");
            totalQuiz = totalQuiz.replaceAll("6", "৬");
            totalQuiz = totalQuiz.replaceAll("7", "৭");
            totalQuiz = totalQuiz.replaceAll("8", "৮");
            totalQuiz = totalQuiz.replaceAll("9", "৯");
            // The pattern is anchored at the end, so only a final ".০" is removed; "2.50" stays
            // "২.৫০".
            totalQuiz = totalQuiz.replaceAll("\\.০$", "");
            return totalQuiz;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Rebuilds each question through Gson into a Quiz, parses its options and answer fields as
     * JSON arrays of QuizOption objects, and wraps each question in a TempQuizModel according to
     * its type. Any uncaught failure in the whole chain shows one toast, and the pager is not set
     * up.
     */
    private void setQuizDataToList(List<Quiz> quiz) {
        try {
            // Goes through a JSON tree so every element is freshly mapped to Quiz, whatever
            // runtime type the list elements had.
            JsonArray qArray = new Gson().toJsonTree(quiz).getAsJsonArray();
            ArrayList<Quiz> quizData = new ArrayList<Quiz>();
            for (int i = 0; i < qArray.size(); i++) {
                JsonObject json2 = qArray.get(i).getAsJsonObject();
                Quiz qD = new Gson().fromJson(json2, Quiz.class);
                quizData.add(qD);
            }
            quizList = new ArrayList<>();
            for (Quiz q : quizData) {
                String optS = null;
                String ansS = null;
                try {
                    optS = q.getOptions().replace('"', '"');
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    ansS = q.getAnswer().replace('"', '"');
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    optS = optS.replace('"', '"');
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    ansS = ansS.replace('"', '"');
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                ArrayList<String> optionList = new ArrayList<>();
                ArrayList<String> answerList = new ArrayList<>();
                // Gson returns null for a null string, and addAll(null) throws, so a question with
                // missing options ends up with an empty option list instead of failing the whole
                // load.
                try {
                    optionList.addAll(new Gson().fromJson(optS, List.class));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    answerList.addAll(new Gson().fromJson(ansS, List.class));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The untyped lists hold generic maps, so they are turned back into a JSON tree
                // and each element is mapped into a typed QuizOption.
                JsonArray oArray = new Gson().toJsonTree(optionList).getAsJsonArray();
                QuizOption[] quizOptions = new QuizOption[oArray.size()];
                for (int i = 0; i < oArray.size(); i++) {
                    JsonObject jv = oArray.get(i).getAsJsonObject();
                    quizOptions[i] = new Gson().fromJson(jv, QuizOption.class);
                }
                JsonArray aArray = new Gson().toJsonTree(answerList).getAsJsonArray();
                QuizOption[] ansOptions = new QuizOption[aArray.size()];
                for (int i = 0; i < aArray.size(); i++) {
                    JsonObject jv = aArray.get(i).getAsJsonObject();
                    ansOptions[i] = new Gson().fromJson(jv, QuizOption.class);
                }
                TempQuizModel qTemp;
                // Types mcq and true-false get the four-argument model with false; numeric, shortq
                // and essay get the five-argument model with an extra true; any other type gets
                // the four-argument model with true. A null type passes the equals check but
                // throws in the switch, which the outer catch turns into the toast.
                if (Objects.equals(q.getType(), "mcq")) {
                    qTemp = new TempQuizModel(q.getTitle(), quizOptions, ansOptions, false);
                } else {
                    switch (q.getType()) {
                        case "numeric":
                            qTemp = new TempQuizModel(q.getTitle(), quizOptions, ansOptions
                                    , false, true);
                            break;
                        case "true-false":
                            qTemp = new TempQuizModel(q.getTitle(), quizOptions, ansOptions
                                    , false);
                            break;
                        case "shortq":
                            qTemp = new TempQuizModel(q.getTitle(), quizOptions, ansOptions
                                    , false, true);
                            break;
                        case "essay":
                            qTemp = new TempQuizModel(q.getTitle(), quizOptions, ansOptions
                                    , false, true);
                            break;
                        default:
                            qTemp = new TempQuizModel(q.getTitle(), quizOptions, ansOptions, true);
                            break;
                    }
                }
                quizList.add(qTemp);
                // The shared lists are cleared and rebuilt on every pass of the loop, so at the
                // end they hold exactly one empty selection list and one false status per
                // question, matching quizList by index.
                GlobalVar.selectedOptionList.clear();
                GlobalVar.answerStatusList.clear();
                for (int i = 0; i < quizList.size(); i++) {
                    GlobalVar.selectedOptionList.add(i, new ArrayList<>());
                    GlobalVar.answerStatusList.add(false);
                }
            }
            // The pager must be built before the tabs: both read quizList, and the tab adapter is
            // what the navigation buttons later refresh.
            setQuizPager();
            setTempCustomPagerModel();
        } catch (Exception e) {
            Toast.makeText(mContext, "Unable to get quiz data, try again later.", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void setQuizTempModel() {
    }

    private void setQuizPager() {
        // Publishes the questions through GlobalVar; each page is created only with its index, so
        // it has no other reference to quizList.
        GlobalVar.tempQuizModel = quizList;
        QuizAdapter quizAdapter = new QuizAdapter(getChildFragmentManager(), getLifecycle());
        for (int i = 0; i < quizList.size(); i++) {
            quizAdapter.addFragment(QuizFragment.newInstance(i));
        }
        quizVP.setAdapter(quizAdapter);
        // Swiping is turned off, so the page changes only through the next and previous buttons,
        // which also keep the tab strip in step.
        quizVP.setUserInputEnabled(false);
        // Keeps every question page alive so selections are not lost when moving away. An empty
        // quiz gives a limit of 0, which ViewPager2 rejects with an exception that the caller's
        // catch turns into the toast.
        quizVP.setOffscreenPageLimit(quizList.size());
        // loadLessonData runs again after each submit; removing the old callback stops callbacks
        // from stacking up on the same pager.
        if (pageChangeCallback != null) {
            quizVP.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                quizAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                quizAdapter.notifyDataSetChanged();
            }
        };
        quizVP.registerOnPageChangeCallback(pageChangeCallback);
        previousButton.setEnabled(false);
        // Example: with one question, Next stays disabled from the start; with three, Next is
        // enabled and Previous is not.
        nextButton.setEnabled(quizList.size() > 1);
    }

    /**
     * Builds one tab per question labelled from 1, for example "1", "2", "3" for three questions;
     * only the first tab gets true in the last constructor argument.
     */
    private void setTempCustomPagerModel() {
        tabItems = new ArrayList<>();
        for (int i = 0; i < quizList.size(); i++) {
            if (i == 0) {
                tabItems.add(new CustomTabItem2("" + (i + 1), false, true));
            } else {
                tabItems.add(new CustomTabItem2("" + (i + 1), false, false));
            }
        }
        setCustomTabRv();
    }

    private void setClickListeners() {
        startBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Start only switches from the intro layout to the quiz layout; the questions were
                // already loaded when the intro was filled.
                quizIntroLL.setVisibility(View.GONE);
                quizLL.setVisibility(View.VISIBLE);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentPosition = quizVP.getCurrentItem();
                nextBtnClickOperation(currentPosition);
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentPosition = quizVP.getCurrentItem();
                try {
                    // At position 0 the target is -1, so updateTabItems throws and the catch
                    // ignores it, leaving the tabs unchanged.
                    updateTabItems(currentPosition - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (currentPosition > 0) {
                    quizVP.setCurrentItem(currentPosition - 1);
                    nextButton.setEnabled(true);
                }
                // Disables Previous when moving from position 1 to 0, and also on a click at
                // position 0.
                if (currentPosition < 2) {
                    previousButton.setEnabled(false);
                }
                customTabAdapter.notifyDataSetChanged();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBtnClickOperation();
            }
        });

        backBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    private void submitBtnClickOperation() {
        // Scores the attempt from the shared GlobalVar state and the lesson selected through
        // GlobalVar syllabus and lesson positions, then sends the per-question results and totals
        // to the server.
        ArrayList<TempQuizModel> tempQuizModel = GlobalVar.tempQuizModel;
        ArrayList<ArrayList<QuizOption>> selectedOptionList = GlobalVar.selectedOptionList;
        int sPos = GlobalVar.selectedSyllabusPosition;
        int lPos = GlobalVar.selectedLessonPosition;
        List<Syllabus> syllabusList = GlobalVar.enrolledCourseSyllabus;
        Lesson lesDetails = syllabusList.get(sPos).getLessons().get(lPos);
        String quizMarksS = lesDetails.getContent().getQuizMarks().toString();
        String quizDataS = lesDetails.getContent().getQuizData().toString();
        String totalQMarks = lesDetails.getContent().getTotalQuizMarks().toString();
        String lessonID = lesDetails.getId();
        // Strips the list brackets from the printed values so they can be split on commas into
        // per-question marks and question ids.
        quizMarksS = quizMarksS.replace("[\"", "");
        quizMarksS = quizMarksS.replace("\"]", "");
        quizDataS = quizDataS.replace("[", "");
        quizDataS = quizDataS.replace("]", "");
        String[] quizMarks = quizMarksS.split(",");
        String[] quizData = quizDataS.split(",");
        String[] correctMarks = new String[quizMarks.length];
        ArrayList<Boolean> answerStatusList = GlobalVar.answerStatusList;
        JsonObject result = new JsonObject();
        // Marks and question ids are paired by index, so mismatched counts stop the submit before
        // anything is sent.
        if (quizMarks.length != quizData.length) {
            Toast.makeText(getContext(), "Question Error.", Toast.LENGTH_SHORT).show();
            return;
        }
        double rightMarks = 0;
        int counter = -1;
        // Indexes quizData and quizMarks with the answer-status index, so there must be no more
        // statuses than question ids. Example: marks 2, 3, 5 with statuses true, false, true give
        // rightMarks 7 and correct marks "2", "0", "5".
        for (Boolean answerStatus : answerStatusList) {
            counter++;
            // The result object maps each question id to whether that answer was judged correct.
            result.addProperty(quizData[counter], answerStatus);
            if (answerStatus) {
                try {
                    correctMarks[counter] = quizMarks[counter].replace("[", "").replace("]", "");
                    rightMarks = rightMarks + Double.parseDouble(correctMarks[counter]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    correctMarks[counter] = "0";
                }
            } else {
                correctMarks[counter] = "0";
            }
        }
        // Example: 7 right marks out of a total of 10 give 70.0, sent as "70.00"; Locale.US keeps
        // a dot as the decimal separator whatever the device locale.
        double percentages = ((rightMarks / Double.parseDouble(totalQMarks)) * 100);
        String p = String.format(Locale.US, "%.2f", percentages);
        int[] correctMarksInt = new int[quizMarks.length];
        for (int i = 0; i < correctMarks.length; i++) {
            try {
                // The cast drops any fraction, so a mark of 2.5 is sent as 2 in the integer list
                // but still counts as 2.5 in rightMarks.
                correctMarksInt[i] = (int) Double.parseDouble(correctMarks[i]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                correctMarksInt[i] = 0;
            }
        }
        int[] quizDataArray = new int[quizData.length];
        for (int i = 0; i < quizData.length; i++) {
            // No catch here: a question id that is not a plain integer throws and the submit is
            // abandoned.
            quizDataArray[i] = Integer.parseInt(quizData[i]);
        }
        // Arrays.toString sends the arrays as text such as "[2, 0, 5]".
        apiResponse.submitQuiz(GlobalVar.gReplacingToken, result.toString(),
                p, String.valueOf(rightMarks), Arrays.toString(correctMarksInt),
                Arrays.toString(quizDataArray), "quiz", lessonID).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject object = response.body();
                    // The status field is read but not used to branch; the server message is shown
                    // either way.
                    Boolean status = object.get("status").getAsBoolean();
                    String message = object.get("message").getAsString();
                    Toast.makeText(mContext, "" + message, Toast.LENGTH_SHORT).show();
                    quizIntroLL.setVisibility(View.VISIBLE);
                    quizLL.setVisibility(View.GONE);
                    // Clearing isRetry before the reload lets a passing submission route straight
                    // to the pass screen, and a failing one go through the attempt-limit check.
                    isRetry = false;
                    loadLessonData();
                } else {
                    Toast.makeText(mContext, "Something went wrong, " + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(mContext, "Something went wrong, " + t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Example with three questions: at 0 it moves to 1; at 1, which equals size - 2, it moves to 2
     * and disables Next. At the last index it only disables Next and enables Submit.
     */
    private void nextBtnClickOperation(int currentPosition) {
        try {
            // Tabs are updated before the page moves; at the last index the target equals the list
            // size, so updateTabItems throws and the catch ignores it.
            updateTabItems(currentPosition + 1);
        } catch (Exception e) {
            e.printStackTrace();

        }
        if (currentPosition < quizList.size() - 1) {
            previousButton.setEnabled(true);
            quizVP.setCurrentItem(currentPosition + 1);
        }
        if (currentPosition == quizList.size() - 2) {
            nextButton.setEnabled(false);
        }
        if (currentPosition == quizList.size() - 1) {
            nextButton.setEnabled(false);
            submitButton.setEnabled(true);
        }
        customTabAdapter.notifyDataSetChanged();
    }

    /**
     * Marks a tab visited when its question's selection list has a first entry, clears every
     * current flag, then sets current on the target. An index outside the tabs throws to the
     * caller, whose catch ignores it.
     */
    private void updateTabItems(int currentPosition) {
        ArrayList<ArrayList<QuizOption>> selectedOptionList = GlobalVar.selectedOptionList;
        // Loops over the shared selection list, which setQuizDataToList sized to the number of
        // questions, so it stays aligned with tabItems.
        for (int i = 0; i < selectedOptionList.size(); i++) {
            tabItems.get(i).setCurrent(false);
            try {
                if (selectedOptionList.get(i).get(0).equals("")) {
                    tabItems.get(i).setVisited(false);
                    tabItems.get(i).setCurrent(false);
                } else {
                    tabItems.get(i).setVisited(true);
                }
            } catch (Exception e) {
                //an empty selection list throws here; treat the tab as not visited
                tabItems.get(i).setVisited(false);
                tabItems.get(i).setCurrent(false);
                e.printStackTrace();
            }
        }

        tabItems.get(currentPosition).setCurrent(true);
    }

    private void setCustomTabRv() {
        // A horizontal strip; the adapter holds the same tabItems list that updateTabItems
        // changes, so notifyDataSetChanged is enough to redraw it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        pagerRV.setLayoutManager(layoutManager);
        customTabAdapter = new CustomTabAdapter2(mContext, tabItems);
        pagerRV.setAdapter(customTabAdapter);
    }

    /**
     * Needs the view field set in onCreateView; calling it earlier would fail on the null view.
     */
    private void initializeIds() {
        pagerRV = view.findViewById(R.id.pagerRV);
        quizIntroLL = view.findViewById(R.id.quizIntroLL);
        quizLL = view.findViewById(R.id.quizLL);
        startBtnId = view.findViewById(R.id.startBtnId);
        previousButton = view.findViewById(R.id.previousButton);
        nextButton = view.findViewById(R.id.nextButton);
        submitButton = view.findViewById(R.id.submitButton);
        quizVP = view.findViewById(R.id.quizVP);

        titleTV = view.findViewById(R.id.titleTV);
        titleTV2 = view.findViewById(R.id.titleTV2);
        descriptionTV = view.findViewById(R.id.descriptionTV);
        totalQuizTV = view.findViewById(R.id.totalQuizTV);
        totalMarksTV = view.findViewById(R.id.totalMarksTV);
        durationTV = view.findViewById(R.id.durationTV);
        passTV = view.findViewById(R.id.passTV);
        maxRetryTV = view.findViewById(R.id.maxRetryTV);
        retryTV = view.findViewById(R.id.retryTV);

        backBtnId = view.findViewById(R.id.backBtnId);
    }
}
