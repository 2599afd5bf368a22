/*
 * Binds each option of one question to a check box and keeps the set of ticked positions in the
 * adapter, so ticks survive view recycling. After every tick change the whole question is checked
 * again. The counted flag remembers whether this question already adds to
 * GlobalVar.gMultiMarkCount, so each change moves the tally by at most one.
 */
package norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;

/**
 * The options of a question with several right answers. The question counts as right in
 * GlobalVar.gMultiMarkCount while exactly the right options are ticked.
 */
public class RecyclerViewAdapterQuizOptions extends RecyclerView.Adapter<RecyclerViewAdapterQuizOptions.MyViewHolder> {

    private final int nthQuestion;
    private final ArrayList<DetailDataModelCoursesDetailContents> dataSet;
    private final Context mContext;
    /**
     * Positions of the ticked options; rebinding restores every box's state from this set.
     */
    private final Set<Integer> ticked = new HashSet<>();
    /**
     * Whether this question currently adds one to gMultiMarkCount.
     */
    private boolean counted = false;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName;
        CheckBox optionCheckBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.textViewName = (TextView) itemView.findViewById(R.id.textViewName);
            this.optionCheckBox = (CheckBox) itemView.findViewById(R.id.optionCheckBox);
        }
    }

    public RecyclerViewAdapterQuizOptions(int nthQuestion, ArrayList<DetailDataModelCoursesDetailContents> data, Context context) {
        this.nthQuestion = nthQuestion;
        this.dataSet = data;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_quiz_options, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        // The old listener is removed before setChecked, so restoring a recycled box's state is
        // not taken as a user tick.
        holder.optionCheckBox.setOnCheckedChangeListener(null);
        holder.optionCheckBox.setText(dataSet.get(listPosition).getmOptionBody());
        holder.optionCheckBox.setChecked(ticked.contains(listPosition));
        holder.optionCheckBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) ticked.add(listPosition);
            else ticked.remove(listPosition);
            boolean right = true;
            // Example: answers true, false, true with ticks {0, 2} are right; ticking 1 as well
            // makes the question wrong.
            for (int i = 0; i < dataSet.size(); i++)
                right &= ticked.contains(i) == "true".equalsIgnoreCase(dataSet.get(i).getmOptionAnswer());
            // Adds only the change in state: wrong to right adds 1, right to wrong subtracts 1,
            // and no change adds 0.
            GlobalVar.gMultiMarkCount += (right ? 1 : 0) - (counted ? 1 : 0);
            counted = right;
        });
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }
}
