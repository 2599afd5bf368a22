/*
 * Shows course reviews (Comment objects) as cards holding the reviewer's name, the quoted feedback
 * and a star rating. Each bind guards the optional parts of the review. A null name falls back to
 * the username, null feedback hides the text view, and a missing or non-positive rating shows zero
 * stars.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.course_details.Comment;

public class ReviewRecylerViewAdapter extends RecyclerView.Adapter<ReviewRecylerViewAdapter.CourseViewHolder>{

    private Context context;
    /**
     * Replaced by the constructor with the caller's list reference.
     */
    private List<Comment> tempDataModelList = new ArrayList<>();

    public ReviewRecylerViewAdapter(Context context, List<Comment> tempDataModels) {
        this.context = context;
        this.tempDataModelList = tempDataModels;
    }

    @NonNull
    @Override
    public ReviewRecylerViewAdapter.CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_course_review, parent, false);

        return new CourseViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ReviewRecylerViewAdapter.CourseViewHolder holder, int position) {

        Comment tempData = tempDataModelList.get(position);

        // For example, a null name with username "learner01" displays "- learner01".
        if (tempData.getName() != null) {
            holder.nameTV.setText("- " + tempData.getName());
        } else {
            holder.nameTV.setText("- " + tempData.getUsername());
        }

        // If there is no feedback or building the quoted review throws, the review text is hidden
        // instead of breaking the bind.
        try {
            // Visibility is set in both branches because recycled holders keep their previous
            // state; a view hidden for one review must be shown again for the next.
            if (tempDataModelList.get(position).getFeedbackComments() == null) {
                holder.reviewTV.setVisibility(View.GONE);
            } else {
                holder.reviewTV.setVisibility(View.VISIBLE);
                // Feedback Great is shown as "Great" with the quotes added, in italics.
                holder.reviewTV.setText("\"" + tempDataModelList.get(position).getFeedbackComments() + "\"");
                holder.reviewTV.setTypeface(null, Typeface.ITALIC);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building the quoted text hides the view, so a bad item doesn't
            // break the whole bind.
            holder.reviewTV.setVisibility(View.GONE);
        }


        try {
            if (tempData.getRatingPoint() != null) { // null when the user gave no rating point
                // A positive value goes through its string form into a float, e.g. 4 becomes "4"
                // and then 4.0f; zero or negative values show no stars.
                if (tempData.getRatingPoint() > 0) {
                    holder.ratingBar.setRating(Float.parseFloat(tempData.getRatingPoint().toString()));
                } else {
                    holder.ratingBar.setRating(0.0F);
                }
            } else {
                holder.ratingBar.setRating(0.0F);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            holder.ratingBar.setRating(0.0F);
        }
    }

    @Override
    public int getItemCount() {
        return tempDataModelList.size();
    }

    /**
     * Holds the name, review and rating views found once per inflated card.
     */
    class CourseViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTV, reviewTV;
        private RatingBar ratingBar;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);

            nameTV = itemView.findViewById(R.id.nameTV);
            reviewTV = itemView.findViewById(R.id.reviewTV);
            ratingBar = itemView.findViewById(R.id.ratingBar);
        }
    }
}
