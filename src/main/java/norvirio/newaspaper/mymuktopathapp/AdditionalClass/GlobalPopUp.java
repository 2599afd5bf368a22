/*
 * Shows one-button message dialogs and posts system notifications. Each of the three dialog
 * methods builds a new Dialog with the DialogCustomTheme style and the common_pop_msg layout, puts
 * the message in its msgId text view and closes the dialog when the LoginBtnId card is tapped.
 * sendNotificationGlobalClass first makes sure the "MyNotification" channel exists through
 * createNotificationChannel, then posts a notification on that channel. All the methods are
 * static, and no state is kept between calls.
 */
package norvirio.newaspaper.mymuktopathapp.AdditionalClass;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;

import norvirio.newaspaper.mymuktopathapp.R;

public class GlobalPopUp {

    public static void CommonMsgPopUp(Context context, String msg)
    {
        final Dialog dialog = new Dialog(context, R.style.DialogCustomTheme);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside the dialog do nothing, so it closes through the OK card or, since it is
        // still cancelable, the back button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.common_pop_msg);

        // Lookups only work after setContentView. They return null if the layout lacks these ids,
        // and the next calls would then throw.
        CardView okBtn = (CardView)dialog.findViewById(R.id.LoginBtnId);
        TextView msgId = (TextView) dialog.findViewById(R.id.msgId);

        msgId.setText(msg);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.show();    }

    public static void CommonMsgPopUpHtml(Context context, String msg)
    {
        final Dialog dialog = new Dialog(context, R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.common_pop_msg);

        CardView okBtn = (CardView)dialog.findViewById(R.id.LoginBtnId);
        TextView msgId = (TextView) dialog.findViewById(R.id.msgId);

        try {
            // Renders markup such as <b> as styled text. If parsing throws, the catch shows the
            // raw string, tags and all, instead.
            Spanned result = Html.fromHtml(msg);
            msgId.setText(result);
        } catch (Exception e) {
            e.printStackTrace();
            msgId.setText(msg);
        }

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.show();    }


    /**
     * Does the same as CommonMsgPopUp, but takes an Activity as its context.
     */
    public static void CommonMsgPopUpActivity(Activity context, String msg)
    {
        final Dialog dialog = new Dialog(context, R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.common_pop_msg);

        CardView okBtn = (CardView)dialog.findViewById(R.id.LoginBtnId);
        TextView msgId = (TextView) dialog.findViewById(R.id.msgId);

        msgId.setText(msg);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.show();    }


    public static void createNotificationChannel(Context context) {

        // Notification channels exist only from API 26 (O), so on older devices this method does
        // nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            // This id must match the setChannelId value in sendNotificationGlobalClass, or the
            // notification is posted to a channel that does not exist.
            String channelId = "MyNotification";
            String name = "My_chanel";
            String description = "New DSescription";

            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel notificationChannel = new NotificationChannel(channelId, name, importance);
            notificationChannel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists makes no second channel, so calling this
            // on every send is harmless.
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public static void sendNotificationGlobalClass(Context context, String title, String msg)
    {

        // Runs on every send, so the channel exists before the first notification is posted.
        createNotificationChannel(context);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // On API 26 and later the channel, not setSound, decides the sound; setSound only applies
        // below O.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.new_dsn_mukto_main_logo)
                .setContentText(msg)
                .setChannelId("MyNotification")
                .setContentTitle(title)
                .setSound(soundUri)
                .setAutoCancel(true);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        // Uses the fixed id 0, so each new notification replaces the one still shown instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }


}
