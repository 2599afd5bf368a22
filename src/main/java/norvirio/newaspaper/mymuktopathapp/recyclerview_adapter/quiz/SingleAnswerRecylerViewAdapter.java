/*
 * Shows the options of one quiz question as radio-button cards where only one can be chosen. Rows
 * are not grouped, so a tap records the row in userSelectedPos and rebinds the whole list, and
 * each bind checks only that row. Binding also writes the answer: the chosen row reduces the list
 * in GlobalVar.selectedOptionList at questionPos to that option and calls the AnswerListener,
 * while other rows only put a blank QuizOption into an empty list.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.quiz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Objects;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.conten_view.QuizOption;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempQuizModel;

public class SingleAnswerRecylerViewAdapter extends RecyclerView.Adapter<SingleAnswerRecylerViewAdapter.CourseViewHolder> {
    /**
     * -1 means nothing chosen; the value lives only in this adapter, so a new adapter shows no
     * tick whatever the global slot holds.
     */
    private int userSelectedPos = -1;
    private Context context;
    private TempQuizModel data;
    /**
     * Bind reads this slot with get before editing it, so it must already hold a list before the
     * first row binds.
     */
    private int questionPos;

    public SingleAnswerRecylerViewAdapter(Context context, TempQuizModel data, int questionPos, AnswerListener listener) {
        this.context = context;
        this.data = data;
        this.questionPos = questionPos;
        this.listener = listener;
    }

    private  AnswerListener listener;
    public interface AnswerListener{
        /**
         * pos is the row index of the chosen option.
         */
        void onAnswered(int pos);
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_quiz_single_answer, parent, false);
        return new CourseViewHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        // A recycled row still holds the listener of its last position; setChecked below must not fire it.
        holder.rb1.setOnCheckedChangeListener(null);
        holder.rb1.setText(data.getOptions()[position].getBody());

        // Image options blank the label; text options hide any picture that a recycled holder
        // still shows.
        if (Objects.equals(data.getOptions()[position].getContentType(), "image")){
            Picasso.get().load(data.getOptions()[position].getContent())
                    .placeholder(R.drawable.new_dsn_mukto_main_logo)
                    .into(holder.optionIV);
            holder.rb1.setText("");
            holder.optionIV.setVisibility(View.VISIBLE);

        }else {
            holder.optionIV.setVisibility(View.GONE);
            holder.rb1.setText(data.getOptions()[position].getBody());
        }

        ArrayList<QuizOption> list = GlobalVar.selectedOptionList.get(questionPos);
        if (userSelectedPos == position){
            holder.rb1.setChecked(true);

            holder.cv1.setBackgroundColor(context.getResources().getColor(R.color.color_card_green_bg));
            // Runs on every bind of the chosen row, not only after the tap, so scrolling the row
            // back into view reports the same pos again.
            listener.onAnswered(position);

            try {
                // Clearing first leaves exactly one entry, the chosen option, replacing a blank
                // placeholder or an earlier choice.
                list.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }

            list.add(0, data.getOptions()[position]);
            try {
                GlobalVar.selectedOptionList.remove(questionPos);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                GlobalVar.selectedOptionList.add(questionPos, list);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {
            // A row that is not chosen adds an empty QuizOption only when the stored list is empty.
            if (list.isEmpty()) {
                // Example: with options A, B, C and no choice, the first row bound turns an empty
                // list into one blank QuizOption; after B is tapped, row 1's bind sets the list to
                // just B and rows 0 and 2 keep it.
                list.add(new QuizOption());
            }

            try {
                GlobalVar.selectedOptionList.remove(questionPos);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                GlobalVar.selectedOptionList.add(questionPos, list);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The listener was removed at the top, so this uncheck does not feed back into
            // userSelectedPos.
            holder.rb1.setChecked(false);
            holder.cv1.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // Selecting an option rebinds all rows so only one stays checked
        holder.rb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a check matters: tapping a RadioButton does not uncheck it, and rows unchecked
            // while binding have no listener at that moment.
            if (isChecked) {
                userSelectedPos = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.getOptions().length;
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {
        private CardView cv1;
        private RadioButton rb1;
        private ImageView optionIV;

        public CourseViewHolder(View view) {
            super(view);
            cv1 = view.findViewById(R.id.cv1);
            rb1 = view.findViewById(R.id.rb1);
            optionIV = view.findViewById(R.id.optionIV);

        }
    }
}
