/*
 * Plays one video lesson of an enrolled course, counts down its duration and reports the lesson
 * complete to the server. onCreate reads the unit and lesson ids from the launching intent, binds
 * the views, requests the lesson content and builds the unit list from the syllabus held in
 * GlobalVar to work out the previous and next lessons. When the content arrives, non-video lessons
 * are handed to another activity; video lessons load into a WebView, start a countdown after any
 * instruction dialog, and check enrollment in parallel. At zero the lesson is completed directly
 * or after a quiz popup, but a completion is sent only once checkEnrollment has stored the
 * enrollment id. A successful completion updates GlobalVar, the shared CourseViewModel and the
 * lesson list.
 */
package norvirio.newaspaper.mymuktopathapp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.YouTubeConfig;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.fragments.exam.ExamHostFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizHostFragment;
import norvirio.newaspaper.mymuktopathapp.models.conten_view.ContentModel;
import norvirio.newaspaper.mymuktopathapp.models.conten_view.ContentModelList;
import norvirio.newaspaper.mymuktopathapp.models.conten_view.Quiz;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Lesson;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Syllabus;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempChildLessonModel;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempParentLessonModel;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.lesson_list.ParentCourseRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.viewmodel.CourseViewModel;
import norvirio.newaspaper.mymuktopathapp.viewmodel.SingletonCourseViewModelFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timerx.Timer;
import timerx.TimerBuilder;

/**
 * Hosts a single lesson screen. Extending YouTubeBaseActivity is what allows the YouTubePlayerView
 * from the layout to be initialized in initializeYoutube; the lesson video itself is loaded into
 * the WebView by loadYoutubeVideo.
 */
public class CourseContentActivity extends YouTubeBaseActivity {

    private Context mContext;
    private View view;
    private WebView docWebViewId;
    private Button completeBtn, nextBtn, previousBtn;
    private ImageView backBtnId, switchIV, likeIV, dislikeIV;
    private YouTubePlayerView mToutubeWebView;
    private Dialog dialog;
    private TextView timerTV, courseDetailsTV, lessonNameTV, courseNameTV, likeTV, dislikeTV;
    private LinearLayout detailsLL, lessonFixedLL, feedbackLL;
    /**
     * quizCount is the zero-based index of the question the quiz popup shows, kept across popups
     * so next and previous move through quizList; lessonCount comes from the intent and is the
     * course-wide divisor for progress, while thisUnitLessonCount, set by setSyllabusData, is the
     * divisor for the current unit.
     */
    private int quizCount = 0, quizTotalCount = 0, lessonCount, thisUnitLessonCount;
    /**
     * Embed prefix to which loadYoutubeVideo appends the bare video id left in eCode.
     */
    private String YOUTUBE_VIDEO_URL = "https://www.youtube.com/embed/";
    private RecyclerView lessonRV;
    /**
     * isPlayListShowing starts true, matching the lesson list being visible; isZeroTimer is set
     * true by setTimer when there is no countdown to run, and checkEnrollment reads it;
     * hasAlreadyCompleted suppresses the countdown and the completion calls in checkEnrollment and
     * the quiz popup; hasInstruction defers the countdown until the instruction dialog is closed.
     */
    private boolean isPlayListShowing = true, isZeroTimer = false, isLikeClicked = false,
            isDislikeClicked = false, isQuizAvailable = false, hasAlreadyCompleted = false,
            hasInstruction = false;
    /**
     * Course view model from a singleton factory; markThisLessonAsComplete writes the updated
     * syllabus back into it.
     */
    private CourseViewModel mViewModel;
    YouTubePlayer.OnInitializedListener mOnInitializedListener;
    /**
     * Questions parsed from the lesson response; assigned only when reading the parsed quiz list
     * succeeds.
     */
    List<Quiz> quizList;

    //From Retrofit
    private LearnerApiResponse apiResponse;
    /**
     * parentId and childId are the current unit and lesson ids from the intent; eCode holds the
     * content url and then, after stripping, the bare video id; courseProgress and
     * thisUnitProgress are percentages kept as strings; courseEnrollId is filled only by
     * checkEnrollment; the next and previous fields are filled by findNextLesson and
     * findPreviousLesson, which write "0" into all three when there is no neighbour.
     */
    private String parentId, childId, eCode, courseProgress, courseID, courseEnrollId, publicUuid,
            nextLessonId, nextUnitId, nextLessonType, previousUnitId, previousLessonId,
            previousLessonType, thisUnitProgress;

    /**
     * One entry per syllabus unit in syllabus order, each carrying its lessons; the neighbour
     * lookups depend on this order.
     */
    private List<TempParentLessonModel> unitList;
    /**
     * Countdown for the lesson duration, kept in a field so onDestroy can stop it.
     */
    private Timer lessonTimer;

