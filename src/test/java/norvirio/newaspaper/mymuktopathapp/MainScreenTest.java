/*
 * Drives the signed-in main screen through its bottom tabs, back button, home panels and course
 * cards. Each test first shapes the stub server's store with enrolments and completed lessons,
 * then signs in so the screen loads that data. Checks read which fragment is shown, icon tint
 * colours, list row counts and the intents the screen starts, using helpers inherited from
 * AppTest. Checks on server-loaded data sit inside waitFor conditions or after one. Tab clicks and
 * back presses are checked at once or after idling the main looper.
 */
package norvirio.newaspaper.mymuktopathapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import norvirio.newaspaper.mymuktopathapp.fragments.ClassMenuFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.EnrolledCourseDetailsFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.UnenrolledCourseDetailsFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.HomeFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.AllCourseFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.ProfileFragment;
import stubserver.Store;

public class MainScreenTest extends AppTest {

    /**
     * Returns the default colour of the tint list set on the given ImageView. After a tab click it
     * tells the selected tab's icon from the others.
     */
    private static int tint(Activity main, int icon) {
        return ImageViewCompat.getImageTintList((ImageView) main.findViewById(icon)).getDefaultColor();
    }

    @Test
    public void eachTabShowsItsScreenAndMovesTheTint() {
        Activity main = signIn("rahim@example.org", "secret123");
        // The selected-tab colour; unselected icons are expected in colorBottomNavigation.
        int purple = main.getColor(R.color.mukto_purple_text_color);
        assertTrue(shown(main) instanceof HomeFragment);

        // After one tab click the recommended icon takes the purple tint and the home icon drops
        // back, so the tint moves rather than being added.
        click(tab(main, R.id.recomCourseBtnId));
        assertTrue(shown(main) instanceof AllCourseFragment);
        assertEquals(purple, tint(main, R.id.recomImg));
        assertEquals(main.getColor(R.color.colorBottomNavigation), tint(main, R.id.homeIcoLogo));

        click(tab(main, R.id.myPageBtnId));
        assertTrue(shown(main) instanceof ClassMenuFragment);
        click(tab(main, R.id.myProfileBtnId));
        assertTrue(shown(main) instanceof ProfileFragment);
        assertEquals(purple, tint(main, R.id.profileImg));
    }

    @Test
    public void backWalksTheTabsAndAsksBeforeExiting() {
        Activity main = signIn("rahim@example.org", "secret123");
        click(tab(main, R.id.myPageBtnId));
        // Back from the classes tab returns to home. The looper is idled so the fragment change is
        // applied before it is checked.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof HomeFragment);
        // A second back on home does not leave at once but shows the exit dialog. Its positive
        // button finishes the activity.
        main.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        click(exit.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeGreetsTheUserWithPointsAndBadges() {
        // One lesson (301) of enrolment 12 is completed before sign-in. The home panel is then
        // expected to show the points figure below and two badges, with badge3 gone.
        Store.Enrollment e = enrolled("rahim@example.org", "12");
        server.store.completeLesson(e, 301);
        Activity main = signIn("rahim@example.org", "secret123");
        TextView welcome = main.findViewById(R.id.userWelcomeTV);
        TextView points = main.findViewById(R.id.userPointsTV);
        // The points label is asserted only after the greeting has arrived, taken as the sign that
        // the profile response is in.
        waitFor("the profile", () -> welcome.getText().toString().endsWith(", রহিম উদ্দিন"));
        assertEquals("১০.০ points", points.getText().toString());
        ImageView badge3 = main.findViewById(R.id.badge3);
        waitFor("two badges", () -> ((ImageView) main.findViewById(R.id.badge2)).getDrawable() != null
                && badge3.getVisibility() == View.GONE);
    }

    @Test
    public void aCourseCardOpensTheDetailsThatFitTheEnrolment() {
        Activity main = signIn("rahim@example.org", "secret123");
        // Three category rows and six featured cards must be loaded before a card is clicked, else
        // row 0 may not exist yet.
        waitFor("the category rows", () -> rows(main, R.id.ictPopularCourseRV) == 3);
        waitFor("the featured courses", () -> rows(main, R.id.featuredCourseRV) == 6);
        click(row(main.findViewById(R.id.featuredCourseRV), 0));
        waitFor("the course details", () -> shown(main) instanceof UnenrolledCourseDetailsFragment
                && ((TextView) main.findViewById(R.id.courseNameTV)).getText().length() > 0
                && !ShadowDialog.getLatestDialog().isShowing());

        // The course is enrolled on the server while its details are open. After going back, the
        // same first card opens the enrolled details instead of the unenrolled ones.
        enrolled("rahim@example.org", "12");
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The featured list is looked up again inside the fragment shown after back, so the
        // clicked row belongs to the restored view.
        RecyclerView featured = shown(main).getView().findViewById(R.id.featuredCourseRV);
        waitFor("the featured courses", () -> featured.getAdapter().getItemCount() == 6);
        click(row(featured, 0));
        waitFor("the enrolled course", () -> shown(main) instanceof EnrolledCourseDetailsFragment);
    }

    @Test
    public void myCoursesListTheEnrolmentsAndCongratulateOnAFinishedOne() {
        // Enrolment 12 is completed in full and 13 is left running. Both lists show two rows, and
        // the congratulation names the finished course.
        completeAll(enrolled("rahim@example.org", "12"));
        enrolled("rahim@example.org", "13");
        Activity main = signIn("rahim@example.org", "secret123");
        waitFor("my courses", () -> rows(main, R.id.myCourseRV) == 2 && rows(main, R.id.currentCourseRV) == 2);
        waitFor("the congratulation", () -> main.findViewById(R.id.congratsCV).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) main.findViewById(R.id.congratsTV)).getText().toString().contains("Digital Safety"));

        click(main.findViewById(R.id.shareCertificateBtn));
        // The share button starts an ACTION_SEND intent whose text ends with the tracking code of
        // the store's first certificate.
        waitFor("the share", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String code = server.store.certificates.get(0).trackingCode;
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("trackingcode=" + code));
    }

    @Test
    public void classesShowOnHomeAndInTheClassesTab() {
        enrolled("rahim@example.org", "12");
        enrolled("rahim@example.org", "13");
        Activity main = signIn("rahim@example.org", "secret123");
        // Two enrolments give three rows on home and in current classes, two under all classes and
        // five under classwork.
        waitFor("my classes", () -> rows(main, R.id.myClassesRV) == 3);
        click(tab(main, R.id.myPageBtnId));
        waitFor("current classes", () -> rows(main, R.id.classRV) == 3);
        click(main.findViewById(R.id.allClassBtn));
        waitFor("all classes", () -> rows(main, R.id.classRV) == 2);
        click(main.findViewById(R.id.classworkLL));
        assertEquals(5, rows(main, R.id.classRV));
    }

    @Test
    public void theClassesTabStopsAskingWhenTheServerRefusesTheSignIn() {
        Activity main = signIn("rahim@example.org", "secret123");
        // Clearing the store's tokens makes the server refuse the session. The only check is that
        // the app's requests stop instead of repeating.
        server.store.tokens.clear();
        click(tab(main, R.id.myPageBtnId));
        click(main.findViewById(R.id.allClassBtn));
        waitForTheCallsToStop();
    }
}
