/*
 * Hosts the main screen: a four-button bottom bar that swaps fragments into R.id.frame_layout_id
 * and tints the chosen button's icon. Each tap clears the tint recorded in lastClickedIndex, tints
 * its own icon, loads a new fragment and stores its index. Back presses pop the fragment back
 * stack and work out the tint again from whichever fragment is then shown. At the last entry, a
 * back press asks before closing. On start the screen also applies the saved language, asks the
 * Play update service for an immediate update and subscribes to the "all" messaging topic.
 */
package norvirio.newaspaper.mymuktopathapp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Slide;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.SessionManager;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.fragments.ClassMenuFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.HomeFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.AllCourseFragment;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.ProfileFragment;

public class BottomNavigationActivity extends AppCompatActivity {

    private LinearLayout allCourseBtnId, recomCourseBtnId, myPageBtnId, myProfileBtnId;
    private ImageView homeIcoLogo, recomImg, myPageImg, profileImg;
    /**
     * Records which bottom icon is tinted: 0 home, 1 all courses, 2 class menu, 4 profile, and no
     * branch uses 3. It starts at 0 to match the home tint set in onCreate. removeLastClickedTint
     * reads it, so it must be updated after every tab change.
     */
    private int lastClickedIndex = 0;
    private SessionManager sm;
    /**
     * Request code that ties the update flow started in checkUpdate to its result in
     * onActivityResult.
     */
    private final int MY_REQUEST_CODE = 1111;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_navigation);


        sm = new SessionManager(BottomNavigationActivity.this);
        // A true language flag selects Bengali ("bn"); otherwise English is used.
        if (sm.getLanguage()) {
            GlobalVar.setLocale(BottomNavigationActivity.this, "bn");
        } else {
            GlobalVar.setLocale(BottomNavigationActivity.this, "en");
        }


        getSupportActionBar().hide();
        // initializeIds must run first, because clickListeners and the tint call below dereference
        // the view fields it fills.
        initializeIds();
        clickListeners();

        ImageViewCompat.setImageTintList(homeIcoLogo,
                ColorStateList.valueOf(getResources().getColor(R.color.mukto_purple_text_color)));
        // The first fragment also goes on the back stack, so the stack holds one entry at start.
        // onBackPressed relies on this to show the exit dialog instead of popping to an empty
        // container.
        loadNewFragment(new HomeFragment());

        checkUpdate();

        FirebaseMessaging.getInstance().subscribeToTopic("all");
    }

    /**
     * Queries the Play update service asynchronously. Only when an update is available and the
     * immediate type is allowed does it launch the full-screen flow, whose outcome arrives in
     * onActivityResult under MY_REQUEST_CODE. An UNKNOWN availability only shows a toast, and any
     * other state does nothing.
     */
    private void checkUpdate() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(BottomNavigationActivity.this);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            BottomNavigationActivity.this,
                            MY_REQUEST_CODE
                    );
                } catch (IntentSender.SendIntentException e) {
                    // A failed launch is only logged, and no retry is made from here.
                    e.printStackTrace();
                }
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UNKNOWN) {
                Toast.makeText(BottomNavigationActivity.this, "Unknown", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * When the update flow returns anything but RESULT_OK, such as the user declining, checkUpdate
     * runs again. If the update is still available, the flow reopens, so the prompt repeats for as
     * long as the update stays available.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(BottomNavigationActivity.this, "Update Successful!", Toast.LENGTH_SHORT).show();
            } else {
                checkUpdate();
                Log.e("Update flow failed", "onActivityResult: Update flow failed! Result code: " + resultCode);
            }
        }
    }

    /**
     * Wires the four bottom buttons, and each handler keeps the same order. It clears the old tint
     * while lastClickedIndex still holds the old tab, tints its own icon, loads a new fragment
     * instance, then records its index. Tapping the active tab again loads another instance and
     * adds another back-stack entry.
     */
    private void clickListeners() {
        allCourseBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                removeLastClickedTint();
                ImageViewCompat.setImageTintList(
                        homeIcoLogo,
                        ColorStateList.valueOf(getResources().getColor(R.color.mukto_purple_text_color))
                );
                loadNewFragment(new HomeFragment());
                lastClickedIndex = 0;

            }
        });

        recomCourseBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                removeLastClickedTint();
                ImageViewCompat.setImageTintList(
                        recomImg,
                        ColorStateList.valueOf(getResources().getColor(R.color.mukto_purple_text_color))
                );
                loadNewFragment(new AllCourseFragment());
                lastClickedIndex = 1;

            }
        });

        myPageBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                removeLastClickedTint();
                ImageViewCompat.setImageTintList(
                        myPageImg,
                        ColorStateList.valueOf(getResources().getColor(R.color.mukto_purple_text_color))
                );
                loadNewFragment(new ClassMenuFragment());
                lastClickedIndex = 2;

            }
        });

        myProfileBtnId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                removeLastClickedTint();
                ImageViewCompat.setImageTintList(
                        profileImg,
                        ColorStateList.valueOf(getResources().getColor(R.color.mukto_purple_text_color))
                );
                loadNewFragment(new ProfileFragment());
                // Profile uses index 4, which matches case 4 in removeLastClickedTint and the
                // profile branch of syncTintWithShownFragment, so changing it means changing all
                // three.
                lastClickedIndex = 4;

            }
        });
    }

    /**
     * Resets the icon named by lastClickedIndex to the colorBottomNavigation tint. An index with
     * no case leaves every icon as it is.
     */
    private void removeLastClickedTint() {
        switch (lastClickedIndex) {
            case 0:
                ImageViewCompat.setImageTintList(
                        homeIcoLogo,
                        ColorStateList.valueOf(getResources().getColor(R.color.colorBottomNavigation))
                );
                break;
            case 1:
                ImageViewCompat.setImageTintList(
                        recomImg,
                        ColorStateList.valueOf(getResources().getColor(R.color.colorBottomNavigation))
                );
                break;
            case 2:
                ImageViewCompat.setImageTintList(
                        myPageImg,
                        ColorStateList.valueOf(getResources().getColor(R.color.colorBottomNavigation))
                );
                break;
            case 4:
                ImageViewCompat.setImageTintList(
                        profileImg,
                        ColorStateList.valueOf(getResources().getColor(R.color.colorBottomNavigation))
                );
                break;

        }
    }

    /**
     * Works out the tinted icon from the fragment now in the container, for use after a back-stack
     * pop where no button was tapped. For example, after home, all courses and profile, one back
     * press shows AllCourseFragment. The profile tint is then cleared through index 4, recomImg is
     * tinted and the index becomes 1. If the fragment is none of the four types, tint and index
     * stay unchanged.
     */
    private void syncTintWithShownFragment() {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.frame_layout_id);
        ImageView icon;
        int index;
        if (shown instanceof HomeFragment) {
            icon = homeIcoLogo;
            index = 0;
        } else if (shown instanceof AllCourseFragment) {
            icon = recomImg;
            index = 1;
        } else if (shown instanceof ClassMenuFragment) {
            icon = myPageImg;
            index = 2;
        } else if (shown instanceof ProfileFragment) {
            icon = profileImg;
            index = 4;
        } else {
            return;
        }
        removeLastClickedTint();
        ImageViewCompat.setImageTintList(
                icon,
                ColorStateList.valueOf(getResources().getColor(R.color.mukto_purple_text_color))
        );
        lastClickedIndex = index;
    }

    private void initializeIds() {
        allCourseBtnId = (LinearLayout) findViewById(R.id.allCourseBtnId);
        recomCourseBtnId = (LinearLayout) findViewById(R.id.recomCourseBtnId);
        myPageBtnId = (LinearLayout) findViewById(R.id.myPageBtnId);
        myProfileBtnId = (LinearLayout) findViewById(R.id.myProfileBtnId);

        homeIcoLogo = (ImageView) findViewById(R.id.homeIcoLogo);
        recomImg = (ImageView) findViewById(R.id.recomImg);
        myPageImg = (ImageView) findViewById(R.id.myPageImg);
        profileImg = (ImageView) findViewById(R.id.profileImg);
    }

    /**
     * Replaces the container's fragment with a slide-in from the right and records the change on
     * the back stack, so each call grows the stack by one. The enter transition is set before
     * commit, which schedules the transaction rather than running it at once.
     */
    private void loadNewFragment(Fragment newFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.frame_layout_id, newFragment);
        newFragment.setEnterTransition(new Slide(Gravity.RIGHT));
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // A count above one means an earlier tab can be restored. With one entry left, popping
        // would empty the container, so the exit dialog is shown instead. For example, home then
        // profile gives two entries: back returns to home and leaves one, so the next back asks to
        // exit.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            // The immediate pop runs synchronously, so the lookup in syncTintWithShownFragment
            // already sees the restored fragment.
            getSupportFragmentManager().popBackStackImmediate();
            syncTintWithShownFragment();
        } else {
            AlertDialog.Builder alert = new AlertDialog.Builder(BottomNavigationActivity.this, R.style.AlertDialogTheme);
            alert.setTitle("Exit");
            alert.setMessage("Are you sure you want to exit?");

            alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });

            alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            alert.show();
        }
    }
}
