/*
 * Shows one lesson that is not a video (image, document or HTML content), counts down the lesson's
 * duration, and sends completion and like/dislike feedback to the learner API through Retrofit.
 * onCreate reads the unit and lesson ids from the launching Intent and binds the views. It then
 * starts the asynchronous content request, builds the lesson list from
 * GlobalVar.enrolledCourseSyllabus and works out the previous and next lessons. Completion needs
 * two asynchronous results: checkEnrollment stores the enrollment id, and the timer or an empty
 * duration sets isZeroTimer. markThisLessonAsComplete sends nothing until that id exists. Each
 * path that moves to another lesson picks a screen by content type, sends quiz and exam to
 * fragments in the host activity, and then closes this activity.
 */
package norvirio.newaspaper.mymuktopathapp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.fragments.exam.ExamHostFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizHostFragment;
import norvirio.newaspaper.mymuktopathapp.models.conten_view.ContentModel;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Lesson;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Syllabus;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempParentLessonModel;
import norvirio.newaspaper.mymuktopathapp.my_interface.LoadFragmentInterface;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.lesson_list.ParentCourseRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.viewmodel.CourseViewModel;
import norvirio.newaspaper.mymuktopathapp.viewmodel.SingletonCourseViewModelFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timerx.Timer;
import timerx.TimerBuilder;

/**
 * Lesson screen for image, document and HTML content. A lesson whose content type turns out to be
 * video is handed to CourseContentActivity as soon as its content arrives.
 */
