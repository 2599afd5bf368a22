package norvirio.newaspaper.mymuktopathapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.activity.WelcomeActivity;
import stubserver.StubServer;

/**
 * What the app's tests share: the server replacement, the app pointed at it, the launcher, and
 * waiting for the screens to show what the server sends.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // What Android does before the app starts: create the content providers the manifest declares.
        for (ProviderInfo provider : context().getPackageManager()
                .getPackageInfo(context().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        server = StubServer.start();
        GlobalVar.setServerRoot(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) return;
            } catch (RuntimeException ignored) {
                // not there yet
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the launcher, then each activity it starts in turn, and returns the one showing. */
    protected static Activity launch() {
        return follow(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
    }

    /** Waits for the activity to start another one, starts it as Android would and returns it. */
    protected static Activity next(Activity from) {
        waitFor("an activity to start", () -> shadowOf(from).peekNextStartedActivity() != null);
        return start(shadowOf(from).getNextStartedActivity());
    }

    protected static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Activity follow(Activity activity) {
        waitFor("the launcher to move on", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return start(shadowOf(activity).getNextStartedActivity());
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Signs in through the sign-in screen that the launcher opens and returns the main screen. */
    protected static Activity signIn(String emailOrPhone, String password) {
        Activity login = launch();
        type(login, R.id.emailET, emailOrPhone);
        type(login, R.id.passwordId, password);
        click(login.findViewById(R.id.LoginBtnId));
        return next(login);
    }

    protected static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
