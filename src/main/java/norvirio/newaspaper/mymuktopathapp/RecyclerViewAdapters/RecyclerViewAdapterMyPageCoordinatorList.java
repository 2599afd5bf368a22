/*
 * Shows course staff as rows of profile photo and name, and opens UserTimelineActivity for the
 * tapped person. For each position, the photo file name comes from the facilitator field of the
 * model, then the moderator field, then the coordinator field, whichever is first non-null. That
 * name is appended to GlobalVar's image base URL for Picasso to load. The working values sit in
 * the adapter-wide fields mCharPP and mCharName, which every bind and every click overwrite, so
 * the click handler re-derives them from its own row before building the Intent.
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

public class RecyclerViewAdapterMyPageCoordinatorList extends RecyclerView.Adapter<RecyclerViewAdapterMyPageCoordinatorList.MyViewHolder> {

    /**
     * Looks up the row's three views once per created row so binding can reuse them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        CircularImageView profilePhotoImv;
        TextView profileNameTv;
        TextView mSetTextIfImageNull;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.profilePhotoImv = (CircularImageView) itemView.findViewById(R.id.userProfileImageId);
            this.profileNameTv = (TextView) itemView.findViewById(R.id.characterNameId);
            this.mSetTextIfImageNull = (TextView) itemView.findViewById(R.id.setTextIfImageNullId);

        }
    }

    private Context mContext;
    /**
     * Overwritten by each onCreateViewHolder call, so it refers to the most recently created row.
     */
    private View view;

    private ArrayList<DetailDataModel> dataSet;
    /**
     * Shared by all rows: these fields carry the values of whichever row was bound or clicked
     * last.
     */
    private String mCharName = null;
    
    private String mCharPP = null;

    public RecyclerViewAdapterMyPageCoordinatorList(ArrayList<DetailDataModel> data, Context context) {
        this.dataSet = data;
        this.mContext = context;

    }

    @Override
    public RecyclerViewAdapterMyPageCoordinatorList.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Used as the row if inflation throws, in which case the holder's lookups give null views.
        view = new View(mContext);


        try {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.card_view_mypage_characters, parent, false);

        } catch (Exception ex) {
            Log.d("", ex.getMessage());
        }

        MyViewHolder myViewHolder = new MyViewHolder(view);


        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int listPosition) {

       
        CircularImageView profilePhotoImv = holder.profilePhotoImv;
        TextView profileNameTv = holder.profileNameTv;

        try {
            // If the position is out of range or a getter throws, the fields keep the previous
            // row's values rather than being reset.
            mCharPP = dataSet.get(listPosition).getmCourseFacilitatorProfilePhoto();
            mCharName = dataSet.get(listPosition).getCharacterName();
        }catch (Exception ex){
            // Nothing to do, nothing should be done
        }

        // Fall back to the moderator's, then the coordinator's photo
        if(mCharPP==null){
            try {
                mCharPP = dataSet.get(listPosition).getmCourseModeratorProfilePhoto();
            } catch (Exception ex) {
                Log.d("", "onBindViewHolder: ");
            }
        }
        if(mCharPP==null){
            try {
                mCharPP = dataSet.get(listPosition).getmCourseCoordinatorProfilePhoto();
            } catch (Exception ex) {
                Log.d("", "onBindViewHolder: ");
            }
        }

        // The URL is built even when no name was found; for example, a file name abc.jpg gives the
        // base URL followed by /profile/abc.jpg, and the check below keeps a missing name from
        // being loaded.
        String mUserProfilePhoto = GlobalVar.gBaseUrlForImage + "/profile/" + mCharPP;

        // The literal text "null", in any letter case, is treated the same as a missing value.
        if(mCharPP != null && !mCharPP.equalsIgnoreCase("null")){
            try{
                Picasso.get().load(mUserProfilePhoto).into(profilePhotoImv);
            }catch (Exception ex){
                // Nothing to do, nothing needs to be done
            }
        } else {
            // Holders are recycled, so any pending load for the previous row is cancelled and its
            // picture cleared; otherwise a late image could land on this row.
            Picasso.get().cancelRequest(profilePhotoImv);
            profilePhotoImv.setImageDrawable(null);
        }

        // A null name shows as empty text, since TextView treats null as an empty string.
        profileNameTv.setText(mCharName);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener repeats the bind-time fallback because by the time of the click the
                // shared fields may hold another row's values.
                Intent i = new Intent(mContext, UserTimelineActivity.class);

                try {
                    mCharPP = dataSet.get(listPosition).getmCourseFacilitatorProfilePhoto();
                    mCharName = dataSet.get(listPosition).getCharacterName();
                }catch (Exception ex){
                    // Nothing to do, nothing should be done
                }

                if(mCharPP==null){
                    try {
                        mCharPP = dataSet.get(listPosition).getmCourseModeratorProfilePhoto();
                    } catch (Exception ex) {
                        Log.d("", "onBindViewHolder: ");
                    }
                }
                if(mCharPP==null){
                    try {
                        mCharPP = dataSet.get(listPosition).getmCourseCoordinatorProfilePhoto();
                    } catch (Exception ex) {
                        Log.d("", "onBindViewHolder: ");
                    }
                }

                // pp is the full URL captured at bind time, while namecode is the bare file name
                // just re-derived, which may be null.
                i.putExtra("pp", mUserProfilePhoto);
                i.putExtra("pname", mCharName);
                i.putExtra("namecode", mCharPP);

                // Started from the tapped view's context.
                view.getContext().startActivity(i);

            }
        });



        
    }




    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (dataSet == null)return 0;
        return dataSet.size();
    }

    /**
     * Maps each ASCII digit to its Bengali digit and leaves other characters unchanged, so "42"
     * becomes "৪২"; null input throws NullPointerException.
     */
    public String convertEngToBn(String s) {
        return s.replace("0", "০").replace("1", "১").replace("2", "২").replace("3", "৩").replace("4", "৪").replace("5", "৫").replace("6", "৬").replace("7", "৭").replace("8", "৮").replace("9", "৯");
    }

}
