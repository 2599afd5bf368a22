/*
 * Shows the fixed privacy policy layout under a titled action bar and makes no requests.
 */
package norvirio.newaspaper.mymuktopathapp.activity.outside_activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import norvirio.newaspaper.mymuktopathapp.R;

/**
 * The privacy policy, from the pp strings.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // The title comes from a string resource, so it follows the device language.
        getSupportActionBar().setTitle(R.string.settings_Privacy_Policy);
    }
}
