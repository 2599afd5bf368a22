/*
 * Shows one question's options as radio buttons that share no group, so the adapter enforces a
 * single choice itself through selected and rebinds every row after each pick. Each pick moves
 * GlobalVar.gMultiMarkCount by the change in rightness, so the question adds at most one however
 * often the choice changes.
 */
package norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;

/**
 * The options of a question with one right answer. GlobalVar.gMultiMarkCount counts the questions
 * answered right, so it goes up while the chosen option is the right one and down when it is not.
 */
public class RecyclerViewAdapterQuizRadioOptions extends RecyclerView.Adapter<RecyclerViewAdapterQuizRadioOptions.MyViewHolder> {

    private final int nthQuestion;
    private final ArrayList<DetailDataModelCoursesDetailContents> dataSet;
    private final Context mContext;
    /**
     * Position of the chosen option; -1 until the first pick.
     */
    private int selected = -1;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName;
        RadioButton optionCheckBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.textViewName = (TextView) itemView.findViewById(R.id.textViewName);
            this.optionCheckBox = (RadioButton) itemView.findViewById(R.id.optionCheckBox);
        }
    }

    public RecyclerViewAdapterQuizRadioOptions(int nthQuestion, ArrayList<DetailDataModelCoursesDetailContents> data, Context context) {
        this.nthQuestion = nthQuestion;
        this.dataSet = data;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_quiz_radio_options, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        // The listener is detached first so restoring the checked state on a recycled view does
        // not count as a pick.
        holder.optionCheckBox.setOnCheckedChangeListener(null);
        holder.optionCheckBox.setText(dataSet.get(listPosition).getmOptionBody());
        holder.optionCheckBox.setChecked(listPosition == selected);
        holder.optionCheckBox.setOnCheckedChangeListener((button, isChecked) -> {
            // An uncheck, or a tap on the option already chosen, leaves the choice and the tally
            // as they are.
            if (!isChecked || listPosition == selected) return;
            // Example with option 2 right: picking 0 adds 0, then picking 2 adds 1, then picking 1
            // subtracts 1, and the tally is back where it started.
            boolean wasRight = selected >= 0 && isRight(selected);
            selected = listPosition;
            GlobalVar.gMultiMarkCount += (isRight(selected) ? 1 : 0) - (wasRight ? 1 : 0);
            // Posted so the rebind runs after this click has been handled; the rebind unchecks the
            // row of the previous choice.
            button.post(this::notifyDataSetChanged);
        });
    }

    private boolean isRight(int position) {
        // An option is right when its answer field is "true" in any letter case.
        return "true".equalsIgnoreCase(dataSet.get(position).getmOptionAnswer());
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }
}
