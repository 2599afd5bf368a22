/*
 * Shows one exam question, chosen by the shared index GlobalVar.gExamNumber, and records its
 * answer. onCreateView reads the question from GlobalVar.gExamParents and its options from
 * GlobalVar.gOptionTItles, renders the HTML title in a WebView, adds an optional title video or
 * image, and then reveals one answer widget that matches the question type. Every widget feeds
 * answerFieldString, either directly or through answerTextField. The next button appends that
 * value to GlobalVar.answerArray, then swaps in either a new instance of this fragment for the
 * next index or, after the last question, the submit fragment. The fragment takes no arguments, so
 * the index must be set in GlobalVar before each instance is created.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.assesments.exams;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.fragments.exams.ExamFragmentSubmit;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters.RecyclerViewAdapterQuizOptions;
import norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters.RecyclerViewAdapterQuizRadioOptions;

public class ExamFragmentEachN extends Fragment {
    /**
     * These defaults are overwritten in onCreateView, where nextExam becomes the 1-based number
     * shown to the user and prevExam becomes the index before the current one.
     */
    private int nextExam=1;
    private int prevExam=0;
    private int nthExam=0;
    private View view;
    private TextView mQuizNumberShow;
    private TextView mQuizMark;
    private WebView mExamTitle;
    private Button nextButton;
    private Button prevButton;
    private ImageView mQuizTitleImage;
    private VideoView mQuizTitleVideo;
    private Context context;
    /**
     * Number of options marked correct; it is recomputed each time the options adapter is chosen.
     */
    private int trueCount;
    private String answers;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Options for the current question; this stays an empty list when GlobalVar.gOptionTItles has
     * no entries.
     */
    ArrayList<DetailDataModelCoursesDetailContents>optionTItles=new ArrayList<>();
    /**
     * Toggle for the title video: false means the next tap starts playback, and true means the
     * next tap stops and reloads the video.
     */
    private boolean isTitleVideoStarted=false;

    private String getAttendedQArray;

    private String selectedOption;
    /**
     * The answer that the next button records. The dropdown and date pickers set it directly, and
     * text questions set it from answerTextField at click time. It stays null if nothing sets it
     * before the click.
     */
    private String answerFieldString;
    /**
     * Points at whichever text input the question type revealed. It is null for multiple, date and
     * dropdown questions, so for those the next button keeps answerFieldString as it is.
     */
    private TextInputEditText answerTextField;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view= inflater.inflate(R.layout.fragment_exam_n, container, false);
        // Cached so the helper methods, dialogs and the async task can build views and adapters
        // from it.
        context=getContext();




        mExamTitle = view.findViewById(R.id.examTitle);
        mQuizNumberShow=view.findViewById(R.id.examNumberShowId);
        mQuizMark=view.findViewById(R.id.examMarkId);
        // Index of this question in the shared lists; the display number and neighbour indices are
        // derived from it.
        nthExam= GlobalVar.gExamNumber;
        nextExam= nthExam+1;
        prevExam= nthExam-1;

        // Shows the 1-based number in Bengali digits: index 2 gives nextExam 3, which
        // convertEngToBn turns into ৩.
        mQuizNumberShow.setText("প্রশ্ন "+convertEngToBn(String.valueOf(nextExam)));

        // Declared final so the next-button listener can read it to detect the last question.
        final ArrayList<DetailDataModelCoursesDetailContents>mExamParents= GlobalVar.gExamParents;

        // Options are looked up only when any exist. Otherwise the field's empty list is kept, and
        // option-based widgets show no options.
        if(GlobalVar.gOptionTItles.size()>0)
            optionTItles=GlobalVar.gOptionTItles.get(nthExam);

        // The question type decides which answer widget is revealed further down.
        String quizType=mExamParents.get(nthExam).getQtype();

        String quizTitle=mExamParents.get(nthExam).getmQuizTitle();

        String quizMark=mExamParents.get(nthExam).getQmark();

        // Strips "&nbsp;" entities from the title HTML before it goes into the WebView.
        String examTitle=quizTitle.replace("&nbsp;","");

        // JavaScript and DOM storage are turned on so that title HTML using scripts or storage can
        // run in the WebView.
        mExamTitle.getSettings().setJavaScriptEnabled(true);
        mExamTitle.getSettings().setDomStorageEnabled(true);

        // Loads the cleaned title as inline HTML encoded as UTF-8, not as a URL.
        mExamTitle.loadDataWithBaseURL("",examTitle, "text/html", "utf-8", "");

        // A question without a mark is shown as carrying 1.
        if(quizMark==null){
            quizMark="1";
        }


        mQuizMark.setText("প্রশ্ন নাম্বারঃ " + convertEngToBn(quizMark));



        // ================================================= NEXT BUTTON PROCEDURE ===========================================================

        nextButton=view.findViewById(R.id.nextButtonId);

        // Records the current answer and moves on. Text inputs are read only here, at click time,
        // so typing needs no listener.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerTextField != null) answerFieldString = answerTextField.getText().toString();
                // One entry is appended per click, and it may be null. Nothing here removes
                // entries, so the array's order follows the order of clicks.
                GlobalVar.answerArray.add(answerFieldString);

                // This is the last question when the list size equals index + 1: with 5 questions,
                // index 4 leads to the submit fragment.
                if(mExamParents.size()==nthExam+1){

                    ExamFragmentSubmit examFragmentSubmit=new ExamFragmentSubmit();
                    FragmentTransaction fragmentTransaction=getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.quizContainerId,examFragmentSubmit);
                    examFragmentSubmit.setEnterTransition(new Slide(Gravity.RIGHT));
                    examFragmentSubmit.setExitTransition(new Slide(Gravity.LEFT));
                    fragmentTransaction.commit();

                }else{
                    // The shared index is advanced before the replacement fragment is created,
                    // because that fragment's onCreateView reads GlobalVar.gExamNumber.
                    GlobalVar.gExamNumber=nthExam+1;

                    ExamFragmentEachN examFragmentEachN=new ExamFragmentEachN();
                    FragmentTransaction fragmentTransaction=getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.quizContainerId,examFragmentEachN);
                    examFragmentEachN.setEnterTransition(new Slide(Gravity.RIGHT));
                    examFragmentEachN.setExitTransition(new Slide(Gravity.LEFT));
                    fragmentTransaction.commit();

                }

            }
        });


        // Title media: the type field holds a path that is appended to GlobalVar.gBaseUrl, and the
        // category selects how it is shown.
        String quizTitleTypeExt = mExamParents.get(nthExam).getQTitleType();
        String quizTitleTypeId = mExamParents.get(nthExam).getQtitleTypeCat();

        // The literal text "null" means the question has no title media.
        if (!quizTitleTypeExt.equalsIgnoreCase("null")) {

            final String url = GlobalVar.gBaseUrl + quizTitleTypeExt;

            // Category "1" is shown as a video and category "4" as an image; any other category
            // shows nothing.
            if (quizTitleTypeId.equalsIgnoreCase("1")) {

                mQuizTitleVideo = view.findViewById(R.id.titleVideo);
                mQuizTitleVideo.setVisibility(view.VISIBLE);
                // Only the path is set here; playback waits for a tap.
                mQuizTitleVideo.setVideoPath(url);

                mQuizTitleVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isTitleVideoStarted) {
                            mQuizTitleVideo.start();
                            isTitleVideoStarted = true;
                        } else {
                            // stopPlayback releases the player, so the path is set again to let
                            // the next tap start playback from the beginning.
                            mQuizTitleVideo.stopPlayback();
                            mQuizTitleVideo.setVideoPath(url);
                            isTitleVideoStarted = false;
                        }
                    }
                });

            } else if (quizTitleTypeId.equalsIgnoreCase("4")) {
                mQuizTitleImage = view.findViewById(R.id.titleImage);
                mQuizTitleImage.setVisibility(view.VISIBLE);
                try {
                    // Picasso loads the image asynchronously. The catch ignores any exception
                    // thrown while the request starts, which leaves the image view empty.
                    Picasso.get().load(url).into(mQuizTitleImage);
                } catch (Exception e) {

                }
            }
        }



    //================================================ QUIZ TYPE CHECKING OPERATON ===========================================================
        if(quizType.equals("multiple")){
            // Type strings are matched exactly and case-sensitively. An unknown type only shows a
            // toast and reveals no widget, so the next button records whatever answerFieldString
            // already holds.
            setRecyclerView();

        }
        else if(quizType.equals("date")){
            setCalenderView();
        }
        else if(quizType.equals("dropdown")){
            setDropDownView();

        }
        else if(quizType.equals("short-answer")){

            setShortAnswerView();

        }
        else if(quizType.equals("fill-in-the-blanks")){

            setFillInTheGapsView();
        }
        else if(quizType.equals("paragraph")){

            setParagraphView();

        }else{
            Toast.makeText(context, "This kind of quiz is not handled yet", Toast.LENGTH_SHORT).show();

        }



        return view;
    }


