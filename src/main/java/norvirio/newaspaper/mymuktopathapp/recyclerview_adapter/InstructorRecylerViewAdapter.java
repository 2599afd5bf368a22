/*
 * Shows each TempCourseInstructor as a card with a name, a designation and a profile image loaded
 * by Picasso. It reads directly from the list passed to the constructor, so that list's size sets
 * the number of rows.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempCourseInstructor;

public class InstructorRecylerViewAdapter extends RecyclerView.Adapter<InstructorRecylerViewAdapter.CourseViewHolder> {
    private Context context;
    private List<TempCourseInstructor> tempDataModelList = new ArrayList<>();

    public InstructorRecylerViewAdapter(Context context, List<TempCourseInstructor> tempDataModelList) {
        this.context = context;
        this.tempDataModelList = tempDataModelList;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to the parent itself.
        View v= LayoutInflater.from(context).inflate(R.layout.card_course_instructor,parent,false);
        return new CourseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        holder.nameTV.setText(tempDataModelList.get(position).getName());
        holder.designationTV.setText(tempDataModelList.get(position).getDesignation());
        // There is no placeholder, so the image view stays as it is until the download finishes. A
        // new request for the same ImageView cancels the previous one, so a rebound card does not
        // get the earlier instructor's photo.
        Picasso.get().load(tempDataModelList.get(position).getImage()).into(holder.profileIV);
    }




    /**
     * Looks up the three views once per inflated card, so each bind avoids repeated findViewById
     * calls.
     */
    class CourseViewHolder extends RecyclerView.ViewHolder{
        private TextView nameTV,designationTV;
        private ImageView profileIV;

        public CourseViewHolder(View itemView) {
            super(itemView);

            nameTV=itemView.findViewById(R.id.nameTV);
            designationTV=itemView.findViewById(R.id.designationTV);
            profileIV=itemView.findViewById(R.id.profileIV);
        }
    }






    @Override
    public int getItemCount() {
        return tempDataModelList.size();
    }
}
