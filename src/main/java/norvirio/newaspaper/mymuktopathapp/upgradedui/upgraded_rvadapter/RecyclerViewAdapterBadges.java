/*
 * Shows a list of earned badges as image cards, one per DataModelBadges entry. Binding loads each
 * badge's image URL with Picasso, plays a slide-in animation and attaches a tap handler. A tap
 * builds a message from the entry's badge_for text. It shows that message briefly as a toast and
 * then opens a dialog with the same message and the badge image.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.upgraded_rvadapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.upgradedui.DataModelOptimized.DataModelBadges;

public class RecyclerViewAdapterBadges extends RecyclerView.Adapter<RecyclerViewAdapterBadges.MyViewHolder> {

    private ArrayList<DataModelBadges> dataSet;
    private Context mContext;
    /**
     * Position of the most recently bound row. It starts below any valid index and is updated on
     * every bind.
     */
    private int lastPosition = -1;


    public RecyclerViewAdapterBadges(ArrayList<DataModelBadges> data, Context context) {
        this.dataSet = data;
        this.mContext = context;


    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail_id;


        public MyViewHolder(View itemView) {
            super(itemView);
            this.thumbnail_id = (ImageView) itemView.findViewById(R.id.thumbnail_id);


        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Fallback view, so a holder can still be created if inflation throws. A bare View holds
        // none of the card's ids, so thumbnail_id would be null in that holder.
        View view = new View(mContext);
        try {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_view_badges, parent, false);
        } catch (Exception e) {
            Log.d("", e.getMessage());
        }


        RecyclerViewAdapterBadges.MyViewHolder myViewHolder = new RecyclerViewAdapterBadges.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapterBadges.MyViewHolder holder, int position) {

        ImageView thumbnail_id = holder.thumbnail_id;


        // These locals are captured by the listener created for this bind. Rebinding the holder
        // replaces that listener with one holding the new row's values.
        final String thumbnail = dataSet.get(position).getBadgeUrl();
        final String badge_for = dataSet.get(position).getBadge_for();
        try {
            Animation animation = AnimationUtils.loadAnimation(mContext,
                    (position > lastPosition) ? R.anim.righter_to_center_slow : R.anim.righter_to_center_slow);
            (holder.itemView).startAnimation(animation);
            lastPosition = position;
        } catch (Exception e) {
            Log.d("", e.getMessage());
        }


        try {
            // A null or empty URL is passed as null, which Picasso treats as no image, so only the
            // placeholder is shown.
            Picasso.get().load(thumbnail == null || thumbnail.isEmpty() ? null : thumbnail)
                    .placeholder(R.drawable.loadingimage)
                    .into(thumbnail_id);
        } catch (Exception e) {

        }



        thumbnail_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // badge_for comes first, followed by a fixed Bengali sentence. The same text feeds
                // both the toast and the dialog.
                final String msg = badge_for + " এর জন্য আপনি এই ব্যাচ টি অর্জন করেছেন";
                Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                GamificationbadgeMsgPopUp(mContext,msg, thumbnail);
            }

        });
    }




    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Opens a modal dialog with the given message and badge image. The card button only dismisses
     * it, and a touch outside also cancels it.
     */
    private void GamificationbadgeMsgPopUp(final Context context, String msg, String badgeurl) {
        final Dialog dialog = new Dialog(context, R.style.DialogCustomTheme);
        // The no-title feature must be requested before setContentView, because the platform
        // throws if a window feature is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.gamification_badge_pop_msg);

        CardView loginBtn = (CardView) dialog.findViewById(R.id.LoginBtnId);
        ImageView badgeLogo = (ImageView) dialog.findViewById(R.id.badge_logo);

        TextView mMsgBtn = (TextView) dialog.findViewById(R.id.msgId);

        try {
            Picasso.get().load(badgeurl == null || badgeurl.isEmpty() ? null : badgeurl)
                    .placeholder(R.drawable.loadingimage)
                    .into(badgeLogo);
        } catch (Exception e) {

        }

        mMsgBtn.setText(msg);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }

        });


        dialog.show();
    }
}