//================================================ SETTING DROPDOWN VIEW ===========================================================================

    private void setDropDownView(){

        // Reveals the dropdown and fills it with a prompt followed by each option body.
        LinearLayout linearLayout=view.findViewById(R.id.dropDownLayout);
        linearLayout.setVisibility(View.VISIBLE);

        final List<String>ccOption=new ArrayList<>();


        Spinner spinner=view.findViewById(R.id.dropDownQuiz);

        try{

            // The prompt takes position 0, so spinner position p maps to option p - 1.
            ccOption.add("সিলেক্ট করুন");

            for(int i=0;i<optionTItles.size();i++)
                ccOption.add(optionTItles.get(i).getmOptionBody());

        }catch(Exception e){
            Log.d("", "onCreate: ");
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item_prof_info, ccOption);

        // The closed spinner and its open list use different item layouts.
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);

        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the label text, not an option id, so choosing the prompt stores the
                // prompt itself as the answer. A Spinner also reports its initial selection, so
                // the answer starts out as the prompt.
                selectedOption=ccOption.get(position);
                answerFieldString=selectedOption;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Paragraph, short-answer and fill-in-the-blanks questions differ only in which text input is
     * revealed. Each input becomes answerTextField and is read when next is clicked.
     */
    private void setParagraphView() {

         TextInputEditText paragraph=view.findViewById(R.id.paragraphPaperField);
        paragraph.setVisibility(View.VISIBLE);
        answerTextField=paragraph;

    }

    private void setShortAnswerView() {

         TextInputEditText shortAns=view.findViewById(R.id.shortAnsPaperField);
        shortAns.setVisibility(View.VISIBLE);
        answerTextField=shortAns;

    }

    private void setFillInTheGapsView() {

         TextInputEditText fillInTheBlanks=view.findViewById(R.id.fillInTheBlanks);
        fillInTheBlanks.setVisibility(View.VISIBLE);
        answerTextField=fillInTheBlanks;
    }


