/*
 * Builds one page of a paged exam: it works out which question it shows from shared global state,
 * then fills its layout from the lists held in GlobalVar. The question title is HTML loaded into a
 * WebView, with an optional video or image above it. One answer widget is shown, picked by the
 * question type. The Next and Prev buttons move the shared ViewPager to neighbouring pages. For
 * multiple-choice questions an AsyncTask attaches either a checkbox or a radio option adapter,
 * depending on how many options are marked correct. GlobalVar.gExamParents, gOptionTItles and
 * gExamViewPager must already be filled before this fragment's view is created.
 */
package norvirio.newaspaper.mymuktopathapp.fragments.exams;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters.RecyclerViewAdapterQuizOptions;
import norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters.RecyclerViewAdapterQuizRadioOptions;

public class ExamFragment2 extends Fragment {

    private View view;
    private WebView mExamTitle;
    private TextView mQuizNumberShow;
    private TextView mQuizMark;
    private String getAttendedQArray;


    /**
     * Page indexes of the neighbouring questions; onCreateView resets them from nthExam, so these
     * starting values are replaced before any button can use them.
     */
    private int nextExam = 2;
    private int prevExam = 0;
    private int nthExam = 1;
    private Button nextButton, prevButton;

    private ImageView mQuizTitleImage;
    private VideoView mQuizTitleVideo;

    private Context context;

    /**
     * Options of the current question, taken from GlobalVar.gOptionTItles at the same index as the
     * question; the dropdown and the option adapters both read from this list.
     */
    ArrayList<DetailDataModelCoursesDetailContents> optionTItles = new ArrayList<>();


    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private String answers;
    /**
     * Number of options whose answer flag is "true"; onPostExecute recounts it, and the count
     * decides which option adapter is used.
     */
    private int trueCount;


