/*
 * Robolectric tests that start MainActivity and drive the home screen in its tiles or lines
 * layout, the left menu, the controls notification and the back key. Preferences written through
 * SP before `Home.start()` choose the layout and the licence state that each test expects. `rows`
 * maps the current home fragment's binding to its six entries in a fixed order. `assertRowsOpen`
 * clicks them one at a time, checks the page reached, and steps back so the next entry is clicked
 * from home again.
 */
package com.zalvenia.security.main;

import static com.zalvenia.security.main.Home.assertPage;
import static com.zalvenia.security.main.Home.idle;
import static com.zalvenia.security.main.Home.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.test.core.app.ApplicationProvider;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.InfoTextActivity;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.databinding.FragmentMainLinesBinding;
import com.zalvenia.security.databinding.FragmentMainTilesBinding;
import com.zalvenia.security.databinding.MainMenuBinding;
import com.zalvenia.security.fragments.antivirus.service.database.AntivirusDatabaseUpdaterService;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.fragments.main.MainFragmentLines;
import com.zalvenia.security.fragments.main.MainFragmentTiles;
import com.zalvenia.security.ui.dialogs.RateDialog;
import com.zalvenia.security.utils.SP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home (tiles or lines), left menu, controls notification and back key, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Antivirus, battery, memory, web filter, antitheft, parental control. */
    private static View[] rows(BaseFragment<?> home) {
        // The two bindings expose the same field names but are different generated types, so each
        // needs its own branch. Any fragment that is not tiles is cast to `MainFragmentLines` and
        // fails with a ClassCastException. The array order matches the order of the pages passed
        // to `assertRowsOpen`.
        if (home instanceof MainFragmentTiles) {
            FragmentMainTilesBinding b = ((MainFragmentTiles) home).getLayout();
            return new View[]{b.mainAntivirus.getRoot(), b.mainBattery.getRoot(), b.mainMemCleaner.getRoot(),
                    b.mainWebfilter.getRoot(), b.mainAntitheft.getRoot(), b.mainParentalControl.getRoot()};
        }
        FragmentMainLinesBinding b = ((MainFragmentLines) home).getLayout();
        return new View[]{b.mainAntivirus.getRoot(), b.mainBattery.getRoot(), b.mainMemCleaner.getRoot(),
                b.mainWebfilter.getRoot(), b.mainAntitheft.getRoot(), b.mainParentalControl.getRoot()};
    }

    /**
     * `pages[i]` is checked against row `i`, so at most six pages can be given. Home is fetched
     * again on each pass because a back press may leave a different fragment instance in place.
     */
    private static void assertRowsOpen(MainActivity main, Pages... pages) {
        for (int i = 0; i < pages.length; i++) {
            BaseFragment<?> home = page(main);
            rows(home)[i].performClick();
            idle();
            assertPage(main, pages[i]);
            // Back is pressed only when the click replaced the fragment. A back press on home
            // finishes the activity (see the last test), and that would end the loop early.
            if (page(main) != home) {
                main.onBackPressed();
                idle();
            }
        }
    }

    /**
     * Without a licence, the web filter and parental control entries both lead to the licence page
     * instead of their own pages.
     */
    @Test
    public void tilesOpenTheirPagesWithoutLicence() {
        MainActivity main = Home.start();
        assertTrue(page(main) instanceof MainFragmentTiles);
        assertRowsOpen(main, Pages.ANTIVIRUS_START, Pages.BATTERY_START, Pages.MEM_START,
                Pages.LICENCE, Pages.ANTITHEFT_START, Pages.LICENCE);
    }

    /**
     * With a licence, a saved account token and an antitheft password, the last two entries stop
     * at password pages rather than start pages.
     */
    @Test
    public void licensedTilesOpenWebFilterAndThePasswordPages() {
        Home.licensed();
        SP.saveAuthToken("token");
        SP.setAntitheftPassword("1234");
        MainActivity main = Home.start();
        assertRowsOpen(main, Pages.ANTIVIRUS_START, Pages.BATTERY_START, Pages.MEM_START,
                Pages.WEBFILTER, Pages.ANTITHEFT_PASSWORD, Pages.PL_PASSWORD);
    }

    /**
     * No token or password is set here, so both the antitheft and parental control lines are
     * expected to reach ANTITHEFT_START.
     */
    @Test
    public void linesOpenThePagesOfTheTiles() {
        Home.licensed();
        SP.setMainLayoutTiles(false);
        MainActivity main = Home.start();
        assertTrue(page(main) instanceof MainFragmentLines);
        // No scan has run in this fresh start, so the antivirus line shows the no_last_scan text.
        assertEquals(main.getString(R.string.no_last_scan),
                ((MainFragmentLines) page(main)).getLayout().mainAntivirus.description.getText().toString());
        assertRowsOpen(main, Pages.ANTIVIRUS_START, Pages.BATTERY_START, Pages.MEM_START,
                Pages.WEBFILTER, Pages.ANTITHEFT_START, Pages.ANTITHEFT_START);
    }

    @Test
    public void menuShowsVersionsAndLicenceStatus() {
        MainActivity main = Home.start();
        MainMenuBinding menu = main.getLayout().mainMenu;
        // The burger toggles the menu. The first click opens it and the click below closes it
        // again.
        main.getLayout().toolbar.burger.performClick();

        assertEquals(View.VISIBLE, menu.menu.getVisibility());
        assertEquals(main.getString(R.string.about_program_version, "1.0.0.0"), menu.ddProgramVersion.getText().toString());
        assertEquals(main.getString(R.string.about_app_version, "3.8.1"), menu.ddAppVersion.getText().toString());
        assertEquals(main.getString(R.string.expired_licence), menu.licenseStatus.getText().toString());

        main.getLayout().toolbar.burger.performClick();
        // The licence changes while the menu is closed. Reopening the menu must show the new
        // status, so the text is expected to be read again on each opening.
        Home.licensed();
        main.getLayout().toolbar.burger.performClick();
        assertEquals(main.getString(R.string.active_licence), menu.licenseStatus.getText().toString());
    }

    @Test
    public void menuItemsOpenTheirPagesAndScreens() {
        MainActivity main = Home.start();
        MainMenuBinding menu = main.getLayout().mainMenu;
        Application app = ApplicationProvider.getApplicationContext();

        menu.license.performClick();
        idle();
        assertPage(main, Pages.LICENCE);
        menu.settings.performClick();
        idle();
        assertPage(main, Pages.SETTINGS);

        menu.about.performClick();
        assertEquals(View.VISIBLE, menu.aboutPanel.getVisibility());

        menu.update.performClick();
        // Robolectric only records started services. The assertion reads the recorded intent's
        // component rather than running the updater.
        assertEquals(AntivirusDatabaseUpdaterService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        menu.licenseUrl.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());

        menu.specialPermissions.performClick();
        Intent info = shadowOf(main).getNextStartedActivity();
        // The recorded intent is replayed into a real InfoTextActivity so that the text it builds
        // from the intent's extras can be checked.
        InfoTextActivity infoScreen = Robolectric.buildActivity(InfoTextActivity.class, info).setup().get();
        assertTrue(infoScreen.getLayout().text.getText().toString().startsWith("Special permissions"));

        menu.rate.performClick();
        RateDialog rate = (RateDialog) ShadowDialog.getLatestDialog();
        // RatingBar is searched for inside the dialog's decor view. Five stars is expected to both
        // launch the store link and dismiss the dialog.
        find(rate.getWindow().getDecorView(), RatingBar.class).setRating(5f);
        assertEquals("market://details?id=com.zalvenia.scanner", shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(rate.isShowing());
    }

    @Test
    public void controlsNotificationActionsOpenTheirPages() {
        Home.licensed();
        MainActivity main = Home.start();
        Context app = ApplicationProvider.getApplicationContext();
        Notification controls = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1232131);
        // The notification's RemoteViews are inflated into a real view tree, so its buttons can be
        // clicked like ordinary views.
        View buttons = controls.contentView.apply(app, new FrameLayout(app));

        // `ids[i]` pairs with `pages[i]`, and the two arrays must stay the same length and order.
        int[] ids = {R.id.notification_antivirus, R.id.notification_mem_cleaner, R.id.notification_battery,
                R.id.notification_webfilter, R.id.notification_main};
        Pages[] pages = {Pages.ANTIVIRUS_START, Pages.MEM_START, Pages.BATTERY_START, Pages.WEBFILTER, Pages.MAIN};
        for (int i = 0; i < ids.length; i++) {
            buttons.findViewById(ids[i]).performClick();
            // Each button's pending intent is recorded as a started activity. It is opened as a
            // new MainActivity, and that activity must land on the matching page.
            MainActivity opened = Home.open(shadowOf((Application) app).getNextStartedActivity());
            assertPage(opened, pages[i]);
        }
    }

    @Test
    public void webFilterActionWithoutLicenceOpensOnlyTheLicencePage() {
        Home.start();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .setAction(MainActivity.NotificationActions.WEBFILTER);
        // The WEBFILTER action is refused without a licence. The back press afterwards returns to
        // the tiles home rather than to the web filter.
        MainActivity main = Home.open(intent);
        assertPage(main, Pages.LICENCE);
        main.onBackPressed();
        idle();
        assertTrue(page(main) instanceof MainFragmentTiles);
    }

    @Test
    public void backClosesMenuThenPopsPagesThenLeavesFromHome() {
        // Back first closes an open menu without leaving home. Next it pops one page off the
        // stack. Only on bare home does it finish the activity.
        MainActivity main = Home.start();
        main.getLayout().toolbar.burger.performClick();
        main.onBackPressed();
        assertEquals(View.GONE, main.getLayout().mainMenu.menu.getVisibility());
        assertTrue(page(main) instanceof MainFragmentTiles);

        main.navigateTo(Pages.SETTINGS);
        idle();
        main.onBackPressed();
        idle();
        assertTrue(page(main) instanceof MainFragmentTiles);
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Depth-first, parent before children, and it returns the first view of the type or null. A
     * view that is itself of the type is returned before its children are looked at.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
