/*
 * Shows the discussion thread of one lesson and posts the learner's comments to it. Intent extras
 * supply the lesson, unit and course ids, and checkEnrollment then fetches the course enrollment
 * id into courseEnrollId. Only after that does loadLessonData fetch and display the thread,
 * chaining three requests: lesson content, the discussion record, then all posts. It rebuilds the
 * list from scratch each time, and a successful post or a true result from the adapter's callback
 * runs it again to refresh the list.
 */
package norvirio.newaspaper.mymuktopathapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.Retrofit.LearnerApiResponse;
import norvirio.newaspaper.mymuktopathapp.Retrofit.RetrofitClass;
import norvirio.newaspaper.mymuktopathapp.models.conten_view.ContentModel;
import norvirio.newaspaper.mymuktopathapp.models.discussion.Datum;
import norvirio.newaspaper.mymuktopathapp.models.discussion.DiscussionModel;
import norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.discussion.ParentDiscussionRecylerViewAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscussionActivity extends AppCompatActivity {

    private RecyclerView my_recycler_view;
    private Button submitMyCommentId;
    private TextInputEditText commentField;

    private View view;
    private Context mContext;

    /**
     * Filled asynchronously by checkEnrollment. Until that succeeds it is null and no comment is
     * submitted.
     */
    private String courseEnrollId;
    /**
     * Lesson id from the "lesId" extra. It keys the lesson content request and the post list and
     * is sent with each comment.
     */
    private String childId;
    /**
     * Unit id from the "unitId" extra, sent as the parent with comments and with the post list
     * request.
     */
    private String parentId;
    private String courseID;
    private String courseProgress;

    private TextView timerTV;

    private int lessonCount, thisUnitLessonCount;
    private String thisUnitProgress;


    private LearnerApiResponse apiResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discussion);

        mContext = DiscussionActivity.this;
        // Created before getExtraDatas, because that method already starts the enrollment request
        // through this field.
        apiResponse = RetrofitClass.getRetrofitInstance().create(LearnerApiResponse.class);

        getSupportActionBar().hide();

        getExtraDatas();
        // The views are looked up after the enrollment request is queued. This still works because
        // Retrofit delivers the request's callback on the main thread, after onCreate has returned
        // and these fields are set.
        initializeIDs();
        allClickListeners();
    }

    private void allClickListeners() {
        submitMyCommentId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is rejected before any request, but text made only of spaces is not
                // empty and is sent.
                String textField = commentField.getText().toString();
                if (textField.isEmpty()) {
                    Toast.makeText(mContext, "Please write your comment", Toast.LENGTH_SHORT).show();
                } else {
                    submitMyComment(textField);
                }
            }
        });
    }

    /**
     * Posts the text under the current enrollment, lesson and unit ids. Without an enrollment id
     * it starts the lookup again and returns, leaving the text in the field so the user can tap
     * submit once the lookup finishes. On success the field is cleared and the thread reloaded so
     * the new post appears.
     */
    private void submitMyComment(String textField) {
        if (courseEnrollId == null) {
            Toast.makeText(mContext, "Please wait, checking enrollment", Toast.LENGTH_SHORT).show();
            checkEnrollment(courseID);
            return;
        }
        apiResponse.submitDiscussion(GlobalVar.gReplacingToken, courseEnrollId, childId, parentId, textField)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            Toast.makeText(mContext, "Comment Successful.", Toast.LENGTH_SHORT).show();
                            commentField.setText("");
                            loadLessonData();
                        } else {
                            //Show error message
                            Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Refreshes the thread through three nested requests. First it fetches the lesson content for
     * childId; only when its type is "discussion" does it fetch the discussion record for the
     * enrollment, then every post for the enrollment, lesson and unit. A lesson of any other type
     * leaves the list untouched, and failures in the two inner requests show nothing, so the list
     * shown before stays.
     */
    private void loadLessonData() {
        apiResponse.getLessonContent(GlobalVar.gReplacingToken, childId).enqueue(new Callback<ContentModel>() {
            @Override
            public void onResponse(Call<ContentModel> call, Response<ContentModel> response) {
                if (response.isSuccessful()) {
                    String contentType = response.body().getData().getContentType();


                    if (contentType.equals("discussion")) {
                        apiResponse.getDiscussion(GlobalVar.gReplacingToken, courseEnrollId).enqueue(new Callback<Datum>() {
                            @Override
                            public void onResponse(Call<Datum> call, retrofit2.Response<Datum> response) {
                                if (response.isSuccessful()) {
                                    Datum discussion = response.body();
                                    apiResponse.getAllDiscussion(GlobalVar.gReplacingToken, courseEnrollId, childId, parentId).enqueue(new Callback<DiscussionModel>() {
                                        @Override
                                        public void onResponse(Call<DiscussionModel> call, retrofit2.Response<DiscussionModel> response) {
                                            if (response.isSuccessful()) {
                                                DiscussionModel model = response.body();


                                                // A new layout manager and adapter are set on each
                                                // reload rather than updating the old adapter's
                                                // data.
                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                                                        DiscussionActivity.this, RecyclerView.VERTICAL, false);
                                                my_recycler_view.setLayoutManager(linearLayoutManager);

                                                // The adapter reports back through the lambda, and a
                                                // true result triggers a full reload that replaces
                                                // this adapter with a new one.
                                                ParentDiscussionRecylerViewAdapter adapter = new ParentDiscussionRecylerViewAdapter(
                                                        DiscussionActivity.this, model.getData(),
                                                        result -> {
                                                            if (result) {
                                                                loadLessonData();
                                                            }
                                                        });

                                                my_recycler_view.setAdapter(adapter);

                                                adapter.notifyDataSetChanged();

                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<DiscussionModel> call, Throwable t) {
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailure(Call<Datum> call, Throwable t) {

                            }
                        });
                    }
                }
                else Toast.makeText(mContext, response.message(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<ContentModel> call, Throwable t) {
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    private void initializeIDs() {
        my_recycler_view = (RecyclerView) findViewById(R.id.my_recycler_view);
        submitMyCommentId = (Button) findViewById(R.id.submitMyCommentId);
        commentField = (TextInputEditText) findViewById(R.id.commentField);
    }

    /**
     * Reads "unitId" into parentId, "lesId" into childId, plus "courseID" and "progress", and a
     * missing "lessonCount" becomes 0. Reading ends with the enrollment lookup, which starts the
     * whole loading chain. Any exception is only logged.
     */
    private void getExtraDatas() {
        try {
            parentId = getIntent().getStringExtra("unitId");
            childId = getIntent().getStringExtra("lesId");
            courseProgress = getIntent().getStringExtra("progress");
            courseID = getIntent().getStringExtra("courseID");
            lessonCount = getIntent().getIntExtra("lessonCount", 0);

            checkEnrollment(courseID);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from getExtraDatas at start, and again from submitMyComment while no enrollment id is
     * held. Each call sends one lookup for the given course.
     */
    private void checkEnrollment(String courseID) {

        apiResponse.checkEnrollment(
                GlobalVar.gReplacingToken,
                courseID).enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    // Status "1" yields the enrollment id. Any other status, or a network failure,
                    // shows a message without retrying. An unsuccessful HTTP response stops
                    // without a retry.
                    if (jsonObject.get("status").getAsString().equals("1")) {
                        courseEnrollId = jsonObject.get("EnrollmentId").getAsString();
                        // the discussion calls need the enrolment id
                        loadLessonData();

                    } else {
                        Toast.makeText(mContext, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }
}
