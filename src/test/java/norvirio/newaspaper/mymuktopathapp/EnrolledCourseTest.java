package norvirio.newaspaper.mymuktopathapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;

import norvirio.newaspaper.mymuktopathapp.activity.CourseContentActivity;
import norvirio.newaspaper.mymuktopathapp.activity.OtherCourseContentActivity;
import norvirio.newaspaper.mymuktopathapp.fragments.EnrolledCourseDetailsFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizHostFragment;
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

    @Test
    public void stepModeLocksALessonUntilTheOneBeforeIsComplete() {
        openCourse();
        click(lesson(main, 0, 1));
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

        // a step-mode course keeps Next hidden: the course opened again lets the next lesson open
        video.finish();
        main.onBackPressed();
        openEnrolled(main, 0);
        click(lesson(main, 0, 1));
        Activity document = next(main);
        assertTrue(document instanceof OtherCourseContentActivity);
        waitFor("the document", () -> ((TextView) document.findViewById(R.id.lessonNameTV)).getText().toString().equals("Safety handbook"));
    }

    @Test
    public void aLikeIsStoredAndShownOnTheNextVisit() {
        openCourse();
        click(lesson(main, 0, 0));
        Activity video = next(main);
        waitFor("the lesson", () -> ((TextView) video.findViewById(R.id.lessonNameTV)).getText().length() > 0);
        click(video.findViewById(R.id.likeIV));
        waitFor("the feedback", () -> "Feedback is recorded.".equals(lastToast()));
        video.finish();

        click(lesson(main, 0, 0));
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
        click(lesson(main, 0, 1));
        Activity document = next(main);
        assertTrue(document instanceof OtherCourseContentActivity);
        waitFor("the timer to complete the lesson", () -> server.store.complete(enrollment, 402));
        assertEquals(100, server.store.courseCompleteness(enrollment));
        document.finish();

        main.onBackPressed();
        openEnrolled(main, 1);
        waitFor("the congratulation", () -> main.findViewById(R.id.congratulationLL).getVisibility() == View.VISIBLE);
    }

    /** Digital Safety with its video done, its document lesson opened from the course screen. */
    private Activity openDocument() {
        enrollment = enrolled("rahim@example.org", "12");
        server.store.completeLesson(enrollment, 301);
        main = signIn("rahim@example.org", "secret123");
        openEnrolled(main, 0);
        click(lesson(main, 0, 1));
        Activity document = next(main);
        waitFor("the document", () -> ((TextView) document.findViewById(R.id.lessonNameTV)).getText().toString().equals("Safety handbook"));
        return document;
    }

    @Test
    public void aDocumentLessonShowsItsDocument() {
        Activity document = openDocument();
        WebView page = document.findViewById(R.id.docWebViewId);
        waitFor("the document's frame", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        String frame = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(frame, frame.contains("<iframe") && frame.contains(server.url() + "/public/storage/uploads/documents/handbook.pdf"));
    }

    @Test
    public void aSecondLikeOfADocumentWithdrawsIt() {
        Activity document = openDocument();
        for (int[] stored : new int[][]{{1, 0}, {0, 0}}) {
            click(document.findViewById(R.id.likeIV));
            waitFor("the feedback " + stored[0], () -> Arrays.equals(stored, server.store.feedback.get("7/302")));
        }
    }

    @Test
    public void stepModeOpensAUnitOnlyAfterTheOneBefore() {
        openCourse();
        View unit = row(main.findViewById(R.id.lessonRV), 1);
        click(unit);
        assertEquals("Please Complete Previous Unit First.", lastToast());
        assertEquals(View.GONE, unit.findViewById(R.id.lessonRV).getVisibility());

        for (int id : new int[]{301, 302, 303}) server.store.completeLesson(enrollment, id);
        main.onBackPressed();
        openEnrolled(main, 0);
        click(lesson(main, 1, 0));
        waitFor("the unit's quiz", () -> shown(main) instanceof QuizHostFragment);
    }
}
