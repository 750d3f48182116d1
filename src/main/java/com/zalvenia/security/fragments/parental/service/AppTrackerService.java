/*
 * Foreground service that polls recent app usage and opens AppBlockedActivity when a package
 * marked as blocked has been used in the last few seconds. START reads the blocked package names
 * from SP into appsToBlock, sets appBlockingActive and starts a Handler loop that repeats every
 * LAST_USE_TIME milliseconds while that flag stays true. STOP clears the flag, so the next tick
 * doesn't reschedule, and stops the service. UPDATE only reloads the list; the fragment sends it
 * after each row change.
 */
package com.zalvenia.security.fragments.parental.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.AppBlockedActivity;
import com.zalvenia.security.fragments.parental.apps.AppToBlockItem;
import com.zalvenia.security.utils.NotificationsHelper;
import com.zalvenia.security.utils.SP;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class AppTrackerService extends Service {

    private static final int INTERVAL = 3501;
    /**
     * Serves both as the polling delay and as the length of the usage window that each tick
     * checks.
     */
    private static final int LAST_USE_TIME = 3501;

    public static final String START = "AppTrackerService.START";
    public static final String STOP = "AppTrackerService.STOP";
    public static final String UPDATE = "AppTrackerService.UPDATE";

    private ActivityManager activityManager;
    private UsageStatsManager statsService;

    private List<String> appsToBlock;
    /**
     * Keeps a second START from beginning another loop while one is running; STOP clears it.
     */
    private boolean appBlockingActive = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // SP is set up here, before onStartCommand reads the blocked list from it.
        SP.init(this);

        Timber.w("onCreate: ");
        // The service enters the foreground at once, with a plain notification on the info
        // channel, so it keeps running while it polls.
        startForeground(132424, getServiceNotification(getString(R.string.mn_parental_control2)));
    }

    private Notification getServiceNotification(String message) {
        NotificationsHelper.getNotificationManager(this);
        return getNotification(message);
    }

    private Notification getNotification(String detail) {

        return new NotificationCompat.Builder(this, NotificationsHelper.INFO_CHANNEL)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(detail)
                .setSound(null)
                .setVibrate(new long[]{0L})
                .setSmallIcon(R.drawable.ic_notification)
                .build();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.w("onStartCommand: %s", intent);
        // A null intent, which START_STICKY delivers when the system restarts the service, does
        // nothing here.
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals(START)) {
                if (!appBlockingActive) {
                    // The list must be loaded before the loop starts, because every tick reads
                    // appsToBlock.
                    new Thread(() -> {
                        updateAppsList();
                        appBlockingActive = true;
                        statsService = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
                        checkStatsLolipop();
                    }).run();
                }
            } else if (intent.getAction().equals(STOP)) {
                // Clearing the flag ends the loop at its next tick rather than at once.
                appBlockingActive = false;
                stopSelf();
            } else if (intent.getAction().equals(UPDATE)) {
                updateAppsList();
            }
        }
        return START_STICKY;
    }

    private void checkStatsKitkat() {
        new Handler().postDelayed(() -> {
            Timber.w("checkStatsKitkat: ");
            List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
            for (ActivityManager.RunningTaskInfo info : list) {
                for (String app : appsToBlock) {
                    if (info.topActivity.getPackageName().contains(app)) {
                        blockApplication(app);
                        return;
                    }
                }
            }
            if (appBlockingActive) checkStatsKitkat();
        }, LAST_USE_TIME);
    }

    /**
     * Builds a fresh list holding only the names of packages marked as blocking and swaps it into
     * the field. The local variable shadows the field, which is why this. is used for the field.
     */
    private void updateAppsList() {
        List<AppToBlockItem> appsToBlock = SP.getAppsToBlock();
        this.appsToBlock = new ArrayList<>();
        for (AppToBlockItem i : appsToBlock) {
            if (i.isBlocking()) {
                this.appsToBlock.add(i.getPackageName());
                Timber.w("updateAppsList: %s", i.getPackageName());
            }
        }
        Timber.w("updateAppsList: total: %d", this.appsToBlock.size());
    }

    /**
     * Each tick runs on the looper of the thread that created the Handler, and schedules the next
     * tick only while appBlockingActive is true.
     */
    private void checkStatsLolipop() {
        new Handler().postDelayed(() -> {
            long time = System.currentTimeMillis();
            // Usage stats for the last LAST_USE_TIME milliseconds
            Map<String, UsageStats> stats = statsService.queryAndAggregateUsageStats(time - LAST_USE_TIME, time);
            Iterator<Map.Entry<String, UsageStats>> iterator = stats.entrySet().iterator();
            Timber.w("checkStats: %d %d", time, stats.size());
            while (iterator.hasNext()) {
                Map.Entry<String, UsageStats> entry = iterator.next();
                // The stats are keyed by package name, so only blocked packages are examined.
                if (appsToBlock.contains(entry.getKey())) {
                    long lastUse = entry.getValue().getLastTimeUsed();
                    long diff = time - lastUse;
                    // Example: a time of 10000 and a lastUse of 8000 give a diff of 2000, which is
                    // under 3501, so the app is blocked. A lastUse of 6000 gives 4000, and the app
                    // is left alone.
                    boolean canBlock = diff < LAST_USE_TIME;
                    Timber.d("checkStats: %d %d %d", time, lastUse, diff);
                    if (canBlock) {
                        blockApplication(entry.getKey());
                    }
                    Timber.w("checkStats: %s -> %b", entry.getKey(), canBlock);
                }
                iterator.remove();
            }
            if (appBlockingActive) checkStatsLolipop();
        }, LAST_USE_TIME);
    }

    private void blockApplication(String packageName) {
        Intent i = new Intent(this, AppBlockedActivity.class);
        i.putExtra("APP_NAME", packageName);
        // NEW_TASK is required to start an activity from a service context. CLEAR_TASK and
        // CLEAR_TOP make the block screen start fresh in its task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
