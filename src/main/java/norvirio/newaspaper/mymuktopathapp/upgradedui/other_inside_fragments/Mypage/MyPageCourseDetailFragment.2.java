package norvirio.newaspaper.mymuktopathapp.upgradedui.other_inside_fragments.Mypage;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import norvirio.newaspaper.mymuktopathapp.Adapters.FlipPageTransformer;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalPopUp;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.SlidingTabLayout;
import norvirio.newaspaper.mymuktopathapp.Models.DetailDataModel;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters.RecyclerViewAdapterMyPageCoordinatorList;
import norvirio.newaspaper.mymuktopathapp.upgradedui.fragments.bottom_menus.MyPageFragment;

public class MyPageCourseDetailFragment extends Fragment {

    private int nthCourse;
    private View view;
    ArrayList<DetailDataModel> thisCOurseModeratorList;
    ArrayList<DetailDataModel> thisCOurseCoordinatorList;
    ArrayList<DetailDataModel> thisCOurseFacilatorList;

    private ProgressDialog mProgressDialog;
    private Context mContext;

    private TextView btn;
    private PagerAdapter mPagerAdapter;
    SlidingTabLayout mSlidingTabLayout;

    private ArrayList<String> someListShow;
    private ViewPager vpPager;
    private RecyclerView recyclerViewCO;
    private RecyclerView.Adapter adapterCO;
    List<CardView> allCardBtns;
    List<TextView> allCatBtns;
    /**
     * Swaps only the ASCII digits 0-9 for Bengali digits and leaves every other character as it
     * is. For example, "2023-05" becomes "২০২৩-০৫".
     */
    public String convertEngToBn(String str) {
        return str.replace("0", "০").replace("1", "১").replace("2", "২").replace("3", "৩").replace("4", "৪").replace("5", "৫").replace("6", "৬").replace("7", "৭").replace("8", "৮").replace("9", "৯");
    }

    /**
     * Appends '\n' after every line, so the result always ends with a newline unless empty, and
     * "\r\n" endings become '\n'. A read error returns whatever was read so far. The stream is
     * closed in every case.
     */
    private String convertStreamToString(InputStream inputStream) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();

        String line;

