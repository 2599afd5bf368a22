/*
 * Turns a list of TempDataModel course entries into featured-course cards: text fields get a "---"
 * placeholder when a value is missing, the price is shown in Bengali digits, and Picasso loads the
 * banner. Tapping a card with a non-empty uuid sends a Retrofit request, with the token in
 * GlobalVar.gReplacingToken, to check the learner's enrollment. The reply decides which details
 * fragment replaces the frame_layout_id container of the hosting BottomNavigationActivity. The
 * adapter reads straight from the caller's list, so edits to that list appear once the adapter is
 * notified.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalPopUp;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.activity.BottomNavigationActivity;
import norvirio.newaspaper.mymuktopathapp.fragments.EnrolledCourseDetailsFragment;
import norvirio.newaspaper.mymuktopathapp.fragments.UnenrolledCourseDetailsFragment;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempDataModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeaturedCourseRecylerViewAdapter extends RecyclerView.Adapter<FeaturedCourseRecylerViewAdapter.CourseViewHolder>{

    /**
     * Used to inflate cards, show toasts and pop-ups, and look up strings, and cast to
     * BottomNavigationActivity to run fragment transactions.
     */
    private Context context;
    /**
     * The empty list is only a default; the constructor replaces it with the caller's list
     * reference.
     */
    private List<TempDataModel> tempDataModelList = new ArrayList<>();
    private  int lastPosition=-1;

    /**
     * context must be a BottomNavigationActivity, because a card tap ends in a cast to that type.
     */
    public FeaturedCourseRecylerViewAdapter(Context context, List<TempDataModel> tempDataModelList) {
        this.context = context;
        this.tempDataModelList = tempDataModelList;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent supplies layout params from the XML, while attachToRoot stays false because
        // RecyclerView attaches the view itself.
        View v= LayoutInflater.from(context).inflate(R.layout.card_featured_course,parent,false);
        return new CourseViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, final int position) {
        // Time, level, price and date go through nullHandler, so null, empty or literal "null"
        // values show "---"; title, institute and rating are set as given.
        holder.timeTV.setText(nullHandler(tempDataModelList.get(position).getTime()));
        holder.titleTV.setText(tempDataModelList.get(position).getTitle());
        holder.instituteTV.setText(tempDataModelList.get(position).getInstitute());
        holder.ratingTV.setText(tempDataModelList.get(position).getRating());
        holder.levelTV.setText(nullHandler(tempDataModelList.get(position).getLevel()));
        // nullHandler runs before digit conversion, so a missing price shows the taka sign
        // followed by "---", and "1500" shows as the same number in Bengali digits.
        holder.priceTV.setText("৳ "+convertToBanglaDigit(nullHandler(tempDataModelList.get(position).getPrice())));
        holder.dateTV.setText(nullHandler(tempDataModelList.get(position).getDatetime()));


        // position is captured when the holder is bound, so the listener opens the entry that sat
        // at that index at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only an exact empty string counts as unavailable; a null uuid is not equal to ""
                // and goes on to checkEnrollment.
                if(Objects.equals(tempDataModelList.get(position).getUuid(), "")){
                    Toast.makeText(context,"This course is currently unavailable.",Toast.LENGTH_SHORT).show();
                }else{
                    checkEnrollment(tempDataModelList.get(position));
                }

            }
        });

        // Picasso throws on an empty image path. Catching the exception here keeps the card's text
        // bound and puts the placeholder in place.
        try{
            // Picasso cancels any earlier request for the same ImageView, so a recycled card does
            // not receive another course's banner.
            Picasso.get().load(tempDataModelList.get(position).getImage()).placeholder(R.drawable.muktopath_logo).into(holder.bannerIV);
        }catch (Exception e){
            e.printStackTrace();
            Picasso.get().cancelRequest(holder.bannerIV);
            holder.bannerIV.setImageResource(R.drawable.muktopath_logo);
        }
    }


    class CourseViewHolder extends RecyclerView.ViewHolder{

        private ImageView bannerIV;
        private TextView ratingTV,titleTV,instituteTV,timeTV,levelTV,dateTV,priceTV;

        public CourseViewHolder(View itemView) {
            super(itemView);

            ratingTV=itemView.findViewById(R.id.ratingTV);
            titleTV=itemView.findViewById(R.id.titleTV);
            instituteTV=itemView.findViewById(R.id.instituteTV);
            timeTV=itemView.findViewById(R.id.timeTV);
            levelTV=itemView.findViewById(R.id.levelTV);
            dateTV=itemView.findViewById(R.id.dateTV);
            priceTV=itemView.findViewById(R.id.priceTV);
            bannerIV=itemView.findViewById(R.id.bannerIV);
        }
    }


    // Opens the enrolled or unenrolled details screen depending on the learner's enrollment.
    private void checkEnrollment(TempDataModel tdm) {

        // The request carries the global token and the course uuid; enqueue runs it
        // asynchronously, and Retrofit on Android delivers the callbacks on the main thread, where
        // fragment transactions are allowed.
        Call<JsonObject> call= RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class).checkEnrollment(GlobalVar.gReplacingToken,tdm.getUuid());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // On a 2xx reply, a non-empty EnrollmentId means enrolled: the enrolled screen
                // gets the reply's uuid and the course uuid, and otherwise the unenrolled screen
                // gets only the course uuid.
                if (response.isSuccessful()){
                    JsonObject responseBody = response.body();
                    if (!responseBody.get("EnrollmentId").getAsString().equals("")){
                        String checker = responseBody.get("uuid").getAsString();

                        loadFragment(EnrolledCourseDetailsFragment.newInstance(checker,tdm.getUuid()));
                    }else {
                        loadFragment(UnenrolledCourseDetailsFragment.newInstance(tdm.getUuid()));
                    }
                }else {
                    // Non-2xx replies and network failures show the same currently_not_available
                    // message.
                    GlobalPopUp.CommonMsgPopUp(context, context.getString(R.string.currently_not_available));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                GlobalPopUp.CommonMsgPopUp(context, context.getString(R.string.currently_not_available));
            }
        });
    }


    // Replaces missing values with a placeholder.
    private String nullHandler(String check){
        // Three cases map to "---": the literal text "null", the empty string, and a real null.
        // Any other value, including whitespace, is returned unchanged.
        if (Objects.equals(check, "null")){
            return  "---";
        } else if (Objects.equals(check, "")) {
            return  "---";
        } else if (Objects.equals(check, null)) {
            return  "---";
        }
        return check;
    }

    /**
     * replace swaps whatever fragment is in frame_layout_id, and addToBackStack lets Back return
     * to the list. commitAllowingStateLoss lets the commit go through even after the activity has
     * saved its state, for example when a network reply arrives in the background, but then this
     * transaction may not be restored.
     */
    private void loadFragment(Fragment nextFragment){

        ((BottomNavigationActivity) context).getSupportFragmentManager().beginTransaction().addToBackStack(null)
                .replace(R.id.frame_layout_id, nextFragment).commitAllowingStateLoss();
    }

    // Replaces ASCII digits with Bengali digits.
    private String convertToBanglaDigit(String inputDate){

        // Each replace swaps one ASCII digit everywhere it appears, so other characters such as
        // "." or "," stay as they are. The input must not be null, which nullHandler guarantees
        // for the price.
        inputDate=inputDate.replace("0","০").replace("1","১").replace("2","২")
                .replace("3","৩").replace("4","৪").replace("5","৫")
                .replace("6","৬").replace("7","৭").replace("8","৮").replace("9","৯");

        return inputDate;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so the row count follows whatever the caller's
        // list holds.
        return tempDataModelList.size();
    }
}
