/*
 * Walks the app's forgotten-password flow against the stub server, then checks which password
 * signs in. reset first enters a wrong code and then a mismatching confirmation, expecting a
 * refusal toast for each. It then enters the correct code from server.store.resetCodes and the
 * matching password, which must lead back to LoginActivity. signsIn then launches the app afresh
 * and reports whether it moved on.
 */
package norvirio.newaspaper.mymuktopathapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import norvirio.newaspaper.mymuktopathapp.activity.OtpActivity;
import norvirio.newaspaper.mymuktopathapp.activity.outside_activities.LoginActivity;

public class ResetPasswordTest extends AppTest {

    /**
     * The six one-digit code boxes in order; box i receives character i of the code.
     */
    private static final int[] OTP = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4, R.id.otp5, R.id.otp6};

    private void reset(String emailOrPhone, String newPassword) {
        Activity login = launch();
        click(login.findViewById(R.id.forgetPwdFormId));
        Activity forget = next(login);
        type(forget, R.id.editTextMobileId, emailOrPhone);
        click(forget.findViewById(R.id.submitBtnId));
        Activity otp = next(forget);
        assertTrue(otp instanceof OtpActivity);

        for (int i = 0; i < 6; i++) type(otp, OTP[i], "0");
        // Read after the code request, so the store already holds the code issued to this e-mail
        // or phone.
        String code = server.store.resetCodes.get(emailOrPhone);
        // If the issued code is itself all zeros, the zeros typed above are correct, so the
        // refusal step is skipped.
        if (!code.equals("000000")) {
            click(otp.findViewById(R.id.submitBtnId));
            waitFor("the refusal", () -> "The code is not correct.".equals(lastToast()));
        }
        for (int i = 0; i < 6; i++) type(otp, OTP[i], code.substring(i, i + 1));
        click(otp.findViewById(R.id.submitBtnId));
        // The same activity shows the password fields once the code has been accepted.
        waitFor("the new password form", () -> otp.findViewById(R.id.newPasswordET) != null);
        type(otp, R.id.newPasswordET, newPassword);
        type(otp, R.id.confirmPasswordET, newPassword + "x");
        click(otp.findViewById(R.id.submitBtnId));
        waitFor("the refusal", () -> "The password confirmation does not match.".equals(lastToast()));
        type(otp, R.id.confirmPasswordET, newPassword);
        click(otp.findViewById(R.id.submitBtnId));
        assertTrue(next(otp) instanceof LoginActivity);
    }

    private boolean signsIn(String emailOrPhone, String password) {
        // Clears toasts left from earlier steps, since the wait below also ends on any toast.
        ShadowToast.reset();
        Activity login = launch();
        type(login, R.id.emailET, emailOrPhone);
        type(login, R.id.passwordId, password);
        click(login.findViewById(R.id.LoginBtnId));
        waitFor("an answer", () -> shadowOf(login).peekNextStartedActivity() != null || lastToast() != null);
        // A started activity means the password was accepted; a toast alone means it was refused.
        return shadowOf(login).peekNextStartedActivity() != null;
    }

    @Test
    public void resettingByEmailReplacesThePassword() {
        reset("rahim@example.org", "newpass1");
        // The old password no longer works after the reset.
        assertTrue(!signsIn("rahim@example.org", "secret123"));
        assertTrue(signsIn("rahim@example.org", "newpass1"));
    }

    @Test
    public void resettingByPhoneReplacesThePassword() {
        reset("01711000002", "newpass2");
        assertTrue(signsIn("01711000002", "newpass2"));
    }
}
