/*
 * Tests for the settings page, reached through the left menu on a started home. Changing the
 * language or the tiles/lines layout finishes the activity. The recorded restart intent is
 * replayed with `Home.open`, and the restarted activity must reflect the change. The push and
 * update toggles, and the start screen choice, are checked through the SP values the app reads
 * back.
 */
package com.zalvenia.security.main;

import static com.zalvenia.security.main.Home.idle;
import static com.zalvenia.security.main.Home.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ToggleButton;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.battery.BatteryStartFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.fragments.main.MainFragmentLines;
import com.zalvenia.security.fragments.main.MainFragmentTiles;
import com.zalvenia.security.fragments.main.SettingsFragment;
import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The menu's settings item must be clickable on the given activity, and the page reached is
     * cast to SettingsFragment.
     */
    private static SettingsFragment settings(MainActivity main) {
        main.getLayout().mainMenu.settings.performClick();
        idle();
        return (SettingsFragment) page(main);
    }

    @Test
    public void languageChangeRestartsHomeInThatLanguage() {
        MainActivity main = Home.start();
        // Spinner position 1 is expected to store the language code "uk".
        settings(main).getLayout().settingLanguage.setSelection(1);
        idle();

        assertEquals("uk", SP.getLanguage());
        assertTrue(main.isFinishing());
        // The old activity is finishing. The restart exists only as a recorded intent until it is
        // replayed here.
        MainActivity restarted = Home.open(shadowOf(main).getNextStartedActivity());
        assertEquals("uk", Utils.LANGUAGE);
        assertEquals("uk", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Антивірус", restarted.getString(R.string.mn_antivirus)); // the home tile's name
    }

    @Test
    public void linesAndTilesSwitchTheRestartedHome() {
        MainActivity main = Home.start();
        // The lines box restarts home in the lines layout. From that activity the tiles box
        // switches back again.
        settings(main).getLayout().cbLines.performClick();
        assertTrue(main.isFinishing());
        MainActivity lines = Home.open(shadowOf(main).getNextStartedActivity());
        assertTrue(page(lines) instanceof MainFragmentLines);

        settings(lines).getLayout().cbTiles.performClick();
        assertTrue(page(Home.open(shadowOf(lines).getNextStartedActivity())) instanceof MainFragmentTiles);
    }

    @Test
    public void pushAndUpdateTogglesReachTheSettingsTheAppReads() {
        // Each toggle is pressed once, and every one of the three SP flags must then read false.
        SettingsFragment page = settings(Home.start());
        ((ToggleButton) page.requireView().findViewById(R.id.setting_notif_push)).performClick();
        ((ToggleButton) page.requireView().findViewById(R.id.setting_update_autoupdates)).performClick();
        ((ToggleButton) page.requireView().findViewById(R.id.setting_update_via_mobile)).performClick();

        assertFalse(SP.isNotificationsEnabled());
        assertFalse(SP.isAutoUpdatesEnabled());
        assertFalse(SP.isMobileUpdatesEnabled()); // shown on, as SP reads it, so one press turns it off
    }

    @Test
    public void chosenStartScreenOpensOnTheNextStart() {
        MainActivity main = Home.start();
        settings(main).getLayout().startScreen.setSelection(3); // Battery
        idle();
        // A second `Home.start()` builds a fresh activity, which must open the saved start screen
        // instead of home.
        assertTrue(page(Home.start()) instanceof BatteryStartFragment);
    }
}
