/*
 * Covers the launcher activity GDPRActivity. On a first launch it shows the consent container and
 * waits for the start button before it opens MainActivity. On a later launch with a recent licence
 * time it hides the container and opens MainActivity at once.
 */
package com.zalvenia.security.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zalvenia.security.BackendStub;
import com.zalvenia.security.R;
import com.zalvenia.security.activity.GDPRActivity;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.utils.SP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchWaitsForConsentThenStartOpensHome() throws InterruptedException {
        // The backend stub runs before the activity is built, so the licence check made after the
        // click has something to answer it.
        BackendStub.start();
        GDPRActivity gdpr = Robolectric.buildActivity(GDPRActivity.class).setup().get();
        assertEquals(View.VISIBLE, gdpr.findViewById(R.id.container).getVisibility());
        assertNull(shadowOf(gdpr).getNextStartedActivity());

        gdpr.findViewById(R.id.start).performClick();
        Intent next = null;
        // The poll runs up to 600 rounds of 50 ms, about 30 s of real time. Each round idles the
        // main looper so a result posted back from the io thread runs. If nothing was started,
        // `next` stays null and the assertion below throws.
        for (int i = 0; i < 600 && next == null; i++) {
            Thread.sleep(50); // the licence check answers on an io thread
            Home.idle();
            next = shadowOf(gdpr).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SP.isFirstLaunch());
        assertTrue(gdpr.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightOnWithoutConsent() {
        // These two stored values are what make this a later launch with a fresh licence, so no
        // consent is asked for.
        SP.setFirstLaunch(false);
        SP.setLastLicenseUpdateTime(System.currentTimeMillis());
        GDPRActivity gdpr = Robolectric.buildActivity(GDPRActivity.class).setup().get();

        assertEquals(View.GONE, gdpr.findViewById(R.id.container).getVisibility());
        assertEquals(MainActivity.class.getName(), shadowOf(gdpr).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gdpr.isFinishing());
    }
}
