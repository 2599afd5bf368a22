/*
 * Shows the signed-in user's profile screen. It replays the saved login (email or phone plus
 * password) as a form POST, copies the returned user data into fields and GlobalVar, and then
 * fills in course counts, profile completeness, points, photos and a background that depends on
 * the hour. GetAllData runs the login request off the main thread and does all view binding in
 * onPostExecute, which also stores the bearer token that ShowMyBadges sends when it fetches the
 * badge list for the horizontal RecyclerView. Pull-to-refresh clears the app cache and the cached
 * response and repeats the fetch, while dialogs handle sign-out and choosing a new profile photo.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Time;
import androidx.transition.Slide;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.SessionManager;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.fragments.profile.ProfileViewFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.DataModelOptimized.DataModelBadges;
import norvirio.newaspaper.mymuktopathapp.upgradedui.upgraded_rvadapter.RecyclerViewAdapterBadges;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Fragment shown inside the container with id frame_layout_id; every navigation action here
 * replaces that container with another fragment rather than starting an activity.
 */
public class ProfileFragment extends Fragment {
    private Context mContext;
    private SwipeRefreshLayout pullToRefresh;
    /**
     * Labels and counters bound in initializeIds; the label texts of the four course tiles are
     * also passed on as the "profile_btn_type" argument when a tile is tapped.
     */
    private TextView profileText, pointText, runningCourseText, completedCourseText,
            incompletedCourseText, percentagesymbolText, favoriteCourseText, mProCompletenessTv, mIncompleteTV,
            mNumberOfRunningCourseTV, mNumberOfCompletedCourse, mWishListNumberTV, gamificationPoint;


    private Animation btnAnim, btnAnim2, btnAnim3, btnAnim4;
    private LinearLayout mRunningCourseButton, mEndedCourseButton, mNonEndedCourseButton, mWishListCourseButton;
    private ProgressBar mProgBar, mProgBarNight;
    private AnimationSet rotate;
    private CircularImageView mUserProfileImage, mFooterProfileImage;
    private ImageView mUserCoverImage, editYourPropic, imageAttachPicture, footerCasualImg;
    private TextView mUserName;
    /**
     * Request code tested in the camera branch of onActivityResult; the gallery picker launched
     * from this fragment uses RESULT_LOAD_IMAGE instead.
     */
    public static final int PICK_IMAGE = 2;
    private Button mSignOutBtn, mSearchForNewCourses, mSplashActvtySearchSomething;
    /**
     * Raw string values copied from the login response in GetAllData.onPostExecute; they keep
     * their previous values when a later response lacks a key, because each failed lookup is
     * caught.
     */
    private String mRunningCourseNumber, mIncompletedCourseCount, mCourseCompleted, profilecompleteness, gamification;
    private ImageView mSettingsBtn;

    private TextView mPresentStatusProfileText;
    private RelativeLayout propicLayOuytId;
    /**
     * Editor and preferences for the "logincache" file, shared between GetPreference (read) and
     * the sign-out dialog (write).
     */
    SharedPreferences.Editor editor;
    /**
     * Cached password read by GetPreference, or "DEFAULT" when the key is absent.
     */
    private String getPwdPrefStr;
    SharedPreferences sharedPreferences;
    private RelativeLayout mTimeBasedBackground;
    private GifImageView mCustomArrowGif;
    /**
     * Set just before launching the camera (true) or the gallery (false); onActivityResult uses
     * it, not the request code, to choose which result handling runs.
     */
    private boolean requestFromCam;
    public static final int RequestPermissionCode = 1;

    private SessionManager sm;

    private LinearLayout mYesCompleteCourseProfile;
    private ProgressDialog mProgressDialog;

    /**
     * Same value as Activity.RESULT_OK (-1), so onActivityResult can compare result codes without
     * an Activity reference.
     */
    private static final int RESULT_OK = -1;
    /**
     * Request code for the gallery picker started by the browse button.
     */
    private static int RESULT_LOAD_IMAGE = 1;
    /**
     * Full image URL built from GlobalVar.gBaseUrlForImage plus "/profile/" plus UserProfilePhoto;
     * UserProfilePhoto itself holds only the server's photo_name value.
     */
    private String mUserProfilePhoto;
    private String UserProfilePhoto;
    private String UserCoverPhoto;
    private String totalEnrollment;
    private View view;
    /**
     * Login form parameters built once in onCreateView and reused by every GetAllData run,
     * including those started by pull-to-refresh.
     */
    private HashMap<String, String> map;
    private String enrollCourseCompltness;
    private int backTapCount;
    /**
     * Arbitrary request code for the camera intent; it only has to differ from the gallery and
     * pick codes.
     */
    private static final int CAMERA_REQUEST = 1888;
    Bitmap uploadImage;
    String contentPath, imageName;
    /**
     * Login endpoint; the profile data comes from replaying the login rather than from a separate
     * profile call.
     */
    String url = GlobalVar.gApiBaseUrl + "/api/login";
    private String token = "";
    /**
     * Language code from the "Settings" preferences; "en" shows ASCII digits and any other value,
     * including the empty default, shows Bengali digits.
     */
    private String language;

