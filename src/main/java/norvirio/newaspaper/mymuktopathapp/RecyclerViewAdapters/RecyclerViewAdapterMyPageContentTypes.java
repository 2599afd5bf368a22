package norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;

/**
 * The lessons of one unit on My Page: each row shows the lesson's title, an icon for its content
 * type and whether it is complete or downloaded.
 */
public class RecyclerViewAdapterMyPageContentTypes extends RecyclerView.Adapter<RecyclerViewAdapterMyPageContentTypes.MyViewHolder> {

    private final String unitTitle;
    private final int unitNumber;
    private final ArrayList<DetailDataModelCoursesDetailContents> completeness;
    private final ArrayList<DetailDataModelCoursesDetailContents> contentTypes;
    private final Context mContext;
    private final ArrayList<String> downloadedLessons;
    private final ArrayList<DetailDataModelCoursesDetailContents> lessons;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName, contentNumber;
        ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.textViewName = (TextView) itemView.findViewById(R.id.textViewName);
            this.contentNumber = (TextView) itemView.findViewById(R.id.contentNumber);
            this.imageView = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }

    public RecyclerViewAdapterMyPageContentTypes(String unitTitle, int unitNumber,
                                                 ArrayList<DetailDataModelCoursesDetailContents> completeness,
                                                 ArrayList<DetailDataModelCoursesDetailContents> contentTypes,
                                                 Context context, ArrayList<String> downloadedLessons,
                                                 ArrayList<DetailDataModelCoursesDetailContents> lessons) {
        this.unitTitle = unitTitle;
        this.unitNumber = unitNumber;
        this.completeness = completeness;
        this.contentTypes = contentTypes;
        this.mContext = context;
        this.downloadedLessons = downloadedLessons;
        this.lessons = lessons;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_mypage_contents, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        DetailDataModelCoursesDetailContents lesson = lessons.get(listPosition);
        String type = listPosition < contentTypes.size() ? contentTypes.get(listPosition).getmContentType() : null;
        holder.textViewName.setText(lesson.getNameLesson());
        holder.contentNumber.setText((unitNumber + 1) + "." + (listPosition + 1));
        holder.imageView.setImageResource(iconFor(type));
        boolean complete = listPosition < completeness.size()
                && "100".equals(completeness.get(listPosition).getLessonCompletenessStatus());
        boolean downloaded = downloadedLessons != null && downloadedLessons.contains(lesson.getNameLesson());
        holder.itemView.setAlpha(complete || downloaded ? 1f : 0.8f);
    }

    private int iconFor(String type) {
        if ("quiz".equalsIgnoreCase(type)) return R.drawable.ic_quiz;
        if ("exam".equalsIgnoreCase(type)) return R.drawable.ic_exam;
        if ("assignment".equalsIgnoreCase(type)) return R.drawable.ic_assignment;
        if ("discussion".equalsIgnoreCase(type)) return R.drawable.ic_discussion;
        if ("manual_content".equalsIgnoreCase(type)) return R.drawable.ic_manual;
        return R.drawable.ic_play_button_icon;
    }

    @Override
    public int getItemCount() {
        return lessons == null ? 0 : lessons.size();
    }
}