        try {
            while ((line = reader.readLine()) != null) {

                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    private void showPopUpMessageBoxAssignment() {
        final Dialog m_dialog = new Dialog(mContext, R.style.DialogCustomTheme);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        m_dialog.setContentView(R.layout.popupwindowforassignmentmsg);
        m_dialog.show();
    }

    /**
     * Calling this sets up all three lists, because it chains to the facilitator list and that
     * chains to the coordinator list. The three lists must be filled before the call. Afterwards
     * recyclerViewCO and adapterCO refer to the coordinator list.
     */
    public void setRecyclerViewModerator() {

        recyclerViewCO = (RecyclerView) view.findViewById(R.id.my_recycler_view_moderator);
        recyclerViewCO.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewCO.setLayoutManager(mLayoutManager);
        recyclerViewCO.setNestedScrollingEnabled(false);
        adapterCO = new RecyclerViewAdapterMyPageCoordinatorList(thisCOurseModeratorList, mContext);
        recyclerViewCO.setAdapter(adapterCO);
        adapterCO.notifyDataSetChanged();
        setRecyclerViewFacilator();
    }

    public void setRecyclerViewFacilator() {

        recyclerViewCO = (RecyclerView) view.findViewById(R.id.my_recycler_view_facilator);
        recyclerViewCO.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewCO.setLayoutManager(mLayoutManager);
        recyclerViewCO.setNestedScrollingEnabled(false);
        adapterCO = new RecyclerViewAdapterMyPageCoordinatorList(thisCOurseFacilatorList, mContext);
        recyclerViewCO.setAdapter(adapterCO);
        adapterCO.notifyDataSetChanged();
        setRecyclerViewCoordinator();
    }

    public void setRecyclerViewCoordinator() {

        recyclerViewCO = (RecyclerView) view.findViewById(R.id.my_recycler_view_coordinator);
        recyclerViewCO.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewCO.setLayoutManager(mLayoutManager);
        recyclerViewCO.setNestedScrollingEnabled(false);
        adapterCO = new RecyclerViewAdapterMyPageCoordinatorList(thisCOurseCoordinatorList, mContext);
        recyclerViewCO.setAdapter(adapterCO);
        adapterCO.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.certificate:
                break;
            // Returns to the course list, passing the stored course number back under
            // "coursenumber". The transitions are set before commit so they apply to this
            // replacement.
            case android.R.id.home:

                MyPageFragment fgb = new MyPageFragment();
                Bundle bundled = new Bundle();
                bundled.putInt("coursenumber", GlobalVar.nNumberCourseBack);
                fgb.setArguments(bundled);
                FragmentTransaction mTransactionb = getFragmentManager().beginTransaction();
                mTransactionb.replace(R.id.frame_layout_id, fgb);
                fgb.setEnterTransition(new Slide(Gravity.RIGHT));
                fgb.setExitTransition(new Slide(Gravity.LEFT));
                mTransactionb.commit();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any error is swallowed, so callers get no signal when cleanup fails.
     */
    public static void deleteCache(Context context) {
        try {

            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first, because File.delete removes a directory only once it is empty. The
     * first failure returns false and leaves the remaining entries in place. A null or nonexistent
     * path returns false.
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
     * The adapter is attached to the pager before the tab layout is linked to it.
     */
    private void setScreenPagerAdapterMethpod() {
        mPagerAdapter = new ScreenSlidePagerAdapter(getFragmentManager(),someListShow);
        vpPager.setAdapter(mPagerAdapter);
        FlipPageTransformer flipPageTransformer = new FlipPageTransformer();
        vpPager.setPageTransformer(false, flipPageTransformer);
        mSlidingTabLayout.setDistributeEvenly(true);
        mSlidingTabLayout.setViewPager(vpPager);

    }
    /**
     * Builds one round card per unit. Each card's id is its zero-based index, matching the pager
     * position, while its label is index+1. Sizes and margins are raw pixels, not dp. An exception
     * stops adding further cards, but setCompletion still runs afterwards.
     */
    private void setUnits() {
        try {

            allCatBtns = new ArrayList<>();
            allCardBtns = new ArrayList<>();
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.labelLayOutid);

            for (int i = 0; i < GlobalVar.gEnrolledCourseUnitSize; i++) {
                CardView cardbtn = new CardView(mContext);
                cardbtn.setId(i);
                // A radius far larger than half of the 80-pixel side rounds the card fully.
                cardbtn.setRadius(1000);
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.custom_borderless_selected_item);
                cardbtn.setForeground(drawable);

                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                lparams.setMargins(15, 15, 15, 15);

                cardbtn.setLayoutParams(lparams);

                cardbtn.setCardBackgroundColor(getContext().getResources().getColor(R.color.Colorpeace));

                btn = new TextView(mContext);
                btn.setText(String.valueOf(i + 1));

                btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                btn.setGravity(Gravity.CENTER);
                btn.setTextColor(Color.BLACK);
                btn.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

                btn.getLayoutParams().height = 80;
                btn.getLayoutParams().width = 80;
                btn.setPadding(2, 2, 2, 2);

                // each card's id is its unit index, so a click jumps the pager to that unit
                cardbtn.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Falls back to the first page if the id cannot be read.
                        int i = 0;
                        try {
                            i = v.getId();
                        } catch (Exception e) {
                            Log.d("", "onClick: " );
                        }
                        vpPager.setCurrentItem(i);
                    }
                });
                cardbtn.addView(btn);
                layout.addView(cardbtn);

                allCatBtns.add(btn);
                allCardBtns.add(cardbtn);


            }
        } catch (Exception e) {
            Log.d("", "setRecomCategoriesRV: ");
        }
        setCompletion();
    }
    /**
     * Colours the first N unit cards green, where N is the count of completed units, not which
     * units they are. If N exceeds the number of cards, the lookup throws, the loop stops and the
     * catch logs it.
     */
    private void setCompletion() {
        try {

            for (int i = 0; i < GlobalVar.gCompletedUnitNumber.size(); i++) {
                CardView card = allCardBtns.get(i);
                TextView text = allCatBtns.get(i);
                card.setCardBackgroundColor(getContext().getResources().getColor(R.color.Colorgreen));
                text.setTextColor(Color.WHITE);
            }
        } catch (Exception e) {
            Log.d("", "onPageScrolled: ");
        }
    }

