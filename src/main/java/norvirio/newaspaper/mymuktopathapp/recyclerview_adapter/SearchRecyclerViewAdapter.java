/*
 * Lists course search results (Doc items) as cards with title, institution name, image, average
 * star rating and price, and opens a details screen when a card is tapped. The constructor reads
 * the saved language setting. Each bind works out the rating from the item's rating sum and count
 * and builds the image URL from GlobalVar.gBaseUrl. It also formats the price in Bangla or English
 * digits according to SessionManager's language flag. A tap sends an enrollment check through the
 * learner API; a successful reply replaces the frame_layout_id container with an enrolled or
 * unenrolled details fragment, using slide transitions. The context must be an AppCompatActivity
 * for that fragment switch.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;

import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.List;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalPopUp;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.SessionManager;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.fragments.EnrolledCourseDetailsFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.UnenrolledCourseDetailsFragment;
import norvirio.newaspaper.mymuktopathapp.models.search_model.Doc;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SearchRecyclerViewAdapter extends RecyclerView.Adapter<SearchRecyclerViewAdapter.MyViewHolder> {

    private Context mContext;
    private List<Doc> addressList;
    private String language;
    private int lastPosition = -1;

    /**
     * Holds the caller's list reference and reads the language preference once, at construction
     * time.
     */
    public SearchRecyclerViewAdapter(Context mContext, List<Doc> addressList) {
        this.mContext = mContext;
        this.addressList = addressList;
        LoadLocale();

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_layout, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        addressList.get(position).getId();
        // Kept final so the async enrollment callback can pass it to the unenrolled details
        // fragment.
        final String uuId = addressList.get(position).getUuid();


        String AddressName = addressList.get(position).getCourseAliasName();
        String AddressLogoText = addressList.get(position).getInstitutionNameBn();
        String AddressImageText = addressList.get(position).getFileEncodePath();
        final String PaymentStatusText = addressList.get(position).getPaymentStatus();
        // The file encode path becomes the last segment of the image URL built below.
        final String Status = AddressImageText;
        String ratingCount = addressList.get(position).getRatingCount();
        String ratingNumber = addressList.get(position).getRatingSum();
        int PaymentPointAmount = 0;

        // If reading the amount throws, the price stays 0 instead of breaking the bind.
        try {
            PaymentPointAmount = addressList.get(position).getPaymentPointAmount();
        } catch (Exception e) {
            e.printStackTrace();

        }


        // For example, a path abc.jpg yields gBaseUrl followed by
        // cache-images/233x115x1/uploads/images/abc.jpg.
        final String Image_uri = GlobalVar.gBaseUrl + "cache-images/233x115x1/uploads/images/" + Status;
        holder.nameTv.setText(AddressName);
        holder.partnerNameTv.setText(AddressLogoText);


        // average rating, rounded to two decimals
        float ratingValue = 0;

        try {
            // The average is the rating sum divided by the rating count, e.g. "9" / "2" gives 4.5.
            // If either string is null or not a number, the rating stays 0.
            ratingValue = Float.parseFloat(ratingNumber) / Float.parseFloat(ratingCount);
        } catch (Exception e) {
            e.printStackTrace();

        }

        try {
            // Rounds to two decimals: 4.6666 becomes 466.66, rounds to 467, then 4.67.
            ratingValue = (float) Math.round(ratingValue * 100) / 100;
        } catch (Exception e) {
            e.printStackTrace();

        }


        holder.ratingBar.setRating(ratingValue);


        // A payment status of "0", compared ignoring case, shows the fixed
        // all_course_page_each_course_price string instead of an amount.
        if (PaymentStatusText.equalsIgnoreCase("0")) {
            holder.paymentStatusTv.setText(mContext.getResources().getString(R.string.all_course_page_each_course_price));
        } else {

            // When getLanguage() returns true, the amount is shown in Bangla digits with the taka
            // sign, e.g. 500 becomes "৳ ৫০০"; otherwise it shows "BDT 500".
            if (new SessionManager(mContext).getLanguage()) {
                String paymentAmount = convertEngToBn(PaymentPointAmount + "");
                holder.paymentStatusTv.setText("৳ " + paymentAmount);
            } else {
                holder.paymentStatusTv.setText("BDT " + PaymentPointAmount);
            }
        }

        try {
            // The placeholder shows while the image loads, and the catch keeps a failure to start
            // the load from stopping the bind.
            Picasso.get()
                    .load(Image_uri)
                    .placeholder(R.drawable.course_placeholder_1)
                    .into(holder.iconIv);
        }
        catch (Exception e){
            e.printStackTrace();
        }



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Retrofit retrofit = RetrofitClass.getRetrofitInstance();
                LearnerApiResponse response = retrofit.create(LearnerApiResponse.class);
                Call<JsonObject> call;
                // A one-element array lets the anonymous callback store the chosen fragment, since
                // captured locals must be effectively final.
                Fragment[] fragment = new Fragment[1];

                call = response.checkEnrollment(GlobalVar.gReplacingToken, addressList.get(position).getUuid());
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        if (response.isSuccessful()) {

                            JsonObject jsonObject = response.body();

                            // A non-empty EnrollmentId means the user is enrolled, and the reply's
                            // uuid field becomes the enrollment id passed with the course uuid.
                            if (!jsonObject.get("EnrollmentId").getAsString().equals("")) {
                                String enrollmentId = jsonObject.get("uuid").getAsString();

                                EnrolledCourseDetailsFragment enrolledCourseDetailsFragment =
                                        EnrolledCourseDetailsFragment.newInstance(enrollmentId, addressList.get(position).getUuid());
                                fragment[0] = enrolledCourseDetailsFragment;
                            } else {
                                UnenrolledCourseDetailsFragment unenrolledCourseDetailsFragment =
                                        UnenrolledCourseDetailsFragment.newInstance(uuId);
                                fragment[0] = unenrolledCourseDetailsFragment;
                            }

                            FragmentManager fm = ((AppCompatActivity) mContext).getSupportFragmentManager();
                            FragmentTransaction ft = fm.beginTransaction();

                            ft.addToBackStack(null);
                            ft.replace(R.id.frame_layout_id, fragment[0]);

                            // Transitions are set before the transaction commits, so the new
                            // fragment slides in from the right and out to the left.
                            fragment[0].setEnterTransition(new Slide(Gravity.RIGHT));
                            fragment[0].setExitTransition(new Slide(Gravity.LEFT));

                            // commitAllowingStateLoss lets the callback commit even after the
                            // activity has saved its state, where commit() would throw
                            // IllegalStateException.
                            ft.commitAllowingStateLoss();
                        } else {
                            GlobalPopUp.CommonMsgPopUp(mContext, mContext.getString(R.string.currently_not_available));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Network errors and conversion failures show the same "currently not
                        // available" popup as an unsuccessful reply.
                        GlobalPopUp.CommonMsgPopUp(mContext, mContext.getString(R.string.currently_not_available));
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }


    /**
     * Replace English number to Bangla number
     *
     * @param str
     * @return
     */
    public String convertEngToBn(String str) {

        // Replaces each ASCII digit everywhere in the string with its Bangla digit, one digit at a
        // time, leaving other characters as they are; "1250" becomes "১২৫০".
        return str.replace("0", "০")
                .replace("1", "১")
                .replace("2", "২")
                .replace("3", "৩")
                .replace("4", "৪")
                .replace("5", "৫")
                .replace("6", "৬")
                .replace("7", "৭")
                .replace("8", "৮")
                .replace("9", "৯");
    }


    // Load the saved language setting
    public void LoadLocale() {
        // Reads "My_Lang" from the private "Settings" preferences and falls back to an empty
        // string when the key isn't set.
        SharedPreferences prefs = mContext.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        language = prefs.getString("My_Lang", "");
    }


    /**
     * Holds the card's views, which are looked up once when the card is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView nameTv, partnerNameTv, paymentStatusTv;
        RatingBar ratingBar;

        ImageView iconIv, allCoursePartnerLogoIv, addToWishListIv;


        public MyViewHolder(View itemView) {
            super(itemView);


            nameTv = itemView.findViewById(R.id.textViewName_tvId);
            partnerNameTv = itemView.findViewById(R.id.partnerName_tvId);
            paymentStatusTv = itemView.findViewById(R.id.paymentStatus_tvId);
            ratingBar = itemView.findViewById(R.id.ratingBar_rbId);

            iconIv = itemView.findViewById(R.id.image_ivId);
            allCoursePartnerLogoIv = itemView.findViewById(R.id.allCoursePartnerLogo_ivId);
            addToWishListIv = itemView.findViewById(R.id.addToWishList_ivId);
        }
    }

}
