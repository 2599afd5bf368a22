/*
 * Lists the courses of one category as cards and opens a course's detail screen when a card is
 * tapped. Binding reads each DetailDataModelCourses entry, normalises the partner name and rating,
 * and shows the price in Bengali digits or a fixed label. It also loads the cover and partner logo
 * from URLs under GlobalVar.gBaseUrl and slides the card in. Several per-row values live in
 * instance fields that every bind overwrites, so the tap handler reads them again from dataSet
 * before building the fragment arguments. A nested AsyncTask fetches a wish-list status and paints
 * the icon it was given.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.upgraded_rvadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModel;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCourses;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.fragments.UnenrolledCourseDetailsFragment;

import org.json.JSONObject;

public class RecyclerViewAdapterCategory_1 extends RecyclerView.Adapter<RecyclerViewAdapterCategory_1.MyViewHolder> {

    private ArrayList<DetailDataModel> mFilteredList;
    private ArrayList<DetailDataModelCourses> dataSet;
    private Context mContext;
    /**
     * partnerText and partnerTextEn are rewritten on every bind and every tap, so they hold the
     * last row touched, not any fixed row.
     */
    private String addOn, partnerText, partnerTextEn, entryDate, updateDate, stringPath;
    private String categoryId, categoryName;
    private Typeface tf;
    private Object[] mArrayList;
    private TextView lastShowedITV = null;

    /**
     * Index of the last bound row, starting below any valid position.
     */
    private int lastPosition = -1;
    String sContentSize = "0";
    /**
     * coursePrice, courseApprovalStatus and averageRating are likewise overwritten per bind and
     * per tap.
     */
    private String coursePrice;
    private String courseApprovalStatus;
    private String averageRating;



    //add to wishlist api
    private String addToWishListurl = GlobalVar.gApiBaseUrl + "/api/course/wishlists/";


    public RecyclerViewAdapterCategory_1(String category_id, String category_name,
                                         ArrayList<DetailDataModelCourses> data, Context context) {
        this.dataSet = data;
        this.categoryId = category_id;
        this.categoryName = category_name;
        this.mContext = context;
        addOn = String.format("<img src=\"%s\" />", stringPath);


    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textViewName;
        TextView textViewVersion, textViewVersion2;
        ImageView imageViewIcon;
        RatingBar mRatingBar;
        Typeface typeface;
        TextView textViewPN;
        TextView paymentStatus;
        TextView ratingPointTv;
        ImageView mAllCoursePartnerLogo;
        ImageView mAddToWishList;



        public MyViewHolder(View itemView) {
            super(itemView);
            this.textViewName = (TextView) itemView.findViewById(R.id.textViewName);

            this.textViewPN = (TextView) itemView.findViewById(R.id.partnerNameTxt);

            this.paymentStatus = (TextView) itemView.findViewById(R.id.paymentStatusId);


            this.mRatingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);

            this.imageViewIcon = (ImageView) itemView.findViewById(R.id.imageView);


            this.mAllCoursePartnerLogo = (ImageView) itemView.findViewById(R.id.allCoursePartnerLogoId);
            this.mAddToWishList = (ImageView) itemView.findViewById(R.id.addToWishListId);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Fallback view, so a holder is still created if inflation throws. Every view lookup in
        // that holder finds nothing.
        View view = new View(mContext);
        try {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cards_layout, parent, false);
        } catch (Exception e) {
            Log.d("", e.getMessage());
        }


        RecyclerViewAdapterCategory_1.MyViewHolder myViewHolder = new RecyclerViewAdapterCategory_1.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapterCategory_1.MyViewHolder holder, int listPosition) {

        TextView textViewName = holder.textViewName;
        TextView textViewPN = holder.textViewPN;
        TextView paymentStatus = holder.paymentStatus;
        RatingBar mRatingBar = holder.mRatingBar;
        ImageView imageViewIcon = holder.imageViewIcon;
        ImageView mAllCoursePartnerLogo = holder.mAllCoursePartnerLogo;
        // Overwritten on every bind, so it always points to the wish-list icon of the last holder
        // bound, not to a particular row.
        GlobalVar.gImvWL = holder.mAddToWishList;

        try {
            Animation animation = AnimationUtils.loadAnimation(mContext,
                    (listPosition > lastPosition) ? R.anim.bottom_down : R.anim.bottom_down);
            (holder.itemView).startAnimation(animation);
            lastPosition = listPosition;
        } catch (Exception e) {
            Log.d("", e.getMessage());
        }

        final String titleText = dataSet.get(listPosition).getmCourseNameO();
        partnerText = dataSet.get(listPosition).getmCoursePartnerO();
        partnerTextEn = dataSet.get(listPosition).getmCoursePartnerOEn();
        final String courseCover = dataSet.get(listPosition).getmCourseCoverO();
        final String paymentStatusNum = dataSet.get(listPosition).getmPaymentStatus();

        final String Courses_for_status  = dataSet.get(listPosition).getCourses_for_status();

        coursePrice = dataSet.get(listPosition).getmCoursePrice();
        final String batchId = dataSet.get(listPosition).getmCourseBatchIdO();
        averageRating = dataSet.get(listPosition).getmAllCourseRating();

        final String partnerLogoFileName = dataSet.get(listPosition).getmPartnerLogoImage();
        dataSet.get(listPosition).getmWishListStatus();
        courseApprovalStatus = dataSet.get(listPosition).getmEnrolmentApprovalStatus();

        final String category_id_loc = categoryId;
        final String category_name_loc = categoryName;




        // The partner name can arrive as the literal text "null", which is shown as empty. An
        // empty name falls back to partnerTextEn. For example, "" with an English name "X" shows
        // "X", while "null" shows nothing even when an English name exists.
        if (partnerText.equalsIgnoreCase("null")) {
            partnerText = "";
        } else {
            if (partnerText.equalsIgnoreCase("")) {
                partnerText = partnerTextEn;
            }
        }
        textViewName.setText(titleText);
        textViewPN.setText(partnerText);
        // A missing rating arrives as "null" and becomes 0 stars. Any other text must parse as a
        // float, because parseFloat sits outside the try blocks. For example, "4.5" sets four and
        // a half stars.
        if (averageRating.equalsIgnoreCase("null")) {
            averageRating = "0";
        }
        mRatingBar.setRating(Float.parseFloat(averageRating));

        // Payment status "0" shows a fixed string resource. Any other value shows the taka sign
        // before the price in Bengali digits, so "1500" becomes "৳ ১৫০০".
        if (paymentStatusNum.equalsIgnoreCase("0"))
            paymentStatus.setText(mContext.getResources().getString(R.string.all_course_page_each_course_price));


        else
            paymentStatus.setText("৳ " + convertEngToBn(coursePrice));


        // The cover file name from the entry is appended to the cache-images path under
        // GlobalVar.gBaseUrl.
        String CoverPhoto = GlobalVar.gBaseUrl + "/cache-images/219x145x1/uploads/images/" + courseCover;
        try {
            Picasso.get().load(CoverPhoto).into(imageViewIcon);
        } catch (Exception e) {
            Log.d("", "onBindViewHolder: ");
        }



        String partnerLogoUrl = GlobalVar.gBaseUrl + "/public/images/initial/logo/" + partnerLogoFileName;
        try {
            Picasso.get().load(partnerLogoUrl).into(mAllCoursePartnerLogo);
        } catch (Exception e) {
            Log.d("", "onBindViewHolder: ");
        }
        // When there is no file name, the default partner logo is set as the view's background.
        // Picasso draws into the image itself, not the background.
        if(partnerLogoFileName.equalsIgnoreCase("")){
            mAllCoursePartnerLogo.setBackgroundResource(R.drawable.default_partner_logo);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Fresh empty lists replace the shared detail and unit-lesson lists, so the detail
                // screen starts from empty lists.
                GlobalVar.gCourseDetailDescInfoForTab = new ArrayList<>();
                GlobalVar.gUnitLessonArrayList = new ArrayList<>();

                    // These fields were overwritten by whichever row was bound last. They are
                    // re-read for this row's listPosition before going into the arguments, so a
                    // tap sends this course's price, rating, partner and approval status.
                    courseApprovalStatus  = dataSet.get(listPosition).getmEnrolmentApprovalStatus();
                averageRating = dataSet.get(listPosition).getmAllCourseRating();
                partnerText = dataSet.get(listPosition).getmCoursePartnerO();
                partnerTextEn = dataSet.get(listPosition).getmCoursePartnerOEn();
                coursePrice = dataSet.get(listPosition).getmCoursePrice();
                GlobalVar.gChildArrayOfContent = mArrayList;
                UnenrolledCourseDetailsFragment fragment = new UnenrolledCourseDetailsFragment();
                Bundle args = new Bundle();
                args.putString("ttl", titleText);
                args.putString("img", CoverPhoto);
                args.putString("pstatus", paymentStatusNum);
                args.putString("c_for_status", Courses_for_status);
                args.putString("cprice", coursePrice);
                args.putInt("lposition", listPosition);
                args.putString("batchid", batchId);
                // The batch id is sent under both the batchid and uuid keys.
                args.putString("uuid", batchId);
                args.putString("catname", category_name_loc);
                args.putString("catid", category_id_loc);
                // pname carries the raw partner name just re-read from the entry, without the
                // "null" and English fallback applied during binding.
                args.putString("pname", partnerText);
                args.putString("plogofname", partnerLogoFileName);
                args.putString("capprovestatus", courseApprovalStatus);
                fragment.setArguments(args);

                // mContext must be an AppCompatActivity; any other Context makes this cast throw
                // ClassCastException.
                FragmentManager manager = ((AppCompatActivity) mContext).getSupportFragmentManager();

                FragmentTransaction transaction = manager.beginTransaction();
                // replace removes whatever fragment sits in frame_layout_id and adds the detail
                // fragment. No back-stack entry is added, so this transaction cannot be popped
                // back to the list.
                transaction.replace(R.id.frame_layout_id, fragment);

                // Transitions are set before commit so they are in place when the transaction
                // runs.
                fragment.setEnterTransition(new Slide(Gravity.RIGHT));
                fragment.setExitTransition(new Slide(Gravity.LEFT));

                transaction.commit();


            }

        });


    }


    /**
     * Parses a date-time in the pattern yyyy-MM-dd HH:mm:ss with US rules and reformats it as dd
     * MMM yyyy hh:mm for the bn-BD locale. Both formatters use the device time zone, so the clock
     * time is kept. hh is a 12-hour field, so 14:30 is written as 02:30. Malformed input throws
     * ParseException.
     */
    private String convertEnglishDateToBengali(String date) throws ParseException {
        String new_date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date dateObject = simpleDateFormat.parse(date);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM yyyy hh:mm", new Locale("bn", "BD"));
        simpleDateFormat2.setTimeZone(TimeZone.getDefault());
        new_date = simpleDateFormat2.format(dateObject);
        return new_date;

    }


    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    /**
     * Replaces each ASCII digit with the matching Bengali digit and leaves everything else
     * unchanged, so "1,250.00" becomes "১,২৫০.০০". text must not be null.
     */
    public String convertEngToBn(String text) {
        text = text.replace("0", "০");
        text = text.replace("1", "১");
        text = text.replace("2", "২");
        text = text.replace("3", "৩");
        text = text.replace("4", "৪");
        text = text.replace("5", "৫");
        text = text.replace("6", "৬");
        text = text.replace("7", "৭");
        text = text.replace("8", "৮");
        text = text.replace("9", "৯");
        return text;
    }

    /**
     * Sends a GET to url[0], using GlobalVar.gReplacingToken as the Authorization header, and
     * paints the wish-list icon of the course it was started for. The result is null if any step
     * throws.
     */
    public class addToWishListAsync extends AsyncTask<String, Void, String> {
        /**
         * Held for the task's lifetime. onPostExecute runs on the main thread, where the view may
         * be changed.
         */
        private final ImageView wishListIcon;

        public addToWishListAsync(ImageView wishListIcon) {
            this.wishListIcon = wishListIcon;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... url) {
            String result = null;
            HttpURLConnection urlConnection = null;
            try {
                // Only url[0] is used and any further arguments are ignored. Calling with no
                // argument throws, and the catch turns that into a null result.
                URL url1 = new URL(url[0]);
                urlConnection = (HttpURLConnection) url1.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("User-agent", "Java_version");
                // Caching is off, so the response is not served from the HTTP cache.
                urlConnection.setUseCaches(false);
                String tokenStr = GlobalVar.gReplacingToken;
                // The token is sent exactly as stored, with no scheme prefix added here.
                urlConnection.setRequestProperty("Authorization", tokenStr);

                urlConnection.connect();

                // getInputStream throws for error status codes (400 and up), so an error response
                // also yields null.
                InputStream in_s = new BufferedInputStream(urlConnection.getInputStream());
                result = convertStreamToString(in_s);

            } catch (Exception e) {
                Log.d("", String.valueOf(e.getMessage()));
            } finally {
                // Disconnect runs on success and on failure alike, after the body has been read.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // A null or non-JSON result, or one without a status key, throws here. The catch
                // logs it and leaves the icon unchanged.
                JSONObject jsonObject = new JSONObject(result);
                String status = jsonObject.getString("status");
                // Status "1" sets the filled_up_love drawable. Any other value, such as "0", sets
                // empty_love.
                if (status.equalsIgnoreCase("1")) {
                    wishListIcon.setBackgroundResource(R.drawable.filled_up_love);
                } else {
                    wishListIcon.setBackgroundResource(R.drawable.empty_love);
                }

            } catch (Exception e) {
                Log.d("", "onPostExecute: ");
            }
        }
    }

    /**
     * Reads the stream line by line in the platform default charset and adds '\n' after each line,
     * so "a\r\nb" becomes "a\nb\n". The stream is closed in every case, and an IOException
     * mid-read returns the text read so far.
     */
    private String convertStreamToString(InputStream is) {

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line = null;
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
}
