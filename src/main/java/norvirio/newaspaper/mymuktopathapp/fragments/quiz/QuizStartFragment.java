/*
 * Shows a lesson's quiz introduction and runs in-page quiz paging and submission. loadLessonData
 * fetches the lesson content and reads its submission info. From that it either routes to a pass
 * or fail screen or shows the start button, fills the intro labels with Bengali-digit text, and
 * turns the raw quiz list into TempQuizModel entries. Those entries back a non-swipeable
 * ViewPager2 of QuizFragment pages and a numbered tab strip. Much of the shared state lives in
 * GlobalVar: quiz texts, tempQuizModel, selectedOptionList and answerStatusList. Next and previous
 * move the pager and update tab flags, while submit scores answers against the lesson's marks,
 * posts them and then reloads the lesson data.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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

public class QuizStartFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String courseEnrollId;

    private String unitId;
    private String lesId;
    private Context mContext;
    private View view;
    private LearnerApiResponse apiResponse;
    private Button startBtnId,previousButton,nextButton, submitButton;
    private RecyclerView  pagerRV;
    private CustomTabAdapter2 customTabAdapter;
    private ViewPager2 quizVP;
    private LinearLayout quizIntroLL, quizLL;
    /**
     * Set by hasUserPassedThisExam: true once the lesson content carries non-null submission info.
     * loadLessonData uses it to decide whether the attempt limit is checked.
     */
    private Boolean hasUserSubmitted = false;
    /**
     * Attempt count read from submission info; it keeps its previous value when a later response
     * has no submission info.
     */
    private int totalQuizAttempted = 0;
    private boolean isAlreadyCompleted = false;
    private TextView titleTV,titleTV2,descriptionTV,totalQuizTV,totalMarksTV,durationTV,passTV,maxRetryTV,retryTV;
    private ArrayList<CustomTabItem2> tabItems;
    private ImageView backBtnId;

    /**
     * Rebuilt on every setQuizDataToList run and shared as GlobalVar.tempQuizModel. Its size sets
     * the page count, the tab count and the last-page checks in nextBtnClickOperation.
     */
    private ArrayList<TempQuizModel> quizList;
    /**
     * Kept so setQuizPager can unregister the previous callback before registering a new one when
     * quiz data reloads after a submit.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;


    public QuizStartFragment() {
        // Required empty public constructor
    }

    /**
     * param1 becomes unitId and param2 becomes lesId in onCreate. Both are forwarded to
     * QuizHostFragment, and lesId also keys the lesson-content request.
     */
    public static QuizStartFragment newInstance(String param1, String param2) {
        QuizStartFragment fragment = new QuizStartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay null.
        if (getArguments() != null) {
            unitId = getArguments().getString(ARG_PARAM1);
            lesId = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mContext = getActivity();
        view = inflater.inflate(R.layout.fragment_start_quiz_host, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound first because the response callback and the click listeners both
        // dereference them, and the Retrofit service must exist before loadLessonData enqueues its
        // call.
        initializeIds();
        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);
        loadLessonData();
        setClickListeners();
    }



    private void loadLessonData() {

        // Asynchronous: the callback fills the labels and builds the pager later, on the main
        // thread as Retrofit delivers callbacks on Android.
        apiResponse.getLessonContent(GlobalVar.gReplacingToken, lesId).enqueue(new Callback<ContentModel>() {
            @Override
            public void onResponse(Call<ContentModel> call, Response<ContentModel> response) {
                if (response.isSuccessful()){
                    ContentModel responseData = response.body();

                    // Content that is not a quiz is ignored, leaving the intro labels and pager
                    // untouched.
                    if (responseData.getData().getContentType().equals("quiz")){
                        GlobalVar.quizTitle = responseData.getData().getTitle();
                        GlobalVar.quizDescription = responseData.getData().getDescription();
                        // Counts go through convertEngDigitToBanglaDigit, which trims a trailing
                        // ".0", so a total of 10.0 is shown as ১০ followed by a fixed suffix.
                        GlobalVar.quizQuestion = convertEngDigitToBanglaDigit(responseData.getData().getTotalQuizData().toString()) + " টি";
                        GlobalVar.quizMarks = convertEngDigitToBanglaDigit(responseData.getData().getTotalQuizMarks().toString());
                        GlobalVar.quizDuration = convertEngDigitToBanglaDigit(responseData.getData().getDuration()) + " মিনিট";
                        // A null or empty pass mark converts to an empty string, leaving just "%",
                        // which the check further down replaces with dashes.
                        GlobalVar.quizPass = convertEngDigitToBanglaDigit(responseData.getData().getMoreDataInfo().getPassMark()) + "%";
                        GlobalVar.quizMaxRetry = convertEngDigitToBanglaDigit(responseData.getData().getMoreDataInfo().getAttempt().toString()) + " বার";
                        // hasUserPassedThisExam must run before the retry label is built because
                        // it sets totalQuizAttempted and hasUserSubmitted as side effects.
                        if (hasUserPassedThisExam(responseData)){
                            GlobalVar.quizRetry = convertEngDigitToBanglaDigit(String.valueOf(totalQuizAttempted)) + " বার";
                            startBtnId.setVisibility(View.GONE);
                            // A passed quiz hides start and swaps in the pass screen, but the rest
                            // of this callback still fills labels and builds the pager on this
                            // fragment.
                            loadFragment(new QuizPassFragment());

                        }
                        else {
                            GlobalVar.quizRetry = convertEngDigitToBanglaDigit(String.valueOf(totalQuizAttempted)) + " বার";
                            if (hasUserSubmitted){
                                // attempts left
                                if (responseData.getData().getMoreDataInfo().getAttempt() > totalQuizAttempted){
                                    startBtnId.setVisibility(View.VISIBLE);
                                }
                                else {
                                    // all attempts used
                                    startBtnId.setVisibility(View.GONE);
                                    Toast.makeText(mContext, "Sorry, You have used all your attempts.", Toast.LENGTH_SHORT).show();

                                    Fragment fragment = new QuizFailFragment();
                                    loadFragment(fragment);
                                }

                            } else {
                                // No submission yet, so the attempt limit is not checked.
                                startBtnId.setVisibility(View.VISIBLE);
                            }


                        }


                        // Raw cast because the elements of getQuiz are reconverted through Gson
                        // inside setQuizDataToList.
                        setQuizDataToList((List) responseData.getData().getQuiz());
                        titleTV.setText(GlobalVar.quizTitle);
                        titleTV2.setText((GlobalVar.quizTitle));
                        descriptionTV.setText(GlobalVar.quizDescription);
                        totalQuizTV.setText(GlobalVar.quizQuestion);
                        totalMarksTV.setText(GlobalVar.quizMarks);
                        durationTV.setText(GlobalVar.quizDuration);
                        passTV.setText(GlobalVar.quizPass);
                        maxRetryTV.setText(GlobalVar.quizMaxRetry);
                        retryTV.setText(GlobalVar.quizRetry);

                        // A duration of 00:00:00, after digit conversion and the suffix, is shown
                        // as dashes instead.
                        if (Objects.equals(GlobalVar.quizDuration, "০০:০০:০০ মিনিট")){
                            durationTV.setText("---");
                        }

                        if (Objects.equals(GlobalVar.quizPass, "%")){
                            passTV.setText("---");
                        }

                    }
                }
                else {
                    Toast.makeText(mContext, response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ContentModel> call, Throwable t) {
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Requires the host activity to be BottomNavigationActivity, or the cast throws. Adding the
     * transaction to the back stack lets back navigation return to this quiz intro.
     */
    private void loadFragment(Fragment fragment){
        FragmentManager fm = ((BottomNavigationActivity) mContext).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack("QuizStartFragment").replace(R.id.frame_layout_id, fragment).commit();

    }

    /**
     * Returns true only when submission info is present, converts to SubmitInfoModel and has
     * status 1. Missing info gives false with hasUserSubmitted cleared, while a syntax error
     * inside the conversion gives false with hasUserSubmitted left true.
     */
    private boolean hasUserPassedThisExam(ContentModel responseData) {
        boolean result = true;
        try {
            Object object = responseData.getData().getSubmitinfo();

            if (object != null){
                hasUserSubmitted = true;
                try {
                    JsonObject jsonObject;

                    // Round-trips the untyped submission object through a Gson tree so it can be
                    // read as SubmitInfoModel, whatever concrete type the earlier parse gave it.
                    jsonObject = new Gson().toJsonTree(object).getAsJsonObject();

                    SubmitInfoModel submitInfoModel = new Gson().fromJson(jsonObject, SubmitInfoModel.class);

                    totalQuizAttempted = submitInfoModel.getAttempt();

                    result = submitInfoModel.getStatus() == 1;

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    result = false;
                }

            } else {
                hasUserSubmitted = false;
                result = false;

            }


        } catch (JsonSyntaxException e) {
            // currently not attempted
            e.printStackTrace();
            hasUserSubmitted = false;
            result = false;
        }

        return result;

    }

    /**
     * Strips a trailing decimal point followed only by zeros, then maps each ASCII digit to the
     * Bengali digit of the same value. "12.0" gives ১২, while "7.50" keeps its fraction and
     * becomes ৭.৫০. Any exception, such as one from a null input, yields an empty string.
     */
    private String convertEngDigitToBanglaDigit(String toString) {
        String result;
        try {
            result  = toString.replaceAll("\\.0+$", "")
                    .replaceAll("0", "০")
                    .replaceAll("1", "১")
                    .replaceAll("2", "২")
                    .replaceAll("3", "৩")
                    .replaceAll("4", "৪")
                    .replaceAll("5", "৫")
                    .replaceAll("6", "৬")
                    .replaceAll("7", "৭")
                    .replaceAll("8", "৮")
                    .replaceAll("9", "৯");

        } catch (Exception exception) {
            exception.printStackTrace();
            result = "";
        }

        return result;
    }

    /**
     * Rebuilds quizList from the server's quiz list and, on success, creates the pager and the tab
     * strip. A failure shows a toast and skips both.
     */
    private void setQuizDataToList(List<Quiz> quizList) {
        try {
            // Re-serialising to a JSON tree and reading each element back turns entries of any
            // parsed form, such as maps, into Quiz objects.
            JsonArray jsonArray = new Gson().toJsonTree(quizList).getAsJsonArray();


            List<Quiz> quizModelList = new ArrayList<>();

            for (int i = 0; i < jsonArray.size(); i++) {

                JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                Quiz quiz = new Gson().fromJson(jsonObject, Quiz.class);
                quizModelList.add(quiz);
            }

            // A fresh list, so a reload after submit does not append to the old questions.
            this.quizList = new ArrayList<>();//clear previous list

            for (Quiz model : quizModelList) {

                String optionsJsonString;
                String answersJsonString = null;
                try {
                    optionsJsonString = model.getOptions().replace('"', '"');
                } catch (Exception e) {
                    e.printStackTrace();
                    optionsJsonString = null;
                }

                try {
                    answersJsonString = model.getAnswer().replace('"', '"');
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    optionsJsonString = optionsJsonString.replace('"', '"');
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    answersJsonString = answersJsonString.replace('"', '"');
                } catch (Exception e) {
                    e.printStackTrace();
                }


                List<Object> objectList;
                List<Object> answerList;
                objectList = new ArrayList<>();
                answerList = new ArrayList<>();
                try {

                    // Options and answers arrive as JSON text. A null or malformed string leaves
                    // its list empty, so the question gets a zero-length option or answer array
                    // instead of failing.
                    objectList.addAll(new Gson().fromJson(optionsJsonString, List.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    answerList.addAll(new Gson().fromJson(answersJsonString, List.class));

                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    // Each parsed option is itself a map, and converting it back through a JSON
                    // tree yields typed QuizOption objects. An element that is not a JSON object
                    // throws here and aborts the whole build through the catch below.
                    JsonArray jsonArrayOption = new Gson().toJsonTree(objectList).getAsJsonArray();
                    QuizOption[] quizOptions = new QuizOption[jsonArrayOption.size()];
                    for (int i = 0; i < jsonArrayOption.size(); i++) {
                        JsonObject jsonObject2 = jsonArrayOption.get(i).getAsJsonObject();

                        quizOptions[i] = new Gson().fromJson(jsonObject2, QuizOption.class);
                    }
                    ///// OPTION END


                    //////////----------ANSWER START-------//////////////


                    JsonArray jsonArrayAnswer = new Gson().toJsonTree(answerList).getAsJsonArray();
                    QuizOption[] answerOptions = new QuizOption[jsonArrayAnswer.size()];
                    for (int i = 0; i < jsonArrayAnswer.size(); i++) {
                        JsonObject jsonObject2 = jsonArrayAnswer.get(i).getAsJsonObject();

                        answerOptions[i] = new Gson().fromJson(jsonObject2, QuizOption.class);
                    }
                    ///// ANSWER END

                    TempQuizModel tempQuizModel;
                    // mcq and true-false use the four-argument constructor with false. shortq,
                    // essay and numeric add a fifth true argument. Any other type passes true as
                    // the fourth. A null type fails in the switch and ends in the catch below.
                    if (Objects.equals(model.getType(), "mcq")) {
                        tempQuizModel = new TempQuizModel(model.getTitle(), quizOptions, answerOptions, false);
                    } else {
                        switch (model.getType()) {
                            case "true-false":
                                tempQuizModel = new TempQuizModel(model.getTitle(), quizOptions, answerOptions, false);
                                break;

                            case "shortq":
                                tempQuizModel = new TempQuizModel(model.getTitle(), quizOptions, answerOptions, false, true);
                                break;

                            case "essay":
                                tempQuizModel = new TempQuizModel(model.getTitle(), quizOptions, answerOptions, false, true);
                                break;

                            case "numeric":

                                tempQuizModel = new TempQuizModel(model.getTitle(), quizOptions, answerOptions, false, true);
                                break;

                            default:
                                tempQuizModel = new TempQuizModel(model.getTitle(), quizOptions, answerOptions, true);


                        }

                    }
                    this.quizList.add(tempQuizModel);

                    // one empty selection list per quiz
                    GlobalVar.selectedOptionList.clear();

                    for (int i = 0; i < this.quizList.size(); i++) {
                        GlobalVar.selectedOptionList.add(i, new ArrayList<QuizOption>());
                    }

                } catch (Exception e) {
                    Toast.makeText(mContext, "Unable to get quiz data, try again later.", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    // Returning here skips setQuizPager and setTempCustomPagerModel, so the pager
                    // and tabs stay as any earlier load left them.
                    return;
                }
            }

            // setQuizPager publishes quizList to GlobalVar and sets up the pages, then
            // setTempCustomPagerModel builds tabs sized to the same list.
            setQuizPager();

            setTempCustomPagerModel();

        } catch (Exception e) {
            Toast.makeText(mContext, "Unable to get quiz data, try again later.", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void setQuizPager() {
        // Published here so submitBtnClickOperation reads the list built by this load.
        GlobalVar.tempQuizModel = quizList;

        QuizAdapter quizAdapter = new QuizAdapter(getChildFragmentManager(), getLifecycle());
        for (int i = 0; i < quizList.size(); i ++){
            quizAdapter.addFragment(QuizFragment.newInstance(i));
        }

        quizVP.setAdapter(quizAdapter);
        // Swiping is disabled, so pages change only through the next and previous buttons, which
        // keep tab flags and button states in step.
        quizVP.setUserInputEnabled(false);
        // Keeps every question page alive off screen. With an empty quiz list, ViewPager2 rejects
        // the limit of zero and the exception reaches the outer catch in setQuizDataToList.
        quizVP.setOffscreenPageLimit(quizList.size());
        if (pageChangeCallback != null) {
            quizVP.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);


                // Both page-change events refresh the whole adapter.
                quizAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                quizAdapter.notifyDataSetChanged();

            }
        };
        quizVP.registerOnPageChangeCallback(pageChangeCallback);

        // The pager starts on the first page, so there is nothing to go back to.
        previousButton.setEnabled(false);// previous button disable first

    }

    /**
     * Tabs are labelled 1 to n, and only the first is built with its last flag true, matching the
     * pager starting on page 0.
     */
    private void setTempCustomPagerModel() {
        tabItems = new ArrayList<>();
        for (int i = 0; i < quizList.size(); i++) {
            if (i  == 0){
                tabItems.add(new CustomTabItem2(i+1+ "", false, true));
            } else  {
                tabItems.add(new CustomTabItem2(i+1+ "", false, false));
            }
        }

        setCustomTabRv();
    }

    private void setClickListeners() {
        startBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces this fragment with the quiz host through loadFragment, so back returns
                // to this intro.
                loadFragment(QuizHostFragment.newInstance(unitId, lesId, "0", 5, courseEnrollId, "aaaa"));
            }
        });
        

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int index_value = quizVP.getCurrentItem();
                nextBtnClickOperation(index_value);

            }
        });


        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index_value = quizVP.getCurrentItem();

                try {
                    // Updates the tab flags for the page being moved to. At page 0 the index is
                    // -1, so the final lookup throws after the visited flags were updated, and the
                    // exception is swallowed.
                    updateTabItems(index_value - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (index_value > 0) {
                    quizVP.setCurrentItem(index_value - 1); // index -1
                    nextButton.setEnabled(true);
                }

                // Example: from page 1 the pager moves to page 0 and previous is disabled. At page
                // 0 nothing moves and previous stays disabled.
                if (index_value < 2) {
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
                // Delegates to the activity's back handling.
                getActivity().onBackPressed();

            }
        });

    }

    /**
     * Scores the answers locally and posts the result. It relies on
     * GlobalVar.enrolledCourseSyllabus and the selected syllabus and lesson positions pointing at
     * this quiz's lesson, and on answerStatusList holding one flag per question in order.
     */
    private void submitBtnClickOperation() {
        ArrayList<TempQuizModel> quizList = GlobalVar.tempQuizModel;
        ArrayList<ArrayList<QuizOption>> userOption = GlobalVar.selectedOptionList;
        List<Syllabus> enrolledCourseSyllabus = GlobalVar.enrolledCourseSyllabus;

        int currentSyllabusIndex = GlobalVar.selectedSyllabusPosition;
        int currentLessonIndex = GlobalVar.selectedLessonPosition;

        Lesson lesson = enrolledCourseSyllabus.get(currentSyllabusIndex).getLessons().get(currentLessonIndex);
        String lesson_quiz_marks = lesson.getContent().getQuizMarks().toString();
        String lesson_quiz_data = lesson.getContent().getQuizData().toString();
        String total_quiz_marks = lesson.getContent().getTotalQuizMarks().toString();
        String lesson_id = lesson.getId();

        // Turns the printed mark and quiz-id lists into string arrays. A mark value printed as
        // ["2,3"] gives "2" and "3", and ids printed as [11,12] give "11" and "12".
        String[] lessonMarksArr = lesson_quiz_marks.replace("[\"", "")
                .replace("\"]", "").split(",");

        String[] lessonQuizDataArr = lesson_quiz_data.replace("[", "")
                .replace("]", "").split(",");


        String[] lessonGivenMarks = new String[lessonMarksArr.length];
        ArrayList<Boolean> answerBooleanList = GlobalVar.answerStatusList;

        JsonObject jsonObject = new JsonObject();
        int index = -1;

        // Marks and ids are paired by index, so differing counts stop the submit before anything
        // is sent.
        if (lessonMarksArr.length != lessonQuizDataArr.length) {
            Toast.makeText(getContext(), "Question Error.", Toast.LENGTH_SHORT).show();
            return;
        }
        double finalCalculatedMarks = 0.0;
        // Maps each quiz id to its answer flag and adds the mark of each correct answer. Marks 2
        // and 3 with flags true and false give 2.0, with given marks "2" and "0".
        for (boolean status : answerBooleanList) {
            index += 1;
            jsonObject.addProperty(lessonQuizDataArr[index], status);

            if (status) {
                try {
                    lessonGivenMarks[index] = lessonMarksArr[index];
                    finalCalculatedMarks += Double.parseDouble(lessonMarksArr[index]); // single question marks
                } catch (NumberFormatException numberFormatException) {
                    numberFormatException.printStackTrace();
                    lessonGivenMarks[index] = "0";
                }
            } else {
                lessonGivenMarks[index] = "0";
            }
        }


        // With a total of 5, the example gives 40.00. A total of 0 gives Infinity or NaN text.
        // Locale.US keeps a dot as the decimal separator on every device.
        double percentageCalculation = (finalCalculatedMarks / Double.parseDouble(total_quiz_marks)) * 100;

        String percentage = String.format(Locale.US, "%.2f", percentageCalculation);

        // Given marks are sent as integers. A fractional mark such as "2.5" fails integer parsing
        // and is sent as 0, as is a slot left null because fewer flags than marks were recorded.
        int[] lessonMarksFinal = new int[lessonMarksArr.length];
        for (int i = 0; i < lessonMarksFinal.length; i++) {

            try {
                lessonMarksFinal[i] = Integer.parseInt(lessonGivenMarks[i]);
            } catch (NumberFormatException exception) {
                exception.printStackTrace();
                lessonMarksFinal[i] = 0;
            }


        }


        int[] lessonDataFinal;
        lessonDataFinal = new int[lessonQuizDataArr.length];
        for (int i = 0; i < lessonQuizDataArr.length; i++) {
            // Quiz ids are parsed without a guard, so a non-numeric id throws
            // NumberFormatException out of the click handler.
            lessonDataFinal[i] = Integer.parseInt(lessonQuizDataArr[i]);
        }

        String total_get_marks = String.valueOf(finalCalculatedMarks);


        // Arrays.toString sends the int arrays as text like "[2, 0]" and "[11, 12]".
        // total_get_marks is the double's text, such as "2.0".
        apiResponse.submitQuiz(GlobalVar.gReplacingToken,
                jsonObject.toString(),
                percentage,
                total_get_marks,
                Arrays.toString(lessonMarksFinal),
                Arrays.toString(lessonDataFinal),
                "quiz",
                lesson_id
        ).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.isSuccessful()) {
                    JsonObject responseData = response.body();
                    Boolean status = responseData.get("status").getAsBoolean();
                    String message = responseData.get("message").getAsString();

                    Toast.makeText(mContext, message + "", Toast.LENGTH_SHORT).show();

                    // On success the intro layout is shown again and loadLessonData runs again,
                    // which re-reads the attempt count and may route to the pass or fail screen.
                    quizIntroLL.setVisibility(View.VISIBLE);
                    quizLL.setVisibility(View.GONE);

                    loadLessonData();


                } else {
                    Toast.makeText(getContext(), "Something went wrong, " + response.code(), Toast.LENGTH_SHORT).show();


                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(getContext(), "Something went wrong, " + t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();


            }
        });


    }

    // on next button clicked
    private void nextBtnClickOperation(int index_value) {
        // Example with four questions: from page 2 the pager moves to page 3 and next is disabled,
        // since 2 equals size minus 2. The submit branch runs only on a last-page click, which
        // with a single question is page 0. There, updateTabItems throws after updating visited
        // flags, and the exception is swallowed.
        try {
            updateTabItems(index_value + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (index_value < quizList.size() - 1) {
            previousButton.setEnabled(true);
            quizVP.setCurrentItem(index_value + 1);
        }

        if (index_value == quizList.size() - 2) {
            nextButton.setEnabled(false);
        }

        if (index_value == quizList.size() - 1) {
            nextButton.setEnabled(false);
            submitButton.setEnabled(true);

        }
        customTabAdapter.notifyDataSetChanged();
    }


    /**
     * For each question, a non-empty selection list marks its tab visited, while an empty list
     * makes get(0) throw and the catch clears both flags. The tab at index size then becomes
     * current, and an index outside the tabs throws to the caller.
     */
    private void updateTabItems(int size) {

        ArrayList<ArrayList<QuizOption>> answerList = GlobalVar.selectedOptionList;
        for (int i = 0; i < answerList.size(); i++) {
            try {
                if (answerList.get(i).get(0).equals("")) {
                    tabItems.get(i).setVisited(false);
                    tabItems.get(i).setCurrent(false);

                } else {
                    tabItems.get(i).setVisited(true);
                }
            }
            catch (Exception e){
                tabItems.get(i).setVisited(false);
                tabItems.get(i).setCurrent(false);

                e.printStackTrace();
            }
        }

        tabItems.get(size).setCurrent(true);


    }

    /**
     * Horizontal strip whose adapter holds the same tabItems list that updateTabItems changes, so
     * notifyDataSetChanged in the button handlers redraws the new flags.
     */
    private void setCustomTabRv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        pagerRV.setLayoutManager(linearLayoutManager);
        customTabAdapter = new CustomTabAdapter2(mContext, tabItems);

        pagerRV.setAdapter(customTabAdapter);

    }

    private void initializeIds() {
        // Looks views up in the layout stored by onCreateView, so it must run after that method
        // has set the view field.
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

    private void setQuizTempModel(){

    }

}
