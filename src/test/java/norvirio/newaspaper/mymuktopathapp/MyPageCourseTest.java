/*
 * Opens an enrolled course from the Profile tab's course buttons and checks it against the stub
 * server's store: its unit pages, lesson screens, people lists, calendar export, quizzes, exams,
 * rating dialog and certificates. openCourse signs in once per test and keeps the activity in
 * main. It then goes Profile tab, course button, My Page slider, first course, and waits until the
 * unit pager holds the expected count. lessons then swipes the pager and finds that unit's child
 * fragment list. Quiz and exam results are read both from GlobalVar fields and from the
 * submissions the store recorded.
 */
package norvirio.newaspaper.mymuktopathapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.activity.DiscussionActivity;
import norvirio.newaspaper.mymuktopathapp.activity.OtherCourseContentActivity;
import norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.exams.ExamReportPendingFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.exams.SlidingExamReportFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.exams.StartExamFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.quiz.SlidingQuizFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.quiz.SlidingQuizReportFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.MyPageFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.ProfileFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.other_inside_fragments.Mypage.MyPageCourseDetailFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.other_inside_fragments.Mypage.MyPageDetailFragmentEachN;
import stubserver.Store;

/** A course opened from My Page: its units, lessons, people, quizzes, exams and certificate. */
public class MyPageCourseTest extends AppTest {

    /**
     * The signed-in main activity, set by the first openCourse call and reused by later calls in
     * the same test.
     */
    private Activity main;

    /** (Signed in) Profile tab, a course button, then the first course of the slider, once its units are there. */
    private void openCourse(int button, int units) {
        // Signing in only when main is null lets one test open two courses in turn on the same
        // activity.
        if (main == null) main = signIn("rahim@example.org", "secret123");
        click(tab(main, R.id.myProfileBtnId));
        // The running-course count being filled shows the profile summary has loaded before a
        // course button is clicked.
        waitFor("the summary", () -> shown(main) instanceof ProfileFragment
                && ((TextView) main.findViewById(R.id.numberOfRunningCourse)).getText().length() > 0);
        click(main.findViewById(button));
        waitFor("my courses", () -> shown(main) instanceof MyPageFragment
                && ((ViewPager) main.findViewById(R.id.VideoSliderviewPagerId)).getAdapter().getCount() > 0);
        // Opens the course on show in the slider, which is the first course right after loading.
        click(main.findViewById(R.id.startMyPageBtnId));
        waitFor("the units", () -> shown(main) instanceof MyPageCourseDetailFragment
                && ((ViewPager) main.findViewById(R.id.viewpagerUnits)).getAdapter().getCount() == units);
    }

