/*
 * Handles the action buttons of a threat notification. The intent action picks one of three paths:
 * uninstall the package named in the VIRUS_FILE extra through the system uninstall screen, delete
 * the file at the path in that extra, or do nothing. After any of these, the notification whose id
 * is in the NOTIFICATION_ID extra is cancelled.
 */
package com.zalvenia.security.fragments.antivirus.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class AntivirusNotificationReceiver extends BroadcastReceiver {
    public final static String NOTIFICATION_ID = "REALTIME_NOTIFICATION_ID";
    public final static String VIRUS_FILE = "VIRUS_FILE";

    public final static String ANTIVIRUS_IGNORE = "ANTIVIRUS_IGNORE";
    public final static String ANTIVIRUS_DELETE = "ANTIVIRUS_DELETE";
    public final static String ANTIVIRUS_UNINSTALL = "ANTIVIRUS_UNINSTALL";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or a null action returns before the notification is cancelled, so the
        // notification stays up.
        if (intent == null) return;
        String action = intent.getAction();
        if (action == null) return;
        String virusFile = null;
        switch (action) {
            case ANTIVIRUS_UNINSTALL:
                virusFile = intent.getStringExtra(VIRUS_FILE);
                // For this action VIRUS_FILE holds a package name, not a path; for example
                // "com.example.app" becomes the URI "package:com.example.app".
                Uri packageURI = Uri.parse(String.format("package:%s", virusFile));
                Intent uninstallIntent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageURI);
                // NEW_TASK is required because the activity is started from a receiver's context
                // rather than from an activity.
                uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(uninstallIntent);
                break;
            case ANTIVIRUS_IGNORE:
                break;
            case ANTIVIRUS_DELETE:
                virusFile = intent.getStringExtra(VIRUS_FILE);
                // For this action VIRUS_FILE holds a file path.
                if (virusFile != null) {
                    new File(virusFile).delete();
                }
                break;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the NOTIFICATION_ID extra is missing, the id defaults to -1.
        notificationManager.cancel(intent.getIntExtra(NOTIFICATION_ID, -1));
    }
}
