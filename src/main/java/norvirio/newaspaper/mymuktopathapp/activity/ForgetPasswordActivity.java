/*
 * Starts a password reset: the learner enters a phone number or email, and the server is asked to
 * send a reset code. On success the OTP screen opens with isForget set. Input containing "@" goes
 * in the email slot of resetPasswordCode and anything else in the phone slot, with the other
 * arguments empty. A server error message is shown when the error body can be read, with a fixed
 * fallback otherwise.
 */
package norvirio.newaspaper.mymuktopathapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordActivity extends AppCompatActivity {

    private Button submitBtnId;
    private EditText editTextMobileId;
    private ImageView backBtnId;
    private LearnerApiResponse apiResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        getSupportActionBar().hide();

        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);

        initializeIds();
        allClickListener();
    }

    private void initializeIds() {
        submitBtnId = (Button) findViewById(R.id.submitBtnId);
        editTextMobileId = (EditText) findViewById(R.id.editTextMobileId);
        backBtnId = (ImageView) findViewById(R.id.backBtnId);
    }

    private void allClickListener() {
        submitBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String phone = editTextMobileId.getText().toString();

                // Only the empty string is rejected here, so input made only of spaces goes to the
                // server.
                if (phone.equals("")) {

                    Toast.makeText(ForgetPasswordActivity.this, "Please enter your phone or email", Toast.LENGTH_SHORT).show();

                } else if (phone.contains("@")) {

                    // An "@" anywhere marks the input as an email, so it is sent as the second
                    // argument and the phone slot stays empty.
                    apiResponse.resetPasswordCode(
                            "",
                            phone,
                            "",
                            "",
                            "").enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.isSuccessful()) {
                                Intent otpIntent = new Intent(ForgetPasswordActivity.this, OtpActivity.class);
                                otpIntent.putExtra("isForget", true);
                                // The typed value is passed under "phone" whether it is a number
                                // or an email.
                                otpIntent.putExtra("phone", phone);
                                startActivity(otpIntent);
                                // Calling finish removes this screen, so pressing back on the OTP
                                // screen does not return here.
                                finish();
                            } else {
                                try {
                                    // The error body is parsed as JSON and its "message" field
                                    // shown. A missing body, non-JSON text or an absent key throws
                                    // and falls through to the fixed retry message.
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());

                                    String message = jObjError.getString("message");
                                    Toast.makeText(ForgetPasswordActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(ForgetPasswordActivity.this, "Please try again after 10 minutes.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // Retrofit calls this on a network failure or when the response cannot
                            // be processed, not on HTTP error codes, which arrive in onResponse.
                            Toast.makeText(ForgetPasswordActivity.this, "Server Error.", Toast.LENGTH_SHORT).show();
                        }
                    });

                } else {

                    // Any input without "@", digits or not, takes the phone branch, which handles
                    // the response just as the email branch does.
                    apiResponse.resetPasswordCode(
                            phone,
                            "",
                            "",
                            "",
                            "").enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.isSuccessful()) {
                                Intent otpIntent = new Intent(ForgetPasswordActivity.this, OtpActivity.class);
                                otpIntent.putExtra("isForget", true);
                                otpIntent.putExtra("phone", phone);
                                startActivity(otpIntent);
                                finish();
                            } else {
                                try {
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());

                                    String message = jObjError.getString("message");
                                    Toast.makeText(ForgetPasswordActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(ForgetPasswordActivity.this, "Please try again after 10 minutes.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            Toast.makeText(ForgetPasswordActivity.this, "Server Error.", Toast.LENGTH_SHORT).show();
                        }
                    });

                }

            }
        });

        backBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen without sending anything.
                finish();
            }
        });
    }
}
