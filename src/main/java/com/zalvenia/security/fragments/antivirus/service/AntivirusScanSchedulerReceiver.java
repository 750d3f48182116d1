/*
 * Runs when the scan schedule broadcast arrives. It first recalculates the schedule. Then, if
 * scheduled scans are enabled, it starts the scanner service in fast mode as a foreground service,
 * unless one is already running. It posts a notification about the planned scan either way.
 */
package com.zalvenia.security.fragments.antivirus.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalvenia.security.R;
import com.zalvenia.security.fragments.antivirus.service.scanner.AntivirusScannerService;
import com.zalvenia.security.utils.NotificationsHelper;
import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

import timber.log.Timber;

public class AntivirusScanSchedulerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Utils.init(context);
        // This call runs before the enabled check, so it happens on every broadcast, even when
        // scheduled scanning is off.
        Utils.recalculateSchedule(context, true);

        if (SP.getAntivirusScheduleScan()) {
            Timber.d(context.getString(R.string.planned_av_scan));
            // Checking for a running service keeps a second scan from starting while one is still
            // in progress.
            if (!Utils.isServiceRunning(context, AntivirusScannerService.class)) {
                Intent scannerServiceIntent = new Intent(context, AntivirusScannerService.class);
                scannerServiceIntent.setAction(AntivirusScannerService.START_FAST);
                context.startForegroundService(scannerServiceIntent);
            } else {
                Timber.d("onReceive: schedule scan already running");
            }

            // This notification is posted whether a new scan was started or a running one was left
            // alone.
            NotificationsHelper.showSimpleNotification(context, context.getString(R.string.planned_av_scan));
        } else {
            Timber.w("scan on schedule disabled");
        }

    }
}
