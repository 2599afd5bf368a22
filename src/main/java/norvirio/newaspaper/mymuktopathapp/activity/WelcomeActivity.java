/*
 * Chooses the first screen at launch. It reads the stored address and password from SessionManager
 * and sends them through the same login call the sign-in screen uses. On success,
 * LoginActivity.keepLogin stores the answer before the main screen opens. Every other outcome,
 * whether no session, a refusal or a network failure, ends in the sign-in screen.
 */
package norvirio.newaspaper.mymuktopathapp.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import java.util.HashMap;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.SessionManager;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.activity.outside_activities.LoginActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. With a saved session it signs in again and opens the main screen; without one,
 * or when the saved sign-in is refused, it opens the sign-in screen.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        getSupportActionBar().hide();

        SessionManager sm = new SessionManager(this);
        if (!sm.isLoggedIn()) {
            open(LoginActivity.class);
            return;
        }
        HashMap<String, String> user = sm.getUserDetails();
        // The e-mail is preferred; the phone is used only when no e-mail is stored.
        String emailOrPhone = user.get("email") != null ? user.get("email") : user.get("phone");
        String password = user.get("password");
        RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class)
                .getLoginResponse(emailOrPhone, password).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            // keepLogin sets the token in GlobalVar that later requests read, so
                            // it must run before the main screen opens.
                            LoginActivity.keepLogin(WelcomeActivity.this, response.body(), emailOrPhone, password);
                            open(BottomNavigationActivity.class);
                        } else {
                            open(LoginActivity.class);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        open(LoginActivity.class);
                    }
                });
    }

    /**
     * finish() removes the launcher from the back stack, so Back from the next screen does not
     * return here.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        finish();
    }
}
