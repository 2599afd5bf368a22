/*
 * Turns a list of course content items into clickable rows that show each item's title, and opens
 * CourseContentActivity for the tapped item. RecyclerView calls onCreateViewHolder to inflate a
 * row, onBindViewHolder to fill it from dataSet by position, and getItemCount to size the list. On
 * a tap, the row's title, description, owner id, file name and status go out as Intent extras.
 * Most of them are also written into static fields of GlobalVar, which then hold the values of the
 * most recently tapped row. Two helpers turn a timestamp string and ASCII digits into
 * Bengali-locale text.
 */
package norvirio.newaspaper.mymuktopathapp.RecyclerViewAdapters;

import android.content.Context;
import android.content.Intent;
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

import norvirio.newaspaper.mymuktopathapp.AdditionalClass.GlobalVar;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModel;
import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.R;
import norvirio.newaspaper.mymuktopathapp.activity.CourseContentActivity;

public class RecyclerViewAdapterMyPageContents extends RecyclerView.Adapter<RecyclerViewAdapterMyPageContents.MyViewHolder> {

    ArrayList<DetailDataModelCoursesDetailContents> mPulseArrayList = new ArrayList<DetailDataModelCoursesDetailContents>();


    /**
     * Looks up the row's views once per created row so binding can reuse them; only the name text
     * and the icon are looked up, so the other view fields stay null.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        Typeface typeface;
        TextView textViewName,textViewVersion,textViewVersion2;
        ImageView imageViewIcon;


        public MyViewHolder(View itemView) {
            super(itemView);
            this.textViewName = (TextView) itemView.findViewById(R.id.textViewName);
            this.imageViewIcon = (ImageView) itemView.findViewById(R.id.imageView);

        }
    }

    private Context mContext;
    private ArrayList<DetailDataModelCoursesDetailContents> dataSet;
    private ArrayList<DetailDataModel> mFilteredList;
    private Typeface tf;
    private String stringPath;
    private String addOn;
    private String updateDate;
    private String entryDate;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear once the
     * adapter is notified; a null list is allowed and gives zero rows.
     */
    public RecyclerViewAdapterMyPageContents(ArrayList<DetailDataModelCoursesDetailContents> data, Context context) {
        this.dataSet = data;
        this.mContext = context;

        addOn = String.format("<img src=\"%s\" />", stringPath);
    }

    @Override
    public RecyclerViewAdapterMyPageContents.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                             int viewType) {
        // Returned as the row if inflation throws, in which case the holder's view lookups give
        // null.
        View view = new View(mContext);


        try {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Passing parent with attachToRoot false applies the card's layout params without
            // adding it to the parent, which RecyclerView does itself.
            view = inflater.inflate(R.layout.card_view_mypage_contents, parent, false);

        } catch (Exception ex) {
            Log.d("", ex.getMessage());
        }

        MyViewHolder myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        TextView textViewName = holder.textViewName;
        TextView textViewVersion2 = holder.textViewVersion2;
        ImageView imageViewIcon = holder.imageViewIcon;

        // Each value is read into a final local at bind time, so the click listener set below
        // captures this row's data.
        String titleText = dataSet.get(listPosition).getTitle_content();
        String descriptionText = dataSet.get(listPosition).getmDesc();
        String videocode = dataSet.get(listPosition).getFile_name();
        String timeStatus = dataSet.get(listPosition).getStatus_content();
        String usernumber = dataSet.get(listPosition).getOwner_id();

        ArrayList<DetailDataModelCoursesDetailContents> fetchedPulseListTemp = new ArrayList<DetailDataModelCoursesDetailContents>();
        for (int i = 0; i < GlobalVar.thisFragmentPulses.size(); i++) {
        }

        // A row whose title is null shows a dotted placeholder instead of an empty line.
        if (titleText == null) {
            textViewName.setText(". . . . .");
        } else {
            textViewName.setText(titleText);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(mContext, CourseContentActivity.class);

                i.putExtra("ttl", titleText);
                i.putExtra("detail", descriptionText);
                i.putExtra("usernumber", usernumber);
                i.putExtra("vcode", videocode);
                i.putExtra("videostatus", timeStatus);

                // The bind-time position is stored as text, so row 3 becomes "3".
                GlobalVar.gListPosition = Integer.toString(listPosition);
                GlobalVar.gDescriptionText = descriptionText;
                GlobalVar.gUserNumber = usernumber;
                GlobalVar.gVideoCode = videocode;
                GlobalVar.gTimeStatus = timeStatus;

                try {
                    view.getContext().startActivity(i);
                } catch (Exception e) {
                    Log.d("msg", e.getMessage());
                }
            }
        });

    }

    /**
     * Parses a string in yyyy-MM-dd HH:mm:ss form and rewrites it in the bn-BD locale as day,
     * short month name, year and 12-hour time. For example, a time part of 14:30:00 comes out as
     * 02:30, because hh is 12-hour and no am/pm marker is printed. Both formats use the default
     * time zone, so the clock time is not shifted; input in any other shape throws ParseException
     * to the caller.
     */
    private String convertEnglishDateToBengali(String eng) throws ParseException {
        String strCurrentDate = eng;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date newDate = format.parse(strCurrentDate);

        format = new SimpleDateFormat("dd MMM yyyy hh:mm", new Locale("bn", "BD"));
        format.setTimeZone(TimeZone.getDefault());
        String date = format.format(newDate);

        return date;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        if (dataSet == null)return 0;
        return dataSet.size();
    }

    /**
     * Swaps each ASCII digit for its Bengali digit and leaves every other character alone, so
     * "305" becomes "৩০৫"; a null argument throws NullPointerException.
     */
    public String convertEngToBn(String s) {
        return s.replace("0", "০").replace("1", "১").replace("2", "২").replace("3", "৩").replace("4", "৪").replace("5", "৫").replace("6", "৬").replace("7", "৭").replace("8", "৮").replace("9", "৯");
    }

}
