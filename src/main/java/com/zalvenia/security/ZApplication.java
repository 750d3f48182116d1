/*
 * Sets up shared services once when the app process starts and hands them out through static
 * accessors. onCreate stores the instance, initializes the helpers, reads the device's Android id
 * and the saved licence, opens the blocked-domains Room database and registers the install
 * receiver. api() reads its base URL through the stored instance, so it can only be called after
 * onCreate has run. The licence is cached in a static field; flushLicense clears it and getLicense
 * reloads it from SP. The two setup methods start or stop the protection services according to
 * saved settings.
 */
package com.zalvenia.security;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.room.Room;

import com.downloader.PRDownloader;
import com.google.gson.GsonBuilder;
import com.zalvenia.security.api.ApiService;
import com.zalvenia.security.api.result.LicenceResponse;
import com.zalvenia.security.fragments.antivirus.service.scanner.PackageInstalledReceiver;
import com.zalvenia.security.fragments.antivirus.service.scanner.realtime.RealtimeProtectionService;
import com.zalvenia.security.fragments.parental.service.AppTrackerService;
import com.zalvenia.security.fragments.parental.web.database.BlockedDomainsDAO;
import com.zalvenia.security.fragments.parental.web.database.BlockedDomainsDatabase;
import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ZApplication extends Application {

    public static String deviceId;

    private static ZApplication instance;
    private static LicenceResponse license;
    private static ApiService api;
    private static BlockedDomainsDatabase domainsDatabase;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because api() later reads resources through this field.
        instance = this;
        Utils.init(this);
        PRDownloader.initialize(this);
        // Read once per process and kept in a public static field, so later readers need no
        // content resolver.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        license = SP.getLicence();
        // allowMainThreadQueries lets domainsDB() callers query on the UI thread; without it Room
        // throws when a query runs on the main thread.
        domainsDatabase = Room.databaseBuilder(this, BlockedDomainsDatabase.class, "blocked_domains")
                .allowMainThreadQueries()
                .build();
        // Scan on install works on its own, with or without real-time protection.
        registerReceiver(new PackageInstalledReceiver(), PackageInstalledReceiver.getIntentFilter());
    }

    /**
     * Lazy reload: after flushLicense, or when nothing was cached, the licence is read again from
     * SP. If SP also gives null, null is returned and the next call tries again.
     */
    public static LicenceResponse getLicense() {
        if (license == null) {
            license = SP.getLicence();
        }
        return license;
    }

    /**
     * Replaces only the in-memory copy; nothing here writes the licence back to SP.
     */
    public static void setLicense(LicenceResponse licence) {
        license = licence;
    }

    public static void flushLicense() {
        license = null;
    }

    /**
     * Built on the first call and reused afterwards. Gson parses date fields with the pattern
     * below: date, time, then a time zone offset.
     */
    public static ApiService api() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(instance.getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                            .create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }

    /**
     * Only valid after onCreate, because domainsDatabase is null before that.
     */
    public static BlockedDomainsDAO domainsDB() {
        return domainsDatabase.blockedDomainsDAO();
    }

    /**
     * Starts the service when real-time scanning is on in SP and stops it otherwise, so calling
     * this after each change of the setting keeps the service in step with it. A service started
     * with startForegroundService must call startForeground soon after, or Android stops the app.
     */
    public static void setupRealtimeProtection(Context context) {
        Intent intent = new Intent(context, RealtimeProtectionService.class);
        if (SP.getAntivirusScanRealtime()) {
            context.startForegroundService(intent);
        } else {
            context.stopService(intent);
        }
    }

    /**
     * Starts the tracker with the START action only when app blocking is enabled. When the setting
     * is off nothing happens, so a tracker that is already running is not stopped here.
     */
    public static void setupAppsBlocking(Context context) {
        if (SP.getParentalLockBlockAppsEnabled()) {
            Intent intent = new Intent(context, AppTrackerService.class);
            intent.setAction(AppTrackerService.START);
            context.startService(intent);
        }
    }
}
