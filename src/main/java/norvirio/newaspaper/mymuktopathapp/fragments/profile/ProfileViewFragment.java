/*
 * Shows the signed-in learner's profile and links to an edit screen. When the view is created it
 * binds the views, draws any cached profile and requests a fresh one with the current bearer
 * token. It then builds a login form from the session's stored email or phone and password, and
 * posts it to the login endpoint on an AsyncTask. A successful login stores the name, email and a
 * new bearer token in GlobalVar and requests the profile again. Profile replies are cached in
 * GlobalVar.gUserProfile, which setUserData copies into the views.
 */
package norvirio.newaspaper.mymuktopathapp.fragments.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.SessionManager;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.activity.BottomNavigationActivity;
import norvirio.newaspaper.mymuktopathapp.models.profile.Profile;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileViewFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Set in onCreateView from the host activity. onViewCreated and the login task need it set
     * before they run, and loadFragment casts it to BottomNavigationActivity.
     */
    private Context mContext;
    private View view;
    private TextView userNameTVId;
    private TextView userPhoneTV;
    private TextView nameTV;
    private TextView fNameTV;
    private TextView mNameTV;
    private TextView cNameTV;
    private TextView phoneTV;
    private TextView emailTV;
    private TextView completenessTV;
    private TextView editAccountBtn;
    private CircularImageView employeeProPicId;
    private LearnerApiResponse apiResponse;
    private SessionManager sm;
    /**
     * Form fields for the login POST. getUserLogin builds them before the task starts, and
     * doInBackground reads them on a worker thread.
     */
    private HashMap<String,String> map;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private String getPwdPrefStr;
    private String mobile_sso;
    private String email_SSO;
    private boolean is_sso;

    public ProfileViewFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings in the arguments bundle so they survive re-creation; onCreate reads them
     * back into mParam1 and mParam2.
     */
    public static ProfileViewFragment newInstance(String param1, String param2) {
        ProfileViewFragment fragment = new ProfileViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mContext = getActivity();
        // Keeps the inflated root in the view field. initializeIds searches this field rather than
        // the view passed to onViewCreated.
        return view = inflater.inflate(R.layout.fragment_profile_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new Retrofit service is built each time the view is created, and getUserProfileData
        // uses it.
        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);
        sm = new SessionManager(mContext);

        // Order matters here. The views must be bound before getUserProfileData, whose
        // cached-profile path writes to them at once, and the login flow needs sm, created above.
        initializeIds();
        getUserProfileData();
        // Starts the login POST; when it succeeds, it calls getUserProfileData a second time with
        // the new token.
        getUserLogin();
        clickListeners();
    }

    private void clickListeners() {
        editAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewProfileEditFragment newProfileEditFragment = new NewProfileEditFragment();

                loadFragment(newProfileEditFragment);
            }
        });
    }

    /**
     * Swaps the activity's frame_layout_id container for the given fragment and adds the swap to
     * the back stack under the name "null", so Back returns to this profile. It throws
     * ClassCastException if the host is not a BottomNavigationActivity.
     */
    private void loadFragment(Fragment fragment) {
        ((BottomNavigationActivity) mContext).getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout_id, fragment)
                .addToBackStack("null")
                .commit();
    }

    private void initializeIds() {
        userNameTVId = view.findViewById(R.id.userNameTVId);
        userPhoneTV = view.findViewById(R.id.userPhoneTV);

        nameTV = view.findViewById(R.id.nameTV);
        fNameTV = view.findViewById(R.id.fNameTV);
        mNameTV = view.findViewById(R.id.mNameTV);
        cNameTV = view.findViewById(R.id.cNameTV);
        phoneTV = view.findViewById(R.id.phoneTV);
        emailTV = view.findViewById(R.id.emailTV);
        completenessTV = view.findViewById(R.id.completenessTV);
        employeeProPicId = view.findViewById(R.id.employeeProPicId);

        editAccountBtn = view.findViewById(R.id.editAccountBtn);
    }

    private void getUserLogin() {
        // Reads the stored login; whether an email is present decides the login type below.
        HashMap<String,String> userDetails = sm.getUserDetails();

        String email = userDetails.get("email");
        String password = userDetails.get("password");
        String phone = userDetails.get("phone");

        //Map use for making params using HashMap
        map = new HashMap<>();

        // Put data into map according to user login type
        try {
            // An email selects type 1 with email and password. Otherwise type 2 is used with phone
            // and password, even if phone is also null.
            if(email != null) {
                map.put("email", email);
                map.put("password", password);
                map.put("type", "1");
            } else {
                map.put("phone", phone);
                map.put("password", password);
                map.put("type", "2");
            }
        } catch (Exception e) { Log.d("", "onClick: ");}

        //Get Preference
        GetPreference();
        //Get Profile Info
        getProfileInfo();
    }

    /**
     * Loads cached login values into fields; missing keys give "DEFAULT" for the strings and false
     * for is_sso. A failure, such as mContext still being null, is swallowed and leaves the fields
     * unchanged.
     */
    private void GetPreference() {
        try {
            //SharedPreference code start
            sharedPreferences= mContext.getSharedPreferences("logincache", Context.MODE_PRIVATE);

            //SSO code start
            getPwdPrefStr = sharedPreferences.getString("cachedpwd", "DEFAULT");
            mobile_sso = sharedPreferences.getString("mobile_sso", "DEFAULT");
            email_SSO = sharedPreferences.getString("email_SSO", "DEFAULT");
            is_sso = sharedPreferences.getBoolean("is_sso", false);
            //SSO code end
        } catch (Exception e){

        }
    }

    //Get Token from server
    //Call Asynctask for Login API communication
    private void getProfileInfo() {
        // The endpoint is the demo base URL plus /api/login; doInBackground posts map to it.
        new GetAllData().execute(GlobalVar.gApiDemoBaseUrl + "/api/login");
    }

    //Call Asynctask for Login API communication
    public class GetAllData extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        /**
         * Runs on a worker thread, and performPostCall blocks until the reply is read or a timeout
         * hits.
         */
        @Override
        protected String doInBackground(String... strings) {
            //Post Execute response data pass to OnPostExecute
            return performPostCall(strings[0], map);
        }
        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // For a non-200 reply or an I/O failure, performPostCall returns an empty string
            // rather than null. Such results reach the parser below, which throws, and the outer
            // catch logs it.
            if (response != null) {
                try {
                    // Starts as an empty object, so a reply without a data field makes the
                    // getString calls below throw, which skips the GlobalVar updates.
                    JSONObject dataObject = new JSONObject();
                    JSONObject jsonObject = new JSONObject(response);
                    try {
                        dataObject = jsonObject.getJSONObject("data");
                    } catch (Exception e) {
                        Log.d("", "onResponse: ");
                    }
                    try {
                        String name = dataObject.getString("name");
                        String email = dataObject.getString("email");
                        String token = dataObject.getString("token");

                        GlobalVar.gName = name;
                        GlobalVar.gEmail = email;
                        // Stored with the Bearer prefix so that getUserProfileData can send it as
                        // it is.
                        GlobalVar.gReplacingToken = "Bearer " + token;

                        // Refetches the profile now that a fresh token exists. A profile call that
                        // failed earlier with the old token also retries itself, since its token
                        // check now sees a change.
                        getUserProfileData();

                    } catch (Exception e) {
                        Log.d("", "onResponse: ");
                    }
                } catch (Exception e) {
                    Log.e("tag", "Couldn't get json from server.");
                }
            } else {
                Toast.makeText(mContext, "You must fill the email field.", Toast.LENGTH_LONG).show();
            }
        }
        @Override
        protected void onCancelled() {
        }
    }

    /**
     * Posts params as a URL-encoded form body with the welcome token as Authorization. It waits up
     * to 20 s to connect and 20 s per read, and returns the body lines joined together. Any
     * non-200 code or exception yields an empty string, and the connection is disconnected in
     * finally.
     */
    public String performPostCall(String requestURL, HashMap<String, String> postDataParams) {
        URL url;
        String response = "";
        HttpURLConnection conn = null;
        try {
            url = new URL(requestURL);
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(20000);
            conn.setConnectTimeout(20000);
            conn.setRequestMethod("POST");
            //Authorization
            conn.setRequestProperty("Authorization", GlobalVar.gWelcomeTokenForVerify);
            conn.setRequestProperty("User-agent", "Java_version");

            conn.setDoInput(true);
            conn.setDoOutput(true);

            // The body must be written before getResponseCode, because asking for the code sends
            // the request.
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(getPostDataString(postDataParams));

            writer.flush();
            writer.close();
            os.close();
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                // readLine drops line terminators, so a multi-line body is joined into one line;
                // for example, the lines "{" and "}" become "{}".
                while ((line = br.readLine()) != null) {
                    response += line;
                }
                br.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) conn.disconnect();
        }
        return response;
    }

    private String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first)
                first = false;
            else
                result.append("&");
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return result.toString();
    }

    /**
     * Draws the cached profile first, then fetches a fresh one. A non-success reply calls this
     * method again only if the token has changed since the request was sent; a network
     * failure ends quietly.
     */
    private void getUserProfileData() {
        // Show cached profile first, if any
        if(GlobalVar.gUserProfile != null) {
            setUserData();
        }

        // Captured so the callback compares against the token actually sent, not whatever the
        // login task has stored since.
        final String sentToken = GlobalVar.gReplacingToken;
        apiResponse.getProfileData(sentToken).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                if(response.isSuccessful()) {
                    // Cached globally so that later visits to this screen can draw the profile
                    // before the network answers.
                    GlobalVar.gUserProfile = response.body();
                    setUserData();
                } else if (!TextUtils.equals(sentToken, GlobalVar.gReplacingToken)) {
                    // Retries with the new token. If the token has not changed, the failure ends
                    // here, which keeps this from looping.
                    getUserProfileData();
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {

            }
        });
    }

    /**
     * Needs gUserProfile to be non-null and the views to be bound by initializeIds.
     */
    private void setUserData() {
        userNameTVId.setText(GlobalVar.gUserProfile.getName());
        userPhoneTV.setText(GlobalVar.gUserProfile.getProfessionArea());

        nameTV.setText(GlobalVar.gUserProfile.getBnName());
        fNameTV.setText(GlobalVar.gUserProfile.getFatherName());
        mNameTV.setText(GlobalVar.gUserProfile.getMotherName());
        cNameTV.setText(GlobalVar.gUserProfile.getCertificateName());
        phoneTV.setText(GlobalVar.gUserProfile.getPhone());
        emailTV.setText(GlobalVar.gUserProfile.getEmail());
        // Completeness is shown with a percent suffix; for example, 75 becomes "75 %".
        completenessTV.setText(GlobalVar.gUserProfile.getCompleteness() + " %");

        try {
            // The image URL is the image base plus /profile/ and the photo name, and the logo
            // shows while loading. Exceptions from building the request are printed, leaving the
            // other fields already set.
            Picasso.get().load(GlobalVar.gBaseUrlForImage + "/profile/"+ GlobalVar.gUserProfile.getPhotoName()).placeholder(R.drawable.muktopath_logo).into(employeeProPicId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
