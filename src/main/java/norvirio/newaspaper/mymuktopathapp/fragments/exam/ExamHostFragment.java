/*
 * Hosts a single exam lesson: it fetches the lesson's content, shows an intro card with figures in
 * Bengali digits, then pages through the questions one at a time before posting the learner's
 * results. After the view is created, loadLessonData runs asynchronously. Its callback decides
 * whether to jump to a pass or fail screen or to show the start button, then converts the raw quiz
 * list into TempQuizModel items and builds the ViewPager2 pages and the numbered tab strip. Much
 * state is shared through GlobalVar: display strings, the quiz models, per-question selected
 * options and answer flags, and the enrolled syllabus read at submit time. Submitting scores the
 * answer flags against the lesson's marks and sends them, and on success reloads the lesson data
 * so the intro and attempt count refresh.
 */
package norvirio.newaspaper.mymuktopathapp.fragments.exam;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizFailFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizPassFragment;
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

/**
 * Holds both the intro card and the quiz area in one layout. The start button only toggles
 * visibility between them, so no fragment transaction happens until a pass or fail screen replaces
 * this one.
 */
public class ExamHostFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";
    /**
     * The retry flag has its own key and only the seven-argument newInstance writes it; without
     * it, onCreate falls back to false.
     */
    private static final String ARG_PARAM7 = "isRetry";


    // global initialization
    private Context mContext;
    private View view;
    /**
     * Questions converted for the pager, rebuilt on every successful load and also published as
     * GlobalVar.tempQuizModel; its size drives the pages, the tab strip and the button limits.
     */
    private ArrayList<TempQuizModel> quizList;
    /**
     * One entry per question, in the same order as quizList; updateTabItems indexes it with pager
     * positions.
     */
    private ArrayList<CustomTabItem2> tabItems;
    private LearnerApiResponse apiResponse;
    private CustomTabAdapter2 customTabAdapter;

    private RecyclerView pagerRV;
    private Button startBtnId, nextButton, previousButton, submitButton;
    private LinearLayout quizIntroLL, quizLL;
    private ViewPager2 quizVP;
    /**
     * Kept so a reload can unregister the previous callback before registering a new one;
     * otherwise each reload after a submit would add another listener.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private TextView titleTV, titleTV2, descriptionTV,
            totalQuizTV, totalMarksTV,
            durationTV, passTV, maxRetryTV, retryTV;
    private ImageView backBtnId;
    /**
     * Set by hasUserPassedThisExam to whether the lesson carries submit info; it decides whether
     * the attempt limit is checked.
     */
    private Boolean hasUserSubmitted = false;
    /**
     * Attempt count read from the submit info; it keeps its previous value when no submit info is
     * present.
     */
    private int totalQuizAttempted = 0;
    /**
     * When true, a passed result does not redirect to the pass screen, so the exam can be taken
     * again; it is cleared after a successful submit.
     */
    private boolean isRetry = false;


    // parameters
    private String unitId, lesId, progress, courseID, public_uuid;
    /**
     * Read back from the arguments and forwarded unchanged to the pass screen; lesId is also the
     * key used to fetch the lesson content.
     */
    private int lessonCount;

    /**
     * Packs the six values under param1 to param6, in the order unitId, lesson id, progress,
     * lesson count, course id and public uuid, matching how onCreate reads them back; the retry
     * flag stays unset and so reads as false.
     */
    public static ExamHostFragment newInstance(String param1, String param2,
                                               String param3, int param4,
                                               String  param5, String  param6) {
        ExamHostFragment fragment = new ExamHostFragment();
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
     * Same as the six-argument factory but also stores the retry flag, so an exam already passed
     * still opens on its intro instead of the pass screen.
     */
    public static ExamHostFragment newInstance(String param1, String param2,
                                               String param3, int param4,
                                               String  param5, String  param6,
                                               boolean param7) {
        ExamHostFragment fragment = new ExamHostFragment();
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

    /**
     * Restores the arguments; without a Bundle the fields stay null or zero. The retry read passes
     * a false default so both factories work.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            unitId    = getArguments().getString(ARG_PARAM1);
            lesId     = getArguments().getString(ARG_PARAM2);
            progress  = getArguments().getString(ARG_PARAM3);
            lessonCount  = getArguments().getInt(ARG_PARAM4);
            courseID  = getArguments().getString(ARG_PARAM5);
            public_uuid  = getArguments().getString(ARG_PARAM6);
            try {
                isRetry  = getArguments().getBoolean(ARG_PARAM7, false);
            } catch (Exception e) {
                e.printStackTrace();
                isRetry = false;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity is kept as the context for toasts, the tab adapter and the cast in
        // loadFragment.
        mContext = getActivity();
        view = inflater.inflate(R.layout.fragment_quiz_host, container, false);
        return view;
    }

    /**
     * Order matters: the view lookups must run before the request so the callback can fill the
     * widgets, and the API service must exist before loadLessonData uses it. Listeners are
     * attached at once, but the next and previous buttons depend on quizList and the tab adapter,
     * which exist only after the response is processed.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initializeIds();

        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);

        loadLessonData();
        startBtnId.setText(R.string.start_exam_string);
        setClickListeners();
    }

    // lesson data loading using retrofit
    private void loadLessonData() {
        // Retrofit's enqueue runs the request off the main thread and delivers the callback on the
        // main thread on Android, so the widgets are updated directly in it.
        apiResponse.getLessonContent(GlobalVar.gReplacingToken, lesId)
                .enqueue(new Callback<ContentModel>() {
                    @Override
                    public void onResponse(Call<ContentModel> call, Response<ContentModel> response) {
                        // The fragment's view may be gone by the time the reply arrives, so the
                        // reply is dropped rather than touching detached widgets.
                        if (getView() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            ContentModel responseBody = response.body();

                            // Only exam content is handled; any other content type leaves the
                            // screen as it is.
                            if (responseBody.getData().getContentType().equals("exam")) {
                                GlobalVar.quizTitle = responseBody.getData().getTitle();
                                GlobalVar.quizDescription = responseBody.getData().getDescription();
                                // Each figure goes through the digit converter and gets a unit
                                // suffix; a quiz count of 12, for example, becomes ১২ followed by
                                // the suffix.
                                GlobalVar.quizQuestion = convertEngDigitToBanglaDigit(responseBody.getData().getTotalQuizData().toString()) + " টি";
                                GlobalVar.quizMarks = convertEngDigitToBanglaDigit(responseBody.getData().getTotalQuizMarks().toString());
                                GlobalVar.quizDuration = convertEngDigitToBanglaDigit(
                                        responseBody.getData().getDuration()) + " মিনিট";
                                GlobalVar.quizPass = convertEngDigitToBanglaDigit(
                                        responseBody.getData().getMoreDataInfo().getPassMark()) + "%";
                                GlobalVar.quizMaxRetry = convertEngDigitToBanglaDigit(
                                        responseBody.getData().getMoreDataInfo().getAttempt().toString()) + " বার";

                                // hasUserPassedThisExam runs first in this condition, so
                                // totalQuizAttempted and hasUserSubmitted are already updated when
                                // either branch builds the retry text or checks the limit. A
                                // passed exam, unless retrying, hides the start button and
                                // replaces this screen with the pass screen, passing the same
                                // identifiers with isQuiz set to false.
                                if (hasUserPassedThisExam(responseBody) && !isRetry) {
                                    GlobalVar.quizRetry = convertEngDigitToBanglaDigit(String.valueOf(totalQuizAttempted)) + " বার";
                                    startBtnId.setVisibility(View.GONE);
                                    Bundle args = new Bundle();
                                    args.putString("unitId", unitId);
                                    args.putString("lesId", lesId);
                                    args.putString("progress", progress);
                                    args.putInt("lessonCount", lessonCount);
                                    args.putString("courseID", courseID);
                                    args.putString("public_uuid", public_uuid);
                                    args.putBoolean("isQuiz", false);

                                    QuizPassFragment quizPassFragment = new QuizPassFragment();
                                    quizPassFragment.setArguments(args);

                                    loadFragment(quizPassFragment);
                                } else {

                                    GlobalVar.quizRetry = convertEngDigitToBanglaDigit(String.valueOf(totalQuizAttempted)) + " বার";
                                    if (hasUserSubmitted) {
                                        // Attempts remain while the allowed count exceeds the used
                                        // count: with 3 allowed and 2 used the start button shows,
                                        // and with 3 used it is hidden and the fail screen
                                        // replaces this one.
                                        if (responseBody.getData().getMoreDataInfo().getAttempt() > totalQuizAttempted) {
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
                                // Runs in every exam branch, even after a pass or fail screen was
                                // requested; commit() schedules the replacement instead of running
                                // it at once, so this view still exists here.
                                setQuizDataToList(responseBody.getData().getQuiz());

                                // setting text information
                                titleTV.setText(GlobalVar.quizTitle);
                                titleTV2.setText(GlobalVar.quizTitle);
                                descriptionTV.setText(GlobalVar.quizDescription);
                                totalQuizTV.setText(GlobalVar.quizQuestion);
                                totalMarksTV.setText(GlobalVar.quizMarks);
                                durationTV.setText(GlobalVar.quizDuration);
                                passTV.setText(GlobalVar.quizPass);
                                maxRetryTV.setText(GlobalVar.quizMaxRetry);
                                retryTV.setText(GlobalVar.quizRetry);
                                // A duration of all zeros in hours, minutes and seconds form
                                // becomes exactly this converted string, and an empty pass mark
                                // leaves only the percent sign; both are shown as dashes.
                                if (Objects.equals(GlobalVar.quizDuration, "০০:০০:০০.০০০০০০ মিনিট"))
                                    durationTV.setText("---");
                                if (Objects.equals(GlobalVar.quizPass, "%"))
                                    passTV.setText("---");
                            }
                        } else
                            Toast.makeText(mContext, response.message(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure(Call<ContentModel> call, Throwable t) {
                        // Network or response conversion failures only show the error text, and
                        // the intro stays as it was.
                        Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Uses the activity's fragment manager, not the child manager, so the new screen replaces
     * whatever fills frame_layout_id in the activity. The host must be a BottomNavigationActivity,
     * or the cast throws.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = ((BottomNavigationActivity)(mContext)).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout_id, fragment).commit();
    }

    /**
     * Converts the untyped submit info into a Gson tree and then into a SubmitInfoModel; a status
     * of 1 means passed. If the typed mapping throws a syntax error, attempt and status are read
     * straight from the tree instead. As side effects it records whether any submission exists and
     * the attempt count, both of which loadLessonData relies on. Missing submit info returns false
     * with hasUserSubmitted cleared.
     */
    private boolean hasUserPassedThisExam(ContentModel responseBody) {
        try {
            Object submitInfo = responseBody.getData().getSubmitinfo();

            if (submitInfo != null) {
                hasUserSubmitted = true;
                try {
                    JsonElement jsonObject = new Gson().toJsonTree(submitInfo);
                    JsonObject jsonObject1 = jsonObject.getAsJsonObject();

                    try {
                        SubmitInfoModel submitInfoModel = new Gson().fromJson(jsonObject1, SubmitInfoModel.class);
                        totalQuizAttempted = submitInfoModel.getAttempt();
                        return (submitInfoModel.getStatus() == 1);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        totalQuizAttempted = jsonObject1.get("attempt").getAsInt();
                        return (jsonObject1.get("status").getAsInt() == 1);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            } else
                hasUserSubmitted = false;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            hasUserSubmitted = false;
        }
        return false;
    }

    /**
     * Swaps each ASCII digit for its Bengali counterpart and leaves every other character alone;
     * "2.5" becomes "২.৫" and "45%" keeps its percent sign. A null input makes the first replace
     * throw, so the empty string is returned.
     */
    private String convertEngDigitToBanglaDigit(String text) {
        String banglaDigit = "";

        try {
            String banglaText = text;
            banglaText = banglaText.replaceAll("0", "০");
            banglaText = banglaText.replaceAll("1", "১");
            banglaText = banglaText.replaceAll("2", "২");
            banglaText = banglaText.replaceAll("3", "৩");
            banglaText = banglaText.replaceAll("4", "৪");
            banglaText = banglaText.replaceAll("5", "৫");
            banglaText = banglaText.replaceAll("6", "৬");
            banglaText = banglaText.replaceAll("7", "৭");
            banglaText = banglaText.replaceAll("8", "৮");
            banglaText = banglaText.replaceAll("9", "৯");

            return banglaText;
        } catch (Exception e) {
            e.printStackTrace();
            return banglaDigit;
        }
    }

    /**
     * Each quiz is round-tripped through a Gson tree into a fresh Quiz. Its options and answers,
     * stored as JSON text, are then parsed into lists, and each element is mapped to a QuizOption.
     * The quiz type picks the TempQuizModel constructor. Unchecked failures, such as a null type
     * reaching the switch or a list element that is not a JSON object, end in the outer catch with
     * a toast, and no pager is built.
     */
    private void setQuizDataToList(List<Quiz> quizDataList) {

        final List<Quiz> quizList = quizDataList;

        try {
            JsonElement jsonElement = new Gson().toJsonTree(quizList);
            JsonArray jsonArray = jsonElement.getAsJsonArray();

            List<Quiz> list = new ArrayList<>();

            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                Quiz finalTestContentFromJson = new Gson().fromJson(jsonObject, Quiz.class);

                list.add(finalTestContentFromJson);
            }

            // setting data to quizTempModel
            this.quizList = new ArrayList<>();
            for (Quiz quizTempList : list) {
                String optionStringTemp = null;
                String answerStringTemp = null;

                // A quiz without option text keeps a null string; the parse step below then fails
                // and is caught, leaving an empty list and a zero-length option array.
                try {
                    optionStringTemp = quizTempList.getOptions();
                    optionStringTemp = optionStringTemp.replace('"', '"');
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    answerStringTemp = quizTempList.getAnswer();
                    answerStringTemp = answerStringTemp.replace('"', '"');
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    optionStringTemp = optionStringTemp.replace('"', '"');
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    answerStringTemp = answerStringTemp.replace('"', '"');
                } catch (Exception e) {
                    e.printStackTrace();
                }

                List<Object> optionsListTemp = new ArrayList<>();
                List<Object> answersListTemp = new ArrayList<>();

                // Parsing into a raw List gives Gson's generic map elements, hence the second pass
                // below that turns each element into a QuizOption.
                try {
                    optionsListTemp.addAll(new Gson().fromJson(optionStringTemp, List.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    answersListTemp.addAll(new Gson().fromJson(answerStringTemp, List.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                JsonElement jsonElement2 = new Gson().toJsonTree(optionsListTemp);
                JsonArray jsonArray2 = jsonElement2.getAsJsonArray();

                QuizOption[] optionsTemp = new QuizOption[jsonArray2.size()];

                for (int i = 0; i < jsonArray2.size(); i++) {
                    JsonObject jsonObject2 = jsonArray2.get(i).getAsJsonObject();
                    optionsTemp[i] = new Gson().fromJson(jsonObject2, QuizOption.class);
                }

                jsonElement2 = new Gson().toJsonTree(answersListTemp);
                jsonArray2 = jsonElement2.getAsJsonArray();

                QuizOption[] answersTemp = new QuizOption[jsonArray2.size()];

                for (int i = 0; i < jsonArray2.size(); i++) {
                    JsonObject jsonObject2 = jsonArray2.get(i).getAsJsonObject();
                    answersTemp[i] = new Gson().fromJson(jsonObject2, QuizOption.class);
                }

                TempQuizModel tempQuizModelTemp;

                // mcq and true-false both use the four-argument form with false. shortq and essay
                // use the five-argument form and numeric the six-argument form. Any other type
                // uses the four-argument form with true.
                if (Objects.equals(quizTempList.getType(), "mcq")) {
                    tempQuizModelTemp = new TempQuizModel(quizTempList.getTitle(), optionsTemp, answersTemp, false);
                } else {
                    switch (quizTempList.getType()) {
                        case "shortq":
                            tempQuizModelTemp = new TempQuizModel(quizTempList.getTitle(), optionsTemp, answersTemp, false, true);
                            break;
                        case "essay":
                            tempQuizModelTemp = new TempQuizModel(quizTempList.getTitle(), optionsTemp, answersTemp, false, true);
                            break;
                        case "numeric":
                            tempQuizModelTemp = new TempQuizModel(quizTempList.getTitle(), optionsTemp, answersTemp, false, true, true);
                            break;
                        case "true-false":
                            tempQuizModelTemp = new TempQuizModel(quizTempList.getTitle(), optionsTemp, answersTemp, false);
                            break;
                        default:
                            tempQuizModelTemp = new TempQuizModel(quizTempList.getTitle(), optionsTemp, answersTemp, true);
                    }
                }
                this.quizList.add(tempQuizModelTemp);

                // Both shared answer lists are rebuilt after each added question. Once the loop
                // ends they hold one empty selection and one false flag per question,
                // index-aligned with quizList, and any earlier answers are dropped on every
                // reload.
                GlobalVar.selectedOptionList.clear();
                GlobalVar.answerStatusList.clear();
                for (int i=0;i < this.quizList.size();i++) {
                    GlobalVar.selectedOptionList.add(i, new ArrayList<QuizOption>());
                    GlobalVar.answerStatusList.add(false);
                }
            }

            // setting ViewPager here
            setQuizPager();

            // temp model for custom scroller
            setTempCustomPagerModel();
        } catch (Exception e) {
            // Reached on any failure above; the caller still fills the intro text afterwards.
            Toast.makeText(mContext, "Unable to get exam data, try again later.", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Publishes quizList through GlobalVar before the pages are created, since each ExamFragment
     * is built from its index alone.
     */
    private void setQuizPager() {
        GlobalVar.tempQuizModel = quizList;

        final QuizAdapter quizAdapter = new QuizAdapter(getChildFragmentManager(), getLifecycle());

        for (int i = 0; i < quizList.size(); i++)
            quizAdapter.addFragment(ExamFragment.newInstance(i));

        quizVP.setAdapter(quizAdapter);
        // Swiping is off, so the next and previous buttons are the only way to change pages,
        // keeping the tab strip and button states in step. The offscreen limit equal to the
        // question count lets ViewPager2 keep every page instead of recreating it when it scrolls
        // away.
        quizVP.setUserInputEnabled(false);
        quizVP.setOffscreenPageLimit(quizList.size());

        // A reload after a submit builds a new adapter, so the old callback is removed first and
        // only one listener refreshes the pages.
        if (pageChangeCallback != null) {
            quizVP.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The adapter is refreshed on every page selection and on every scroll step.
                quizAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                quizAdapter.notifyDataSetChanged();
            }
        };
        quizVP.registerOnPageChangeCallback(pageChangeCallback);

        // Navigation starts on the first question: previous is disabled, and next is enabled only
        // when a second question exists.
        previousButton.setEnabled(false);
        nextButton.setEnabled(quizList.size() > 1);
    }

    /**
     * Builds the labels "1" to "n" for the numbered strip, one per question. Only the first item
     * gets true as its third argument, matching the pager starting at position zero.
     */
    private void setTempCustomPagerModel() {
        tabItems = new ArrayList<>();

        for (int i = 0; i < quizList.size(); i++) {
            if (i == 0)
                tabItems.add(new CustomTabItem2((i+1)+"",false, true));
            else
                tabItems.add(new CustomTabItem2((i+1)+"", false, false));
        }

        setCustomTabRv();
    }

    /**
     * Start only swaps the intro for the quiz area; the pager was already built when the data
     * loaded.
     */
    private void setClickListeners() {
        startBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quizIntroLL.setVisibility(View.GONE);
                quizLL.setVisibility(View.VISIBLE);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = quizVP.getCurrentItem();
                nextBtnClickOperation(currentPosition);
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = quizVP.getCurrentItem();

                try {
                    // Tab state is updated for the target page before moving. At position zero the
                    // target is -1, so the lookup throws, is caught, and nothing moves. From
                    // position 1 the pager goes to 0 and previous is disabled, because a current
                    // position below 2 means the new page is the first.
                    updateTabItems(currentPosition-1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (currentPosition > 0) {
                    quizVP.setCurrentItem(currentPosition - 1);
                    nextButton.setEnabled(true);
                }
                if (currentPosition < 2)
                    previousButton.setEnabled(false);

                // The strip is redrawn after every press because updateTabItems changes the items
                // in place.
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
                // Leaves through the activity's back handling without submitting.
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Scores the answers locally and posts the result. The lesson is looked up in the shared
     * syllabus at the selected syllabus and lesson positions, and its per-question marks and
     * question ids are parsed from their text forms. The marks and ids must split into the same
     * count, answerStatusList must not be longer than that count, and every id must parse as an
     * int.
     */
    private void submitBtnClickOperation() {
        // sending user answer here
        ArrayList<TempQuizModel> tempQuizList_ = GlobalVar.tempQuizModel;
        ArrayList<ArrayList<QuizOption>> userAnsweList_ = GlobalVar.selectedOptionList;

        List syllabusTempModelList_ = GlobalVar.enrolledCourseSyllabus;
        int selectedSyllabusPosition_ = GlobalVar.selectedSyllabusPosition;
        int selectedLessonPosition_ = GlobalVar.selectedLessonPosition;
        Lesson lesson = (Lesson) ((Syllabus) syllabusTempModelList_.get(selectedSyllabusPosition_)).getLessons().get(selectedLessonPosition_);

        String marks_ = lesson.getContent().getQuizMarks().toString();
        String quizDatas_ = lesson.getContent().getQuizData().toString();
        String totalMarks_ = lesson.getContent().getTotalQuizMarks().toString();
        String lesson_id = lesson.getId();

        final JsonObject temp = new JsonObject();
        // Brackets and quotes around the list text are stripped before splitting on commas; any
        // bracket left on a single mark is removed per item below.
        marks_ = marks_.replace("[\"", "");
        marks_ = marks_.replace("\"]", "");
        final String[] marks = marks_.split(",");
        quizDatas_ = quizDatas_.replace("[", "");
        quizDatas_ = quizDatas_.replace("]", "");
        String quizDatas[] = quizDatas_.split(",");
        // marks earned by the user for each question
        String[] userMarks = new String[marks.length];
        int marksInt[] = new int[marks.length];
        List<Boolean> userAnswerBoolList = GlobalVar.answerStatusList;

        // A count mismatch stops here with a toast, before anything is sent.
        if (marks.length != quizDatas.length) {
            Toast.makeText(getContext(), "Question Error.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Example: marks 2 and 3, flags true then false, and a total of 5. Then temp maps the
        // first id to true and the second to false, userMarks holds 2 and 0, the score is 2.0 and
        // the percentage is 40.00.
        int quizIndex = -1;
        double totalUserScore = 0;
        for(Boolean bool : userAnswerBoolList) {
            quizIndex++;
            temp.addProperty(quizDatas[quizIndex], bool);

            if (bool) {
                try {
                    userMarks[quizIndex] = marks[quizIndex].replace("[", "");
                    userMarks[quizIndex] = userMarks[quizIndex].replace("]", "");
                    // A mark that does not parse as a number counts 0 for that question.
                    totalUserScore += Double.parseDouble(userMarks[quizIndex]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    userMarks[quizIndex] = "0";
                }
            } else
                userMarks[quizIndex] = "0";
        }

        // The percentage divides by the lesson's total marks, not by the sum of the listed marks,
        // and the US locale keeps the decimal separator a dot.
        double finalPercentage = (totalUserScore/Double.parseDouble(totalMarks_))*100;
        String FINAL_PERCENTAGE_TO_SEND = String.format(Locale.US, "%.2f", finalPercentage);

        // Marks are sent as whole numbers. A fractional mark such as 1.5 fails Integer.parseInt
        // and is sent as 0 here while still counted in totalUserScore, and a question without an
        // answer flag has no userMarks entry and is also sent as 0.
        for (int i=0;i<marksInt.length;i++) {
            try {
                marksInt[i] = Integer.parseInt(userMarks[i]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                marksInt[i] = 0;
            }
        }

        int quizDatasInt[] = new int[quizDatas.length];
        for (int i=0; i<quizDatas.length; i++) {
            quizDatasInt[i] = Integer.parseInt(quizDatas[i]);
        }

        // we are ready to send our data to backend
        apiResponse.submitQuiz(
                GlobalVar.gReplacingToken,
                temp.toString(),
                FINAL_PERCENTAGE_TO_SEND,
                String.valueOf(totalUserScore),
                Arrays.toString(marksInt),
                Arrays.toString(quizDatasInt),
                "exam",
                lesson_id
        ).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A non-success code only reports the code, and the quiz stays open so the learner
                // can submit again.
                if (!response.isSuccessful()) {
                    Toast.makeText(mContext, "Something went wrong, " + response.code(), Toast.LENGTH_SHORT).show();
                    return;
                }
                JsonObject responseDataJson = response.body();
                // The reply body is expected to hold status and message fields; the message is
                // shown as it is.
                Boolean responseStatus = responseDataJson.get("status").getAsBoolean();
                String responseMessage = responseDataJson.get("message").getAsString();

                Toast.makeText(mContext, responseMessage + "", Toast.LENGTH_SHORT).show();
                // On success the intro comes back, isRetry is cleared and the lesson is reloaded,
                // so the refreshed submit info decides between the pass screen, the fail screen or
                // another attempt.
                quizIntroLL.setVisibility(View.VISIBLE);
                quizLL.setVisibility(View.GONE);
                isRetry = false;
                loadLessonData();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(mContext, "Something went wrong, " + t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Tab state is updated for the target page first; on the last question the target is past the
     * end, so the lookup throws and is caught. With 5 questions, a press at position 3 moves to 4
     * and disables next, and a press at position 4 disables next and enables submit without
     * moving.
     */
    private void nextBtnClickOperation(int currentPosition) {
        try {
            updateTabItems(currentPosition+1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (currentPosition < quizList.size() - 1) {
            previousButton.setEnabled(true);
            quizVP.setCurrentItem(currentPosition + 1);
        }
        if (currentPosition == quizList.size()-2)
            nextButton.setEnabled(false);
        if (currentPosition == quizList.size()-1) {
            nextButton.setEnabled(false);
            submitButton.setEnabled(true);
        }

        customTabAdapter.notifyDataSetChanged();
    }

    /**
     * Marks each question visited or not from the shared selections, then flags the target as
     * current. An empty selection list throws on get(0) and is caught, which marks that question
     * neither visited nor current. A target outside tabItems throws to the caller, which catches
     * it.
     */
    private void updateTabItems(int currentPosition) {
        // checking option is answered or not
        ArrayList<ArrayList<QuizOption>> selectedOption = GlobalVar.selectedOptionList;

        for (int i = 0; i < selectedOption.size(); i++) {
            try {
                if (selectedOption.get(i).get(0).equals("")) {
                    tabItems.get(i).setVisited(false);
                    tabItems.get(i).setCurrent(false);
                } else {
                    tabItems.get(i).setVisited(true);
                }
            } catch (Exception e) {
                tabItems.get(i).setVisited(false);
                tabItems.get(i).setCurrent(false);
                e.printStackTrace();
            }
        }

        tabItems.get(currentPosition).setCurrent(true);
    }

    /**
     * A horizontal strip bound to tabItems; a new adapter is created on every load, replacing the
     * previous one.
     */
    private void setCustomTabRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        pagerRV.setLayoutManager(layoutManager);

        customTabAdapter = new CustomTabAdapter2(mContext, tabItems);
        pagerRV.setAdapter(customTabAdapter);
    }

    /**
     * Must run before setClickListeners and before the load callback, since both use these fields
     * without null checks.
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

    private void setQuizTempModel() {
    }
}
