package norvirio.newaspaper.mymuktopathapp.activity.inside_activities.footer_activities.mypage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.fragments.certificate.AllCertificateFragment;

/**
 * Hosts the certificate list (AllCertificateFragment) for My Page, which opens certificates with
 * an Intent; "course_name" names the course the user came from.
 */
public class CertificateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate);
        getSupportActionBar().setTitle(getIntent().getStringExtra("course_name"));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_layout_id, new AllCertificateFragment()).commit();
        }
    }
}
