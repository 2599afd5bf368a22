/*
 * Binds notification records into RecyclerView cards: each DetailDataModelCoursesDetailContents
 * supplies HTML text, rendered in a WebView, and a time string shown as is. Views are looked up
 * once per holder in onCreateViewHolder and then filled by position in onBindViewHolder, which
 * reads straight from the list given to the constructor. Two helpers convert ASCII digits to
 * Bengali digits and reformat timestamps for the Bengali Bangladesh locale, but onBindViewHolder
 * calls neither of them.
 */
package norvirio.newaspaper.mymuktopathapp.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import norvirio.newaspaper.mymuktopathapp.models.DetailDataModelCoursesDetailContents;
import norvirio.newaspaper.mymuktopathapp.R;

public class NotificationRecyclerViewAdapter extends RecyclerView.Adapter<NotificationRecyclerViewAdapter.MyViewHolder> {
    private ArrayList<DetailDataModelCoursesDetailContents> dataSet;

    private Context mContext;
    private String addOn;
    private String stringPath;
    private String entryDate;
    private String updateDate;

    /*Construct NotificationRecyclerViewAdapter by getting list and context*/
    public NotificationRecyclerViewAdapter(ArrayList<DetailDataModelCoursesDetailContents> list, Context context) {
        dataSet = list;
        mContext = context;
        addOn = String.format("<img src=\"%s\" />", stringPath);
    }

    /**
     * Replaces each ASCII digit 0-9 with the matching Bengali digit and leaves all other
     * characters alone, so "105 min" becomes "১০৫ min". A null input throws on the first replace.
     */
    public String convertEngToBn(String input){
        String s = input.replace("0","০");
        s = s.replace("1","১");
        s = s.replace("2","২");
        s = s.replace("3","৩");
        s = s.replace("4","৪");
        s = s.replace("5","৫");
        s = s.replace("6","৬");
        s = s.replace("7","৭");
        s = s.replace("8","৮");
        s = s.replace("9","৯");

        return s;
    }

    /*Create ViewHolder*/
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that the RecyclerView attaches the card itself while
        // layout params still come from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cards_layout_notification_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    /*Set data in Card ViewLayout by getting ViewHolder*/
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Get view reference
        WebView textViewName = holder.textViewName;
        TextView textViewTime = holder.textViewTime;
        ImageView imageViewIcon = holder.imageViewIcon;


        // Get data
        String notTxt = dataSet.get(position).getmNotificationText();
        String notTime = dataSet.get(position).getmNotificationTime();

        textViewName.getSettings().setJavaScriptEnabled(true);
        textViewName.getSettings().setDomStorageEnabled(true);
        // Empty base and history URLs are passed, and the notification text is loaded as UTF-8
        // HTML markup.
        textViewName.loadDataWithBaseURL("",notTxt, "text/html", "utf-8", "");

        // The time is shown raw, without either Bengali conversion helper.
        textViewTime.setText(notTime);

        // A no-op listener is set on each bind, replacing any listener left on a recycled holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" with the US locale so that ASCII digits and the 24-hour clock
     * are read whatever the device locale. It then formats as "dd MMM yyyy hh:mm" in bn-BD, with
     * Bengali month names and a 12-hour hour without an AM/PM field, so hour 15 prints as 03.
     * Throws ParseException when dt does not match the pattern.
     */
    private String convertEnglishDateToBengali(String dt) throws ParseException {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date date = inputFormat.parse(dt);

        String localeID = "bn";
        String country="BD";
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy hh:mm", new Locale(localeID,country));

        // The input format also uses the device default zone, so the time is printed in the same
        // zone it was parsed in.
        outputFormat.setTimeZone(TimeZone.getDefault());
        String formattedDate = outputFormat.format(date);
        return formattedDate;
    }

    /*Return number of view to call*/
    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /* This is a Card layout content class*/
    public static class MyViewHolder extends  RecyclerView.ViewHolder {
        WebView textViewName;
        TextView textViewTime;
        Typeface typeface;
        ImageView imageViewIcon;

        /* Here item name are initialized*/
        public MyViewHolder(View itemView) {
            super(itemView);
            this.textViewName = (WebView) itemView.findViewById(R.id.notificationText);
            this.textViewTime = (TextView) itemView.findViewById(R.id.notificationTime);
        }
    }
}
