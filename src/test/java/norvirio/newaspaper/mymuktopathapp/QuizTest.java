/*
 * Drives the app's quiz, exam and video-quiz screens against the stub server. Each test seeds a
 * learner's enrolment and progress in server.store before signing in, then reads the graded
 * submissions and completed lessons back from the store. openLesson, or the setup at the top of
 * each video test, fills the shared main and enrollment fields that the helpers and assertions
 * rely on, so it must run first. Question pages are found in the host fragment's child fragment
 * manager under the tag "f" followed by the zero-based position. Every step waits for its page to
 * be on screen before touching it.
 */
package norvirio.newaspaper.mymuktopathapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import norvirio.newaspaper.mymuktopathapp.activity.DiscussionActivity;
import norvirio.newaspaper.mymuktopathapp.fragments.EnrolledCourseDetailsFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.exam.ExamHostFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizFailFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizHostFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizPassFragment;
import stubserver.Store;

public class QuizTest extends AppTest {

    /**
     * The signed-in main activity; the start, next, submit and share buttons are all looked up
     * through it.
     */
    private Activity main;
    /**
     * The store's enrolment under test; submissions and completion are checked against it by
     * lesson id.
     */
    private Store.Enrollment enrollment;

    /** Digital Safety with its first unit done, opened at the given lesson of the second unit. */
    private Fragment openLesson(int lesson) {
        enrollment = enrolled("rahim@example.org", "12");
        // The lessons are marked in the store before signIn, so this progress is already in place
        // when the app first asks for the course.
        for (int id : new int[]{301, 302, 303}) server.store.completeLesson(enrollment, id);
        // Index 2 also needs 304 and 305 done. Tests that open it find their submission under
        // lesson 306, and those that open index 0 find theirs under 304.
        if (lesson == 2) {
            server.store.completeLesson(enrollment, 304);
            server.store.completeLesson(enrollment, 305);
        }
        main = signIn("rahim@example.org", "secret123");
        openEnrolled(main, 0);
        click(lesson(main, 1, lesson));
        // Either host type is accepted because index 0 opens a quiz and index 2 an exam; callers
        // check which one they got.
        waitFor("the assessment", () -> shown(main) instanceof QuizHostFragment || shown(main) instanceof ExamHostFragment);
        return shown(main);
    }

    private View page(Fragment host, int position) {
        // Waits until the page fragment exists, has a view, is attached and has slid into place,
        // so clicks land on the page the user would see. For position 1 it looks for the tag "f1"
        // and names the wait "question 2".
        waitFor("question " + (position + 1), () -> host.getChildFragmentManager().findFragmentByTag("f" + position) != null
                && host.getChildFragmentManager().findFragmentByTag("f" + position).getView() != null
                && host.getChildFragmentManager().findFragmentByTag("f" + position).getView().isAttachedToWindow()
                && onScreen(host.getChildFragmentManager().findFragmentByTag("f" + position).getView()));
        return host.getChildFragmentManager().findFragmentByTag("f" + position).getView();
    }

    /** The page has slid into the window. */
    private static boolean onScreen(View page) {
        int[] at = new int[2];
        page.getLocationInWindow(at);
        // A page still off to either side of the window has its left edge below 0, or at 480 and
        // beyond, so it does not count yet.
        return at[0] >= 0 && at[0] < 480;
    }

    private void choose(Fragment host, int question, int option) {
        RecyclerView options = page(host, question).findViewById(R.id.quizOptionRV);
        // Ticks the radio button rb1 in the row at the given index. On a question with several
        // answers, calling this again for another row adds a second tick, which the
        // multiple-answer test relies on.
        click(row(options, option).findViewById(R.id.rb1));
        row(options, option); // the list redraws its rows, as the next frame would
    }

    /** Answers both questions with the given options and submits. */
    private void takeQuiz(Fragment host, int first, int second) {
        // The order matters: page() waits for each question to be on screen, so choosing the
        // second question before Next moves the pager would time out.
        click(main.findViewById(R.id.startBtnId));
        choose(host, 0, first);
        click(main.findViewById(R.id.nextButton));
        choose(host, 1, second);
        click(main.findViewById(R.id.submitButton));
    }