@SuppressWarnings("ALL")
public class OtherCourseContentActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and used for toasts, dialogs, Intents and the adapter.
     */
    private Context mContext;
    /**
     * parentId is the unit id and childId the lesson id, read from the "unitId" and "lesId"
     * extras. courseProgress and thisUnitProgress hold numeric percentages as strings, and
     * markThisLessonAsComplete parses both with Double.parseDouble.
     */
    private String parentId, childId, courseProgress, courseID, thisUnitProgress;
    private RecyclerView lessonRV;
    private TextView timerTV;
    private ImageView backBtnId;
    private WebView docWebViewId;
    private ImageView imageContentIV, switchIV, likeIV, dislikeIV;
    /**
     * Assigned a no-op lambda in onCreate; nothing else in this class calls it.
     */
    private LoadFragmentInterface loadFragmentInterface;
    private Dialog dialog;
    private TextView lessonNameTV, courseDetailsTV, likeTV, dislikeTV, courseNameTV;
    private String publicUuid, courseEnrollId;
    private Button completeBtn, nextBtn, previousBtn;
    private LinearLayout feedbackLL, detailsLL,lessonFixedLL;
    /**
     * lessonCount is the course-wide lesson total from the Intent and thisUnitLessonCount the size
     * of the current unit. Each one divides 100 to give the progress step a single lesson adds.
     */
    private int lessonCount,thisUnitLessonCount, quizCount = 0;
    /**
     * isZeroTimer becomes true once no countdown is pending (already completed or empty duration);
     * checkEnrollment reads it to decide whether to complete the lesson as soon as the enrollment
     * id arrives. hasInstruction delays the timer until the instruction dialog is dismissed.
     */
    private boolean isPlayListShowing = true, isZeroTimer = false, isLikeClicked = false, isDislikeClicked = false, hasAlreadyCompleted = false, hasInstruction = false;
    /**
     * Filled by findNextLesson and findPreviousLesson. The value "0" marks that no lesson exists
     * in that direction.
     */
    private String nextLessonType,previousLessonType, nextLessonId,previousLessonId, nextUnitId,previousUnitId;
    private View view;
    /**
     * Shared through SingletonCourseViewModelFactory, so syllabus changes made here are seen by
     * other screens that use the same instance.
     */
    private CourseViewModel mViewModel;
    private LearnerApiResponse apiResponse;
    /**
     * One entry per syllabus unit, in syllabus order, each holding that unit's lessons; the next
     * and previous searches walk this list.
     */
    private List<TempParentLessonModel> unitList;
    /**
     * Kept so onDestroy can stop the countdown; it stays null when no duration was parsed.
     */
    private Timer lessonTimer;


     /**
      * Call order matters. The extras must be read before the request and the syllabus search use
      * childId and parentId, and the views must be bound before setSyllabusData toggles the
      * buttons. The content callback runs later on the main thread, so by then setSyllabusData has
      * set thisUnitLessonCount and thisUnitProgress for markThisLessonAsComplete.
      */
     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_course_content);

        try {
            loadFragmentInterface = fragment -> {
            };
        } catch (Exception e) {
            e.printStackTrace();
        }

        mContext = OtherCourseContentActivity.this;
        // Takes the process-wide view model instead of one scoped to this activity, so completion
        // updates reach the course screens.
        mViewModel = SingletonCourseViewModelFactory.getInstance().getSingletonCourseViewModel();
        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);
         getSupportActionBar().hide();


         // getExtraDatas swallows its own exceptions, so a missing extra leaves the field null (or
         // lessonCount 0) rather than stopping creation.
         getExtraDatas();
         initializeIDs();
         loadLessonData();
         setSyllabusData();
         setClickListeners();


    }

    /**
     * Wires every button; it needs initializeIDs to have run first so none of the views is null.
     */
    private void setClickListeners() {
        completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markThisLessonAsComplete();
            }
        });

        backBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        switchIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles between the lesson list and the details panel. The arrow icon means the
                // list is showing, and the cross icon means the details panel is showing.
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

            }
        });
        // The fixed lesson header runs the same toggle as switchIV, so tapping either keeps
        // isPlayListShowing and both views in step.
        lessonFixedLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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

            }
        });
        likeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeLessonLogic();
            }
        });
        likeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeLessonLogic();
            }
        });
        dislikeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dislikeLessonLogic();
            }
        });
        dislikeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dislikeLessonLogic();
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ids stay null when setSyllabusData found no next lesson, and then the tap
                // does nothing.
                if (nextLessonId != null && nextUnitId != null) {
                    // The content-type dispatch is the same here, in the previous handler and in
                    // the list adapter callback. Quiz and exam open fragments in the host
                    // activity, video opens CourseContentActivity, discussion opens
                    // DiscussionActivity, and any other type reopens this activity.
                    if (Objects.equals(nextLessonType, "quiz")) {
                        loadFragment(new QuizHostFragment().newInstance(nextUnitId, nextLessonId, courseProgress,lessonCount,courseID,publicUuid));
                    } else if (Objects.equals(nextLessonType, "exam")) {
                        loadFragment(new ExamHostFragment().newInstance(nextUnitId, nextLessonId, courseProgress,lessonCount,courseID,publicUuid));
                    } else if (Objects.equals(nextLessonType, "video")) {
                        startActivity(new Intent(mContext, CourseContentActivity.class).putExtra("unitId", nextUnitId).putExtra("lesId", nextLessonId).putExtra("progress", courseProgress).putExtra("lessonCount", lessonCount).putExtra("courseID", courseID).putExtra("public_uuid", publicUuid));
                    } else if (Objects.equals(nextLessonType, "discussion")) {
                        // The discussion screen gets no "public_uuid" extra, unlike the other
                        // targets.
                        startActivity(new Intent(mContext, DiscussionActivity.class).putExtra("unitId", nextUnitId).putExtra("lesId", nextLessonId).putExtra("progress", courseProgress).putExtra("lessonCount", lessonCount).putExtra("courseID", courseID));
                    } else {
                        startActivity(new Intent(mContext, OtherCourseContentActivity.class).putExtra("unitId", nextUnitId).putExtra("lesId", nextLessonId).putExtra("progress", courseProgress).putExtra("lessonCount", lessonCount).putExtra("courseID", courseID).putExtra("public_uuid", publicUuid));
                    }
                    // Closes this screen so lesson screens replace one another instead of piling
                    // up on the back stack.
                    finish();
                }
            }
        });
        previousBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same dispatch as the next handler, using the ids found by findPreviousLesson.
                if (previousLessonId != null && previousUnitId != null) {
                    if (Objects.equals(previousLessonType, "quiz")) {
                        loadFragment(new QuizHostFragment().newInstance(previousUnitId, previousLessonId, courseProgress,lessonCount,courseID,publicUuid));
                    } else if (Objects.equals(previousLessonType, "exam")) {
                        loadFragment(new ExamHostFragment().newInstance(previousUnitId, previousLessonId, courseProgress,lessonCount,courseID,publicUuid));
                    } else if (Objects.equals(previousLessonType, "video")) {
                        startActivity(new Intent(mContext, CourseContentActivity.class).putExtra("unitId", previousUnitId).putExtra("lesId", previousLessonId).putExtra("progress", courseProgress).putExtra("lessonCount", lessonCount).putExtra("courseID", courseID).putExtra("public_uuid", publicUuid));
                    } else if (Objects.equals(previousLessonType, "discussion")) {
                        startActivity(new Intent(mContext, DiscussionActivity.class).putExtra("unitId", previousUnitId).putExtra("lesId", previousLessonId).putExtra("progress", courseProgress).putExtra("lessonCount", lessonCount).putExtra("courseID", courseID));
                    } else {
                        startActivity(new Intent(mContext, OtherCourseContentActivity.class).putExtra("unitId", previousUnitId).putExtra("lesId", previousLessonId).putExtra("progress", courseProgress).putExtra("lessonCount", lessonCount).putExtra("courseID", courseID).putExtra("public_uuid", publicUuid));
                    }
                    finish();
                }
            }
        });
        timerTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the lesson is complete the timer view shows "Completed", and tapping it
                // only explains that.
                if (hasAlreadyCompleted) {
                    Toast.makeText(mContext, "You have already completed the lesson.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Dislike and like exclude each other, so the like state is cleared first. Dislike is then
     * toggled and the new state is sent to the server. The UI changes before the request and stays
     * changed if the request fails.
     */
    private void dislikeLessonLogic() {
        isLikeClicked = false;
        likeIV.setImageResource(R.drawable.ic_like);
        likeTV.setTextColor(Color.parseColor("#000000"));

        // Example: disliked false then one tap makes it true with the red icon; a second tap
        // returns it to false and the plain icon.
        if (!isDislikeClicked) {
            dislikeIV.setImageResource(R.drawable.ic_dislike_true);
            dislikeTV.setTextColor(Color.parseColor("#e83110"));
            isDislikeClicked = true;
        } else {
            dislikeIV.setImageResource(R.drawable.ic_dislike);
            dislikeTV.setTextColor(Color.parseColor("#000000"));
            isDislikeClicked = false;
        }

        // The third argument carries the dislike flag (1 or 0) and the fifth, the like slot, is
        // sent as 0. A dislike therefore also clears any like on the server.
        apiResponse.submitFeedback(GlobalVar.gReplacingToken,"dislike", isDislikeClicked ? 1 : 0,childId,0,parentId,courseID).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.isSuccessful()) {
                    Toast.makeText(mContext, "Feedback is recorded.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "Feedback submission failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });


    }

    /**
     * Mirror of dislikeLessonLogic: clears dislike, toggles like, and sends the result.
     */
    private void likeLessonLogic() {

        isDislikeClicked = false;
        dislikeIV.setImageResource(R.drawable.ic_dislike);
        dislikeTV.setTextColor(Color.parseColor("#000000"));

        if (!isLikeClicked) {
            likeIV.setImageResource(R.drawable.ic_like_true);
            likeTV.setTextColor(Color.parseColor("#2b8742"));
            isLikeClicked = true;
        } else {
            likeIV.setImageResource(R.drawable.ic_like);
            likeTV.setTextColor(Color.parseColor("#000000"));
            isLikeClicked = false;
        }

        // Here the dislike slot is sent as 0 and the like flag goes in the fifth argument.
        // Example: a first tap on an unliked lesson sends "like", 0, ..., 1.
        apiResponse.submitFeedback(GlobalVar.gReplacingToken,"like", 0,childId,isLikeClicked ? 1 : 0,parentId,courseID).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.isSuccessful()) {
                    Toast.makeText(mContext, "Feedback is recorded.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "Feedback submission failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    /**
     * Builds this.unitList from the global syllabus, records the current unit's lesson count and
     * progress, decides which navigation buttons to show, and then fills the lesson RecyclerView.
     */
    private void setSyllabusData() {

        // Recreated on each call, so the list always mirrors GlobalVar.enrolledCourseSyllabus at
        // this moment.
        this.unitList = new ArrayList<>();

        // This local unitList shadows the field; inside this method the field is reached only
        // through this.unitList.
        List<Syllabus> unitList = GlobalVar.enrolledCourseSyllabus;
        boolean isStepMode = GlobalVar.isStepMode;

        // Publishes the lesson now open through GlobalVar, where other code can read it.
        GlobalVar.currentUnitId = parentId;
        GlobalVar.currentLessonId = childId;

        for (int i = 0; i < unitList.size(); i++) {
            List<Lesson> tempList = new ArrayList<>();
            // Only the unit whose id matches parentId sets thisUnitLessonCount and
            // thisUnitProgress. If none matches they keep their defaults (0 and null), and
            // markThisLessonAsComplete depends on them.
            if(Objects.equals(unitList.get(i).getId(),parentId)) {
                thisUnitLessonCount = unitList.get(i).getLessons().size();
                thisUnitProgress = unitList.get(i).getCompleteness();
            }
            tempList.addAll(unitList.get(i).getLessons());
            // Only the exact string "100" gets the active icon and a fixed "100"; any other value,
            // "99.9" for example, gets the grey icon and keeps its own text.
            if (Objects.equals(unitList.get(i).getCompleteness(), "100")) {
                this.unitList.add(new TempParentLessonModel(unitList.get(i).getTitle(), R.drawable.ic_active, "100", tempList,isStepMode));
            } else {
                this.unitList.add(new TempParentLessonModel(unitList.get(i).getTitle(), R.drawable.ic_active_grey, unitList.get(i).getCompleteness(), tempList,isStepMode));
            }
        }
        // Existence is checked before the id search, so the search runs only when a neighbour is
        // known to exist.
        boolean thereExistPreviousLesson = findIfThereIsAnyPreviousLesson();
        boolean thereExistNextLesson = findIfThereIsAnyNextLesson();

        if(thereExistPreviousLesson){
            findPreviousLesson();
            previousBtn.setVisibility(View.VISIBLE);
        }
        else{
            previousBtn.setVisibility(View.GONE);
        }
        // In step mode the next button stays hidden here even when a next lesson exists;
        // markThisLessonAsComplete can reveal it later.
        if(thereExistNextLesson && isStepMode==false){
            findNextLesson();
            nextBtn.setVisibility(View.VISIBLE);
        }
        else {
            nextBtn.setVisibility(View.GONE);
        }
        // Runs last so the adapter gets the fully built unit list.
        setLessonRV();
    }

    /**
     * Finds the unit whose first lesson names parentId as its parent, then the lesson matching
     * childId. It reports true when a lesson follows in the same unit or any unit follows this
     * one.
     */
    private boolean findIfThereIsAnyNextLesson() {
        boolean thereExistNextLesson = false;
        for (int i = 0; i < this.unitList.size(); i++) {
            try {
                // A unit with no lessons makes get(0) throw; the catch below skips that unit and
                // the loop goes on.
                if (Objects.equals(this.unitList.get(i).getLessonList().get(0).getParentId(), parentId)) {
                    for (int j = 0; j < this.unitList.get(i).getLessonList().size(); j++) {
                        if (Objects.equals(this.unitList.get(i).getLessonList().get(j).getId(), childId)) {
                            // Example: three units, lesson at j=2 of 3 in unit i=1: j+1 is not
                            // below 3, but i+1=2 is below 3, so the answer is true. The last
                            // lesson of the last unit gives false.
                            if ((j + 1) < this.unitList.get(i).getLessonList().size() || (i + 1) < this.unitList.size()) {
                                thereExistNextLesson = true;
                                break;
                            }

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return thereExistNextLesson;
    }

    /**
     * Same search as findIfThereIsAnyNextLesson; it reports true unless the lesson is the first
     * one of the first unit.
     */
    private boolean findIfThereIsAnyPreviousLesson() {
        boolean thereExistPreviousLesson = false;
        for (int i = 0; i < this.unitList.size(); i++) {
            try {
                if (Objects.equals(this.unitList.get(i).getLessonList().get(0).getParentId(), parentId)) {
                    for (int j = 0; j < this.unitList.get(i).getLessonList().size(); j++) {
                        if (Objects.equals(this.unitList.get(i).getLessonList().get(j).getId(), childId)) {
                            // Example: j=0 in unit i=1 still gives true because i-1 is 0; only j=0
                            // together with i=0 gives false.
                            if ((j - 1) >= 0 || (i - 1) >= 0) {
                                thereExistPreviousLesson = true;
                                break;
                            }

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return thereExistPreviousLesson;
    }

    /**
     * Looks up childId in every unit and fills the previous id, unit and type. The loops do not
     * stop at a match, so if the id appears twice the last match wins.
     */
    private void findPreviousLesson() {
        for (int i = 0; i < this.unitList.size(); i++) {
            for (int j = 0; j < this.unitList.get(i).getLessonList().size(); j++) {

                if (Objects.equals(this.unitList.get(i).getLessonList().get(j).getId(), childId)) {
                   // At the start of a unit the previous lesson is the last lesson of the unit
                   // before it.
                   if(j==0){
                       if(i==0){
                           //here this the very first lesson
                           previousLessonId="0";
                           previousUnitId="0";
                           previousLessonType="0";
                       }
                       else{
                           // Example: if unit i-1 has 4 lessons, index 3 is taken and its parent
                           // id becomes previousUnitId.
                           previousLessonId=this.unitList.get(i-1).getLessonList().get(this.unitList.get(i-1).getLessonList().size()-1).getId();
                           previousUnitId=this.unitList.get(i-1).getLessonList().get(this.unitList.get(i-1).getLessonList().size()-1).getParentId();
                           previousLessonType=this.unitList.get(i-1).getLessonList().get(this.unitList.get(i-1).getLessonList().size()-1).getContentType();
                       }
                   }
                   else{
                       // Otherwise the previous lesson is the one just before it in the same unit.
                       previousLessonId=this.unitList.get(i).getLessonList().get(j-1).getId();
                       previousUnitId=this.unitList.get(i).getLessonList().get(j-1).getParentId();
                       previousLessonType=this.unitList.get(i).getLessonList().get(j-1).getContentType();
                   }
                }
            }
        }
    }

    /**
     * Same search as findPreviousLesson, going forward: the next lesson in the unit, else the
     * first lesson of the next unit, else "0".
     */
    private void findNextLesson() {
        for (int i = 0; i < this.unitList.size(); i++) {
            for (int j = 0; j < this.unitList.get(i).getLessonList().size(); j++) {

                if (Objects.equals(this.unitList.get(i).getLessonList().get(j).getId(), childId)) {
                    // Example: lesson j=1 in a unit of 3 lessons takes index 2 of the same unit.
                    if ((j + 1) < this.unitList.get(i).getLessonList().size()) {
                        nextLessonId=this.unitList.get(i).getLessonList().get(j+1).getId();
                        nextUnitId=this.unitList.get(i).getLessonList().get(j+1).getParentId();
                        nextLessonType=this.unitList.get(i).getLessonList().get(j+1).getContentType();
                    }
                    else {
                        // At the end of a unit it jumps to index 0 of the following unit.
                        if((i+1) < this.unitList.size()){
                            nextLessonId=this.unitList.get(i+1).getLessonList().get(0).getId();
                            nextUnitId=this.unitList.get(i+1).getLessonList().get(0).getParentId();
                            nextLessonType=this.unitList.get(i+1).getLessonList().get(0).getContentType();
                        }
                        else{
                            //here this the very last lesson
                            nextLessonId="0";
                            nextUnitId="0";
                            nextLessonType="0";
                        }

                    }

                }
            }
        }
    }

    /**
     * Reads the launch extras; every caller in this class sends the same keys.
     */
    private void getExtraDatas() {

        try {
            parentId = getIntent().getStringExtra("unitId");
            childId = getIntent().getStringExtra("lesId");
            courseProgress = getIntent().getStringExtra("progress");
            courseID = getIntent().getStringExtra("courseID");
            // Defaults to 0 when the extra is missing, as it is in the discussion Intent built by
            // other screens.
            lessonCount=getIntent().getIntExtra("lessonCount",0);
            publicUuid=getIntent().getStringExtra("public_uuid");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the view fields; it must run before any method that touches them.
     */
    private void initializeIDs() {
         lessonRV=findViewById(R.id.lessonRV);
        timerTV=findViewById(R.id.timerTV);
         completeBtn=findViewById(R.id.completeBtn);
        imageContentIV=findViewById(R.id.imageContentIV);
        docWebViewId=findViewById(R.id.docWebViewId);
        backBtnId=findViewById(R.id.backBtnId);
        switchIV=findViewById(R.id.switchIV);
        detailsLL=findViewById(R.id.detailsLL);
        lessonFixedLL=findViewById(R.id.lessonFixedLL);
        courseDetailsTV=findViewById(R.id.courseDetailsTV);
        lessonNameTV=findViewById(R.id.lessonNameTV);
        feedbackLL=findViewById(R.id.feedbackLL);
        likeTV=findViewById(R.id.likeTV);
        courseNameTV=findViewById(R.id.courseNameTV);
        dislikeTV=findViewById(R.id.dislikeTV);
        likeIV=findViewById(R.id.likeIV);
        dislikeIV=findViewById(R.id.dislikeIV);
        previousBtn=findViewById(R.id.previousBtn);
        nextBtn=findViewById(R.id.nextBtn);
    }

    /**
     * Fills the lesson list, vertical and not reversed, using this.unitList as built by
     * setSyllabusData.
     */
    private void setLessonRV() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        lessonRV.setLayoutManager(mLayoutManager);
        // The callback's first id is passed on as the unit id and its second as the lesson id, and
        // lessonType picks the target screen with the same dispatch as the next and previous
        // buttons.
        ParentCourseRecylerViewAdapter adapter = new ParentCourseRecylerViewAdapter(mContext, this.unitList, GlobalVar.pageCourseContent, (id1, id2, lessonType) -> {
            if (Objects.equals(lessonType, "quiz")) {
                loadFragment(new QuizHostFragment().newInstance(id1, id2, courseProgress,lessonCount,courseID,publicUuid));
            } else if (Objects.equals(lessonType, "exam")) {
                loadFragment(new ExamHostFragment().newInstance(id1, id2, courseProgress,lessonCount,courseID,publicUuid));
            } else if (Objects.equals(lessonType, "video")) {
                startActivity(new Intent(mContext, CourseContentActivity.class).putExtra("unitId", id1).putExtra("lesId", id2).putExtra("progress", courseProgress).putExtra("lessonCount", lessonCount).putExtra("courseID", courseID).putExtra("public_uuid", publicUuid));
            } else if (Objects.equals(lessonType, "discussion")) {
                startActivity(new Intent(mContext, DiscussionActivity.class).putExtra("unitId", id1).putExtra("lesId", id2).putExtra("progress", courseProgress)
                        .putExtra("lessonCount", lessonCount)
                        .putExtra("courseID", courseID));
            } else {
                startActivity(new Intent(mContext, OtherCourseContentActivity.class).putExtra("unitId", id1).putExtra("lesId", id2).putExtra("progress", courseProgress).putExtra("lessonCount", lessonCount).putExtra("courseID", courseID).putExtra("public_uuid", publicUuid));
            }
            // Runs after every branch, including the fragment ones where loadFragment already
            // calls finish.
            finish();
        });
        lessonRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Fetches this lesson's content and fills the screen in order. It shows any instruction
     * dialog, sets the title and description, restores feedback state and reads completeness. Last
     * it renders by content type, so hasAlreadyCompleted is set before any direct setTimer call.
     */
    private void loadLessonData() {

        // Asynchronous; the callback runs later on the main thread, after onCreate has finished
        // the syllabus setup.
        apiResponse.getLessonContent(GlobalVar.gReplacingToken,childId).enqueue(new Callback<ContentModel>() {
            @Override
            public void onResponse(Call<ContentModel> call, Response<ContentModel> response) {

                // Each block below has its own try, so a missing field only skips that block while
                // the rest of the screen still fills in.
                if(response.isSuccessful()) {
                    ContentModel content = response.body();

                    //for lesson instruction show
                    try {
                        // A null instruction, or any exception in this block, leaves
                        // hasInstruction false, and the timer then starts directly in the content
                        // branch.
                        String instruction = content.getData().getInstruction();
                        if (instruction != null) {
                            hasInstruction = true;
                            // This local dialog shadows the dialog field.
                            Dialog dialog = new Dialog(mContext, R.style.DialogCustomTheme);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // Touches outside the dialog do not close it, so the learner has to
                            // press its button, and that button starts the timer.
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setContentView(R.layout.common_pop_msg);
                            CardView loginBtn = dialog.findViewById(R.id.LoginBtnId);
                            TextView msgTV = dialog.findViewById(R.id.msgId);
                            try {
                                // The instruction is rendered as HTML; if that throws, the raw
                                // text is shown.
                                msgTV.setText(Html.fromHtml(instruction));
                            } catch (Exception e) {
                                e.printStackTrace();
                                msgTV.setText(instruction);
                            }
                            loginBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Starts the countdown only after the learner dismisses the
                                    // instruction. By that click the completeness block below has
                                    // already run, so hasAlreadyCompleted is current.
                                    setTimer(content.getData().getDuration());
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            hasInstruction = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hasInstruction = false;
                    }


                    //set lesson title name
                    try {
                        // A null title makes nullHandler throw; the catch leaves both title views
                        // unchanged.
                        String title = content.getData().getTitle();
                        lessonNameTV.setText(nullHandler(title));
                        courseNameTV.setText(nullHandler(title));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //set details data
                    try {
                        String description = content.getData().getDescription();
                        // Replaces each embedded iframe with a link to its quoted src. Example:
                        // <iframe width="5" src="v.html" a="b"></iframe> becomes <a
                        // href="v.html">CLICK TO WATCH</a>. The pattern needs whitespace-separated
                        // text between "<iframe" and "src=", and . does not cross line breaks, so
                        // iframes split over lines stay unchanged.
                        description = description.replaceAll("<iframe\\s+.*?\\s+src=(\".*?\").*?<\\/iframe>", "<a href=$1>CLICK TO WATCH</a>");

                        // FROM_HTML_MODE_COMPACT exists only from API 24, so older devices use the
                        // one-argument fromHtml.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            courseDetailsTV.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
                        else
                            courseDetailsTV.setText(Html.fromHtml(description));
                        // Needed for the links made above to respond to taps inside the TextView.
                        courseDetailsTV.setMovementMethod(LinkMovementMethod.getInstance());

                    } catch (Exception e) {
                        e.printStackTrace();
                        courseDetailsTV.setText("No description available");
                    }


                    //check if user has given any feedback on this lesson
                    int like = 0, dislike = 0;
                    try {
                        // Any exception while reading the feedback object leaves both like and
                        // dislike at 0, so the icons show as not chosen.
                        JsonObject feedbackObj = content.getData().getUserFeedback().getAsJsonObject();
                        if (feedbackObj != null) {
                            like = feedbackObj.get("liked").getAsInt();
                            dislike = feedbackObj.get("disliked").getAsInt();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //set like icon true or false
                    try {
                        // Any nonzero liked value counts as liked, and the flag set here is what
                        // the next tap on like toggles from.
                        if (like == 0) {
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
                    //set dislike icon true or false
                    try {
                        if (dislike == 0) {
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

                    //if this lesson has already completed by the user
                    try {
                        // A completeness of 99 or 100 counts as done and 98 does not; the
                        // threshold is strictly above 98.
                        int completeness = content.getData().getCompleteness();
                        if (completeness > 98) {
                            hasAlreadyCompleted = true;
                        } else {
                            hasAlreadyCompleted = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //video/image/web viewer
                    if (content.getData().getContentType().equals("video")) {
                        // A lesson that turns out to be a video is reopened in the video screen
                        // with the same extras, and this activity closes.
                        startActivity(new Intent(mContext, CourseContentActivity.class).putExtra("unitId", parentId).putExtra("lesId", childId).putExtra("progress", courseProgress).putExtra("lessonCount", lessonCount).putExtra("courseID", courseID).putExtra("public_uuid", publicUuid));
                        finish();
                    } else if (content.getData().getContentType().equals("image")) {
                        // Without an instruction dialog the countdown starts at once; with one it
                        // waits for the dialog button.
                        if (hasInstruction == false) {
                            setTimer(content.getData().getDuration());
                        }
                        // Called after setTimer so isZeroTimer is already set when the enrollment
                        // reply arrives and decides whether to complete.
                        checkEnrollment(publicUuid);
                        try {
                            // The files value is read as its toString text, with spaces removed
                            // and split on commas; entries are taken by position, index 3 and
                            // index 4.
                            String data = content.getData().getFiles().toString();
                            try {
                                data = data.replace(" ", "");
                                String[] sep = data.split(",");

                                // Entry 3 is split on "=" and the second and third pieces are
                                // joined back with "=", so "k=a=b" yields "a=b". With fewer than
                                // three pieces the index throws, the outer catch runs and no image
                                // loads.
                                String[] p6 = sep[3].split("=");
                                String p7 = p6[1] + "=" + p6[2];

                                // Entry 4 gives the alternative name: the text after its first
                                // "=", with "}" removed.
                                String[] pp1 = sep[4].split("=");
                                String p8 = pp1[1];
                                p8 = p8.replace("}", "");

                                // Both names are resolved under the same cache-images path on
                                // GlobalVar.gBaseUrl.
                                String imgPath = GlobalVar.gBaseUrl + "cache-images/233x115x1/uploads/images/" + p7;

                                imageContentIV.setVisibility(View.VISIBLE);

                                try {
                                    String fallbackPath = GlobalVar.gBaseUrl + "cache-images/233x115x1/uploads/images/" + p8;
                                    // Picasso loads the first path with a placeholder drawable;
                                    // onError retries with the alternative path.
                                    Picasso.get().load(imgPath).placeholder(R.drawable.muktopath_logo).into(imageContentIV, new com.squareup.picasso.Callback() {
                                        @Override
                                        public void onSuccess() {
                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            Picasso.get().load(fallbackPath).placeholder(R.drawable.muktopath_logo).into(imageContentIV);
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    try {
                                        // Reached only if building the first request throws
                                        // synchronously; it then loads the alternative path
                                        // directly.
                                        imgPath = GlobalVar.gBaseUrl + "cache-images/233x115x1/uploads/images/" + p8;
                                        Picasso.get().load(imgPath).placeholder(R.drawable.muktopath_logo).into(imageContentIV);
                                    } catch (Exception eq) {
                                        eq.printStackTrace();
                                    }
                                }
                            } catch (Exception aa) {
                                aa.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (hasInstruction == false) {
                            setTimer(content.getData().getDuration());
                        }
                        checkEnrollment(publicUuid);
                        initializeWebview();

                        // For documents, contentOrUrl 0 means the files value is HTML; any other
                        // value means contentUrl points to a document.
                        if (content.getData().getContentType().equals("document")) {

                            if (content.getData().getContentOrUrl() == 0) {

                                String data = content.getData().getFiles().toString();

                                // Narrows any 722px width attribute in the HTML to 322px.
                                data = data.replace("width=\"722px\"", "width=\"322px\"");
                                data = data.replace("height=\"565px\"", "height=\"565px\"");
                                data = data.replace("width=\"722px\"", "width=\"322px\"");
                                data = data.replace("height=\"515px\"", "height=\"515px\"");
                                // An empty base URL with inline HTML: the page is given straight
                                // to the WebView, not fetched.
                                docWebViewId.loadDataWithBaseURL("", data, "text/html", "utf-8", "");

                            } else {
                                String docPath = "", owner_id;
                                try {
                                    owner_id = content.getData().getOwnerId().toString();
                                    docPath = content.getData().getContentUrl();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    docPath = content.getData().getContentUrl();
                                }
                                // Addresses that are not on Google Docs or Drive are wrapped in
                                // the Google Docs embedded viewer so the WebView can display the
                                // file.
                                if (!(docPath.contains("docs.google.com") || docPath.contains("drive.google.com"))) {
                                    docPath = "http://docs.google.com/gview?embedded=true&url=" + docPath;
                                }
                                // The document sits in a full-width iframe fixed at 200px high.
                                docWebViewId.loadDataWithBaseURL("", "<div class='container'><div class='row'><iframe src=\"" + docPath
                                        + "\" style=\"width:100%; height:200px\"> </iframe><br/></div></div>", "text/html", "utf-8", "");

                            }

                        } else {

                            String data = "";
                            // In this branch the test is inverted from the document branch:
                            // contentOrUrl 1 shows the description as HTML, and other values build
                            // a document path from the files value.
                            if (content.getData().getContentOrUrl() == 1) {
                                data = content.getData().getDescription();

                                try {
                                    data = data.replace("width=\"722px\"", "width=\"322px\"");
                                    data = data.replace("height=\"565px\"", "height=\"565px\"");
                                    data = data.replace("width=\"722px\"", "width=\"322px\"");
                                    data = data.replace("height=\"515px\"", "height=\"515px\"");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Wraps the description in the same container and row divs used
                                // for the iframe pages.
                                String frame = "<div class='container'>" + "<div class='row'>" + data +
                                        "<br/></div>" +
                                        "</div>";
                                data = frame;

                            } else {
                                String docPath = "", owner_id;
                                try {
                                    owner_id = content.getData().getOwnerId().toString();
                                    String p5 = content.getData().getFiles().toString();
                                    p5 = p5.replace(" ", "");
                                    String[] sep = p5.split(",");
                                    // Entry 4 of the comma-split files text, with
                                    // "file_main_path=" and "}" removed, is taken as the file
                                    // name; if anything throws, contentUrl is used instead.
                                    p5 = sep[4].replace("file_main_path=", "");
                                    p5 = p5.replace("}", "");
                                    // The file is resolved under the public documents folder on
                                    // GlobalVar.gBaseUrl.
                                    docPath = GlobalVar.gBaseUrl + "public/storage/uploads/documents/" + p5;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    docPath = content.getData().getContentUrl();
                                }
                                // Only docs.google.com is checked here, so a drive.google.com
                                // address is still wrapped in the viewer, unlike in the document
                                // branch.
                                if (!docPath.contains("docs.google.com")) {
                                    docPath = "http://docs.google.com/gview?embedded=true&url=" + docPath;
                                }

                                String frame = "<div class='container'>" + "<div class='row'>"
                                        +
                                        "<iframe src=\"" + docPath + "\" style=\"width:100%; height:" + 200 + "px\"> </iframe>" +
                                        "<br/></div>" +
                                        "</div>";
                                data = frame;
                            }
                            docWebViewId.loadDataWithBaseURL("", data, "text/html", "utf-8", "");
                        }
                        // The WebView becomes visible only once its content is loaded, for both
                        // document and HTML lessons.
                        docWebViewId.setVerticalScrollBarEnabled(true);
                        docWebViewId.setHorizontalScrollBarEnabled(true);
                        docWebViewId.setVisibility(View.VISIBLE);

                    }

                }
                else{
                    // A non-success HTTP reply shows its status message and leaves the screen
                    // unfilled.
                    Toast.makeText(mContext, response.message(), Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onFailure(Call<ContentModel> call, Throwable t) {
                // Network or parsing failures show the exception message.
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Turns blank text or the literal "null" (any case) into an empty string. A null argument
     * throws on isBlank, so callers wrap it in try.
     */
    private String nullHandler(String text) {
        if(text.isBlank() || text.isEmpty() || text.equalsIgnoreCase("null"))
            return "";
        else
            return text;

    }

    private void initializeWebview() {
        // Must run before loadDataWithBaseURL so the embedded viewers get JavaScript, DOM storage
        // and a WebChromeClient.
        docWebViewId.getSettings().setJavaScriptEnabled(true);
        docWebViewId.getSettings().setDomStorageEnabled(true);
        docWebViewId.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        docWebViewId.setWebChromeClient(new WebChromeClient());
        docWebViewId.getSettings().setLoadsImagesAutomatically(true);
        docWebViewId.getSettings().setJavaScriptEnabled(true);
        docWebViewId.getSettings().setAllowFileAccess(true);
        docWebViewId.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        docWebViewId.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        docWebViewId.getSettings().setPluginState(WebSettings.PluginState.ON);
        docWebViewId.getSettings().setMediaPlaybackRequiresUserGesture(false);

        docWebViewId.setOnTouchListener(null);
        // Every link the page follows is loaded inside this WebView, never in an outside browser.
        docWebViewId.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // keep navigation inside this WebView
                view.loadUrl(url);
                // Returning true after loadUrl means the WebView does not also run its own default
                // handling for the same address.
                return true;
            }
        });
    }

    /**
     * Asks whether the learner is enrolled under publicUuid and stores the enrollment id that
     * markThisLessonAsComplete needs before it will send anything.
     */
    private void checkEnrollment(String publicUuid) {
        apiResponse.checkEnrollment(GlobalVar.gReplacingToken, publicUuid).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {

                    JsonObject resMsg = response.body();
                    // The body must contain a "status" string; a missing key makes get return null
                    // and getAsString throw here.
                    String sMsg = resMsg.get("status").getAsString();

                    // Only status "1" stores EnrollmentId; any other status leaves courseEnrollId
                    // null, so completion is never sent.
                    if(sMsg.equals("1")){
                        courseEnrollId=resMsg.get("EnrollmentId").getAsString();
                        // Finishes a completion that was due before the id arrived, for example an
                        // empty duration that called markThisLessonAsComplete while courseEnrollId
                        // was still null.
                        if(isZeroTimer && hasAlreadyCompleted==false){
                            markThisLessonAsComplete();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(mContext, "Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Chooses among three cases: already completed, no duration, or a countdown. The duration is
     * read as "H:M:S", "H:M" or plain seconds.
     */
    private void setTimer(String duration) {
        // Already completed: no countdown runs. isZeroTimer is set, but checkEnrollment still
        // skips completion because hasAlreadyCompleted is true.
        if (hasAlreadyCompleted) {
            isZeroTimer = true;
            timerTV.setText("Completed");
        } else if (duration == null || Objects.equals(duration, "") ) {
            timerTV.setVisibility(View.GONE);
            isZeroTimer = true;
            markThisLessonAsComplete();
        } else {
            // Example: "01:02:03" splits into 1, 2 and 3; "00:05" has no third part, so the inner
            // catch leaves seconds at 0.
            String[] temp = duration.split(":");
            int seconds = 0;
            isZeroTimer = false;
            try {
                int hour = Integer.parseInt(temp[0]);
                int minute = Integer.parseInt(temp[1]);

                // seconds part is optional
                try {
                    seconds = Integer.parseInt(temp[2]);
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException eq) {
                    eq.printStackTrace();
                }

                // Example: 1*3600 + 2*60 + 3 = 3723 seconds; for "00:05" it is 300.
                double total_time = hour * 60 * 60 + minute * 60 + seconds;
                total_time = Math.ceil(total_time);
                int total = (int) total_time;

                // Counts down from the total, shows each tick in HH:MM:SS with Bengali digits,
                // does nothing at 30 seconds, and completes the lesson at zero.
                lessonTimer = new TimerBuilder().startTime(total, TimeUnit.SECONDS).startFormat("HH:MM:SS").
                        onTick((sequence) -> timerTV.setText(convertToBanglaDigit(sequence.toString()))).
                        actionWhen(30L, TimeUnit.SECONDS, () -> {
                        }).
                        actionWhen(0L, TimeUnit.SECONDS, () -> {
                            // At zero the timer view hides and completion is sent, if the
                            // enrollment id has arrived by then.
                            timerTV.setVisibility(View.GONE);
                            markThisLessonAsComplete();
                        }).build();
                lessonTimer.start();

            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                // Reached when the value has no ":" (temp[1] missing) or a part is not a number.
                // Example: "90" counts down 90 seconds. A value in neither form, such as "1:x",
                // makes the parseInt below throw with no catch around it.
                e.printStackTrace();

                // duration given as plain seconds
                int total = Integer.parseInt(duration);

                // Same countdown as above, started from the plain-seconds total.
                lessonTimer = new TimerBuilder().
                        startTime(total, TimeUnit.SECONDS).
                        startFormat("HH:MM:SS").
                        onTick((sequence) -> timerTV.setText(convertToBanglaDigit(sequence.toString()))).
                        actionWhen(30L, TimeUnit.SECONDS, () -> {
                        }).
                        actionWhen(0L, TimeUnit.SECONDS, () -> {
                            timerTV.setVisibility(View.GONE);

                            markThisLessonAsComplete();
                        }).build();
                lessonTimer.start();

            }

        }
    }

    /**
     * Adds one lesson's share to the course and unit progress, sends the lesson as 100 percent
     * complete, and on success updates the shared syllabus and the buttons. It sends nothing while
     * courseEnrollId is null.
     */
    private void markThisLessonAsComplete() {

        // With lessonCount 0 the double division gives Infinity rather than throwing, and the 98
        // cutoff below turns it into "100".
        double lessonIncreasedProgress = 100.0 / lessonCount;

        double unitIncreasedProgress = 100.0 / thisUnitLessonCount;

        // Example: 20 lessons and courseProgress "45.0" give 45.0 + 5.0 = 50.0. A unit of 4
        // lessons at "75" gives 75 + 25 = 100.0. Either string being null or not numeric makes
        // parseDouble throw.
        double newProgress = Double.parseDouble(courseProgress) + lessonIncreasedProgress;
        double newUnitProgress = Double.parseDouble(thisUnitProgress) + unitIncreasedProgress;

        String tempProgress=String.valueOf(newProgress);
        String tempUnitProgress=String.valueOf(newUnitProgress);

        // Any total from 98 up is sent as exactly "100", so rounding errors such as 99.99 still
        // count as full.
        if(newProgress>=98){
            tempProgress="100";
        }
        if(newUnitProgress>=98){
            tempUnitProgress="100";
        }

        if(courseEnrollId!=null){
            String finalNewUnitProgressString = tempUnitProgress;
            // The lesson's own completeness is always sent as "100"; the course and unit values
            // are the rounded strings computed above.
            apiResponse.submitCompleteness(GlobalVar.gReplacingToken, tempProgress,courseEnrollId,"100",childId,tempUnitProgress,parentId).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if(response.isSuccessful()){
                        // Keeps the unrounded sum, so a later completion on this screen builds on
                        // 50.0 and not on "100".
                        courseProgress=String.valueOf(newProgress);
                        JsonObject resBody = response.body();
                        String completeMessage = resBody.get("message").getAsString();

                        // Set on every successful lesson completion, not only when the course
                        // reaches 100.
                        mViewModel.setHasCourseCompleted(true);
                        // Edits the view model's list in place: the matching lesson gets "100" and
                        // its unit gets the new unit progress, then the list is posted back so
                        // observers refresh.
                        List<Syllabus> tempList = mViewModel.getSyllabusList().getValue();
                        if(tempList!=null){
                            for(int i=0;i<tempList.size();i++){
                                if((tempList.get(i).getId()).equals(parentId)){
                                    for(int j=0;j<tempList.get(i).getLessons().size();j++){
                                        if((tempList.get(i).getLessons().get(j).getId()).equals(childId)){
                                            tempList.get(i).getLessons().get(j).setCompleteness("100");
                                            mViewModel.setSyllabusList(tempList);
                                            break;
                                        }

                                    }
                                    // The unit progress is written even if the lesson id was not
                                    // found among that unit's lessons.
                                    tempList.get(i).setCompleteness(finalNewUnitProgressString);
                                }
                            }
                        }

                        mViewModel.setSyllabusList(tempList);

                        // The button shows the server's "message" text and is disabled so the same
                        // completion is not sent again.
                        completeBtn.setText(completeMessage);
                        completeBtn.setEnabled(false);

                        completeBtn.setVisibility(View.VISIBLE);

                        // Unlike setSyllabusData there is no step-mode check here, so finishing a
                        // lesson in step mode shows the next button.
                        if (findIfThereIsAnyNextLesson()) {
                            findNextLesson();
                            nextBtn.setVisibility(View.VISIBLE);
                        } else {
                            nextBtn.setVisibility(View.GONE);
                        }

                    } else {
                        Toast.makeText(mContext, "Failed", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                    Toast.makeText(mContext, "Failed", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }



    @Override
    protected void onDestroy() {
        // Stops the countdown so its zero action does not run markThisLessonAsComplete after the
        // screen is gone.
        if (lessonTimer != null) {
            lessonTimer.stop();
        }
        super.onDestroy();
    }

    /**
     * Replaces each ASCII digit 0 to 9 with the matching Bengali digit and leaves other characters
     * such as ":" as they are, so "01:05:30" keeps its shape.
     */
    private String convertToBanglaDigit(String sequence) {
        sequence = sequence.replace("0", "০");
        sequence = sequence.replace("1", "১");
        sequence = sequence.replace("2", "২");
        sequence = sequence.replace("3", "৩");
        sequence = sequence.replace("4", "৪");
        sequence = sequence.replace("5", "৫");
        sequence = sequence.replace("6", "৬");
        sequence = sequence.replace("7", "৭");
        sequence = sequence.replace("8", "৮");
        sequence = sequence.replace("9", "৯");
        return sequence;
    }
    /**
     * Shows a quiz or exam fragment in the host activity's frame, then closes this activity so the
     * fragment is visible.
     */
    private void loadFragment(Fragment fragment) {


        try {
            // GlobalVar.gContext has to be a BottomNavigationActivity; otherwise the cast throws
            // and the catch below just closes this screen without showing the fragment.
            FragmentManager fragmentManager = ((BottomNavigationActivity) GlobalVar.gContext).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_layout_id, fragment);
            // Added to the back stack under "enrolled-details", so Back in the host removes the
            // fragment.
            fragmentTransaction.addToBackStack("enrolled-details");

            // Commits even if the host has already saved its state; the transaction can then be
            // lost when that state is restored.
            fragmentTransaction.commitAllowingStateLoss();

            // Closing this activity brings the host, with the new fragment, to the front.
            finish();
        }
        catch (Exception e){
            // On any failure the activity still closes, so the learner is not left on this screen.
            finish();
        }
    }
}
