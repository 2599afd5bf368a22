/*
 * Exercises an enrolled course's screens: step-mode locks on lessons and units, video and document
 * lessons, likes, reaching 100 percent, and edge cases. These include a unit without lessons,
 * leaving before the course loads, a video without a duration, and reloading a page after an HTTP
 * error. Most tests seed an enrolment, sign in and open the course through openEnrolled.
 * Completions are checked in the store, since a lesson is marked done by the app's timer rather
 * than by a click.
 */
package norvirio.newaspaper.mymuktopathapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import norvirio.newaspaper.mymuktopathapp.activity.CourseContentActivity;
import norvirio.newaspaper.mymuktopathapp.activity.OtherCourseContentActivity;
import norvirio.newaspaper.mymuktopathapp.fragments.EnrolledCourseDetailsFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.HomeFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.exam.ExamHostFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizHostFragment;
import stubserver.Store;

public class EnrolledCourseTest extends AppTest {

    private Activity main;
    private Store.Enrollment enrollment;

    /** Signs in enrolled in Digital Safety and opens it from Home's featured list. */
    private void openCourse() {
        // Batch 12 starts with no lesson complete, so step mode locks every lesson after the
        // first.
        enrollment = enrolled("rahim@example.org", "12");
        main = signIn("rahim@example.org", "secret123");
        openEnrolled(main, 0);
    }

    @Test
    public void stepModeLocksALessonUntilTheOneBeforeIsComplete() {
        openCourse();
        // The second lesson of the first unit is refused with a toast.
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
        // The lesson's timer marks lesson 301 complete in the store. The test only waits for it.
        waitFor("the timer to complete the lesson", () -> server.store.complete(enrollment, 301));

        // a step-mode course keeps Next hidden: the course opened again lets the next lesson open
        video.finish();
        // Reopening the course reloads its progress, which unlocks the next lesson.
        main.onBackPressed();
        openEnrolled(main, 0);
        click(lesson(main, 0, 1));
        Activity document = next(main);
        // The next lesson is a document, so a different activity class opens.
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
        // The like is saved on the server before the lesson is closed.
        waitFor("the feedback", () -> "Feedback is recorded.".equals(lastToast()));
        video.finish();

        click(lesson(main, 0, 0));
        Activity again = next(main);
        ImageView like = again.findViewById(R.id.likeIV);
        // The second visit loads the stored like and shows the ic_like_true drawable.
        waitFor("the stored like", () -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.ic_like_true);
    }

    @Test
    public void completingTheLastLessonBringsTheCourseTo100() {
        // Batch 13 with lesson 401 done, so only 402 remains.
        enrollment = enrolled("rahim@example.org", "13");
        server.store.completeLesson(enrollment, 401);
        main = signIn("rahim@example.org", "secret123");
        // Batch 13 sits at index 1 of the featured list.
        openEnrolled(main, 1);
        // The congratulation stays hidden below 100 percent.
        assertEquals(View.GONE, main.findViewById(R.id.congratulationLL).getVisibility());
        click(lesson(main, 0, 1));
        Activity document = next(main);
        assertTrue(document instanceof OtherCourseContentActivity);
        waitFor("the timer to complete the lesson", () -> server.store.complete(enrollment, 402));
        assertEquals(100, server.store.courseCompleteness(enrollment));
        document.finish();

        main.onBackPressed();
        openEnrolled(main, 1);
        // Only a reopened course shows the congratulation, after its completeness has reached 100.
        waitFor("the congratulation", () -> main.findViewById(R.id.congratulationLL).getVisibility() == View.VISIBLE);
    }

    /** Digital Safety with its video done, its document lesson opened from the course screen. */
    private Activity openDocument() {
        enrollment = enrolled("rahim@example.org", "12");
        // Completing the video first unlocks the document, the first unit's second lesson.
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
        // The document is shown through an iframe that points at the file on the stub server.
        assertTrue(frame, frame.contains("<iframe") && frame.contains(server.url() + "/public/storage/uploads/documents/handbook.pdf"));
    }

