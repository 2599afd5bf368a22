package norvirio.newaspaper.mymuktopathapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import norvirio.newaspaper.mymuktopathapp.activity.CourseContentActivity;
import norvirio.newaspaper.mymuktopathapp.activity.OtherCourseContentActivity;
import norvirio.newaspaper.mymuktopathapp.fragments.EnrolledCourseDetailsFragment;
import stubserver.Store;

public class EnrolledCourseTest extends AppTest {

    private Activity main;
    private Store.Enrollment enrollment;

    /** Signs in enrolled in Digital Safety and opens it from Home's featured list. */
    private void openCourse() {
        enrollment = enrolled("rahim@example.org", "12");
        main = signIn("rahim@example.org", "secret123");
        openEnrolled(main, 0);
    }

    private View lesson(int unit, int lesson) {
        RecyclerView lessons = row(main.findViewById(R.id.lessonRV), unit).findViewById(R.id.lessonRV);
        return row(lessons, lesson);
    }

    @Test
    public void stepModeLocksALessonUntilTheOneBeforeIsComplete() {
        openCourse();
        click(lesson(0, 1));
        assertEquals("Complete Previous Lesson First", lastToast());
    }

    @Test
    public void aVideoLessonPlaysCompletesAndTheNextLessonOpensByType() {
        openCourse();
        click(main.findViewById(R.id.startCourseBtn));
        Activity video = next(main);
        assertTrue(video instanceof CourseContentActivity);
        waitFor("the lesson", () -> ((TextView) video.findViewById(R.id.lessonNameTV)).getText().toString().equals("Welcome video"));
        waitFor("the timer to complete the lesson", () -> server.store.complete(enrollment, 301));

        click(video.findViewById(R.id.nextBtn));
        Activity document = next(video);
        assertTrue(document instanceof OtherCourseContentActivity);
        waitFor("the document", () -> ((TextView) document.findViewById(R.id.lessonNameTV)).getText().toString().equals("Safety handbook"));
    }

    @Test
    public void aLikeIsStoredAndShownOnTheNextVisit() {
        openCourse();
        click(lesson(0, 0));
        Activity video = next(main);
        waitFor("the lesson", () -> ((TextView) video.findViewById(R.id.lessonNameTV)).getText().length() > 0);
        click(video.findViewById(R.id.likeIV));
        waitFor("the feedback", () -> "Feedback is recorded.".equals(lastToast()));
        video.finish();

        click(lesson(0, 0));
        Activity again = next(main);
        ImageView like = again.findViewById(R.id.likeIV);
        waitFor("the stored like", () -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.ic_like_true);
    }

    @Test
    public void completingTheLastLessonBringsTheCourseTo100() {
        enrollment = enrolled("rahim@example.org", "13");
        server.store.completeLesson(enrollment, 401);
        main = signIn("rahim@example.org", "secret123");
        openEnrolled(main, 1);
        assertEquals(View.GONE, main.findViewById(R.id.congratulationLL).getVisibility());
        click(lesson(0, 1));
        Activity document = next(main);
        assertTrue(document instanceof OtherCourseContentActivity);
        waitFor("the timer to complete the lesson", () -> server.store.complete(enrollment, 402));
        assertEquals(100, server.store.courseCompleteness(enrollment));
        document.finish();

        main.onBackPressed();
        openEnrolled(main, 1);
        waitFor("the congratulation", () -> main.findViewById(R.id.congratulationLL).getVisibility() == View.VISIBLE);
    }
}
