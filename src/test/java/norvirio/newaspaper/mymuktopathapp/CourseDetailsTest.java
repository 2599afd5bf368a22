/*
 * Drives search, course details, enrolment and payment end to end against the stub server, and
 * checks both the screens and what the server's store records. Most tests reach a course through
 * openFromSearch. It signs in once per test, keeps the activity in `main`, runs a query and opens
 * the first result. back returns to the search, so a test can open several courses in a row.
 * enrollButton waits until the details and the enrolment check have settled before anything reads
 * the button. Store data is seeded or changed before navigation, so the app picks it up on its
 * next request.
 */
package norvirio.newaspaper.mymuktopathapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import norvirio.newaspaper.mymuktopathapp.fragments.EnrolledCourseDetailsFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.HomeFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.PaymentFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.SearchFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.UnenrolledCourseDetailsFragment;

public class CourseDetailsTest extends AppTest {

    /**
     * The signed-in activity, null until the first sign-in of a test. JUnit makes a new instance
     * for each test, so every test starts without one.
     */
    private Activity main;

    /**
     * Looks up the list inside whichever fragment is shown, so it only works while the search
     * fragment is up. Callers wait for that first.
     */
    private RecyclerView results() {
        return shown(main).getView().findViewById(R.id.my_recycler_view);
    }

    /** Home's search: the text, then the first result. */
    private void openFromSearch(String text) {
        // Reuses the activity left by an earlier openFromSearch and back, so a test that opens
        // several courses signs in only once.
        main = main == null ? signIn("rahim@example.org", "secret123") : main;
        // After back the search is already shown, so the icon is clicked only when coming from
        // another screen.
        if (!(shown(main) instanceof SearchFragment)) click(main.findViewById(R.id.searchIV));
        waitFor("the search screen", () -> shown(main) instanceof SearchFragment);
        // The search first fills the list with every course before any query runs.
        waitFor("all courses", () -> results().getAdapter() != null);
        // The adapter is kept so the wait below can tell the query's results from that first list.
        // The wait relies on the app binding a new adapter for each result set.
        RecyclerView.Adapter<?> before = results().getAdapter();
        ((SearchView) main.findViewById(R.id.searchViewId)).setQuery(text, true);
        // Also needs at least one row, so a query that matches nothing never satisfies this wait.
        waitFor("the results", () -> results().getAdapter() != before && results().getAdapter().getItemCount() > 0);
        click(row(results(), 0));
        // Any fragment but the search counts as arrived. Callers then assert which details
        // fragment it is.
        waitFor("the course", () -> !(shown(main) instanceof SearchFragment));
    }

    private void back() {
        // Pops the details back to the search and leaves `main` there, so the next openFromSearch
        // skips the icon click.
        main.onBackPressed();
        waitFor("the search screen", () -> shown(main) instanceof SearchFragment);
    }

    /** The enrol button once the course and its enrolment check have loaded. */
    private TextView enrollButton() {
        TextView button = main.findViewById(R.id.enrollBtn);
        // The button reads "Enroll" until the check answers. The wait needs the course name
        // filled, no dialog still showing and that label replaced, so assertions see the check's
        // final answer.
        waitFor("the enrolment check", () -> ((TextView) main.findViewById(R.id.courseNameTV)).getText().length() > 0
                && !ShadowDialog.getLatestDialog().isShowing() && !button.getText().toString().equals("Enroll"));
        return button;
    }

    private void enroll() {
        TextView button = enrollButton();
        // A refused course fails here instead of being clicked while disabled.
        assertTrue(button.isEnabled());
        click(button);
    }

    @Test
    public void courseDetailsShowTheServersCourse() {
        // Seeds one enrolment by another user in batch 12 with a rating of 4. This is the single
        // review row asserted below.
        server.store.enroll(server.store.findUser("salma@example.org"), server.store.batch("12")).ratingPoint = "4";
        openFromSearch("safety");
        assertTrue(shown(main) instanceof UnenrolledCourseDetailsFragment);
        // The name is awaited rather than asserted because the details load after the fragment
        // appears.
        waitFor("the details", () -> ((TextView) main.findViewById(R.id.courseNameTV)).getText().toString().equals("ডিজিটাল নিরাপত্তা"));
        assertEquals(2, rows(main, R.id.lessonRV));
        assertEquals(2, rows(main, R.id.objectivesRV));
        assertEquals(1, rows(main, R.id.reviewRV));
        // Related courses arrive separately from the details, so their three rows need their own
        // wait.
        waitFor("related courses", () -> rows(main, R.id.ictPopularCourseRV) == 3);
    }