//=============================================== SETTING UP RECYCLERVIEW FOR QUIZ OPTIONS ================================================================

    private void setRecyclerView() {

        // Options are laid out in a two-column grid.
        recyclerView=view.findViewById(R.id.quiz_options_recycler_view);
        // Tells the RecyclerView that its size does not depend on adapter contents, so content
        // changes skip a full relayout.
        recyclerView.setHasFixedSize(true);

        GridLayoutManager layoutManager=new GridLayoutManager(context,2);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);

        recyclerView.setNestedScrollingEnabled(false);

        // The task does no background work; its onPostExecute runs on the main thread and picks
        // and attaches the adapter.
        GetThisFragmentQuizOptions getThisFragmentQuizOptions=new GetThisFragmentQuizOptions();
        getThisFragmentQuizOptions.execute();
    }

//================================================ SETTING UP CALENDER VIEW FOR QUIZ OPTIONS ================================================================

    private void setCalenderView() {
        // Reveals the day, month and year boxes. Each box opens the same picker dialog, and any
        // date change fills all three boxes at once.
        LinearLayout dateBox=view.findViewById(R.id.dateBox);
        dateBox.setVisibility(View.VISIBLE);

        LinearLayout dayDate=view.findViewById(R.id.dayDate);
        LinearLayout monthDate=view.findViewById(R.id.monthDate);
        LinearLayout yearDate=view.findViewById(R.id.yearDate);


        final TextView dayEdtTxt=view.findViewById(R.id.dayTxtView);
        final TextView monthEdtTxt=view.findViewById(R.id.monthTxtView);
        final TextView yearEdtTxt=view.findViewById(R.id.yearTxtView);

        dayDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(context, R.style.DialogCustomTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog closes with the back key but not with a tap outside it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.popupwindowforcalenderview);

                DatePicker datePicker = dialog.findViewById(R.id.calendar);

                TextView calendarOkayBtn = dialog.findViewById(R.id.calendarOkayBtn);
                // Programmatically clicks the first touchable view the picker reports, before the
                // dialog is shown.
                final List<View> allChildren = datePicker.getTouchables();
                final View datePickerHeaderView = allChildren.get(0);
                datePickerHeaderView.performClick();

                // The picker starts at today's date. The answer is set only when the user changes
                // the date, so pressing OK without a change leaves answerFieldString as it was.
                Calendar calendar=Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                int year=calendar.get(Calendar.YEAR);
                int month=calendar.get(Calendar.MONTH);
                int date=calendar.get(Calendar.DATE);


                datePicker.init(year, month, date, new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
                        String birthday = i2 + "/" + i1 + "1" + "/" + i;
                        String dayStr=Integer.toString(i2);
                        // DatePicker months are zero-based, hence the +1: month index 0 is shown
                        // as 1.
                        String monthStr=Integer.toString(i1+1);
                        String yearStr=Integer.toString(i);
                        dayEdtTxt.setText(dayStr);
                        monthEdtTxt.setText(monthStr);
                        yearEdtTxt.setText(yearStr);
                        // The answer format is day/month/year with no zero padding, so day 7 with
                        // month index 8 starts "7/9/".
                        answerFieldString=dayStr+"/"+monthStr+"/"+yearStr;

                    }
                });

                calendarOkayBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // OK only closes the dialog, because the change listener has already
                        // stored the answer.
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });
        // Same dialog and listener as the day box.
        monthDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(context, R.style.DialogCustomTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.popupwindowforcalenderview);

                DatePicker datePicker = dialog.findViewById(R.id.calendar);

                TextView calendarOkayBtn = dialog.findViewById(R.id.calendarOkayBtn);
                final List<View> allChildren = datePicker.getTouchables();
                final View datePickerHeaderView = allChildren.get(0);
                datePickerHeaderView.performClick();

                Calendar calendar=Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                int year=calendar.get(Calendar.YEAR);
                int month=calendar.get(Calendar.MONTH);
                int date=calendar.get(Calendar.DATE);


                datePicker.init(year, month, date, new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
                        String birthday = i2 + "/" + i1 + "1" + "/" + i;
                        String dayStr=Integer.toString(i2);
                        String monthStr=Integer.toString(i1+1);
                        String yearStr=Integer.toString(i);
                        dayEdtTxt.setText(dayStr);
                        monthEdtTxt.setText(monthStr);
                        yearEdtTxt.setText(yearStr);
                        answerFieldString=dayStr+"/"+monthStr+"/"+yearStr;

                    }
                });

                calendarOkayBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });

        // Same again for the year box; all three boxes write the same answer field.
        yearDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(context, R.style.DialogCustomTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.popupwindowforcalenderview);

                DatePicker datePicker = dialog.findViewById(R.id.calendar);

                TextView calendarOkayBtn = dialog.findViewById(R.id.calendarOkayBtn);
                final List<View> allChildren = datePicker.getTouchables();
                final View datePickerHeaderView = allChildren.get(0);
                datePickerHeaderView.performClick();

                Calendar calendar=Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                int year=calendar.get(Calendar.YEAR);
                int month=calendar.get(Calendar.MONTH);
                int date=calendar.get(Calendar.DATE);


                datePicker.init(year, month, date, new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
                        String birthday = i2 + "/" + i1 + "1" + "/" + i;
                        String dayStr=Integer.toString(i2);
                        String monthStr=Integer.toString(i1+1);
                        String yearStr=Integer.toString(i);
                        dayEdtTxt.setText(dayStr);
                        monthEdtTxt.setText(monthStr);
                        yearEdtTxt.setText(yearStr);
                        answerFieldString=dayStr+"/"+monthStr+"/"+yearStr;

                    }
                });

                calendarOkayBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });

    }


    //================================================== CONVERT ENGLISH DIGITS TO BENGLI DIGITS ==========================================================

    public String convertEngToBn(String number) {
        // Replaces each ASCII digit with its Bengali digit and leaves other characters unchanged,
        // so "12.5" becomes "১২.৫". The argument must not be null.
        number = number.replace("0", "০");
        number = number.replace("1", "১");
        number = number.replace("2", "২");
        number = number.replace("3", "৩");
        number = number.replace("4", "৪");
        number = number.replace("5", "৫");
        number = number.replace("6", "৬");
        number = number.replace("7", "৭");
        number = number.replace("8", "৮");
        number = number.replace("9", "৯");


        return number;
    }
//================================================= CHECKING AND GETTING RIGHT OPTION ANSWERS ===========================================================================

    public class GetThisFragmentQuizOptions extends AsyncTask<String,Void,Void>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Reset first, because the count is a field and would otherwise carry a previous
            // total.
            trueCount=0;
            for(int i=0;i<optionTItles.size();i++){
                answers=optionTItles.get(i).getmOptionAnswer();
                // Matches "true" ignoring case: options marked true, false, true give a count of
                // 2.
                if(answers.equalsIgnoreCase("true")) {
                    trueCount++;
                }
            }

            // More than one correct option selects RecyclerViewAdapterQuizOptions; one or none
            // selects the radio adapter. Both receive nthExam along with the options.
            if(trueCount>1){
                adapter=new RecyclerViewAdapterQuizOptions(nthExam,optionTItles,context);

            }else{
                adapter=new RecyclerViewAdapterQuizRadioOptions(nthExam,optionTItles,context);

            }

            // recyclerView was assigned in setRecyclerView before the task ran, so it is set by
            // the time this runs on the main thread.
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        @Override
        protected Void doInBackground(String... strings) {
            return null;
        }
    }



}
