package norvirio.newaspaper.mymuktopathapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.activity.WelcomeActivity;
import norvirio.newaspaper.mymuktopathapp.fragments.EnrolledCourseDetailsFragment;
import stubserver.Store;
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
        freshProcess();
        server = StubServer.start();
        GlobalVar.setServerRoot(server.url());
    }

    /**
     * The servers stay up until the class ends: the app retries some calls without end when the
     * server cannot be reached, and calls of an earlier test's screens may still be under way.
     */
    private static final List<StubServer> servers = new ArrayList<>();

    @After
    public void keepServer() {
        servers.add(server);
        // let the calls and tasks still under way answer while this test's screens are there to take them
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) RetrofitClass.getRetrofitInstance().callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 15_000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quiet = calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0
                    && tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty() ? quiet + 1 : 0;
            try {
                Thread.sleep(20); // a task just handed to the pool may not have started yet
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // screens still animating would ask the next test's first frame to draw them
        for (ActivityController<? extends Activity> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // finished by the app, or its screen is gone
            }
        }
        started.clear();
    }

    @AfterClass
    public static void stopServers() {
        for (StubServer s : servers) s.stop();
        servers.clear();
    }

    private static Map<Field, Object> processStart;

    /** GlobalVar as a new process has it: the tests share one, the app's runs would not. */
    private static void freshProcess() throws IllegalAccessException {
        if (processStart == null) {
            processStart = new HashMap<>();
            for (Field f : GlobalVar.class.getDeclaredFields())
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) processStart.put(f, f.get(null));
        }
        for (Map.Entry<Field, Object> start : processStart.entrySet()) {
            Object value = start.getValue();
            start.getKey().set(null, value instanceof ArrayList ? new ArrayList<>((ArrayList<?>) value) : value);
        }
    }

    /**
     * Runs the main looper, moving the clock on as time passes, until the condition holds, or fails
     * after thirty seconds (earlier tests' background tasks may still be queued).
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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

    /**
     * Waits until the app has stopped sending requests (its calls and background tasks), or fails
     * when they go on for thirty seconds.
     */
    protected static void waitForTheCallsToStop() {
        java.util.concurrent.ThreadPoolExecutor calls = (java.util.concurrent.ThreadPoolExecutor)
                ((okhttp3.OkHttpClient) RetrofitClass.getRetrofitInstance().callFactory()).dispatcher().executorService();
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        long[] made = {-1, 0};
        waitFor("the requests to stop", () -> {
            long now = calls.getCompletedTaskCount() + tasks.getCompletedTaskCount();
            made[1] = now == made[0] && calls.getActiveCount() == 0 && tasks.getActiveCount() == 0 ? made[1] + 1 : 0;
            made[0] = now;
            return made[1] >= 10;
        });
    }

    /** The activities this test started, closed when it ends as the process would. */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    private static Activity open(ActivityController<? extends Activity> controller) {
        started.add(controller);
        return controller.setup().get();
    }

    /** Starts the launcher, then each activity it starts in turn, and returns the one showing. */
    protected static Activity launch() {
        return follow(open(Robolectric.buildActivity(WelcomeActivity.class)));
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
            return open(Robolectric.buildActivity(type, intent));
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

    /**
     * Taps the view as a finger would: refused, naming the view, where a user could not reach it
     * in a window laid out at 480x800; a scrolling parent first brings it into view.
     */
    protected static void click(View view) {
        String name = view.toString();
        if (view.getId() != View.NO_ID) try {
            name = view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException generatedId) {
            // a view made in code: its description names it
        }
        layOut(view.getRootView());
        assertTrue(name + " is disabled", view.isEnabled());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px in a direction", view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name + " is outside the window, at " + at[0] + "," + at[1], at[0] < 480 && at[1] < 800
                && at[0] + view.getWidth() > 0 && at[1] + view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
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

    /** A tab button of the main screen's bottom bar (screens of the other version reuse the ids). */
    protected static View tab(Activity main, int id) {
        return ((View) main.findViewById(R.id.homeIcoLogo).getParent().getParent()).findViewById(id);
    }

    /** The row at a position of a list, laid out as the screen would be. */
    protected static View row(RecyclerView list, int position) {
        layOut(list.getRootView());
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row != null) return row;
        // a row the list shows once scrolled to it, as a finger would
        list.scrollToPosition(position);
        layOut(list.getRootView());
        row = list.getLayoutManager().findViewByPosition(position);
        if (row != null) return row;
        // a list below the screen's end: lay it out as it is after scrolling to it
        for (int pass = 0; pass < 2; pass++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, list.getMeasuredHeight());
        }
        row = list.getLayoutManager().findViewByPosition(position);
        if (row != null) return row;
        // a list nested in another list's row: bind the row as the list would
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** A lesson row of the course screen, its unit opened first as a user would. */
    protected static View lesson(Activity main, int unit, int lesson) {
        View unitRow = row(main.findViewById(R.id.lessonRV), unit);
        RecyclerView lessons = unitRow.findViewById(R.id.lessonRV);
        if (lessons.getVisibility() != View.VISIBLE) click(unitRow);
        return row(lessons, lesson);
    }

    protected static int rows(Activity main, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) main.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Opens a course of Home's featured list that the user has joined, once its details have loaded. */
    protected static void openEnrolled(Activity main, int featured) {
        waitFor("the featured courses", () -> rows(main, R.id.featuredCourseRV) == 6);
        click(row(main.findViewById(R.id.featuredCourseRV), featured));
        waitFor("the course", () -> shown(main) instanceof EnrolledCourseDetailsFragment
                && ((TextView) main.findViewById(R.id.courseNameTV)).getText().length() > 0);
    }

    /** The fragment the main screen shows in its container. */
    protected static Fragment shown(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.frame_layout_id);
    }

    /** Seeds an enrolment of a seeded user on the server, as enrolling would. */
    protected Store.Enrollment enrolled(String email, String batch) {
        return server.store.enroll(server.store.findUser(email), server.store.batch(batch));
    }

    protected void completeAll(Store.Enrollment enrollment) {
        for (JsonObject lesson : server.store.lessons(enrollment.batch))
            server.store.completeLesson(enrollment, lesson.get("id").getAsInt());
    }

    protected static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