    @Test
    public void enrollingInAFreeCourseOpensItAndListsItOnHome() {
        openFromSearch("safety");
        enroll();
        waitFor("the enrolled course", () -> shown(main) instanceof EnrolledCourseDetailsFragment);
        // The store must now hold an enrolment for the signed-in user in batch 12.
        assertNotNull(server.store.enrollment(server.store.findUser("rahim@example.org"), server.store.batch("12")));
        click(tab(main, R.id.allCourseBtnId));
        // Home's list of my courses shows the new enrolment as its only row.
        waitFor("my courses", () -> shown(main) instanceof HomeFragment && rows(main, R.id.myCourseRV) == 1);
    }

    @Test
    public void enrolmentChecksRefuseWithTheirMessages() {
        openFromSearch("officers");
        TextView button = enrollButton();
        // This course is refused with the server's restricted message written on the button
        // itself.
        assertEquals("Restricted Course, Contact Admin.", button.getText().toString());
        assertTrue(!button.isEnabled());
        back();
        // A second refused course; only the disabled state is checked.
        openFromSearch("2022");
        assertTrue(!enrollButton().isEnabled());
        back();
        openFromSearch("english");
        enroll();
        // Also waits for the single lesson row and for no dialog, so the back press below lands on
        // a fully loaded screen.
        waitFor("the enrolled course", () -> shown(main) instanceof EnrolledCourseDetailsFragment && rows(main, R.id.lessonRV) == 1
                && !ShadowDialog.getLatestDialog().isShowing());
        main.onBackPressed();
        waitFor("the course again", () -> shown(main) instanceof UnenrolledCourseDetailsFragment);
        // Back on the unenrolled details of a course the user now holds, the check shows the
        // already-enrolled label while the button stays enabled.
        assertEquals(main.getString(R.string.already_enrolled_string), enrollButton().getText().toString());
        enroll();
        // The toast is read at once, before the wait for the enrolled screen.
        assertEquals(main.getString(R.string.already_enrolled), lastToast());
        waitFor("the enrolled course", () -> shown(main) instanceof EnrolledCourseDetailsFragment);
    }

    @Test
    public void theIdentityCheckRefusesAWrongPairThenEnrols() {
        openFromSearch("assessment");
        enroll();
        // This course needs an identity check, so enrolling opens a dialog with an ID field
        // instead of enrolling.
        waitFor("the check", () -> ShadowDialog.getLatestDialog().findViewById(R.id.pds_etId) != null);
        Dialog check = ShadowDialog.getLatestDialog();
        ((EditText) check.findViewById(R.id.pds_etId)).setText("PDS1001");
        click(check.findViewById(R.id.verify_btnId));
        TextView error = check.findViewById(R.id.errorMsg_tvId);
        // With an ID but no date, the message is asserted without waiting, so it appears at once
        // on the click.
        assertEquals(main.getString(R.string.pds_id_and_dob_msg), error.getText().toString());
        click(check.findViewById(R.id.datePicker_containerId));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based: (1995, 3, 13) is 13 April 1995. The server refuses
        // this pair, and the next attempt with the 12th succeeds.
        picker.updateDate(1995, 3, 13);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(check.findViewById(R.id.verify_btnId));
        // The refusal comes from the server, hence a wait, and it replaces the earlier message in
        // the same text view.
        waitFor("the refusal", () -> error.getText().toString().equals(main.getString(R.string.wrong_pds_id_and_dob)));

        click(check.findViewById(R.id.datePicker_containerId));
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // (1995, 3, 12) is 12 April 1995. With the same ID this pair is accepted and a preview
        // dialog follows.
        picker.updateDate(1995, 3, 12);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(check.findViewById(R.id.verify_btnId));
        // The preview is recognised by its name field, which the check dialog does not have.
        waitFor("the preview", () -> ShadowDialog.getLatestDialog().findViewById(R.id.name_tvId) != null);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertEquals("Rahim Uddin", ((TextView) preview.findViewById(R.id.name_tvId)).getText().toString());
        ((CheckBox) preview.findViewById(R.id.confirmCondition_cvId)).setChecked(true);
        click(preview.findViewById(R.id.enroll_btnId));
        waitFor("the enrolled course", () -> shown(main) instanceof EnrolledCourseDetailsFragment);
    }

