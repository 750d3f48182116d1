/*
 * Runs as a foreground service that asks the server whether a newer antivirus database exists.
 * When the versions differ, it downloads db.zip into the app's files folder, unpacks it into the
 * database folder and records the new version. Progress appears in one notification that is
 * replaced at each stage, and in START, FINISH and ERROR broadcasts. The overridden sendBroadcast
 * stops the service whenever FINISH or ERROR is sent, so each path ends by sending one of them.
 * The check starts on a new thread, the server reply arrives on the main thread, and unpacking
 * runs on another new thread.
 */
package com.zalvenia.security.fragments.antivirus.service.database;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.api.base.GSubscriber;
import com.zalvenia.security.api.result.DatabaseVersionResp;
import com.zalvenia.security.fragments.antivirus.core.AntivirusCore;
import com.zalvenia.security.utils.NotificationsHelper;
import com.zalvenia.security.utils.SP;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import timber.log.Timber;

public class AntivirusDatabaseUpdaterService extends Service {

    /**
     * AntivirusDatabaseReceiver listens for these three actions; FINISH and ERROR also end this
     * service through sendBroadcast.
     */
    public static final String ACTION_DATABASE_UPDATE_START = "com.zalvenia.security.ACTION_DATABASE_UPDATE_START";
    public static final String ACTION_DATABASE_UPDATE_FINISH = "com.zalvenia.security.ACTION_DATABASE_UPDATE_FINISH";
    public static final String ACTION_DATABASE_UPDATE_ERROR = "com.zalvenia.security.ACTION_DATABASE_UPDATE_ERROR";
    /**
     * Reusing one id lets each startForeground call replace the same notification instead of
     * adding a new one.
     */
    private static final int NOTIFICATION_ID = 32135;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // START is broadcast on every start command, even if an earlier update is still under way.
        sendBroadcast(new Intent(ACTION_DATABASE_UPDATE_START));

        // Folder creation runs off the main thread; the version request is moved to the io
        // scheduler in any case.
        new Thread(() -> {
            AntivirusCore.Folders.createFolders();
            checkDBUpdates();
        }).start();


