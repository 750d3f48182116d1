package com.zalvenia.security;

import android.provider.Settings;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * The application under Robolectric, which loads "Test" + the manifest's application class: gives
 * the host what a phone has and Robolectric lacks, a shared storage volume (MainActivity asks
 * Environment.isExternalStorageManager()) and an ANDROID_ID (ZApplication.deviceId).
 */
public class TestZApplication extends ZApplication {

    @Override
    public void onCreate() {
        ShadowEnvironment.addExternalDir("emulated");
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        super.onCreate();
    }
}
