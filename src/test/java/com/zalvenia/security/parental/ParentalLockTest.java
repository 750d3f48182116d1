/*
 * Robolectric tests for parental control, starting from a licensed app with a fake installed app
 * named Game. Setup stores the password 1234, starts the app through AppStart and clicks the
 * parental control tile, which opens the password screen. `login` and `open` get past that screen
 * to the parental main page and its buttons. From there the tests cover the password checks and
 * change, blocking a chosen app through AppTrackerService, the loading dialog on leaving early,
 * and the web categories and own domain list.
 */
package com.zalvenia.security.parental;

import static com.zalvenia.security.parental.AppStart.current;
import static com.zalvenia.security.parental.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.activity.AppBlockedActivity;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.parental.ParentalLockChangePasswordFragment;
import com.zalvenia.security.fragments.parental.ParentalLockMainFragment;
import com.zalvenia.security.fragments.parental.ParentalLockPasswordFragment;
import com.zalvenia.security.fragments.parental.apps.AppToBlockItem;
import com.zalvenia.security.fragments.parental.apps.ParentalLockAppsFragment;
import com.zalvenia.security.fragments.parental.service.AppTrackerService;
import com.zalvenia.security.fragments.parental.web.ParentalLockOwnFiltersList;
import com.zalvenia.security.fragments.parental.web.ParentalLockWebFragment;
import com.zalvenia.security.utils.SP;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

