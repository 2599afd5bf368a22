/*
 * Binds a list of recommended courses to card views in a RecyclerView and opens a course details
 * screen when a card is tapped. The constructor stores the course list and the category;
 * RecyclerView then calls onCreateViewHolder to inflate each card and onBindViewHolder to fill it
 * with title, partner, price, rating and two images loaded with Picasso. Binding also slides each
 * card in, choosing the direction by comparing the position with the last bound one. A tap writes
 * to GlobalVar statics, packs the item's values into a Bundle and replaces the contents of
 * frame_layout_id with an UnenrolledCourseDetailsFragment.
 */
package norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters;

import android.content.Context;
import android.graphics.Typeface;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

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

public class RecyclerViewAdapterRecommended extends RecyclerView.Adapter<RecyclerViewAdapterRecommended.MyViewHolder> {

    private ArrayList<DetailDataModelCourses> dataSet;
    private  ArrayList<DetailDataModel> mFilteredList;
    private Context mContext;
    private String addOn;
    private String stringPath;
    private Object[] mArrayList;
    /**
     * Starts at -1 so the first bound item, at position 0, counts as moving forward and gets the
     * left-to-center animation.
     */
    private int lastPosition = -1;
    private String sContentSize = "";
    private Typeface tf;
    private String categoryId, categoryName, entryDate,updateDate;
    private String courseApprovalStatus;

    //constructor
    public RecyclerViewAdapterRecommended(String categoryId, String categoryName,
                                          ArrayList<DetailDataModelCourses> dataSet,Context context) {
        this.dataSet = dataSet;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.mContext = context;
        addOn = String.format("<img src=\"%s\" />", stringPath);
    }

    @Override
    public RecyclerViewAdapterRecommended.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A plain View is made first so a holder can still be built if inflating
        // card_view_recommended throws.
        View view = new View(mContext);

