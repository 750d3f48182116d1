package com.zalvenia.security.utils;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import com.zalvenia.security.fragments.antivirus.service.AntivirusScanSchedulerReceiver;

import java.util.Calendar;
import java.util.Locale;

public class Utils {

    /**
     * The app's language code ("en", "uk" or "ru"), set by setupLanguage.
     */
    public static String LANGUAGE = "en";

    public static void init(Context context) {
        SP.init(context);
    }

    public static void setupLanguage(Context context) {
        LANGUAGE = SP.getLanguage();
        Locale locale = new Locale(LANGUAGE);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the alarm that fires AntivirusScanSchedulerReceiver at the next chosen day (SCHEDULE_DAY_0..6,
     * Monday..Sunday) at the hour and minute of SCHEDULE_TIME. With no day chosen no alarm is left set.
     *
     * @param skipToday true right after the alarm has fired: today's scan is done, so the search starts
     *                  tomorrow; false after a settings change, when today still counts if its time is ahead.
     */
    public static void recalculateSchedule(Context context, boolean skipToday) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, AntivirusScanSchedulerReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pendingIntent);

        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(SP.getScheduleTime());
        Calendar next = Calendar.getInstance();
        long now = next.getTimeInMillis();
        next.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        next.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (skipToday) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }

        // today (or tomorrow) and the next seven days cover every weekday at least once
        for (int i = 0; i < 8; i++) {
            int day = (next.get(Calendar.DAY_OF_WEEK) + 5) % 7; // Calendar.MONDAY (2) -> 0
            if (SP.getScheduleDay(day) && next.getTimeInMillis() > now) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), pendingIntent);
                } else {
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), pendingIntent);
                }
                return;
            }
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * The host of an address, without a leading "www.", as the web filter's lists hold domains;
     * null when the address has no host.
     */
    public static String getDomainName(String url) {
        String host = Uri.parse(url).getHost();
        if (host != null && host.startsWith("www.")) {
            host = host.substring(4);
        }
        return host;
    }
}
