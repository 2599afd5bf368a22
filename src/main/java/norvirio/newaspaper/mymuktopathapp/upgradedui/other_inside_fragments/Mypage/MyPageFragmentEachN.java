/*
 * Shows one enrolled course as a summary card: the course at index "pos" in the shared
 * enrolled-course list in GlobalVar fills a progress bar, a completeness label, the cover image,
 * title, owner and item counts, and a start button. onCreateView does all of this in a fixed
 * order. LoadLocale must run first, because language decides whether digits appear as ASCII or as
 * Bengali digits from convertEngToBn. The count fields and views must also be set before
 * setSummerySection reads them. The completeness string is cut at its decimal point and mapped
 * through CalculationForThumbText to a left margin for the label. Pressing start either shows a
 * waiting notice or resets some GlobalVar state and replaces the frame with
 * MyPageCourseDetailFragment, passing the course data in a Bundle.
 */
package norvirio.newaspaper.mymuktopathapp.upgradedui.other_inside_fragments.Mypage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Formatter;

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalPopUp;
import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.upgradedui.DataModelOptimized.EnrolledCourseDataModelOptimized;

/**
 * Each instance shows one course card, chosen only by its "pos" argument, so several instances can
 * read the same global list and differ only by index.
 */
public class MyPageFragmentEachN extends Fragment {


    /**
     * Language code loaded by LoadLocale. "en" keeps ASCII digits; any other value, including the
     * empty default, switches shown numbers to Bengali digits.
     */
    private String language;

    private View view;
    private TextView mContentHour;
    private TextView mContentNumberTtl;
    private TextView mQuizNumberTtl;
    private TextView mAssignmentNumberTtl;
    private TextView mExmNumberTtl;
    private ImageView mCourseDetailCoverImage;
    private TextView mCourseTitle;
    private TextView mCourseOwner;
    private RelativeLayout mParentLayout;
    /**
     * Count rows that setSummerySection switches to visible; they are never hidden again in this
     * class.
     */
    private LinearLayout mQuizNumberSection,mAssignmentSection,mContentNumberSection,mExamNumberSection;
    private TextView mAssignmentHour;
    private TextView mExamHour;

    /**
     * Kept from onCreateView so the click listener can show its popup and toast later.
     */
    private Context context;
    private Formatter mFormatter;
    private String examType;

    /**
     * Index into sliderItemsInside from the "pos" argument. It is also passed on as "nthcourse"
     * and stored in GlobalVar.nNumberCourseBack when the detail page opens.
     */
    private int nthCourse=0;
    private String enrolledCourseOwner;
    /**
     * Holds a reference to the same list object as GlobalVar.g_optimizedEnrolledCourseList, so
     * later changes to the global list are seen here.
     */
    ArrayList<EnrolledCourseDataModelOptimized> sliderItemsInside;
    /**
     * Item counts parsed from the course record. They feed the summary texts, the section
     * visibility and the content descriptions, and stay 0 if parsing never happens.
     */
    private int mQuizNumbers=0;
    private int mAssignmentNumbers=0;
    private int mExamNumbers=0;
    private int mContentNumbers=0;
    private LinearLayout startMyPageBtn;
    private int countQuizNumber;
    /**
     * Completeness as a whole-number string such as "75". It starts empty and becomes "0" when no
     * usable value could be read.
     */
    private String enrollCourseCompltness= "";



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflated without attaching to container; the fragment manager attaches the returned view
        // itself.
        view = inflater.inflate(R.layout.fragment_my_page_fragment1, container, false);
        context = getContext();
        // Must run before any use of language, which both the percentage label and
        // setSummerySection read.
        LoadLocale();
        // getInt returns 0 when the "pos" key is absent, so a bundle without it shows the first
        // course. The arguments bundle itself must be non-null.
        nthCourse = getArguments().getInt("pos");

        sliderItemsInside=GlobalVar.g_optimizedEnrolledCourseList;


        // Get Non Clickable Text
        TextView textView3 = view.findViewById(R.id.nonClickableText3);
        TextView textView5 = view.findViewById(R.id.nonClickableText5);
        TextView textView7 = view.findViewById(R.id.nonClickableText7);
        TextView textView9 = view.findViewById(R.id.nonClickableText9);



