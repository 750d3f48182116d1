/*
 * Static helpers for main-screen tests. start writes the preferences of a later launch, builds
 * GDPRActivity, and passes the intent it started to open, which builds MainActivity and idles the
 * looper. The intent is read straight after setup, with no polling. licensed stores a paid
 * licence, and page and assertPage read and check the fragment shown in the content container.
 */
package com.zalvenia.security.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.format.DateUtils;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.GDPRActivity;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.api.result.LicenceResponse;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.fragments.main.AppNavigator;
import com.zalvenia.security.utils.SP;

import java.util.Date;

import org.robolectric.Robolectric;

/** Starts the program as on a later launch (consent given, licence checked today, databases fresh). */
final class Home {

    /**
     * Private constructor: the class holds only static helpers.
     */
    private Home() {
    }

    static MainActivity start() {
        // The preferences are written before GDPRActivity is built, so its setup reads them and
        // moves on without a consent click.
        SP.setFirstLaunch(false);
        SP.setLastLicenseUpdateTime(System.currentTimeMillis());
        SP.setDBUpdateDone();
        GDPRActivity gdpr = Robolectric.buildActivity(GDPRActivity.class).setup().get();
        return open(shadowOf(gdpr).getNextStartedActivity());
    }

    static MainActivity open(Intent intent) {
        // Fails early, with a clear mismatch, if the intent targets some other activity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    static void licensed() {
        LicenceResponse licence = new LicenceResponse();
        // The expiry is 30 days from now, and the test-licence flag is not set.
        licence.setExpires(new Date(System.currentTimeMillis() + 30 * DateUtils.DAY_IN_MILLIS));
        SP.setLicence(licence);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static BaseFragment<?> page(MainActivity main) {
        return (BaseFragment<?>) main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** The page's screen shows. */
    static void assertPage(MainActivity main, Pages expected) {
        // Asks AppNavigator which fragment it creates for the expected page and compares that
        // class with the shown page's class. The page name is the failure message.
        assertEquals(expected.name(), AppNavigator.INSTANCE.navigateTo(expected, null).getClass(), page(main).getClass());
    }
}