    /**
     * The date must have at least three dash-separated parts, since the split runs outside the
     * try. The popup shows only when the month numbers match and the deadline day is one after
     * today's. For example, deadline 2024-05-11 checked on 2024-05-10 gives m=0 and d=1. The year
     * difference is computed but never tested.
     */
    private void checkDeadline(String dead, String course) {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        df.setTimeZone(TimeZone.getDefault());
        String tNow = df.format(c);
        String dlnewDate = dead;
        String[] dlnDateSplit = dlnewDate.split("-");
        String yearForBn = dlnDateSplit[0];
        String monthForBn = dlnDateSplit[1];
        String dayForBn = dlnDateSplit[2];
        String tnewDate = tNow;
        String[] tDateSplit = tnewDate.split("-");
        String tYearForBn = tDateSplit[0];
        String tMonthForBn = tDateSplit[1];
        String tDayForBn = tDateSplit[2];

        try {
            int d = Integer.parseInt(dayForBn) - Integer.parseInt(tDayForBn);
            int m = Integer.parseInt(monthForBn) - Integer.parseInt(tMonthForBn);
            int y = Integer.parseInt(yearForBn) - Integer.parseInt(tYearForBn);

            if (m == 0 && d == 1) {
                String note = "কোর্সের নামঃ " + course;
                createNotificationChannel();
                GlobalPopUp.CommonMsgPopUp(mContext, note);
            }
        } catch (Exception e) {
            Log.d("", "checkDeadline: ");
        }
    }
    /**
     * Notification channels exist only from Android O, so older versions skip this. Creating a
     * channel whose id already exists does not add a second one.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "MyNotification";
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "My_chanel", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("New DSescription");
            NotificationManager notificationManager = mContext.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
    /**
     * The channel id must match the one created in createNotificationChannel. The fixed
     * notification id 0 makes each call replace the previous notification.
     */
    private void sendNotification(String content, String cource) {
        String CHANNEL_ID = "MyNotification";
        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.new_dsn_mukto_main_logo)
                .setContentText(content)
                .setChannelId(CHANNEL_ID)
                .setContentTitle(cource)
                .setSound(ringtoneUri)
                .setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(0, mBuilder.build());
    }


    /**
     * The progress dialog is created on the UI thread before the request starts. The request sends
     * the stored token as the Authorization header.
     */
    public class GetAllEnrolledData extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage("পাঠতালিকা লোড হচ্ছে...");
            mProgressDialog.show();

        }

        @Override
        protected String doInBackground(String... urls) {
            String result = null;
            URL url;
            HttpURLConnection urlConnection = null;
            try {
                url = new URL(urls[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setUseCaches(false);
                urlConnection.setRequestProperty("Authorization", GlobalVar.gReplacingToken);
                urlConnection.setRequestProperty("User-agent", "Java_version");
                urlConnection.connect();
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                result = convertStreamToString(in);
                urlConnection.disconnect();
            } catch (Exception e) {
                Log.d("", e.getMessage());
            }
            return result;
        }



    }

    /**
     * The constructor assigns the outer someListShow field. The page count comes from the same
     * global as the number of cards in setUnits, so card ids and page positions line up.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm,ArrayList<String> listTitle) {
            super(fm);
            someListShow = listTitle;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle=new Bundle();
            bundle.putInt("pos",position);
            bundle.putInt("nth",nthCourse);
            MyPageDetailFragmentEachN demoObject = new MyPageDetailFragmentEachN();
            demoObject.setArguments(bundle);
            return demoObject;
        }

        @Override
        public int getCount() {
            return GlobalVar.gEnrolledCourseUnitSize;
        }


    }


}
