/*
 * Shows the result screen after a quiz or exam is passed: it fills its labels from quiz values
 * held in GlobalVar and offers next, retry and back actions. onCreateView reads the unit id,
 * lesson id, progress, lesson count, course id, public_uuid and isQuiz from the fragment
 * arguments. onViewCreated then binds the views, fills them, finds the lesson that follows the
 * current one in GlobalVar.enrolledCourseSyllabus, and wires the buttons. The next button either
 * swaps in a quiz or exam host fragment or starts an activity chosen by the next lesson's content
 * type, and passes the same course context along.
 */
package norvirio.newaspaper.mymuktopathapp.fragments.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.activity.BottomNavigationActivity;
import norvirio.newaspaper.mymuktopathapp.activity.CourseContentActivity;
import norvirio.newaspaper.mymuktopathapp.activity.DiscussionActivity;
import norvirio.newaspaper.mymuktopathapp.activity.OtherCourseContentActivity;
import norvirio.newaspaper.mymuktopathapp.fragments.exam.ExamHostFragment;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Lesson;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Syllabus;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempParentLessonModel;

public class QuizPassFragment extends Fragment {
    private View view;
    private Context mContext;
    private TextView titleTV,titleTV2,totalQuizTV,totalMarksTV,durationTV,passTV,maxRetryTV,retryTV;
    private Button nextBtn,retryBtn;
    /**
     * parentId and childId hold the current unit and lesson. They stay empty strings only when the
     * arguments are missing; a present bundle without those keys sets them to null.
     */
    private String parentId="",childId="", progress;
    private ImageView backBtnId;
    /**
     * Set by setSyllabusData; when false, the next button just goes back instead of opening
     * another lesson.
     */
    boolean ifAnyNextLesson=false;
    /**
     * The three next-lesson fields are assigned only when ifAnyNextLesson is true, and otherwise
     * stay null.
     */
    private String nextUnitId,nextLessonId,nextLessonType, courseID;
    private int lessonCount;
    private String public_uuid;
    /**
     * Stays true only when there are no arguments at all. A bundle without the "isQuiz" key makes
     * getBoolean return false, so retry would open the exam host.
     */
    private boolean isQuiz=true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        view = inflater.inflate(R.layout.fragment_quiz_pass_layout,container,false);
        // If getArguments() returns null, the first getString throws a NullPointerException, which
        // is caught here, so every field keeps its default value.
        try {
            Bundle bundle = getArguments();
            parentId = bundle.getString("unitId");
            childId = bundle.getString("lesId");
            try {
                progress = bundle.getString("progress");
                // getInt yields 0 when "lessonCount" is absent, and that 0 is forwarded to later
                // screens.
                lessonCount = bundle.getInt("lessonCount");
                courseID = bundle.getString("courseID");
                public_uuid = bundle.getString("public_uuid");
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                isQuiz = bundle.getBoolean("isQuiz");
            }catch (Exception e){
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initializeIds must run before setData, because setData writes into the views it looks
        // up. The click listeners read the next-lesson fields only when clicked.
        initializeIds();
        setData();
        setSyllabusData();
        setOnClickListeners();
    }

    // Finds the lesson that follows the current one in the course syllabus
    private void setSyllabusData() {
        // Wraps each syllabus unit with a copy of its lessons. Only the lesson lists are read
        // below; the icon and completeness values are not used on this screen.
        List<TempParentLessonModel> parentList = new ArrayList<>();
        List<Syllabus> tmpSyllabus = GlobalVar.enrolledCourseSyllabus;

        for(int i=0;i<tmpSyllabus.size();i++){
            List<Lesson> tmpItem = new ArrayList<>();
            tmpItem.addAll(tmpSyllabus.get(i).getLessons());
            if (Objects.equals(tmpSyllabus.get(i).getCompleteness(), "100")){
                parentList.add(new TempParentLessonModel(tmpSyllabus.get(i).getTitle(), R.drawable.ic_active,"100", tmpItem));
            }else {
                parentList.add(new TempParentLessonModel(tmpSyllabus.get(i).getTitle(), R.drawable.ic_active_grey,tmpSyllabus.get(i).getCompleteness(), tmpItem));
            }
        }
        // The first pass only decides whether a next lesson exists. A unit is matched by its first
        // lesson's parentId, then childId is searched in it. Example: unit A has lessons [a1, a2]
        // and childId is a2, so i+1 = 2 is not < 2. Another unit follows (j+1 = 1 < 2), so the
        // flag becomes true. The break leaves only the inner loop.
        ifAnyNextLesson=false;
        for(int j=0;j<parentList.size();j++)
        {
            // A unit with no lessons makes get(0) throw IndexOutOfBoundsException; catching it
            // skips that unit and the scan goes on.
            try {
                if (Objects.equals(parentList.get(j).getLessonList().get(0).getParentId(), parentId)) {
                    for (int i = 0; i < parentList.get(j).getLessonList().size(); i++) {
                        if (Objects.equals(parentList.get(j).getLessonList().get(i).getId(), childId)) {
                            if ((i + 1)<parentList.get(j).getLessonList().size()) {
                                ifAnyNextLesson=true;
                                break;
                            } else {
                                if ((j+1)<parentList.size()) {
                                    ifAnyNextLesson=true;
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The second pass looks in every unit without checking parentId, and a later match of
        // childId overwrites an earlier one. It takes the next lesson in the same unit, or else
        // the first lesson of the next unit. For the A/B example, with B = [b1], the next lesson
        // is b1 with B's parentId.
        if(ifAnyNextLesson){
            for(int j=0;j<parentList.size();j++)
            {
                for(int i=0;i<parentList.get(j).getLessonList().size();i++){
                    if(Objects.equals(parentList.get(j).getLessonList().get(i).getId(), childId)){
                        if((i+1)<parentList.get(j).getLessonList().size()){
                            nextLessonId =parentList.get(j).getLessonList().get(i+1).getId();
                            nextUnitId=parentList.get(j).getLessonList().get(i+1).getParentId();
                            nextLessonType=parentList.get(j).getLessonList().get(i+1).getContentType();
                        }else{
                            if((j+1)<parentList.size()){
                                nextLessonId=parentList.get(j+1).getLessonList().get(0).getId();
                                nextUnitId=parentList.get(j+1).getLessonList().get(0).getParentId();
                                nextLessonType=parentList.get(j+1).getLessonList().get(0).getContentType();
                            }else{
                                nextLessonId="0";
                                nextUnitId="0";
                                nextLessonType="0";
                            }
                        }
                    }
                }
            }
        }
    }

    private void setOnClickListeners() {
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no next lesson, this button acts like the back button.
                if(ifAnyNextLesson) {
                    // The null check covers a flag that is set while the second pass matched
                    // nothing, which leaves the ids unassigned.
                    if (nextLessonId!=null&&nextUnitId!=null){
                        String tmpNextType = nextLessonType;
                        // The content type string picks the destination. "quiz" and "exam" replace
                        // this fragment inside the same container, while "video", "discussion" and
                        // any other type start activities. The discussion intent carries no
                        // public_uuid extra.
                        if(Objects.equals(tmpNextType,"quiz")){
                            loadFragment(new QuizHostFragment().newInstance(nextUnitId,nextLessonId,progress,lessonCount,courseID, public_uuid));
                        }
                        else if(Objects.equals(tmpNextType,"exam")){
                            loadFragment(new ExamHostFragment().newInstance(nextUnitId,nextLessonId,progress,lessonCount,courseID, public_uuid));
                        }
                        else if(Objects.equals(tmpNextType,"video")){
                            startActivity(new Intent(mContext, CourseContentActivity.class)
                                    .putExtra("unitId", nextUnitId)
                                    .putExtra("lesId", nextLessonId)
                                    .putExtra("progress", progress)
                                    .putExtra("lessonCount", lessonCount)
                                    .putExtra("courseID", courseID)
                                    .putExtra("public_uuid", public_uuid));
                        }
                        else if(Objects.equals(tmpNextType,"discussion")){
                            startActivity(new Intent(mContext, DiscussionActivity.class)
                                    .putExtra("unitId", nextUnitId)
                                    .putExtra("lesId", nextLessonId)
                                    .putExtra("progress", progress)
                                    .putExtra("lessonCount", lessonCount)
                                    .putExtra("courseID", courseID));
                        }
                        else {
                            startActivity(new Intent(mContext, OtherCourseContentActivity.class)
                                    .putExtra("unitId", nextUnitId)
                                    .putExtra("lesId", nextLessonId)
                                    .putExtra("progress", progress)
                                    .putExtra("lessonCount", lessonCount)
                                    .putExtra("courseID", courseID)
                                    .putExtra("public_uuid", public_uuid));
                        }
                    }
                }
                else{
                    getActivity().onBackPressed();
                }
            }
        });
        // Retry reopens the same unit and lesson, using the seven-argument newInstance with a
        // trailing true. isQuiz decides between the quiz host and the exam host.
        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isQuiz){
                    loadFragment(new QuizHostFragment().newInstance(parentId,childId,progress,lessonCount,courseID, public_uuid, true));
                } else {
                    loadFragment(new ExamHostFragment().newInstance(parentId,childId,progress,lessonCount,courseID, public_uuid, true));
                }
            }
        });
        backBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity() is non-null only while the fragment is attached, which holds while
                // its views are taking clicks.
                getActivity().onBackPressed();
            }
        });
    }
    /**
     * Casts the context to BottomNavigationActivity, so any other host activity would throw
     * ClassCastException. The replace is not added to the back stack, so pressing back does not
     * return to this result screen through the fragment stack.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = ((BottomNavigationActivity) mContext).getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.frame_layout_id, fragment).commit();
    }

    private void initializeIds() {
        titleTV = view.findViewById(R.id.titleTV);
        titleTV2 = view.findViewById(R.id.titleTV2);
        totalQuizTV = view.findViewById(R.id.totalQuizTV);
        totalMarksTV = view.findViewById(R.id.totalMarksTV);
        durationTV = view.findViewById(R.id.durationTV);
        passTV = view.findViewById(R.id.passTV);
        maxRetryTV = view.findViewById(R.id.maxRetryTV);
        retryTV = view.findViewById(R.id.retryTV);

        // The next button uses the layout id shareBtnId.
        nextBtn = view.findViewById(R.id.shareBtnId);
        retryBtn = view.findViewById(R.id.retryBtn);
        backBtnId = view.findViewById(R.id.backBtnId);
    }

    /**
     * Every value comes from GlobalVar, so the quiz screen must have set those fields before this
     * fragment is shown. Both totalQuizTV and totalMarksTV show quizMarks, and the second title
     * wraps quizTitle in a Bengali congratulation message.
     */
    private void setData(){
        titleTV.setText(GlobalVar.quizTitle);
        titleTV2.setText("অভিনন্দন! " + GlobalVar.quizTitle + " -এ আপনি কৃতকার্য হয়েছেন!" );
        totalQuizTV.setText(GlobalVar.quizMarks);
        totalMarksTV.setText(GlobalVar.quizMarks);
        durationTV.setText(GlobalVar.quizDuration);
        passTV.setText(GlobalVar.quizPass);
        maxRetryTV.setText(GlobalVar.quizMaxRetry);
        retryTV.setText(GlobalVar.quizRetry);
    }
}
