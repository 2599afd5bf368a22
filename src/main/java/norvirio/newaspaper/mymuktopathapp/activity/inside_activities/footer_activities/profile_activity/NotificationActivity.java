/*
 * Fetches the notifications on a background thread with a plain HttpURLConnection. Each item
 * becomes a DetailDataModelCoursesDetailContents that carries only a message and a time, and the
 * list goes to NotificationRecyclerViewAdapter on the main thread. The Authorization header comes
 * from GlobalVar.gReplacingToken, so a sign-in must have set it. A failure while reading or
 * parsing keeps the items added so far, and the adapter is still set, so the screen shows a
 * partial or empty list rather than an error.
 */
package norvirio.newaspaper.mymuktopathapp.activity.inside_activities.footer_activities.profile_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import norvirio.newaspaper.mymuktopathapp.Adapters.NotificationRecyclerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;

/**
 * The user's notifications, from "/api/notification/all" (notify_infos.data[] with message and
 * created_at), newest as the server orders them.
 */
public class NotificationActivity extends AppCompatActivity {

    private RecyclerView notification_recycler_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        getSupportActionBar().setTitle(R.string.notification_title);
        notification_recycler_view = findViewById(R.id.notification_recycler_view);
        notification_recycler_view.setLayoutManager(new LinearLayoutManager(this));

        Handler main = new Handler(Looper.getMainLooper());
        // Each screen gets its own single thread. shutdown() right after execute lets the queued
        // task finish and then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            ArrayList<DetailDataModelCoursesDetailContents> list = new ArrayList<>();
            try {
                HttpURLConnection client = (HttpURLConnection) new URL(GlobalVar.gApiBaseUrl + "/api/notification/all").openConnection();
                // The token already carries its "Bearer " prefix from LoginActivity.keepLogin.
                client.setRequestProperty("Authorization", GlobalVar.gReplacingToken);
                // The "\\A" delimiter makes the Scanner return the whole body as one token.
                // getInputStream throws for an HTTP error status, which lands in the catch.
                try (InputStream in = client.getInputStream(); Scanner scanner = new Scanner(in).useDelimiter("\\A")) {
                    // The expected shape is {notify_infos:{data:[{message, created_at}]}}. A
                    // missing key throws and ends the loop.
                    JSONArray data = new JSONObject(scanner.next()).getJSONObject("notify_infos").getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        DetailDataModelCoursesDetailContents notification = new DetailDataModelCoursesDetailContents();
                        notification.setmNotificationText(data.getJSONObject(i).getString("message"));
                        notification.setmNotificationTime(data.getJSONObject(i).getString("created_at"));
                        list.add(notification);
                    }
                }
            } catch (Exception e) {
                Log.d("", "notifications: " + e.getMessage());
            }
            // Views may only be changed on the main thread. Inside the lambda, `this` is the
            // activity.
            main.post(() -> notification_recycler_view.setAdapter(new NotificationRecyclerViewAdapter(list, this)));
        });
        executor.shutdown();
    }
}
