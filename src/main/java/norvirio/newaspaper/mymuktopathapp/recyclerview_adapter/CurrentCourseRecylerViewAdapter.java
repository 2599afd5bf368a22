/*
 * Shows current courses as cards with category, title, institute, time, date and time-till texts,
 * plus a banner image loaded with Picasso. Tapping a card replaces the BottomNavigationActivity's
 * frame layout with an EnrolledCourseDetailsFragment built from the item's uuid and public uuid,
 * and adds that change to the back stack.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.activity.BottomNavigationActivity;
import norvirio.newaspaper.mymuktopathapp.fragments.EnrolledCourseDetailsFragment;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempDataModel;

public class CurrentCourseRecylerViewAdapter extends RecyclerView.Adapter<CurrentCourseRecylerViewAdapter.CourseViewHolder> {
    private List<TempDataModel> tempDataModelList = new ArrayList<>();
    private Context context;
    private int lastPosition = -1;

    public CurrentCourseRecylerViewAdapter(Context context, List<TempDataModel> tempDataModelList) {
        this.context = context;
        this.tempDataModelList = tempDataModelList;
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the adapter's own context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.card_current_course, parent, false);

        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {

        holder.categoryTV.setText(tempDataModelList.get(position).getCategory());
        holder.titleTV.setText(tempDataModelList.get(position).getTitle());
        holder.instituteTV.setText(tempDataModelList.get(position).getInstitute());
        holder.timeTV.setText(tempDataModelList.get(position).getTime());
        holder.datetimeTV.setText(tempDataModelList.get(position).getDatetime());
        holder.timeTillTV.setText(tempDataModelList.get(position).getTimetill());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; the next bind of this holder sets a new
                // listener.
                loadFragment(EnrolledCourseDetailsFragment.newInstance(tempDataModelList.get(position).getUuid(), tempDataModelList.get(position).getPublicUuid()));
            }
        });
        try {
            // The app logo is shown until the banner loads, and a failure is only logged.
            Picasso.get().load(tempDataModelList.get(position).getImage()).placeholder(R.drawable.muktopath_logo).into(holder.bannerIV);
        }catch (Exception e){
            e.printStackTrace();
        }

    }



    /**
     * context must be a BottomNavigationActivity, or the cast throws ClassCastException; the back
     * stack entry has no name.
     */
    private void loadFragment(Fragment fragment) {

        ((BottomNavigationActivity)context).getSupportFragmentManager()
                .beginTransaction().addToBackStack(null)
                .replace(R.id.frame_layout_id,fragment)
                .commit();

    }



    @Override
    public int getItemCount() {
        return tempDataModelList.size();
    }


    /**
     * Holds the six text views and the banner image of one course card.
     */
    class CourseViewHolder extends RecyclerView.ViewHolder {
        private TextView categoryTV, titleTV, instituteTV,timeTV,datetimeTV,timeTillTV;
        private ImageView bannerIV;


        public CourseViewHolder(View itemView) {
            super(itemView);
            categoryTV = itemView.findViewById(R.id.categoryTV);
            titleTV = itemView.findViewById(R.id.titleTV);
            instituteTV = itemView.findViewById(R.id.instituteTV);
            timeTV = itemView.findViewById(R.id.timeTV);
            datetimeTV = itemView.findViewById(R.id.datetimeTV);
            timeTillTV = itemView.findViewById(R.id.timeTillTV);
            bannerIV = itemView.findViewById(R.id.bannerIV);
        }

    }

}