    @Test
    public void aSecondLikeOfADocumentWithdrawsIt() {
        Activity document = openDocument();
        // The first like stores [1, 0] under the lesson's feedback key, and the second resets it
        // to [0, 0].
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
        // A refused unit stays collapsed, and its nested lesson list remains GONE.
        assertEquals(View.GONE, unit.findViewById(R.id.lessonRV).getVisibility());

        // Finishing the first unit's three lessons unlocks the second unit. Its first lesson opens
        // as a quiz fragment in the main activity.
        for (int id : new int[]{301, 302, 303}) server.store.completeLesson(enrollment, id);
        main.onBackPressed();
        openEnrolled(main, 0);
        click(lesson(main, 1, 0));
        waitFor("the unit's quiz", () -> shown(main) instanceof QuizHostFragment);
    }

    @Test
    public void aCourseWhoseFirstUnitHasNoLessonsYetOffersNoStart() {
        enrollment = enrolled("rahim@example.org", "12");
        // Empties the first unit's lessons before sign-in, so the app loads the course with
        // nothing to start.
        enrollment.batch.getAsJsonArray("units").get(0).getAsJsonObject().add("lessons", new JsonArray());
        main = signIn("rahim@example.org", "secret123");
        openEnrolled(main, 0);
        assertEquals(View.GONE, main.findViewById(R.id.startCourseBtn).getVisibility());
    }

    @Test
    public void leavingACourseBeforeItLoadsKeepsHome() {
        enrolled("rahim@example.org", "12");
        main = signIn("rahim@example.org", "secret123");
        waitFor("my courses", () -> rows(main, R.id.myCourseRV) == 1);
        // This thread holds the store's monitor while it clicks and presses back, so any server
        // code that synchronizes on the store must wait until the user has left.
        synchronized (server.store) { // the course's answer comes after the user has gone back
            click(row(main.findViewById(R.id.myCourseRV), 0));
            main.onBackPressed();
        }
        waitForTheCallsToStop();
        // Once the late answer is handled, Home is still the shown fragment.
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void aVideoLessonWithNoDurationCountsOnceTowardsTheCourse() {
        enrollment = enrolled("rahim@example.org", "14");
        // Blanks the duration of batch 14's first lesson, the video.
        server.store.lessons(enrollment.batch).get(0).addProperty("duration", "");
        main = signIn("rahim@example.org", "secret123");
        waitFor("my courses", () -> rows(main, R.id.myCourseRV) == 1);
        click(row(main.findViewById(R.id.myCourseRV), 0));
        waitFor("the course", () -> main.findViewById(R.id.startCourseBtn).isShown());
        click(main.findViewById(R.id.startCourseBtn));
        Activity video = next(main);
        waitFor("the lesson to complete", () -> server.store.complete(enrollment, 501));
        // Lets every pending call finish before Next, so the completeness sent to the exam is
        // final.
        waitForTheCallsToStop();
        click(video.findViewById(R.id.nextBtn));
        waitFor("the exam", () -> shown(main) instanceof ExamHostFragment);
        // The exam fragment receives "50.0" in its param3 argument.
        assertEquals("50.0", shown(main).getArguments().getString("param3"));
    }

    @Test
    public void aVideoPageReloadsOnlyWhenThePageItselfFails() {
        openCourse();
        click(main.findViewById(R.id.startCourseBtn));
        WebView page = next(main).findViewById(R.id.docWebViewId);
        // Waits until the activity has installed its WebViewClient before errors are sent to it.
        waitFor("the video page", () -> shadowOf(page).getWebViewClient() instanceof WebViewClient);
        WebResourceResponse notFound = new WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null);
        shadowOf(page).getWebViewClient().onReceivedHttpError(page, request(false), notFound);
        // An error for a part of the page, not the main frame, triggers no reload.
        assertEquals(0, shadowOf(page).getReloadInvocations());
        shadowOf(page).getWebViewClient().onReceivedHttpError(page, request(true), notFound);
        // The same error on the main frame reloads the page once.
        assertEquals(1, shadowOf(page).getReloadInvocations());
    }

    /** A request of the page itself, or of a part of it such as an image. */
    private static WebResourceRequest request(boolean ofThePage) {
        // Only the URL and isForMainFrame depend on the flag. The other methods return fixed
        // values.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(ofThePage ? "https://www.youtube.com/embed/abc123" : "https://www.youtube.com/favicon.ico"); }
            public boolean isForMainFrame() { return ofThePage; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }
}
