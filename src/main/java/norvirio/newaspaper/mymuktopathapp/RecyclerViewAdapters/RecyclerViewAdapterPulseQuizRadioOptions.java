/*
 * Shows quiz options as radio buttons and makes them act as one single-choice group across
 * recycled rows. Each bind restores a row's checked state from the remembered position and tags
 * the button with that option's answer string. The check listener then unchecks the previous
 * button, records the new button and position, and shows or hides that row's incorrect-answer
 * message. lastCheckedRB, lastCheckedPos and lastShowedITV are the state shared between binds and
 * listener callbacks, and a correct choice also raises a counter in GlobalVar. Two helpers turn a
 * date string and ASCII digits into Bengali forms.
 */
package norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.R;

public class RecyclerViewAdapterPulseQuizRadioOptions extends RecyclerView.Adapter<RecyclerViewAdapterPulseQuizRadioOptions.MyViewHolder> {

    private RadioButton mOptionCheckBox;
    private ArrayList<DetailDataModelCoursesDetailContents> dataSet;
    private boolean isChecked = false;
    private boolean isSingle = false;
    private Context mContext;
    /**
     * The button now shown as checked, kept so that a new choice can uncheck it; set back to null
     * when its view is rebound to another position.
     */
    private RadioButton lastCheckedRB = null;
    /**
     * Adapter position of the chosen option, or NO_POSITION before any choice; each bind compares
     * its position with this, because recycled views cannot keep the selection themselves.
     */
    private int lastCheckedPos = RecyclerView.NO_POSITION;
    /**
     * The incorrect-answer message shown for the last choice, hidden when another option is picked
     * so that only one such message is left visible.
     */
    private TextView lastShowedITV = null;

    ArrayList<DetailDataModelCoursesDetailContents> mPulseArrayList = new ArrayList<DetailDataModelCoursesDetailContents>();


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textViewName;
        RadioButton optionCheckBox;
        TextView incorrectMsg;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.textViewName = (TextView) itemView.findViewById(R.id.textViewName);
            this.optionCheckBox = (RadioButton) itemView.findViewById(R.id.optionCheckBox);
            this.incorrectMsg = (TextView) itemView.findViewById(R.id.incorrectAnswerId);

        }
    }

    public RecyclerViewAdapterPulseQuizRadioOptions(ArrayList<DetailDataModelCoursesDetailContents> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = new View(mContext);
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            view = layoutInflater.inflate(R.layout.card_view_quiz_radio_options, parent, false);
        } catch (Exception e) {
            Log.d("", e.getMessage());
        }
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        final TextView textViewName = holder.textViewName;
        final TextView mIncorrectMsg = holder.incorrectMsg;
        final RadioButton checkViewName = holder.optionCheckBox;

        String mOptionBody = dataSet.get(listPosition).getMpOptionBody();
        String mOptionAnswers = dataSet.get(listPosition).getMpOptionAnswer();

        // The listener is removed before setChecked, so restoring state on a recycled view does
        // not fire the earlier binding's listener and change the selection or the counter.
        checkViewName.setOnCheckedChangeListener(null);
        checkViewName.setChecked(listPosition == lastCheckedPos);
        // If this recycled view was the tracked button but now shows another position, the
        // reference is dropped so a later choice does not uncheck an unrelated row.
        if (listPosition == lastCheckedPos) lastCheckedRB = checkViewName;
        else if (lastCheckedRB == checkViewName) lastCheckedRB = null;
        checkViewName.setText(mOptionBody);
        isSingle = false;
        // The tag carries the answer string that the listener reads back; the value "true" marks
        // the correct option.
        checkViewName.setTag(mOptionAnswers);

        checkViewName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Only the change to checked is handled; unchecks, including the one made just
                // below, return here.
                if (!b) return;

                // Unchecking the previous button fires this same listener for that button, which
                // returns at once since b is false.
                if (lastCheckedRB != null) {
                    lastCheckedRB.setChecked(false);
                }

                lastCheckedRB = checkViewName;
                // listPosition is the position captured when this listener was bound.
                lastCheckedPos = listPosition;

                try {

                    String mItemProperty = compoundButton.getTag().toString();

                    // Hide the incorrect-answer message when the chosen option is correct
                    if (mItemProperty.equals("true")) {

                        // Both branches add one to the shared count.
                        if (GlobalVar.gPulseMultiMarkCount > 0) GlobalVar.gPulseMultiMarkCount++;
                        else ++GlobalVar.gPulseMultiMarkCount;

                        mIncorrectMsg.setVisibility(View.GONE);

                    } else mIncorrectMsg.setVisibility(View.VISIBLE);

                    String mCustomIdMsg = String.valueOf(mItemProperty.toString());
                } catch (Exception e) {
                    Log.d("", "onCheckedChanged: ");
                }

                String mSelectedItemDetails = String.valueOf(compoundButton.getText());

                // Hides the message of the earlier choice before this row's message is remembered.
                if (lastShowedITV != null) {
                    lastShowedITV.setVisibility(View.GONE);
                }

                lastShowedITV = mIncorrectMsg;


                for (int i = 0; i < dataSet.size(); i++) {
                    String newAnswers = dataSet.get(i).getmOptionAnswer();

                    if (mSelectedItemDetails.equals(newAnswers)) {

                    }
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });


    }


    /**
     * Parses "yyyy-MM-dd HH:mm:ss" with the US locale and formats the result as "dd MMM yyyy
     * hh:mm" with the bn-BD locale. Both formatters use the default time zone, so the clock time
     * stays the same, but an hour of 14 prints as 02 with no AM/PM marker. Input in another shape
     * throws ParseException.
     */
    private String convertEnglishDateToBengali(String formatedDateIst) throws ParseException {

        String rawDateIso8601 = formatedDateIst;
        final SimpleDateFormat dateFormatDefault = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);   // API date format
        final Date date = dateFormatDefault.parse(rawDateIso8601);

        // Define Bengali formatter in the default time zone
        final SimpleDateFormat simpleDdMmmYyyyHhMm = new SimpleDateFormat("dd MMM yyyy hh:mm", new Locale("bn", "BD"));
        simpleDdMmmYyyyHhMm.setTimeZone(TimeZone.getDefault());

        String formattedDdMmmYyyyHhMmBnDhaka = simpleDdMmmYyyyHhMm.format(date);

        return formattedDdMmmYyyyHhMmBnDhaka;

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Each replace swaps one ASCII digit for the single character at the same index in units, so
     * "105" becomes units[1] units[0] units[5]. Other characters pass through unchanged. The order
     * of the replaces has no effect, because no inserted character is an ASCII digit.
     */
    public String convertEngToBn(String num) {
        String units = "০১২৩৪৫৬৭৮৯";
        num = num.replace("0", units.substring(0, 1));
        num = num.replace("1", units.substring(1, 2));
        num = num.replace("2", units.substring(2, 3));
        num = num.replace("3", units.substring(3, 4));
        num = num.replace("4", units.substring(4, 5));
        num = num.replace("5", units.substring(5, 6));
        num = num.replace("6", units.substring(6, 7));
        num = num.replace("7", units.substring(7, 8));
        num = num.replace("8", units.substring(8, 9));
        num = num.replace("9", units.substring(9, 10));

        return num;
    }
}
