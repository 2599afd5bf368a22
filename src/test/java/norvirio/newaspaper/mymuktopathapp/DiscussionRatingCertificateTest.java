/*
 * Covers what an enrolled user does inside a course: a lesson's discussion with comments and
 * replies, rating the course, and the certificate of a finished course. openCourse seeds an
 * enrolment in batch 12, completes the given lesson ids, signs in and opens the first enrolled
 * course. The store's Enrollment is kept in a field, and assertions read results such as the saved
 * rating straight from it after the app has acted.
 */
package norvirio.newaspaper.mymuktopathapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import norvirio.newaspaper.mymuktopathapp.activity.DiscussionActivity;
import norvirio.newaspaper.mymuktopathapp.fragments.EnrolledCourseDetailsFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.certificate.CertificateFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.AllCourseFragment;
import stubserver.Store;

public class DiscussionRatingCertificateTest extends AppTest {

    private Activity main;
    /**
     * Assigned in openCourse to the Enrollment that enrolled returns; the rating assertions read
     * it after the app saves.
     */
    private Store.Enrollment enrollment;

    private void openCourse(int... done) {
        enrollment = enrolled("rahim@example.org", "12");
        // Lessons are completed before sign-in so the app already sees them when the course first
        // loads.
        for (int id : done) server.store.completeLesson(enrollment, id);
        main = signIn("rahim@example.org", "secret123");
        openEnrolled(main, 0);
    }

    @Test
    public void aDiscussionListsEveryonesCommentsAndTakesCommentsAndReplies() {
        // Another user's discussion on lesson 305, added to the store before the course opens. It
        // becomes the one thread the list first shows.
        Store.Discussion other = new Store.Discussion();
        other.id = 1;
        other.lessonId = 305;
        other.user = server.store.findUser("salma@example.org");
        other.comments = "Use a password manager.";
        server.store.discussions.add(other);
        // Completing 301 to 304 leaves lesson 305 as the next one, so the discussion lesson can be
        // opened.
        openCourse(301, 302, 303, 304);
        click(lesson(main, 1, 1));
        Activity discussion = next(main);
        assertTrue(discussion instanceof DiscussionActivity);
        RecyclerView threads = discussion.findViewById(R.id.my_recycler_view);
        waitFor("salma's thread", () -> threads.getAdapter() != null && threads.getAdapter().getItemCount() == 1);

        click(discussion.findViewById(R.id.submitMyCommentId));
        // An empty comment is refused with a toast, read without waiting.
        assertEquals("Please write your comment", lastToast());
        ((EditText) discussion.findViewById(R.id.commentField)).setText("Never share your code.");
        click(discussion.findViewById(R.id.submitMyCommentId));
        waitFor("both threads", () -> threads.getAdapter().getItemCount() == 2);
        // Posting a comment in the discussion also marks lesson 305 complete in the store.
        assertTrue(server.store.complete(enrollment, 305));

        // The reply goes on the first row, the seeded thread.
        View first = row(threads, 0);
        ((EditText) first.findViewById(R.id.commentField)).setText("Good tip!");
        click(first.findViewById(R.id.submitMyCommentId));
        // Each row is fetched again inside the wait because the list rebinds after a reply, and
        // views taken earlier may be stale.
        waitFor("the reply", () -> threads.getAdapter().getItemCount() == 2
                && ((RecyclerView) row(threads, 0).findViewById(R.id.my_recycler_view)).getAdapter().getItemCount() == 1);
        View again = row(threads, 0);
        ((EditText) again.findViewById(R.id.commentField)).setText("And a second factor.");
        click(again.findViewById(R.id.submitMyCommentId));
        waitFor("both replies", () -> ((RecyclerView) row(threads, 0).findViewById(R.id.my_recycler_view)).getAdapter().getItemCount() == 2);
        // The reply is stored on the seeded discussion under the signed-in user's name.
        assertEquals("Rahim Uddin", other.replies.get(0).user.get("name"));
    }

    @Test
    public void aFirstRatingSavesAndASecondUpdates() {
        openCourse();
        // The same dialog is submitted twice: the first submission saves a new review and the
        // second updates it, each with its own toast.
        for (String answer : new String[]{"Review Submitted successfully", "Review Updated successfully"}) {
            click(main.findViewById(R.id.ratingTV));
            Dialog rate = ShadowDialog.getLatestDialog();
            ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
            click(rate.findViewById(R.id.submitReviewBtn));
            waitFor(answer, () -> answer.equals(lastToast()));
        }
        // The rating of 4 is stored as the string "4.0".
        assertEquals("4.0", enrollment.ratingPoint);
    }

    @Test
    public void aRatingCountsInTheAverageThatTheCourseTabShows() {
        // Another user's rating of 4 in the same batch, so the tab shows an average of two
        // ratings.
        enrolled("salma@example.org", "12").ratingPoint = "4";
        openCourse();
        click(main.findViewById(R.id.ratingTV));
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(2.5f);
        click(rate.findViewById(R.id.submitReviewBtn));
        // (4 + 2.5) / 2 gives the average the tab shows.
        waitFor("the rating", () -> "2.5".equals(enrollment.ratingPoint));
        click(tab(main, R.id.recomCourseBtnId));
        waitFor("the course tab", () -> shown(main) instanceof AllCourseFragment && rows(main, R.id.my_recycler_view) == 3);
        // 3.25 on stars of half steps
        assertEquals(3.5f, ((RatingBar) row(main.findViewById(R.id.my_recycler_view), 0).findViewById(R.id.ratingBar)).getRating(), 0);
    }

    @Test
    public void aFinishedCourseGivesACertificateToViewDownloadShareAndCopy() {
        // All six lessons are complete, so the collect-certificate button becomes visible.
        openCourse(301, 302, 303, 304, 305, 306);
        waitFor("the button", () -> main.findViewById(R.id.collectCertificateBtn).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.collectCertificateBtn));
        waitFor("the certificate", () -> shown(main) instanceof CertificateFragment);
        // The tracking code is issued by the store for this enrolment. The view, the shared text
        // and the clipboard must all carry it.
        String code = server.store.certificate(enrollment).trackingCode;
        assertEquals(code, ((TextView) main.findViewById(R.id.certificateCodeTV)).getText().toString());

        click(main.findViewById(R.id.downloadBtnId));
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // Download goes through DownloadManager as exactly one request.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        click(main.findViewById(R.id.shareBtnId));
        // Sharing starts a chooser. The share intent travels inside it as EXTRA_INTENT, and its
        // text must contain the code.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(code));
        // Tapping the code copies it, and it becomes the clipboard's first item.
        click(main.findViewById(R.id.certificateCodeTV));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