    // badge
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;

    //my badge
    private String badge_url = GlobalVar.gApiBaseUrl + "/api/gamification/badges";
    /**
     * Filled by ShowMyBadges.onPostExecute, which replaces the list with a new one on each run
     * before handing it to a fresh adapter.
     */
    private ArrayList<DataModelBadges> badgeList = new ArrayList<>();


    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated root is kept in a field because initializeIds and GetAllData.onPostExecute
        // look up views through it.
        view = inflater.inflate(R.layout.fragment_profile, container, false);

        mContext = getContext();
        // View binding has to come first, because every listener registered below dereferences
        // these fields.
        initializeIds();
        // The language must be loaded before GetAllData runs, since its onPostExecute branches on
        // this field to choose the digit style.
        LoadLocale();
        sm = new SessionManager(mContext);
        //Edit propic
        editYourPropic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showPopUpEditPropicBox();
            }
        });

        mSignOutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopUpImageBox();
            }
        });

        // Opens the full profile view and adds it to the back stack, so Back returns to this
        // screen; the course-search navigation below does not use the back stack.
        view.findViewById(R.id.profileSection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_layout_id, new ProfileViewFragment());
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        mSearchForNewCourses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the container with the all-courses list, sliding the new fragment in
                // from the right and out to the left.
                AllCourseFragment myFragment = new AllCourseFragment();

                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_layout_id, myFragment);

                myFragment.setEnterTransition(new Slide(Gravity.RIGHT));
                myFragment.setExitTransition(new Slide(Gravity.LEFT));

                fragmentTransaction.commit();
            }
        });

        //get saved user details.
        HashMap<String, String> user = sm.getUserDetails();
        String email = user.get("email");
        String password = user.get("password");
        String phone = user.get("phone");


        //add api parameter in map class and send those parameter to the final request.
        map = new HashMap<>();
        //add param for login request
        try {
            if (email != null) {
                map.put("email", email);
                map.put("password", password);
                map.put("type", "1");
            } else {
                map.put("phone", phone);
                map.put("password", password);
                map.put("type", "2");
            }
        } catch (Exception e) {
            Log.d("", "onClick: ");
        }
        // Runs the login POST on a background thread; the progress dialog shows until
        // onPostExecute, which then binds all profile data.
        new GetAllData().execute(url);


        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Clears the app's cache directory and the cached response, so the refreshed
                // screen shows only what the new request returns.
                deleteCache(mContext);
                GlobalVar.gProfilePageObjectCahced = null;
                pullToRefresh.setRefreshing(true);
                new GetAllData().execute(url);
                // Refreshing is switched off right after the task is queued, not when it finishes;
                // the blocking progress dialog of GetAllData is what covers the wait.
                pullToRefresh.setRefreshing(false);
                startAnimation();

            }
        });

        editYourPropic.setContentDescription("Edit your profile picture");
        pointText.setContentDescription("Point");

        // Loads the cached password from "logincache" into getPwdPrefStr.
        GetPreference();
        startAnimation();

        // The badge request takes its Authorization header from GlobalVar.gReplacingToken, the
        // bearer value that GetAllData.onPostExecute stores from the login response.
        new ShowMyBadges().execute(badge_url);

        return view;
    }//end on create view

    /**
     * Looks up every view this fragment touches in the inflated layout; it must run after
     * inflation and before any listener is set, or the fields stay null.
     */
    private void initializeIds() {

        recyclerView = view.findViewById(R.id.my_recycler_view);

        runningCourseText = (TextView) view.findViewById(R.id.runningCourseText);
        completedCourseText = (TextView) view.findViewById(R.id.completedCourseText);
        incompletedCourseText = (TextView) view.findViewById(R.id.incompletedCourseText);
        favoriteCourseText = (TextView) view.findViewById(R.id.favoriteCourseText);
        pullToRefresh = (SwipeRefreshLayout) view.findViewById(R.id.pullToRefresh);
        mYesCompleteCourseProfile = (LinearLayout) view.findViewById(R.id.yesCourseCompleteLayout);
        pointText = (TextView) view.findViewById(R.id.pointsText);
        profileText = (TextView) view.findViewById(R.id.profileText);
        percentagesymbolText = (TextView) view.findViewById(R.id.percentagesymbolText);
        editYourPropic = (ImageView) view.findViewById(R.id.editYourPropic);
        mTimeBasedBackground = (RelativeLayout) view.findViewById(R.id.timeBasedBackgroundId);
        mSignOutBtn = (Button) view.findViewById(R.id.signOutBtnId);
        mSearchForNewCourses = (Button) view.findViewById(R.id.searchForNewCoursesId);
        mPresentStatusProfileText = (TextView) view.findViewById(R.id.presentStatusProfileText);
        gamificationPoint = (TextView) view.findViewById(R.id.gamificationPoint);
        mWishListCourseButton = (LinearLayout) view.findViewById(R.id.wishListButtonId);
        mEndedCourseButton = (LinearLayout) view.findViewById(R.id.endedCourseBtnId);
        mNonEndedCourseButton = (LinearLayout) view.findViewById(R.id.nonEndedCourseBtnId);
        mRunningCourseButton = (LinearLayout) view.findViewById(R.id.runningCourseBtnId);
        propicLayOuytId = (RelativeLayout) view.findViewById(R.id.propicLayOuytId);
        mNumberOfCompletedCourse = (TextView) view.findViewById(R.id.numberOfCompletedCourse);
        mWishListNumberTV = (TextView) view.findViewById(R.id.numberOfWishlistCourse);
        mIncompleteTV = (TextView) view.findViewById(R.id.numberOfIncompletedCourse);
        mNumberOfRunningCourseTV = (TextView) view.findViewById(R.id.numberOfRunningCourse);
        mProgBar = (ProgressBar) view.findViewById(R.id.determinateBar);
        mProCompletenessTv = (TextView) view.findViewById(R.id.proCompleteness);
        mUserCoverImage = (ImageView) view.findViewById(R.id.userCoverPhotoId);
        mUserProfileImage = (CircularImageView) view.findViewById(R.id.userProfileImageId);
        mFooterProfileImage = (CircularImageView) view.findViewById(R.id.footerProPicid);
        footerCasualImg = (ImageView) view.findViewById(R.id.footerCasualImg);
        mUserName = (TextView) view.findViewById(R.id.userNameId);
        mSplashActvtySearchSomething = (Button) view.findViewById(R.id.splashActvtySearchSomething);
        mProgBarNight = (ProgressBar) view.findViewById(R.id.determinateBarNight);

    }

    /**
     * Loads four entrance animations and attaches them to the course tiles and the profile picture
     * block; it runs both on creation and after a pull-to-refresh so the tiles animate again.
     */
    private void startAnimation() {
        //Start animation
        btnAnim = AnimationUtils.loadAnimation(mContext, R.anim.button_animation);
        btnAnim2 = AnimationUtils.loadAnimation(mContext, R.anim.button_animation_slower);
        btnAnim3 = AnimationUtils.loadAnimation(mContext, R.anim.righter_to_center_slow);
        btnAnim4 = AnimationUtils.loadAnimation(mContext, R.anim.left_to_center_slower);

        mRunningCourseButton.setAnimation(btnAnim);
        mEndedCourseButton.setAnimation(btnAnim2);
        mNonEndedCourseButton.setAnimation(btnAnim4);
        mWishListCourseButton.setAnimation(btnAnim3);
        // The profile picture block shares the first animation with the running-course tile, so
        // both animate together.
        propicLayOuytId.setAnimation(btnAnim);
    }

    /**
     * Replaces each ASCII digit with its Bengali digit and leaves all other characters as they
     * are; for example "57.14" becomes "৫৭.১৪". A null argument makes the first replace throw,
     * which is caught, and null is returned.
     */
    public String convertEngToBn(String profileCompleteness) {
        try {
            profileCompleteness = profileCompleteness.replace("0", "০");
            profileCompleteness = profileCompleteness.replace("1", "১");
            profileCompleteness = profileCompleteness.replace("2", "২");
            profileCompleteness = profileCompleteness.replace("3", "৩");
            profileCompleteness = profileCompleteness.replace("4", "৪");
            profileCompleteness = profileCompleteness.replace("5", "৫");
            profileCompleteness = profileCompleteness.replace("6", "৬");
            profileCompleteness = profileCompleteness.replace("7", "৭");
            profileCompleteness = profileCompleteness.replace("8", "৮");
            profileCompleteness = profileCompleteness.replace("9", "৯");

        } catch (Exception ex) {
            Log.d("", "convertEngToBn: ");
        }
        return profileCompleteness;
    }

    /**
     * Sends postDataParams as a URL-encoded form body to requestURL, using the welcome token as
     * Authorization and 20-second connect and read timeouts, and returns the response body. Lines
     * of the body are joined with no separator. A non-200 status gives "", and an exception is
     * printed and the text read so far is returned, which is "" when the failure comes before
     * reading.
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


            // The body has to be written and the stream closed before getResponseCode, which
            // completes the request and waits for the server's status.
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
                br.close();
            } else {
                response = "";

            }
            conn.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    private String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The flag puts "&" before every pair except the first, so the result has no leading
            // or trailing separator.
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
     * Reloads the header profile image: the default icon when no photo name was received or the
     * server sent the text "null", otherwise the full photo URL through Picasso. The dialog built
     * here is configured but the method does not show it.
     */
    public void showImage() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {

            }
        });

        // The server sends a missing photo as the literal string "null", so the text is checked in
        // addition to a Java null.
        if (UserProfilePhoto == null || UserProfilePhoto.equalsIgnoreCase("null")) {
            mUserProfileImage.setImageResource(R.drawable.profileicon);
        } else {
            try {
                Picasso.get()
                        .load(mUserProfilePhoto)
                        .into(mUserProfileImage);
            } catch (Exception ex) {
            }
        }

    }


    /**
     * Confirmation dialog for signing out; Yes clears the cached password and ends the session, No
     * only closes the dialog.
     */
    private void showPopUpImageBox() {
        final Dialog dialog = new Dialog(mContext, R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popupwindowforlogout);

        Button logOutYes = (Button) dialog.findViewById(R.id.logOutYes);
        Button logOutNo = (Button) dialog.findViewById(R.id.logOutNo);

        logOutYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                //Delete preference data
                sharedPreferences = mContext.getSharedPreferences("logincache", Context.MODE_PRIVATE);
                editor = sharedPreferences.edit();
                editor.putString("cachedpwd", null);
                // commit writes synchronously, so the preference is cleared before logoutUser
                // runs.
                editor.commit();

                sm.logoutUser();
            }
        });

        logOutNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    // Edit Pro Pic btn on Click codes.
    private void showPopUpEditPropicBox() {
        final Dialog dialog = new Dialog(mContext, R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popupwindowforeditpropic);

        Button captureBtn = (Button) dialog.findViewById(R.id.captureBtn);
        Button browsePhoto = (Button) dialog.findViewById(R.id.browsePhoto);


        //Camera button on click
        captureBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                requestFromCam = true;
                try {
                    // Without an output Uri, the camera returns only a small thumbnail Bitmap in
                    // the "data" extra, which onActivityResult reads.
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);
                } catch (Exception ex) {
                    Log.d("", "onClick: ");
                }

                dialog.dismiss();
            }
        });

        // Browse button on Click
        browsePhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                requestFromCam = false;
                try {
                    // Lets the user choose any image type from a gallery app; the result comes
                    // back with RESULT_LOAD_IMAGE as the request code.
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                    photoPickerIntent.setType("image/*");
                    startActivityForResult(photoPickerIntent, RESULT_LOAD_IMAGE);
                } catch (Exception ex) {
                    Log.d("", "onClick: ");
                }
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    //Code will work when got the result of camera or browser
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestFromCam) {

            if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                mUserProfileImage.setImageBitmap(photo);
            } else if (requestCode == PICK_IMAGE && resultCode == -1 && data != null) {
                Uri uri = data.getData();

                // Asks MediaStore for the file path and MIME type of the picked Uri, so the file
                // name and image type can be read from the first row.
                String[] filePath = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};

                Cursor c = mContext.getContentResolver().query(uri, filePath, null, null, null);
                c.moveToFirst();

                int columnIndex = c.getColumnIndex(filePath[0]);
                int mimeIndex = c.getColumnIndex(filePath[1]);

                try {
                    uploadImage = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                contentPath = c.getString(columnIndex);
                // The file name is the last path segment; for example "/storage/DCIM/pic.jpg"
                // gives imageName "pic.jpg".
                String[] imageNamePath = contentPath.split("/");
                imageName = imageNamePath[imageNamePath.length - 1];
                String mimeType = c.getString(mimeIndex);
                c.close();

                // Only an image MIME type updates the header view; the bitmap is decoded again
                // from the Uri for display.
                if (mimeType.startsWith("image")) {
                    Bitmap bitmap = null;
                    if (data != null) {
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), data.getData());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    mUserProfileImage.setVisibility(View.VISIBLE);
                    mUserProfileImage.setImageBitmap(bitmap);
                }
            }

        } else {
            if (resultCode == RESULT_OK) {
                try {
                    final Uri imageUri = data.getData();
                    // Decodes the full image from the content stream and closes the stream right
                    // away; a missing file shows a toast and leaves the current picture in place.
                    final InputStream imageStream = mContext.getContentResolver().openInputStream(imageUri);
                    final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                    try { imageStream.close(); } catch (IOException ignored) { }
                    mUserProfileImage.setImageBitmap(selectedImage);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "দুঃখিত", Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(mContext, "আপনি কোন ছবি সিলেক্ট করেননি", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Renders the imageAttachPicture view to its drawing cache, compresses it as a JPEG at quality
     * 100 and returns the bytes as Base64 text with line breaks (Base64.DEFAULT).
     */
    public String processImage() {
        imageAttachPicture.buildDrawingCache();
        Bitmap bitmap = imageAttachPicture.getDrawingCache();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }


    /**
     * Recursively deletes the app's cache directory and ignores any failure; it is called before a
     * pull-to-refresh reload.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { }
    }


    /**
     * Deletes a file, or a directory after first deleting its contents depth-first, because
     * File.delete only removes empty directories. It returns false as soon as one child cannot be
     * deleted, leaving the remaining entries in place, and it also returns false for null or a
     * path that does not exist.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {

            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Reads the cached password from "logincache"; failures are swallowed and leave getPwdPrefStr
     * unchanged.
     */
    private void GetPreference() {
        try {
            sharedPreferences = mContext.getSharedPreferences("logincache", Context.MODE_PRIVATE);
            getPwdPrefStr = sharedPreferences.getString("cachedpwd", "DEFAULT");
        } catch (Exception ex) {
        }
    }


    /**
     * Runs the login POST in the background, and on the main thread parses the response, publishes
     * user details to GlobalVar and binds every profile view and tile listener. Taps on the course
     * tiles do nothing until this task finishes, because their listeners are attached in
     * onPostExecute.
     */
    public class GetAllData extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A modal, indeterminate dialog that cannot be dismissed by touching outside it; it
            // stays up until onPostExecute dismisses it.
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setIcon(R.drawable.new_dsn_mukto_main_logo);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage("অপেক্ষা করুন...");
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // The response is stored in GlobalVar.gProfilePageObjectCahced as well as returned, so
            // other code can read the last profile payload; the refresh handler clears it before
            // fetching again.
            return GlobalVar.gProfilePageObjectCahced = performPostCall(params[0], map);
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            mProgressDialog.dismiss();
            if (result != null) {
                try {
                    // Starts as an empty object so that, when the response has no "data" object,
                    // the lookups below throw into their catch instead of using a null reference.
                    JSONObject jsonObject = new JSONObject();
                    JSONObject responsePro = new JSONObject(result);
                    try {
                        jsonObject = responsePro.getJSONObject("data");
                    } catch (Exception ex) {
                        Log.d("", "onResponse: ");
                    }
                    try {
                        String id = jsonObject.getString("id");
                        String username = jsonObject.getString("username");
                        String email = jsonObject.getString("email");
                        // Each getString throws when its key is missing, so one absent key skips
                        // every later assignment in this block while earlier ones are kept.
                        profilecompleteness = jsonObject.getString("profilecompleteness");
                        gamification = jsonObject.getString("gamification");
                        String name = jsonObject.getString("name");
                        mCourseCompleted = jsonObject.getString("CourseCompleted");
                        mRunningCourseNumber = jsonObject.getString("RunningT");
                        mIncompletedCourseCount = jsonObject.getString("IncompletedT");
                        String phone = jsonObject.getString("phone");
                        String token = jsonObject.getString("token");
                        totalEnrollment = jsonObject.getString("TotalEnrollment");
                        //note: global variable set যাতে পরে ব্যবহার করা যায়।
                        GlobalVar.gName = name;
                        GlobalVar.gMobile = phone;
                        GlobalVar.gEmail = email;
                        // Prefixing "Bearer " gives the Authorization value that ShowMyBadges
                        // sends with the badge request.
                        GlobalVar.gReplacingToken = "Bearer " + token;
                        try {
                            // Photo and cover names live in a nested UserInfo object; a missing
                            // one leaves UserProfilePhoto and UserCoverPhoto unchanged, and the
                            // later equalsIgnoreCase on a null UserProfilePhoto would throw into
                            // the outer catch.
                            JSONObject userInfo = jsonObject.getJSONObject("UserInfo");
                            String userId = userInfo.getString("user_id");
                            UserProfilePhoto = userInfo.getString("photo_name");
                            UserCoverPhoto = userInfo.getString("cover_image");
                            //global variable
                            GlobalVar.gUsersNumber = userId;
                            GlobalVar.gUsersPhotoCode = UserProfilePhoto;
                        } catch (Exception ex) {
                            Log.d("", "onResponse: ");
                        }

                    } catch (Exception ex) {
                        Log.d("", "onResponse: ");
                    }
                } catch (Exception e) {
                    Log.e("tag", "Couldn't get json from server.");
                }
            } else {
                Toast.makeText(mContext, "You must fill the email field.", Toast.LENGTH_LONG).show();
            }
            // handling null object
            if (gamification == null) {
                gamification = "0";
            } else if (gamification.equalsIgnoreCase("null")) {
                gamification = "0";
            }

            if (language.equalsIgnoreCase("en")) {
                gamificationPoint.setText(gamification);
            } else {
                gamificationPoint.setText(convertEngToBn(gamification));
            }
            gamificationPoint.setContentDescription("Your gamification point is " +gamification);

            // Each of the four course tiles opens MyPageFragment with its own label text as
            // "profile_btn_type", so the label wording is what MyPageFragment receives to decide
            // which list to show.
            mWishListCourseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyPageFragment myFragment = new MyPageFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("profile_btn_type", favoriteCourseText.getText().toString());
                    myFragment.setArguments(bundle);

                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frame_layout_id, myFragment);

                    myFragment.setEnterTransition(new Slide(Gravity.RIGHT));
                    myFragment.setExitTransition(new Slide(Gravity.LEFT));

                    fragmentTransaction.commit();
                }
            });

            mEndedCourseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyPageFragment myFragment = new MyPageFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("profile_btn_type", completedCourseText.getText().toString());
                    myFragment.setArguments(bundle);

                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frame_layout_id, myFragment);

                    myFragment.setEnterTransition(new Slide(Gravity.RIGHT));
                    myFragment.setExitTransition(new Slide(Gravity.LEFT));

                    fragmentTransaction.commit();
                }
            });

            mNonEndedCourseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyPageFragment myFragment = new MyPageFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("profile_btn_type", incompletedCourseText.getText().toString());
                    myFragment.setArguments(bundle);

                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frame_layout_id, myFragment);

                    myFragment.setEnterTransition(new Slide(Gravity.RIGHT));
                    myFragment.setExitTransition(new Slide(Gravity.LEFT));

                    fragmentTransaction.commit();
                }
            });
            mRunningCourseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyPageFragment myFragment = new MyPageFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("profile_btn_type", runningCourseText.getText().toString());
                    myFragment.setArguments(bundle);

                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.frame_layout_id, myFragment);

                    myFragment.setEnterTransition(new Slide(Gravity.RIGHT));
                    myFragment.setExitTransition(new Slide(Gravity.LEFT));

                    fragmentTransaction.commit();
                }
            });

            try {

                // Counts are shown as received in English and converted to Bengali digits for any
                // other language; the completed-course text is passed as is because it is already
                // a String.
                if (language.equalsIgnoreCase("en")) {
                    mWishListNumberTV.setText(String.valueOf(totalEnrollment));
                    mIncompleteTV.setText(String.valueOf(mIncompletedCourseCount));
                    mNumberOfRunningCourseTV.setText(String.valueOf(mRunningCourseNumber));
                    mNumberOfCompletedCourse.setText(mCourseCompleted);
                } else {

                    mWishListNumberTV.setText(convertEngToBn(String.valueOf(totalEnrollment)));
                    mIncompleteTV.setText(convertEngToBn(String.valueOf(mIncompletedCourseCount)));
                    mNumberOfRunningCourseTV.setText(convertEngToBn(String.valueOf(mRunningCourseNumber)));
                    mNumberOfCompletedCourse.setText(convertEngToBn(mCourseCompleted));
                }

                // A missing completeness is shown as 0 percent.
                if (profilecompleteness == null) {
                    profilecompleteness = "0";
                }
                String profileCom = profilecompleteness;
                try {
                    // Keeps only the whole-number part for the progress bar: "57.14" becomes "57".
                    // If there is no ".", indexOf returns -1, substring throws, and profileCom
                    // keeps the full value.
                    int lastIndex = profileCom.indexOf(".");
                    profileCom = profileCom.substring(0, lastIndex);
                } catch (Exception ex) {
                    Log.d("", "onCreateView: ");
                }

                mProgBar.getIndeterminateDrawable().setColorFilter(0xFF009109, PorterDuff.Mode.MULTIPLY);
                mProgBar.setEnabled(false);


                // When the server sends the text "null", both the bar value and the label fall
                // back to 28.
                if (profileCom.equalsIgnoreCase("null")) {
                    profileCom = "28";
                }

                if (profilecompleteness.equalsIgnoreCase("null")) {
                    profilecompleteness = "28";
                }

                // A completeness that is not an integer, such as "57.5%", makes parseInt throw,
                // and the outer catch then skips the rest of this setup, including the photos and
                // the background.
                mProgBar.setProgress(Integer.parseInt(profileCom));

                // Unlike the counts, the completeness label always uses Bengali digits, whatever
                // the language setting.
                mProCompletenessTv.setText(convertEngToBn(profilecompleteness));

                mProCompletenessTv.setContentDescription("Your profile is " +profilecompleteness+"% completed");

                // Tapping the header photo reloads it through showImage from the full URL built
                // below.
                mUserProfileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showImage();

                    }
                });

                mUserName.setText(GlobalVar.gName);

                mUserName.setContentDescription("Your name: " +GlobalVar.gName);

                final EditText mChangeNameEdtTxt = (EditText) view.findViewById(R.id.changeNameEdtTxt);
                final Button mNameSaveButton = (Button) view.findViewById(R.id.nameSaveButton);

                // One button toggles the name between display and edit: "Change" shows the
                // EditText filled with the current name and relabels the button "Save"; "Save"
                // copies the edited text into the name label and switches back. The saved name
                // updates only this label and its content description.
                mNameSaveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (mNameSaveButton.getText().toString().equalsIgnoreCase("Change")) {
                            mChangeNameEdtTxt.setVisibility(View.VISIBLE);
                            mChangeNameEdtTxt.setText(GlobalVar.gName);
                            mUserName.setVisibility(View.GONE);
                            mNameSaveButton.setText("Save");
                        } else if (mNameSaveButton.getText().toString().equalsIgnoreCase("Save")) {

                            mUserName.setText(mChangeNameEdtTxt.getText().toString());

                            mUserName.setContentDescription("Your name: " +mChangeNameEdtTxt.getText().toString());

                            mUserName.setVisibility(View.VISIBLE);
                            mChangeNameEdtTxt.setVisibility(View.GONE);
                            mNameSaveButton.setText("Change");
                        }

                    }
                });

                // Both URLs are the image base plus "/profile/" plus the stored file name; when a
                // name is missing the URL ends in "null", and Picasso failures here are ignored.
                String coverPhotoUrl = GlobalVar.gBaseUrlForImage + "/profile/" + UserCoverPhoto;
                mUserProfilePhoto = (GlobalVar.gBaseUrlForImage + "/profile/" + UserProfilePhoto);


                try {
                    Picasso.get()
                            .load(coverPhotoUrl)
                            .into(mUserCoverImage);
                } catch (Exception ignored) {
                }
                // When a photo exists it is loaded into both the header and the footer, and the
                // footer's placeholder image is hidden.
                if (UserProfilePhoto.equalsIgnoreCase("null")) {
                    mUserProfileImage.setImageResource(R.drawable.new_dsn_no_profile_picture_set_icon);

                } else {
                    try {
                        Picasso.get()
                                .load(mUserProfilePhoto)
                                .into(mUserProfileImage);

                        mFooterProfileImage.setVisibility(View.VISIBLE);
                        footerCasualImg.setVisibility(View.GONE);
                        Picasso.get()
                                .load(mUserProfilePhoto)
                                .into(mFooterProfileImage);
                    } catch (Exception ignored) {
                    }
                }


                mSplashActvtySearchSomething.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AllCourseFragment myFragment = new AllCourseFragment();

                        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.frame_layout_id, myFragment);

                        myFragment.setEnterTransition(new Slide(Gravity.RIGHT));
                        myFragment.setExitTransition(new Slide(Gravity.LEFT));

                        fragmentTransaction.commit();
                    }
                });
            /*
            ................. time based view ........................
             */
                Time time = new Time(Time.getCurrentTimezone());
                time.setToNow();
                String formattedTime = time.format("%k");
                formattedTime = formattedTime.replace(" ", "");
                int timeInHour = Integer.valueOf(formattedTime);


                // Background bands: 6 to 11 morning, 12 to 15 noon, 16 to 17 afternoon, 18 to 23
                // and 0 to 5 night. For example, at 21:00 the hour is 21 and the night branch
                // runs.
                if (timeInHour >= 6 && timeInHour <= 11) {
                    mTimeBasedBackground.setBackgroundResource(R.drawable.new_dsn_mukto_profile_page_morning_background);
                } else if (11 < timeInHour && timeInHour <= 15) {
                    mTimeBasedBackground.setBackgroundResource(R.drawable.new_dsn_mukto_noon);
                } else if (timeInHour > 15 && timeInHour < 18) {
                    mTimeBasedBackground.setBackgroundResource(R.drawable.new_dsn_afternoon_profile_background);
                } else if (timeInHour >= 18 && timeInHour < 24) {
                    // The night background needs light text and swaps in the night progress bar,
                    // set to the same whole-number completeness, in place of the daytime one.
                    mTimeBasedBackground.setBackgroundResource(R.drawable.new_dsn_mukto_profile_page_night_background);

                    mUserName.setTextColor(Color.WHITE);
                    mPresentStatusProfileText.setTextColor(Color.WHITE);
                    pointText.setTextColor(Color.WHITE);
                    gamificationPoint.setTextColor(Color.WHITE);
                    profileText.setTextColor(Color.BLUE);
                    percentagesymbolText.setTextColor(Color.BLUE);
                    mProCompletenessTv.setTextColor(Color.BLUE);
                    mProgBar.setVisibility(View.GONE);
                    mProgBarNight.setVisibility(View.VISIBLE);
                    mProgBarNight.getIndeterminateDrawable().setColorFilter(0xFF009109, PorterDuff.Mode.MULTIPLY);
                    mProgBarNight.setEnabled(false);

                    mProgBarNight.setProgress(Integer.parseInt(profileCom));

                } else if (timeInHour >= 0 && timeInHour < 6) {
                    mTimeBasedBackground.setBackgroundResource(R.drawable.new_dsn_mukto_profile_page_night_background);
                    mUserName.setTextColor(Color.WHITE);
                    pointText.setTextColor(Color.WHITE);
                    // The 0 to 5 band sets the status text blue and leaves profileText's color
                    // unchanged, unlike the 18 to 23 band.
                    mPresentStatusProfileText.setTextColor(Color.BLUE);
                    gamificationPoint.setTextColor(Color.WHITE);
                    percentagesymbolText.setTextColor(Color.BLUE);
                    mProCompletenessTv.setTextColor(Color.BLUE);
                    mProgBar.setVisibility(View.GONE);
                    mProgBarNight.setVisibility(View.VISIBLE);
                    mProgBarNight.getIndeterminateDrawable().setColorFilter(0xFF009109, PorterDuff.Mode.MULTIPLY);
                    mProgBarNight.setEnabled(false);
                    mProgBarNight.setProgress(Integer.parseInt(profileCom));
                }


                mUserName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } catch (Exception ex) {
                Log.d("", "onPostExecute: ");
            }

        }

        @Override
        protected void onCancelled() {
        }
    }


    // Convert InputStream to String
    private String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = "";
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }


    /**
     * Creates a new horizontal adapter over the current badgeList on each call, so an empty list
     * clears the badge row.
     */
    private void setRecyclerView() {
        /*========= LinearLayoutManager setting =============*/
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        adapter = new RecyclerViewAdapterBadges(badgeList, mContext);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads the saved UI language ("My_Lang" in "Settings", default empty) into the language
     * field. It needs an attached activity.
     */
    private void LoadLocale() {
        SharedPreferences preferences = getActivity().getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = preferences.getString("My_Lang", "");
        this.language = language;
    }

    /**
     * Fetches the user's badges with an authorized GET and fills the horizontal badge list. It
     * expects a JSON array whose elements each hold a "badge" object with "icon_file_name" and
     * "name".
     */
    public class ShowMyBadges extends AsyncTask<String, Void, String> {

        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection conn = null;
            // Stays null when the request fails, so onPostExecute's JSONArray constructor throws
            // and the badge list ends up empty.
            String response = null;
            try {
                URL url = new URL(params[0]);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setUseCaches(false);
                conn.setRequestProperty("Authorization", GlobalVar.gReplacingToken);
                conn.setRequestProperty("User-agent", "Java_version");
                conn.connect();
                // getInputStream throws for error statuses, so a failed request lands in the catch
                // and returns null.
                InputStream responseStream = new BufferedInputStream(conn.getInputStream());
                response = convertStreamToString(responseStream);
                conn.disconnect();
            } catch (Exception e) {
                Log.d("", "doInBackground: ", e);
            }

            return response;

        }

        protected void onPostExecute(String r) {
            super.onPostExecute(r);

            try {
                // The list is replaced before parsing, so a failed or empty response still yields
                // an empty list rather than the previous badges.
                badgeList = new ArrayList<>();

                JSONArray badgeArray = new JSONArray(r);

                try {
                    // A malformed element stops the loop at that element; badges added before it
                    // are still shown.
                    for (int i = 0; i < badgeArray.length(); i++) {

                        JSONObject jsonObject = badgeArray.getJSONObject(i);
                        JSONObject badge = jsonObject.getJSONObject("badge");

                        String badgeImageSlug = badge.getString("icon_file_name");
                        String badge_for = badge.getString("name");

                        // Icon URL is the base URL plus "public/uploads/BadgeIcon/" plus the file
                        // name, for example "star.png" gives gBaseUrl +
                        // "public/uploads/BadgeIcon/star.png".
                        String badgeImage = GlobalVar.gBaseUrl + "public/uploads/BadgeIcon/" + badgeImageSlug;

                        DataModelBadges d = new DataModelBadges();
                        d.setBadgeUrl(badgeImage);
                        d.setBadge_for(badge_for);

                        badgeList.add(d);

                    }

                } catch (Exception ex) {
                    Log.d("", "onPostExecute: ");
                }
            } catch (Exception ex) {
                Log.d("", "onPostExecute: ");
            }

            // Runs even after a parse failure, so the RecyclerView always receives an adapter over
            // whatever was collected.
            setRecyclerView();
        }
    }


} //end profile fragment
