/*
 * Runs as a foreground service that watches the public Downloads folder. Each create, finished
 * write or move-in event there sends the file to checkFile. checkFile hashes the file, looks each
 * hash up in its part of the database, and shows one warning for the first match. The watcher
 * starts in onCreate and stops in onDestroy.
 */
package com.zalvenia.security.fragments.antivirus.service.scanner.realtime;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.FileObserver;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.zalvenia.security.R;
import com.zalvenia.security.fragments.antivirus.core.AntivirusCore;
import com.zalvenia.security.fragments.antivirus.core.FileToScan;
import com.zalvenia.security.fragments.antivirus.core.ScannedFile;
import com.zalvenia.security.utils.NotificationsHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Real-time protection: watches Downloads (the fast scan's folder) and checks every new file there
 * against the database. A threat is reported with a warning notification.
 */
public class RealtimeProtectionService extends Service {

    private static final int NOTIFICATION_ID = 1233;
    /**
     * A download can fire CREATE and then CLOSE_WRITE, so the same file may be checked more than
     * once.
     */
    private static final int EVENTS = FileObserver.CREATE | FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO;

    private FileObserver fileObserver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the call's effect is used; its return value is ignored.
        NotificationsHelper.getNotificationManager(this);
        Notification notification = new NotificationCompat.Builder(this, NotificationsHelper.INFO_CHANNEL)
                .setContentTitle(getString(R.string.mn_antivirus))
                .setContentText(getString(R.string.antivirus_opt_guard))
                .setSound(null)
                .setSmallIcon(R.drawable.ic_notification)
                .build();
        // The service goes to the foreground in onCreate with the ongoing notification built
        // above.
        startForeground(NOTIFICATION_ID, notification);

        final File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // FileObserver reports names relative to the watched folder, so each name is joined to it
        // again.
        fileObserver = new FileObserver(folder.getPath(), EVENTS) {
            @Override
            public void onEvent(int event, String path) {
                // Some events come with a null name; these are skipped.
                if (path != null) {
                    checkFile(new File(folder, path));
                }
            }
        };
        fileObserver.startWatching();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // not used here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        fileObserver.stopWatching();
        super.onDestroy();
    }

    private void checkFile(File file) {
        // Skips directories and files already gone by the time the event is handled.
        if (!file.isFile()) {
            return;
        }

        AntivirusCore antivirusCore = new AntivirusCore();
        try {
            List<ScannedFile> scannedFiles = antivirusCore.scanFile(new FileToScan(file.toString()));
            // A null result means the scan gave nothing to look up.
            if (scannedFiles == null) {
                return;
            }
            for (ScannedFile scannedFile : scannedFiles) {
                if (scannedFile.hash == null) {
                    continue;
                }
                ArrayList<ScannedFile> sameDbFileName = new ArrayList<>();
                sameDbFileName.add(scannedFile);
                // The first two hex digits of the hash choose the database part; for example a
                // hash starting with 3f gives 63. findThreats then checks the one-element list
                // against that part.
                if (antivirusCore.findThreats(Integer.parseInt(scannedFile.hash.substring(0, 2), 16), sameDbFileName).size() > 0) {
                    Timber.w("Realtime threat: %s", file);
                    NotificationsHelper.showRealtimeProtectionWarning2(this, file.toString(), false);
                    // Returns after the first threat, so one file raises at most one notification
                    // per event.
                    return;
                }
            }
        } catch (IOException e) {
            // A read failure is only printed, and the file is skipped until its next event.
            e.printStackTrace();
        }
    }
}
