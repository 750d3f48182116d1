/*
 * Compares the SIM card's serial number with a stored one each time this receiver gets a
 * broadcast. It only does so while both the antitheft and SIM-watch settings are on.
 * saveSimCardNumber records the reference serial, and onReceive raises a notification when a
 * different card is read.
 */
package com.zalvenia.security.fragments.antitheft.utils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.zalvenia.security.R;
import com.zalvenia.security.utils.NotificationsHelper;
import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

import timber.log.Timber;

/**
 * SIM change watch: on every SIM state change the card's serial number is compared with the one
 * saved when the watch was turned on; another card raises the alert.
 */
public class SIMWatcherReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Utils.init runs first because a receiver may start in a fresh process before SP is
        // usable.
        Utils.init(context);
        // Both the module switch and the SIM switch must be on; either one off makes the broadcast
        // a no-op.
        if (!SP.getATCategory(SP.AT_ENABLED) || !SP.getATCategory(SP.AT_SIM)) return;

        String saved = SP.getSIMNumber();
        String current = getSimCardNumber(context);
        Timber.d("SIM saved: %s, current: %s", saved, current);
        // A null on either side gives no alert. Null means no reference has been saved or the SIM
        // is missing or not ready.
        if (saved != null && current != null && !saved.equals(current)) {
            NotificationsHelper.showSimpleNotification(context, context.getString(R.string.at_sim_changed));
        }
    }

    public static void saveSimCardNumber(Context context) {
        // When the SIM is not ready, null is stored, and no alert can fire until a serial is saved
        // again.
        SP.saveSIMNumber(getSimCardNumber(context));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String getSimCardNumber(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Any state other than SIM_STATE_READY, such as absent or PIN-locked, yields null instead
        // of reading the serial.
        if (telephonyManager.getSimState() != TelephonyManager.SIM_STATE_READY) return null;
        return telephonyManager.getSimSerialNumber();
    }
}
