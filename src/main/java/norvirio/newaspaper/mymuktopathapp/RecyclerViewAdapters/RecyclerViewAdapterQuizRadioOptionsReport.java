/*
 * Binds each option of a question to a disabled compound button whose check state shows whether
 * the option is right, and shows the incorrect-answer message under every option that is not. The
 * row layout comes from the constructor: the public one uses the radio-button row, and the
 * protected one lets a subclass pass its own layout, as the check-box report does.
 */
package norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;

/**
 * A question's options on the report pages: each option, with the right ones ticked and the
 * wrong ones marked as such. Nothing can be changed here. Options of one right answer show as
 * radio buttons; RecyclerViewAdapterQuizCheckboxOptionsReport shows them as check boxes.
 */
public class RecyclerViewAdapterQuizRadioOptionsReport extends RecyclerView.Adapter<RecyclerViewAdapterQuizRadioOptionsReport.MyViewHolder> {

    private final int nthQuestion;
    private final ArrayList<DetailDataModelCoursesDetailContents> dataSet;
    private final Context mContext;
    /**
     * Inflated for every row; the layout must contain an optionCheckBox that is a CompoundButton
     * and an incorrectAnswerId TextView.
     */
    private final int rowLayout;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as CompoundButton so that both radio-button and check-box rows fit.
         */
        CompoundButton optionCheckBox;
        TextView incorrectMsg;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.optionCheckBox = (CompoundButton) itemView.findViewById(R.id.optionCheckBox);
            this.incorrectMsg = (TextView) itemView.findViewById(R.id.incorrectAnswerId);
        }
    }

    public RecyclerViewAdapterQuizRadioOptionsReport(int nthQuestion, ArrayList<DetailDataModelCoursesDetailContents> data, Context context) {
        this(nthQuestion, data, context, R.layout.card_view_quiz_radio_options);
    }

    protected RecyclerViewAdapterQuizRadioOptionsReport(int nthQuestion, ArrayList<DetailDataModelCoursesDetailContents> data,
                                                        Context context, int rowLayout) {
        this.nthQuestion = nthQuestion;
        this.dataSet = data;
        this.mContext = context;
        this.rowLayout = rowLayout;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        // Only an answer field equal to "true", in any letter case, counts as right; anything
        // else, null included, counts as wrong.
        boolean right = "true".equalsIgnoreCase(dataSet.get(listPosition).getmOptionAnswer());
        holder.optionCheckBox.setText(dataSet.get(listPosition).getmOptionBody());
        holder.optionCheckBox.setChecked(right);
        // Disabled on every bind so that the report cannot be changed.
        holder.optionCheckBox.setEnabled(false);
        // The visibility is set both ways on each bind, so a recycled row does not keep the
        // message of the option it showed before.
        holder.incorrectMsg.setVisibility(right ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }
}
