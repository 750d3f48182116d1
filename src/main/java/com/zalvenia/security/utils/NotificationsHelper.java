/*
 * Builds and posts the app's notifications on two channels. "Info" carries low-importance messages
 * and the persistent controls panel; "Important" carries max-importance alerts such as realtime
 * malware warnings. Every post goes through getNotificationManager, which creates the needed
 * channel on first use, so callers need no setup step. Simple messages share one id and replace
 * each other, each realtime warning gets its own random id so several can stack, and the alternate
 * warning and the controls panel use fixed ids. Taps lead through immutable PendingIntents to
 * MainActivity, the scan activity or the antivirus broadcast receiver.
 */
package com.zalvenia.security.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.activity.RealtimeProtectionScanActivity;
import com.zalvenia.security.fragments.antivirus.service.AntivirusNotificationReceiver;

public class NotificationsHelper {

    /**
     * These strings serve both as channel ids and as lookup keys in getNotificationManager.
     */
    public static String IMPORTANT_CHANNEL = "Important";
    public static String INFO_CHANNEL = "Info";

    static final public void showSimpleNotification(Context context, String title, String message){
        // Only the two showSimpleNotification overloads check this setting; the other
        // notifications here are posted regardless.
        if(!SP.isNotificationsEnabled())
            return;

        Notification notification = new NotificationCompat.Builder( context, INFO_CHANNEL)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon( BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_notification))
                .build();

