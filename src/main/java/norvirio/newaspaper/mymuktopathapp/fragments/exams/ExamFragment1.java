/*
 * Shows one exam question inside a pager page. It picks the question index from shared GlobalVar
 * state, renders the question's HTML title, an optional video or image, its mark and its one-based
 * number, and reveals the answer widget that matches the question type. onCreateView derives the
 * index from GlobalVar.gExamNumber and the two slide flags. The next and previous buttons update
 * that same shared state before asking the shared pager to change page. Question data comes from
 * GlobalVar.gExamParents and the per-question option lists in GlobalVar.gOptionTItles, both read
 * at that index. For multiple-choice questions, an AsyncTask with an empty background step chooses
 * between two option adapters by counting correct answers.
 */
package norvirio.newaspaper.mymuktopathapp.fragments.exams;

import android.annotation.SuppressLint;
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

public class ExamFragment1 extends Fragment {

    /**
     * Root of the inflated layout. Every set*View helper and the calendar listeners look up their
     * widgets through it, so they may only run after onCreateView has assigned it.
     */
    private View view;
    private WebView mExamTitle;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private Context context;
    private VideoView mQuizTitleVideo;
    private ImageView mQuizTitleImage;
    private TextView mQuizNumberShow, mQuizMark;
    private Button nextButton,prevButton;
    /**
     * Pager positions of the neighbouring questions, recomputed from nthExam in onCreateView;
     * nextExam also serves as the one-based number shown to the user.
     */
    private int nextExam = 1;
    private int prevExam = 0;
    /**
     * Zero-based index of the shown question, used for gExamParents, gOptionTItles and both option
     * adapters.
     */
    private int nthExam = 0;
    /**
     * Holds the text of the last spinner row chosen, which can be the placeholder row at position
     * 0.
     */
    private String selectedOption;
    private String answers;
    /**
     * Number of options whose answer text is "true", reset to zero at the start of every
     * onPostExecute run.
     */
    private int trueCount;

    /**
     * Starts empty, so the dropdown and adapter loops run zero times when GlobalVar holds no
     * option lists.
     */
    ArrayList<DetailDataModelCoursesDetailContents> optionTItles = new ArrayList<>();

