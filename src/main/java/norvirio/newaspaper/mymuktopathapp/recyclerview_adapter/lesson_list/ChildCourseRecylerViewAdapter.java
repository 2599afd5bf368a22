/*
 * Lists the lessons of one unit. Each row shows the title, an icon chosen from the content type or
 * a completed mark, and a divider that is hidden on the last row. The row for the lesson matching
 * GlobalVar.currentUnitId and currentLessonId is drawn in the highlight color. A click records the
 * position; in step mode a later lesson opens only when the one before it is complete. An allowed
 * click passes the unit id, lesson id and content type to ChildClickListener and then redraws the
 * whole list.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.lesson_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Lesson;

public class ChildCourseRecylerViewAdapter extends RecyclerView.Adapter<ChildCourseRecylerViewAdapter.CourseViewHolder> {
    private Context context;

    private List<Lesson> tempDataModelList = new ArrayList<>();
    private int globalpos = -1;

    private ChildClickListener listener;
    /**
     * When true, lessons unlock in order: each lesson after the first needs the previous lesson's
     * completeness to be "100".
     */
    private boolean isStepMode;


    public ChildCourseRecylerViewAdapter(Context context, List<Lesson> tempDataModelList, boolean isStepMode, ChildClickListener listener) {
        this.context = context;
        this.tempDataModelList = tempDataModelList;
        this.listener = listener;
        this.isStepMode = isStepMode;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_course_child, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        holder.nameTV.setText(tempDataModelList.get(position).getTitle());

        // The content-type icon is the default, and the completed mark below replaces it.
        int lessonIconRes = getLessonIcon(tempDataModelList.get(position).getContentType());

        try {

            // A null completeness throws here and is caught, so the lesson keeps its content-type
            // icon and the bind does not fail.
            if (tempDataModelList.get(position).getCompleteness().equalsIgnoreCase("100")) {
                lessonIconRes = R.drawable.ic_active;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            holder.lessonIcon.setImageResource(lessonIconRes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (position == globalpos) {
            holder.nameTV.setTextColor(context.getResources().getColor(R.color.color_purple_text));

        } else {
            holder.nameTV.setTextColor(context.getResources().getColor(R.color.color_black_text));
        }

        // Both ids must match, so a lesson with the same id under another unit is not highlighted;
        // Objects.equals also treats two nulls as equal.
        if (Objects.equals(GlobalVar.currentUnitId, tempDataModelList.get(position).getParentId()) && Objects.equals(GlobalVar.currentLessonId, tempDataModelList.get(position).getId())) {
            holder.nameTV.setTextColor(context.getResources().getColor(R.color.color_purple_text));
        } else {
            holder.nameTV.setTextColor(context.getResources().getColor(R.color.color_black_text));
        }

        // The last row hides its bottom divider, so the list ends without a trailing line.
        if (position == tempDataModelList.size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is recorded before the step check, so both values change even when
                // the click is refused.
                globalpos = position;
                GlobalVar.selectedLessonPosition = position;
                if (isStepMode) {
                    if (position > 0) {
                        // Objects.equals is exact and null-safe. For example, a previous
                        // completeness of "99", null or " 100" blocks the click and shows the
                        // toast.
                        if (Objects.equals(tempDataModelList.get(position - 1).getCompleteness(), "100")) {
                            listener.onItemClicked(tempDataModelList.get(position).getParentId(), tempDataModelList.get(position).getId(), tempDataModelList.get(position).getContentType());
                            // The whole list is rebound after the listener returns, so any state
                            // the listener changed shows in every row's title color.
                            notifyDataSetChanged();
                        } else {
                            Toast.makeText(context, "Complete Previous Lesson First", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        listener.onItemClicked(tempDataModelList.get(position).getParentId(), tempDataModelList.get(position).getId(), tempDataModelList.get(position).getContentType());
                        notifyDataSetChanged();
                    }
                } else {
                    listener.onItemClicked(tempDataModelList.get(position).getParentId(), tempDataModelList.get(position).getId(), tempDataModelList.get(position).getContentType());
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Maps a content type to its icon. "manual", "menual" and "manual_content" share one icon, and
     * any value not listed gets the play icon; a null contentType throws from the switch.
     */
    private int getLessonIcon(String contentType) {
        switch (contentType) {
            case "manual":
            case "menual":
            case "manual_content":
                return R.drawable.ic_manual;
            case "discussion":
                return R.drawable.ic_discussion;
            case "quiz":
                return R.drawable.ic_quiz;
            case "assignment":
                return R.drawable.ic_assignment;
            case "exam":
                return R.drawable.ic_exam;

            case "document":
                return R.drawable.ic_document_icon;

            case "image":
                return R.drawable.ic_image;

            default:
                return R.drawable.ic_play_icon_ash;
        }

    }


    @Override
    public int getItemCount() {
        return tempDataModelList.size();
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTV;
        private View view;
        private ImageView lessonIcon;


        public CourseViewHolder(@NonNull View view) {
            super(view);
            nameTV = view.findViewById(R.id.titleTV);
            this.view = view.findViewById(R.id.bottomDividerView);
            this.lessonIcon = view.findViewById(R.id.lessonIcon);
        }
    }

    /**
     * Receives the unit id, lesson id and content type of a click that passed the step check.
     */
    public interface ChildClickListener {
        void onItemClicked(String unitId, String lessonId, String contentType);
    }

}
