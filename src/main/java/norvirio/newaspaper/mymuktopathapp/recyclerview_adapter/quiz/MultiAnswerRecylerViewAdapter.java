/*
 * Shows the options of one quiz question as checkbox cards and lets the user tick any number of
 * them. Each bind draws an option as text or as a Picasso-loaded image, restores its tick from
 * selectedOptions, and attaches a new listener. Each toggle edits that list, tells the
 * AnswerListener which row changed and how, and then writes the same list object into
 * GlobalVar.selectedOptionList at questionPos.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter.quiz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Objects;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.models.conten_view.QuizOption;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempQuizModel;

public class MultiAnswerRecylerViewAdapter extends RecyclerView.Adapter<MultiAnswerRecylerViewAdapter.CourseViewHolder> {

    private Context context;
    private TempQuizModel data;
    /**
     * Slot in GlobalVar.selectedOptionList that every toggle overwrites with this adapter's list.
     */
    private int questionPos;
    /**
     * This is the object stored in the global slot, so later toggles also change what that slot
     * holds.
     */
    private final ArrayList<QuizOption> selectedOptions = new ArrayList<>();

    public MultiAnswerRecylerViewAdapter(Context context, TempQuizModel data, int questionPos, AnswerListener listener) {
        this.context = context;
        this.data = data;
        this.questionPos = questionPos;
        this.listener = listener;
    }

    private  AnswerListener listener;
    public interface AnswerListener{
        /**
         * pos is the option's row index; result is true when the box was just ticked and false
         * when it was cleared.
         */
        void onAnswered(int pos, Boolean result);
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_quiz_multiple_answer, parent, false);
        return new CourseViewHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        holder.rb1.setText(data.getOptions()[position].getBody());


        // Objects.equals sends a null content type to the text branch; image options blank the
        // label so only the picture shows, with the placeholder until Picasso finishes.
        if (Objects.equals(data.getOptions()[position].getContentType(), "image")){
            Picasso.get().load(data.getOptions()[position].getContent())
                    .placeholder(R.drawable.new_dsn_mukto_main_logo).into(holder.optionIV);
            holder.rb1.setText("");
            holder.optionIV.setVisibility(View.VISIBLE);

        }else {
            // Hiding the image matters because a recycled holder may still show a picture from an
            // earlier image option.
            holder.optionIV.setVisibility(View.GONE);
            holder.rb1.setText(data.getOptions()[position].getBody());

        }

        // The adapter keeps one list for the question, so it holds every checked option.
        ArrayList<QuizOption> list = selectedOptions;

        // Restore this row's checked state without firing the previous row's listener
        holder.rb1.setOnCheckedChangeListener(null);
        // contains uses QuizOption equality, so an option ticked earlier comes back ticked and
        // green when its row is rebound after scrolling.
        boolean checked = list.contains(data.getOptions()[position]);
        holder.rb1.setChecked(checked);
        holder.cv1.setBackgroundColor(context.getResources().getColor(checked ? R.color.color_card_green_bg : R.color.white));

        // Replace the stored selection for this question whenever a box is toggled
        holder.rb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                holder.cv1.setBackgroundColor(context.getResources().getColor(R.color.color_card_green_bg));
                // Here the listener is called before the option is added, while unticking removes
                // it first; the global slot is updated only after both.
                listener.onAnswered(position,  true);
                list.add(data.getOptions()[position]);
            }else {
                list.remove(data.getOptions()[position]);
                listener.onAnswered(position,  false);
                holder.cv1.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            try {
                // Remove then insert at questionPos replaces that slot; each step catches its own
                // exception, so if the slot does not exist yet the removal fails quietly and the
                // insert still runs.
                GlobalVar.selectedOptionList.remove(questionPos);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                GlobalVar.selectedOptionList.add(questionPos, list);

            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    @Override
    public int getItemCount() {
        return data.getOptions().length;
    }

    class CourseViewHolder extends RecyclerView.ViewHolder {
        private CardView cv1;
        private MaterialCheckBox rb1;
        private ImageView optionIV;

        public CourseViewHolder(View view) {
            super(view);
            cv1 = view.findViewById(R.id.cv1);
            rb1 = view.findViewById(R.id.rb1);
            optionIV = view.findViewById(R.id.optionIV);

        }
    }
}
