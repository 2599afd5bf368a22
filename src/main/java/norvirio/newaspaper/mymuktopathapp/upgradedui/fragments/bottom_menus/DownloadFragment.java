/*
 * Builds the downloads screen: it inflates the layout, wires the navigation drawer and the header
 * buttons, and then picks between a course list and an empty-state panel. The choice depends on
 * whether a "muktopaath" folder next to the app's external files directory holds any entries. When
 * it does, GetDownloadedData turns database rows into three parallel lists, which feed
 * RecyclerViewAdapterDownloadList. The drawer header shows the user's name and picture from
 * GlobalVar, and Picasso loads the picture into both the header and the footer. GetPreference must
 * run before the cached-password check, because that check hides the settings and notification
 * items when no password is stored.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import androidx.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.DBHelper;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters.RecyclerViewAdapterDownloadList;
import norvirio.newaspaper.mymuktopathapp.activity.inside_activities.footer_activities.profile_activity.NotificationActivity;
import norvirio.newaspaper.mymuktopathapp.activity.outside_activities.LoginActivity;
import norvirio.newaspaper.mymuktopathapp.activity.outside_activities.PrivacyPolicyActivity;
import norvirio.newaspaper.mymuktopathapp.upgradedui.other_inside_fragments.SettingsFragment;

/**
 * Fragment that owns every view reference below, filled once in onCreateView and then used by the
 * click listeners registered there.
 */
public class DownloadFragment extends Fragment {

