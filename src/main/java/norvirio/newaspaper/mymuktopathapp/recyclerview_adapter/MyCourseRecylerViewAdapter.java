/*
 * Binds running courses as cards with category, title, institute, time-till, a Picasso banner, and
 * progress shown both as Bengali-digit text and on a LinearProgressIndicator. Each entry's
 * progress string is parsed as a double and clamped to 0 to 100 before display. A tap opens
 * EnrolledCourseDetailsFragment with the entry's uuid and public uuid in the frame_layout_id
 * container of the hosting BottomNavigationActivity.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.activity.BottomNavigationActivity;
import norvirio.newaspaper.mymuktopathapp.fragments.EnrolledCourseDetailsFragment;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempDataModel;

public class MyCourseRecylerViewAdapter extends RecyclerView.Adapter<MyCourseRecylerViewAdapter.CourseViewHolder>{

    /**
     * Must be a BottomNavigationActivity, because loadFragment casts it to that type.
     */
    private Context context;
    private List<TempDataModel> tempDataModelList = new ArrayList<>();
    private  int lastPosition=-1;

    public MyCourseRecylerViewAdapter(Context context, List<TempDataModel> tempDataModelList) {
        this.context = context;
        this.tempDataModelList = tempDataModelList;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.card_running_course,parent,false);
        return new CourseViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, final int position) {
        holder.categoryTV.setText(tempDataModelList.get(position).getCategory());
        holder.titleTV.setText(tempDataModelList.get(position).getTitle());
        holder.instituteTV.setText(tempDataModelList.get(position).getInstitute());
        // The text is first set from the raw value, so "45.5" shows as 45.5 % in Bengali digits.
        // The branches below overwrite it only when the value falls outside 0 to 100.
        holder.progressTV.setText(convertToBanglaDigit(tempDataModelList.get(position).getProgress())+" %");
        holder.timeTillTV.setText(tempDataModelList.get(position).getTimetill());

        // Clamp the displayed progress to the 0-100 range
        if (Double.parseDouble(tempDataModelList.get(position).getProgress())>100){
            // The whole string, including the space and percent sign, goes through conversion;
            // only the digits change.
            holder.progressTV.setText(convertToBanglaDigit("100 %"));
            try{
                holder.progressBar.setProgress(100);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if (Double.parseDouble(tempDataModelList.get(position).getProgress())<0){
            holder.progressTV.setText(convertToBanglaDigit("0 %"));
            try{
                holder.progressBar.setProgress(0);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            try{
                // The bar takes an int, so the fractional part is dropped only for the bar and not
                // for the text above.
                holder.progressBar.setProgress((int) Double.parseDouble(tempDataModelList.get(position).getProgress()));
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the enrolled screen without a server check; the uuid comes first and the
                // public uuid second.
                loadFragment(EnrolledCourseDetailsFragment.newInstance(tempDataModelList.get(position).getUuid(),tempDataModelList.get(position).getPublicUuid()));
            }
        });

        // The logo placeholder shows until the banner loads, and a rebind cancels the earlier
        // request for this ImageView.
        Picasso.get().load(tempDataModelList.get(position).getImage()).placeholder(R.drawable.muktopath_logo).into(holder.bannerIV);
    }

    class CourseViewHolder extends RecyclerView.ViewHolder{
        private ImageView bannerIV;
        private TextView categoryTV,titleTV,instituteTV,progressTV,timeTillTV;

        /**
         * Like ProgressBar, LinearProgressIndicator has a default maximum of 100, so the clamped
         * percentage maps straight onto the bar.
         */
        private LinearProgressIndicator progressBar;

        public CourseViewHolder(View itemView) {
            super(itemView);

            categoryTV=itemView.findViewById(R.id.categoryTV);
            titleTV=itemView.findViewById(R.id.titleTV);
            instituteTV=itemView.findViewById(R.id.instituteTV);
            progressTV=itemView.findViewById(R.id.progressTV);
            timeTillTV=itemView.findViewById(R.id.timeTillTV);

            bannerIV=itemView.findViewById(R.id.bannerIV);
            progressBar=itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * replace with addToBackStack lets Back return to the list; commit throws
     * IllegalStateException if the activity has already saved its state.
     */
    private void loadFragment(Fragment nextFragment){

        ((BottomNavigationActivity) context).getSupportFragmentManager().beginTransaction().addToBackStack(null)
                .replace(R.id.frame_layout_id, nextFragment).commit();
    }

    // Replaces ASCII digits with Bengali digits.
    private String convertToBanglaDigit(String inputDate){

        // Each replace swaps one ASCII digit everywhere it appears, leaving "." and "%" as they
        // are. The input must not be null, because the progress string reaches here without a
        // placeholder check.
        inputDate=inputDate.replace("0","০").replace("1","১").replace("2","২")
                .replace("3","৩").replace("4","৪").replace("5","৫")
                .replace("6","৬").replace("7","৭").replace("8","৮").replace("9","৯");

        return inputDate;
    }






    @Override
    public int getItemCount() {
        // The row count reads the caller's list directly.
        return tempDataModelList.size();
    }
}