    @Test
    public void aRightQuizPassesCompletesTheLessonAndMovesOn() {
        Fragment host = openLesson(0);
        // Options 2 and 0 are the right answers to lesson 304's two questions, since this attempt
        // reaches the pass screen.
        takeQuiz(host, 2, 0);
        waitFor("the pass screen", () -> shown(main) instanceof QuizPassFragment);
        // A pass marks lesson 304 complete in the store.
        assertTrue(server.store.complete(enrollment, 304));
        click(main.findViewById(R.id.shareBtnId));
        assertTrue(next(main) instanceof DiscussionActivity);
    }

    @Test
    public void aQuestionWithSeveralAnswersIsRightWhenEachTickIsRight() {
        // The store's question is changed before sign-in, so the app receives a multiple-answer
        // question whose options 1 and 2 are right and option 0 is wrong.
        JsonObject question = server.store.lesson(304)[0].getAsJsonArray("questions").get(0).getAsJsonObject();
        question.addProperty("type", "multiple");
        question.add("answers", JsonParser.parseString("[false, true, true]"));
        Fragment host = openLesson(0);
        click(main.findViewById(R.id.startBtnId));
        // Both right options are ticked on the same page before moving on.
        choose(host, 0, 1);
        choose(host, 0, 2);
        click(main.findViewById(R.id.nextButton));
        choose(host, 1, 0);
        click(main.findViewById(R.id.submitButton));
        waitFor("the pass screen", () -> shown(main) instanceof QuizPassFragment);
        // 3.0 is the marks of both questions. The retry test gets 1.0 for the first question right
        // alone, so the second is worth 2.
        assertEquals(3.0, server.store.lastSubmission(enrollment, 304).obtained, 0);
    }

    @Test
    public void aWrongQuizFailsAllowsARetryThenRunsOutOfAttempts() {
        Fragment host = openLesson(0);
        // Both choices are wrong, so the first attempt is stored with status 0.
        takeQuiz(host, 0, 1);
        // The start button showing again after the submission is stored means the app offers
        // another attempt.
        waitFor("the second attempt", () -> server.store.lastSubmission(enrollment, 304) != null
                && main.findViewById(R.id.startBtnId).isShown());
        assertEquals(0, server.store.lastSubmission(enrollment, 304).status);
        takeQuiz(host, 1, 1);
        waitFor("the fail screen", () -> shown(main) instanceof QuizFailFragment);
        // The second failed attempt is the last one for this lesson, so the app reports the
        // used-up attempts and 304 stays incomplete.
        assertEquals("Sorry, You have used all your attempts.", lastToast());
        assertTrue(!server.store.complete(enrollment, 304));
    }

    @Test
    public void aRetryWithNoAnswersIsGradedZero() {
        Fragment host = openLesson(0);
        takeQuiz(host, 2, 1);
        waitFor("the second attempt", () -> server.store.lastSubmission(enrollment, 304) != null
                && main.findViewById(R.id.startBtnId).isShown());
        // Only the first answer is right here. The first question is worth 1 of the 3 marks, so
        // 1.0 is obtained, short of a pass, and a retry is offered.
        assertEquals(1.0, server.store.lastSubmission(enrollment, 304).obtained, 0);
        click(main.findViewById(R.id.startBtnId));
        // Nothing is ticked, but page() is still called so that Next and Submit are pressed only
        // once each question is on screen.
        page(host, 0);
        click(main.findViewById(R.id.nextButton));
        page(host, 1);
        click(main.findViewById(R.id.submitButton));
        waitFor("the fail screen", () -> shown(main) instanceof QuizFailFragment);
        assertEquals(0.0, server.store.lastSubmission(enrollment, 304).obtained, 0);
    }

