/*
 * Lists the units of a course, each as a collapsible row whose nested list shows that unit's
 * lessons through ChildCourseRecylerViewAdapter. Every bind resets the row to collapsed and builds
 * a fresh child adapter. Lesson clicks from that adapter go to ClickListener after the unit
 * position is stored in GlobalVar.selectedSyllabusPosition. Tapping the row shows or hides the
 * lesson list; in step mode, a unit after the first opens only when the previous unit's
 * completeness is "100".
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.enrolled_course_details.Lesson;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempParentLessonModel;

public class ParentCourseRecylerViewAdapter extends RecyclerView.Adapter<ParentCourseRecylerViewAdapter.CourseViewHolder> {
    private Context context;
    private List<TempParentLessonModel> tempDataModelList = new ArrayList<>();
    private int pageName;
    /**
     * Receives lesson clicks from every unit's child list, after the child's own step-mode check
     * has allowed them.
     */
    private ClickListener listener;


    public ParentCourseRecylerViewAdapter(Context context, List<TempParentLessonModel> tempDataModelList, int pageName, ClickListener listener) {
        this.context = context;
        this.tempDataModelList = tempDataModelList;
        this.pageName = pageName;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_course_parent, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        holder.nameTV.setText(tempDataModelList.get(position).getUnit_name());
        // The value from getUnitIcon is used directly as a drawable resource id.
        holder.unitIcon.setImageResource(tempDataModelList.get(position).getUnitIcon());

        // A one-element array lets the click listener flip the flag. It belongs to this bind only,
        // so a recycled or rebound row always starts collapsed with the down arrow.
        final boolean[] isExpanded = {false};
        holder.lessonRV.setVisibility(View.GONE);
        holder.arrowIV.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24));

        if (position == tempDataModelList.size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.lessonRV.setLayoutManager(manager);
        // The unit's own step-mode flag is passed down, so lesson locking inside a unit follows
        // the same flag as unit locking here.
        ChildCourseRecylerViewAdapter adapter = new ChildCourseRecylerViewAdapter(context, tempDataModelList.get(position).getLessonList(), tempDataModelList.get(position).isStepMode(), (unitId, lessonId, contentType) -> {
            // The unit position is written to GlobalVar before the listener runs, so it is already
            // set when the listener is called.
            GlobalVar.selectedSyllabusPosition = position;
            listener.onChildClicked(unitId,lessonId,contentType);
        });
        holder.lessonRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unit locking is checked on every tap, for closing as well as opening; a locked
                // unit shows a toast and keeps its current state.
                if (tempDataModelList.get(position).isStepMode()) {
                    if (position > 0) {
                        // The literal comes first, so a null completeness counts as incomplete
                        // instead of throwing.
                        if ("100".equals(tempDataModelList.get((position - 1)).getCompleteness())) {
                            // In this branch the unit icon becomes the completed mark on both open
                            // and close, and the arrow image stays as it was.
                            if (isExpanded[0]) {
                                holder.lessonRV.setVisibility(View.GONE);
                                holder.unitIcon.setImageResource(R.drawable.ic_active);
                                isExpanded[0] = false;
                            } else {
                                holder.lessonRV.setVisibility(View.VISIBLE);
                                holder.unitIcon.setImageResource(R.drawable.ic_active);
                                isExpanded[0] = true;
                            }

                        } else {
                            Toast.makeText(context, "Please Complete Previous Unit First.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // The first unit has no earlier unit to wait for, so it toggles like a
                        // unit outside step mode.
                        if (isExpanded[0]) {
                            holder.lessonRV.setVisibility(View.GONE);
                            holder.arrowIV.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24));
                        } else {
                            holder.lessonRV.setVisibility(View.VISIBLE);
                            holder.arrowIV.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_up_24));

                        }
                        isExpanded[0] = !isExpanded[0];
                    }
                } else {
                    if (isExpanded[0]) {
                        holder.lessonRV.setVisibility(View.GONE);
                        holder.arrowIV.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24));
                    } else {
                        holder.lessonRV.setVisibility(View.VISIBLE);
                        holder.arrowIV.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_up_24));

                    }

                    isExpanded[0] = !isExpanded[0];
                }
            }
        });

    }

    /**
     * Returns true only when the list is non-empty and every lesson's completeness equals "100".
     * It stops at the first other value, and an empty list gives false. For example,
     * ["100","80","100"] returns false at index 1; a null completeness throws.
     */
    private boolean checkIfThisUnitIsCompleted(List<Lesson> lessonList) {
        boolean result = false;
        for (int i = 0; i < lessonList.size(); i++) {
            if (!lessonList.get(i).getCompleteness().equals("100")) {
                result = false;
                return result;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return tempDataModelList.size();
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTV;
        private ImageView arrowIV, unitIcon;
        private RecyclerView lessonRV;
        private View view;


        public CourseViewHolder(@NonNull View view) {
            super(view);
            nameTV = view.findViewById(R.id.titleTV);
            arrowIV = view.findViewById(R.id.arrowIV);
            unitIcon = view.findViewById(R.id.unitIcon);
            lessonRV = view.findViewById(R.id.lessonRV);
            this.view = view.findViewById(R.id.bottomDividerView);
        }
    }

    /**
     * Implemented by the caller to receive the unit id, lesson id and content type of a lesson
     * click that passed the child adapter's checks.
     */
    public interface ClickListener {
        void onChildClicked(String unitId, String lessonId, String contentType);
    }


}
