/*
 * Binds the learner's classes as cards showing category, title, institute, time, date, time-till
 * and a Picasso banner. A tap opens EnrolledCourseDetailsFragment directly with the entry's uuid
 * and public uuid, replacing the frame_layout_id container of the BottomNavigationActivity that
 * must serve as the adapter's context. checkEnrollment provides the server-checked path that
 * chooses between the enrolled and unenrolled screens from the reply.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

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

public class MyClassRecylerViewAdapter extends RecyclerView.Adapter<MyClassRecylerViewAdapter.CourseViewHolder>{

    /**
     * Must be a BottomNavigationActivity, because loadFragment casts it to that type.
     */
    private Context context;
    /**
     * The constructor overwrites this default with the caller's list, which the adapter reads
     * directly.
     */
    private List<TempDataModel> tempDataModelList = new ArrayList<>();
    private int lastPosition=-1;

    public MyClassRecylerViewAdapter(Context context, List<TempDataModel> tempDataModelList) {
        this.context = context;
        this.tempDataModelList = tempDataModelList;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.card_mycource,parent,false);
        return new CourseViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, final int position) {
        // These values are set unchanged, with no placeholder; TextView shows a null value as
        // empty text.
        holder.categoryTV.setText(tempDataModelList.get(position).getCategory());
        holder.titleTV.setText(tempDataModelList.get(position).getTitle());
        holder.instituteTV.setText(tempDataModelList.get(position).getInstitute());
        holder.timeTV.setText(tempDataModelList.get(position).getTime());
        holder.datetimeTV.setText(tempDataModelList.get(position).getDatetime());
        holder.timeTillTV.setText(tempDataModelList.get(position).getTimetill());
        // The logo placeholder shows until the banner arrives, and Picasso drops any earlier
        // request for this ImageView when the card is rebound.
        Picasso.get().load(tempDataModelList.get(position).getImage()).placeholder(R.drawable.muktopath_logo).into(holder.bannerIV);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No enrollment request is made: entries here are opened as enrolled. The uuid
                // comes first and the public uuid second, the same argument order checkEnrollment
                // uses for the reply uuid and the course uuid.
                loadFragment(EnrolledCourseDetailsFragment.newInstance(tempDataModelList.get(position).getUuid(),tempDataModelList.get(position).getPublicUuid()));
            }
        });
    }

    class CourseViewHolder extends RecyclerView.ViewHolder{

        private ImageView bannerIV;
        private TextView categoryTV,titleTV,instituteTV,timeTV,datetimeTV,timeTillTV;

        public CourseViewHolder(View itemView) {
            super(itemView);

            categoryTV=itemView.findViewById(R.id.categoryTV);
            titleTV=itemView.findViewById(R.id.titleTV);
            instituteTV=itemView.findViewById(R.id.instituteTV);
            timeTV=itemView.findViewById(R.id.timeTV);
            datetimeTV=itemView.findViewById(R.id.datetimeTV);
            timeTillTV=itemView.findViewById(R.id.timeTillTV);

            bannerIV=itemView.findViewById(R.id.bannerIV);
        }
    }

    // Opens the enrolled or unenrolled details screen depending on the learner's enrollment.
    private void checkEnrollment(TempDataModel tdm) {

        // Sends the global token and the course uuid asynchronously; the callbacks arrive on the
        // main thread.
        Call<JsonObject> call= RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class).checkEnrollment(GlobalVar.gReplacingToken,tdm.getUuid());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // A 2xx reply with a non-empty EnrollmentId opens the enrolled screen using the
                // reply's uuid; an empty EnrollmentId opens the unenrolled screen with the course
                // uuid.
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


    /**
     * commit, unlike commitAllowingStateLoss, throws IllegalStateException if the activity has
     * already saved its state. addToBackStack lets Back return to this list.
     */
    private void loadFragment(Fragment nextFragment){

        ((BottomNavigationActivity) context).getSupportFragmentManager().beginTransaction().addToBackStack(null)
                .replace(R.id.frame_layout_id, nextFragment).commit();
    }


    @Override
    public int getItemCount() {
        // The count follows the caller's list as it is now.
        return tempDataModelList.size();
    }
}
