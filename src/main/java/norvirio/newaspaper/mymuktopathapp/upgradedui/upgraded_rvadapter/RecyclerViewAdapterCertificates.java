/*
 * Lists a user's certificates as cards, one per DataModelCertificates entry. Binding picks one of
 * two states from the entry's status. "1" shows the course name and loads the certificate
 * thumbnail; anything else shows a fixed Bengali label and an approval icon instead. A tap stores
 * the batch id, enrolment id and approval status in GlobalVar and starts CertificateActivity with
 * the course name as an extra.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.upgraded_rvadapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.activity.inside_activities.footer_activities.mypage.CertificateActivity;
import norvirio.newaspaper.mymuktopathapp.upgradedui.DataModelOptimized.DataModelCertificates;

public class RecyclerViewAdapterCertificates extends RecyclerView.Adapter<RecyclerViewAdapterCertificates.MyViewHolder> {

    private ArrayList<DataModelCertificates> dataSet;
    private Context mContext;
    /**
     * Index of the last bound row; it picks the slide direction of the next bind.
     */
    private int lastPosition = -1;


    public RecyclerViewAdapterCertificates(ArrayList<DataModelCertificates> data, Context context) {
        this.dataSet = data;
        this.mContext = context;


    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail_id;
        TextView certi_course_name_id;
        ImageView approval_need_imv;


        public MyViewHolder(View itemView) {
            super(itemView);
            this.thumbnail_id = (ImageView) itemView.findViewById(R.id.thumbnail_id);
            this.certi_course_name_id = (TextView) itemView.findViewById(R.id.certi_course_name_id);
            this.approval_need_imv = (ImageView) itemView.findViewById(R.id.approval_need_imv);

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Fallback view, so a holder is still created if inflation throws. Its three view fields
        // would then be null.
        View view = new View(mContext);
        try {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_view_certificate, parent, false);
        } catch (Exception e) {
            Log.d("", e.getMessage());
        }


        RecyclerViewAdapterCertificates.MyViewHolder myViewHolder = new RecyclerViewAdapterCertificates.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapterCertificates.MyViewHolder holder, int position) {

        ImageView approval_need_imv = holder.approval_need_imv;
        ImageView thumbnail_id = holder.thumbnail_id;
        TextView certi_course_name_id = holder.certi_course_name_id;

        final String thumbnail = dataSet.get(position).getThumbnail();
        final String course_name = dataSet.get(position).getCourse_alias_name();
        final String batchId = dataSet.get(position).getId();
        final String enrollId = dataSet.get(position).getEnrollement_id();
        final String status = dataSet.get(position).getStatus();
        final String approval_status = dataSet.get(position).getCertificate_approval_status();

        // The thumbnail file name is joined to the certificates upload path, with nothing added
        // between GlobalVar.gBaseUrl and public.
        final String image = GlobalVar.gBaseUrl + "public/storage/uploads/certificates/" + thumbnail;
        try {
            // Moving forward slides in with left_to_center and moving back with right_to_center.
            // Binding 6 after 5 uses left_to_center; binding 2 after 6 uses right_to_center.
            Animation animation = AnimationUtils.loadAnimation(mContext,
                    (position > lastPosition) ? R.anim.left_to_center : R.anim.right_to_center);
            (holder.itemView).startAnimation(animation);
            lastPosition = position;
        } catch (Exception e) {
            Log.d("", e.getMessage());
        }

        // Any status other than "1", including an empty one, shows the waiting state. status must
        // not be null, since equalsIgnoreCase is called on it.
        if(status.equalsIgnoreCase("1")){


            certi_course_name_id.setText(course_name);
            // a recycled holder may still show the pending-approval state
            thumbnail_id.setVisibility(View.VISIBLE);
            approval_need_imv.setVisibility(View.GONE);
            try {
                Picasso.get().load(image)
                        .placeholder(R.drawable.loadingimage)
                        .into(thumbnail_id);
            } catch (Exception e) {

            }

        }
        else {
            certi_course_name_id.setText("অনুমোদনের অপেক্ষায়।");
            // The thumbnail is hidden but neither loaded nor cleared. The approved branch makes it
            // visible again.
            thumbnail_id.setVisibility(View.GONE);
            approval_need_imv.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // These three values travel through shared GlobalVar fields, not the intent; only
                // the course name goes as an extra. They are set before startActivity, so they are
                // in place when the activity is launched.
                GlobalVar.gBatchIdOfThisCourse = batchId;
                GlobalVar.gEnrolledCourseEnrollId = enrollId;
                GlobalVar.gCertificateAppStatus = approval_status;
                Intent intent = new Intent(mContext, CertificateActivity.class);
                intent.putExtra("course_name", course_name);

                mContext.startActivity(intent);

            }

        });
    }


    @Override
    public int getItemCount() {
        return dataSet.size();
    }

}
