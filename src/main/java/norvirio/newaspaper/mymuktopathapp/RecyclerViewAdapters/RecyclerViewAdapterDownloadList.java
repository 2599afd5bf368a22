/*
 * Shows one card per course that has downloaded lessons. Each row takes the course name from the
 * list at index 1 and the banner path from the list at index 2, while the row count comes from the
 * list at index 0. Banners are fetched by Picasso from GlobalVar.gBaseUrl followed by the stored
 * path.
 */
package norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;

/**
 * The courses that have downloaded lessons. The data is three parallel lists: course ids, course
 * names and course banners.
 */
public class RecyclerViewAdapterDownloadList extends RecyclerView.Adapter<RecyclerViewAdapterDownloadList.MyViewHolder> {

    /**
     * The outer list is indexed by field and the inner lists by row; the lists at index 1 and 2
     * must be at least as long as the one at index 0, or binding throws.
     */
    private final ArrayList<ArrayList<String>> dataSet;
    private final Context mContext;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName;
        ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.textViewName = (TextView) itemView.findViewById(R.id.textViewName);
            this.imageView = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }

    public RecyclerViewAdapterDownloadList(ArrayList<ArrayList<String>> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cards_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        holder.textViewName.setText(dataSet.get(1).get(listPosition));
        String banner = dataSet.get(2).get(listPosition);
        // A null or empty banner path makes no image request, and the ImageView is not touched.
        if (!GlobalVar.isNullOrEmpty(banner)) {
            Picasso.get().load(GlobalVar.gBaseUrl + banner).into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        // An empty outer list gives no rows; otherwise the count is the size of the id list at
        // index 0.
        return dataSet.isEmpty() ? 0 : dataSet.get(0).size();
    }
}
