/*
 * Drives a home screen fragment that greets the user by hour of day, logs in again with
 * credentials from SessionManager, and fills RecyclerViews with categories, featured courses,
 * enrollments, classes and badge icons. onViewCreated starts Retrofit calls for categories,
 * featured courses and classes, and calls getUserLogin. The login response stores a bearer token
 * in GlobalVar and then triggers the profile, badge, enrollment and class requests that send it.
 * Enrollment lists come from two AsyncTasks that POST form data over HttpURLConnection on a worker
 * thread and parse the org.json result on the main thread. Ids taken from a course with progress
 * "100" feed the certificate preview and share actions.
 */
package norvirio.newaspaper.mymuktopathapp.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.SessionManager;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.activity.BottomNavigationActivity;
import norvirio.newaspaper.mymuktopathapp.activity.WelcomeActivity;
import norvirio.newaspaper.mymuktopathapp.models.category.CourseCategoryModel;
import norvirio.newaspaper.mymuktopathapp.models.classroom.my_class.Datum;
import norvirio.newaspaper.mymuktopathapp.models.classroom.my_class.MyClassModel;
import norvirio.newaspaper.mymuktopathapp.models.popular_courses.Doc;
import norvirio.newaspaper.mymuktopathapp.models.popular_courses.PopularCourseModel;
import norvirio.newaspaper.mymuktopathapp.models.profile.Profile;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempClassRoomModel;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempDataModel;
import norvirio.newaspaper.mymuktopathapp.models.user_profile_badge.BadgeModel;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.CategoryRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.ClassRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.CurrentCourseRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.FeaturedCourseRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.MyCourseRecylerViewAdapter;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.PopularCourseRecylerViewAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callbacks and AsyncTask.onPostExecute both run on the main thread, so the fields below
 * are read and written from one thread without locking. Views are looked up by initializeIds,
 * lists are rebuilt by each callback before its adapter is created, and ids are handed from the
 * enrollment parsers to the certificate actions.
 */
public class HomeFragment extends Fragment {

    /**
     * Both enrollment tasks POST to this endpoint. Their form bodies differ only in the type
     * field: GetAllEnrolledData sends 0 and GetCurrentEnrolledData sends 2.
     */
    String urlec = GlobalVar.gApiDemoBaseUrl + "/learner-course/my-courses-enrollment-list";
    private View view;
    private Context mContext;
    private TextView userWelcomeTV;
    private ImageView searchIV, badge1, badge2, badge3;
    /**
     * Replaced by setProgressDialog at each loading step and dismissed by whichever callback
     * finishes first. One request finishing can therefore close a dialog that a later step opened.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Used only while the profile loads. Because it is separate from mProgressDialog, it can stay
     * up while other steps swap the shared dialog.
     */
    private ProgressDialog mProgressDialog2;
    private TextView userPointsTV, shareCertificateBtn, congratsTV, noCourseTV, noCurrentCourseTV, noClassTV;
    private RecyclerView currentCourseRV, myClassesRV, myCourseRV, ictPopularCourseRV, featuredCourseRV;
    private List<TempDataModel> currentCourseList, myCourseList, featuredCourseList, ictPopularCourseList;
    private List<TempClassRoomModel> myClassesList;
    private List<CourseCategoryModel> categories;
    private SessionManager sm;
    private Button showCertificateBtn;
    private CardView congratsCV;
    private ImageView crossIV;
    private LearnerApiResponse apiResponse;
    /**
     * Stay null until setProgressCompleted finds a course with progress "100". showCertificate and
     * shareCertificate send whatever these hold when the buttons are tapped.
     */
    private String congratsEnrollId, congratsBatchId, congratsCourseId;
    /**
     * Form bodies for the two enrollment POSTs. The worker threads read them, and
     * getUserEnrolledCourse builds each map before its task starts.
     */
    private HashMap<String, String> mapEnrolledCourse, mapCurrentCourse;
    private List<BadgeModel> badgeList;

    /**
     * Packs the two strings into the argument Bundle so they survive re-creation. onCreate copies
     * them back into mParam1 and mParam2.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor rather than
        // newInstance, so the fields stay null in that case.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mContext is the host activity, and later code relies on that: loadFragment casts it to
        // BottomNavigationActivity. The inflated root is kept in the view field for initializeIds.
        mContext = getActivity();
        return view = inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Retrofit service, session and dialogs must exist before any request starts. Every
        // helper below reads apiResponse and mProgressDialog.
        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);
        sm = new SessionManager(mContext);
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog2 = new ProgressDialog(mContext);
        categories = new ArrayList<>();

        // The view lookups must run before anything touches a view, starting with the greeting set
        // on the next line.
        initializeIds();
        userWelcomeTV.setText(getCurrentTimeText());

        // Starts the login chain. Its success callback sets GlobalVar.gReplacingToken and only
        // then fires the calls that need that token.
        getUserLogin();
        // Neither the category nor the featured-course request sends a token, so both can start at
        // the same time as login.
        getAllCategories();
        getFeaturedCourse();

        clickListeners();
        // Runs with whatever token GlobalVar holds right now. If that gets a 401, the call repeats
        // once login has stored a different token, and getProfileInfo also calls it again after
        // login.
        getUserClassData();
    }

    /**
     * Picks a greeting string resource from the current local hour (0 to 23). The result is also
     * used by setUserData as the prefix before the user's name.
     */
    private String getCurrentTimeText() {
        Time now = new Time(Time.getCurrentTimezone());
        now.setToNow();
        String format = "%k";
        // The %k format pads hours below 10 with a space, for example " 7". Removing the space
        // lets parseInt read the hour.
        String timeString = now.format(format).replace(" ", "");
        int time = Integer.parseInt(timeString);

        // Hours 6–11 give morning, 12–15 give good_noon_string, 16–18 give good_afternoon, and
        // 19–23 give nood_night_string. For example, 14 falls in the second range.
        if (time >=6 && time <= 11) {
            return getString(R.string.good_morning_string);
        } else if (11 < time && time <= 15) {
            return getString(R.string.good_noon_string);
        } else if (15 < time && time <= 18) {
            return getString(R.string.good_afternoon);
        } else if (18 < time && time <= 24) {
            return getString(R.string.nood_night_string);
        } else if ((time >= 0 && time <= 6)) { // midnight until 6 counts as night
            return getString(R.string.nood_night_string);
        } else {
            return getString(R.string.good_morning_string);
        }
    }

