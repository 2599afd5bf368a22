/*
 * Checks the Profile tab and the screens it leads to: course counts, points and badges, the name
 * button, the course and search buttons, the gallery picture, signing out, and the profile view
 * and editor. openProfile seeds one completed and one running enrolment, signs in and waits for
 * the summary. openProfileView and openEditor build on it, each waiting until the user's data, and
 * for the editor its lists, have loaded. Saves are checked on the stub server's stored user as
 * well as on screen.
 */
package norvirio.newaspaper.mymuktopathapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import norvirio.newaspaper.mymuktopathapp.activity.outside_activities.LoginActivity;
import norvirio.newaspaper.mymuktopathapp.fragments.profile.NewProfileEditFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.profile.ProfileViewFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.AllCourseFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.MyPageFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.ProfileFragment;
import stubserver.Store;

public class ProfileTest extends AppTest {

    private Activity main;

    private void openProfile() {
        // Enrolment 13 finished and 12 running give one running, one completed and two wishlist
        // courses in the summary.
        Store.Enrollment done = enrolled("rahim@example.org", "13");
        completeAll(done);
        enrolled("rahim@example.org", "12");
        main = signIn("rahim@example.org", "secret123");
        click(tab(main, R.id.myProfileBtnId));
        waitFor("the summary", () -> shown(main) instanceof ProfileFragment
                && ((TextView) main.findViewById(R.id.numberOfRunningCourse)).getText().length() > 0);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileSumsUpTheUsersCoursesPointsAndBadges() {
        // The language is set to bn before sign-in, so the counts and points are asserted in
        // Bangla digits.
        context().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putString("My_Lang", "bn").commit();
        openProfile();
        assertEquals("১", text(R.id.numberOfRunningCourse));
        assertEquals("১", text(R.id.numberOfCompletedCourse));
        assertEquals("২", text(R.id.numberOfWishlistCourse));
        assertEquals("১২০", text(R.id.gamificationPoint));
        RecyclerView badges = main.findViewById(R.id.my_recycler_view);
        // Three badges are expected; tapping the first one's thumbnail opens a pop-up dialog.
        waitFor("the badges", () -> badges.getAdapter() != null && badges.getAdapter().getItemCount() == 3);
        click(row(badges, 0).findViewById(R.id.thumbnail_id));
        waitFor("the badge pop-up", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theNameButtonChangesTheShownName() {
        openProfile();
        // The first click puts the button in edit mode. The second saves the typed name and sets
        // the button text back to Change.
        click(main.findViewById(R.id.nameSaveButton));
        ((EditText) main.findViewById(R.id.changeNameEdtTxt)).setText("Rahim Mia");
        click(main.findViewById(R.id.nameSaveButton));
        assertEquals("Rahim Mia", text(R.id.userNameId));
        assertEquals("Change", text(R.id.nameSaveButton));
    }

    @Test
    public void theCourseButtonsOpenMyPageAndTheSearchOpensTheCourses() {
        openProfile();
        click(main.findViewById(R.id.runningCourseBtnId));
        waitFor("my page", () -> shown(main) instanceof MyPageFragment);
        assertEquals(main.getString(R.string.profile_btn_1), shown(main).getArguments().getString("profile_btn_type"));
        click(tab(main, R.id.myProfileBtnId));
        waitFor("the summary", () -> shown(main) instanceof ProfileFragment
                && ((TextView) main.findViewById(R.id.numberOfRunningCourse)).getText().length() > 0);
        click(main.findViewById(R.id.searchForNewCoursesId));
        waitFor("the courses", () -> shown(main) instanceof AllCourseFragment);
    }

    @Test
    public void aPictureFromTheGalleryShowsAsTheProfilePicture() throws Exception {
        openProfile();
        click(main.findViewById(R.id.editYourPropic));
        Dialog pick = ShadowDialog.getLatestDialog();
        click(pick.findViewById(R.id.browsePhoto));
        // The gallery button starts ACTION_PICK for a result. Robolectric picks nothing, so the
        // result is handed to the shown fragment directly below.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, request.getAction());

        // An 8 by 8 PNG in the cache dir gives the result a real file to decode into a
        // BitmapDrawable.
        File photo = new File(context().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Calling onActivityResult with RESULT_OK and the file's uri as data is what sets the
        // profile picture.
        shown(main).onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ImageView picture = main.findViewById(R.id.userProfileImageId);
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void signingOutReturnsToTheSignInScreenForGood() {
        openProfile();
        click(main.findViewById(R.id.signOutBtnId));
        // Confirming the sign-out dialog opens LoginActivity and removes the cached password, so a
        // fresh launch lands on sign-in too.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.logOutYes));
        assertTrue(next(main) instanceof LoginActivity);
        assertEquals(null, context().getSharedPreferences("logincache", Context.MODE_PRIVATE).getString("cachedpwd", null));
        assertTrue(launch() instanceof LoginActivity);
    }

    /** Profile tab, then its profile section, once the signed-in user's data is there. */
    private void openProfileView() {
        openProfile();
        click(main.findViewById(R.id.profileSection));
        // The view counts as ready once it shows the stored user's name.
        waitFor("the profile", () -> shown(main) instanceof ProfileViewFragment && text(R.id.userNameTVId).equals("Rahim Uddin"));
    }

    /** The profile's editor, once its lists have loaded. */
    private EditText openEditor() {
        openProfileView();
        click(main.findViewById(R.id.editAccountBtn));
        // The editor waits for the name and both spinners, then for all calls to stop, so the
        // caller's edits come after every load has filled the form.
        waitFor("the editor", () -> shown(main) instanceof NewProfileEditFragment && text(R.id.nameTV).equals("Rahim Uddin")
                && ((Spinner) main.findViewById(R.id.upazilaSpinnerId)).getCount() > 0
                && ((Spinner) main.findViewById(R.id.spinnerDisabilityId)).getCount() > 0);
        waitForTheCallsToStop();
        return main.findViewById(R.id.nameTV);
    }

    @Test
    public void theProfileSectionShowsTheProfileAndBackReturnsToTheTab() {
        openProfileView();
        assertEquals("rahim@example.org", text(R.id.emailTV));
        main.onBackPressed();
        waitFor("the tab", () -> shown(main) instanceof ProfileFragment);
    }

    @Test
    public void theEditorSavesAChangedNameAndKeepsTheRest() {
        // A district and upazila are set on the stored profile so the spinners have a selection.
        // The save must send the upazila back unchanged as 121.
        server.store.findUser("rahim@example.org").profile.addProperty("district_id", 12);
        server.store.findUser("rahim@example.org").profile.addProperty("upazila_id", "121");
        openEditor().setText("Rahim Mia");
        click(main.findViewById(R.id.updateBtn));
        waitFor("the profile with the new name", () -> shown(main) instanceof ProfileViewFragment && text(R.id.userNameTVId).equals("Rahim Mia"));
        // Both the new name and the untouched upazila are read back from the stored user.
        assertEquals("Rahim Mia", server.store.findUser("rahim@example.org").get("name"));
        assertEquals("121", server.store.findUser("rahim@example.org").get("upazila_id"));
    }

    @Test
    public void theEditorRefusesAnEmptyName() {
        EditText name = openEditor();
        // An empty name puts an error on the field and no update is saved, so the stored name
        // stays as before.
        name.setText("");
        click(main.findViewById(R.id.updateBtn));
        assertEquals("আপনার নাম লিখুন", name.getError().toString());
        assertEquals("Rahim Uddin", server.store.findUser("rahim@example.org").get("name"));
    }
}
