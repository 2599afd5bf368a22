/*
 * onCreate creates the API interface and wires three controls. The sign-in button sends the typed
 * address and password and, on success, passes the answer to keepLogin before opening
 * BottomNavigationActivity. The eye icon switches the password between hidden and shown, and the
 * link opens ForgetPasswordActivity. keepLogin is static and is also called by the launcher when
 * it signs in from a saved session, so both paths leave GlobalVar and the stored session in the
 * same state.
 */
package norvirio.newaspaper.mymuktopathapp.activity.outside_activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.SessionManager;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.activity.BottomNavigationActivity;
import norvirio.newaspaper.mymuktopathapp.activity.ForgetPasswordActivity;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs in with an e-mail or phone number and a password, keeps the session and opens the main
 * screen.
 */
public class LoginActivity extends AppCompatActivity {

    private EditText emailET, passwordId;
    private Button LoginBtnId;
    private ImageView showHidePwdId;
    private TextView forgetPwdFormId;
    private LearnerApiResponse apiResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().hide();

        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);

        initializeIds();
        allClickListener();
    }

    private void initializeIds() {
        emailET = (EditText) findViewById(R.id.emailET);
        passwordId = (EditText) findViewById(R.id.passwordId);
        LoginBtnId = (Button) findViewById(R.id.LoginBtnId);
        showHidePwdId = (ImageView) findViewById(R.id.showHidePwdId);
        forgetPwdFormId = (TextView) findViewById(R.id.forgetPwdFormId);
    }

    private void allClickListener() {
        LoginBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the address is trimmed; the password is sent exactly as typed, spaces
                // included.
                String emailOrPhone = emailET.getText().toString().trim();
                String password = passwordId.getText().toString();
                // The check runs after trimming, so an address of only spaces counts as empty and
                // no request is sent.
                if (emailOrPhone.equals("") || password.equals("")) {
                    Toast.makeText(LoginActivity.this, "Please enter your phone or email and password", Toast.LENGTH_SHORT).show();
                    return;
                }
                apiResponse.getLoginResponse(emailOrPhone, password).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            keepLogin(LoginActivity.this, response.body(), emailOrPhone, password);
                            startActivity(new Intent(LoginActivity.this, BottomNavigationActivity.class));
                            // Finishing keeps Back on the main screen from returning to the
                            // sign-in form.
                            finish();
                        } else {
                            try {
                                // The server's "message" is shown when the error body is JSON;
                                // anything unreadable falls to the generic text.
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                Toast.makeText(LoginActivity.this, "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(LoginActivity.this, "Please try again later.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Toast.makeText(LoginActivity.this, "Server Error.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        showHidePwdId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The direction depends on the current method. If the field starts with
                // PasswordTransformationMethod, the first tap reveals the text and the next hides
                // it again.
                if (passwordId.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    passwordId.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordId.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        forgetPwdFormId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
            }
        });
    }

    /**
     * Keeps what a successful sign-in answers, {data:{name, email, token}}: the session, the
     * tokens and names the screens read, and the cached password of "logincache".
     */
    public static void keepLogin(Context context, JsonObject body, String emailOrPhone, String password) {
        // The answer must carry data.token; name and email are optional.
        JsonObject data = body.getAsJsonObject("data");
        // For example, token "abc" becomes "Bearer abc", the form sent later in Authorization
        // headers.
        GlobalVar.gReplacingToken = "Bearer " + data.get("token").getAsString();
        // Both globals hold the same value after every sign-in.
        GlobalVar.gWelcomeTokenForVerify = GlobalVar.gReplacingToken;
        // An absent key or a JSON null both become a Java null rather than a string.
        GlobalVar.gName = data.has("name") && !data.get("name").isJsonNull() ? data.get("name").getAsString() : null;
        GlobalVar.gEmail = data.has("email") && !data.get("email").isJsonNull() ? data.get("email").getAsString() : null;
        GlobalVar.gIsLogin = true;
        // The address is stored as typed, e-mail or phone, and the launcher reads it back from
        // either field.
        new SessionManager(context).createLoginSession(emailOrPhone, password);
        // apply() writes in the background, so the method returns before the file is saved.
        SharedPreferences.Editor editor = context.getSharedPreferences("logincache", Context.MODE_PRIVATE).edit();
        editor.putString("cachedpwd", password);
        editor.apply();
    }
}