        // ##### All Single Course Information
        try {
            // An out-of-range nthCourse throws here and is caught. The value then stays empty and
            // becomes "0" below.
            enrollCourseCompltness=sliderItemsInside.get(nthCourse).getEnrolledCourseCompleteness();

        }
        catch (Exception e){
            Log.d("", "onCreateView: ");
        }




        //############## Parse with "." upto
        try{

            // Keeps only the integer part, so "75.5" becomes "75". Without a dot, indexOf gives -1
            // and substring throws; the catch leaves the string as it was, so "75" stays "75". A
            // value of ".5" becomes "" and then "0".
            int entryLocation=enrollCourseCompltness.indexOf(".");
            enrollCourseCompltness=enrollCourseCompltness.substring(0,entryLocation);

        }
        catch (Exception e){
            Log.d("", "onCreateView: ");
        }

        // An empty value, from an out-of-range index or a leading dot, becomes "0" so the progress
        // bar and the margin lookup get a number.
        if (enrollCourseCompltness.equalsIgnoreCase("")) {enrollCourseCompltness="0";}
        // Any exception in this block, such as a missing list item or a
        // failed lookup, skips everything after it. That includes the summary and the start button
        // listener, and the views that would have been assigned stay null.
        try{
            ProgressBar determinateBar =  view.findViewById(R.id.determinateBar);
            // parseInt needs a plain integer, which the trimming above provides. A value such as
            // "abc" throws and skips the rest of the block.
            determinateBar.setProgress(Integer.parseInt(enrollCourseCompltness));
            determinateBar.setEnabled(false);

            // Completeness label
            TextView txtCompltness = view.findViewById(R.id.proCompleteness);

            // Set Percentage
             if(language.equalsIgnoreCase("en")) {
                 txtCompltness.setText(enrollCourseCompltness);
             }

             else {
                 String engText=enrollCourseCompltness;

                 txtCompltness.setText(convertEngToBn(engText));
             }


            // The margin comes back as a string and is parsed here. Values outside "0" to "100"
            // give "0", which puts the label at the left edge. For "50" the margin is 50*7+19 =
            // 369 pixels.
            String gValue=CalculationForThumbText(enrollCourseCompltness);
            int left = Integer.parseInt(gValue);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the left margin is set, which shifts the label along with the progress; the
            // other margins are zero.
            params.setMargins(left, 0, 0, 0);
            txtCompltness.setLayoutParams(params);

            countQuizNumber =0;


            // Get Screen Size
            int height = Resources.getSystem().getDisplayMetrics().heightPixels;
            LinearLayout tableLayout = (LinearLayout) view.findViewById(R.id.tableLayoutId);


            mCourseDetailCoverImage =  view.findViewById(R.id.CourseDetailCoverImage);
            mContentHour = view.findViewById(R.id.contenthour);

            String CoverImg = sliderItemsInside.get(nthCourse).getEnrolledCourseCover();

            // Each count should be a plain integer string. A null or non-numeric value is taken
            // as 0, which is also what the content descriptions later report.
            mContentNumbers=parseCount(sliderItemsInside.get(nthCourse).getEnrolledCourseLessonNumber());
            mQuizNumbers=parseCount(sliderItemsInside.get(nthCourse).getEnrolledCourseQuizNumber());
            mAssignmentNumbers=parseCount(sliderItemsInside.get(nthCourse).getEnrolledCourseAssignmentNumber());
            mExamNumbers=parseCount(sliderItemsInside.get(nthCourse).getEnrolledCourseExamNumber());

            // Cover URL made of the global base URL, a fixed resized-image path and the course's
            // cover file name. The same string is later passed on as "img".
            String CoverPhoto = GlobalVar.gBaseUrl + "/cache-images/219x145x1/uploads/images/" + CoverImg;

            // Load Image
            try{
                // Picasso loads the image in the background and fills the view later. Any
                // exception here is swallowed, so the title and counts are still set.
                Picasso.get().load(CoverPhoto).into(mCourseDetailCoverImage);
            }
            catch (Exception e){}


            // Set Title Owner Name
            mCourseTitle = view.findViewById(R.id.courseTitle);
            mCourseOwner = view.findViewById(R.id.ownerName);

            // Set Different Number of Items

            mExmNumberTtl = view.findViewById(R.id.examNumber);
            mAssignmentNumberTtl = view.findViewById(R.id.assignmentNumber);
            mContentNumberTtl = view.findViewById(R.id.contentNumber);
            mQuizNumberTtl = view.findViewById(R.id.quizNumber);


            // SetLayoutSection
            mAssignmentSection = view.findViewById(R.id.assignmentSection);
            mContentNumberSection = view.findViewById(R.id.contentNumberSection);
            mExamNumberSection = view.findViewById(R.id.mExamNumberSection);
            mQuizNumberSection = view.findViewById(R.id.mQuizNumberSection);


            // set Title
            String mTitle = sliderItemsInside.get(nthCourse).getEnrolledCourseTitle();
            enrolledCourseOwner = sliderItemsInside.get(nthCourse).getEnrolledCourseOrg();


            // Read now and captured as final for the click listener. The click decision therefore
            // uses the status as it was when the view was created, not when the button is pressed.
            final String enrolledApprovalStatus = sliderItemsInside.get(nthCourse).getCourseEnrollMentApprovalStatus();



            // Treats both a real null and the literal text "null" as no owner, so the owner line
            // shows empty and "oname" is never null.
            if (enrolledCourseOwner == null || enrolledCourseOwner.equalsIgnoreCase("null")){enrolledCourseOwner="";}

            mCourseTitle.setText(mTitle);
            mCourseOwner.setText(enrolledCourseOwner);


            // SetSummerys
            setSummerySection();


            // Final so the anonymous click listener can read it after onCreateView has returned.
            final String enroll_id = sliderItemsInside.get(nthCourse).getCourseEnrolmentId();


            // Set All Pre Condition Now Get to Start Button
            startMyPageBtn = view.findViewById(R.id.startMyPageBtnId);
            startMyPageBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An approval status of "0" (any case) blocks entry and shows the same fixed
                    // Bengali notice as both a popup and a toast. Any other status opens the
                    // detail page.
                    if (enrolledApprovalStatus.equalsIgnoreCase("0")) {

                        String searchLang = "এই কোর্স টি এডমিনের অনুমোদনের জন্য অপেক্ষা করছে";
                        GlobalPopUp.CommonMsgPopUp(context, searchLang);
                        Toast.makeText(context, searchLang, Toast.LENGTH_LONG).show();
                    } else {


                        // Go Inside Course DetailPage
                        GlobalVar.gMyPageCourseDetailObjectCahced = null;

                        // Reset unit detail state
                        GlobalVar.gUnitDetailNumber=0;
                        GlobalVar.gCompletedUnitNumber=new ArrayList<>();
                        try {
                            mQuizNumbers=44;
                        }
                        catch (Exception e){
                            Log.d("", "onCreateView: ");
                        }
                        GlobalVar.isRedirectFromContentPage=false;


                        MyPageCourseDetailFragment myCourseObj = new MyPageCourseDetailFragment();
                        // Keys the detail fragment receives: enroll_id, ttl (title), img (full
                        // cover URL), oname (owner, empty when unknown), nthcourse (card index)
                        // and course_compltness (the trimmed whole-number string).
                        Bundle bundle = new Bundle();
                        bundle.putString("enroll_id", enroll_id);
                        bundle.putString("ttl", mTitle);
                        bundle.putString("img", CoverPhoto);
                        bundle.putString("oname", enrolledCourseOwner);
                        bundle.putInt("nthcourse", nthCourse);
                        bundle.putString("course_compltness",enrollCourseCompltness);

                        myCourseObj.setArguments(bundle);
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached when the button is pressed.
                        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();

                        // replace swaps whatever is in frame_layout_id for the detail fragment. No
                        // addToBackStack call is made, so this transaction is not recorded on the
                        // back stack.
                        fragmentTransaction.replace(R.id.frame_layout_id, myCourseObj);




                        // The detail page slides in from the right and slides out to the left;
                        // both transitions are set on it before commit.
                        Slide slide = new Slide(Gravity.RIGHT);
                        myCourseObj.setEnterTransition(slide);

                        Slide slide_back = new Slide(Gravity.LEFT);
                        myCourseObj.setExitTransition(slide_back);

                        // Commit and remember the course index for going back
                        fragmentTransaction.commit();
                        GlobalVar.nNumberCourseBack=nthCourse;

                    }
                }
            });









        }
        catch (Exception e) {
            Log.d("", "onCreateView: ");
        }



        // Set Content Descriptions
        textView3.setContentDescription("Lessons");
        textView5.setContentDescription("Assignments");
        textView7.setContentDescription("Quizes");
        textView9.setContentDescription("Exams");


        try {
            // Counts are announced as plain ASCII numbers whatever the language. If the block
            // above failed before these views were found, the first call throws and the catch ends
            // this step.
            mContentNumberTtl.setContentDescription(String.valueOf(mContentNumbers));
            mAssignmentNumberTtl.setContentDescription(String.valueOf(mAssignmentNumbers));
            mQuizNumberTtl.setContentDescription(String.valueOf(mQuizNumbers));
            mExmNumberTtl.setContentDescription(String.valueOf(mExamNumbers));

        }
        catch (Exception e){
            Log.d("", "onCreateView: ");
        }



        return view;
    }




    /**
     * The argument is divided as seconds. For 3725, hours = 3725/3600 = 1 and minutes =
     * (3725/60)%60 = 2, giving "১ ঘণ্টা ২ মিনিট". Below one hour only the minutes part is
     * returned.
     */
    private String stringForTime(int timeMs)
    {
        // A fresh Formatter is made on each call, because a Formatter appends and would otherwise
        // keep earlier output in the shared field.
        mFormatter=new Formatter();
        int minute = (timeMs / 60) % 60;
        int hours = timeMs / 3600;

        String minFormat=convertEngToBn(Integer.toString(minute));
        String hourFormat=convertEngToBn(Integer.toString(hours));



        if (hours > 0) {

            return mFormatter.format("%s ঘণ্টা %s মিনিট", hourFormat,minFormat).toString();
        } else {

            return mFormatter.format("%s মিনিট", minFormat).toString();
        }
    }






    /**
     * Replaces each ASCII digit 0 to 9 with the matching Bengali digit and leaves other characters
     * alone, so "75.5" becomes "৭৫.৫". A null argument throws.
     */
    public String convertEngToBn(String txt){
        txt = txt.replace("0", "০");
        txt = txt.replace("1", "১");
        txt = txt.replace("2","২");
        txt = txt.replace("3", "৩");
        txt = txt.replace("4", "৪");
        txt = txt.replace("5", "৫");
        txt = txt.replace("6", "৬");
        txt = txt.replace("7", "৭");
        txt = txt.replace("8", "৮");
        txt = txt.replace("9", "৯");
        return  txt;
    }

    /**
     * "12" gives 12, while "12.0", "", null and any value beyond the int range all give 0.
     */
    private int parseCount(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    /**
     * Count texts are always set, with digits converted when not in English. The assignment, exam
     * and content sections are only switched to visible for positive counts, so a zero count keeps
     * the visibility the layout gave them.
     */
    public void setSummerySection() {

        if(language.equalsIgnoreCase("en")){
            mExmNumberTtl.setText(Integer.toString(mExamNumbers));
            mAssignmentNumberTtl.setText(Integer.toString(mAssignmentNumbers));
            mContentNumberTtl.setText(Integer.toString(mContentNumbers));
            mQuizNumberTtl.setText(Integer.toString(mQuizNumbers));


        }
        else {

            mExmNumberTtl.setText(convertEngToBn(Integer.toString(mExamNumbers)));
            mAssignmentNumberTtl.setText(convertEngToBn(Integer.toString(mAssignmentNumbers)));
            mContentNumberTtl.setText(convertEngToBn(Integer.toString(mContentNumbers)));
            mQuizNumberTtl.setText(convertEngToBn(Integer.toString(mQuizNumbers)));
        }


        // Set Assignment Visibility
        if(mAssignmentNumbers>0){
            mAssignmentSection.setVisibility(View.VISIBLE);

        }
        // Set Exam Visibility
        if(mExamNumbers>0){
            mExamNumberSection.setVisibility(View.VISIBLE);

        }


        if(mContentNumbers>0){
            mContentNumberSection.setVisibility(View.VISIBLE);
            // Whenever lessons exist, the duration text is set to a fixed Bengali label rather
            // than a value computed from the course.
            mContentHour.setText("২০ মিনিট");
        }

        if(mQuizNumbers>0){


            if(examType!=null){
                if (examType.equalsIgnoreCase("multiple")){
                    mQuizNumberSection.setVisibility(View.GONE);
                }
                else {
                    mQuizNumberSection.setVisibility(View.VISIBLE);
                }
            }

            mQuizNumberSection.setVisibility(View.VISIBLE);
        }


    }



    // Left margin for the completeness label, by percentage; "0" for unknown values
    public String CalculationForThumbText(String value) {
        String returnWidth="0";

        // Cases are matched as exact strings, so "07" or " 7" fall through to "0", and a null
        // value throws. Some traced values: "1" gives 50, "10" gives 110, "30" gives 240, "40"
        // gives 40*8-9 = 311, "80" gives 80*7+23 = 583 and "100" gives 700.
        switch (value) {
            case "0":
                returnWidth="50";
                break;

            case "1":
                returnWidth=String.valueOf(Integer.parseInt(value)*50);
                break;

            case "2":
                returnWidth=String.valueOf(Integer.parseInt(value)*26);
                break;

            case "3":
                returnWidth=String.valueOf(Integer.parseInt(value)*21);
                break;
            case "4":
                returnWidth=String.valueOf(Integer.parseInt(value)*18);
                break;
            case "5":
                returnWidth=String.valueOf(Integer.parseInt(value)*17);
                break;
            case "6":
                returnWidth=String.valueOf(Integer.parseInt(value)*16);
                break;
            case "7":
                returnWidth=String.valueOf(Integer.parseInt(value)*14);
                break;

            case "8":
                returnWidth=String.valueOf((Integer.parseInt(value)*12));
                break;
            case "9":
                returnWidth=String.valueOf((Integer.parseInt(value)*12));
                break;

            case "10":
                returnWidth=String.valueOf((Integer.parseInt(value)*11));
                break;
            case "11":
                returnWidth=String.valueOf((Integer.parseInt(value)*11));
                break;

            case "12":
                returnWidth=String.valueOf((Integer.parseInt(value)*10));
                break;
            case "13":
                returnWidth=String.valueOf((Integer.parseInt(value)*10));
                break;
            case "14":
                returnWidth=String.valueOf((Integer.parseInt(value)*10));
                break;
            case "15":
                returnWidth=String.valueOf((Integer.parseInt(value)*10));
                break;
            case "16":
                returnWidth=String.valueOf((Integer.parseInt(value)*9));
                break;
            case "17":
                returnWidth=String.valueOf((Integer.parseInt(value)*9));
                break;
            case "18":
                returnWidth=String.valueOf((Integer.parseInt(value)*9));
                break;
            case "19":
                returnWidth=String.valueOf((Integer.parseInt(value)*9));
                break;
            case "20":
                returnWidth=String.valueOf((Integer.parseInt(value)*9));
                break;
            case "21":
                returnWidth=String.valueOf(Integer.parseInt(value)*9);
                break;
            case "22":
                returnWidth=String.valueOf(Integer.parseInt(value)*9);
                break;

            case "23":
                returnWidth=String.valueOf(Integer.parseInt(value)*8);
                break;
            case "24":
                returnWidth=String.valueOf(Integer.parseInt(value)*8);
                break;
            case "25":
                returnWidth=String.valueOf(Integer.parseInt(value)*8);
                break;
            case "26":
                returnWidth=String.valueOf(Integer.parseInt(value)*8);
                break;
            case "27":
                returnWidth=String.valueOf(Integer.parseInt(value)*8);
                break;
            case "28":
                returnWidth=String.valueOf(Integer.parseInt(value)*8);
                break;

            case "29":
                returnWidth=String.valueOf(Integer.parseInt(value)*8);
                break;
            case "30":
                returnWidth=String.valueOf(Integer.parseInt(value)*8);
                break;
            case "31":
                returnWidth=String.valueOf(Integer.parseInt(value)*8);
                break;
            case "32":
                returnWidth=String.valueOf(Integer.parseInt(value)*8);
                break;
            case "33":
                returnWidth=String.valueOf(Integer.parseInt(value)*8);
                break;
            case "34":
                returnWidth=String.valueOf(Integer.parseInt(value)*8);
                break;
            case "35":
                returnWidth=String.valueOf((Integer.parseInt(value)*8)-8);
                break;
            case "36":
                returnWidth=String.valueOf((Integer.parseInt(value)*8)-8);
                break;
            case "37":
                returnWidth=String.valueOf((Integer.parseInt(value)*8)-8);
                break;
            case "38":
                returnWidth=String.valueOf((Integer.parseInt(value)*8)-8);
                break;
            case "39":
                returnWidth=String.valueOf((Integer.parseInt(value)*8)-9);
                break;

            case "40":
                returnWidth=String.valueOf((Integer.parseInt(value)*8)-9);
                break;
            case "41":
                returnWidth=String.valueOf((Integer.parseInt(value)*8)-9);
                break;
            case "42":
                returnWidth=String.valueOf((Integer.parseInt(value)*8)-9);
                break;
            case "43":
                returnWidth=String.valueOf((Integer.parseInt(value)*8)-9);
                break;
            case "44":
                returnWidth=String.valueOf((Integer.parseInt(value)*8)-10);
                break;

            case "45":
                returnWidth=String.valueOf((Integer.parseInt(value)*8)-10);
                break;
            case "46":
                returnWidth=String.valueOf((Integer.parseInt(value)*8)-10);
                break;

            case "47":
                returnWidth=String.valueOf((Integer.parseInt(value)*8)-10);
                break;

            case "48":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+18);
                break;

            case "49":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+19);
                break;

            case "50":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+19);
                break;

            case "51":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+20);
                break;

            case "52":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+20);
                break;

            case "53":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+20);
                break;
            case "54":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+20);
                break;

            case "55":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+21);
                break;

            case "56":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+21);
                break;

            case "57":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+21);
                break;

            case "58":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+21);
                break;

            case "59":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+21);
                break;

            case "60":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+21);
                break;

            case "61":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+21);
                break;

            case "62":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+22);
                break;

            case "63":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+22);
                break;

            case "64":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+22);
                break;
            case "65":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+22);
                break;

            case "66":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+22);
                break;

            case "67":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+22);
                break;

            case "68":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "69":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;
            case "70":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "71":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "72":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;
            case "73":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "74":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "75":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "76":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "77":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+24);
                break;

            case "78":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+24);
                break;

            case "79":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+24);
                break;

            case "80":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "81":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+22);
                break;

            case "82":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;
            case "83":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "84":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "85":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "86":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "87":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "88":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "89":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "90":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "91":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+24);
                break;

            case "92":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+24);
                break;

            case "93":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+24);
                break;

            case "94":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "95":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+24);
                break;

            case "96":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+24);
                break;

            case "97":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+24);
                break;

            case "98":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "99":
                returnWidth=String.valueOf((Integer.parseInt(value)*7)+23);
                break;

            case "100":
                returnWidth=String.valueOf((Integer.parseInt(value)*7));
                break;
        }

        return returnWidth;
    }

    public void LoadLocale()
    {

        // Reads "My_Lang" from the private "Settings" preferences; when the key is absent the
        // empty default leads to Bengali digits. getActivity() must be non-null, which holds while
        // the fragment is attached in onCreateView.
        SharedPreferences prefs= getActivity().getSharedPreferences("Settings", Context.MODE_PRIVATE);
       language=prefs.getString("My_Lang", "");

    }




}
