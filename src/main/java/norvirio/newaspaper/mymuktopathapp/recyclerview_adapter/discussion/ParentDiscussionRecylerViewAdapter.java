/*
 * Lists top-level discussion posts, each with its own nested list of replies and a field for
 * writing a new reply. On bind, the row's name and comment are set, a fresh
 * ChildDiscussionRecylerViewAdapter is attached for that post's replies, and the submit button is
 * wired to the post's id. Submitting sends the reply through the Retrofit learner API with the
 * token held in GlobalVar. Only a successful response is reported back through OnReplyListener.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.discussion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.models.discussion.Datum;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ParentDiscussionRecylerViewAdapter extends RecyclerView.Adapter<ParentDiscussionRecylerViewAdapter.CourseViewHolder> {
    private Context context;
    private List<Datum> tempDataModelList = new ArrayList<>();

    private int pageName;
    /**
     * Receives onReply(true) after the server accepts a reply; this class never calls it with
     * false and never calls it on failure.
     */
    private OnReplyListener listener;


    public ParentDiscussionRecylerViewAdapter(Context context, List<Datum> tempDataModelList, OnReplyListener listener) {
        this.context = context;
        this.tempDataModelList = tempDataModelList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_discussion_parent, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        holder.userNameText.setText(tempDataModelList.get(position).getUserName());
        holder.commentText.setText(tempDataModelList.get(position).getComments());


        // A new layout manager and child adapter are made on every bind, because a recycled row
        // may have shown another post's replies.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.my_recycler_view.setLayoutManager(manager);
        ChildDiscussionRecylerViewAdapter adapter = new ChildDiscussionRecylerViewAdapter(context, tempDataModelList.get(position).getReplies());
        holder.my_recycler_view.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        holder.submitMyCommentId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String comment = holder.commentField.getText().toString();
                // Empty input is refused locally with a toast and sends no request; text made only
                // of spaces is not empty here and is sent.
                if (comment.isEmpty()) {
                    Toast.makeText(context, "Please write your comment", Toast.LENGTH_SHORT).show();
                } else {
                    submitMyComment(comment, tempDataModelList.get(position).getId());
                }
            }
        });

    }

    /**
     * Posts the reply asynchronously with discussionId sent as its decimal string; the callback
     * runs later, after this method has returned.
     */
    private void submitMyComment(String comment, Integer discussionId) {
        RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class).submitReply(GlobalVar.gReplacingToken, discussionId.toString(), comment).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // Only a 2xx response counts as success, and only then is the listener told.
                if (response.isSuccessful()) {
                    Toast.makeText(context, "Reply submitted", Toast.LENGTH_SHORT).show();
                    listener.onReply(true);
                } else {
                    Toast.makeText(context, "Reply not submitted ,  please try again later.", Toast.LENGTH_SHORT).show();
                }
            }

            // Network and conversion errors arrive here and show the same message as a rejected
            // response, without calling the listener.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(context, "Reply not submitted ,  please try again later.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return tempDataModelList.size();
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView my_recycler_view;
        private TextView userNameText;
        private TextView commentText;
        private Button submitMyCommentId;
        private TextInputEditText commentField;


        public CourseViewHolder(@NonNull View view) {
            super(view);
            my_recycler_view = view.findViewById(R.id.my_recycler_view);
            userNameText = view.findViewById(R.id.userNameText);
            commentText = view.findViewById(R.id.commentText);
            submitMyCommentId = view.findViewById(R.id.submitMyCommentId);
            commentField = view.findViewById(R.id.commentField);

        }
    }

    /**
     * Implemented by the caller to learn when the server has accepted a reply.
     */
    public interface OnReplyListener {
        void onReply(boolean isSuccess);
    }


}
