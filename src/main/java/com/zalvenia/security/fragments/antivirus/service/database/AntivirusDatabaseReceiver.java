/*
 * Turns the database updater's three broadcasts into callback calls. START becomes
 * onAntivirusStart, FINISH becomes onAntivirusExit(true), and ERROR becomes
 * onAntivirusExit(false). Registering with getIntentFilter limits delivery to those three actions.
 * With a null callback, the receiver only logs what it receives.
 */
package com.zalvenia.security.fragments.antivirus.service.database;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import timber.log.Timber;

public class AntivirusDatabaseReceiver extends BroadcastReceiver {

    private final IAntivirusDatabaseActions callback;

    public AntivirusDatabaseReceiver(IAntivirusDatabaseActions callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.w("onReceive: %s", intent);
        if (callback != null) {
            switch (intent.getAction()) {
                case AntivirusDatabaseUpdaterService.ACTION_DATABASE_UPDATE_START:
                    callback.onAntivirusStart();
                    break;
                case AntivirusDatabaseUpdaterService.ACTION_DATABASE_UPDATE_FINISH:
                    // FINISH and ERROR share one callback; the boolean tells success from failure.
                    callback.onAntivirusExit(true);
                    break;
                case AntivirusDatabaseUpdaterService.ACTION_DATABASE_UPDATE_ERROR:
                    callback.onAntivirusExit(false);
                    break;
            }
        }
    }

    /**
     * Builds a new filter on each call that holds exactly the updater's three actions.
     */
    public static IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AntivirusDatabaseUpdaterService.ACTION_DATABASE_UPDATE_START);
        intentFilter.addAction(AntivirusDatabaseUpdaterService.ACTION_DATABASE_UPDATE_FINISH);
        intentFilter.addAction(AntivirusDatabaseUpdaterService.ACTION_DATABASE_UPDATE_ERROR);
        return intentFilter;
    }

    /**
     * For a receiver registered without a handler, these methods run on the main thread, as
     * onReceive does.
     */
    public interface IAntivirusDatabaseActions {
        void onAntivirusStart();
        void onAntivirusExit(boolean isDBUpdatedSuccessfully);
    }
}
