/*
 * Checks scheduled antivirus scans from the settings page to the alarm and back. A scan time of
 * tomorrow at 10:00 and that weekday's flag are stored through SP before start. Switching the
 * schedule on must arm an AlarmManager alarm for that exact time, with
 * AntivirusScanSchedulerReceiver as its target. Firing the alarm must start
 * AntivirusScannerService and leave a next alarm at the expected time.
 */
package com.zalvenia.security.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.databinding.FragmentAntivirusSettingsBinding;
import com.zalvenia.security.fragments.antivirus.AntivirusSettingsFragment;
import com.zalvenia.security.fragments.antivirus.service.AntivirusScanSchedulerReceiver;
import com.zalvenia.security.fragments.antivirus.service.scanner.AntivirusScannerService;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Test
    public void turningScheduleOnArmsTheAlarmWhoseReceiverStartsTheScanAndRearms() {
        // Tomorrow is always in the future whatever time the test runs. Seconds and milliseconds
        // are zeroed so the trigger time can be compared exactly.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 10);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        SP.setScheduleTime(tomorrow.getTimeInMillis());
        // Calendar counts Sunday as 1 through Saturday as 7. (d + 5) % 7 maps Monday 2 to 0,
        // Saturday 7 to 5 and Sunday 1 to 6.
        SP.setScheduleDay((tomorrow.get(Calendar.DAY_OF_WEEK) + 5) % 7, true); // day0 is Monday
        SP.setCurrentAVDBVersion("1.0.0.1");
        MainActivity main = Home.start();
        main.navigateTo(Pages.ANTIVIRUS_SETTINGS);
        Home.idle();
        FragmentAntivirusSettingsBinding page = ((AntivirusSettingsFragment) Home.page(main)).getLayout();

        // The switch starts off, so one click turns the schedule on and arms the alarm.
        page.schedule.getRoot().performClick();

        Application app = ApplicationProvider.getApplicationContext();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(tomorrow.getTimeInMillis(), alarm.getTriggerAtMs());
        assertEquals(AntivirusScanSchedulerReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Firing sends the alarm's PendingIntent to the receiver. The receiver must both start the
        // scan and arm the following alarm.
        alarms.fireAlarm(alarm);
        Home.idle();
        assertEquals(AntivirusScannerService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(tomorrow.getTimeInMillis(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
    }
}
