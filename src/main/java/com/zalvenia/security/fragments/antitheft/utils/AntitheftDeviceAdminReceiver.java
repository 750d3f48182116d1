package com.zalvenia.security.fragments.antitheft.utils;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

/**
 * Device administrator (lock and wipe): keeps whether the user has enabled it, which the
 * antitheft lock and wipe rows need.
 */
public class AntitheftDeviceAdminReceiver extends DeviceAdminReceiver {

    @Override
    public void onEnabled(Context context, Intent intent) {
        Utils.init(context);
        SP.setDeviceAdmin(true);
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
        Utils.init(context);
        SP.setDeviceAdmin(false);
    }
}
