/*
 * Checks the My Page screen reached from the Profile tab. This covers how its course buttons
 * filter the course slider, its first-visit guide, the settings language switch, the side drawer
 * and notices for pending or ending courses. It also covers what happens when the session is
 * refused or its token is gone. openMyPage seeds a completed enrolment 13 and a running 12;
 * showProfile then signs in and waits for the profile summary before a button is clicked. courses
 * reports the slider's size, or -1 while it has no adapter.
 */
package norvirio.newaspaper.mymuktopathapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.activity.outside_activities.ServerProblemActivity;
import norvirio.newaspaper.mymuktopathapp.activity.outside_activities.PrivacyPolicyActivity;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.AllCourseFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.MyPageFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.ProfileFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.other_inside_fragments.SettingsFragment;

public class MyPageTest extends AppTest {

    private Activity main;

    /** Profile tab, then one of its course buttons. */
    private void openMyPage(int button) {
        // One finished and one running course, so the running button shows one course and the
        // total button two.
        completeAll(enrolled("rahim@example.org", "13"));
        enrolled("rahim@example.org", "12");
        showProfile();
        click(main.findViewById(button));
        waitFor("my page", () -> shown(main) instanceof MyPageFragment);
    }

    private void showProfile() {
        main = signIn("rahim@example.org", "secret123");
        click(tab(main, R.id.myProfileBtnId));
        waitFor("the summary", () -> shown(main) instanceof ProfileFragment
                && ((TextView) main.findViewById(R.id.numberOfRunningCourse)).getText().length() > 0);
    }

    private int courses() {
        ViewPager slider = main.findViewById(R.id.VideoSliderviewPagerId);
        // -1 stands for no adapter yet, so a wait on courses() >= 0 only waits for the slider to
        // be set up.
        return slider.getAdapter() == null ? -1 : slider.getAdapter().getCount();
    }

    @Test
    public void myCoursesAreFilteredByTheButton() {
        openMyPage(R.id.runningCourseBtnId);
        waitFor("the running course", () -> courses() == 1);
        // the first visit's guide: five steps
        for (int step = 0; step < 5; step++) {
            assertEquals(View.VISIBLE, main.findViewById(R.id.indicSectionId).getVisibility());
            click(main.findViewById(R.id.nextBtnId));
        }
        assertEquals(View.GONE, main.findViewById(R.id.indicSectionId).getVisibility());
        click(main.findViewById(R.id.findNewCourseBtn));
        waitFor("the courses", () -> shown(main) instanceof AllCourseFragment);
    }

    @Test
    public void theTotalButtonShowsEveryCourse() {
        openMyPage(R.id.wishListButtonId);
        waitFor("both courses", () -> courses() == 2);
    }

    @Test
    public void settingsSetTheLanguageTheScreensUse() {
        openMyPage(R.id.runningCourseBtnId);
        waitFor("my courses", () -> courses() >= 0);
        click(main.findViewById(R.id.settingsBtn));
        waitFor("the settings", () -> shown(main) instanceof SettingsFragment);
        Switch bangla = main.findViewById(R.id.languageSwitchId);
        // Turning the switch on stores bn under My_Lang in the Settings preferences at once. A
        // freshly launched activity then labels the home tab in Bangla, and turning it off
        // restores Home.
        bangla.setChecked(true);
        assertEquals("bn", context().getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", ""));
        Activity again = launch();
        // The tab's label is its second child view.
        assertEquals("হোম", ((TextView) ((android.view.ViewGroup) tab(again, R.id.allCourseBtnId)).getChildAt(1)).getText().toString());
        // The switch still belongs to the first activity; its change is read by the next launch.
        bangla.setChecked(false);
        assertTrue(((TextView) ((android.view.ViewGroup) tab(launch(), R.id.allCourseBtnId)).getChildAt(1)).getText().toString().equals("Home"));
    }

    @Test
    public void theDrawerOpensNotificationsPrivacyAndHelp() {
        openMyPage(R.id.runningCourseBtnId);
        click(main.findViewById(R.id.customHamburgMenuId));
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // Drawer items are triggered through the menu: item 4 opens notifications with two rows,
        // item 8 the privacy policy, and item 6 an ACTION_VIEW intent.
        drawer.performIdentifierAction(R.id.settingsitem4, 0);
        Activity notifications = next(main);
        waitFor("the notifications", () -> rows(notifications, R.id.notification_recycler_view) == 2);
        drawer.performIdentifierAction(R.id.settingsitem8, 0);
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        drawer.performIdentifierAction(R.id.settingsitem6, 0);
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void aCourseAwaitingApprovalOrEndingTomorrowShowsANotice() {
        // Tomorrow's date is built by adding one to today's day of month and zero-padding it, e.g.
        // day 05 becomes 06 and 09 becomes 10.
        String[] today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()).split("-");
        server.store.batch("12").addProperty("end_date",
                today[0] + "-" + today[1] + "-" + String.format(Locale.US, "%02d", Integer.parseInt(today[2]) + 1));
        server.store.enrollments.clear();
        // Status 0 marks enrolment 12 as awaiting approval; the cleared list leaves it as the only
        // enrolment.
        enrolled("rahim@example.org", "12").status = "0";
        showProfile();
        click(main.findViewById(R.id.wishListButtonId));
        waitFor("the course", () -> courses() == 1);
        // Opening My Page shows a dialog naming the course that ends tomorrow.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msgId)).getText().toString().contains("Digital Safety"));
        // Starting the pending course only shows a toast and stays on My Page.
        click(main.findViewById(R.id.startMyPageBtnId));
        assertEquals("এই কোর্স টি এডমিনের অনুমোদনের জন্য অপেক্ষা করছে", lastToast());
        assertTrue(shown(main) instanceof MyPageFragment);
    }

    @Test
    public void myPageStopsAskingWhenTheServerRefusesTheSignIn() {
        showProfile();
        // the password was changed on another device, which ended this session
        server.store.findUser("rahim@example.org").password = "changed456";
        // The changed password and cleared tokens together leave no valid session. The test holds
        // that My Page's requests stop.
        server.store.tokens.clear();
        click(main.findViewById(R.id.runningCourseBtnId));
        waitFor("my page", () -> shown(main) instanceof MyPageFragment);
        waitForTheCallsToStop();
    }

    @Test
    public void withoutItsTokenMyPageShowsTheServerProblemPage() {
        showProfile();
        // With no verify token in GlobalVar, the course button opens ServerProblemActivity instead
        // of My Page.
        GlobalVar.gWelcomeTokenForVerify = null;
        click(main.findViewById(R.id.runningCourseBtnId));
        assertTrue(next(main) instanceof ServerProblemActivity);
    }
}
