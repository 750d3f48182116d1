/*
 * Stores and reads the app's settings and state in two Android SharedPreferences stores: a private
 * named file for most values, and the default preferences for a few user settings. Every member is
 * static, so init must run once with a Context before any getter or setter, and all callers share
 * the same two stores. Most values are single primitives under fixed keys; some keys are built
 * from a pattern plus a category or day number. Lists and the licence are stored as JSON strings
 * through one lazily built Gson instance. Getters return a default when a key is absent, and a few
 * of those defaults depend on the Android version.
 */
package com.zalvenia.security.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.api.result.LicenceResponse;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.fragments.parental.apps.AppToBlockItem;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Shared Preference handler
 */
public class SP {

    /**
     * Keys in the private named store. The constant names differ from some stored strings (for
     * example NEED_DB_UPDATE holds a timestamp under "needDBUpdate"), so stored data must be
     * looked up by the string value.
     */
    private static final String FCM_TOKEN = "FCM_TOKEN";
    private static final String AV_DATABASE_VERSION = "AVDBVersion";
    private static final String AV_LAST_SCAN = "AV_LAST_SCAN";
    private static final String NEED_DB_UPDATE = "needDBUpdate";
    private static final String WEBFILTER_DB_VERSION = "WEBFILTER_DB_VERSION";
    private static final String FIRST_LAUNCH = "FIRST_LAUNCH";
    private static final String HAS_TREE_ACCESS = "HAS_TREE_ACCESS";
    private static final String RELOAD_SITES = "RELOAD_SITES";
    private static final String APP_SHARED_PREFERENCE_STORAGE_NAME = "ZalveniaSPStorage_1";
    private static final String LAST_BATTERY_OPTIMIZE_TIME = "LAST_BATTERY_OPTIMIZE_TIME";
    private static final String WEBFILTER_ENABLED = "WEBFILTER";
    private static final String APPS_TO_BLOCK_JSON = "APPS_TO_BLOCK_JSON";
    private static final String PARENT_LOCK_BLOCK_APPS = "PARENT_LOCK_BLOCK_APPS";
    private static final String PARENTLOCK_ENABLED = "PARENT_LOCK";
    private static final String ANTITHEFT_PSW = "ANTITHEFT_PSW";
    private static final String ANTITHEFT_LAST_LOGIN_TIME = "ANTITHEFT_LAST_LOGIN_TIME";
    /**
     * Format pattern rather than a key: String.format turns a category such as "games" into the
     * key "PL_CATEGORY_games", so each category gets its own boolean.
     */
    private static final String PL_CAT = "PL_CATEGORY_%s";
    private static final String SIM_NUMBER = "SIM_NUMBER";
    private static final String ANTIVIRUS_SCAN_ON_CHARGING = "ANTIVIRUS_SCAN_ON_CHARGING";
    private static final String ANTIVIRUS_SCAN_ON_INSTALL = "ANTIVIRUS_SCAN_ON_INSTALL";
    private static final String ANTIVIRUS_SCHEDULE_SCAN = "ANTIVIRUS_SCHEDULE_SCAN";
    private static final String ANTIVIRUS_SCAN_REALTIME = "ANTIVIRUS_SCAN_REALTIME";
    private static final String SCHEDULE_DAY = "SCHEDULE_DAY";
    private static final String INITIAL_SCREEN = "INITIAL_SCREEN";
    private static final String BL_ENABLED = "BL_ENABLED";
    private static final String SCHEDULE_TIME = "SCHEDULE_TIME";
    private static final String LICENSE = "LICENSE";
    private static final String DEVICE_ADMIN = "DEVICE_ADMIN";
    private static final String LANG = "language";
    private static final String LAST_LICENCE_UPDATE_TIME = "LAST_LICENCE_UPDATE_TIME";
    private static String SESSION_KEY = "SESSION_KEY";
    private static final String VIRUS_REPORT = "virusReport";
    private static final String SCANNED_FILES_COUNT = "SCANNED_FILES_COUNT";

