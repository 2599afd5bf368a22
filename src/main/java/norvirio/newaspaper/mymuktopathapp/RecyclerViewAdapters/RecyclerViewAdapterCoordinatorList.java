/*
 * Shows a list of DetailDataModel entries as cards, each with a circular photo and a name, and
 * opens UserTimelineActivity for the tapped entry. onCreateViewHolder inflates
 * card_view_characters, and MyViewHolder looks up the three views once. onBindViewHolder picks a
 * photo file name by trying the facilitator, then the moderator, then the coordinator photo, and
 * builds the image URL from GlobalVar.gBaseUrlForImage. mCharPP and mCharName are single fields
 * shared by every binding and every click handler, so each bind or click overwrites them for that
 * position.
 */
package norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModel;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.activity.inside_activities.footer_activities.all_course.UserTimelineActivity;

public class RecyclerViewAdapterCoordinatorList extends RecyclerView.Adapter<RecyclerViewAdapterCoordinatorList.MyViewHolder>
{
    private  ArrayList<DetailDataModel> dataSet;
    private Context mContext;
    /**
     * Holds the view most recently built by onCreateViewHolder; each call replaces it.
     */
    private View view;

    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        CircularImageView profilePhotoImv;
        TextView profileNameTv;
        TextView mSetTextIfImageNull;

        public MyViewHolder(View view)
        {
            super(view);
            profilePhotoImv = (CircularImageView) view.findViewById(R.id.userProfileImageId);
            profileNameTv = (TextView) view.findViewById(R.id.characterNameId);
            mSetTextIfImageNull = (TextView) view.findViewById(R.id.setTextIfImageNullId);
        }
    }

    public RecyclerViewAdapterCoordinatorList(ArrayList<DetailDataModel> data, Context context)
    {
        this.dataSet = data;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A bare View is created first so a holder can still be built if inflation throws; in that
        // case the holder's findViewById lookups find nothing and return null.
        view = new View(mContext);
        try {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_view_characters, parent, false);
        }catch (Exception ex){
            Log.d("",ex.getMessage());
        }
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    /**
     * These fields are shared across all rows rather than kept per holder, so each row sees
     * whatever the last bind or click stored.
     */
    private String mCharPP = null;
    private String mCharName = null;
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition)
    {
        CircularImageView profilePhotoImv = holder.profilePhotoImv;
        TextView profileNameTv = holder.profileNameTv;
        TextView mSetTextIfImageNull=holder.mSetTextIfImageNull;


        try {
            // If a lookup throws, it is silently ignored, and both fields keep the values left by
            // the previous bind or click.
            mCharPP = dataSet.get(listPosition).getmCourseFacilitatorProfilePhoto();
            mCharName = dataSet.get(listPosition).getCharacterName();
        }catch (Exception ex){
        }

        // Fall back to the moderator photo, then the coordinator photo
        if(mCharPP==null) {
            try {
                mCharPP = dataSet.get(listPosition).getmCourseModeratorProfilePhoto();
            } catch (Exception ex) {
                Log.d("","onBindViewHolder: ");
            }
        }
        if(mCharPP==null) {
            try {
                mCharPP = dataSet.get(listPosition).getmCourseCoordinatorProfilePhoto();
            } catch (Exception ex) {
                Log.d("","onBindViewHolder: ");
            }
        }

        // The URL is built even when no photo was found. For example, "a.jpg" gives base +
        // "/profile/a.jpg", while null gives base + "/profile/null".
        final String mUserProfilePhoto = GlobalVar.gBaseUrlForImage+"/profile/"+mCharPP;
        // A photo name that is the literal text "null", in any letter case, is treated as no
        // photo, just like a Java null.
        if(mCharPP != null && !mCharPP.equalsIgnoreCase("null"))
        {
            try {
                Picasso.get().load(mUserProfilePhoto).into(profilePhotoImv);
            } catch (Exception e) {
            }
            // The text fallback is shown only when there is no photo name, and is hidden
            // otherwise.
            mSetTextIfImageNull.setVisibility(View.GONE);
        }else{
            mSetTextIfImageNull.setVisibility(View.VISIBLE);
        }

        profileNameTv.setText(mCharName);
        // The listener keeps listPosition and the URL as they were at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserTimelineActivity.class);

                try {
                    // The name and photo file name are looked up again at click time, using the
                    // same facilitator, moderator, coordinator order. The "pp" extra below still
                    // carries the URL built at bind time.
                    mCharPP = dataSet.get(listPosition).getmCourseFacilitatorProfilePhoto();
                    mCharName = dataSet.get(listPosition).getCharacterName();
                }catch (Exception ex){
                }

                if(mCharPP==null) {
                    try {
                        mCharPP = dataSet.get(listPosition).getmCourseModeratorProfilePhoto();
                    }catch (Exception ex)
                    {
                        Log.d("","onBindViewHolder: ");
                    }
                }
                if(mCharPP==null) {
                    try {
                        mCharPP = dataSet.get(listPosition).getmCourseCoordinatorProfilePhoto();
                    }catch (Exception ex)
                    {
                        Log.d("","onBindViewHolder: ");
                    }
                }
                intent.putExtra("pp", mUserProfilePhoto);
                intent.putExtra("pname", mCharName);
                // Carries the raw photo file name, which may be null, rather than the full URL.
                intent.putExtra("namecode", mCharPP);
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list is shown as an empty list instead of failing.
        if(dataSet == null)
        {
            return 0;
        }else{
            return dataSet.size();}
    }

    /**
     * Each ASCII digit is replaced by its Bengali digit, one digit at a time, and all other
     * characters are left as they are. For example, "105" becomes "১০৫".
     */
    public String convertEngToBn(String engNum) {

        engNum = engNum.replace("0", "০");
        engNum = engNum.replace("1", "১");
        engNum = engNum.replace("2", "২");
        engNum = engNum.replace("3", "৩");
        engNum = engNum.replace("4", "৪");
        engNum = engNum.replace("5", "৫");
        engNum = engNum.replace("6", "৬");
        engNum = engNum.replace("7", "৭");
        engNum = engNum.replace("8", "৮");
        engNum = engNum.replace("9", "৯");

        return engNum;

    }

}