        try {

            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_view_recommended, parent, false);

        }catch (Exception e){
            Log.d("",e.getMessage());
        }

        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }
    //Here show images using picasso library
    @Override
    public void onBindViewHolder(final RecyclerViewAdapterRecommended.MyViewHolder holder, final int listPosition) {

        final TextView textViewName = holder.textViewName;
        final ImageView imageViewIcon = holder.imageViewIcon;
        final RatingBar mRatingBar = holder.mRatingBar;
        final TextView paymentStatus1 = holder.paymentStatus;
        final TextView textViewPN = holder.textViewPN;
        final ImageView mAllCoursePartnerLogo = holder.mAllCoursePartnerLogo;


        final String titleText =  dataSet.get(listPosition).getmCourseNameO();

        String pn = dataSet.get(listPosition).getmCoursePartnerO();
        final String paymentStatus =  dataSet.get(listPosition).getmPaymentStatus();
        final String courses_for_status = dataSet.get(listPosition).getCourses_for_status();

        String rating =  dataSet.get(listPosition).getmAllCourseRating();
        final String  coursePrice =  dataSet.get(listPosition).getmCoursePrice();
        final String courseBatchId = dataSet.get(listPosition).getmCourseBatchIdO();
        String coursesForStatusFinal = courses_for_status;

        final String partnerLogoFileName = dataSet.get(listPosition).getmPartnerLogoImage();

        final String logoUrl = GlobalVar.gBaseUrl + "/public/images/initial/logo/"+partnerLogoFileName;

        // The logo URL is gBaseUrl plus the partner's file name under the initial logo folder; any
        // exception from Picasso is ignored.
        try {
            Picasso.get().load(logoUrl).into(mAllCoursePartnerLogo);
        }catch (Exception ex){}

        // The default partner logo is set as a background only when the file name is empty; a null
        // file name would throw here.
        if (partnerLogoFileName.equalsIgnoreCase("")){
            mAllCoursePartnerLogo.setBackgroundResource(R.drawable.default_partner_logo);
        }


        /**************************
         *
         * 				Set Each Item with Animation
         *
         *************************/
        try {
            // Binding a position past the last bound one (scrolling down) uses left_to_center,
            // otherwise right_to_center; for example, binding 3 after 2 slides from the left, then
            // binding 2 after 3 slides from the right.
            Animation animation = AnimationUtils.loadAnimation(mContext, (listPosition > lastPosition) ?
                    R.anim.left_to_center : R.anim.right_to_center);
            holder.itemView.startAnimation(animation);
            lastPosition = listPosition;

        }catch (Exception e){
            Log.d("",e.getMessage());
        }

        // Local copies so the anonymous click listener can capture the category values.
        final String categoryIdFinal = categoryId;
        final String categoryNameFinal = categoryName;



        textViewName.setText(titleText);
        textViewPN.setText(pn);

        String CoverPhoto = "";
        // If reading the cover name throws, CoverPhoto stays empty and the cover URL ends at the
        // images folder.
        try {
            CoverPhoto = dataSet.get(listPosition).getmCourseCoverO();
        }catch (Exception e){
            Log.d("","onBindViewHolder: ");
        }

        // A null rating or the text "null" shows as zero stars; any other value must be numeric
        // text or Float.parseFloat throws NumberFormatException.
        if ( rating == null || rating.equalsIgnoreCase("null")){
            rating = "0";
        }
        // A null or "0" payment status shows the fixed price string from resources; any other
        // status shows the taka sign and the price with Bengali digits, so a price of "500"
        // becomes the sign followed by the three digits mapped by convertEngToBn.
        if ( paymentStatus == null ){
            paymentStatus1.setText(mContext.getResources().getString(R.string.all_course_page_each_course_price));
        } else if ( paymentStatus.equalsIgnoreCase("0") ) {
            paymentStatus1.setText(mContext.getResources().getString(R.string.all_course_page_each_course_price));
        } else if(!paymentStatus.equalsIgnoreCase("0")){
            paymentStatus1.setText("৳ " + convertEngToBn(coursePrice));
        }
        mRatingBar.setRating( Float.parseFloat(rating) );

        String CF = GlobalVar.gBaseUrl + "/cache-images/219x145x1/uploads/images/" + CoverPhoto;

        try {
            Picasso.get().load(CF).into(imageViewIcon);
        }catch (Exception e){}

        // These fields are overwritten on every bind, so they hold the dates of the most recently
        // bound item, not the tapped one.
        entryDate = dataSet.get(listPosition).getmCreatedAt();
        updateDate = dataSet.get(listPosition).getmUpdatedAt();

        //on click listener
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                GlobalVar.gCourseDetailDescInfoForTab = new ArrayList<>();
                // The approval status is read from dataSet when the card is tapped, not when it
                // was bound, so it reflects the list contents at click time.
                courseApprovalStatus = dataSet.get(listPosition).getmEnrolmentApprovalStatus();



                // GlobalVar state is reset and assigned before the fragment is built.
                GlobalVar.gChildArrayOfContent = mArrayList;
                UnenrolledCourseDetailsFragment fragment = new UnenrolledCourseDetailsFragment();

                Bundle bundle = new Bundle();
                bundle.putString("ttl", titleText);
                bundle.putString("img", CF);
                bundle.putString("batchid", courseBatchId);
                // Both "batchid" and "uuid" carry the same batch id.
                bundle.putString("uuid", courseBatchId);
                bundle.putString("pstatus", paymentStatus);
                bundle.putString("c_for_status",coursesForStatusFinal);
                bundle.putString("plogofname", partnerLogoFileName);
                bundle.putString("cprice", coursePrice);
                bundle.putString("catid", categoryIdFinal);
                bundle.putString("catname", categoryNameFinal);
                bundle.putString("pname", pn);
                bundle.putString("capprovestatus",courseApprovalStatus);

                fragment.setArguments(bundle);

                // The adapter's Context must be an AppCompatActivity; any other Context makes this
                // cast throw ClassCastException.
                final FragmentTransaction fragmentTransaction = ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction();

                fragmentTransaction.replace(R.id.frame_layout_id, fragment);

                // Transitions are set before commit so the new fragment slides in from the right
                // and out to the left.
                fragment.setEnterTransition(new Slide(Gravity.RIGHT));
                fragment.setExitTransition(new Slide(Gravity.LEFT));
                fragmentTransaction.commit();

            }
        });
    }


    /**
     * Parses text in "yyyy-MM-dd HH:mm:ss" with the US locale, then formats the same instant as
     * day, short month name, year and 12-hour time in the bn-BD locale and the device's default
     * time zone; text that does not match throws ParseException.
     */
    private String convertEnglishDateToBengali( String englishDate) throws ParseException {
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date date = formatter1.parse(englishDate);

        SimpleDateFormat formatter2 = new SimpleDateFormat("dd MMM yyyy hh:mm", new Locale("bn","BD"));
        formatter2.setTimeZone(TimeZone.getDefault());
        String formattedDate = formatter2.format(date);

        return formattedDate;
    }
    @Override
    public int getItemCount() {
        // dataSet must not be null, since its size is the item count and every bind indexes into
        // it.
        return dataSet.size();
    }



    /**
     * Looks up each card's child views once at creation so binding only sets values on cached
     * references.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName;
        TextView paymentStatus;
        TextView textViewVersion;
        TextView textViewVersion2;
        ImageView imageViewIcon;
        RatingBar mRatingBar;
        TextView textViewPN;
        ImageView mAllCoursePartnerLogo;

        Typeface typeface;


        public MyViewHolder(View itemView) {
            super(itemView);

            this.textViewName = (TextView) itemView.findViewById(R.id.textViewName);
            this.paymentStatus = (TextView) itemView.findViewById(R.id.paymentStatusId);
            this.imageViewIcon = (ImageView) itemView.findViewById(R.id.imageView);
            this.mRatingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
            this.textViewPN = (TextView) itemView.findViewById(R.id.partnerNameTxt);
            this.mAllCoursePartnerLogo = (ImageView) itemView.findViewById(R.id.allCoursePartnerLogoId);


        }

    }

    /**
     * Replaces each ASCII digit 0 to 9 with its Bengali digit, one digit at a time, and leaves
     * every other character as it is; for example "1250.5" keeps its dot and changes only the five
     * digits; a null argument throws NullPointerException.
     */
    public String convertEngToBn(String sStr) {
        String sTmp = sStr;

        sTmp = sTmp.replace("0", "০");
        sTmp = sTmp.replace("1", "১");
        sTmp = sTmp.replace("2", "২");
        sTmp = sTmp.replace("3", "৩");
        sTmp = sTmp.replace("4", "৪");
        sTmp = sTmp.replace("5", "৫");
        sTmp = sTmp.replace("6", "৬");
        sTmp = sTmp.replace("7", "৭");
        sTmp = sTmp.replace("8", "৮");
        sTmp = sTmp.replace("9", "৯");

        return sTmp;
    }

}
