/*
 * Shows class rows with time, name, date, teacher and class name, plus a circular bar for how far
 * into a 60-minute window each class is. A bind computes a percentage from the item's remaining
 * minutes, then starts a background thread that raises a counter by 5 every 50 ms and posts each
 * step to the main-thread Handler to update the bar and the minute label. Each holder keeps its
 * current thread: a new bind interrupts the old one, and steps posted by a replaced thread are
 * ignored. The constructor flag picks one of two card layouts.
 */
package norvirio.newaspaper.mymuktopathapp.recyclerview_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.activity.BottomNavigationActivity;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizHostFragment;
import norvirio.newaspaper.mymuktopathapp.models.temp.TempClassRoomModel;

public class ClassRecylerViewAdapter extends RecyclerView.Adapter<ClassRecylerViewAdapter.ClassViewHolder> {
    private List<TempClassRoomModel> tempClassRoomModel = new ArrayList<>();
    private Context context;
    private boolean isCurrentClass;
    /**
     * Built without a Looper argument, so it uses the looper of the thread that creates the
     * adapter; posted steps run there.
     */
    private Handler handler=new Handler();

    public ClassRecylerViewAdapter(Context context, List<TempClassRoomModel> tempClassRoomModel, boolean isCurrentClass) {
        this.context = context;
        this.tempClassRoomModel = tempClassRoomModel;
        this.isCurrentClass = isCurrentClass;
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // Both layouts must provide the same view ids, because the holder looks them up the same
        // way.
        if(isCurrentClass){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_classroom, parent, false);
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_classroom_all, parent, false);
        }

        return new ClassViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ClassViewHolder holder, int position) {

        // getTimetill must be a numeric string of remaining minutes, e.g. "15" gives 45 minutes
        // elapsed, and 45*100/60 gives 75 percent.
        final int percentage = calculateParcentage(60-Integer.parseInt(tempClassRoomModel.get(position).getTimetill()));
        holder.timeTV.setText(tempClassRoomModel.get(position).getTime());
        holder.titleTV.setText(tempClassRoomModel.get(position).getName());


        try {
            holder.datetimeTV.setText(tempClassRoomModel.get(position).getDate());
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            holder.teacherTV.setText(tempClassRoomModel.get(position).getTeacherName());
        }catch (Exception e){
            e.printStackTrace();
        }
        holder.classTV.setText(tempClassRoomModel.get(position).getClassName());
        Resources res = context.getResources();

        Drawable drawable;
        // Above 80 percent, that is more than 48 of the 60 minutes elapsed, the red drawable is
        // used.
        if (percentage>80) {
            drawable = res.getDrawable(R.drawable.circular_red);
        } else {
            drawable = res.getDrawable(R.drawable.circular);
        }


        holder.mProgress.setProgress(percentage);
        holder.mProgress.setMax(100);
        holder.mProgress.setProgressDrawable(drawable);

        // Animates the progress in steps of 5 up to the computed percentage.
        final int[] tempProgress = {0};
        // Interrupting wakes the old thread from its sleep, and it then returns instead of posting
        // more steps.
        if (holder.animThread != null) {
            holder.animThread.interrupt();
        }
        holder.animThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Captured so that each posted step can check whether its thread is still the
                // holder's current one.
                final Thread self = Thread.currentThread();
                // The counter stops at the first multiple of 5 at or above the percentage, e.g. 72
                // ends at 75.
                while (tempProgress[0] < percentage) {
                    tempProgress[0] +=5;
                    handler.post(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {

                            // Drops steps from a thread that a newer bind has replaced, so they
                            // cannot overwrite the new row's progress.
                            if (holder.animThread != self) {
                                return;
                            }
                            holder.mProgress.setProgress(tempProgress[0]);
                            if (tempProgress[0] > 80) {
                                holder.progressTV.setTextColor(context.getResources().getColor(R.color.color_progress_red));
                            } else {
                                holder.progressTV.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                            }
                            // Shows the remaining minutes, e.g. progress 75 gives reverseMinute 45
                            // and a label of 15, followed by a fixed word on the next line.
                            holder.progressTV.setText(60-reverseMinute(tempProgress[0]) + "\nমিনিট");

                            // At 100 percent or more, that is a remaining time of 0 or less, the
                            // minute label is replaced by fixed text.
                            if (percentage>99){
                                holder.progressTV.setText("লাইভ");
                            }
                        }
                    });

                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Returning here ends the thread once a newer bind has interrupted it.
                        return;
                    }
                }
            }
        });
        holder.animThread.start();


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }



    private void loadFragment(QuizHostFragment fragment) {

        ((BottomNavigationActivity)context).getSupportFragmentManager()
                .beginTransaction().replace(R.id.frame_layout_id,fragment)
                .addToBackStack("null")
                .commit();

    }

    /**
     * Integer division truncates, e.g. 50 elapsed minutes give 5000/60 = 83.
     */
    private int calculateParcentage(int obtainedMarks){
        int percentage=0;
        percentage=(obtainedMarks *100)/60;
        return percentage;
    }

    /**
     * Reverses calculateParcentage with truncation, e.g. 83 gives 4980/100 = 49 minutes.
     */
    private int reverseMinute(int progressMinute){
        int remindMinute;
        remindMinute=(progressMinute*60)/100;
        return remindMinute;
    }

    @Override
    public int getItemCount() {
        return tempClassRoomModel.size();
    }


    class ClassViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTV, classTV, timeTV,datetimeTV,teacherTV,progressTV;
        private ProgressBar mProgress;
        /**
         * The animation thread that is current for this holder; onBindViewHolder replaces it and
         * compares against it.
         */
        private Thread animThread;


        public ClassViewHolder(View itemView) {
            super(itemView);
            titleTV = itemView.findViewById(R.id.titleTV);
            classTV = itemView.findViewById(R.id.classTV);
            timeTV = itemView.findViewById(R.id.timeTV);
            datetimeTV = itemView.findViewById(R.id.datetimeTV);
            teacherTV = itemView.findViewById(R.id.teacherTV);
            progressTV = itemView.findViewById(R.id.progressTV);
            mProgress = itemView.findViewById(R.id.circularProgressbar);
        }

    }

}
