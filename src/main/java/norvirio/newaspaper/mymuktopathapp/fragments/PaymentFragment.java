/*
 * Loads the payment page for the current batch into a WebView and lets the user check afterwards
 * whether the payment went through. checkPayment takes the batch id back out of
 * GlobalVar.payment_full_url and asks the server for the enrolment with the user's token. A
 * non-empty EnrollmentId replaces this fragment in BottomNavigationActivity's frame with
 * EnrolledCourseDetailsFragment for the returned uuid. Both GlobalVar payment addresses must be
 * set before this fragment is shown.
 */
package norvirio.newaspaper.mymuktopathapp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.activity.BottomNavigationActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the payment page of GlobalVar.payment_full_url (the payment base, the batch id, "/", the
 * user id). After paying, the check button asks the server whether the enrolment now exists and
 * opens the enrolled course when it does.
 */
public class PaymentFragment extends Fragment {

    private Context mContext;
    private WebView webview;
    private Button checkPaymentBtn;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        mContext = getContext();
        webview = view.findViewById(R.id.webview);
        checkPaymentBtn = view.findViewById(R.id.checkPaymentBtn);

        // JavaScript is enabled for the payment page. The plain WebViewClient keeps followed links
        // inside this WebView instead of handing them to a browser.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(GlobalVar.payment_full_url);

        checkPaymentBtn.setOnClickListener(v -> checkPayment());
        return view;
    }

    private void checkPayment() {
        // The full address must start with the base. If payment_base_url is B and the full address
        // is B + "42/7", the substring is "42/7" and its first part, "42", is the batch id.
        String batchId = GlobalVar.payment_full_url.substring(GlobalVar.payment_base_url.length()).split("/")[0];
        RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class)
                .checkEnrollment(GlobalVar.gReplacingToken, batchId).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // An empty EnrollmentId means no enrolment exists yet, so the user is
                        // asked to finish paying.
                        if (response.isSuccessful() && !response.body().get("EnrollmentId").getAsString().equals("")) {
                            ((BottomNavigationActivity) mContext).getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.frame_layout_id, EnrolledCourseDetailsFragment.newInstance(
                                            response.body().get("uuid").getAsString(), null))
                                    .commit();
                        } else {
                            Toast.makeText(mContext, "Payment is not completed yet.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Toast.makeText(mContext, "There was a error, please try again later.", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
