/*
 * Lists course modules as cards with a name and an icon. Each TempModuleModel supplies its icon as
 * a drawable resource id rather than a URL, so no image-loading library is involved.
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

import java.util.ArrayList;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempModuleModel;

public class ModuleRecylerViewAdapter extends RecyclerView.Adapter<ModuleRecylerViewAdapter.CourseViewHolder>{
    private Context context;
    private List<TempModuleModel> tempDataModelList = new ArrayList<>();

    public ModuleRecylerViewAdapter(Context context, List<TempModuleModel> tempDataModelList) {
        this.context = context;
        this.tempDataModelList = tempDataModelList;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself.
        View v= LayoutInflater.from(context).inflate(R.layout.card_module,parent,false);
        return new CourseViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        holder.moduleNameTV.setText(tempDataModelList.get(position).getModuleName());
        // getModuleIcon must return a valid drawable resource id; Resources.getDrawable throws
        // Resources.NotFoundException for an unknown id. The drawable is loaded synchronously on
        // each bind.
        holder.moduleIconIV.setImageDrawable(context.getResources().getDrawable(tempDataModelList.get(position).getModuleIcon()));
    }


    /**
     * Holds the name and icon views found once per inflated card.
     */
    class CourseViewHolder extends RecyclerView.ViewHolder{
        private TextView moduleNameTV;
        private ImageView moduleIconIV;

        public CourseViewHolder(View itemView) {
            super(itemView);

            moduleNameTV=itemView.findViewById(R.id.moduleNameTV);
            moduleIconIV=itemView.findViewById(R.id.moduleIconIV);
        }
    }


    @Override
    public int getItemCount() {
        // The row count is the current size of the caller's list.
        return tempDataModelList.size();
    }
}
