/*
 * Binds a list of CustomTabItem2 entries to tab cells inflated from card_tab_item, writing each
 * title into one TextView and styling it by the item's state. The adapter reads the list it was
 * given on every bind and does not change it, so callers update items and then notify the adapter
 * to restyle the cells.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.custom_tab;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.custom_indicator.CustomTabItem2;

public class CustomTabAdapter2 extends RecyclerView.Adapter<CustomTabAdapter2.TabViewHolder> {
    private Context context;
    private List<CustomTabItem2> tabItems = new ArrayList<>();

    /**
     * These are color resource ids, not color values; each is resolved through the context's
     * resources at bind time.
     */
    private int normalTextColor = R.color.grey_selected;
    private int visitedTextColor = R.color.white;
    private int currentTextColor = R.color.green_selected;

    /**
     * Drawable resource ids used as the cell background, paired one to one with the three text
     * colors above.
     */
    private int normalBackground = R.drawable.circle_for_ash;
    private int visitedBackground = R.drawable.circle_for_light_red;
    private int currentBackground = R.drawable.circle_for_light_green;


    private Handler handler = new Handler();


    public CustomTabAdapter2(Context context, List<CustomTabItem2> tabItems) {
        this.context = context;
        this.tabItems = tabItems;
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_tab_item, parent, false);
        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        holder.titleTV.setText(tabItems.get(position).getTitle());

        // Visited takes priority over current. An item with both flags set gets the visited color
        // and background, and only an item with neither flag gets the normal style.
        if (tabItems.get(position).isVisited()) {
            holder.titleTV.setTextColor(context.getResources().getColor(visitedTextColor));
            holder.titleTV.setBackgroundResource(visitedBackground);
        } else if (tabItems.get(position).isCurrent()) {
            holder.titleTV.setTextColor(context.getResources().getColor(currentTextColor));
            holder.titleTV.setBackgroundResource(currentBackground);
        } else {
            holder.titleTV.setTextColor(context.getResources().getColor(normalTextColor));
            holder.titleTV.setBackgroundResource(normalBackground);
        }

    }

    @Override
    public int getItemCount() {
        return tabItems.size();
    }

    class TabViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTV;

        public TabViewHolder(@NonNull View view) {
            super(view);
            titleTV = view.findViewById(R.id.numberTV);
        }
    }


}