    public ExamFragment1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_exam_fragment1, container, false);

        context = getContext();
        mExamTitle = view.findViewById(R.id.examTitle);
        mQuizNumberShow = view.findViewById(R.id.examNumberShowId);
        mQuizMark = view.findViewById(R.id.examMarkId);

        // With gExamNumber 3, a right slide gives nthExam 4, no flag gives 3 and a left slide
        // gives 2. The left check runs second, so it wins if both flags are set.
        if (GlobalVar.isRightSlideDynamicNumber) {
            nthExam = GlobalVar.gExamNumber + 1;
        } else {
            nthExam = GlobalVar.gExamNumber;
        }

        if (GlobalVar.isLeftSlideDynamicNumber) {
            nthExam = GlobalVar.gExamNumber - 1;
        }

        // Example: nthExam 4 yields nextExam 5 and prevExam 3. nextExam is also the number printed
        // below, so the question at index 0 shows 1 in Bengali digits.
        nextExam = nthExam + 1;
        prevExam = nthExam - 1;

        mQuizNumberShow.setText("প্রশ্ন " + convertEngToBn(String.valueOf(nextExam)));

        final ArrayList<DetailDataModelCoursesDetailContents> sdf = GlobalVar.gExamParents;
        // The shared list is only indexed when non-empty; otherwise optionTItles keeps its empty
        // default.
        if (GlobalVar.gOptionTItles.size() > 0) {
            optionTItles = GlobalVar.gOptionTItles.get(nthExam);
        }

        // nthExam must be a valid index into gExamParents, and qtype must be non-null, or these
        // lookups and the type dispatch below throw.
        final String qtype = sdf.get(nthExam).getQtype();

        final String mQuizTitle = sdf.get(nthExam).getmQuizTitle();
        String qmark = sdf.get(nthExam).getQmark();
        // "&nbsp;" entities are removed from the title HTML before it is loaded into the WebView.
        String data = mQuizTitle.replace("&nbsp;", "");
        // With JavaScript and DOM storage enabled, scripts in the question HTML can run; the
        // content is loaded as UTF-8 HTML with an empty base URL.
        mExamTitle.getSettings().setJavaScriptEnabled(true);
        mExamTitle.getSettings().setDomStorageEnabled(true);
        mExamTitle.loadDataWithBaseURL("", data, "text/html", "utf-8", "");

        // A missing mark falls back to "1" before its digits are converted to Bengali.
        if (qmark == null) {
            qmark = "1";
        }

        mQuizMark.setText("প্রশ্ন নাম্বারঃ " + convertEngToBn(qmark));



        nextButton = view.findViewById(R.id.nextButtonId);
        prevButton = view.findViewById(R.id.prevButtonId);

        // The shared number and flags are changed before setCurrentItem, because onCreateView
        // derives nthExam from exactly these values.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalVar.gExamNumber ++;
                GlobalVar.isRightSlideDynamicNumber = true;
                GlobalVar.isLeftSlideDynamicNumber = false;
                GlobalVar.gExamViewPager.setCurrentItem(nextExam);
            }
        });

        // This moves the shared number and slide flags back one page before the pager moves.
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalVar.gExamNumber --;
                GlobalVar.isLeftSlideDynamicNumber = true;
                GlobalVar.isRightSlideDynamicNumber = false;
                GlobalVar.gExamViewPager.setCurrentItem(prevExam);
            }
        });

        final String qTitleType = sdf.get(nthExam).getQTitleType();
        final String qtitleTypeCat = sdf.get(nthExam).getQtitleTypeCat();
        // A title type holding the text "null" means no media. Any other value is appended to
        // GlobalVar.gBaseUrl to form the media URL, and a real null here would throw.
        if (!qTitleType.equalsIgnoreCase("null")) {


            final String url = GlobalVar.gBaseUrl + qTitleType;

            // Category "1" shows the media as a video and "4" as an image loaded with Picasso; any
            // other category leaves both views untouched.
            if (qtitleTypeCat.equalsIgnoreCase("1")) {
                mQuizTitleVideo = view.findViewById(R.id.titleVideo);
                mQuizTitleVideo.setVisibility(view.VISIBLE);
                mQuizTitleVideo.setVideoPath(url);
                mQuizTitleVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Taps toggle playback. The first tap starts the video; the next stops it
                        // and sets the path again so a later tap starts from a fresh load. The
                        // flag flips each time.
                        if (!isTitleVideoStarted) {
                            mQuizTitleVideo.start();
                            isTitleVideoStarted = true;
                        } else {
                            mQuizTitleVideo.stopPlayback();
                            mQuizTitleVideo.setVideoPath(url);
                            isTitleVideoStarted = false;

                        }
                    }
                });
            } else if (qtitleTypeCat.equalsIgnoreCase("4")) {

                mQuizTitleImage = view.findViewById(R.id.titleImage);
                mQuizTitleImage.setVisibility(view.VISIBLE);

                // Any exception thrown while starting the Picasso load is discarded, leaving the
                // image view visible but empty.
                try {
                    Picasso.get().load(url).into(mQuizTitleImage);
                } catch (Exception e) {
                }

            }
        }

        // Type names are matched exactly and case-sensitively. Each branch only makes its own
        // widget visible, and an unknown type shows a toast and no answer widget.
        if (qtype.equals("multiple")) {
            setRecyclerView();
        } else if (qtype.equals("date")) {
            setCalenderView();

        } else if (qtype.equals("dropdown")) {
            setDropDownView();

        } else if (qtype.equals("short-answer")) {
            setShortAnswerView();

        } else if (qtype.equals("fill-in-the-blanks")) {
            setFillInTheGapsView();
        } else if (qtype.equals("paragraph")) {
            setParagraphView();
        } else {
            Toast.makeText(context, "This kind of quiz is not handled yet", Toast.LENGTH_SHORT).show();
        }


        return view;
    }

    private void setDropDownView() {

        LinearLayout layout = view.findViewById(R.id.dropDownLayout);
        layout.setVisibility(view.VISIBLE);

        final List<String> ccOption = new ArrayList<>();

        final Spinner spinner1 = view.findViewById(R.id.dropDownQuiz);
        try {
            // The placeholder takes position 0, so option i from optionTItles sits at spinner
            // position i + 1.
            ccOption.add("সিলেক্ট করুন");
            for (int i = 0; i < optionTItles.size(); i++) {

                ccOption.add(optionTItles.get(i).getmOptionBody());


            }
        } catch (Exception c) {

            Log.d("", "onCreate: ");

        }

        // Creating adapter for spinner
        final ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(context, R.layout.spinner_item_prof_info, ccOption);

        // Drop down layout style - list view with radio button
        dataAdapter1.setDropDownViewResource(R.layout.spinner_item);

        spinner1.setAdapter(dataAdapter1);

        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes ccOption directly, which lines up with the rows because the
                // adapter was built on the same list.
                selectedOption = ccOption.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Paragraph, short-answer and fill-in-the-blanks questions each just reveal their own text
     * field.
     */
    private void setParagraphView() {
        TextInputEditText mPaperField = view.findViewById(R.id.paragraphPaperField);
        mPaperField.setVisibility(view.VISIBLE);
    }

    private void setShortAnswerView() {
        TextInputEditText shortEditText = view.findViewById(R.id.shortAnsPaperField);
        shortEditText.setVisibility(view.VISIBLE);
    }

    private void setFillInTheGapsView() {
        TextInputEditText fillInGaps = view.findViewById(R.id.fillInTheBlanks);
        fillInGaps.setVisibility(view.VISIBLE);
    }

    private void setRecyclerView() {
        recyclerView = view.findViewById(R.id.quiz_options_recycler_view);
        // Options are laid out in a two-column grid, with nested scrolling turned off on the list.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutmanager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutmanager);
        recyclerView.setVisibility(view.VISIBLE);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setNestedScrollingEnabled(false);

        // The adapter is attached in onPostExecute, which runs on the main thread after the empty
        // doInBackground, so the grid has no adapter until then.
        GetThisFragmentQuizOptions getThisFragmentQuizOptions = new GetThisFragmentQuizOptions();
        getThisFragmentQuizOptions.execute();
    }

    private void setCalenderView() {

        LinearLayout layout = view.findViewById(R.id.dateBox);
        layout.setVisibility(view.VISIBLE);


        final LinearLayout dayLayout = view.findViewById(R.id.dayDate);
        final LinearLayout monthLayout = view.findViewById(R.id.monthDate);
        final LinearLayout yearLayout = view.findViewById(R.id.yearDate);
        final TextView dayView = view.findViewById(R.id.dayTxtView);
        final TextView monthView = view.findViewById(R.id.monthTxtView);
        final TextView yearView = view.findViewById(R.id.yearTxtView);

        // The day, month and year boxes open identical dialogs; whichever is tapped, a date change
        // writes all three text views at once.
        dayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                final Dialog dialog = new Dialog(context,R.style.DialogCustomTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog closes with the back key or the OK button, but not by touching
                // outside it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.popupwindowforcalenderview);

                DatePicker picker = dialog.findViewById(R.id.calendar);
                TextView okBtn = dialog.findViewById(R.id.calendarOkayBtn);

                // A click is performed on the first touchable view inside the picker before it is
                // initialized; this needs the picker to expose at least one touchable view.
                View v2 = picker.getTouchables().get(0);
                ((View) v2).performClick();

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // The picker starts at today's date. The text views change only when the user
                // moves to another date, so opening the dialog and pressing OK leaves them as they
                // were.
                picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {

                                String msg = i2 + "/" + i1 + "1/" + i;

                                String day = Integer.toString(i2);
                                // DatePicker months are zero-based, hence the + 1: March arrives
                                // as 2 and is shown as 3. Day and year are shown as given, in
                                // ASCII digits.
                                String month = Integer.toString(i1+1);
                                String year = Integer.toString(i);

                                dayView.setText(day);
                                monthView.setText(month);
                                yearView.setText(year);
                            }
                        });

                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // OK only dismisses the dialog; the chosen date is kept nowhere but in the
                        // three text views.
                        dialog.dismiss();
                    }
                });
                dialog.show();


            }
        });

        monthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Dialog dialog = new Dialog(context,R.style.DialogCustomTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.popupwindowforcalenderview);

                DatePicker picker = dialog.findViewById(R.id.calendar);
                TextView okBtn = dialog.findViewById(R.id.calendarOkayBtn);

                View v2 = picker.getTouchables().get(0);
                ((View) v2).performClick();

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {

                                String msg = i2 + "/" + i1 + "1/" + i;

                                String day = Integer.toString(i2);
                                String month = Integer.toString(i1+1);
                                String year = Integer.toString(i);

                                dayView.setText(day);
                                monthView.setText(month);
                                yearView.setText(year);
                            }
                        });

                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        yearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final Dialog dialog = new Dialog(context,R.style.DialogCustomTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.popupwindowforcalenderview);

                DatePicker picker = dialog.findViewById(R.id.calendar);
                TextView okBtn = dialog.findViewById(R.id.calendarOkayBtn);

                View v2 = picker.getTouchables().get(0);
                ((View) v2).performClick();

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {

                                String msg = i2 + "/" + i1 + "1/" + i;

                                String day = Integer.toString(i2);
                                String month = Integer.toString(i1+1);
                                String year = Integer.toString(i);

                                dayView.setText(day);
                                monthView.setText(month);
                                yearView.setText(year);
                            }
                        });

                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * Toggle state for the title video, read and flipped by its click listener.
     */
    private boolean isTitleVideoStarted = false;
    private String getAttendedQArray;

    /**
     * Replaces each ASCII digit with its Bengali digit, one digit at a time, and leaves other
     * characters alone; for example "12" becomes "১২". A null argument throws.
     */
    public String convertEngToBn(String engNumber) {
        String eTob = engNumber.replace("0", "০");
        eTob = eTob.replace("1", "১");
        eTob = eTob.replace("2", "২");
        eTob = eTob.replace("3", "৩");
        eTob = eTob.replace("4", "৪");
        eTob = eTob.replace("5", "৫");
        eTob = eTob.replace("6", "৬");
        eTob = eTob.replace("7", "৭");
        eTob = eTob.replace("8", "৮");
        eTob = eTob.replace("9", "৯");

        return eTob;
    }



    /**
     * AsyncTask used only for its callbacks: doInBackground returns at once, so the real work
     * happens in onPostExecute on the main thread. As an inner class it holds the fragment, and
     * the annotation silences the StaticFieldLeak lint for that.
     */
    @SuppressLint("StaticFieldLeak")
    public class GetThisFragmentQuizOptions extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {

            return null;
        }

        @Override
        protected void onPostExecute(Void isit) {
            super.onPostExecute(isit);

            // Counts options whose answer equals "true", ignoring case. Every option must have a
            // non-null answer, or equalsIgnoreCase throws.
            trueCount = 0;
            for (int j = 0; j < optionTItles.size(); j++) {
                answers = optionTItles.get(j).getmOptionAnswer();

                if (answers.equalsIgnoreCase("true")) {
                    trueCount++;
                }
            }
            // More than one correct option selects RecyclerViewAdapterQuizOptions; zero or one
            // selects RecyclerViewAdapterQuizRadioOptions. For example, answers true, false and
            // TRUE give trueCount 2. Both adapters receive nthExam, the option list and the
            // context.
            if (trueCount > 1) {
                adapter = new RecyclerViewAdapterQuizOptions(nthExam, optionTItles, context);
            } else {
                adapter = new RecyclerViewAdapterQuizRadioOptions(nthExam, optionTItles, context);
            }

            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }

    }

}
