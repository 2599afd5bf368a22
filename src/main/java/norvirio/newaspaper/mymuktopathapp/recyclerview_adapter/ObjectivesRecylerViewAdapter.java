/*
 * Shows each TempObjectivesModel's objective text as one card, reading directly from the list
 * handed to the constructor, so that list's size sets the number of rows.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempObjectivesModel;

public class ObjectivesRecylerViewAdapter extends RecyclerView.Adapter<ObjectivesRecylerViewAdapter.CourseViewHolder> {

    private Context context;
    private List<TempObjectivesModel> tempDataModelList = new ArrayList<>();

    public ObjectivesRecylerViewAdapter(Context context, List<TempObjectivesModel> tempDataModelList) {
        this.context = context;
        this.tempDataModelList = tempDataModelList;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated card itself.
        View v= LayoutInflater.from(context).inflate(R.layout.card_objectives,parent,false);
        return new CourseViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        // The objective text is set unchanged; a null value shows as empty text.
        holder.objectiveTV.setText(tempDataModelList.get(position).getObjectives());
    }


    /**
     * Looks up the single text view once per inflated card, so rebinding only changes its text.
     */
    class CourseViewHolder extends RecyclerView.ViewHolder{
        private TextView objectiveTV;

        public CourseViewHolder(View itemView) {
            super(itemView);

            objectiveTV=itemView.findViewById(R.id.objectiveTV);
        }
    }

    @Override
    public int getItemCount() {
        // Reflects the current size of the caller's list.
        return tempDataModelList.size();
    }
}
