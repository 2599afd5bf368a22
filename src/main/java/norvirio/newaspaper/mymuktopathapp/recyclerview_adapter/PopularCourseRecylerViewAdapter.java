/*
 * Binds a list of TempDataModel items into course cards and, on tap, asks the learner API whether
 * the user is enrolled before opening a course details screen. onCreateViewHolder inflates the
 * card layout, and onBindViewHolder copies the item's text fields and loads its banner with
 * Picasso. It then attaches a click listener that either shows a toast or calls checkEnrollment.
 * checkEnrollment sends the request asynchronously with the shared token in
 * GlobalVar.gReplacingToken and passes an enrolled or unenrolled details fragment to loadFragment.
 * loadFragment casts the context to BottomNavigationActivity, so the adapter must be built with
 * that activity as its context.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import retrofit2.Retrofit;

public class PopularCourseRecylerViewAdapter extends RecyclerView.Adapter<PopularCourseRecylerViewAdapter.CourseViewHolder>{

    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the adapter
     * shows whatever that list holds when RecyclerView next asks for items.
     */
    private List<TempDataModel> tempDataModelList = new ArrayList<>();
    private int lastPosition = -1;

    /**
     * The context is used to inflate layouts, show toasts and popups, and reach the fragment
     * manager through a cast.
     */
    public PopularCourseRecylerViewAdapter(Context context, List<TempDataModel> tempDataModels) {
        this.context = context;
        this.tempDataModelList = tempDataModels;
    }

    @NonNull
    @Override
    public PopularCourseRecylerViewAdapter.CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.card_popular_course, parent, false);

        return new CourseViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PopularCourseRecylerViewAdapter.CourseViewHolder holder, int position) {

        // Every field is read from the item at the bound position, so a recycled holder is fully
        // overwritten for its new item.
        holder.timeTV.setText(tempDataModelList.get(position).getTime());
        holder.titleTV.setText(tempDataModelList.get(position).getTitle());
        holder.instituteTV.setText(tempDataModelList.get(position).getInstitute());
        holder.ratingTV.setText(tempDataModelList.get(position).getRating());
        holder.levelTV.setText(tempDataModelList.get(position).getLevel());
        holder.courseTypeTV.setText(tempDataModelList.get(position).getCourseType());

        // The muktopath logo shows until the banner finishes loading, so a reused holder never
        // keeps showing the previous course's image.
        Picasso.get().load(tempDataModelList.get(position).getImage())
                .placeholder(R.drawable.muktopath_logo).into(holder.bannerIV);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty uuid makes the tap show a toast and skip the network call; a null uuid
                // is not equal to "" and goes on to checkEnrollment.
                if (Objects.equals(tempDataModelList.get(position).getUuid(), "")) {
                    Toast.makeText(context, "This course is currently unavailable.", Toast.LENGTH_SHORT).show();
                } else {
                    checkEnrollment(tempDataModelList.get(position));
                }
            }
        });
    }

    /**
     * Asks the server for this course's enrollment status and opens the matching details fragment
     * from the async callback.
     */
    private void checkEnrollment(TempDataModel data) {
        // API call to check the enroll status
        Retrofit retrofit = RetrofitClass.getRetrofitInstance();
        LearnerApiResponse response = retrofit.create(LearnerApiResponse.class);
        Call<JsonObject> call;

        call = response.checkEnrollment(GlobalVar.gReplacingToken, data.getUuid());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // Any non-2xx reply shows the shared "currently not available" popup instead of
                // navigating.
                if (response.isSuccessful()) {

                    JsonObject jsonObject = response.body();

                    // A non-empty EnrollmentId means the user is enrolled, and the reply's uuid
                    // field becomes the enrollment id. For example, EnrollmentId "" leads to the
                    // unenrolled screen, which receives only the course uuid.
                    if (!jsonObject.get("EnrollmentId").getAsString().equals("")) {
                        String enrollmentId = jsonObject.get("uuid").getAsString();

                        EnrolledCourseDetailsFragment enrolledCourseDetailsFragment =
                                EnrolledCourseDetailsFragment.newInstance(enrollmentId, data.getUuid());
                        loadFragment(enrolledCourseDetailsFragment);
                    } else {
                        UnenrolledCourseDetailsFragment unenrolledCourseDetailsFragment =
                                UnenrolledCourseDetailsFragment.newInstance(data.getUuid());
                        loadFragment(unenrolledCourseDetailsFragment);
                    }
                } else {
                    GlobalPopUp.CommonMsgPopUp(context, context.getString(R.string.currently_not_available));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network errors and response conversion failures end here and show the same popup
                // as an unsuccessful reply.
                GlobalPopUp.CommonMsgPopUp(context, context.getString(R.string.currently_not_available));
            }
        });
    }

    private void loadFragment(Fragment fragment) {
        FragmentManager fm = ((BottomNavigationActivity) context).getSupportFragmentManager();
        // addToBackStack keeps the list in history so Back returns to it, and replace swaps
        // whatever is in frame_layout_id for the new fragment.
        fm.beginTransaction().addToBackStack(null).replace(R.id.frame_layout_id, fragment
        ).commit();
    }

    @Override
    public int getItemCount() {
        // The size of the caller's list at the moment RecyclerView asks.
        return tempDataModelList.size();
    }

    /**
     * Looks up each card's views once when the card is inflated, so binding only sets values.
     */
    class CourseViewHolder extends RecyclerView.ViewHolder {
        private TextView ratingTV, titleTV, instituteTV, timeTV, levelTV, courseTypeTV;
        private ImageView bannerIV;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);

            ratingTV = itemView.findViewById(R.id.ratingTV);
            titleTV = itemView.findViewById(R.id.titleTV);
            instituteTV = itemView.findViewById(R.id.instituteTV);
            timeTV = itemView.findViewById(R.id.timeTV);
            levelTV = itemView.findViewById(R.id.levelTV);
            courseTypeTV = itemView.findViewById(R.id.courseTypeTV);

            bannerIV = itemView.findViewById(R.id.bannerIV);
        }
    }
}