    /**
     * Public so callers can pass them to getATCategory and setATCategory, which accept any key
     * string and store it in the private store.
     */
    public static final String AT_WIPE = "AT_WIPE";
    public static final String AT_SOUND = "AT_SOUND";
    public static final String AT_LOCK = "AT_LOCK";
    public static final String AT_PHOTO = "AT_PHOTO";
    public static final String AT_SIM = "AT_SIM";
    public static final String AT_GPS = "AT_GPS";
    public static final String AT_ENABLED = "AT_ENABLED";
    public static final String AT_SMS = "AT_SMS";


    /**
     * Public setting keys. The update and notification ones are read from defPrefs, but
     * SETTING_MAIN_LAYOUT_TILES is read and written through sp, so each key belongs to the store
     * its accessor uses.
     */
    public static final String SETTING_MAIN_LAYOUT_TILES = "setting_main_layout";
    public static final String SETTING_STATUS_BAR = "setting_show_statusbar";
    public static final String SETTING_ZALVENIA_ICON_STATUSBAR = "setting_show_zalvenia_icon";
    public static final String SETTING_UPDATE_VIA_MOBILE = "setting_update_via_mobile";
    public static final String SETTING_GA_ENABLED = "setting_ga_enabled";
    public static final String SETTING_UPDATE_AUTOUPDATES = "setting_update_autoupdates";
    public static final String SETTING_NOTIF_PUSH = "setting_notif_push";

    /**
     * Private named store behind most accessors; null until init runs.
     */
    private static SharedPreferences sp;
    /**
     * Default preferences store; read only by the update and notification setting getters and
     * returned by getPrefs.
     */
    private static SharedPreferences defPrefs;
    /**
     * Created on first use by gson(); the JSON accessors go through that method rather than this
     * field.
     */
    private static Gson gson;

    /**
     * Must be called before any other accessor. Until then both stores are null, and most methods
     * throw NullPointerException. Only setHasTreeAccess and setReloadSites check for null, and
     * they silently drop the write.
     */
    public static void init(Context context) {
        sp = context.getSharedPreferences(
                APP_SHARED_PREFERENCE_STORAGE_NAME,
                Context.MODE_PRIVATE);

        defPrefs = PreferenceManager.getDefaultSharedPreferences(context);

    }

    public static SharedPreferences getSP() {
        return sp;
    }

    public static boolean getHasTreeAccess() {
        return sp.getBoolean(HAS_TREE_ACCESS, false);
    }

    public static void setHasTreeAccess(boolean hasAccess) {
        // The null check makes a call made before init a no-op instead of a crash.
        if (sp != null) {
            SharedPreferences.Editor e = sp.edit();
            e.putBoolean(HAS_TREE_ACCESS, hasAccess);
            e.apply();
        }
    }

    public static void setReloadSites(boolean need) {
        if (sp != null) {
            SharedPreferences.Editor e = sp.edit();
            e.putBoolean(RELOAD_SITES, need);
            e.apply();
        }
    }

    public static String getWebfilterVersion() {
        // When nothing is stored, the built-in version string is returned, so callers always get a
        // non-null version.
        return sp.getString(WEBFILTER_DB_VERSION, "1.0.1.176.pc");
    }

    public static void setWebfilterVersion(String version) {
        sp.edit().putString(WEBFILTER_DB_VERSION, version).apply();
    }

    public static boolean getReloadSites() {
        return sp.getBoolean(RELOAD_SITES, false);
    }

    /**
     * Reads the time of the last database update, set by setDBUpdateDone, and reports true once
     * more than 21600000 ms (6 hours) have passed. If the key was never written, the stored 0
     * makes the difference huge, so the first check returns true.
     */
    public static boolean needBDUpdate() {
        long prevBDUpdate = sp.getLong(NEED_DB_UPDATE, 0);

        return (System.currentTimeMillis() - prevBDUpdate) > 21600000;
    }

    public static void setDBUpdateDone() {
        sp.edit().putLong(NEED_DB_UPDATE, System.currentTimeMillis()).apply();
    }

    public static String getCurrentDatabaseVersion() {
        return sp.getString(AV_DATABASE_VERSION, "1.0.0.0");
    }

