/*
 * Shows one question of a quiz whose data sits in static GlobalVar lists, picking the question by
 * GlobalVar.gQuizNumber when the view is created. It renders the title HTML in a WebView, adds an
 * optional title video or image and the mark in Bengali digits, and shows one answer input chosen
 * by the question type. Input listeners write the answer into answerFieldString. On each next
 * click the question id, and unless GlobalVar.isAllMultiple the answer, are appended to global
 * lists. The fragment then swaps itself in quizContainerId for a fresh instance of the next
 * question, or for QuizFragmentSubmit after the last one.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.quiz;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import androidx.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.fragments.quiz.QuizFragmentSubmit;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters.RecyclerViewAdapterQuizOptions;
import norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters.RecyclerViewAdapterQuizRadioOptions;

public class QuizFragmentEachN extends Fragment {

    private Context context;
    private WebView mQuizTitle;
    private ImageView mQuizTitleImage,quizVideoTitlePlayIcon;
    private TextView mQuizNumberShow;
    private TextView mQuizMark;
    private VideoView mQuizTitleVideo;
    private RecyclerView.Adapter adapter;
    private String answers;
    private int trueCount;
    private RecyclerView recyclerView;
    private RelativeLayout mVideoLayOut;
    private int nextExam=1;
    private int prevExam=0;
    /**
     * Index into GlobalVar.gExamParents and GlobalVar.gOptionTItles, copied from gQuizNumber in
     * onCreateView; nextExam is the one-based number shown to the user.
     */
    private int nthQuiz=0;
    ArrayList<DetailDataModelCoursesDetailContents> optionTItles = new ArrayList<>();
    /**
     * isVideoStarted toggles the title video between play and pause on each tap of the play icon;
     * both flags start false.
     */
    private boolean isVideoStarted,isTitleVideoStarted=false;
    private String selectedOption;
    /**
     * Answer stored when next is pressed. Dropdown, date and text setups write it; for "multiple"
     * or unknown types nothing here sets it, so it stays null.
     */
    private String answerFieldString;
    /**
     * Playback position in milliseconds saved on pause and passed to seekTo on resume; it starts
     * at 0, so the first play begins at the start.
     */
    private int pausePosition;
    ArrayList<DetailDataModelCoursesDetailContents> mQuizOptionChilds = new ArrayList<>();
    private View view;
    private Button nextButton,prevButton;
    /**
     * Set only by the paragraph, short-answer and fill-in-the-blanks setups; the next click
     * re-reads its text because setup ran before the user typed.
     */
    private TextInputEditText answerTextField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view=inflater.inflate(R.layout.fragment_quiz_fragment1, container, false);
        context=getContext();

        mQuizTitle=(WebView)view.findViewById(R.id.quizTitle);
        mQuizNumberShow=(TextView) view.findViewById(R.id.quizNumberShowId);
        mQuizMark=view.findViewById(R.id.quizMarkId);
        // The global counter is read once here, so each instance stays bound to one question even
        // after the next click increments gQuizNumber; gQuizNumber 0 gives nthQuiz 0 and the label
        // "প্রশ্ন ১".
        nthQuiz=GlobalVar.gQuizNumber;
        nextExam=nthQuiz+1;
        prevExam=nthQuiz-1;
        mQuizNumberShow.setText("প্রশ্ন "+convertEngToBn(String.valueOf(nextExam)));


        // The shared list itself, not a copy; its size decides which question is the last.
        final ArrayList<DetailDataModelCoursesDetailContents> mQuizParents = GlobalVar.gExamParents;
        // Any exception during setup, such as an index past the end of the lists, skips the rest
        // of this block and is only logged, but the next button below is still wired.
        try {
            // Options for this question come from the list at the same index; optionTItles then
            // points at that same list, which the dropdown and adapters read.
            mQuizOptionChilds=GlobalVar.gOptionTItles.get(nthQuiz);
            final String qtype,qTitleType,qtitleTypeCat;
            qtype = mQuizParents.get(nthQuiz).getQtype();
            final String titleHtml = mQuizParents.get(nthQuiz).getmQuizTitle();
            final String qmark = mQuizParents.get(nthQuiz).getQmark();
            optionTItles=mQuizOptionChilds;
            qTitleType = mQuizParents.get(nthQuiz).getQTitleType();
            qtitleTypeCat=mQuizParents.get(nthQuiz).getQtitleTypeCat();
            // JavaScript and DOM storage are enabled so scripts in the title HTML can run; the
            // HTML is loaded with an empty base URL.
            mQuizTitle.getSettings().setJavaScriptEnabled(true);
            mQuizTitle.getSettings().setDomStorageEnabled(true);
            mQuizTitle.loadDataWithBaseURL("", titleHtml, "text/html", "utf-8", "");

            String mQzMark;
            // A missing mark is shown as 1.
            if(qmark==null){mQzMark="1";}else{mQzMark=qmark;}
            mQuizMark.setText("পূর্ণমানঃ "+convertEngToBn(mQzMark));
            // Absent media arrives as the text "null". Otherwise the path is appended to gBaseUrl,
            // category "1" shows a video, "4" shows an image, and any other category shows no
            // media.
            if(!qTitleType.equalsIgnoreCase("null")) {
                final String titleContent=GlobalVar.gBaseUrl+qTitleType;
                if(qtitleTypeCat.equalsIgnoreCase("1")){
                    mQuizTitleVideo=(VideoView)view.findViewById(R.id.titleVideo);
                    quizVideoTitlePlayIcon=(ImageView)view.findViewById(R.id.quizVideoTitlePlayIconId);
                    mVideoLayOut=(RelativeLayout) view.findViewById(R.id.videoLayOut);
                    mVideoLayOut.setVisibility(View.VISIBLE);
                    mQuizTitleVideo.setVideoPath(titleContent);

                    // Tapping the video area reveals the play icon again and hides it after two
                    // seconds.
                    mVideoLayOut.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            quizVideoTitlePlayIcon.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    quizVideoTitlePlayIcon.setVisibility(View.GONE);
                                }
                            },2000);
                        }
                    });
                    // The icon is hidden two seconds after setup, so the user must tap the video
                    // area to bring it back before starting playback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            quizVideoTitlePlayIcon.setVisibility(View.GONE);
                        }
                    },2000);
                    // Pausing saves the current position; resuming seeks back to it, swaps the
                    // icon to pause and hides the icon again after two seconds.
                    quizVideoTitlePlayIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isVideoStarted) {
                                pausePosition = mQuizTitleVideo.getCurrentPosition();
                                mQuizTitleVideo.pause();
                                quizVideoTitlePlayIcon.setImageResource(R.drawable.mukto_video_play_icon);
                                isVideoStarted = false;
                            } else {
                                mQuizTitleVideo.seekTo(pausePosition);
                                mQuizTitleVideo.start();
                                quizVideoTitlePlayIcon.setImageResource(R.drawable.mukto_video_pause_icon);
                                isVideoStarted = true;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        quizVideoTitlePlayIcon.setVisibility(View.GONE);
                                    }
                                },2000);
                            }
                        }
                    });

                }else if(qtitleTypeCat.equalsIgnoreCase("4")) {
                    mQuizTitleImage=(ImageView)view.findViewById(R.id.titleImage);
                    mQuizTitleImage.setVisibility(View.VISIBLE);

                    // Image load errors are swallowed, leaving the image view visible but empty.
                    try {
                        Picasso.get().load(titleContent).into(mQuizTitleImage);
                    }catch (Exception e){}

                    mQuizTitleImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showPopUpImageBox(titleContent);
                        }
                    });
                }
            }
                // The type match is exact and case-sensitive; each branch makes one input section
                // visible and wires it.
                if(qtype.equals("multiple")){
                    setRecyclerView();
                }else if(qtype.equals("date")){
                    setCalenderView();
                }else if(qtype.equals("dropdown")){
                    setDropDownView();
                }else if(qtype.equals("short-answer")){
                    setShortAnswerView();
                }else if(qtype.equals("fill-in-the-blanks")){
                    setFillInTheGapsView();
                }else if(qtype.equals("paragraph")){
                    setParagraphView();
                }else{
                    // An unhandled type shows no input, so answerFieldString stays null for this
                    // question.
                    Toast.makeText(context, "This kind of quiz is not handled yet", Toast.LENGTH_SHORT).show();
                }

        }catch (Exception e) {
            Log.d("", "onCreateView: ");
        }
        nextButton = view.findViewById(R.id.nextButtonId);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled at once so a second tap before the transaction finishes cannot append
                // the answer twice or advance gQuizNumber twice; the next fragment has its own
                // button.
                nextButton.setEnabled(false);
                // Picks up what the user typed after setup captured an empty field.
                if (answerTextField != null) {
                    answerFieldString = answerTextField.getText().toString();
                }

                // Last-question test on the global counter: with three questions, gQuizNumber 2
                // gives size 3 == 2 + 1, so the else branch goes to submit.
                if (mQuizParents.size() != GlobalVar.gQuizNumber + 1) {
                    GlobalVar.gQuizNumber += 1;
                    String quizAssignmentIdArray = mQuizParents.get(nthQuiz).getmQuizId();
                    String assignmentAttendedArray = mQuizParents.get(nthQuiz).getmQuizId();
                    // Ids and answers are appended in question order, one per click, so the two
                    // lists match by position only when isAllMultiple is false.
                    GlobalVar.attendedQArrayQuiz.add(assignmentAttendedArray);
                    if (!GlobalVar.isAllMultiple) {
                        GlobalVar.answerArrayQuiz.add(answerFieldString);
                    }

                    // The new instance reads the already incremented gQuizNumber in its own
                    // onCreateView, which is how it shows the following question.
                    QuizFragmentEachN quizFragment = new QuizFragmentEachN();
                    FragmentTransaction fragmentTransaction;
                    fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.quizContainerId, quizFragment);
                    // The incoming fragment slides in from the right and out to the left.
                    quizFragment.setEnterTransition(new Slide(Gravity.RIGHT));
                    quizFragment.setExitTransition(new Slide(Gravity.LEFT));

                    fragmentTransaction.commit();
                } else {
                    // On the last question the id and answer are recorded but gQuizNumber is not
                    // incremented.
                    GlobalVar.attendedQArrayQuiz.add(mQuizParents.get(nthQuiz).getmQuizId());
                    if (!GlobalVar.isAllMultiple) {
                        GlobalVar.answerArrayQuiz.add(answerFieldString);
                    }
                    QuizFragmentSubmit quizSubmitFragment = new QuizFragmentSubmit();
                    FragmentTransaction fragmentTransaction;
                    fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.quizContainerId, quizSubmitFragment);
                    quizSubmitFragment.setEnterTransition(new Slide(Gravity.RIGHT));
                    quizSubmitFragment.setExitTransition(new Slide(Gravity.LEFT));

                    fragmentTransaction.commit();
                }
            }
        });

        return view;
    }
    /**
     * Prepares a vertical list for "multiple" questions. The adapter is attached later, in
     * GetThisFragmentQuizOptions.onPostExecute on the main thread.
     */
    private void setRecyclerView(){
        recyclerView=(RecyclerView) view.findViewById(R.id.quiz_options_recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        recyclerView.setVisibility(View.VISIBLE);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(true);
        // The task's background step does nothing, so this only delays adapter creation until
        // onPostExecute runs.
        new QuizFragmentEachN.GetThisFragmentQuizOptions().execute();
    }
    /**
     * Position 0 holds a placeholder, so option i of optionTItles sits at spinner position i + 1;
     * choosing the placeholder stores its text as the answer.
     */
    private void setDropDownView(){
        LinearLayout mSpinner = view.findViewById(R.id.dropDownLayout);
        mSpinner.setVisibility(View.VISIBLE);
        List<String> ccOption = new ArrayList<>();
        Spinner spinner = view.findViewById(R.id.dropDownQuiz);
        try {
            ccOption.add("সিলেক্ট করুন");
            // If reading an option body throws, the options gathered so far are kept and the
            // spinner is still built.
            for (int i = 0; i < optionTItles.size(); i++) {
                ccOption.add(optionTItles.get(i).getmOptionBody());
            }
        } catch (Exception e) {
            Log.d("", "onCreate: ");
        }
        // The closed spinner and its open list use separate item layouts.
        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.spinner_item_prof_info, ccOption);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The answer is the option's body text, not its index or id.
                selectedOption = ccOption.get(position);
                answerFieldString=selectedOption;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    private void setParagraphView(){
        TextInputEditText paragraphPaperField=view.findViewById(R.id.paragraphPaperField);
        paragraphPaperField.setVisibility(View.VISIBLE);
        // The text is read while the view is being built and again when the next button is
        // pressed.
        answerFieldString=paragraphPaperField.getText().toString();
        // Keeping the field lets the next click overwrite this early read with the final text.
        answerTextField=paragraphPaperField;

    }
    private void setShortAnswerView(){
        TextInputEditText shortAnsField=view.findViewById(R.id.shortAnsPaperField);
        shortAnsField.setVisibility(View.VISIBLE);
        answerFieldString=shortAnsField.getText().toString();
        // Same pattern as the paragraph view: an early read now, the final text on the next click.
        answerTextField=shortAnsField;

    }
    private void setFillInTheGapsView(){
        TextInputEditText myEdit=view.findViewById(R.id.fillInTheBlanks);
        myEdit.setVisibility(View.VISIBLE);
        answerFieldString=myEdit.getText().toString();
        // Same pattern again, for the fill-in-the-blanks field.
        answerTextField=myEdit;

    }
    /**
     * Each of the day, month and year boxes opens the same picker dialog. A date picked from any
     * of them fills all three text views and sets the whole date as the answer.
     */
    private void setCalenderView(){
        final LinearLayout calenderLayOut=view.findViewById(R.id.dateBox);
        calenderLayOut.setVisibility(View.VISIBLE);
        final LinearLayout dayDate=view.findViewById(R.id.dayDate);
        final LinearLayout monthDate=view.findViewById(R.id.monthDate);
        final LinearLayout yearDate=view.findViewById(R.id.yearDate);

        final TextView dayEdtTxt=view.findViewById(R.id.dayTxtView);
        final TextView monthEdtTxt=view.findViewById(R.id.monthTxtView);
        final TextView yearEdtTxt=view.findViewById(R.id.yearTxtView);


        dayDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog popUp = new Dialog(context, R.style.DialogCustomTheme);
                popUp.requestWindowFeature(Window.FEATURE_NO_TITLE);
                popUp.setCanceledOnTouchOutside(false);
                popUp.setCancelable(true);
                popUp.setContentView(R.layout.popupwindowforcalenderview);
                final DatePicker calendar = (DatePicker) popUp.findViewById(R.id.calendar);
                final TextView calendarOkay = popUp.findViewById(R.id.calendarOkayBtn);

                // Clicks the first touchable view inside the picker before it is initialised; an
                // empty touchables list would throw here.
                calendar.getTouchables().get(0).performClick();

                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(System.currentTimeMillis());
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                // The picker starts at today's date. answerFieldString is assigned in
                // onDateChanged and again from the picker when the okay button is pressed.
                calendar.init(year, month, day, new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                        // The picker month is zero-based, so day 7 with month index 0 stores
                        // "7/1/" followed by the year.
                        answerFieldString=day+"/"+(month+1)+"/"+year;
                        String dateDay=Integer.toString(day);
                        String dateMonth= Integer.toString(month+1);
                        String dateYear=Integer.toString(year);

                        dayEdtTxt.setText(dateDay);
                        monthEdtTxt.setText(dateMonth);
                        yearEdtTxt.setText(dateYear);
                    }
                });

                calendarOkay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Reads the picker directly, so pressing okay without changing anything
                        // still stores today's date; closing with back keeps the previous value.
                        answerFieldString=calendar.getDayOfMonth()+"/"+(calendar.getMonth()+1)+"/"+calendar.getYear();
                        popUp.dismiss();
                    }
                });
                popUp.show();
            }
        });
        // Same dialog and handling as the day box.
        monthDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog popUp = new Dialog(context, R.style.DialogCustomTheme);
                popUp.requestWindowFeature(Window.FEATURE_NO_TITLE);
                popUp.setCanceledOnTouchOutside(false);
                popUp.setCancelable(true);
                popUp.setContentView(R.layout.popupwindowforcalenderview);
                final DatePicker calendar = (DatePicker) popUp.findViewById(R.id.calendar);
                final TextView calendarOkay = popUp.findViewById(R.id.calendarOkayBtn);

                calendar.getTouchables().get(0).performClick();

                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(System.currentTimeMillis());
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                calendar.init(year, month, day, new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                        // Same zero-based month adjustment as in the day dialog.
                        answerFieldString=day+"/"+(month+1)+"/"+year;
                        String dateDay=Integer.toString(day);
                        String dateMonth= Integer.toString(month+1);
                        String dateYear=Integer.toString(year);

                        dayEdtTxt.setText(dateDay);
                        monthEdtTxt.setText(dateMonth);
                        yearEdtTxt.setText(dateYear);

                    }
                });

                calendarOkay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same as the day dialog's okay handler.
                        answerFieldString=calendar.getDayOfMonth()+"/"+(calendar.getMonth()+1)+"/"+calendar.getYear();
                        popUp.dismiss();
                    }
                });
                popUp.show(); }
        });
        // Same dialog and handling as the day box.
        yearDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog popUp = new Dialog(context, R.style.DialogCustomTheme);
                popUp.requestWindowFeature(Window.FEATURE_NO_TITLE);
                popUp.setCanceledOnTouchOutside(false);
                popUp.setCancelable(true);
                popUp.setContentView(R.layout.popupwindowforcalenderview);
                final DatePicker calendar = (DatePicker) popUp.findViewById(R.id.calendar);
                final TextView calendarOkay = popUp.findViewById(R.id.calendarOkayBtn);

                calendar.getTouchables().get(0).performClick();

                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(System.currentTimeMillis());
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                calendar.init(year, month, day, new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                        answerFieldString=day+"/"+(month+1)+"/"+year;
                        String dateDay=Integer.toString(day);
                        String dateMonth= Integer.toString(month+1);
                        String dateYear=Integer.toString(year);

                        dayEdtTxt.setText(dateDay);
                        monthEdtTxt.setText(dateMonth);
                        yearEdtTxt.setText(dateYear);

                    }
                });

                calendarOkay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same as the day dialog's okay handler.
                        answerFieldString=calendar.getDayOfMonth()+"/"+(calendar.getMonth()+1)+"/"+calendar.getYear();
                        popUp.dismiss();
                    }
                });
                popUp.show();
            }
        });

    }
    /**
     * Replaces each ASCII digit with its Bengali digit and leaves other characters unchanged, so
     * "12" becomes "১২"; a null argument throws.
     */
    public String convertEngToBn(String name){
        return name.replace("0", "০").replace("1", "১").replace("2", "২").replace("3", "৩")
                .replace("4", "৪").replace("5", "৫").replace("6", "৬").replace("7", "৭")
                .replace("8", "৮").replace("9", "৯");
    }
    /**
     * Opens a title-less dialog showing the image at full size; load errors are ignored and the
     * dialog still opens.
     */
    private void showPopUpImageBox(String imgUrl){

        final Dialog popUp= new Dialog(context,R.style.DialogCustomTheme);
        popUp.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popUp.setContentView(R.layout.popupwindowimageview);
        ImageView focusedIMV=popUp.findViewById(R.id.imvPopUp);

        try {
            Picasso.get().load(imgUrl).into(focusedIMV);
        } catch (Exception e) {
        }

        popUp.show();
    }
    /**
     * Its background step returns null at once, so its real work is onPostExecute, which runs on
     * the main thread and picks and attaches the options adapter.
     */
    public class GetThisFragmentQuizOptions extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // More than one correct option uses checkboxes, otherwise radio buttons
            trueCount=0;
            // Counts options whose answer text equals "true", ignoring case; an option with a null
            // answer would throw here.
            for(int i=0;i<optionTItles.size();i++) {
                answers = optionTItles.get(i).getmOptionAnswer();
                if (answers.equalsIgnoreCase("true")) {
                    trueCount++;
                }
            }
            // Two or more correct options give the checkbox adapter; zero or one give the radio
            // adapter. Both receive nthQuiz together with the option list.
            if(trueCount>1) {
                adapter=new RecyclerViewAdapterQuizOptions(nthQuiz,optionTItles,context);
            }else{
                adapter=new RecyclerViewAdapterQuizRadioOptions(nthQuiz,optionTItles,context);
            }
            recyclerView.setAdapter(adapter);
            // Tells the freshly attached adapter to bind the full option list.
            adapter.notifyDataSetChanged();
        }

        @Override
        protected Void doInBackground(String... strings) {

            return null;
        }
    }

}