    /**
     * Root of the inflated layout, looked up for child views and returned from onCreateView.
     */
    private View view;
    private VideoView videoView;
    //for local video
    private RecyclerView recyclerView;
    /**
     * Only built when the video folder has entries; it stays null on the empty-state path.
     */
    private RecyclerView.Adapter adapter;
    private ArrayList<String> filePathList;
    private Button mCustomHamburgMenuId;
    private Button mSplashActvtySearchSomething;
    /**
     * mDownloadbackground is the DrawerLayout that hosts the navigation view: the hamburger button
     * opens its END drawer and menu selections close it.
     */
    private DrawerLayout mDrawerLayout, mDownloadbackground;
    private LinearLayout mNoDownloadLayout, companyLogoLayout;
    private TextView mTechnologicalhelpTV;
    private NavigationView mNavigationView;
    private Context mContext;
    private CircularImageView mFooterProfileImage;
    private ImageView footerCasualImg;
    private DBHelper myDb;
    /**
     * Holds three parallel lists, each with one entry per cursor row: index 0 is course ids, 1 is
     * course names and 2 is banners.
     */
    private ArrayList<ArrayList<String>> mArrayLisWholeData;
    private ArrayList<String> mArrayLisCourseId, mArrayCourseName, mArrayCourseBanner, myList;
    private String crsid = "";
    private int backTapCount;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Value stored under "cachedpwd", or "DEFAULT" when that key is absent.
     */
    private String getPwdPrefStr;
    private TextView mGoToMyPageTextId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_download, container, false);
        mContext = this.getContext();
        GlobalVar.isBottomButtonsEnabled = true;
        //find view by id
        myDb = new DBHelper(mContext);

        mNoDownloadLayout = view.findViewById(R.id.noDownloadLayout);
        mDownloadbackground = view.findViewById(R.id.downloadbackgroundId);
        mCustomHamburgMenuId = view.findViewById(R.id.customHamburgMenuId);
        mCustomHamburgMenuId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // END gravity opens the drawer from the end edge, matching the
                // closeDrawer(GravityCompat.END) call in the menu listener.
                mDownloadbackground.openDrawer(GravityCompat.END);
            }
        });
        mFooterProfileImage = view.findViewById(R.id.footerProPicid);
        footerCasualImg = view.findViewById(R.id.footerCasualImg);

        myList = new ArrayList<>();

        companyLogoLayout = view.findViewById(R.id.companyLogoClickableId);
        companyLogoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_VIEW hands the page to whichever app handles web links.
                Uri uri = Uri.parse("https://vendor.example/about-company");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // for muktopaathimg
        String pathForImg = mContext.getExternalFilesDir(Environment.getExternalStorageDirectory().toString()).toString();
        // Passing the storage root as the "type" of getExternalFilesDir nests that path under the
        // app's files directory, so cutting at the last "/storage" keeps only the app part. For
        // example, "/storage/emulated/0/Android/data/pkg/files/storage/emulated/0" becomes
        // "/storage/emulated/0/Android/data/pkg/files", and then "/muktopaathimg" is appended. If
        // "/storage" never occurs, lastIndexOf returns -1 and substring throws.
        String substringForImg = pathForImg.substring(0, pathForImg.lastIndexOf("/storage"));
        String pathPlusMuktoimg = substringForImg + "/muktopaathimg";
        File fForImg = new File(pathPlusMuktoimg);
        fForImg.listFiles();

        //my local muktopaath file
        String pathForVideo = mContext.getExternalFilesDir(Environment.getExternalStorageDirectory().toString()).toString();
        // Same prefix derivation as above, this time pointing at the "muktopaath" video folder.
        String substringForVideo = pathForVideo.substring(0, pathForVideo.lastIndexOf("/storage"));
        String pathPlusMuktoForVideo = substringForVideo + "/muktopaath";
        recyclerView = view.findViewById(R.id.recyclerviewdownloadedvideolist);
        File fForVideo = new File(pathPlusMuktoForVideo);
        File[] fileListForVideo = fForVideo.listFiles();
        // listFiles returns null when the folder is missing or not a directory, so that case
        // counts as zero files.
        int fileCntForVideo = fileListForVideo == null ? 0 : fileListForVideo.length;
        // Only the presence of some file matters here; the rows shown come from the database, not
        // from the file names.
        if (fileCntForVideo > 0) {
            // Must run before the adapter is built, since it fills mArrayLisWholeData.
            GetDownloadedData();
            mDownloadbackground.setBackgroundResource(R.drawable.new_dsn_mukto_common_page_background);
            RecyclerView.LayoutManager recyce = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(recyce);
            adapter = new RecyclerViewAdapterDownloadList(mArrayLisWholeData, mContext);
            recyclerView.setAdapter(adapter);

        } else if (fileCntForVideo < 1) {
            //if there are no file inside, then show the Linear layout
            mNoDownloadLayout.setVisibility(View.VISIBLE);//change Visibility

        }

        mSplashActvtySearchSomething = view.findViewById(R.id.splashActvtySearchSomething);
        mSplashActvtySearchSomething.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the content of frame_layout_id for MyPageFragment; the transitions are set
                // before commit so that they apply to this replacement.
                Fragment fragment = new MyPageFragment();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frame_layout_id, fragment);
                fragment.setEnterTransition(new Slide(Gravity.RIGHT));
                fragment.setExitTransition(new Slide(Gravity.LEFT));
                transaction.commit();
            }
        });

        //start for drawer

        mNavigationView = view.findViewById(R.id.nav_view);
        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                int id = menuItem.getItemId();

                // Marks the tapped item checked and shuts the drawer before acting on the choice.
                menuItem.setChecked(true);
                mDownloadbackground.closeDrawers();

                // Handled in its own if, so a settings tap then runs through the else-if chain
                // below without matching any branch.
                if (id == R.id.settingsitem3) {

                    Fragment fragment = new SettingsFragment();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.frame_layout_id, fragment);
                    fragment.setEnterTransition(new Slide(Gravity.RIGHT));
                    fragment.setExitTransition(new Slide(Gravity.LEFT));
                    transaction.commit();
                }

                if (id == R.id.settingsitem8) {

                    Intent intent = new Intent(mContext, PrivacyPolicyActivity.class);
                    startActivity(intent);
                } else if (id == R.id.settingsitem4) {

                    Intent intent = new Intent(mContext, NotificationActivity.class);
                    startActivity(intent);
                } else if (id == R.id.settingsitem6) {

                    Uri uri = Uri.parse("http://muktopaath.gov.bd/articles/6/%E0%A6%AF%E0%A7%8B%E0%A6%97%E0%A6%BE%E0%A6%AF%E0%A7%8B%E0%A6%97-%E0%A6%95%E0%A6%B0%E0%A7%81%E0%A6%A8");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                } else if (id == R.id.settingsitem7) {

                    Uri uri = Uri.parse("http://muktopaath.gov.bd/articles/1/%E0%A6%AE%E0%A7%81%E0%A6%95%E0%A7%8D%E0%A6%A4%E0%A6%AA%E0%A6%BE%E0%A6%A0%E0%A7%87%E0%A6%B0-%E0%A6%95%E0%A6%A5%E0%A6%BE");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }

                // Returning true keeps the selected item shown as checked.
                mDownloadbackground.closeDrawer(GravityCompat.END);
                return true;
            }
        });
        //start for drawer header items

        View headerView = mNavigationView.getHeaderView(0);

        TextView navUsername = headerView.findViewById(R.id.navHeaderNameId);

        CircularImageView navPropic = headerView.findViewById(R.id.imageView);

        // Picture URL is the image base, then "/profile/", then the user's photo code.
        String rawPropic = GlobalVar.gBaseUrlForImage + "/profile/" + GlobalVar.gUsersPhotoCode;
        navUsername.setText(GlobalVar.gName);

        try {
            // The literal text "null" marks a user without a photo, and the placeholder icon is
            // shown instead. A real null code throws here and lands in the outer catch.
            if (GlobalVar.gUsersPhotoCode.equalsIgnoreCase("null")) {

                navPropic.setImageResource(R.drawable.new_dsn_no_profile_picture_set_icon);
            } else {
                try {
                    // Picasso loads asynchronously, so both image views fill in later. Showing the
                    // footer picture also hides the generic footer icon.
                    Picasso.get()
                            .load(rawPropic)
                            .into(navPropic);
                    //set the profile picture into footerNav also
                    mFooterProfileImage.setVisibility(View.VISIBLE);
                    footerCasualImg.setVisibility(View.GONE);
                    Picasso.get()
                            .load(rawPropic)
                            .into(mFooterProfileImage);
                } catch (Exception e) {
                }
            }

        } catch (Exception e) {
            Log.d("", "onCreate: ");
        }

        //end for drawer header items

        //end for drawer
        mTechnologicalhelpTV = view.findViewById(R.id.technologocalHelpTextId);

        // Content descriptions give screen readers labels for these views.
        mCustomHamburgMenuId.setContentDescription("Menu Button");
        mTechnologicalhelpTV.setContentDescription("কারিগরি সহযোগিতায় Vendor Co");

        //hide settings and notifications when no password is cached
        GetPreference();
        // "DEFAULT" is the fallback from GetPreference, meaning no password is cached, so settings
        // and notifications are hidden from the drawer.
        if (getPwdPrefStr.equalsIgnoreCase("DEFAULT")) {

            Menu menu = mNavigationView.getMenu();
            MenuItem items1 = menu.findItem(R.id.settingsitem3);
            MenuItem items2 = menu.findItem(R.id.settingsitem4);
            items1.setVisible(false);
            items2.setVisible(false);
        }

        return view;

    }

    /**
     * Builds a cancelable dialog with only a title and a message and no buttons, so the user
     * dismisses it with back or an outside tap.
     */
    public void showMessage(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.show();
    }

    /**
     * Replaces the three lists on every call and reads columns 1, 6 and 8 of each row as id, name
     * and banner. The cursor is closed after the loop. An empty cursor yields three empty lists,
     * so the adapter receives an empty structure rather than null.
     */
    public void GetDownloadedData() {
        Cursor res = myDb.getGroupDataForCName();
        mArrayLisWholeData = new ArrayList<>();

        mArrayLisCourseId = new ArrayList<>();
        mArrayCourseName = new ArrayList<>();
        mArrayCourseBanner = new ArrayList<>();

        while (res.moveToNext()) {

            mArrayLisCourseId.add(res.getString(1));
            mArrayCourseName.add(res.getString(6));
            mArrayCourseBanner.add(res.getString(8));

        }
        res.close();

        mArrayLisWholeData.add(mArrayLisCourseId);
        mArrayLisWholeData.add(mArrayCourseName);
        mArrayLisWholeData.add(mArrayCourseBanner);
    }

    /**
     * Reads the "logincache" preferences privately; an exception is swallowed and leaves
     * getPwdPrefStr unchanged.
     */
    private void GetPreference() {

        try {
            sharedPreferences = mContext.getSharedPreferences("logincache", Context.MODE_PRIVATE);
            getPwdPrefStr = sharedPreferences.getString("cachedpwd", "DEFAULT");
        } catch (Exception e) {

        }
    }

    /**
     * Shows a full-custom login prompt: the window title is removed before setContentView, and
     * both buttons close the dialog.
     */
    private void showPopUpRequestForLogin() {
        final Dialog dialog = new Dialog(mContext, R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_for_login_request);

        Button loginBtnPop, cancelPopUp;
        loginBtnPop = dialog.findViewById(R.id.loginBtnId);
        cancelPopUp = dialog.findViewById(R.id.cancelbtn);

        loginBtnPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, LoginActivity.class);
                // Starts LoginActivity from the clicked view's context and then dismisses the
                // dialog.
                view.getContext().startActivity(intent);
                dialog.dismiss();
            }
        });

        cancelPopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