    public static void setCurrentAVDBVersion(String dbVersion) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(AV_DATABASE_VERSION, dbVersion);
        editor.apply();
    }

    public static boolean isMobileUpdatesEnabled() {
        // These three user settings live in defPrefs and default to true when unset.
        return defPrefs.getBoolean(SETTING_UPDATE_VIA_MOBILE, true);
    }

    public static boolean isAutoUpdatesEnabled() {
        return defPrefs.getBoolean(SETTING_UPDATE_AUTOUPDATES, true);
    }

    public static boolean isNotificationsEnabled(){
        return defPrefs.getBoolean(SETTING_NOTIF_PUSH, true);
    }

    public static boolean isFirstLaunch() {
        return sp.getBoolean(FIRST_LAUNCH, true);
    }

    public static void setFirstLaunch(boolean val) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(FIRST_LAUNCH, val);
        editor.apply();
    }

    public static void setWebfilterEnabled(boolean val) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(WEBFILTER_ENABLED, val);
        editor.apply();
    }

    public static boolean getWebFilterEnabled() {
        return sp.getBoolean(WEBFILTER_ENABLED, false);
    }

    public static boolean getParentalLockEnabled() {
        return sp.getBoolean(PARENTLOCK_ENABLED, false);
    }

    public static boolean getParentalLockBlockAppsEnabled() {
        return sp.getBoolean(PARENT_LOCK_BLOCK_APPS, false);
    }

    public static void setParentalLockEnabled(boolean val) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(PARENTLOCK_ENABLED, val);
        editor.apply();
    }

    public static void setParentalLockBlockAppsEnabled(boolean val) {
        sp.edit().putBoolean(PARENT_LOCK_BLOCK_APPS, val).apply();
    }

    /**
     * Missing categories count as inactive. The key is built the same way as in
     * setPLCategoryActive, so both must keep using PL_CAT.
     */
    public static boolean isPLCategoryActive(String plCategory) {
        return sp.getBoolean(String.format(PL_CAT, plCategory), false);
    }

    public static void setPLCategoryActive(String cat, boolean val) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(String.format(PL_CAT, cat), val);
        editor.apply();
    }

    public static SharedPreferences getPrefs() {
        return defPrefs;
    }

    /**
     * On Android Q (API 29) and later, AT_SIM always reads as false whatever was stored. Every
     * other key falls through to the stored boolean, which defaults to false.
     */
    public static boolean getATCategory(String key) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && key.equals(AT_SIM)) {
            return false;
        } else {
            return sp.getBoolean(key, false);
        }
    }

    public static void setATCategory(String key, boolean val) {
        // commit writes synchronously, so the value is on disk when the method returns; its
        // boolean result is ignored.
        sp.edit().putBoolean(key, val).commit();
    }

    public static void setAntitheftPassword(String psw) {
        sp.edit().putString(ANTITHEFT_PSW, psw).commit();
    }

    public static String getAntitheftPassword() {
        // Returns null when no password has been saved, so callers must handle null.
        return sp.getString(ANTITHEFT_PSW, null);
    }

    public static String getSIMNumber() {
        return sp.getString(SIM_NUMBER, null);
    }

    public static void saveSIMNumber(String sim) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SIM_NUMBER, sim);
        editor.apply();
    }

    public static void saveInitialScreen(int screen) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(INITIAL_SCREEN, screen);
        editor.apply();
    }

    public static int getInitialScreen() {
        return sp.getInt(INITIAL_SCREEN, 0);
    }

    /**
     * If AV_LAST_SCAN holds a value of another type, getLong throws ClassCastException. That is
     * caught here, so the method returns 0, the same as "never scanned".
     */
    public static long getLastAVScanDate() {
        long lastScan = 0;
        try {
            lastScan = sp.getLong(AV_LAST_SCAN, 0);
        } catch (ClassCastException e) {
        }

        return lastScan;
    }

    /**
     * Stores the current wall-clock time rather than a value from the caller.
     */
    public static void setLastAVScanDate() {
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(AV_LAST_SCAN, System.currentTimeMillis());
        editor.apply();
    }

    public static String getFCMToken() {
        return sp.getString(FCM_TOKEN, null);
    }

    public static void setFCMToken(String token) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(FCM_TOKEN, token);
        editor.apply();
    }

    public static long getLastLicenseUpdateTime() {
        return sp.getLong(LAST_LICENCE_UPDATE_TIME, 0);
    }

    public static void setLastLicenseUpdateTime(long timeMillis) {
        sp.edit().putLong(LAST_LICENCE_UPDATE_TIME, timeMillis).apply();
    }

    public static void setDeviceAdmin(boolean val) {
        sp.edit().putBoolean(DEVICE_ADMIN, val).commit();
    }

    public static boolean isDeviceAdmin() {
        return sp.getBoolean(DEVICE_ADMIN, false);
    }

    public static String getAuthKeyToken() {
        return sp.getString(SESSION_KEY, null);
    }

    public static void saveAuthToken(String sessionKey) {
        sp.edit().putString(SESSION_KEY, sessionKey).apply();
    }

    public static long getAntitheftLastLoginTime() {
        return sp.getLong(ANTITHEFT_LAST_LOGIN_TIME, 0);
    }

    public static void setAntitheftLastLoginTime(long timeMillis) {
        sp.edit().putLong(ANTITHEFT_LAST_LOGIN_TIME, timeMillis).apply();
    }

    /**
     * The TypeToken subclass keeps the generic List<VirusResult> type so Gson builds VirusResult
     * elements. When nothing is stored, the "[]" default yields an empty list rather than null.
     */
    public static List<VirusResult> getVirusReport() {
        Type resultType = new TypeToken<List<VirusResult>>() {
        }.getType();

        String json = sp.getString(VIRUS_REPORT, "[]");
        return gson().fromJson(json, resultType);
    }

    /**
     * Stores the whole report as one JSON string, replacing any previous report. A null list is
     * written as JSON null, which getVirusReport then reads back as null rather than an empty
     * list.
     */
    public static void setVirusReport(List<VirusResult> scanResults) {
        Type resultType = new TypeToken<List<VirusResult>>() {
        }.getType();

        String json = gson().toJson(scanResults, resultType);

        sp.edit().putString(VIRUS_REPORT, json).commit();
    }

    public static void setScannedFilesCount(int fileCount) {
        sp.edit().putInt(SCANNED_FILES_COUNT, fileCount).commit();
    }

    public static int getScannedFilesCount() {
        return sp.getInt(SCANNED_FILES_COUNT, 0);
    }

    public static boolean getAntivirusScanOnCharging() {
        return sp.getBoolean(ANTIVIRUS_SCAN_ON_CHARGING, false);
    }

    public static boolean getAntivirusScheduleScan() {
        return sp.getBoolean(ANTIVIRUS_SCHEDULE_SCAN, false);
    }

    public static boolean getAntivirusScanRealtime() {
        // With no stored value, realtime scanning defaults to on below Android R (API 30) and off
        // from R upward.
        return sp.getBoolean(ANTIVIRUS_SCAN_REALTIME, Build.VERSION.SDK_INT < Build.VERSION_CODES.R);
    }

    public static boolean getAntivirusScanOnInstall() {
        // Unlike the other scan options, scan-on-install defaults to true.
        return sp.getBoolean(ANTIVIRUS_SCAN_ON_INSTALL, true);
    }

    public static void setAntivirusScanOnCharging(boolean value) {
        sp.edit().putBoolean(ANTIVIRUS_SCAN_ON_CHARGING, value).commit();
    }

    public static void setAntivirusScheduleScan(boolean value) {
        sp.edit().putBoolean(ANTIVIRUS_SCHEDULE_SCAN, value).commit();
    }

    public static void setAntivirusScanRealtime(boolean value) {
        sp.edit().putBoolean(ANTIVIRUS_SCAN_REALTIME, value).commit();
    }

    public static void setAntivirusScanOnInstall(boolean value) {
        sp.edit().putBoolean(ANTIVIRUS_SCAN_ON_INSTALL, value).commit();
    }

    public static long getScheduleTime() {
        return sp.getLong(SCHEDULE_TIME, 0);
    }

    public static void setScheduleTime(long time) {
        sp.edit().putLong(SCHEDULE_TIME, time).commit();
    }

    public static void setScheduleDay(int dayNumber, boolean checked) {
        // Each weekday number gets its own key, so day 3 becomes "SCHEDULE_DAY_3". The getter
        // formats the key with the same pattern and locale so that the two match.
        sp.edit().putBoolean(String.format(Locale.getDefault(), SCHEDULE_DAY + "_%d", dayNumber), checked).commit();
    }

    public static boolean getScheduleDay(int dayNumber) {
        return sp.getBoolean(String.format(Locale.getDefault(), SCHEDULE_DAY + "_%d", dayNumber), false);
    }

    /**
     * Unlike the other SETTING_ keys, this one is stored in sp, not defPrefs, and defaults to
     * true.
     */
    public static boolean getMainLayoutTiles() {
        return sp.getBoolean(SETTING_MAIN_LAYOUT_TILES, true);
    }

    public static void setMainLayoutTiles(boolean value) {
        sp.edit().putBoolean(SETTING_MAIN_LAYOUT_TILES, value).commit();
    }

    public static void setLastBatteryOptimizeTime(long timeMillis) {
        sp.edit().putLong(LAST_BATTERY_OPTIMIZE_TIME, timeMillis).commit();
    }

    public static long getLastBatteryOptimizeTime() {
        return sp.getLong(LAST_BATTERY_OPTIMIZE_TIME, 0);
    }


    /**
     * "def" marks that no language has been chosen yet. On that first call a language is derived
     * from the device locale and saved, so later calls read the stored value directly.
     */
    public static String getLanguage() {
        String lang = sp.getString(LANG, "def");

        if (lang.equals("def")) {
            lang = setupFirstLocale();
            setLanguage(lang);
        }

        return lang;

    }

    /**
     * Takes the part of Locale.toString before the first underscore, so "uk_UA" gives "uk". Only
     * "uk" and "ru" are kept; any other locale, such as "de_DE", results in "en".
     */
    private static String setupFirstLocale() {
        String language = "en";

        Locale locale = Locale.getDefault();
        String lang = locale.toString().split("_")[0];

        lang = lang.toLowerCase();
        Timber.d("def locale %s", lang);

        if (lang.equals("uk") || lang.equals("ru")) {
            language = lang;
        }

        return language;
    }

    public static void setLanguage(String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(LANG, value);
        Timber.d("setLanguage %s", value);
        // commit, not apply, so the language is saved before the method returns.
        editor.commit();
    }

    /**
     * ZApplication.flushLicense is called before the new JSON is written. Dates in the licence are
     * serialized with the pattern set in gson().
     */
    public static void setLicence(LicenceResponse license) {
        String licenseJson = gson().toJson(license);
        Timber.w("setLicence json: %s", licenseJson);

        ZApplication.flushLicense();
        sp.edit().putString(LICENSE, licenseJson).commit();
    }

    public static LicenceResponse getLicence() {
        String licenseJson = sp.getString(LICENSE, null);

        Timber.w("getLicence: %s", licenseJson);

        // With no stored licence, callers still get a non-null object whose expiry is set to the
        // current time, not null.
        if (licenseJson == null) {
            LicenceResponse resp = new LicenceResponse();
            resp.setExpires(new Date());
            Timber.e("getLicence: licenseJson is null");
            return resp;
        } else {
            return gson().fromJson(licenseJson, LicenceResponse.class);
        }
    }

    /**
     * As with the virus report, the "[]" default gives an empty list when nothing has been stored.
     */
    public static List<AppToBlockItem> getAppsToBlock() {
        String jsonAppsToBlock = sp.getString(APPS_TO_BLOCK_JSON, "[]");

        Type appBlockItems = new TypeToken<List<AppToBlockItem>>() {
        }.getType();

        Timber.w("getAppsToBlock: %s", jsonAppsToBlock);

        return gson().fromJson(jsonAppsToBlock, appBlockItems);
    }

    /**
     * Replaces the whole stored list. getAppsToBlock reads it back with the generic list type.
     */
    public static void setAppsToBlock(List<AppToBlockItem> apps) {
        String jsonApps = gson().toJson(apps);
        sp.edit().putString(APPS_TO_BLOCK_JSON, jsonApps).commit();
    }

    /**
     * Built on first call and then reused. The date format is used both when writing and when
     * reading Date fields, so stored licences stay readable only while this pattern is unchanged.
     */
    private static Gson gson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                    .create();
        }
        return gson;
    }
}
