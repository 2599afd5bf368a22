package norvirio.newaspaper.mymuktopathapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import norvirio.newaspaper.mymuktopathapp.activity.outside_activities.LoginActivity;

/**
 * The start command (README): the host's part only. Starts the server replacement, points the
 * app at it, launches the launcher, signs in on the sign-in screen when -Dstart.user and
 * -Dstart.password are given, writes target/start.png of the screen reached and prints its name.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Activity shown = launch();
        String user = System.getProperty("start.user");
        if (user != null && shown instanceof LoginActivity) {
            type(shown, R.id.emailET, user);
            type(shown, R.id.passwordId, System.getProperty("start.password", ""));
            click(shown.findViewById(R.id.LoginBtnId));
            shown = next(shown);
        }
        long settle = System.currentTimeMillis() + 3000;
        waitFor("the screen to settle", () -> System.currentTimeMillis() > settle);

        View root = shown.getWindow().getDecorView().getRootView();
        int w = 480, h = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start.png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Showing " + shown.getClass().getName() + "; picture in " + out);
    }
}