    /**
     * The order matters: the extras must be read before any call that uses parentId or childId,
     * and the views bound before anything touches them. loadLessonData only enqueues a request, so
     * its callback runs after setSyllabusData and setClickListeners have finished on the main
     * thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_content);
        mContext = CourseContentActivity.this;
        // Retrofit service used for every server call in this activity; each call passes
        // GlobalVar.gReplacingToken as its first argument.
        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);
        mViewModel = SingletonCourseViewModelFactory.getInstance().getSingletonCourseViewModel();

        getExtraDatas();
        //generate the ids
        initializeIDs();
        loadLessonData();
        // Runs at once from the syllabus already held in GlobalVar, without waiting for the lesson
        // response.
        setSyllabusData();
        setClickListeners();
    }

    private void setClickListeners() {
        completeBtn.setOnClickListener(view -> {
        });

        backBtnId.setOnClickListener(view -> finish());

        // Swaps between the lesson list and the details panel and changes the icon to match; the
        // flag tracks which one is visible, so the first tap hides the list.
        switchIV.setOnClickListener(view -> {
            if (isPlayListShowing) {
                switchIV.setImageResource(R.drawable.ic_cross);
                isPlayListShowing = false;
                lessonRV.setVisibility(View.GONE);
                detailsLL.setVisibility(View.VISIBLE);
            } else {
                switchIV.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                isPlayListShowing = true;
                lessonRV.setVisibility(View.VISIBLE);
                detailsLL.setVisibility(View.GONE);
            }
        });

        // Tapping the fixed lesson header performs the same toggle as switchIV and shares the
        // isPlayListShowing flag, so both controls stay in step.
        lessonFixedLL.setOnClickListener(view -> {
            if (isPlayListShowing) {
                switchIV.setImageResource(R.drawable.ic_cross);
                isPlayListShowing = false;
                lessonRV.setVisibility(View.GONE);
                detailsLL.setVisibility(View.VISIBLE);
            } else {
                switchIV.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                isPlayListShowing = true;
                lessonRV.setVisibility(View.VISIBLE);
                detailsLL.setVisibility(View.GONE);
            }
        });

        likeTV.setOnClickListener(view -> likeLessonLogic());

        likeIV.setOnClickListener(view -> likeLessonLogic());

        dislikeTV.setOnClickListener(view -> dislikeLessonLogic());

        dislikeIV.setOnClickListener(view -> dislikeLessonLogic());

        // Opens the next lesson according to its type: quiz and exam become fragments in the host
        // navigation activity, video reopens this activity for the new lesson, discussion opens
        // DiscussionActivity without the public uuid, and any other type opens
        // OtherCourseContentActivity. Nothing happens while either id is null, which is the case
        // until findNextLesson has run.
        nextBtn.setOnClickListener(contentId -> {
            if ((nextLessonId != null) && (nextUnitId != null)) {
                String lessonType = nextLessonType;
                if (Objects.equals(lessonType, "quiz")) {
                    loadFragment(new QuizHostFragment().newInstance(nextUnitId, nextLessonId, courseProgress, lessonCount, courseID, publicUuid));
                } else if (Objects.equals(lessonType, "exam")) {
                    loadFragment(new ExamHostFragment().newInstance(nextUnitId, nextLessonId, courseProgress, lessonCount, courseID, publicUuid));
                } else if (Objects.equals(lessonType, "video")) {
                    Intent intent = new Intent(mContext, CourseContentActivity.class)
                            .putExtra("unitId", nextUnitId)
                            .putExtra("lesId", nextLessonId)
                            .putExtra("progress", courseProgress)
                            .putExtra("lessonCount", lessonCount)
                            .putExtra("courseID", courseID)
                            .putExtra("public_uuid", publicUuid);
                    startActivity(intent);
                } else if (Objects.equals(lessonType, "discussion")) {
                    Intent intent = new Intent(mContext, DiscussionActivity.class)
                            .putExtra("unitId", nextUnitId)
                            .putExtra("lesId", nextLessonId)
                            .putExtra("progress", courseProgress)
                            .putExtra("lessonCount", lessonCount)
                            .putExtra("courseID", courseID);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, OtherCourseContentActivity.class)
                            .putExtra("unitId", nextUnitId)
                            .putExtra("lesId", nextLessonId)
                            .putExtra("progress", courseProgress)
                            .putExtra("lessonCount", lessonCount)
                            .putExtra("courseID", courseID)
                            .putExtra("public_uuid", publicUuid);
                    startActivity(intent);
                }
                // Closes this screen so lesson screens do not pile up; for quiz and exam,
                // loadFragment has already called finish.
                finish();
            }
        });

        // Mirrors the next handler, using the previous-lesson fields filled by findPreviousLesson.
        previousBtn.setOnClickListener(contentId -> {
            if ((previousLessonId != null) && (previousUnitId != null)) {
                String lessonType = previousLessonType;
                if (Objects.equals(lessonType, "quiz")) {
                    loadFragment(new QuizHostFragment().newInstance(previousUnitId, previousLessonId, courseProgress, lessonCount, courseID, publicUuid));
                } else if (Objects.equals(lessonType, "exam")) {
                    loadFragment(new ExamHostFragment().newInstance(previousUnitId, previousLessonId, courseProgress, lessonCount, courseID, publicUuid));
                } else if (Objects.equals(lessonType, "video")) {
                    Intent intent = new Intent(mContext, CourseContentActivity.class)
                            .putExtra("unitId", previousUnitId)
                            .putExtra("lesId", previousLessonId)
                            .putExtra("progress", courseProgress)
                            .putExtra("lessonCount", lessonCount)
                            .putExtra("courseID", courseID)
                            .putExtra("public_uuid", publicUuid);
                    startActivity(intent);
                } else if (Objects.equals(lessonType, "discussion")) {
                    Intent intent = new Intent(mContext, DiscussionActivity.class)
                            .putExtra("unitId", previousUnitId)
                            .putExtra("lesId", previousLessonId)
                            .putExtra("progress", courseProgress)
                            .putExtra("lessonCount", lessonCount)
                            .putExtra("courseID", courseID);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, OtherCourseContentActivity.class)
                            .putExtra("unitId", previousUnitId)
                            .putExtra("lesId", previousLessonId)
                            .putExtra("progress", courseProgress)
                            .putExtra("lessonCount", lessonCount)
                            .putExtra("courseID", courseID)
                            .putExtra("public_uuid", publicUuid);
                    startActivity(intent);
                }
                finish();
            }
        });

        // Tapping the timer gives feedback only once the lesson is complete; otherwise it does
        // nothing.
        timerTV.setOnClickListener(v -> {
            if (hasAlreadyCompleted) {
                Toast.makeText(mContext, "You have already completed the lesson.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Toggles the dislike and always clears a like first, so at most one of the two is shown. The
     * icons change before the server answers; the first tap sends 1, and a second tap sends 0 to
     * withdraw it.
     */
    private void dislikeLessonLogic() {
        isLikeClicked = false;
        likeIV.setImageResource(R.drawable.ic_like);
        likeTV.setTextColor(Color.parseColor("#000000"));
        int dislikeValue;
        if (!isDislikeClicked) {
            dislikeIV.setImageResource(R.drawable.ic_dislike_true);
            dislikeTV.setTextColor(Color.parseColor("#e83110"));
            isDislikeClicked = true;
            dislikeValue = 1;
        } else {
            dislikeIV.setImageResource(R.drawable.ic_dislike);
            dislikeTV.setTextColor(Color.parseColor("#000000"));
            isDislikeClicked = false;
            dislikeValue = 0;
        }
        // Argument order is token, kind, dislike value, lesson id, like value, unit id, course id;
        // a dislike sends 0 in the like position. A failed request shows no message, and the icons
        // keep their toggled state.
        apiResponse.submitFeedback(GlobalVar.gReplacingToken, "dislike",
                        dislikeValue,childId,0,parentId,courseID)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.isSuccessful()){
                            Toast.makeText(mContext, "Feedback is recorded.", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(mContext, "Feedback submission failed",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

                    }
                });
    }

    /**
     * Mirror of dislikeLessonLogic: clears any dislike, then toggles the like, sending 1 on the
     * first tap and 0 on the next, with 0 in the dislike position.
     */
    private void likeLessonLogic() {
        isDislikeClicked = false;
        dislikeIV.setImageResource(R.drawable.ic_dislike);
        dislikeTV.setTextColor(Color.parseColor("#000000"));
        int likeValue;
        if (!isLikeClicked) {
            likeIV.setImageResource(R.drawable.ic_like_true);
            likeTV.setTextColor(Color.parseColor("#2b8742"));
            isLikeClicked = true;
            likeValue = 1;
        } else {
            likeIV.setImageResource(R.drawable.ic_like);
            likeTV.setTextColor(Color.parseColor("#000000"));
            isLikeClicked = false;
            likeValue = 0;
        }
        apiResponse.submitFeedback(GlobalVar.gReplacingToken, "like",
                        0,childId,likeValue,parentId,courseID)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.isSuccessful()){
                            Toast.makeText(mContext, "Feedback is recorded.", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(mContext, "Feedback submission failed",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

                    }
                });
    }

    private void setSyllabusData() {
        // Rebuilds unitList from scratch on every call, so the second call after a completion
        // replaces the old entries instead of appending to them.
        unitList = new ArrayList<>();
        // Reads the syllabus shared through GlobalVar and records the current unit and lesson back
        // into it.
        List<Syllabus> tempSyllabus = GlobalVar.enrolledCourseSyllabus;
        boolean isStepMode = GlobalVar.isStepMode;
        GlobalVar.currentUnitId = parentId;
        GlobalVar.currentLessonId = childId;
        for (int i = 0; i < tempSyllabus.size(); i++) {
            List<Lesson> childList = new ArrayList<>();
            // Only the unit matching parentId supplies the per-unit lesson count and progress that
            // markThisLessonAsComplete later uses as divisor and base.
            if (Objects.equals(tempSyllabus.get(i).getId(), parentId)) {
                thisUnitLessonCount = tempSyllabus.get(i).getLessons().size();
                thisUnitProgress = tempSyllabus.get(i).getCompleteness();
            }
            childList.addAll(tempSyllabus.get(i).getLessons());
            // Only the exact string "100" earns the active icon; values such as "99.5" or "100.0"
            // get the grey one.
            if (Objects.equals(tempSyllabus.get(i).getCompleteness(), "100")) {
                unitList.add(new TempParentLessonModel(tempSyllabus.get(i).getTitle(),
                        R.drawable.ic_active, "100", childList, isStepMode));
            } else {
                unitList.add(new TempParentLessonModel(tempSyllabus.get(i).getTitle(),
                        R.drawable.ic_active_grey, tempSyllabus.get(i).getCompleteness(), childList, isStepMode));
            }
        }

        // The existence checks come first, and the lookups that fill the ids run only when a
        // neighbour exists; otherwise the fields keep their earlier values, which are null on
        // first load.
        boolean hasPreviousLesson = findIfThereIsAnyPreviousLesson();
        boolean hasNextLesson = findIfThereIsAnyNextLesson();

        if (hasPreviousLesson) {
            findPreviousLesson();
            previousBtn.setVisibility(View.VISIBLE);
        } else previousBtn.setVisibility(View.GONE);

        // In step mode the next button is never shown from here, even when a next lesson exists.
        if (hasNextLesson && !isStepMode) {
            findNextLesson();
            nextBtn.setVisibility(View.VISIBLE);
        } else nextBtn.setVisibility(View.GONE);

        // A new adapter is built over the new unitList each time.
        setLessonRV();
    }

    /**
     * Finds the unit whose first lesson has parentId as its parent, then returns true if childId
     * is in it and either a later lesson in that unit or a later unit exists. With unit A of three
     * lessons and unit B of two, the third lesson of A gives j+1=3, which is not below 3, but
     * i+1=1 is below 2, so the result is true; the last lesson of B gives false.
     */
    private boolean findIfThereIsAnyNextLesson() {
        boolean hasNextLesson = false;
        for (int i = 0; i < unitList.size(); i++) {
            // A unit with no lessons makes get(0) throw; the catch skips that unit and the scan
            // continues.
            try {
                if (Objects.equals(unitList.get(i).getLessonList().get(0).getParentId(), parentId)) {
                    for (int j = 0; j < unitList.get(i).getLessonList().size(); j++) {
                        if (Objects.equals(unitList.get(i).getLessonList().get(j).getId(), childId)
                                && ((j + 1 < unitList.get(i).getLessonList().size()) || (i + 1 < unitList.size()))) {
                            hasNextLesson = true;
                            // Leaves only the inner loop; the outer loop goes on but never resets
                            // the result.
                            break;
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return hasNextLesson;
    }

    /**
     * Uses the same unit match as the next-lesson check and returns true when childId is found at
     * any index above 0 or in any unit after the first. For the first lesson of the first unit
     * both tests fail, and the button is hidden.
     */
    private boolean findIfThereIsAnyPreviousLesson() {
        boolean hasPreviousLesson = false;
        for (int i = 0; i < unitList.size(); i++) {
            try {
                if (Objects.equals(unitList.get(i).getLessonList().get(0).getParentId(), parentId)) {
                    try {
                        for (int j = 0; j < unitList.get(i).getLessonList().size(); j++) {
                            try {
                                if (Objects.equals(unitList.get(i).getLessonList().get(j).getId(), childId)) {
                                    // The unit index test makes any lesson in the second or a
                                    // later unit count as having a previous lesson, even at index
                                    // 0.
                                    if ((j - 1 >= 0) || (i - 1 >= 0)) {
                                        hasPreviousLesson = true;
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return hasPreviousLesson;
    }

    /**
     * Looks up childId in every unit regardless of parentId. At index 0 the previous lesson is the
     * last lesson of the unit before; in the first unit all three fields become "0". The loops do
     * not stop at a match, so if the id appears twice the last match wins.
     */
    private void findPreviousLesson() {
        for (int x = 0; x < unitList.size(); x++) {
            for (int y = 0; y < unitList.get(x).getLessonList().size(); y++) {
                if (Objects.equals(unitList.get(x).getLessonList().get(y).getId(), childId)) {
                    if (y == 0) {
                        if (x == 0) {
                            previousLessonId = "0";
                            previousUnitId = "0";
                            previousLessonType = "0";
                        } else {
                            try {
                                // If the unit before has no lessons, size()-1 is -1 and get
                                // throws; the catch falls back to "0".
                                previousLessonId = unitList.get(x - 1).getLessonList()
                                        .get(unitList.get(x - 1).getLessonList().size() - 1).getId();
                                previousUnitId = unitList.get(x - 1).getLessonList()
                                        .get(unitList.get(x - 1).getLessonList().size() - 1).getParentId();
                                previousLessonType = unitList.get(x - 1).getLessonList()
                                        .get(unitList.get(x - 1).getLessonList().size() - 1).getContentType();
                                Log.d("MP", "findPreviousLesson: " + previousLessonType);
                            } catch (Exception e) {
                                e.printStackTrace();
                                previousLessonId = "0";
                                previousUnitId = "0";
                                previousLessonType = "0";
                            }
                        }
                    } else {
                        try {
                            previousLessonId = unitList.get(x).getLessonList().get(y - 1).getId();
                            previousUnitId = unitList.get(x).getLessonList().get(y - 1).getParentId();
                            previousLessonType = unitList.get(x).getLessonList().get(y - 1).getContentType();
                        } catch (Exception e) {
                            e.printStackTrace();
                            previousLessonId = "0";
                            previousUnitId = "0";
                            previousLessonType = "0";
                        }
                        Log.d("MP", "findPreviousLesson: " + previousLessonType);
                    }
                }
            }
        }
    }

    /**
     * Mirror of findPreviousLesson: picks the next lesson in the unit, else the first lesson of
     * the following unit, else "0" for all three fields. With units of 3 and 2 lessons, the third
     * lesson of the first unit leads to index 0 of the second unit.
     */
    private void findNextLesson() {
        for (int x = 0; x < unitList.size(); x++) {
            for (int y = 0; y < unitList.get(x).getLessonList().size(); y++) {
                if (Objects.equals(unitList.get(x).getLessonList().get(y).getId(), childId)) {
                    // A later lesson in the same unit takes precedence over the next unit.
                    if (y + 1 < unitList.get(x).getLessonList().size()) {
                        nextLessonId = unitList.get(x).getLessonList().get(y + 1).getId();
                        nextUnitId = unitList.get(x).getLessonList().get(y + 1).getParentId();
                        nextLessonType = unitList.get(x).getLessonList().get(y + 1).getContentType();
                        Log.d("MP", "findPreviousLesson: " + previousLessonType);
                    } else if (x + 1 < unitList.size()) {
                        try {
                            // An empty following unit makes get(0) throw, which the catch turns
                            // into "0".
                            nextLessonId = unitList.get(x + 1).getLessonList().get(0).getId();
                            nextUnitId = unitList.get(x + 1).getLessonList().get(0).getParentId();
                            nextLessonType = unitList.get(x + 1).getLessonList().get(0).getContentType();
                        } catch (Exception e) {
                            nextLessonId = "0";
                            nextUnitId = "0";
                            nextLessonType = "0";
                        }
                        Log.d("MP", "findPreviousLesson: " + previousLessonType);
                    } else {
                        nextLessonId = "0";
                        nextUnitId = "0";
                        nextLessonType = "0";
                    }
                }
            }
        }
    }

    /**
     * Fetches the content of lesson childId and applies it on the main thread in this order:
     * feedback state, instruction dialog, description and title, completion and quiz state, then
     * either the video or a hand-off to another activity.
     */
    private void loadLessonData() {
        apiResponse.getOptimizedLessonContent(GlobalVar.gReplacingToken, childId)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            JsonObject body = response.body();
                            // The response is expected to carry a data object; quiz is read here
                            // only to choose how to parse the question list.
                            JsonObject data = body.getAsJsonObject("data");
                            JsonElement quiz = data.get("quiz");
                            int likeValue, dislikeValue;

                            // A missing UserFeedback object means no feedback was given; a missing
                            // liked or disliked key throws and is caught, which also gives 0 for
                            // both.
                            try {
                                JsonObject UserFeedback = data.getAsJsonObject("UserFeedback");
                                if (UserFeedback != null) {
                                    likeValue = UserFeedback.get("liked").getAsInt();
                                    dislikeValue = UserFeedback.get("disliked").getAsInt();
                                } else {
                                    likeValue = 0;
                                    dislikeValue = 0;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                likeValue = 0;
                                dislikeValue = 0;
                            }

                            // Aligning the flags with the server lets the next tap toggle from the
                            // saved state.
                            try {
                                if (likeValue == 0) {
                                    likeIV.setImageResource(R.drawable.ic_like);
                                    likeTV.setTextColor(Color.parseColor("#000000"));
                                    isLikeClicked = false;
                                } else {
                                    likeIV.setImageResource(R.drawable.ic_like_true);
                                    likeTV.setTextColor(Color.parseColor("#2b8742"));
                                    isLikeClicked = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                if (dislikeValue == 0) {
                                    dislikeIV.setImageResource(R.drawable.ic_dislike);
                                    dislikeTV.setTextColor(Color.parseColor("#000000"));
                                    isDislikeClicked = false;
                                } else {
                                    dislikeIV.setImageResource(R.drawable.ic_dislike_true);
                                    dislikeTV.setTextColor(Color.parseColor("#e83110"));
                                    isDislikeClicked = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The question list is parsed only when quiz is a JSON array;
                            // otherwise cm1 stays a freshly constructed instance.
                            ContentModelList cm1 = new ContentModelList();
                            if (quiz.isJsonArray()) {
                                cm1 = new Gson().fromJson(body, ContentModelList.class);
                            }
                            // The same body is parsed again into ContentModel for the single-value
                            // fields.
                            ContentModel cm = new Gson().fromJson(body, ContentModel.class);

                            // With a non-empty instruction, the countdown starts only when the
                            // dialog's button is tapped, and hasInstruction stops the direct start
                            // in the video branch. The dialog does not close on an outside touch.
                            try {
                                String instruction = cm.getData().getInstruction();
                                if (instruction != null && !instruction.equals("")) {
                                    hasInstruction = true;
                                    Dialog dialog = new Dialog(mContext, R.style.DialogCustomTheme);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setContentView(R.layout.common_pop_msg);
                                    CardView LoginBtnId = dialog.findViewById(R.id.LoginBtnId);
                                    TextView msgId = dialog.findViewById(R.id.msgId);
                                    try {
                                        // The instruction may contain HTML; if rendering throws,
                                        // the raw text is shown instead.
                                        msgId.setText(Html.fromHtml(instruction));
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        msgId.setText(instruction);
                                    }
                                    LoginBtnId.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            setTimer(cm.getData().getDuration());
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                } else {
                                    hasInstruction = false;
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                // If building the dialog fails, the countdown falls back to
                                // starting directly in the video branch.
                                hasInstruction = false;
                            }
                            try {
                                // Any exception while reading or rendering the description shows
                                // the fallback text.
                                String description = cm.getData().getDescription();
                                courseDetailsTV.setText(Html.fromHtml(description));
                                courseDetailsTV.setMovementMethod(LinkMovementMethod.getInstance());
                            } catch (Exception e) {
                                e.printStackTrace();
                                courseDetailsTV.setText("No description available");
                            }
                            try {
                                String lessonName = cm.getData().getTitle();
                                // The lesson title goes into both title views; a null title makes
                                // nullHandler throw, which is caught and leaves both views
                                // unchanged.
                                lessonNameTV.setText(nullHandler(lessonName));
                                courseNameTV.setText(nullHandler(lessonName));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                // Above 98 counts as already done: 99 or 100 set the flag, 98 does
                                // not. It is set before setTimer runs below, which reads it.
                                int completeness = cm.getData().getCompleteness();
                                if (completeness > 98) {
                                    hasAlreadyCompleted = true;
                                } else {
                                    hasAlreadyCompleted = false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                // Any exception, such as a null list, leaves isQuizAvailable
                                // false, so completion skips the popup. setTimer reads this flag
                                // too, which is why it is settled before the video branch.
                                quizList = cm1.getData().getQuiz();
                                quizTotalCount = quizList.size();
                                if (quizTotalCount > 0) {
                                    isQuizAvailable = true;
                                } else {
                                    isQuizAvailable = false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                isQuizAvailable = false;
                            }

                            // Only video lessons stay here; any other type is handed to
                            // OtherCourseContentActivity with the same extras, and this activity
                            // finishes.
                            if (cm.getData().getContentType().equals("video")) {
                                eCode = cm.getData().getContentUrl();
                                // Without an instruction dialog the countdown starts at once; the
                                // enrollment check runs in parallel, and its reply completes the
                                // lesson if setTimer found no duration to count down.
                                if (!hasInstruction) setTimer(cm.getData().getDuration());
                                checkEnrollment(publicUuid);
                                // A null or empty url shows a message and loads no video; the
                                // countdown still runs.
                                if (!Objects.equals(eCode, "") && eCode != null) {
                                    loadYoutubeVideo();
                                } else {
                                    Toast.makeText(mContext, "Invalid URL  for the lesson, " +
                                            "please try again later.", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Intent intent = new Intent(mContext, OtherCourseContentActivity.class)
                                        .putExtra("unitId", parentId)
                                        .putExtra("lesId", childId)
                                        .putExtra("progress", courseProgress)
                                        .putExtra("lessonCount", lessonCount)
                                        .putExtra("courseID", courseID)
                                        .putExtra("public_uuid", publicUuid);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            // An unsuccessful HTTP response shows its status message, and the
                            // screen keeps its empty state.
                            Toast.makeText(mContext, response.message(), Toast.LENGTH_LONG).show();

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    //load Youtube video here
    private void loadYoutubeVideo() {
        // Enables JavaScript and DOM storage before loading the embed page.
        WebSettings webSettings = docWebViewId.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        docWebViewId.getSettings().setJavaScriptEnabled(true);
        docWebViewId.getSettings().setDomStorageEnabled(true);
        docWebViewId.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Strips only these exact prefixes, checked in this order. A short-link content url ending
        // in abc123 becomes abc123 and is loaded as YOUTUBE_VIDEO_URL plus abc123 plus the
        // autoplay, rel and loop parameters. A value that matches none of the tests, or that
        // spells the host differently, is appended unchanged.
        if (eCode.contains("watch")) {
            eCode = eCode.replace("https://www.youtube.com/watch?v=", "");
        } else if (eCode.contains("embed")) {
            eCode = eCode.replace("https://www.youtube.com/embed/", "");
        } else if (eCode.contains("youtu.be")) {
            eCode = eCode.replace("https://youtu.be/", "");
        }
        // The settings below are applied after the load has started, and some of them repeat those
        // set above.
        docWebViewId.loadUrl(YOUTUBE_VIDEO_URL + eCode + "?autoplay=1&rel=0&loop=0");
        docWebViewId.getSettings().setLoadsImagesAutomatically(true);
        docWebViewId.getSettings().setJavaScriptEnabled(true);//JS Enabled browser
        docWebViewId.getSettings().setAllowFileAccess(true);
        docWebViewId.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        docWebViewId.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        docWebViewId.getSettings().setPluginState(WebSettings.PluginState.ON);
        // This switch is static and applies to every WebView in the app process, not just this
        // one.
        WebView.setWebContentsDebuggingEnabled(true);
        // Request, HTTP and SSL errors each log the problem; one of the page itself, not of a part
        // such as an image or script, reloads the page.
        docWebViewId.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("PdfError", "onReceivedError: " + error);
                if (request.isForMainFrame()) view.reload();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Log.e("PdfError", "onReceivedHttpError: " + errorResponse);
                if (request.isForMainFrame()) view.reload();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                Log.e("PdfError", "onReceivedSslError: " + error);
                if (error.getUrl().equals(view.getUrl())) view.reload();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Toast.makeText(CourseContentActivity.this, "Video Loaded.", Toast.LENGTH_SHORT).show();
                view.loadUrl("javascript:(function() { " +
                        "document.getElementsByTagName('video')[0].play(); " +
                        "})()");
            }

            // Only youtube.com pages are loaded; any other navigation is blocked.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return !url.startsWith("https://www.youtube.com");
            }
        });
    }

    /**
     * Blank text, which includes empty text, and the literal null in any letter case become empty.
     * A null reference throws NullPointerException from isBlank, so the caller wraps the call in a
     * try.
     */
    private String nullHandler(String checkString) {
        if (checkString.isBlank() || checkString.isEmpty() || checkString.equalsIgnoreCase("null")) {
            checkString = "";
        }
        return checkString;
    }

    /**
     * Only status "1" stores the enrollment id. If setTimer has already run with no duration to
     * count down and the lesson is not complete, the completion that markThisLessonAsComplete
     * skipped for lack of this id runs here, through the quiz popup when there are questions. Any
     * other status leaves courseEnrollId null, so this activity sends no completion.
     */
    private void checkEnrollment(String publicUuid) {
        apiResponse.checkEnrollment(GlobalVar.gReplacingToken, publicUuid)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call,
                                           @NonNull Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            JsonObject body = response.body();
                            if (body.get("status").getAsString().equals("1")) {
                                courseEnrollId = body.get("EnrollmentId").getAsString();
                                if (isZeroTimer && !hasAlreadyCompleted) {
                                    if (isQuizAvailable) createQuizPopup();
                                    else markThisLessonAsComplete();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        Toast.makeText(mContext, "Failed", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Shows "Completed" when the lesson is already done. An empty duration completes the lesson at
     * once, or when the enrollment id comes. Otherwise the duration is parsed and a countdown
     * runs, completing the lesson at zero.
     */
    private void setTimer(String totalTime) {
        // A completed lesson shows a label instead of a countdown and marks the timer as done.
        if (hasAlreadyCompleted) {
            isZeroTimer = true;
            timerTV.setText("Completed");
        } else if (totalTime == null || Objects.equals(totalTime, "")) {
            timerTV.setVisibility(View.GONE);
            isZeroTimer = true;
            if (isQuizAvailable) createQuizPopup();
            else markThisLessonAsComplete();
        } else {
            isZeroTimer = false;
            // Parsed as hours, minutes and optional seconds: "01:30:15" gives 3600 + 1800 + 15 =
            // 5415 seconds, and "10:30" has no third part, so second stays 0 and the total is 630.
            String[] timeSplitter = totalTime.split(":");
            int finalTime;
            try {
                int hour = Integer.parseInt(timeSplitter[0]);
                int minute = Integer.parseInt(timeSplitter[1]);
                int second = 0;
                try {
                    second = Integer.parseInt(timeSplitter[2]);
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                finalTime = (hour * 3600) + (minute * 60) + second;
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                // Not in HH:MM[:SS] form, treat the value as plain seconds
                e.printStackTrace();
                // For example, "90" gives 90 seconds. A value in neither form throws
                // NumberFormatException from this line, and setTimer does not catch it.
                finalTime = Integer.parseInt(totalTime);
            }
            // Each tick writes the remaining time to timerTV in Bengali digits.
            lessonTimer = new TimerBuilder()
                    .startTime(finalTime, TimeUnit.SECONDS)
                    .startFormat("HH:MM:SS")
                    .onTick(formattedTime -> timerTV.setText(convertToBanglaDigit(formattedTime.toString())))
                    .actionWhen(30L, TimeUnit.SECONDS, () -> {
                    })
                    .actionWhen(0L, TimeUnit.SECONDS, () -> {
                        // At zero, completion goes through the quiz popup when questions exist,
                        // and the countdown text is then hidden.
                        if (isQuizAvailable) createQuizPopup();
                        else markThisLessonAsComplete();
                        timerTV.setVisibility(View.GONE);
                    })
                    .build();
            lessonTimer.start();
        }
    }

    /**
     * Adds one lesson's share to both progress values: 100/lessonCount to the course and
     * 100/thisUnitLessonCount to the unit. With 20 lessons and progress "45", the course moves to
     * 50.0; with 4 unit lessons and unit progress "50", the unit moves to 75.0. A lessonCount of 0
     * gives 100/0.0, which is Infinity in double arithmetic and is therefore sent as "100".
     */
    private void markThisLessonAsComplete() {
        // Without the enrollment id nothing is sent; checkEnrollment completes the lesson once the
        // id arrives.
        if (courseEnrollId == null) return;
        double individualPercentage = (100 / (double) lessonCount);
        double unitWisePercentage = (100 / (double) thisUnitLessonCount);
        // courseProgress and thisUnitProgress must be numeric strings; null throws
        // NullPointerException and other text throws NumberFormatException, and neither is caught
        // here.
        double newProgress = Double.parseDouble(courseProgress) + individualPercentage;
        double newUnitProgress = Double.parseDouble(thisUnitProgress) + unitWisePercentage;
        String mNewProgressString = String.valueOf(newProgress);
        String mNewUnitProgressString = String.valueOf(newUnitProgress);
        // Values from 98 up are sent as "100", so 97.5 + 1.25 = 98.75 is reported as complete;
        // below that the double's string, such as "50.0", is sent.
        if (newProgress >= 98) mNewProgressString = "100";
        if (newUnitProgress >= 98) mNewUnitProgressString = "100";
        // Copied into a final local so the callback can read it.
        String finalNewUnitProgressString = mNewUnitProgressString;
        // Sends the course progress, the enrollment id, a lesson completeness of "100", the lesson
        // id, the unit progress and the unit id.
        apiResponse.submitCompleteness(GlobalVar.gReplacingToken, mNewProgressString,
                courseEnrollId, "100", childId, mNewUnitProgressString, parentId)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            // Keeps the uncapped value, such as "98.75", for the extras passed to
                            // the next lesson, not the "100" that was sent.
                            courseProgress = String.valueOf(newProgress);
                            response.body().get("message").getAsString();

                            // Marks the lesson "100" and writes the new unit progress into the
                            // shared syllabus; the unit progress is set even when the lesson id is
                            // not found in that unit.
                            List<Syllabus> syllabus = mViewModel.getSyllabusList().getValue();
                            if (syllabus != null) {
                                for (int i = 0; i < syllabus.size(); i++) {
                                    if (syllabus.get(i).getId().equals(parentId)) {
                                        for (int j = 0; j < syllabus.get(i).getLessons().size(); j++) {
                                            if (syllabus.get(i).getLessons().get(j).getId().equals(childId)) {
                                                syllabus.get(i).getLessons().get(j).setCompleteness("100");
                                                mViewModel.setSyllabusList(syllabus);
                                                break;
                                            }
                                        }
                                        syllabus.get(i).setCompleteness(finalNewUnitProgressString);
                                    }
                                }
                            }
                            mViewModel.setSyllabusList(syllabus);
                            completeBtn.setText("Completed");
                            completeBtn.setEnabled(false);
                            completeBtn.setVisibility(View.VISIBLE);

                            // Next is recomputed here without the step-mode check; setSyllabusData
                            // below runs both lookups again and applies that check.
                            if (findIfThereIsAnyNextLesson()) {
                                findNextLesson();
                                nextBtn.setVisibility(View.VISIBLE);
                            } else nextBtn.setVisibility(View.GONE);

                            try {
                                // The shared syllabus replaces GlobalVar's copy so the rebuilt
                                // list shows the new completeness; failures, such as a null
                                // syllabus, are only logged.
                                GlobalVar.enrolledCourseSyllabus = mViewModel.getSyllabusList().getValue();
                                setSyllabusData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(mContext, "Failed", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        Toast.makeText(mContext, "Failed", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Missing extras leave the string fields null and lessonCount at 0.
     */
    private void getExtraDatas() {
        try {
            // These keys match the ones this activity puts on the intents it starts, so a relaunch
            // for another lesson carries the same set.
            parentId = getIntent().getStringExtra("unitId");
            childId = getIntent().getStringExtra("lesId");
            courseProgress = getIntent().getStringExtra("progress");
            courseID = getIntent().getStringExtra("courseID");
            lessonCount = getIntent().getIntExtra("lessonCount", 0);
            publicUuid = getIntent().getStringExtra("public_uuid");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a new dialog for the question at quizCount on every call; quizCount is a field, so
     * each rebuild continues where the last one left off. The dialog cannot be cancelled by the
     * back key or an outside touch, so only its buttons close it.
     */
    private void createQuizPopup() {
        dialog = new Dialog(this, R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_quiz_bottom_sheet);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button nextButton = dialog.findViewById(R.id.nextButton);
        Button previousButton = dialog.findViewById(R.id.previousButton);
        TextView quizCountTV = dialog.findViewById(R.id.quizCountTV);
        TextView questionTV = dialog.findViewById(R.id.questionTV);
        MaterialCheckBox cb1 = dialog.findViewById(R.id.cb1);
        MaterialCheckBox cb2 = dialog.findViewById(R.id.cb2);
        MaterialCheckBox cb3 = dialog.findViewById(R.id.cb3);
        MaterialCheckBox cb4 = dialog.findViewById(R.id.cb4);
        CardView cv1 = dialog.findViewById(R.id.cv1);
        CardView cv2 = dialog.findViewById(R.id.cv2);
        CardView cv3 = dialog.findViewById(R.id.cv3);
        CardView cv4 = dialog.findViewById(R.id.cv4);

        try {
            // A missing list or index shows a placeholder question instead of failing.
            questionTV.setText(quizList.get(quizCount).getTitle());
        } catch (Exception e) {
            e.printStackTrace();
            questionTV.setText("---");
        }

        try {
            // The options are a JSON array held in a string. Each element's body fills one of up
            // to four cards, which are made visible in order, and elements past the fourth are
            // ignored. A missing body throws and ends the loop, so later options stay unshown.
            String options = quizList.get(quizCount).getOptions();
            JSONArray jsonArray = new JSONArray(options);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                try {
                    jsonObject.getString("answer");
                    jsonObject.getString("content");
                    jsonObject.getString("seq");
                    jsonObject.getString("matchedseq");
                    jsonObject.optString("setup");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String optionsValue = jsonObject.getString("body");
                if (i == 0) {
                    cb1.setText(convertToBanglaDigit(optionsValue));
                    cv1.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    cb2.setText(convertToBanglaDigit(optionsValue));
                    cv2.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    cb3.setText(convertToBanglaDigit(optionsValue));
                    cv3.setVisibility(View.VISIBLE);
                } else if (i == 3) {
                    cb4.setText(convertToBanglaDigit(optionsValue));
                    cv4.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The back button is offered only after the first question.
        if (quizCount > 0) previousButton.setVisibility(View.VISIBLE);
        else previousButton.setVisibility(View.GONE);

        // The last question gets a different label on the next button.
        if (quizCount == quizList.size() - 1) nextButton.setText("শেষ করুন");
        else nextButton.setText("পরবর্তী");

        // The four listeners make the boxes act as a single choice: checking one unchecks the
        // others, whose own listeners then turn their cards white. Checking cb2 while cb1 is
        // checked runs cb1's listener with false, and then cv2 turns green. The choice is only
        // shown; nothing reads it when moving on.
        cb1.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                cb2.setChecked(false);
                cb3.setChecked(false);
                cb4.setChecked(false);
                cv1.setBackgroundColor(getResources().getColor(R.color.color_card_green_bg));
                cv2.setBackgroundColor(getResources().getColor(R.color.white));
                cv3.setBackgroundColor(getResources().getColor(R.color.white));
                cv4.setBackgroundColor(getResources().getColor(R.color.white));
            } else cv1.setBackgroundColor(getResources().getColor(R.color.white));
        });
        cb2.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                cb1.setChecked(false);
                cb3.setChecked(false);
                cb4.setChecked(false);
                cv2.setBackgroundColor(getResources().getColor(R.color.color_card_green_bg));
                cv1.setBackgroundColor(getResources().getColor(R.color.white));
                cv3.setBackgroundColor(getResources().getColor(R.color.white));
                cv4.setBackgroundColor(getResources().getColor(R.color.white));
            } else cv2.setBackgroundColor(getResources().getColor(R.color.white));
        });
        cb3.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                cb1.setChecked(false);
                cb2.setChecked(false);
                cb4.setChecked(false);
                cv1.setBackgroundColor(getResources().getColor(R.color.white));
                cv2.setBackgroundColor(getResources().getColor(R.color.white));
                cv3.setBackgroundColor(getResources().getColor(R.color.color_card_green_bg));
                cv4.setBackgroundColor(getResources().getColor(R.color.white));
            } else cv3.setBackgroundColor(getResources().getColor(R.color.white));
        });
        cb4.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                cb1.setChecked(false);
                cb2.setChecked(false);
                cb3.setChecked(false);
                cv1.setBackgroundColor(getResources().getColor(R.color.white));
                cv2.setBackgroundColor(getResources().getColor(R.color.white));
                cv3.setBackgroundColor(getResources().getColor(R.color.white));
                cv4.setBackgroundColor(getResources().getColor(R.color.color_card_green_bg));
            } else cv4.setBackgroundColor(getResources().getColor(R.color.white));
        });

        // Shows a one-based position in Bengali digits: quizCount 0 of 5 questions reads as 1/5.
        quizCountTV.setText("কুইজঃ প্রশ্ন " + convertToBanglaDigit(String.valueOf(quizCount + 1)) + "/" + convertToBanglaDigit(String.valueOf(quizList.size())));
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index moves before the dialog closes. Once it passes the last question, the
                // lesson is completed unless it already was; otherwise the next question's dialog
                // is built. quizCount is not reset afterwards.
                quizCount += 1;
                dialog.dismiss();

                if (quizCount >= quizList.size()) {
                    if (!hasAlreadyCompleted) markThisLessonAsComplete();
                } else {
                    createQuizPopup();
                }
            }
        });

        previousButton.setOnClickListener(v -> {
            // Steps back one question; the button is shown only when quizCount is above 0, so the
            // index stays non-negative.
            quizCount -= 1;
            dialog.dismiss();
            createQuizPopup();
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Stopping the countdown keeps its zero action from running after the activity is gone.
        if (lessonTimer != null) {
            lessonTimer.stop();
        }
        super.onDestroy();
    }

    /**
     * Replaces each ASCII digit with the matching Bengali digit and leaves other characters alone,
     * so "00:01:30" keeps its colons.
     */
    private String convertToBanglaDigit(String s) {
        s = s.replace("0", "০");
        s = s.replace("1", "১");
        s = s.replace("2", "২");
        s = s.replace("3", "৩");
        s = s.replace("4", "৪");
        s = s.replace("5", "৫");
        s = s.replace("6", "৬");
        s = s.replace("7", "৭");
        s = s.replace("8", "৮");
        s = s.replace("9", "৯");
        return s;
    }

    /**
     * Initializes the YouTubePlayerView with the key from YouTubeConfig. On success, the listener
     * strips the same url prefixes as loadYoutubeVideo from eCode and loads that id into the
     * player; because eCode is changed in place, an id that was already stripped passes through
     * unchanged.
     */
    private void initializeYoutube() {
        String key = YouTubeConfig.getApiKey();
        mOnInitializedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                                YouTubePlayer player, boolean b) {
                if (eCode.contains("watch")) {
                    eCode = eCode.replace("https://www.youtube.com/watch?v=", "");
                } else if (eCode.contains("embed")) {
                    eCode = eCode.replace("https://www.youtube.com/embed/", "");
                } else if (eCode.contains("youtu.be")) {
                    eCode = eCode.replace("https://youtu.be/", "");
                }
                player.loadVideo(eCode);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider,
                                                YouTubeInitializationResult youTubeInitializationResult) {

            }
        };
        YouTubePlayer.PlayerStateChangeListener playerStateChangeListener =
                new YouTubePlayer.PlayerStateChangeListener() {
                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onLoaded(String s) {

                    }

                    @Override
                    public void onAdStarted() {

                    }

                    @Override
                    public void onVideoStarted() {
                        Toast.makeText(mContext, "Video Started", Toast.LENGTH_SHORT).show();
                        createQuizPopup();
                    }

                    @Override
                    public void onVideoEnded() {

                    }

                    @Override
                    public void onError(YouTubePlayer.ErrorReason errorReason) {

                    }
                };
        mToutubeWebView.initialize(key, mOnInitializedListener);
    }

    /**
     * Binds every view field; it must run before setSyllabusData or any listener touches them.
     */
    private void initializeIDs() {
        lessonRV = findViewById(R.id.lessonRV);
        mToutubeWebView = findViewById(R.id.youtubeWebViewId);
        timerTV = findViewById(R.id.timerTV);
        completeBtn = findViewById(R.id.completeBtn);
        backBtnId = findViewById(R.id.backBtnId);
        switchIV = findViewById(R.id.switchIV);
        detailsLL = findViewById(R.id.detailsLL);
        lessonFixedLL = findViewById(R.id.lessonFixedLL);
        courseDetailsTV = findViewById(R.id.courseDetailsTV);
        lessonNameTV = findViewById(R.id.lessonNameTV);
        feedbackLL = findViewById(R.id.feedbackLL);
        likeTV = findViewById(R.id.likeTV);
        courseNameTV = findViewById(R.id.courseNameTV);
        dislikeTV = findViewById(R.id.dislikeTV);
        likeIV = findViewById(R.id.likeIV);
        dislikeIV = findViewById(R.id.dislikeIV);
        docWebViewId = findViewById(R.id.docWebViewId);
        previousBtn = findViewById(R.id.previousBtn);
        nextBtn = findViewById(R.id.nextBtn);
    }

    //Generate temporary data
    private void generateTempData() {
        unitList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            List<TempChildLessonModel> childList = new ArrayList<>();
            childList.add(new TempChildLessonModel("Lesson 1", R.drawable.ic_play_button_icon));
            childList.add(new TempChildLessonModel("Lesson 2", R.drawable.ic_play_button_icon));
            childList.add(new TempChildLessonModel("Lesson 3", R.drawable.ic_play_button_icon));
        }
    }

    /**
     * Shows the units and their lessons in a vertical list. A tapped lesson is opened by type
     * exactly as the next and previous buttons do, and this activity then finishes.
     */
    private void setLessonRV() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        lessonRV.setLayoutManager(layoutManager);
        ParentCourseRecylerViewAdapter adapter =
                new ParentCourseRecylerViewAdapter(mContext, unitList,
                        GlobalVar.pageCourseContent, (unitId, lessonId, lessonType) -> {
                    if (Objects.equals(lessonType, "quiz")) {
                        loadFragment(new QuizHostFragment().newInstance(unitId, lessonId,
                                courseProgress, lessonCount, courseID, publicUuid));
                    } else if (Objects.equals(lessonType, "exam")) {
                        loadFragment(new ExamHostFragment().newInstance(unitId, lessonId,
                                courseProgress, lessonCount, courseID, publicUuid));
                    } else if (Objects.equals(lessonType, "video")) {
                        Intent intent = new Intent(mContext, CourseContentActivity.class)
                                .putExtra("unitId", unitId)
                                .putExtra("lesId", lessonId)
                                .putExtra("progress", courseProgress)
                                .putExtra("lessonCount", lessonCount)
                                .putExtra("courseID", courseID)
                                .putExtra("public_uuid", publicUuid);
                        startActivity(intent);
                    } else if (Objects.equals(lessonType, "discussion")) {
                        Intent intent = new Intent(mContext, DiscussionActivity.class)
                                .putExtra("unitId", unitId)
                                .putExtra("lesId", lessonId)
                                .putExtra("progress", courseProgress)
                                .putExtra("lessonCount", lessonCount)
                                .putExtra("courseID", courseID);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, OtherCourseContentActivity.class)
                                .putExtra("unitId", unitId)
                                .putExtra("lesId", lessonId)
                                .putExtra("progress", courseProgress)
                                .putExtra("lessonCount", lessonCount)
                                .putExtra("courseID", courseID)
                                .putExtra("public_uuid", publicUuid);
                        startActivity(intent);
                    }
                    // Runs after every branch, including quiz and exam, where loadFragment has
                    // already finished the activity.
                    finish();
                });
        lessonRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void loadFragment(Fragment fragment) {
        try {
            // The fragment is placed into frame_layout_id of the activity kept in
            // GlobalVar.gContext, which must be a BottomNavigationActivity. Any exception, such as
            // a ClassCastException for another context type, is caught, and the catch only
            // finishes this activity.
            FragmentManager manager = ((BottomNavigationActivity) GlobalVar.gContext).getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.frame_layout_id, fragment);
            transaction.addToBackStack("enrolled-details");
            // commitAllowingStateLoss is used because the host activity sits behind this one and
            // may already have saved its state, in which case a plain commit throws
            // IllegalStateException. Finishing afterwards reveals the host with the new fragment.
            transaction.commitAllowingStateLoss();
            finish();
        } catch (Exception e) {
            finish();
        }
    }
}
