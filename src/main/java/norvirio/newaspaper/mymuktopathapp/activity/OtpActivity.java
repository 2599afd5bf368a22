/*
 * A password reset runs in two steps inside this one activity. In the first layout the six code
 * boxes are joined and sent with the address for verification. On success, showSetPassword swaps
 * in the second layout and sends the same code again with the new password. The fields phone,
 * email and otp are set before the first request and reused by every later call, the resend
 * included. Every error answer goes through showError.
 */
package norvirio.newaspaper.mymuktopathapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.activity.outside_activities.LoginActivity;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks the six-digit reset code sent to the phone or e-mail in the "phone" extra, then takes the
 * new password and its confirmation and returns to the sign-in screen.
 */
public class OtpActivity extends AppCompatActivity {

    private EditText otp1, otp2, otp3, otp4, otp5, otp6;
    private EditText newPasswordET, confirmPasswordET;
    private Button submitBtnId;
    private TextView resendOtpBtnIt;
    private LearnerApiResponse apiResponse;
    /**
     * Only one of phone and email receives the input; the other stays "" and is sent as an empty
     * value in every request.
     */
    private String phone = "", email = "", otp = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        getSupportActionBar().hide();

        // Created once, so both layouts and the resend button share the same API interface.
        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);

        // As in ForgetPasswordActivity, an input with "@" is an e-mail.
        String input = getIntent().getStringExtra("phone");
        if (input.contains("@")) email = input;
        else phone = input;

        initializeIds();
        allClickListener();
    }

    private void initializeIds() {
        otp1 = (EditText) findViewById(R.id.otp1);
        otp2 = (EditText) findViewById(R.id.otp2);
        otp3 = (EditText) findViewById(R.id.otp3);
        otp4 = (EditText) findViewById(R.id.otp4);
        otp5 = (EditText) findViewById(R.id.otp5);
        otp6 = (EditText) findViewById(R.id.otp6);
        submitBtnId = (Button) findViewById(R.id.submitBtnId);
        resendOtpBtnIt = (TextView) findViewById(R.id.resendOtpBtnIt);
    }

    private void allClickListener() {
        submitBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each box is meant to hold one digit, but only the length of the joined text is
                // checked, so an entry that fills six characters across the boxes passes.
                otp = otp1.getText().toString() + otp2.getText() + otp3.getText()
                        + otp4.getText() + otp5.getText() + otp6.getText();
                // A short code stops here without a request.
                if (otp.length() != 6) {
                    Toast.makeText(OtpActivity.this, "Please enter the code", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The first argument is always sent as an empty string.
                apiResponse.verifyResetPassword("", email, phone, otp).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            showSetPassword();
                        } else {
                            showError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Toast.makeText(OtpActivity.this, "Server Error.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        resendOtpBtnIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The resend repeats the address the screen was opened with and fills the three
                // remaining arguments with empty strings.
                apiResponse.resetPasswordCode(phone, email, "", "", "").enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            Toast.makeText(OtpActivity.this, getString(R.string.otp_will_be_sent), Toast.LENGTH_SHORT).show();
                        } else {
                            showError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Toast.makeText(OtpActivity.this, "Server Error.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /** The second step, on the same screen: the new password and its confirmation. */
    private void showSetPassword() {
        // setContentView replaces the whole view tree, so the code boxes are gone. submitBtnId is
        // looked up again in the new layout and gets a listener of its own.
        setContentView(R.layout.activity_set_password);
        newPasswordET = (EditText) findViewById(R.id.newPasswordET);
        confirmPasswordET = (EditText) findViewById(R.id.confirmPasswordET);
        submitBtnId = (Button) findViewById(R.id.submitBtnId);
        submitBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // otp still holds the code verified in the first step. Both password texts are
                // sent exactly as typed.
                apiResponse.resetPassword(phone, email, otp, newPasswordET.getText().toString(),
                        confirmPasswordET.getText().toString()).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            Intent intent = new Intent(OtpActivity.this, LoginActivity.class);
                            // With CLEAR_TOP, an existing sign-in screen in the back stack is
                            // brought forward and the screens above it are removed. finish() also
                            // closes this one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } else {
                            showError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Toast.makeText(OtpActivity.this, "Server Error.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Reads the error body as JSON and shows its "message". A missing body, text that is not JSON
     * or a missing key all fall to the generic message. The body stream can be read only once.
     */
    private void showError(Response<JsonObject> response) {
        try {
            JSONObject jObjError = new JSONObject(response.errorBody().string());
            Toast.makeText(OtpActivity.this, "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(OtpActivity.this, "Please try again later.", Toast.LENGTH_SHORT).show();
        }
    }
}