    /** The lesson list of a unit's page. */
    private RecyclerView lessons(int unit) {
        ((ViewPager) main.findViewById(R.id.viewpagerUnits)).setCurrentItem(unit, false); // a swipe to the unit
        // A one-element array, because the lambda can only capture effectively final locals yet
        // must hand back the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        waitFor("the unit's lessons", () -> {
            // Unit pages are child fragments of the course fragment. The one whose pos argument
            // equals the unit is the page just selected, even if the pager keeps neighbouring
            // pages too.
            for (Fragment f : shown(main).getChildFragmentManager().getFragments())
                if (f instanceof MyPageDetailFragmentEachN && f.getArguments().getInt("pos") == unit)
                    list[0] = f.getView().findViewById(R.id.my_recycler_view);
            // The wait ends only once that unit's list has rows, so callers can click row 0 or 1
            // at once.
            return list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    @Test
    public void aCourseShowsItsUnitsLessonsPeopleAndEndDate() {
        enrolled("rahim@example.org", "12");
        // Enrolment 12 has two units; the first holds three lessons, starting with the welcome
        // video.
        openCourse(R.id.runningCourseBtnId, 2);
        RecyclerView first = lessons(0);
        assertEquals(3, first.getAdapter().getItemCount());
        assertEquals("Welcome video", ((TextView) row(first, 0).findViewById(R.id.textViewName)).getText().toString());
        // The calendar button shows a snackbar whose action starts an ACTION_INSERT intent. Its
        // end time is the batch end date at local midnight, in epoch milliseconds.
        click(main.findViewById(R.id.addtocalenderbtn));
        click(main.findViewById(com.google.android.material.R.id.snackbar_action));
        Intent calendar = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals(LocalDate.of(2030, 12, 31).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        // One coordinator, one facilitator and no moderator. Tapping the coordinator opens a
        // timeline activity showing that person's name.
        RecyclerView people = main.findViewById(R.id.my_recycler_view_coordinator);
        assertEquals(1, people.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.my_recycler_view_facilator)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.my_recycler_view_moderator)).getAdapter().getItemCount());
        click(row(people, 0));
        Activity timeline = next(main);
        assertEquals("Nasrin Haque", ((TextView) timeline.findViewById(R.id.userNameId)).getText().toString());
    }

    @Test
    public void aLessonOpensTheScreenForItsType() {
        Store.Enrollment enrollment = enrolled("rahim@example.org", "12");
        openCourse(R.id.runningCourseBtnId, 2);
        // Row 1 of the first unit is a document lesson, opened in OtherCourseContentActivity.
        click(row(lessons(0), 1));
        Activity document = next(main);
        assertTrue(document instanceof OtherCourseContentActivity);
        waitFor("the document", () -> ((TextView) document.findViewById(R.id.lessonNameTV)).getText().toString().equals("Safety handbook"));
        // Lesson 302 becomes complete on the server only after a timer on the document screen, so
        // the wait checks the store rather than the UI.
        waitFor("the timer to complete the lesson", () -> server.store.complete(enrollment, 302));
        // Row 1 of the second unit is a discussion lesson. Its id reaches DiscussionActivity as
        // the lesId string extra.
        click(row(lessons(1), 1));
        Activity discussion = next(main);
        assertTrue(discussion instanceof DiscussionActivity);
        assertEquals("305", discussion.getIntent().getStringExtra("lesId"));
    }

    @Test
    public void theLastReadLessonOpensAgain() {
        enrolled("rahim@example.org", "12");
        openCourse(R.id.runningCourseBtnId, 2);
        // Opening the quiz and going back makes the history bar visible. The document opened next
        // replaces the quiz as last read, so the history bar must reopen the document.
        click(row(lessons(1), 0));
        waitFor("the quiz", () -> shown(main) instanceof SlidingQuizFragment && main.findViewById(R.id.backBtnCustomId) != null);
        click(main.findViewById(R.id.backBtnCustomId));
        waitFor("the course again", () -> shown(main) instanceof MyPageCourseDetailFragment
                && main.findViewById(R.id.historyContent).getVisibility() == android.view.View.VISIBLE);
        click(row(lessons(0), 1));
        // The document activity is finished so the course screen is on top again before the
        // history bar is clicked.
        next(main).finish();
        click(main.findViewById(R.id.historyContent));
        Activity again = next(main);
        assertTrue(again instanceof OtherCourseContentActivity);
        waitFor("the document", () -> ((TextView) again.findViewById(R.id.lessonNameTV)).getText().toString().equals("Safety handbook"));
    }

    /** Answers the question on show with a choice and moves on. */
    private void answer(int option) {
        // Options load after the question appears, so this waits for rows before checking a radio
        // button by position and pressing next.
        waitFor("the options", () -> ((RecyclerView) main.findViewById(R.id.quiz_options_recycler_view)).getAdapter().getItemCount() > 0);
        ((RadioButton) row(main.findViewById(R.id.quiz_options_recycler_view), option).findViewById(R.id.optionCheckBox)).setChecked(true);
        click(main.findViewById(R.id.nextButtonId));
    }

    @Test
    public void aQuizRunsOutOfTimeThenPasses() {
        Store.Enrollment enrollment = enrolled("rahim@example.org", "12");
        openCourse(R.id.runningCourseBtnId, 2);
        click(row(lessons(1), 0));
        waitFor("the quiz", () -> shown(main) instanceof SlidingQuizFragment && main.findViewById(R.id.nextButtonId) != null);
        // Advancing the main looper's clock by ten minutes runs out the quiz timer. The quiz ends
        // with no answers, and the report shows 0.00 against a pass mark of 60.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        waitFor("the report when the time is up", () -> shown(main) instanceof SlidingQuizReportFragment);
        assertEquals("0.00", GlobalVar.gTotalGainedMark);
        assertEquals("60", GlobalVar.gPassMark);
        click(main.findViewById(R.id.backBtnCustomId));
        // The timed-out quiz now counts as the last-read lesson, shown by its title on the course
        // page.
        waitFor("the course again, with the last-read lesson", () -> shown(main) instanceof MyPageCourseDetailFragment
                && ((TextView) main.findViewById(R.id.lastReadLessonId)).getText().toString().equals("Quiz 1"));
        click(row(lessons(1), 0));
        waitFor("the quiz", () -> shown(main) instanceof SlidingQuizFragment && main.findViewById(R.id.nextButtonId) != null);
        // The second attempt picks the third option, then the first. The store records attempt 2,
        // and the report a gained mark of 133.33.
        answer(2);
        answer(0);
        click(main.findViewById(R.id.submitButton));
        waitFor("the report", () -> shown(main) instanceof SlidingQuizReportFragment);
        assertEquals("133.33", GlobalVar.gTotalGainedMark);
        assertEquals(2, server.store.lastSubmission(enrollment, 304).attempt);
    }

    @Test
    public void aQuizTheServerRefusesIsNotReportedAsSubmitted() {
        enrolled("rahim@example.org", "12");
        openCourse(R.id.runningCourseBtnId, 2);
        click(row(lessons(1), 0));
        waitFor("the quiz", () -> shown(main) instanceof SlidingQuizFragment && main.findViewById(R.id.nextButtonId) != null);
        answer(2);
        answer(0);
        // Tokens are cleared after answering, so loading the quiz succeeds and only the submission
        // is refused.
        server.store.tokens.clear();
        click(main.findViewById(R.id.submitButton));
        waitFor("the refusal", () -> "Submission failed, please try again.".equals(lastToast()));
        // After the refusal toast the quiz stays on show rather than moving to a report.
        assertTrue(shown(main) instanceof SlidingQuizFragment);
    }

    @Test
    public void anExamPastItsEndDateCannotStart() {
        // The end date is set on batch 12 before enrolling, and the course is opened through the
        // non-ended button. Its exam summary shows, but the start button stays disabled.
        server.store.batch("12").addProperty("end_date", "2024-01-31");
        enrolled("rahim@example.org", "12");
        openCourse(R.id.nonEndedCourseBtnId, 2);
        click(row(lessons(1), 2));
        waitFor("the exam's summary", () -> main.findViewById(R.id.examSummeryLayoutId).getVisibility() == android.view.View.VISIBLE);
        assertFalse(main.findViewById(R.id.startMyExamId).isEnabled());
    }

    /**
     * Starts the exam on show and answers each question in gExamParents order. A multiple choice
     * picks the first option (answer also presses next), a paragraph gets a fixed text, and any
     * other type is passed with next; then it submits.
     */
    private void takeExam() {
        waitFor("the exam's summary", () -> shown(main) instanceof StartExamFragment
                && main.findViewById(R.id.examSummeryLayoutId).getVisibility() == android.view.View.VISIBLE);
        click(main.findViewById(R.id.startMyExamId));
        waitFor("the first question", () -> main.findViewById(R.id.nextButtonId) != null);
        // The loop runs over the question list in GlobalVar, so the number of next presses matches
        // the exam the app loaded.
        for (int question = 0; question < GlobalVar.gExamParents.size(); question++) {
            if ("multiple".equals(GlobalVar.gExamParents.get(question).getQtype())) answer(0);
            else {
                if ("paragraph".equals(GlobalVar.gExamParents.get(question).getQtype()))
                    ((TextView) main.findViewById(R.id.paragraphPaperField)).setText("Short quizzes after each unit.");
                click(main.findViewById(R.id.nextButtonId));
            }
        }
        click(main.findViewById(R.id.submitButton));
    }

    @Test
    public void anExamIsMarkedOrWaitsForTheInstructor() {
        Store.Enrollment enrollment = enrolled("rahim@example.org", "12");
        openCourse(R.id.runningCourseBtnId, 2);
        click(row(lessons(1), 2));
        takeExam();
        waitFor("the report", () -> shown(main) instanceof SlidingExamReportFragment);
        // The exam of enrolment 12 is marked at once: 50.00 on the report and status 1 on the
        // stored submission.
        assertEquals("50.00", GlobalVar.gETotalGainedMark);
        assertEquals(1, server.store.lastSubmission(enrollment, 306).status);

        // Removing enrolment 12 makes 14 the running course opened next, so the second openCourse
        // reaches its written exam. The paragraph answer leaves the submission at status 2 and
        // shows the pending page.
        Store.Enrollment written = enrolled("rahim@example.org", "14");
        server.store.enrollments.remove(enrollment);
        openCourse(R.id.runningCourseBtnId, 2);
        click(row(lessons(1), 0));
        takeExam();
        waitFor("the pending page", () -> shown(main) instanceof ExamReportPendingFragment);
        assertEquals(2, server.store.lastSubmission(written, 502).status);
        // Answers are stored as a JSON array of strings, here holding the paragraph text.
        assertEquals("[\"Short quizzes after each unit.\"]", server.store.lastSubmission(written, 502).answers);
    }

    @Test
    public void aCompletedCourseAsksForARatingAndOpensTheCertificates() {
        Store.Enrollment enrollment = enrolled("rahim@example.org", "13");
        // Enrolment 13 is completed in full, so it shows under the ended button with one unit.
        completeAll(enrollment);
        openCourse(R.id.endedCourseBtnId, 1);
        // Loading the unit's lessons brings up the rating dialog, which is then the latest dialog.
        lessons(0);
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(4);
        click(rating.findViewById(R.id.sendReport));
        // Once the four-star report is sent, the store keeps the rating as the string 4.0.
        waitFor("the rating", () -> "4.0".equals(enrollment.ratingPoint));
        click(main.findViewById(R.id.courseSettingsBtnId));
        Activity certificates = next(main);
        waitFor("the certificate", () -> rows(certificates, R.id.certificateRV) == 1);
        click(row(certificates.findViewById(R.id.certificateRV), 0));
        String code = server.store.certificate(enrollment).trackingCode;
        waitFor("the certificate's page", () -> certificates.findViewById(R.id.certificateCodeTV) != null
                && ((TextView) certificates.findViewById(R.id.certificateCodeTV)).getText().toString().equals(code));
        click(certificates.findViewById(R.id.downloadBtnId));
        // The download button queues exactly one DownloadManager request.
        assertEquals(1, shadowOf((DownloadManager) certificates.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        click(certificates.findViewById(R.id.shareBtnId));
        // The share goes through a chooser, so the text is read from the intent wrapped in
        // EXTRA_INTENT.
        Intent share = shadowOf(certificates).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
    }
}