        // NOT_STICKY means the system does not recreate the service if it is killed mid-update.
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.w("startForeground: ");
        // Entering the foreground in onCreate puts the notification up before onStartCommand
        // begins any work.
        startForeground(NOTIFICATION_ID, getServiceNotification(getString(R.string.checking_version)));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected void checkDBUpdates() {
        // When this setting is false, no request is made and FINISH is sent at once, which also
        // stops the service.
        if (SP.isMobileUpdatesEnabled()) {
            // The stored version and the package name go to the server. The reply is handled on
            // the main thread.
            ZApplication.api().databaseVersion(SP.getCurrentDatabaseVersion(), getPackageName())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new GSubscriber<DatabaseVersionResp>() {
                        @Override
                        public void onNext(DatabaseVersionResp databaseVersionResp) {
                            super.onNext(databaseVersionResp);
                            Timber.d("checkDBUpdates: %b %s %s", databaseVersionResp.version.equals(SP.getCurrentDatabaseVersion()), databaseVersionResp.version, databaseVersionResp.url);
                            // Versions are compared as strings. For example, stored "12" and reply
                            // "12" finish without downloading, while a reply of "13" starts a
                            // download.
                            if (databaseVersionResp.version.equals(SP.getCurrentDatabaseVersion())) {
                                startForeground(NOTIFICATION_ID,
                                        getServiceNotification(getString(R.string.av_base_actual), false));

                                sendBroadcast(new Intent(ACTION_DATABASE_UPDATE_FINISH));
                            } else {
                                downloadAndUnpackNewDatabase(databaseVersionResp);
                            }
                            // This runs as soon as a reply arrives, before any download ends; the
                            // download callbacks call it again.
                            SP.setDBUpdateDone();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed version request ends the service like a failed download.
                            startForeground(NOTIFICATION_ID,
                                    getServiceNotification(getString(R.string.failed_to_update_db), false));
                            sendBroadcast(new Intent(ACTION_DATABASE_UPDATE_ERROR));
                        }
                    });
        } else {
            sendBroadcast(new Intent(ACTION_DATABASE_UPDATE_FINISH));
        }
    }

    private void downloadAndUnpackNewDatabase(DatabaseVersionResp result) {
        // The downloader is initialised before every download.
        PRDownloader.initialize(this);

        String url = result.url;
        String path = getFilesDir().toString();
        Timber.w("downloadAndUnpackNewDatabase: %s -> %s ", url, path);

        startForeground(NOTIFICATION_ID, getServiceNotification(getString(R.string.downloading_new_databases)));

        File downloadDir = new File(path);
        if (!downloadDir.exists()) {
            boolean res = downloadDir.mkdirs();
            Timber.w("Download path not exists %s, creating: %b", downloadDir.toString(), res);
        }

        // The archive is always named db.zip in the files folder, which is the same path the
        // completion handler opens.
        PRDownloader.download(url, path, "db.zip")
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Unpacking runs on its own thread so the listener returns without waiting
                        // for file I/O.
                        new Thread(() -> {
                            Timber.w("onDownloadComplete: ");
                            SP.setDBUpdateDone();

                            try {
                                File zipFile = new File(path, "db.zip");
                                unzip(zipFile);
                                // The archive is removed only after a successful unzip; on an
                                // IOException it stays on disk.
                                zipFile.delete();
                            } catch (IOException e) {
                                e.printStackTrace();
                                startForeground(NOTIFICATION_ID,
                                        getServiceNotification(
                                                String.format("%s\n%s",
                                                        getString(R.string.failed_to_update_db),
                                                        e.getMessage()), false));
                                sendBroadcast(new Intent(ACTION_DATABASE_UPDATE_ERROR));
                                // Returning here keeps the success notification, the version
                                // record and FINISH from following ERROR.
                                return;
                            }

                            startForeground(NOTIFICATION_ID,
                                    getServiceNotification(
                                            String.format(getString(R.string.av_database_updated_to_s), result.version), false));

                            // The new version is stored only once every entry has been unpacked.
                            SP.setCurrentAVDBVersion(result.version);
                            sendBroadcast(new Intent(ACTION_DATABASE_UPDATE_FINISH));
                        }).start();

                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        Timber.w("onError: %s", error.toString());
                        SP.setDBUpdateDone();
                        String errorMessage = null;
                        if (error.isConnectionError()) {
                            // connection errors get no notification of their own; the service's
                            // notification says so below
                            errorMessage = null;
                        } else if (error.isServerError()) {
                            errorMessage = getString(R.string.server_error);
                        } else {
                            errorMessage = getString(R.string.failed_to_update_db);
                        }
                        // Server errors and other failures also get a separate simple
                        // notification, not only the updated service notification.
                        if (errorMessage != null) {
                            Notification notification = getServiceNotification(errorMessage, false);
                            Timber.w("onError: %s", errorMessage);
                            NotificationsHelper.showSimpleNotification(AntivirusDatabaseUpdaterService.this, errorMessage);
                            startForeground(NOTIFICATION_ID, notification);
                        } else {
                            startForeground(NOTIFICATION_ID,
                                    getServiceNotification(getString(R.string.no_internet_connection), false));
                        }
                        // Every download failure ends with ERROR, which stops the service.
                        sendBroadcast(new Intent(ACTION_DATABASE_UPDATE_ERROR));
                    }
                });
    }

    @Override
    public void sendBroadcast(Intent intent) {
        super.sendBroadcast(intent);

        switch (intent.getAction()) {
            case ACTION_DATABASE_UPDATE_ERROR:
            case ACTION_DATABASE_UPDATE_FINISH:
                stopForeground(false);
                stopSelf();
                break;
        }
    }

    /**
     * Writes each file entry of the archive directly under AVDB_PATH using the entry's name.
     * Directory entries are skipped and not created, so an entry inside a subfolder needs that
     * folder to exist already. Any entry whose canonical path falls outside the folder aborts the
     * whole unzip with an IOException, and files written before it stay.
     */
    private static void unzip(File zipFile) throws IOException {
        final int BUFFER_SIZE = 8192;

        try (ZipInputStream zipIn = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
            ZipEntry entry;
            int count;
            byte[] buffer = new byte[BUFFER_SIZE];
            String basePath = AntivirusCore.Folders.AVDB_PATH.getCanonicalPath();
            // The trailing separator stops a sibling folder from passing the prefix test. With
            // base "/x/avdb", the prefix is "/x/avdb/", so "/x/avdb2/a" fails while "/x/avdb/a"
            // passes.
            String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            while ((entry = zipIn.getNextEntry()) != null) {
                File file = new File(AntivirusCore.Folders.AVDB_PATH, entry.getName());
                Timber.w("unzip: %s", file);
                Timber.w("canocical: %s", file.getCanonicalPath());
                Timber.w("test: %s", AntivirusCore.Folders.AVDB_PATH.toString());

                if (entry.isDirectory()) {
                    continue;
                }

                if (!file.getCanonicalPath().startsWith(basePrefix)) {
                    throw new IOException("Zip entry is outside of the database folder: " + entry.getName());
                }

                try (FileOutputStream fos = new FileOutputStream(file)) {
                    // ZipInputStream.read returns -1 at the end of the current entry, so this loop
                    // copies exactly one entry.
                    while ((count = zipIn.read(buffer)) != -1) {
                        fos.write(buffer, 0, count);
                    }
                }
            }
        }
    }

    /**
     * Stage notifications built through this overload show an indeterminate progress bar.
     */
    private Notification getServiceNotification(String currentStage) {
        return getServiceNotification(currentStage, true);
    }

    private Notification getServiceNotification(String currentStage, boolean progress) {
        NotificationsHelper.getNotificationManager(this);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, NotificationsHelper.INFO_CHANNEL)
                        .setContentTitle(getString(R.string.mn_antivirus))
                        .setContentText(currentStage)
                        .setSmallIcon(R.drawable.ic_notification);
        if (progress) {
            // Max 0, progress 0 and indeterminate true give a moving bar with no percentage.
            builder.setProgress(0, 0, true);
        }
        return builder.build();
    }
}
