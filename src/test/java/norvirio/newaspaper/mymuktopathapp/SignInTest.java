/*
 * Checks sign-in against the stub server by e-mail and by phone, with a wrong password, on a
 * relaunch and through the forgot-password link. Success is read from the activity that results
 * and from GlobalVar, which holds the signed-in name and the bearer token.
 */
package norvirio.newaspaper.mymuktopathapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.activity.BottomNavigationActivity;
import norvirio.newaspaper.mymuktopathapp.activity.ForgetPasswordActivity;
import norvirio.newaspaper.mymuktopathapp.activity.outside_activities.LoginActivity;

public class SignInTest extends AppTest {

    @Test
    public void signingInOpensTheMainScreenWithTheServersToken() {
        Activity main = signIn("rahim@example.org", "secret123");
        assertTrue(main instanceof BottomNavigationActivity);
        assertEquals("Rahim Uddin", GlobalVar.gName);
        assertTrue(GlobalVar.gReplacingToken.startsWith("Bearer "));
        // Both globals hold the same token after sign-in.
        assertEquals(GlobalVar.gReplacingToken, GlobalVar.gWelcomeTokenForVerify);
    }

    @Test
    public void signingInByPhoneWorksToo() {
        assertTrue(signIn("01711000002", "salma456") instanceof BottomNavigationActivity);
    }

    @Test
    public void aWrongPasswordStaysOnTheSignInScreenWithTheServersMessage() {
        Activity login = launch();
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.emailET, "rahim@example.org");
        type(login, R.id.passwordId, "wrong");
        click(login.findViewById(R.id.LoginBtnId));
        waitFor("the message", () -> "The e-mail, phone or password is not correct.".equals(lastToast()));
        // No activity was started, so the user stays on the sign-in screen.
        assertTrue(shadowOf(login).peekNextStartedActivity() == null);
    }

    @Test
    public void aRelaunchWithTheSavedSessionGoesStraightToTheMainScreen() {
        signIn("rahim@example.org", "secret123");
        // Clearing the in-memory token means any token seen after the relaunch must come from the
        // saved session.
        GlobalVar.gReplacingToken = null;
        Activity again = launch();
        assertTrue(again instanceof BottomNavigationActivity);
        assertTrue(GlobalVar.gReplacingToken.startsWith("Bearer "));
    }

    @Test
    public void forgotPasswordOpensTheResetScreen() {
        Activity login = launch();
        click(login.findViewById(R.id.forgetPwdFormId));
        // Only the started intent is checked here; the reset screen itself is not opened.
        assertEquals(ForgetPasswordActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
