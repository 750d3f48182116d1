/*
 * Robolectric tests of the web filter, driven through the MainActivity that
 * AppStart.behindLicence() returns. setUp installs two packages, sends Rx io work to the
 * trampoline scheduler and records every Timber message. tearDown removes both hooks, since Timber
 * trees and Rx handlers are global and would otherwise carry into later tests. The database tests
 * use downloadDatabase, which taps the update button and polls until SP holds version 1.0.2.1. The
 * last test feeds address-bar events straight into the accessibility service and checks which of
 * them start a block page in the browser.
 */
package com.zalvenia.security.webfilter;

import static com.zalvenia.security.parental.AppStart.current;
import static com.zalvenia.security.parental.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.test.core.app.ApplicationProvider;

import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.parental.web.DomainToBlock;
import com.zalvenia.security.fragments.webfilter.WebfilterStartFragment;
import com.zalvenia.security.fragments.webfilter.database.SiteDb;
import com.zalvenia.security.fragments.webfilter.service.ZasNewWebFilter;
import com.zalvenia.security.parental.AppStart;
import com.zalvenia.security.utils.SP;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityRecord;
import org.robolectric.shadows.ShadowDialog;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class WebFilterTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Collects each Timber message so a test can assert that a given log line was written.
     */
    private final List<String> log = new ArrayList<>();
    private MainActivity main;

    @Before
    public void setUp() {
        // Trampoline runs Schedulers.io() work on the calling thread, so that work happens inside
        // the test's own calls instead of on a pool thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Two packages are installed, and the start-screen test expects only one of them to appear
        // in browserContainer.
        for (String name : new String[] {"com.android.chrome", "com.example.notes"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                log.add(message);
            }
        });
        main = AppStart.behindLicence();
    }

    @After
    public void tearDown() {
        Timber.uprootAll();
        RxJavaPlugins.reset();
    }

    @Test
    public void startScreenListsBrowsersAndTurnsFilterOn() {
        main.findViewById(R.id.main_webfilter).performClick();
        idle(50);
        WebfilterStartFragment screen = (WebfilterStartFragment) current(main);
        assertEquals(1, screen.getLayout().browserContainer.getChildCount());

        screen.getLayout().toggleContainer.performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.ok_btn).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());

        // The user turns the service on in the accessibility settings.
        ContentResolver resolver = context.getContentResolver();
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "com.zalvenia.scanner/" + ZasNewWebFilter.class.getName());
        // Delivers a result for the settings intent, as if the user had come back from settings.
        // The test then expects the screen to have read the enabled service into both SP and the
        // toggle.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        idle(50);

        assertTrue(SP.getWebFilterEnabled());
        assertTrue(screen.getLayout().toggle.isChecked());
    }

    @Test
    public void databaseIsDownloadedWhenNewer() {
        downloadDatabase();
        SiteDb sites = new SiteDb(context);
        Cursor c = sites.getReadableDatabase()
                .rawQuery("SELECT cat FROM sites WHERE url = ?", new String[] {"casino.example"});
        assertTrue(c.moveToFirst());
        assertEquals("gambling", c.getString(0));
        c.close();
        sites.close();
    }

    @Test
    public void databaseIsSkippedWhenNotNewer() {
        // Stores the same version that downloadDatabase waits for, so the update check should find
        // nothing newer.
        SP.setWebfilterVersion("1.0.2.1");
        main.getLayout().mainMenu.update.performClick();
        idle(50);
        // Passing the log as the assertion message prints every captured line when the check
        // fails.
        assertTrue(log.toString(), log.contains("checkWebfilterVersion: no update needed"));
        // The files directory should contain no wfdb.sqlite, because no download took place.
        assertFalse(new File(context.getFilesDir(), "wfdb.sqlite").exists());
    }

    @Test
    public void filterBlocksListedAndOwnDomainsInTheirBrowser() {
        downloadDatabase();
        SP.setWebfilterEnabled(true);
        // The own-domain category is blocked only with the filter, the parental lock and
        // PL_OWN_FILTER all on, plus a stored DomainToBlock.
        SP.setParentalLockEnabled(true);
        SP.setPLCategoryActive(ZasNewWebFilter.PL_OWN_FILTER, true);
        DomainToBlock own = new DomainToBlock();
        own.setName("own.example");
        ZApplication.domainsDB().insertAll(own);
        ZasNewWebFilter filter = Robolectric.setupService(ZasNewWebFilter.class);
        // setupService does not connect the service, so onServiceConnected is called by hand
        // before any event is sent.
        filter.onServiceConnected();

        filter.onAccessibilityEvent(addressBar("https://malware.example/start"));
        Intent page = shadowOf(filter).getNextStartedActivity();
        assertEquals("com.android.chrome", page.getPackage());
        // The event carried a scheme and a path, but the block URL's url parameter carries only
        // the host, as in url=malware.example&.
        assertTrue(page.getDataString(), page.getDataString().contains("module=webfilter&cat=webfilter"));
        assertTrue(page.getDataString().contains("url=malware.example&"));

        filter.onAccessibilityEvent(addressBar("www.own.example"));
        assertTrue(shadowOf(filter).getNextStartedActivity().getDataString().contains("url=own.example&"));

        filter.onAccessibilityEvent(addressBar("fine.example"));
        // A host on neither list starts no activity.
        assertNull(shadowOf(filter).getNextStartedActivity());
    }

    private void downloadDatabase() {
        main.getLayout().mainMenu.update.performClick();
        // Each round runs idle(50) and then sleeps 20 ms, for up to 1500 rounds, which is 30 s of
        // sleep alone. The sleep gives time to work running off the main thread. If the version
        // never arrives, the assert below fails.
        for (int i = 0; i < 1500 && !SP.getWebfilterVersion().equals("1.0.2.1"); i++) {
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure, because the helper declares no checked
                // exceptions.
                throw new AssertionError(e);
            }
        }
        assertEquals("1.0.2.1", SP.getWebfilterVersion());
    }

    /**
     * Builds a window-content-changed event from the Chrome package whose source is an EditText
     * holding the text. AccessibilityEvent has no public setter for a bare node, so the
     * Robolectric shadow attaches it.
     */
    private static AccessibilityEvent addressBar(String text) {
        AccessibilityNodeInfo bar = AccessibilityNodeInfo.obtain();
        bar.setClassName("android.widget.EditText");
        bar.setText(text);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setPackageName("com.android.chrome");
        ((ShadowAccessibilityRecord) Shadow.extract(event)).setSourceNode(bar);
        return event;
    }
}
