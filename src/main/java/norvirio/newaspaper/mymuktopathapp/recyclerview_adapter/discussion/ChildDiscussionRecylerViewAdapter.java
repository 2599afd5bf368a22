/*
 * Shows the replies of one discussion post as rows inflated from card_discussion_child, each with
 * the reply's user name and comment text. The parent discussion adapter builds one of these for
 * each bound post and passes in that post's reply list.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.discussion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.discussion.Reply;

public class ChildDiscussionRecylerViewAdapter extends RecyclerView.Adapter<ChildDiscussionRecylerViewAdapter.CourseViewHolder> {
    private Context context;

    private List<Reply> tempDataModelList = new ArrayList<>();
    private int globalpos = -1;


    /**
     * The list is kept as given rather than copied, so later changes to it appear once the adapter
     * is notified; a null list makes getItemCount throw.
     */
    public ChildDiscussionRecylerViewAdapter(Context context, List<Reply> tempDataModelList) {
        this.context = context;
        this.tempDataModelList = tempDataModelList;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_discussion_child, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        // Each bind sets both fields, so a recycled row never keeps the text of the reply it
        // showed before.
        holder.userNameText.setText(tempDataModelList.get(position).getUserName());
        holder.commentText.setText(tempDataModelList.get(position).getComments());
    }


    @Override
    public int getItemCount() {
        return tempDataModelList.size();
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {
        private TextView userNameText;
        private TextView commentText;


        public CourseViewHolder(@NonNull View view) {
            super(view);
            userNameText = view.findViewById(R.id.userNameText);
            commentText = view.findViewById(R.id.commentText);

        }
    }




}