    /**
     * Play state for the title video, toggled by each tap on the video view.
     */
    private boolean isTitleVideoStarted = false;
    private TextInputEditText examPaperField;
    private String selectedOption;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_exam_fragment1, container, false);
        context = getContext();


        mExamTitle = view.findViewById(R.id.examTitle);
        mQuizNumberShow = view.findViewById(R.id.examNumberShowId);
        mQuizMark = view.findViewById(R.id.examMarkId);

        // The shown question is derived from the global exam number and the slide direction. For
        // example, with gExamNumber 5, a left slide gives nthExam 4, nextExam 5 and prevExam 3;
        // any other slide gives nthExam 6.
        if(GlobalVar.isLeftSlideDynamicNumber){
            nthExam = GlobalVar.gExamNumber-1;
        }else{
            nthExam = GlobalVar.gExamNumber+1;
        }

        nextExam = nthExam+1;
        prevExam = nthExam-1;

        // The label shows nextExam, which is nthExam + 1, with its digits converted to Bengali.
        // For example, nthExam 3 is shown as "প্রশ্ন ৪".
        mQuizNumberShow.setText("প্রশ্ন "+convertEngToBn(String.valueOf(nextExam)));
        ArrayList<DetailDataModelCoursesDetailContents> examParents = GlobalVar.gExamParents;
        // Question data and option data are indexed in parallel, so nthExam must be a valid index
        // in both gExamParents and gOptionTItles.
        optionTItles = GlobalVar.gOptionTItles.get(nthExam);


        String qtype = examParents.get(nthExam).getQtype();
        String title = examParents.get(nthExam).getmQuizTitle();
        String qmark = examParents.get(nthExam).getQmark();


        // Every "&nbsp;" entity is removed from the title HTML before it is rendered. The WebView
        // gets JavaScript and DOM storage enabled and an empty base URL.
        String denayHoice = title.replace("&nbsp;","");
        mExamTitle.getSettings().setJavaScriptEnabled(true);
        mExamTitle.getSettings().setDomStorageEnabled(true);
        mExamTitle.loadDataWithBaseURL("", denayHoice, "text/html", "utf-8", "");


        // A missing mark falls back to "1", so the label always has a value to convert.
        if(qmark==null)qmark= "1";
        mQuizMark.setText("প্রশ্ন নাম্বারঃ "+convertEngToBn(qmark));


        nextButton = view.findViewById(R.id.nextButtonId);
        prevButton = view.findViewById(R.id.prevButtonId);

        // Both buttons only change the shared pager's page. The target indexes are fixed at the
        // moment this view is created.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalVar.gExamViewPager.setCurrentItem(nextExam);
            }
        });

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalVar.gExamViewPager.setCurrentItem(prevExam);
            }
        });


        //title setup
        final String titleType = examParents.get(nthExam).getQTitleType();
        final String titleTypeCat = examParents.get(nthExam).getQtitleTypeCat();


        // A title media path stored as the literal text "null" means the question has no media.
        // Any other value is appended to the base URL.
        if(!titleType.equalsIgnoreCase("null"))
        {
            final String titleUrl =  GlobalVar.gBaseUrl+titleType;

            // Category "1" is played as a video and category "4" is loaded as an image. Any other
            // category leaves both views hidden.
            if(titleTypeCat.equalsIgnoreCase("1"))
            {
                mQuizTitleVideo = view.findViewById(R.id.titleVideo);
                mQuizTitleVideo.setVisibility(View.VISIBLE);
                mQuizTitleVideo.setVideoPath(titleUrl);

                mQuizTitleVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first tap starts playback. The next tap stops it and sets the path
                        // again, so that a later tap plays the clip from the start.
                        if(!isTitleVideoStarted)
                        {
                            mQuizTitleVideo.start();
                            isTitleVideoStarted=true;
                        }else{
                            mQuizTitleVideo.stopPlayback();
                            mQuizTitleVideo.setVideoPath(titleUrl);
                            isTitleVideoStarted=false;
                        }
                    }
                });


            }else if(titleTypeCat.equalsIgnoreCase("4"))
            {

                mQuizTitleImage = view.findViewById(R.id.titleImage);
                mQuizTitleImage.setVisibility(View.VISIBLE);

                // Exceptions thrown by Picasso are ignored; in that case the image view stays
                // visible but shows no picture.
                try{
                    Picasso.get().load(titleUrl).into(mQuizTitleImage);
                }catch (Exception e)
                {

                }

            }
        }



        // The type strings are compared case-sensitively. A type that is not listed only shows a
        // toast, and no answer widget is made visible.
        if(qtype.equals("multiple"))
        {
            setRecyclerView();
        }
        else if (qtype.equals("date"))
        {
            setCalenderView();
        }else if (qtype.equals("dropdown"))
        {
            setDropDownView();
        }else if (qtype.equals("short-answer"))
        {
            setShortAnswerView();
        }else if (qtype.equals("fill-in-the-blanks"))
        {
            setFillInTheGapsView();
        }else if (qtype.equals("paragraph"))
        {
            setParagraphView();
        }
        else
        {
            Toast.makeText(context, "This kind of quiz is not handled yet", Toast.LENGTH_SHORT).show();
        }
        return view;
    }





    /**
     * Fills the spinner with a Bengali "select" placeholder followed by the body text of each
     * option. Because of the placeholder, spinner position n maps to option n − 1.
     */
    private void setDropDownView()
    {
        LinearLayout dropDownLayout = view.findViewById(R.id.dropDownLayout);
        dropDownLayout.setVisibility(View.VISIBLE);

        final List<String> ccOption = new ArrayList<String>();
        final Spinner dropDown = view.findViewById(R.id.dropDownQuiz);

        // If reading an option throws, the spinner keeps the entries added so far, and the
        // exception is only logged.
        try
        {
            ccOption.add("সিলেক্ট করুন");

            for (int i=0;i<optionTItles.size();++i)
            {
                ccOption.add(optionTItles.get(i).getmOptionBody());
            }
        }catch (Exception e)
        {
            Log.d("", "onCreate: ");
        }

        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item_prof_info, ccOption);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        dropDown.setAdapter(dataAdapter);

        dropDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View v, int position, long id) {
                // Stores the text of the chosen entry rather than its index; position 0 stores the
                // placeholder text.
                selectedOption = ccOption.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The paragraph, short-answer and fill-in-the-blanks types only reveal their text field; in
     * this file nothing reads what is typed into them.
     */
    private void setParagraphView()
    {
        TextInputEditText paragraphField = view.findViewById(R.id.paragraphPaperField);
        paragraphField.setVisibility(View.VISIBLE);
    }

    private void setShortAnswerView()
    {
        TextInputEditText shortAnswerField = view.findViewById(R.id.shortAnsPaperField);
        shortAnswerField.setVisibility(View.VISIBLE);
    }

    private void setFillInTheGapsView()
    {
        TextInputEditText fillInTheBlanksField = view.findViewById(R.id.fillInTheBlanks);
        fillInTheBlanksField.setVisibility(View.VISIBLE);
    }



    /**
     * Lays out the options in a two-column grid. Nested scrolling is turned off so the list moves
     * together with its scrolling parent. The adapter is attached afterwards by
     * GetThisFragmentQuizOptions.
     */
    private void setRecyclerView()
    {
        recyclerView = view.findViewById(R.id.quiz_options_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setVisibility(View.VISIBLE);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        recyclerView.setNestedScrollingEnabled(false);

        new ExamFragment2.GetThisFragmentQuizOptions().execute();

    }

    /**
     * All three boxes (day, month and year) open the same date dialog, and any date change there
     * rewrites all three text views together.
     */
    private void setCalenderView()
    {
        LinearLayout dateBox = view.findViewById(R.id.dateBox);
        dateBox.setVisibility(View.VISIBLE);

        LinearLayout dayDate,monthDate,yearDate;
        final TextView dayEdtTxt,monthEdtTxt,yearEdtTxt;


        dayDate = view.findViewById(R.id.dayDate);
        monthDate = view.findViewById(R.id.monthDate);
        yearDate = view.findViewById(R.id.yearDate);

        dayEdtTxt = view.findViewById(R.id.dayTxtView);
        monthEdtTxt = view.findViewById(R.id.monthTxtView);
        yearEdtTxt = view.findViewById(R.id.yearTxtView);

        dayDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog cannot be closed by touching outside it, but it can still be
                // cancelled, for example with the back key. The OK button only dismisses it.
                final Dialog dialog = new Dialog(context, R.style.DialogCustomTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.popupwindowforcalenderview);



                DatePicker simpleDatePicker = (DatePicker) dialog.findViewById(R.id.calendar); // initiate a date picker
                TextView okayBtn = dialog.findViewById(R.id.calendarOkayBtn);
                // Clicks the picker's first touchable child before the dialog is shown. The picker
                // starts on today's date from the current system time.
                simpleDatePicker.getTouchables().get(0).performClick();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());

                simpleDatePicker.init(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                                      int dayOfMonth) {
                                String curDate = dayOfMonth +"/" +monthOfYear+1+"/"+year;
                                String day = Integer.toString(dayOfMonth);
                                // DatePicker months are zero-based, so one is added for display;
                                // for example, a monthOfYear of 2 is shown as "3".
                                String month = Integer.toString(monthOfYear+1);
                                String adYear = Integer.toString(year);
                                // The text views change only when the date changes. If the dialog
                                // is closed without changing the date, they keep their earlier
                                // values.
                                dayEdtTxt.setText(day);
                                monthEdtTxt.setText(month);
                                yearEdtTxt.setText(adYear);
                            }

                        });

                okayBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });
        monthDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same dialog as the day box; picking here still updates the day, month and year
                // views together.
                final Dialog dialog = new Dialog(context, R.style.DialogCustomTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.popupwindowforcalenderview);



                DatePicker simpleDatePicker = (DatePicker) dialog.findViewById(R.id.calendar); // initiate a date picker
                TextView okayBtn = dialog.findViewById(R.id.calendarOkayBtn);
                simpleDatePicker.getTouchables().get(0).performClick();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());

                simpleDatePicker.init(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        new DatePicker.OnDateChangedListener() {

                            @Override
                            public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                                      int dayOfMonth) {
                                String curDate = dayOfMonth +"/" +monthOfYear+1+"/"+year;
                                String day = Integer.toString(dayOfMonth);
                                String month = Integer.toString(monthOfYear+1);
                                String adYear = Integer.toString(year);
                                dayEdtTxt.setText(day);
                                monthEdtTxt.setText(month);
                                yearEdtTxt.setText(adYear);
                            }

                        });

                okayBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });
        yearDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same dialog again for the year box, with the same shared update of all three
                // views.
                final Dialog dialog = new Dialog(context, R.style.DialogCustomTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.popupwindowforcalenderview);



                DatePicker simpleDatePicker = (DatePicker) dialog.findViewById(R.id.calendar); // initiate a date picker
                TextView okayBtn = dialog.findViewById(R.id.calendarOkayBtn);
                simpleDatePicker.getTouchables().get(0).performClick();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());

                simpleDatePicker.init(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        new DatePicker.OnDateChangedListener() {

                            @Override
                            public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                                      int dayOfMonth) {
                                String curDate = dayOfMonth +"/" +monthOfYear+1+"/"+year;
                                String day = Integer.toString(dayOfMonth);
                                String month = Integer.toString(monthOfYear+1);
                                String adYear = Integer.toString(year);
                                dayEdtTxt.setText(day);
                                monthEdtTxt.setText(month);
                                yearEdtTxt.setText(adYear);
                            }

                        });

                okayBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });
    }



    /**
     * Attaches the option adapter for multiple-choice questions. doInBackground returns straight
     * away, so all the work runs in onPostExecute on the main thread.
     */
    public class GetThisFragmentQuizOptions extends AsyncTask<String, Void, Void>
    {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);

                        /*Set Recycler view*/

            trueCount=0;
            // Counts options whose answer flag equals "true", ignoring case. For example, flags
            // true, false, true give trueCount 2, so the checkbox adapter is used; zero or one
            // true flag uses the radio adapter.
            for (int i = 0; i < optionTItles.size(); ++i)
            {
                answers = optionTItles.get(i).getmOptionAnswer();

                if(answers.equalsIgnoreCase("true"))
                {
                    trueCount++;
                }
            }
            // more than one correct answer uses checkboxes, otherwise radio buttons
            if (trueCount>1)
            {
                // Both adapters receive the question index, the option list and the context; the
                // shown code does not reveal how they use the index.
                adapter = new RecyclerViewAdapterQuizOptions(nthExam,optionTItles,context);
            }else
            {
                adapter = new RecyclerViewAdapterQuizRadioOptions(nthExam,optionTItles,context);
            }
            // The adapter replaces any one already set on the recycler view.
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }

        @Override
        protected Void doInBackground(String... strings) {


            return null;
        }
    }
    /**
     * Replaces each ASCII digit 0–9 with its Bengali digit, one digit at a time, and leaves other
     * characters as they are. For example, "12" becomes "১২" and "1.5" becomes "১.৫".
     */
    public String convertEngToBn(String number){
        return number.replace("0", "০").replace("1", "১").replace("2", "২").replace("3", "৩").replace("4", "৪")
                .replace("5", "৫").replace("6", "৬").replace("7", "৭").replace("8", "৮").replace("9", "৯");
    }

}
