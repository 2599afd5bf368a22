/*
 * Fills the name and picture from the Intent extras, loads the picture with Picasso, and closes on
 * the back button without any request of its own.
 */
package norvirio.newaspaper.mymuktopathapp.activity.inside_activities.footer_activities.all_course;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;

/**
 * A course coordinator's page: the photo ("pp", a full address) and the name ("pname") that the
 * coordinator lists hand on.
 */
public class UserTimelineActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_timeline);
        getSupportActionBar().hide();

        ImageView employeeProPicId = findViewById(R.id.employeeProPicId);
        TextView userNameId = findViewById(R.id.userNameId);
        // The name is shown as passed; nothing is fetched for it.
        userNameId.setText(getIntent().getStringExtra("pname"));
        String photo = getIntent().getStringExtra("pp");
        // With no address, Picasso is not called and the layout's own image stays.
        if (!GlobalVar.isNullOrEmpty(photo)) {
            // The placeholder shows while the image loads and stays if the load fails.
            Picasso.get().load(photo).placeholder(R.drawable.account_circle).into(employeeProPicId);
        }
        findViewById(R.id.backBtnId).setOnClickListener(v -> finish());
    }
}
