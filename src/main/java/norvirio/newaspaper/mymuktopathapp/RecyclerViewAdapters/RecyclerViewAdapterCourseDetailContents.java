/*
 * Shows an array of course content entries as cards that display each entry's title.
 * onCreateViewHolder inflates card_view_detail_course_contents. onBindViewHolder casts the element
 * at the given position to DetailDataModelCoursesDetailContents and shows its title. Helper
 * methods are included for turning ASCII digits into Bengali digits and for reformatting a
 * timestamp string in the bn-BD locale.
 */
package norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import norvirio.newaspaper.mymuktopathapp.models.DetailDataModel;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.R;

public class RecyclerViewAdapterCourseDetailContents extends RecyclerView.Adapter<RecyclerViewAdapterCourseDetailContents.MyViewHolder>
{
    /**
     * Stored as plain Objects. Each element is cast when its row is bound, so an element of any
     * other type throws ClassCastException at that point.
     */
    private Object[] dataSet;
    private Context mContext;
    private Typeface tf;
    private ArrayList<DetailDataModel> mFilteredList;
    private  String updateDate;
    private  String entryDate;
    private String titleText;
    private String addOn;
    private String CoverPhoto;
    private String stringPath;

    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView textViewName;
        /**
         * The holder never looks these up, so they stay null.
         */
        TextView textViewVersion,textViewVersion2;
        ImageView imageViewIcon;
        Typeface typeface;

        public MyViewHolder(View itemView)
        {
            super(itemView);

            this.textViewName = (TextView) itemView.findViewById(R.id.textViewName);
            this.imageViewIcon = (ImageView) itemView.findViewById(R.id.imageView);
        }

    }

    public RecyclerViewAdapterCourseDetailContents(Object[] data, Context context)
    {
        this.dataSet = data;
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // A bare View is created first so a holder can still be built if inflation throws; in that
        // case its text and image lookups return null.
        View view = new View(mContext);
        try {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_view_detail_course_contents, parent, false);
        }catch (Exception ex){
            Log.d("",ex.getMessage());
        }

        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition)
    {

        TextView textViewName = holder.textViewName;
        ImageView imageViewIcon = holder.imageViewIcon;
        // This only works if the element at listPosition is a
        // DetailDataModelCoursesDetailContents.
        textViewName.setText(((DetailDataModelCoursesDetailContents) dataSet[listPosition]).getTitle_content());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    /**
     * Parses text in "yyyy-MM-dd HH:mm:ss" form using the US locale. Input that does not match
     * throws ParseException to the caller. The time is rewritten as day, short month name, year
     * and a 12-hour clock with no AM/PM marker, so 14:30:00 is shown as 02:30.
     */
    private String convertEnglishDateToBengali(String dOrigin) throws ParseException {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date entryDateInput = formatter.parse(dOrigin);

        SimpleDateFormat formatForDateNow = new SimpleDateFormat("dd MMM yyyy hh:mm", new Locale("bn", "BD"));

        // The parser also uses the default time zone, so formatting in the same zone keeps the
        // clock time unchanged.
        formatForDateNow.setTimeZone(TimeZone.getDefault());
        String mDateInBn = formatForDateNow.format(entryDateInput);

        return mDateInBn;
    }

    @Override
    public int getItemCount()
    {
        // A null array is shown as an empty list.
        if(dataSet == null)
        {
            return 0;
        }else{
            return dataSet.length;}
    }

    /**
     * Replaces each ASCII digit with its Bengali digit and leaves all other characters as they
     * are. For example, "42" becomes "৪২".
     */
    public String convertEngToBn(String engNum)
    {
        engNum = engNum.replace("0", "০");
        engNum = engNum.replace("1", "১");
        engNum = engNum.replace("2", "২");
        engNum = engNum.replace("3", "৩");
        engNum = engNum.replace("4", "৪");
        engNum = engNum.replace("5", "৫");
        engNum = engNum.replace("6", "৬");
        engNum = engNum.replace("7", "৭");
        engNum = engNum.replace("8", "৮");
        engNum = engNum.replace("9", "৯");

        return engNum;
    }

}