    @Test
    public void aUserWhoseIdIsKnownEnrolsWithoutTheCheck() {
        // With the ID already in the profile, enrolling goes straight to the enrolled course and
        // no check dialog opens.
        server.store.findUser("rahim@example.org").profile.addProperty("pdsid", "PDS1001");
        openFromSearch("assessment");
        enroll();
        waitFor("the enrolled course", () -> shown(main) instanceof EnrolledCourseDetailsFragment);
    }

    @Test
    public void aPaidCourseStaysUnenrolledUntilTheGatewayReportsPaid() {
        openFromSearch("office");
        enroll();
        waitFor("the payment page", () -> shown(main) instanceof PaymentFragment);
        // Reaching the payment page records no payment in the store.
        assertTrue(server.store.paid.isEmpty());
        click(main.findViewById(R.id.checkPaymentBtn));
        // Checking before any payment only toasts. The assertion below shows no enrolment is
        // created in batch 15.
        waitFor("the answer", () -> "Payment is not completed yet.".equals(lastToast()));
        assertNull(server.store.enrollment(server.store.findUser("rahim@example.org"), server.store.batch("15")));

        // Records a payment under the key this check reads, so pressing the same button again now
        // enrols.
        server.store.paid.add("15/7");
        click(main.findViewById(R.id.checkPaymentBtn));
        waitFor("the enrolled course", () -> shown(main) instanceof EnrolledCourseDetailsFragment);
    }

    @Test
    public void searchFiltersByCategoryAndInstitution() {
        main = signIn("rahim@example.org", "secret123");
        click(main.findViewById(R.id.searchIV));
        // The unfiltered search lists 6 courses.
        waitFor("all courses", () -> results().getAdapter() != null && results().getAdapter().getItemCount() == 6);
        ChipGroup categories = main.findViewById(R.id.chip_group);
        // Filter chips are built from server data: 3 categories and 2 institutions.
        waitFor("the filters", () -> categories.getChildCount() == 3
                && ((ChipGroup) main.findViewById(R.id.chip_group2)).getChildCount() == 2);
        click(main.findViewById(R.id.catFilter));
        assertEquals(View.VISIBLE, categories.getVisibility());
        // Checking the second category narrows the 6 courses to 2. Clicking it again unchecks it
        // and restores all 6.
        click(categories.getChildAt(1));
        waitFor("the language courses", () -> results().getAdapter().getItemCount() == 2);
        click(categories.getChildAt(1));
        waitFor("all courses again", () -> results().getAdapter().getItemCount() == 6);
        // The category is checked again before the institution is picked.
        click(categories.getChildAt(1));
        click(main.findViewById(R.id.instituteFilter));
        click(((ChipGroup) main.findViewById(R.id.chip_group2)).getChildAt(0));
        waitFor("a2i's courses", () -> results().getAdapter().getItemCount() == 3);
        // Picking the first institution shows its 3 courses and unchecks the category, so the two
        // filters do not combine.
        assertFalse(((Chip) categories.getChildAt(1)).isChecked());
    }

    @Test
    public void backToTheSearchShowsTheResultsOfItsWords() {
        main = signIn("rahim@example.org", "secret123");
        click(main.findViewById(R.id.searchIV));
        waitFor("all courses", () -> results().getAdapter() != null && results().getAdapter().getItemCount() == 6);
        ((SearchView) main.findViewById(R.id.searchViewId)).setQuery("English", true);
        // "English" matches 2 of the 6 courses.
        waitFor("the English courses", () -> results().getAdapter().getItemCount() == 2);
        click(row(results(), 0));
        waitFor("the course", () -> shown(main) instanceof UnenrolledCourseDetailsFragment
                && ((TextView) main.findViewById(R.id.courseNameTV)).getText().length() > 0);
        main.onBackPressed();
        waitFor("the search again", () -> shown(main) instanceof SearchFragment && results().getAdapter() != null);
        // Coming back restores the query text and its 2 results, not the full list of 6.
        assertEquals("English", ((SearchView) main.findViewById(R.id.searchViewId)).getQuery().toString());
        assertEquals(2, results().getAdapter().getItemCount());
    }
}
