package norvirio.newaspaper.mymuktopathapp.activity.outside_activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import norvirio.newaspaper.mymuktopathapp.R;

/**
 * Shown when the app has no token from the server: the server-error message that Home shows in a
 * pop-up, as a screen of its own.
 */
public class ServerProblemActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_server_error);
        getSupportActionBar().hide();
    }
}
