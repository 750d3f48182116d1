/*
 * Tests the battery screens: the start page showing charge state, the progress page stopping
 * background apps in 300 ms steps, and the result page listing the stopped apps. setUp makes
 * RxJava io work run on the calling thread, registers shared storage, installs three fake packages
 * and sets the battery to 64 % and not charging. tearDown resets the Rx plugins. Time moves only
 * through idleFor on the paused main looper, so timed steps run at exact, repeatable points.
 * startApp passes the consent screen by clicking its start button, then opens the activity it
 * launches.
 */
package com.zalvenia.security.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.GDPRActivity;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.databinding.FragmentBatteryResultBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.battery.BatteryProgressFragment;
import com.zalvenia.security.fragments.battery.BatteryResultFragment;
import com.zalvenia.security.fragments.battery.BatteryStartFragment;
import com.zalvenia.security.utils.SP;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // The trampoline runs io work at once on the subscribing thread, so results are ready by
        // the time the looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ShadowEnvironment.addExternalDir("emulated"); // the device's shared storage
        for (String name : new String[] {"One", "Two", "Three"}) {
            PackageInfo info = new PackageInfo();
            // The package name is the lowercased label. stopEndsTheRunEarly relies on this mapping
            // to turn a shown label back into the stopped package.
            info.packageName = "com.example." + name.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = name;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
        BatteryManager batteryManager = context.getSystemService(BatteryManager.class);
        // 64 here is the "64%" that the start page must show.
        shadowOf(batteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 64);
        shadowOf(batteryManager).setIsCharging(false);
    }

    @After
    public void tearDown() {
        // Without the reset, the trampoline handler would stay in place for later tests in the
        // same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void startProgressResultFromStart() {
        MainActivity main = startApp();
        main.findViewById(R.id.main_battery).performClick();
        idle(50);

        String state = ((BatteryStartFragment) current(main)).getLayout().battery.getText().toString();
        // The text is passed as the message, so a failure shows what the page actually said.
        assertTrue(state, state.contains("64%") && state.contains("not charging") && state.contains("Not optimized yet"));

        ((BatteryStartFragment) current(main)).getLayout().start.performClick();
        idle(50);
        assertTrue(current(main) instanceof BatteryProgressFragment);

        // One background app is stopped per 300 ms step; three apps end the run.
        idle(1000);
        assertTrue(current(main) instanceof BatteryResultFragment);
        FragmentBatteryResultBinding result = ((BatteryResultFragment) current(main)).getLayout();
        // Three stopped apps give +6 min and one gives +2 min in stopEndsTheRunEarly, i.e. 2 min
        // per app in both cases.
        assertEquals("+6 min of battery life", result.minutes.getText().toString());
        assertEquals(3, result.container.getChildCount());
        // The run's end is stored in SP, which the start page then uses for its "Last
        // optimization" line.
        assertTrue(SP.getLastBatteryOptimizeTime() > 0);

        // Back from the result leads to the start page, which now shows the last run.
        main.onBackPressed();
        // 50 ms of looper time lets the back navigation's transaction commit.
        idle(50);
        String after = ((BatteryStartFragment) current(main)).getLayout().battery.getText().toString();
        assertTrue(after, after.contains("Last optimization"));
    }

    @Test
    public void stopEndsTheRunEarly() {
        MainActivity main = startApp();
        main.findViewById(R.id.main_battery).performClick();
        idle(50);
        ((BatteryStartFragment) current(main)).getLayout().start.performClick();
        // 350 ms passes one 300 ms step, so one of the three apps is done and the page shows 1/3
        // as 33%.
        idle(350);

        BatteryProgressFragment progress = (BatteryProgressFragment) current(main);
        assertEquals("33%", progress.getLayout().percent.getText().toString());
        progress.getLayout().stop.performClick();
        idle(1000);

        // Only the first app was stopped.
        FragmentBatteryResultBinding result = ((BatteryResultFragment) current(main)).getLayout();
        assertEquals("+2 min of battery life", result.minutes.getText().toString());
        assertEquals(1, result.container.getChildCount());
        // Robolectric's ActivityManager shadow records the package last passed to
        // killBackgroundProcesses.
        String stopped = shadowOf(context.getSystemService(ActivityManager.class)).getBackgroundPackage();
        // Lowercasing the shown label rebuilds the package name set up in setUp, so the one listed
        // app must be the one stopped.
        assertEquals("com.example." + ((TextView) result.container.getChildAt(0)).getText().toString().toLowerCase(), stopped);
    }

    private MainActivity startApp() {
        GDPRActivity gdpr = Robolectric.buildActivity(GDPRActivity.class).setup().get();
        gdpr.findViewById(R.id.start).performClick();
        Intent next = null;
        // Waits up to 100 × 50 ms = 5 s of looper time for the consent screen to start the next
        // activity.
        for (int i = 0; i < 100 && next == null; i++) {
            idle(50);
            next = shadowOf(gdpr).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(50);
        return main;
    }

    private static BaseFragment<?> current(MainActivity main) {
        return (BaseFragment<?>) main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static void idle(long millis) {
        // idleFor moves the paused looper's clock ahead and runs every task due in that window,
        // including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