    /**
     * Loads course categories, keeps at most the first ten and binds them. A failed or non-2xx
     * attempt is retried once for the life of this fragment instance.
     */
    private void getAllCategories() {
        apiResponse.getCategories().enqueue(new Callback<List<CourseCategoryModel>>() {
            @Override
            public void onResponse(Call<List<CourseCategoryModel>> call, Response<List<CourseCategoryModel>> response) {
                if (response.isSuccessful()) {

                    categories = response.body();
                    if (categories != null) {
                        // The result of subList is a view over the response list. For example, 14
                        // categories become the first 10 in server order.
                        if (categories.size() > 10) {
                            categories = categories.subList(0, 10);
                        }

                    }
                    setCategoryAdapter();
                } else {
                    // categoryRetried is set before the retry and never reset. The second failure
                    // therefore stops quietly, and after that no later failure triggers another
                    // attempt.
                    if (!categoryRetried) {
                        categoryRetried = true;
                        getAllCategories();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<CourseCategoryModel>> call, Throwable t) {
                if (!categoryRetried) {
                    categoryRetried = true;
                    getAllCategories();
                }
            }
        });
    }

    /**
     * A single flag shared by onResponse and onFailure, so the one retry is spent by whichever
     * path fails first.
     */
    private boolean categoryRetried = false;

    /**
     * Binds categories into ictPopularCourseRV with a vertical layout. setIctPopularCourseList
     * binds the same RecyclerView horizontally with a different adapter, so whichever runs last
     * decides what is shown.
     */
    private void setCategoryAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        ictPopularCourseRV.setLayoutManager(manager);
        CategoryRecylerViewAdapter adapter = new CategoryRecylerViewAdapter(mContext, categories);
        ictPopularCourseRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void clickListeners() {
        // The search screen replaces this fragment inside the host's frame and can be left with
        // back, because loadFragment adds the transaction to the back stack.
        searchIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchFragment homeFragment = new SearchFragment();
                loadFragment(homeFragment);
            }
        });


        showCertificateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCertificate();
            }
        });


        shareCertificateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareCertificate();
            }
        });

        crossIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides only the congratulation card. The congrats ids stay set, so the
                // certificate actions still work if the card is shown again.
                congratsCV.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Shares a certificate link in two steps. The first call returns the certificate url, and a
     * key cut from that url is sent to the second call, which returns a tracking_code. The shared
     * text is a profile link built from the username and that code.
     */
    private void shareCertificate() {
        setProgressDialog();
        apiResponse.getUserCertificateInfo(GlobalVar.gReplacingToken, "", congratsEnrollId, congratsBatchId, "0").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject obj = response.body();
                    String url = obj.get("url").getAsString();
                    final String[] finalUrl = {url};

                    // Removes the certificate page prefix in both its http and https forms, then
                    // the "/" plus batch id. For example, if the url is the page url followed by
                    // abc/7 and the batch id is 7, the key sent on is abc.
                    String hash = url;
                    hash = hash.replace(GlobalVar.gCertificatePageUrl.replace("https://", "http://"), "");
                    hash = hash.replace(GlobalVar.gCertificatePageUrl, "");
                    hash = hash.replace("/" + congratsBatchId, "");

                    apiResponse.getUpdatedCertificateInfo(GlobalVar.gReplacingToken, hash, congratsBatchId).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // A null body or a missing tracking_code throws inside the try below.
                            // It is only logged, so nothing is shared and no toast appears.
                            JsonObject userObject = response.body();

                            try {
                                String trackingCode = userObject.get("tracking_code").getAsString();
                                String username = GlobalVar.gUserProfile.getUsername();
                                // Needs GlobalVar.gUserProfile, which getUserProfileData fills.
                                // Before that profile has loaded, the exception is caught below
                                // and the share does not happen.
                                finalUrl[0] = "https://learnportal.example/learner/" + username + "?trackingcode=" + trackingCode;

                                Intent share = new Intent();
                                share.setAction(Intent.ACTION_SEND);
                                share.putExtra(Intent.EXTRA_TEXT, finalUrl[0]);
                                share.setType("text/plain");
                                // Sends a plain-text ACTION_SEND intent straight to startActivity,
                                // so the system decides which apps are offered.
                                startActivity(share);
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    });

                } else {
                    Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
                // Runs as soon as the second request is queued, so the loading dialog closes
                // before the tracking code arrives.
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show();
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Opens a dialog holding a WebView and loads the certificate page into it. The view is then
     * switched to the API's certificate url, and finally to its file_path when one comes back. The
     * dialog is shown only after the second request completes, whether it succeeds or fails.
     */
    private void showCertificate() {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_certificate_show);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView crossIV = dialog.findViewById(R.id.crossIV);
        WebView webview = dialog.findViewById(R.id.certificatePreviewId);
        // Script, DOM storage, content and file access are all switched on for the page shown in
        // this WebView, which has initial scale 70.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setAllowContentAccess(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAllowFileAccess(true);
        webview.setInitialScale(70);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);


        // The newer overload passes its error on to the older one, so both callback styles end in
        // the same toast with the error description.
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(mContext, description, Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());            }
        });

        final String[] finalUrl = new String[1];
        setProgressDialog();
        // Starts loading the page url built from congratsCourseId and congratsBatchId while the
        // dialog is still hidden. The API calls below use congratsEnrollId instead.
        webview.loadUrl(GlobalVar.gCertificatePageUrl + congratsCourseId + "/" + congratsBatchId);

        crossIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // This is the same first call shareCertificate makes. Its url replaces the page loaded
        // above, and the key is cut from it in the same way for the second call.
        apiResponse.getUserCertificateInfo(GlobalVar.gReplacingToken, "", congratsEnrollId, congratsBatchId, "0").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject obj = response.body();
                    String url = obj.get("url").getAsString();
                    finalUrl[0] = url;

                    webview.loadUrl(url);

                    String hash = url;
                    hash = hash.replace(GlobalVar.gCertificatePageUrl.replace("https://", "http://"), "");
                    hash = hash.replace(GlobalVar.gCertificatePageUrl, "");
                    hash = hash.replace("/" + congratsBatchId, "");

                    apiResponse.getUpdatedCertificateInfo(GlobalVar.gReplacingToken, hash, congratsBatchId).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            JsonObject object = response.body();
                            try {
                                String filePath = object.get("file_path").getAsString();
                                // If file_path is present it becomes the final content. If it is
                                // missing or the body is null, the catch falls back to the url
                                // from the first call, and the dialog is shown either way.
                                webview.loadUrl(filePath);
                                dialog.show();
                            }
                            catch (Exception e) {
                                webview.loadUrl(finalUrl[0]);
                                dialog.show();
                                e.printStackTrace();
                            }

                        }
                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            webview.loadUrl(finalUrl[0]);
                            dialog.show();
                        }
                    });

                } else {
                    Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show();
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Replaces the content of frame_layout_id in the host activity and records the change under
     * the back-stack name "home". This only works when the host is a BottomNavigationActivity.
     */
    private void loadFragment(Fragment fragment) {
        // load fragment
        FragmentTransaction transaction = ((BottomNavigationActivity) mContext).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_layout_id, fragment);
        transaction.addToBackStack("home");
        transaction.commit();
    }

    /**
     * Fetches popular courses and maps each Doc into a TempDataModel for the horizontal featured
     * list. The first two arguments are empty and the third is "50".
     */
    private void getFeaturedCourse() {
        apiResponse.getPopularCourse("", "", "50").enqueue(new Callback<PopularCourseModel>() {
            @Override
            public void onResponse(Call<PopularCourseModel> call, Response<PopularCourseModel> response) {
                if (response.isSuccessful()) {
                    PopularCourseModel popularCourseModel = response.body();
                    featuredCourseList = new ArrayList<>();
                    // Assumes the body and its response docs are present. The size is read again
                    // on every pass, which is harmless because the list is not changed inside the
                    // loop.
                    for (int i=0;i<popularCourseModel.getResponse().getDocs().size();i++) {
                        Doc doc = popularCourseModel.getResponse().getDocs().get(i);
                        TempDataModel model = new TempDataModel();
                        model.setTitle(doc.getCourseAliasNameEn());
                        model.setCategory(doc.getCatId());
                        model.setInstitute(doc.getInstitutionName());
                        model.setEnroll(doc.getEnroll());
                        model.setUuid(doc.getUuid());

                        // Only the first duration entry is used. An empty or null duration list is
                        // logged and leaves the model's time unset.
                        try {
                            model.setTime(doc.getDuration().get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        model.setImage(GlobalVar.gBaseUrl + "/cache-images/233x115x1/uploads/images/" + doc.getFileEncodePath());
                        // The average is sum divided by count, taken only when count is above 0.
                        // For example, sum 14 and count 4 give 3.50, while count 0 or unparsable
                        // text leaves 0 and gives 0.00.
                        float averageRating = 0;
                        try {
                            float count = Float.parseFloat(doc.getRatingCount());
                            if (count > 0) {
                                averageRating = Float.parseFloat(doc.getRatingSum()) / count;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        model.setRating(String.format("%.2f", averageRating));
                        featuredCourseList.add(model);
                    }

                    setFeaturedCourseList();
                }
                else {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<PopularCourseModel> call, Throwable t) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Does the same Doc-to-model mapping as getFeaturedCourse, with arguments "3", "favorite" and
     * "20", and fills ictPopularCourseList for the horizontal popular list.
     */
    private void getIctPopularCourse() {
        apiResponse.getPopularCourse("3", "favorite", "20").enqueue(new Callback<PopularCourseModel>() {
            @Override
            public void onResponse(Call<PopularCourseModel> call, Response<PopularCourseModel> response) {
                if (response.isSuccessful()) {
                    PopularCourseModel popularCourseModel = response.body();
                    ictPopularCourseList = new ArrayList<>();
                    for (int i=0;i<popularCourseModel.getResponse().getDocs().size();i++) {
                        Doc doc = popularCourseModel.getResponse().getDocs().get(i);
                        TempDataModel model = new TempDataModel();

                        model.setUuid(doc.getUuid());
                        model.setEnroll(doc.getEnroll());
                        model.setTitle(doc.getCourseAliasNameEn());
                        model.setCategory(doc.getCatId());
                        model.setInstitute(doc.getInstitutionName());

                        try {
                            model.setTime(doc.getDuration().get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        model.setImage(GlobalVar.gBaseUrl + "/cache-images/233x115x1/uploads/images/" + doc.getFileEncodePath());
                        float averageRating = 0;

                        try {
                            // Count is not screened here. Float division does not throw, so a zero
                            // count gives NaN or Infinity instead of reaching the catch.
                            averageRating = Float.parseFloat(doc.getRatingSum()) / Float.parseFloat(doc.getRatingCount());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // Rounds to two decimals, for example 4.456 becomes 446 after scaling
                            // and then 4.46. Math.round maps NaN to 0, so a 0/0 rating ends up as
                            // 0.00.
                            averageRating = ((float)Math.round(averageRating*100))/100;
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }

                        model.setRating(String.format("%.2f", averageRating));
                        ictPopularCourseList.add(model);
                    }
                    setIctPopularCourseList();
                }
                else {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<PopularCourseModel> call, Throwable t) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Fills map with the stored login id and password for GetAllData's POST. It also sends the
     * user back to WelcomeActivity when the welcome token is missing or empty.
     */
    private void initLogic() {

        sm = new SessionManager(mContext);
        HashMap<String, String> user = sm.getUserDetails();
        String email = user.get("email");
        String password = user.get("password");
        String phone = user.get("phone");


        map = new HashMap<>();

        // There is no return after finish(), so map is still filled below even when the activity
        // has been told to close.
        if (GlobalVar.gWelcomeTokenForVerify == null) {
            Toast.makeText(mContext, "Server problem, please try again later.", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(mContext, WelcomeActivity.class);
            startActivity(intent);
            getActivity().finish();
        }
        else if (GlobalVar.gWelcomeTokenForVerify.isEmpty()) {
            Toast.makeText(mContext, "Server problem, please try again later.", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(mContext, WelcomeActivity.class);
            startActivity(intent);
            getActivity().finish();
        }

        try {
            // Falls back to the stored phone under the "email" key when no email was saved, so the
            // server always receives its login id under that key.
            if (email != null) {
                map.put("email", email);
                map.put("password", password);
            }
            else {
                map.put("email", phone);
                map.put("password", password);
            }
        }
        catch (Exception e) {
            Log.d("", "onClick: ");
        }
    }

    /**
     * Shared by initLogic, getUserLogin and GetAllData. Each of the first two replaces it with a
     * fresh map before filling it.
     */
    private HashMap<String, String> map;

    /**
     * Reads the stored credentials, records the login id and password in the fields that
     * getProfileInfo sends, then loads cached preferences, shows the loading dialog and starts
     * login, in that order.
     */
    private void getUserLogin() {
        HashMap<String, String> user = sm.getUserDetails();
        String email = user.get("email");
        String password = user.get("password");
        String phone = user.get("phone");

        this.map = new HashMap<>();

        try {
            // A stored email takes priority. When it is null the phone number is used, both for
            // the request field and in the map.
            if (email != null) {
                this.email = email;
                map.put("email", email);
            }
            else {
                this.email = phone;
                map.put("email", phone);
            }
            this.password = password;
            map.put("password", password);
            // Any exception in these three steps is logged under an empty tag and stops the chain,
            // so login is not attempted.
            GetPreference();
            setProgressDialog();
            getProfileInfo();
        } catch (Exception e) {
            Log.d("", "onClick: ");
        }
    }

    /**
     * Loads the user's classes with the current bearer token and converts each Datum into a
     * TempClassRoomModel with date, time and whole hours until the start.
     */
    private void getUserClassData() {
        try {
            // Captures the token this request sends. The 401 branch compares it with the global
            // token to decide whether a retry can succeed.
            final String usedToken = GlobalVar.gReplacingToken;
            apiResponse.getCurrentClassData(usedToken).enqueue(new Callback<MyClassModel>() {
                @Override
                public void onResponse(Call<MyClassModel> call, Response<MyClassModel> response) {
                    if (response.isSuccessful()) {
                        MyClassModel model = response.body();
                        // An empty list only shows the "no class" text. The RecyclerView keeps
                        // whatever adapter it had before.
                        if(model.getData().size() == 0)
                        {
                            if (mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            noClassTV.setVisibility(View.VISIBLE);
                        }
                        else if (model.getData().size() > 0) {
                            myClassesList = new ArrayList<>();
                            for (Datum datum : model.getData()) {
                                TempClassRoomModel tempModel = new TempClassRoomModel();
                                tempModel.setName(datum.getTitle());
                                tempModel.setClassName(datum.getBatch().getTitle());
                                // Every class gets "---" as its teacher name, because no teacher
                                // field is read from Datum.
                                tempModel.setTeacherName("---"); //not found
                                tempModel.setDate(getParsedDate(datum.getStartDate()));
                                tempModel.setTime(getParsedTime(datum.getStartDate()));
                                tempModel.setTimetill(getRemainingHour(datum.getStartDate()));
                                myClassesList.add(tempModel);
                            }
                            noClassTV.setVisibility(View.GONE);
                            setMyClassesList();
                        }
                    } else {
                        // Retries only on a 401 and only if login has since stored a different
                        // non-null token. This keeps a rejected token from being resent over and
                        // over. The "no class" text is shown until a retry succeeds and hides it.
                        if (response.code() == 401 && GlobalVar.gReplacingToken != null && !GlobalVar.gReplacingToken.equals(usedToken)) {
                            getUserClassData();
                        }
                        noClassTV.setVisibility(View.VISIBLE);
                    }
                }
                @Override
                public void onFailure(Call<MyClassModel> call, Throwable t) {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    noClassTV.setVisibility(View.VISIBLE);
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the whole hours from now until startDate, expected as "yyyy-MM-dd HH:mm:ss". Past
     * starts give negative values, and any failure gives "0".
     */
    private String getRemainingHour(String startDate) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date toBeDate = null;
            // The current instant is set only as a value to keep if parsing fails. It gives a
            // difference of a few milliseconds, which divides down to "0". Below API 26 the null
            // date throws instead, and the outer catch also returns "0".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                toBeDate = Date.from(Instant.now());
            }
            try {
                toBeDate = simpleDateFormat.parse(startDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Long timeRemaining = toBeDate.getTime() - System.currentTimeMillis();
            // Integer division truncates toward zero. For example, a start 90 minutes ahead is
            // 5,400,000 ms, which gives 1. A start 30 minutes past is -1,800,000 ms, which gives
            // 0.
            return timeRemaining / (1000 * 60 * 60) + "";
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Cuts hour and minute out of "yyyy-MM-dd HH:mm:ss", so "09:05:30" becomes "09:05". Input
     * without a space or with fewer than three time parts ends in the catch and gives "---".
     */
    private String getParsedTime(String startDate) {
        try {
            String[] parts = startDate.split(" ");
            String date = parts[0];
            String time = parts[1];
            String[] timeParts = time.split(":");
            String hour = timeParts[0];
            String minutes = timeParts[1];
            String seconds = timeParts[2];

            return hour + ":" + minutes; //24 hr system
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return "---";
    }

    /**
     * Reorders the date part from year-month-day into day/month/year with slashes. Input that is
     * missing the date part or any of its three dash-separated pieces gives "---".
     */
    private String getParsedDate(String startDate) {
        try {
            String[] parts = startDate.split(" ");
            String date = parts[0];
            String[] dateParts = date.split("-");
            String year = dateParts[0];
            String month = dateParts[1];
            String day = dateParts[2];
            return day + "/" + month + "/" + year;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return "---";
    }

    /**
     * Set by getUserLogin and sent by getProfileInfo. Starting them as empty strings means a login
     * attempt before getUserLogin sends empty values, not null.
     */
    private String email = "", password = "";
    /**
     * Posts the stored credentials. On success it saves name, email and a "Bearer "-prefixed token
     * in GlobalVar, then starts every request that needs that token.
     */
    private void getProfileInfo() {
        apiResponse.getLoginResponse(email, password).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    JsonObject jsonObject = response.body();
                    // Name and email are optional and stay null when they are missing. The token
                    // is read without a guard, so a response without it throws inside the
                    // callback.
                    JsonObject data = jsonObject.getAsJsonObject("data");
                    String name = null, email = null;
                    try {
                        name = data.get("name").getAsString();
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        email = data.get("email").getAsString();
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }

                    String token = data.get("token").getAsString();
                    GlobalVar.gName = name;
                    GlobalVar.gEmail = email;
                    GlobalVar.gReplacingToken = "Bearer " + token;

                    // These four calls must come after the token assignment above, because each
                    // one reads GlobalVar.gReplacingToken when it starts.
                    getUserProfileData();

                    getGamification();
                    getUserEnrolledCourse();
                    getUserClassData();

                } else {
                    // errorCount allows exactly one retry, shared by the non-2xx path and the
                    // failure path. The toast is shown before the retry, and the loading dialog
                    // stays up when both attempts fail.
                    if (errorCount == 0) {
                        errorCount++;
                        Toast.makeText(mContext, "Sorry, there was a error, please close the app and try again later.", Toast.LENGTH_SHORT).show();
                        getProfileInfo();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (errorCount == 0) {
                    errorCount++;
                    Toast.makeText(mContext, "Sorry, there was a error, please close the app and try again later.", Toast.LENGTH_SHORT).show();
                    getProfileInfo();
                }
            }
        });
    }

    /**
     * Counts login retries in getProfileInfo. It is never reset, so a fragment instance gets one
     * retry in total.
     */
    private int errorCount = 0;
    /**
     * Shows the server-error layout in an untitled dialog that a touch outside cannot dismiss. The
     * method does not add any button handling itself.
     */
    private void showUserErrorPopup() {
        Dialog dialog = new Dialog(mContext, R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.popup_server_error);
        dialog.show();
    }

    /**
     * Builds the two form bodies, page 1 with type 0 and page 1 with type 2, and starts one task
     * for each against urlec.
     */
    private void getUserEnrolledCourse() {
        mapEnrolledCourse = new HashMap<>();
        mapEnrolledCourse.put("page", "1");
        mapEnrolledCourse.put("type", "0");
        new GetAllEnrolledData().execute(urlec);
        // Copying the map after the first task has started is possible because the copy never
        // changes mapEnrolledCourse. Only the copy gets type 2.
        mapCurrentCourse = new HashMap<>(mapEnrolledCourse);
        mapCurrentCourse.put("type", "2");
        // AsyncTask.execute runs tasks one after another on a shared serial executor, so this POST
        // starts only after GetAllEnrolledData's background work has finished.
        new GetCurrentEnrolledData().execute(urlec);
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into text in the largest non-zero unit. A difference
     * under one second, or an unparsable input, gives an empty string.
     */
    private String findTimeDifference(String texttime) {
        String timeDiff = "";
        try {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date past = simpleDateFormat.parse(texttime);
            Date now = new Date();

            // Taking the absolute value means a future timestamp also reads as "ago".
            long millis = Math.abs(now.getTime() - past.getTime());

            long days = TimeUnit.DAYS.convert(millis, TimeUnit.MILLISECONDS);
            long hours = TimeUnit.HOURS.convert(millis, TimeUnit.MILLISECONDS);
            long minutes = TimeUnit.MINUTES.convert(millis, TimeUnit.MILLISECONDS);
            long seconds = TimeUnit.SECONDS.convert(millis, TimeUnit.MILLISECONDS);

            // For example, 90 minutes gives 0 days and 1 hour, so the text is "1 hours ago". Each
            // unit is the whole count of that unit, not a remainder.
            if (days > 0) {
                timeDiff = days + " days ago";
            } else if (hours > 0) {
                timeDiff = hours + " hours ago";
            } else if (minutes > 0) {
                timeDiff = minutes + " minutes ago";
            } else if (seconds > 0) {
                timeDiff = seconds + " seconds ago";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeDiff;
    }

    /**
     * Shows the congratulation card for courses whose progress text is exactly "100" and records
     * their ids for the certificate actions. When several match, the last one visited wins.
     */
    private void setProgressCompleted(List<TempDataModel> myCourseList) {
        // Reverses the caller's list in place, so the last match after reversal is the first such
        // course in server order. It also changes the order the next setMyCourseList call
        // displays.
        Collections.reverse(myCourseList);
        for (TempDataModel model: myCourseList) {
            if (model.getProgress().equals("100")) {
                congratsCV.setVisibility(View.VISIBLE);
                congratsTV.setText(getString(R.string.you_have_successfully) + " " + model.getTitle() + " " + getString(R.string.with_grace_string));
                // The enrollment uuid, the course object's id and the enrollment id go into the
                // three congrats fields, which the certificate calls read later.
                congratsEnrollId = model.getUuid();
                congratsBatchId = model.getBatchId();
                congratsCourseId = model.getId();
            }
        }
    }

    /**
     * Sends postDataParams form-encoded as a POST with the current bearer token and 20-second
     * timeouts. It returns the joined response lines on HTTP 200 and an empty string otherwise.
     */
    public String performPostCallForEc(String requestURL,
                                       HashMap<String, String> postDataParams) {

        URL url;
        String response = "";
        HttpURLConnection conn = null;
        try {
            url = new URL(requestURL);

            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(20000);
            conn.setConnectTimeout(20000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Authorization", GlobalVar.gReplacingToken);
            conn.setRequestProperty("User-agent", "Java_version");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(getPostDataString(postDataParams));

            writer.flush();
            writer.close();
            // The body must be written and closed before getResponseCode, which is the call that
            // actually sends the request and waits for the reply.
            os.close();
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                    while ((line = br.readLine()) != null) {
                        // readLine drops line breaks, so a multi-line body is joined into one
                        // string. JSON still parses the same way.
                        response += line;
                    }
                }
            } else {
                response = "";
                String responseMessage = conn.getResponseMessage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Never returns null: errors and non-200 replies give "". Callers' null checks therefore
        // do not trigger, and an empty result fails in the JSON parser instead.
        return response;
    }

    /**
     * Fetches the enrollments with type 2 and fills myCourseList for the horizontal myCourseRV. It
     * also looks for completed courses to show the congratulation card.
     */
    public class GetCurrentEnrolledData extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            String response = performPostCallForEc(params[0], mapCurrentCourse);
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (result != null) {
                try {
                    JSONObject root = new JSONObject(result);
                    // A reply without a "data" array, including the empty string returned on
                    // errors, lands in the outer catch and is only logged.
                    JSONArray data = root.getJSONArray("data");

                    try {
                        int length = data.length();
                        myCourseList = new ArrayList<>();

                        for (int i=0;i<length;i++) {

                            // Each item is parsed inside its own try, so an item missing a
                            // required field is skipped while the rest of the list is still built.
                            try {
                                JSONObject obj = data.getJSONObject(i);
                                JSONObject courseObject = obj.getJSONObject("Course");
                                String title = courseObject.getString("course_alias_name");
                                String category = courseObject.getJSONObject("courseCategory").getString("title");
                                String institute = null;

                                try {
                                    institute = courseObject.getJSONObject("owner").getString("institution_name");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // The boolean result is discarded. Because getString throws when
                                // the key is missing, this line still skips items that have no
                                // course_completeness.
                                obj.getString("course_completeness").equals("null");

                                String imageURL;
                                imageURL = GlobalVar.gBaseUrl + "cache-images/233x115x1/uploads/images/";

                                try {
                                    imageURL = imageURL + courseObject.getJSONObject("thumbnail").getString("file_encode_path");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // A course without a thumbnail object is shown with a fixed
                                    // external image URL.
                                    imageURL = "https://picsum.photos/300/200";
                                }

                                String progress = obj.getString("course_completeness");



                                TempDataModel myCourseModel = new TempDataModel();
                                String uuid = obj.getString("uuid");
                                myCourseModel.setId(obj.getString("id"));
                                myCourseModel.setUuid(uuid);
                                myCourseModel.setPublicUuid(courseObject.getString("uuid"));
                                myCourseModel.setTitle(title);
                                myCourseModel.setCategory(category);
                                myCourseModel.setInstitute(institute);
                                myCourseModel.setImage(imageURL);
                                myCourseModel.setProgress(progress);
                                try {
                                    myCourseModel.setBatchId(courseObject.getString("id"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                myCourseList.add(myCourseModel);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // The first call binds a non-empty list before its order is reversed. The
                        // call after setProgressCompleted rebinds it in reversed order and also
                        // runs when the list is empty.
                        if (myCourseList.size() > 0) {
                            setMyCourseList();
                            noCurrentCourseTV.setVisibility(View.GONE);
                        }
                        else {
                            noCurrentCourseTV.setVisibility(View.VISIBLE);
                        }

                        setProgressCompleted(myCourseList);

                        setMyCourseList();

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
     * Fetches the enrollments with type 0 and fills currentCourseList, capped at five, for the
     * vertical currentCourseRV. It adds activity age, rating and duration to each entry.
     */
    public class GetAllEnrolledData extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Replaces any loading dialog already on screen with a new one for this request.
            setProgressDialog();
        }

        @Override
        protected String doInBackground(String... params) {

            String response = performPostCallForEc(params[0], mapEnrolledCourse);
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Closes the dialog before parsing, whatever the result. The dialog may belong to a
            // later step that replaced this one's.
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }

            if (result != null) {
                try {
                    JSONObject root = new JSONObject(result);
                    JSONArray data = root.getJSONArray("data");

                    try {
                        currentCourseList = new ArrayList<>();

                        // show at most five entries
                        int j = data.length() > 5 ? 5 : data.length();

                        // The empty-state text depends on the full array length, not the capped
                        // count, so eight enrollments still hide it while only five are listed.
                        if (data.length() == 0) {
                            noCourseTV.setVisibility(View.VISIBLE);
                        }
                        else {
                            noCourseTV.setVisibility(View.GONE);
                        }

                        for (int i=0;i<j;i++) {

                            try {
                                JSONObject obj = data.getJSONObject(i);
                                JSONObject courseObject = obj.getJSONObject("Course");

                                String uuid = obj.getString("uuid");
                                String title = courseObject.getString("course_alias_name");
                                String publicUuid = courseObject.getString("uuid");

                                // Optional fields start with defaults and are overwritten only
                                // when present. If activity_update_time is missing, this fixed
                                // timestamp is what findTimeDifference measures from.
                                String activity_update_time = "2022-10-10 15:35:52";
                                String enroll = "0";
                                String averageRating = "0";
                                String courseDuration = "0";

                                try {activity_update_time = obj.getString("activity_update_time");} catch (JSONException e) {e.printStackTrace();}
                                try {averageRating = courseObject.getString("averageRating");} catch (JSONException e) {e.printStackTrace();}
                                try {courseDuration = courseObject.getString("course_duration");} catch (JSONException e) {e.printStackTrace();}
                                try {enroll = obj.getString("enroll");} catch (JSONException e) {e.printStackTrace();}

                                String category = courseObject.getJSONObject("courseCategory").getString("title");
                                String institute = null;

                                try {
                                    institute = courseObject.getJSONObject("owner").getString("institution_name");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                String imageURL;
                                imageURL = GlobalVar.gBaseUrl + "cache-images/233x115x1/uploads/images/";

                                try {
                                    imageURL = imageURL + courseObject.getJSONObject("thumbnail").getString("file_encode_path");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    imageURL = "https://picsum.photos/300/200";
                                }

                                String progress = obj.getString("course_completeness");

                                TempDataModel currentCourseModel = new TempDataModel();
                                currentCourseModel.setId(obj.getString("id"));
                                currentCourseModel.setUuid(uuid);
                                currentCourseModel.setPublicUuid(publicUuid);
                                currentCourseModel.setTitle(title);
                                currentCourseModel.setCategory(category);
                                currentCourseModel.setInstitute(institute);
                                currentCourseModel.setImage(imageURL);
                                currentCourseModel.setProgress(progress);
                                currentCourseModel.setEnroll(enroll);

                                // An empty string from findTimeDifference means the entry shows no
                                // age text.
                                String dif_datetime = findTimeDifference(activity_update_time);

                                try {
                                    currentCourseModel.setDatetime(dif_datetime);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    currentCourseModel.setRating(averageRating);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    // org.json's getString turns a JSON null into the text "null".
                                    // Such a duration clears both time fields, and any other
                                    // value, including the default "0", is copied into both.
                                    if (courseDuration.equals("null") || courseDuration.equals(null)) {
                                        currentCourseModel.setTimetill("");
                                        currentCourseModel.setTime("");
                                    }
                                    else {
                                        currentCourseModel.setTimetill(courseDuration);
                                        currentCourseModel.setTime(courseDuration);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    currentCourseModel.setBatchId(courseObject.getString("id"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                currentCourseList.add(currentCourseModel);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        setCurrentCourseList();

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
     * Logs in by POSTing map with the welcome token and saves the returned name, email and token
     * like getProfileInfo. It then starts profile, badge and enrollment loading, but not class
     * data.
     */
    public class GetAllData extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setProgressDialog();
        }

        @Override
        protected String doInBackground(String... params) {

            String response = performPostCall(params[0], map);
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            if (result != null) {
                try {
                    // Starts as an empty object so a reply without "data" still reaches the next
                    // block. There getString throws, and the follow-up calls are skipped.
                    JSONObject data = new JSONObject();
                    JSONObject root = new JSONObject(result);
                    try {
                        data = root.getJSONObject("data");
                    }
                    catch (Exception e) {
                        Log.d("", "onResponse: ");
                    }

                    try {
                        String name = data.getString("name");
                        String email = data.getString("email");
                        String token = data.getString("token");

                        GlobalVar.gName = name;
                        GlobalVar.gEmail = email;
                        GlobalVar.gReplacingToken = "Bearer " + token;

                        getUserProfileData();

                        getGamification();
                        getUserEnrolledCourse();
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
     * Loads the user's badges and shows icons for the first three. Each icon URL is the badge icon
     * base URL joined with the badge's icon file name.
     */
    private void getGamification() {
        setProgressDialog();
        apiResponse.getGamification(GlobalVar.gReplacingToken).enqueue(new Callback<List<BadgeModel>>() {
            @Override
            public void onResponse(Call<List<BadgeModel>> call, Response<List<BadgeModel>> response) {
                if (response.isSuccessful()) {
                    List<BadgeModel> badgeModel = response.body();
                    List<BadgeModel> badgeModelList = response.body();

                    // show up to three badge icons; a missing badge hides its view
                    try {
                        // Picasso loads the image in the background. Only failures raised while
                        // the request is built, such as an index past the list end or a null body,
                        // reach the catch and hide the view.
                        Picasso.get().load(GlobalVar.gBadgeIconBaseUrl + badgeModelList.get(0).getBadge().getIconFileName()).into(badge1);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        badge1.setVisibility(View.GONE);
                    }

                    try {
                        Picasso.get().load(GlobalVar.gBadgeIconBaseUrl + badgeModelList.get(1).getBadge().getIconFileName()).into(badge2);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        badge2.setVisibility(View.GONE);
                    }

                    try {
                        Picasso.get().load(GlobalVar.gBadgeIconBaseUrl + badgeModelList.get(2).getBadge().getIconFileName()).into(badge3);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        badge3.setVisibility(View.GONE);
                    }

                    Log.d("", "onResponse: ");
                    // Both response paths and the failure path close the dialog that
                    // setProgressDialog opened for this call.
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                } else {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<BadgeModel>> call, Throwable t) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends a form POST like performPostCallForEc, but authorizes with the welcome token instead
     * of the bearer token. Any failure, including a non-200 reply, returns an empty string.
     */
    public String performPostCall(String requestURL,
                                  HashMap<String, String> postDataParams) {

        URL url;
        String response = "";
        try {
            url = new URL(requestURL);

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(20000);
            conn.setConnectTimeout(20000);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Authorization", GlobalVar.gWelcomeTokenForVerify);
            conn.setRequestProperty("User-agent", "Java_version");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(getPostDataString(postDataParams));

            writer.flush();
            writer.close();
            os.close();
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    response += line;
                }
            } else {
                response = "";
                Toast.makeText(mContext, "You must fill the email field.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Encodes each key and value with URLEncoder and joins the pairs with '&'. For example, page=1
     * and type=0 give "page=1&type=0". HashMap iteration order is not fixed, so the pairs may come
     * out in either order.
     */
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
            // A null value, such as a missing stored password, makes URLEncoder throw. The
            // caller's catch then turns the whole request into an empty response.
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return result.toString();
    }

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private String getPwdPrefStr, mobile_sso, email_SSO;
    private boolean is_sso;
    /**
     * Reads the "logincache" preferences. Missing strings default to "DEFAULT" and the SSO flag
     * defaults to false, and any exception leaves the fields as they were.
     */
    private void GetPreference() {
        try {
            sharedPreferences = mContext.getSharedPreferences("logincache", Context.MODE_PRIVATE);
            getPwdPrefStr = sharedPreferences.getString("cachedpwd", "DEFAULT");
            mobile_sso = sharedPreferences.getString("mobile_sso", "DEFAULT");
            email_SSO = sharedPreferences.getString("email_SSO", "DEFAULT");
            is_sso = sharedPreferences.getBoolean("is_sso", false);
        } catch (Exception e) {
        }
    }

    /**
     * Shows its own loading dialog, loads the profile with the bearer token, stores it in
     * GlobalVar.gUserProfile and refreshes the greeting and points. Every outcome closes that
     * dialog.
     */
    private void getUserProfileData() {
        mProgressDialog2 = new ProgressDialog(mContext);
        mProgressDialog2.setMessage(getString(R.string.loading_string));
        mProgressDialog2.setCancelable(false);
        mProgressDialog2.show();
        apiResponse.getProfileData(GlobalVar.gReplacingToken).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                if (response.isSuccessful()) {
                    // Other code reads this global later, for example shareCertificate reads the
                    // username from it, so the certificate link needs this call to have succeeded.
                    GlobalVar.gUserProfile = response.body();
                    setUserData();
                    try {
                        if (mProgressDialog2.isShowing()) {
                            mProgressDialog2.dismiss();
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    try {
                        if (mProgressDialog2.isShowing()) {
                            mProgressDialog2.dismiss();
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                if (mProgressDialog2.isShowing()) {
                    mProgressDialog2.dismiss();
                }
            }
        });
    }

    /**
     * Closes any dialog on screen and puts a new non-cancelable one in the shared field. Callbacks
     * that check mProgressDialog afterwards act on this newest dialog.
     */
    private void setProgressDialog() {
        try {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage(getString(R.string.loading_string));
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the non-empty name from getBnName when there is one and falls back to getName. The name
     * is appended straight after the greeting with no separator.
     */
    private void setUserData() {
        if (GlobalVar.gUserProfile.getBnName() != null) {
            if (!GlobalVar.gUserProfile.getBnName().equals("")) {
                userWelcomeTV.setText(getCurrentTimeText() + GlobalVar.gUserProfile.getBnName());
            }
            else {
                userWelcomeTV.setText(getCurrentTimeText() + GlobalVar.gUserProfile.getName());
            }
        }
        else {
            userWelcomeTV.setText(getCurrentTimeText() + GlobalVar.gUserProfile.getName());
        }

        try {
            // A null point value throws inside the try, so the points text keeps its previous
            // content.
            userPointsTV.setText(convertEngToBng(GlobalVar.gUserProfile.getGamificationPoint().toString()) + getString(R.string.points_string));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces each ASCII digit with the matching Bengali digit and leaves every other character
     * alone, so "125" becomes "১২৫".
     */
    private String convertEngToBng(String no) {
        return no.replace("0","০").replace("1","১").replace("2","২").replace("3","৩").replace("4","৪").replace("5","৫").replace("6","৬").replace("7","৭").replace("8","৮").replace("9","৯");
    }

    /**
     * Every lookup reads from the root kept by onCreateView, so this must run after the view
     * exists and before any view field is used.
     */
    private void initializeIds() {
        userWelcomeTV = view.findViewById(R.id.userWelcomeTV);
        searchIV = view.findViewById(R.id.searchIV);
        userPointsTV = view.findViewById(R.id.userPointsTV);
        currentCourseRV = view.findViewById(R.id.currentCourseRV);
        myClassesRV = view.findViewById(R.id.myClassesRV);
        myCourseRV = view.findViewById(R.id.myCourseRV);
        ictPopularCourseRV = view.findViewById(R.id.ictPopularCourseRV);
        featuredCourseRV = view.findViewById(R.id.featuredCourseRV);
        badge1 = view.findViewById(R.id.badge1);
        badge2 = view.findViewById(R.id.badge2);
        badge3 = view.findViewById(R.id.badge3);
        congratsTV = view.findViewById(R.id.congratsTV);
        congratsCV = view.findViewById(R.id.congratsCV);
        showCertificateBtn = view.findViewById(R.id.showCertificateBtn);
        crossIV = view.findViewById(R.id.crossIV);
        shareCertificateBtn = view.findViewById(R.id.shareCertificateBtn);
        noCourseTV = view.findViewById(R.id.noCourseTV);
        noClassTV = view.findViewById(R.id.noClassTV);
        noCurrentCourseTV = view.findViewById(R.id.noCurrentCourseTV);
    }

    /**
     * Fills three lists with fixed sample records and binds them. Each list comes from its own
     * generateTempList call, so the orders are shuffled independently.
     */
    private void generateTempData() {
        currentCourseList = generateTempList();
        myCourseList = generateTempList();
        featuredCourseList = generateTempList();

        setTempDatatoRecyclerView();
    }

    private void setTempDatatoRecyclerView() {
        setCurrentCourseList();
        setMyCourseList();
        setFeaturedCourseList();
    }

    /**
     * Every setter below creates a new layout manager and adapter each time it runs, so a second
     * call replaces the earlier binding instead of updating it.
     */
    private void setFeaturedCourseList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        featuredCourseRV.setLayoutManager(manager);
        FeaturedCourseRecylerViewAdapter adapter = new FeaturedCourseRecylerViewAdapter(mContext, featuredCourseList);
        featuredCourseRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void setIctPopularCourseList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        ictPopularCourseRV.setLayoutManager(manager);
        PopularCourseRecylerViewAdapter adapter = new PopularCourseRecylerViewAdapter(mContext, ictPopularCourseList);
        ictPopularCourseRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * setMyCourseList shows myCourseList in a horizontal row. GetCurrentEnrolledData may call it
     * twice, with the second call showing the list after setProgressCompleted has reversed it.
     */
    private void setMyCourseList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        myCourseRV.setLayoutManager(manager);
        MyCourseRecylerViewAdapter adapter = new MyCourseRecylerViewAdapter(mContext, myCourseList);
        myCourseRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * setCurrentCourseList shows currentCourseList in a vertical list. GetAllEnrolledData caps
     * that list at five entries before it gets here.
     */
    private void setCurrentCourseList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        currentCourseRV.setLayoutManager(manager);
        CurrentCourseRecylerViewAdapter adapter = new CurrentCourseRecylerViewAdapter(mContext, currentCourseList);
        currentCourseRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * ClassRecylerViewAdapter receives myClassesList with its third argument set to true and is
     * shown in a vertical list.
     */
    private void setMyClassesList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        myClassesRV.setLayoutManager(manager);
        ClassRecylerViewAdapter adapter = new ClassRecylerViewAdapter(mContext, myClassesList, true);
        myClassesRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    //generate temp data for recyclerview items
    private List<TempDataModel> generateTempList() {
        // Builds five fixed TempDataModel records through the twelve-string constructor. A new
        // list is returned on every call.
        List<TempDataModel> list = new ArrayList<>();
        TempDataModel model = new TempDataModel(
                "পরীক্ষামূলক ক্লাস ১",
                "আইসিটি কোর্স",
                "Royal Residential School",
                "১ ঘন্টা",
                "সকাল ১০:৩০, ২৭ আগস্ট",
                "২ ঘ. ২৩ মি. ৫৪ সে.",
                "https://picsum.photos/300/200",
                "30",
                "ফ্রি কোর্স",
                "4.45",
                "লেভেল ১",
                "400"
        );
        list.add(model);

        model = new TempDataModel(
                "পরীক্ষামূলক ক্লাস ২",
                "বাংলা কোর্স",
                "Daffodil International School",
                "৩ ঘন্টা",
                "সকাল ১১:৩০, ২৩ আগস্ট",
                "৩ ঘ. ২৩ মি. ৫৪ সে. বাকি",
                "https://picsum.photos/301/200",
                "70",
                "পেইড কোর্স",
                "4.8",
                "লেভেল ২",
                "100"
        );
        list.add(model);

        model = new TempDataModel(
                "পরীক্ষামূলক ক্লাস ৩",
                "গণিত কোর্স",
                "Holly Land college , Dinajpur.",
                "১ ঘন্টা",
                "সকাল ১২:৩০, ২০ আগস্ট",
                "৮ ঘ. ২৩ মি. বাকি",
                "https://picsum.photos/300/201",
                "50",
                "ফ্রি কোর্স",
                "4.85",
                "লেভেল ৩",
                "600"
        );
        list.add(model);

        model = new TempDataModel(
                "পরীক্ষামূলক ক্লাস ৪",
                "ইংলিশ কোর্স",
                "Daffodil international University",
                "২ ঘন্টা",
                "সকাল ১০:৩০, ২৭ আগস্ট",
                "৩ ঘ. ২৩ মি. ৫৪ সে.",
                "https://picsum.photos/302/200",
                "60",
                "পেইড কোর্স",
                "3.5",
                "লেভেল ৪",
                "500"
        );
        list.add(model);

        model = new TempDataModel(
                "পরীক্ষামূলক ক্লাস ৫",
                "এলগোরিদম কোর্স",
                "CSE Dept, Daffodil International University",
                "১ ঘন্টা",
                "সকাল ১০:৩০, ২৭ আগস্ট",
                "১ ঘ. ২০ মি. ২৪ সে বাকি",
                "https://picsum.photos/300/202",
                "20",
                "ফ্রি কোর্স",
                "4.7",
                "লেভেল ৫",
                "3000"
        );
        list.add(model);
        // Shuffling makes the order differ between calls and between the lists filled by
        // generateTempData.
        Collections.shuffle(list);
        return list;
    }
}