@RunWith(RobolectricTestRunner.class)
public class ParentalLockTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private MainActivity main;

    @Before
    public void setUp() {
        // Io work runs inline so list loading and saving finish within each click. One test
        // replaces this with a TestScheduler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.nonLocalizedLabel = "Game";
        shadowOf(context.getPackageManager()).installPackage(game);
        // Stored before start, and this is the password the parental login accepts in these tests.
        SP.setAntitheftPassword("1234");

        main = AppStart.behindLicence();
        main.findViewById(R.id.main_parental_control).performClick();
        idle(50);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void rightPasswordOpensMain() {
        login("1234");
        assertTrue(current(main) instanceof ParentalLockMainFragment);
    }

    @Test
    public void wrongPasswordIsRefused() {
        login("4321");
        ParentalLockPasswordFragment screen = (ParentalLockPasswordFragment) current(main);
        // A wrong password keeps the password screen and sets an error on its field instead of
        // moving on.
        assertEquals(context.getString(R.string.wrong_password), screen.getLayout().password.getError().toString());
    }

    @Test
    public void changePasswordFromAppsScreen() {
        open(R.id.block_apps);
        ((ParentalLockAppsFragment) current(main)).getLayout().profile.performClick();
        idle(50);
        ParentalLockChangePasswordFragment screen = (ParentalLockChangePasswordFragment) current(main);
        // Two different entries must leave the stored password unchanged. Only matching entries
        // save it and return to the parental main page.
        screen.getLayout().password1.setText("5678");
        screen.getLayout().password2.setText("5670");
        screen.getLayout().login.performClick();
        assertEquals("1234", SP.getAntitheftPassword());

        screen.getLayout().password2.setText("5678");
        screen.getLayout().login.performClick();
        idle(50);
        assertEquals("5678", SP.getAntitheftPassword());
        assertTrue(current(main) instanceof ParentalLockMainFragment);
    }

    @Test
    public void chosenAppInFrontOpensBlockScreen() throws Exception {
        // The usage stats op and the overlay permission are granted first so the tracker can read
        // the app in front and open its screen over it.
        ApplicationInfo self = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        shadowOf(context.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, self.uid, self.packageName, AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);

        open(R.id.block_apps);
        ParentalLockAppsFragment apps = (ParentalLockAppsFragment) current(main);
        row(apps.getLayout().apps, "Game").performClick();
        // The Game row is chosen first. The toggle then turns blocking on, and both must be
        // reflected in SP.
        apps.getLayout().toggleContainer.performClick();

        assertTrue(SP.getParentalLockBlockAppsEnabled());
        boolean chosen = false;
        for (AppToBlockItem item : SP.getAppsToBlock()) {
            // `|=` over every saved item, so the check passes if any entry is Game with blocking
            // on.
            chosen |= item.getPackageName().equals("com.example.game") && item.isBlocking();
        }
        assertTrue(chosen);
        Intent start = shadowOf(main).getNextStartedService();
        // Other services may have been started first, so the recorded ones are skipped until the
        // START action appears. If none exists, `start` becomes null and the loop throws.
        while (!AppTrackerService.START.equals(start.getAction())) {
            start = shadowOf(main).getNextStartedService();
        }

        // The chosen app is in front from now on.
        shadowOf(context.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                UsageStatsBuilder.newBuilder().setPackageName("com.example.game").setFirstTimeStamp(0)
                        .setLastTimeStamp(Long.MAX_VALUE / 2).setLastTimeUsed(System.currentTimeMillis() + 3000).build());
        // Robolectric only records started services, so the tracker is built and started by hand
        // from the captured intent.
        AppTrackerService tracker = Robolectric.buildService(AppTrackerService.class, start).create().startCommand(0, 1).get();
        // 3.6 s of looper time lets delayed work the tracker posted run before its started
        // activity is read.
        idle(3600);

        Intent blocked = shadowOf(tracker).getNextStartedActivity();
        assertEquals(AppBlockedActivity.class.getName(), blocked.getComponent().getClassName());
        AppBlockedActivity screen = Robolectric.buildActivity(AppBlockedActivity.class, blocked).setup().get();
        assertTrue(screen.getLayout().message.getText().toString().contains("Game"));
    }

    @Test
    public void leavingAppsScreenWhileListLoadsClosesItsProgress() {
        // The TestScheduler holds the list load until `triggerActions`, so the progress dialog is
        // still open when back is pressed. Running the load after leaving must still close the
        // dialog.
        TestScheduler io = new TestScheduler(); // the list is still loading
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        open(R.id.block_apps);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        main.onBackPressed();
        idle(50);
        io.triggerActions();
        idle(50);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(current(main) instanceof ParentalLockMainFragment);
    }

    @Test
    public void webCategorySwitchesAreKept() {
        open(R.id.block_web);
        ParentalLockWebFragment web = (ParentalLockWebFragment) current(main);
        web.getLayout().plGambling.getRoot().performClick();
        web.getLayout().customListEnabled.performClick();
        // Category switches are stored under keys such as "gambling" and "own_filter". A second
        // click turns gambling off again.
        assertTrue(SP.isPLCategoryActive("gambling"));
        assertTrue(SP.isPLCategoryActive("own_filter"));

        web.getLayout().plGambling.getRoot().performClick();
        assertFalse(SP.isPLCategoryActive("gambling"));
    }

    @Test
    public void ownListAddsListsAndDeletesDomains() {
        open(R.id.block_web);
        ((ParentalLockWebFragment) current(main)).getLayout().editCustomList.performClick();
        idle(50);
        ParentalLockOwnFiltersList own = (ParentalLockOwnFiltersList) current(main);

        // Adding with an empty domain field stores nothing.
        own.getLayout().add.performClick();
        assertTrue(ZApplication.domainsDB().getAll().isEmpty());

        own.getLayout().domain.setText("blocked.example");
        own.getLayout().add.performClick();
        idle(50);
        assertEquals("blocked.example", ZApplication.domainsDB().getAll().get(0).getName());
        // Adding a domain also sets the reload flag in SP.
        assertTrue(SP.getReloadSites());

        row(own.getLayout().recycler, "blocked.example").findViewById(R.id.delete).performClick();
        assertTrue(ZApplication.domainsDB().getAll().isEmpty());
    }

    /**
     * Enters the password, presses login and idles 50 ms so the navigation commits.
     */
    private void login(String password) {
        ParentalLockPasswordFragment screen = (ParentalLockPasswordFragment) current(main);
        screen.getLayout().password.setText(password);
        screen.getLayout().login.performClick();
        idle(50);
    }

    /**
     * Always logs in with the right password first, then clicks the given button on the parental
     * main page's view.
     */
    private void open(int button) {
        login("1234");
        current(main).getView().findViewById(button).performClick();
        idle(50);
    }

    /**
     * Like the memory test's lookup, this sees only rows currently attached to the list and throws
     * if the name is not among them.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
