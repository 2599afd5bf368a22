package norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;

/**
 * A question's options on the report pages: each option, with the right ones ticked and the
 * wrong ones marked as such. Nothing can be changed here.
 */
public class RecyclerViewAdapterQuizRadioOptionsReport extends RecyclerView.Adapter<RecyclerViewAdapterQuizRadioOptionsReport.MyViewHolder> {

    private final int nthQuestion;
    private final ArrayList<DetailDataModelCoursesDetailContents> dataSet;
    private final Context mContext;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        RadioButton optionCheckBox;
        TextView incorrectMsg;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.optionCheckBox = (RadioButton) itemView.findViewById(R.id.optionCheckBox);
            this.incorrectMsg = (TextView) itemView.findViewById(R.id.incorrectAnswerId);
        }
    }

    public RecyclerViewAdapterQuizRadioOptionsReport(int nthQuestion, ArrayList<DetailDataModelCoursesDetailContents> data, Context context) {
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
        boolean right = "true".equalsIgnoreCase(dataSet.get(listPosition).getmOptionAnswer());
        holder.optionCheckBox.setText(dataSet.get(listPosition).getmOptionBody());
        holder.optionCheckBox.setChecked(right);
        holder.optionCheckBox.setEnabled(false);
        holder.incorrectMsg.setVisibility(right ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }
}