    @Test
    public void anExamIsGradedByTheServer() {
        Fragment host = openLesson(2);
        // Index 2 of the second unit is an exam rather than a quiz.
        assertTrue(host instanceof ExamHostFragment);
        click(main.findViewById(R.id.startBtnId));
        choose(host, 0, 0);
        click(main.findViewById(R.id.nextButton));
        ((EditText) page(host, 1).findViewById(R.id.answerET)).setText("11");
        click(main.findViewById(R.id.submitButton));
        waitFor("the pass screen", () -> shown(main) instanceof QuizPassFragment);
        // The store grades the exam, lesson 306, at 4.0 for these two answers.
        assertEquals(4.0, server.store.lastSubmission(enrollment, 306).obtained, 0);
    }

    @Test
    public void aVideoLessonsQuizShowsItsQuestionsAndFinishesTheLesson() {
        enrollment = enrolled("rahim@example.org", "13");
        main = signIn("rahim@example.org", "secret123");
        openEnrolled(main, 1);
        // startCourseBtn opens the video activity, whose quiz is shown in a dialog one question at
        // a time.
        click(main.findViewById(R.id.startCourseBtn));
        Activity video = next(main);
        for (String question : new String[]{"Which is a greeting?", "\"Good morning\" is said in the evening."}) {
            // The latest dialog is looked up on each check rather than kept, so the wait passes
            // whether the next question reuses the dialog or opens a new one.
            waitFor("the question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && question.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.questionTV)).getText().toString()));
            Dialog quiz = ShadowDialog.getLatestDialog();
            click(quiz.findViewById(R.id.cb1));
            click(quiz.findViewById(R.id.nextButton));
        }
        // Answering the last question makes the app report lesson 401 as done.
        waitFor("the lesson to complete", () -> server.store.complete(enrollment, 401));
    }

    @Test
    public void leavingAnExamBeforeItsGradeComesKeepsTheCourseScreen() {
        Fragment host = openLesson(2);
        click(main.findViewById(R.id.startBtnId));
        choose(host, 0, 0);
        click(main.findViewById(R.id.nextButton));
        ((EditText) page(host, 1).findViewById(R.id.answerET)).setText("11");
        synchronized (server.store) { // the grade comes after the user has gone back
            click(main.findViewById(R.id.submitButton));
            main.onBackPressed();
        }
        // Once the submission is stored, waitForTheCallsToStop lets the late answer reach the app
        // before the check that it left the course screen showing.
        waitFor("the grade", () -> server.store.lastSubmission(enrollment, 306) != null);
        waitForTheCallsToStop();
        assertTrue(shown(main) instanceof EnrolledCourseDetailsFragment);
    }

    @Test
    public void aVideoLessonsQuizGoesBackFromItsFourthQuestion() {
        enrollment = enrolled("rahim@example.org", "13");
        // Two copies of the first question, ids 923 and 924, are appended before sign-in, giving
        // the video's quiz four questions.
        JsonArray questions = server.store.lessons(enrollment.batch).get(0).getAsJsonArray("questions");
        for (int id : new int[]{923, 924}) {
            // deepCopy keeps the original question's id and title intact; setting them on the
            // shared object would rename the first question instead.
            JsonObject question = questions.get(0).getAsJsonObject().deepCopy();
            question.addProperty("id", id);
            question.addProperty("title", "Question " + id);
            questions.add(question);
        }
        main = signIn("rahim@example.org", "secret123");
        openEnrolled(main, 1);
        click(main.findViewById(R.id.startCourseBtn));
        next(main);
        for (String question : new String[]{"Which is a greeting?", "\"Good morning\" is said in the evening.", "Question 923", "Question 924"}) {
            waitFor(question, () -> question.equals(shownQuestion()));
            // Next is pressed on every question but the fourth, so the quiz ends on question 924
            // and Previous must step back to 923.
            if (!question.equals("Question 924")) click(ShadowDialog.getLatestDialog().findViewById(R.id.nextButton));
        }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.previousButton));
        waitFor("the third question again", () -> "Question 923".equals(shownQuestion()));
    }

    /** The question of the video's quiz dialog, if one is showing. */
    private static String shownQuestion() {
        Dialog quiz = ShadowDialog.getLatestDialog();
        // Gives null when no dialog is showing, which keeps a waitFor polling rather than failing
        // on a missing view.
        return quiz != null && quiz.isShowing() ? ((TextView) quiz.findViewById(R.id.questionTV)).getText().toString() : null;
    }
}