        // Id 1 is shared with showSimpleNotificationIntent, so each new simple notification
        // replaces the previous one, even across channels.
        getNotificationManager( context).notify(1, notification);
    }

    static public void showSimpleNotificationIntent(Context context, String message, Intent intent) {
        // The fixed request code means repeated calls reuse one PendingIntent, and
        // FLAG_UPDATE_CURRENT overwrites its extras with the newest intent's. The flags are
        // distinct bits, so adding them gives the same value as OR.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 5646, intent, PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder( context, IMPORTANT_CHANNEL)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentIntent(pendingIntent)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon( BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_notification))
                .build();

        getNotificationManager( context, true).notify(1, notification);
    }

    static final public void showSimpleNotification(Context context, String message){
        showSimpleNotification( context, context.getString(R.string.app_name), message);
    }

    static public NotificationManager getNotificationManager(Context context, boolean important) {
        // Android allows a channel to be created only once, so an existing channel is looked up by
        // id and kept with its current settings.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService( Context.NOTIFICATION_SERVICE);

        String channelId;
        int importance;
        NotificationChannel channel;
        if( important) {
            channel = notificationManager.getNotificationChannel( IMPORTANT_CHANNEL);
            channelId = IMPORTANT_CHANNEL;
            importance = NotificationManager.IMPORTANCE_MAX;
        }
        else {
            channel = notificationManager.getNotificationChannel( INFO_CHANNEL);
            channelId = INFO_CHANNEL;
            importance = NotificationManager.IMPORTANCE_LOW;
        }

        // Both channels are created with the same visible name, a green light and no vibration.
        // Only their importance differs: MAX for important, LOW for info.
        if( channel == null) {
            channel = new NotificationChannel(channelId, context.getString(R.string.general_notification),
                                              importance );
            channel.setLightColor( Color.GREEN);
            channel.enableVibration( false);
            notificationManager.createNotificationChannel(channel);
        }

        return notificationManager;
    }

    static public NotificationManager getNotificationManager(Context context) {
        return getNotificationManager(context, false);
    }

    static public void showRealtimeProtectionWarning(Context context, String filename, boolean apk) {
        // Random id from 10000 to 19999, so separate warnings usually stay as separate
        // notifications. The receiver gets this id through its NOTIFICATION_ID extra.
        int id = (int) (Math.random() * 10000 + 10000);

        RemoteViews customViewSmall = new RemoteViews( context.getPackageName(), R.layout.notification_realtime_threat_small);
        customViewSmall.setTextViewText(R.id.filename, String.format( context.getString(R.string.filename_s_contains_malware), filename));

        Intent buttonIntentStop = new Intent(context, AntivirusNotificationReceiver.class);
        buttonIntentStop.setAction( AntivirusNotificationReceiver.ANTIVIRUS_IGNORE);
        buttonIntentStop.putExtra( AntivirusNotificationReceiver.NOTIFICATION_ID, id);
        // Using the notification id as request code keeps each warning's buttons separate. Ignore
        // and delete share that code but differ in action, so they still resolve to two distinct
        // PendingIntents.
        PendingIntent pendingIntentStop = PendingIntent.getBroadcast(context, id, buttonIntentStop, PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);
        customViewSmall.setOnClickPendingIntent( R.id.ignore, pendingIntentStop);

        Intent buttonIntentDelete = new Intent(context, AntivirusNotificationReceiver.class);
        // APK threats are offered uninstall; any other file is offered delete.
        if( apk)
            buttonIntentDelete.setAction( AntivirusNotificationReceiver.ANTIVIRUS_UNINSTALL);
        else
            buttonIntentDelete.setAction( AntivirusNotificationReceiver.ANTIVIRUS_DELETE);
        buttonIntentDelete.putExtra( AntivirusNotificationReceiver.NOTIFICATION_ID, id);
        // Only the delete or uninstall intent carries the file name; ignore sends just the
        // notification id.
        buttonIntentDelete.putExtra( AntivirusNotificationReceiver.VIRUS_FILE, filename);
        PendingIntent pendingIntentDelete = PendingIntent.getBroadcast(context, id, buttonIntentDelete, PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);
        customViewSmall.setOnClickPendingIntent( R.id.delete, pendingIntentDelete);

        // The full-screen intent opens the threat screen, where the user chooses. The same small
        // layout is used for both the collapsed and expanded views.
        Intent screen = new Intent(context, RealtimeProtectionScanActivity.class);
        screen.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
        screen.putExtra("FILE_NAME", filename);
        screen.putExtra("IS_APK", apk);
        // The second argument of setFullScreenIntent marks the alert high priority. The random id
        // is reused here so this intent does not collide with other warnings.
        Notification notification = new NotificationCompat.Builder(context, IMPORTANT_CHANNEL )
                .setFullScreenIntent(PendingIntent.getActivity(context, id, screen, PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE), true)
                .setCustomBigContentView(customViewSmall)
                .setCustomContentView(customViewSmall)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon( BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_notification))
                .build();
        // Posted under the same id placed in the receiver intents, which lets the receiver refer
        // to this notification.
        getNotificationManager( context, true).notify(id, notification);
    }

    /**
     * Alternate warning as a standard notification. Request code 0 and id 6845 are fixed, so a new
     * warning replaces the previous one and its PendingIntent extras switch to the newest file.
     * Tapping the body and the clean action open the same scan screen.
     */
    static public void showRealtimeProtectionWarning2(Context context, String filename, boolean apk) {
        RemoteViews customViewSmall = new RemoteViews( context.getPackageName(), R.layout.notification_realtime_threat_small2);
        customViewSmall.setTextViewText(R.id.filename, String.format( context.getString(R.string.filename_s_contains_malware), filename));

        Intent intent = new Intent(context, RealtimeProtectionScanActivity.class);
        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("FILE_NAME", filename);
        intent.putExtra("IS_APK", apk);
        PendingIntent pendingDeleteFile = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder(context, IMPORTANT_CHANNEL )
                .setContentIntent( pendingDeleteFile)
                .addAction( 0, context.getString(R.string.clean_viruses), pendingDeleteFile)
                .setContentText( context.getString( R.string.viruses_found) + " " + filename)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon( BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_notification))
                .setAutoCancel( true)
                .build();
        getNotificationManager( context, true).notify(6845, notification);
    }

    /**
     * Posts a persistent panel of five shortcuts on the info channel. It is ongoing, so the user
     * cannot swipe it away. No sound plus alert-once means reposting under the same id updates it
     * without alerting again.
     */
    static public void showControlsNotification(Context context){
        NotificationManager notificationManager = getNotificationManager(context);

        RemoteViews view = new RemoteViews( context.getPackageName(), R.layout.notification_controls);

        Notification notification = new NotificationCompat.Builder( context, INFO_CHANNEL)
                .setCustomContentView(view)
                .setSmallIcon(R.drawable.ic_notification)
                .setOngoing( true)
                .setSound( null)
                .setOnlyAlertOnce( true)
                .setLargeIcon( BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_notification))
                .build();

        // Each shortcut has its own request code and action, so the five PendingIntents stay
        // distinct.
        view.setOnClickPendingIntent(R.id.notification_main, PendingIntent.getActivity(context, 111, getIntent( context, MainActivity.NotificationActions.MAIN), PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE));
        view.setOnClickPendingIntent(R.id.notification_antivirus, PendingIntent.getActivity(context, 222, getIntent( context, MainActivity.NotificationActions.ANTIVIRUS), PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE));
        view.setOnClickPendingIntent(R.id.notification_mem_cleaner, PendingIntent.getActivity(context, 333, getIntent( context, MainActivity.NotificationActions.MEM_CLEANER), PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE));
        view.setOnClickPendingIntent(R.id.notification_battery, PendingIntent.getActivity(context, 444, getIntent( context, MainActivity.NotificationActions.BATTERY), PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE));
        view.setOnClickPendingIntent(R.id.notification_webfilter, PendingIntent.getActivity(context, 555, getIntent( context, MainActivity.NotificationActions.WEBFILTER), PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE));

        notificationManager.notify( 1232131, notification);
    }

    /**
     * The clear-task flags start MainActivity fresh in a new task, and the action string tells it
     * which section to open.
     */
    static private Intent getIntent(Context context, String action){
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(action);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}
