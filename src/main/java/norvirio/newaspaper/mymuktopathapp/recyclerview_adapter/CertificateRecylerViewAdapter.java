/*
 * Shows a list of certificates, each row giving a batch title, a course name and an image loaded
 * with Picasso from the certificate base URL. Tapping a row turns the item's file name into a full
 * URL in place, stores the item in GlobalVar.gCertificateToShow and then swaps in a new
 * CertificateFragment in the host activity's frame layout.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.fragments.certificate.CertificateFragment;
import norvirio.newaspaper.mymuktopathapp.models.certificate.Datum;

public class CertificateRecylerViewAdapter extends RecyclerView.Adapter<CertificateRecylerViewAdapter.ClassViewHolder> {
    private List<Datum> tempClassRoomModel = new ArrayList<>();
    private Context context;
    private Handler handler=new Handler();

    public CertificateRecylerViewAdapter(Context context, List<Datum> tempClassRoomModel) {
        this.context = context;
        this.tempClassRoomModel = tempClassRoomModel;
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_certificate_all, parent, false);

        return new ClassViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ClassViewHolder holder, int position) {

        // Each field is set in its own try, so a failure in one still lets the others show.
        try {
            holder.batchTV.setText(tempClassRoomModel.get(position).getTitle());
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            holder.courseTV.setText(tempClassRoomModel.get(position).getCourseAliasName());
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            String fileName = tempClassRoomModel.get(position).getFileName();
            // Avoids a doubled prefix: a file name that already starts with the base URL is used
            // as is, and any other is appended to it; a null name ends up as the base followed by
            // the text "null".
            String url = fileName != null && fileName.startsWith(GlobalVar.gCertificateBaseUrl) ? fileName : GlobalVar.gCertificateBaseUrl+fileName;
            // The diploma icon is shown until the image loads, and it stays if the load fails.
            Picasso.get().load(url).placeholder(R.drawable.ic_diploma).into(holder.certificateIV);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The listener captures this bind's position; a later bind of the holder replaces the
        // listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item's file name is changed in place to a full URL, if it is not one already,
                // before the item is handed to CertificateFragment.
                String fileName = tempClassRoomModel.get(position).getFileName();
                if (fileName == null || !fileName.startsWith(GlobalVar.gCertificateBaseUrl)) {
                    tempClassRoomModel.get(position).setFileName(GlobalVar.gCertificateBaseUrl+fileName);
                }
                // Set after the URL fix, so the stored item already carries the full URL.
                GlobalVar.gCertificateToShow = tempClassRoomModel.get(position);
                loadFragment(new CertificateFragment());
            }
        });
    }



    /**
     * context is the activity whose frame_layout_id shows the list: the main screen or My Page's
     * CertificateActivity. The back stack entry is named with the text "null", not null.
     */
    private void loadFragment(Fragment fragment) {

        ((FragmentActivity)context).getSupportFragmentManager()
                .beginTransaction().replace(R.id.frame_layout_id,fragment)
                .addToBackStack("null")
                .commit();

    }

    @Override
    public int getItemCount() {
        return tempClassRoomModel.size();
    }


    /**
     * Holds the batch and course texts and the certificate image of one row.
     */
    class ClassViewHolder extends RecyclerView.ViewHolder {
        private TextView batchTV, courseTV;
        private ImageView certificateIV;


        public ClassViewHolder(View itemView) {
            super(itemView);
            batchTV = itemView.findViewById(R.id.batchTV);
            courseTV = itemView.findViewById(R.id.courseTV);
            certificateIV = itemView.findViewById(R.id.certificateIV);
        }

    }

}
