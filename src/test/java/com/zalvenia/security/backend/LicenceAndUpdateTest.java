/*
 * Robolectric tests that drive the licence and update flows against a stub backend. They cover a
 * launch where the server refuses the licence, the licence page's status and days-left text, the
 * activation dialog's local length check and the server's refusal, subscribing with and without a
 * paid billing stub, and the update offer. Answers from the stub arrive off the main thread, so
 * any test that depends on them polls with waitFor, which idles the main looper between probes.
 * Steps that only touch the UI idle the looper once. Outcomes are read from views and also from SP
 * and ZApplication.getLicense().
 */
package com.zalvenia.security.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.PaidBilling;
import com.zalvenia.security.BackendStub;
import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.activity.GDPRActivity;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.api.result.LicenceResponse;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.fragments.main.LicenseFragment;
import com.zalvenia.security.fragments.main.LicenseType;
import com.zalvenia.security.fragments.main.MainFragmentTiles;
import com.zalvenia.security.utils.SP;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/** Licence refused by the server, licence page, activation, Play billing, app update check. */
@RunWith(RobolectricTestRunner.class)
public class LicenceAndUpdateTest {

    /**
     * Static and run once, before any test in the class, so every test talks to the same started
     * stub.
     */
    @BeforeClass
    public static void backend() {
        BackendStub.start();
    }

    /** Runs the main looper until the probe gives a value (server answers arrive on io threads). */
    private static <T> T waitFor(Supplier<T> probe) {
        // 600 rounds with a 50 ms sleep each give the 30 s limit named in the failure. Each round
        // idles the looper first, so callbacks posted from io threads run before the probe looks.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            // Null means "not yet", so a probe must return null rather than throw while the answer
            // is pending.
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no answer in 30 s");
    }

    private static LicenseFragment licencePage(MainActivity main) {
        main.navigateTo(Pages.LICENCE);
        // Idling lets the navigation's fragment transaction commit before the lookup. The cast
        // fails if the content container holds some other page.
        shadowOf(Looper.getMainLooper()).idle();
        return (LicenseFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static MainActivity main() {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // first fragment exist on return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startWithRefusedLicenceOpensHomeExpired() {
        // With first launch cleared, GDPRActivity moves on by itself, with no consent click, as
        // the polled intent below shows.
        SP.setFirstLaunch(false);
        GDPRActivity gdpr = Robolectric.buildActivity(GDPRActivity.class).setup().get();

        // The next activity is polled, since it can appear only after the server's answer has been
        // handled.
        Intent next = waitFor(() -> shadowOf(gdpr).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The last licence update time stays 0, so a refused answer is not recorded as a
        // successful check.
        assertEquals(0, SP.getLastLicenseUpdateTime());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof MainFragmentTiles);
        // After the refusal the home page still opens, but the application's licence has type
        // EXPIRED.
        assertEquals(LicenseType.EXPIRED, ZApplication.getLicense().getType());
    }

    @Test
    public void licencePageShowsStatusAndDaysLeft() {
        LicenceResponse trial = new LicenceResponse();
        trial.setTestLicense(true);
        // Expiry is 10 days plus one hour ahead, i.e. 241 h. 241 / 24 is about 10.04 whole days,
        // so the time the test takes cannot drop the shown count to 9.
        trial.setExpires(new Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(10 * 24 + 1)));
        // Stored before the activity is built, so the licence page reads this trial licence when
        // it opens.
        SP.setLicence(trial);

        MainActivity main = main();
        LicenseFragment page = licencePage(main);

        assertEquals(main.getString(R.string.test_licence), page.layout.licenceType.getText().toString());
        assertEquals("10 " + main.getString(R.string.days), page.layout.licenceDuration.getText().toString());
    }

    @Test
    public void activationRefusesTooShortCode() {
        MainActivity main = main();
        licencePage(main).layout.enterLicenceCodeBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.licence_code1)).setText("ABCDEFGH");
        // Only the first of the three code fields is filled. The click is refused locally with the
        // bad_licence_code toast, before any server call.
        dialog.findViewById(R.id.activate_btn).performClick();

        assertEquals(main.getString(R.string.bad_licence_code), ShadowToast.getTextOfLatestToast());
        // The dialog stays open so the code can be corrected.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void activationCodeRefusedByServerShowsError101() {
        MainActivity main = main();
        licencePage(main).layout.enterLicenceCodeBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.licence_code1)).setText("ABCDEFGH");
        ((EditText) dialog.findViewById(R.id.licence_code2)).setText("1234");
        ((EditText) dialog.findViewById(R.id.licence_code3)).setText("ABCDEFGH");
        // All three fields are filled (8 + 4 + 8 characters). This passes the local check and
        // sends the code to the stub, which refuses it.
        dialog.findViewById(R.id.activate_btn).performClick();

        TextView message = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The server's result appears in a new dialog, so the probe waits for a showing dialog
            // other than the code-entry one.
            return d != dialog && d.isShowing() ? (TextView) d.findViewById(R.id.message) : null;
        });
        assertEquals(main.getString(R.string.error_101), message.getText().toString());
        // A refused activation leaves the licence type unchanged.
        assertEquals(LicenseType.EXPIRED, ZApplication.getLicense().getType());
    }

    @Test
    public void subscribeWithUnpaidBillingChangesNothing() {
        MainActivity main = main();
        LicenseFragment page = licencePage(main);
        // With no PaidBilling installed, the purchase never completes, so the licence, the
        // subscription flag and the page text all keep their expired values.
        page.layout.buy1y.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LicenseType.EXPIRED, ZApplication.getLicense().getType());
        assertFalse(SP.getLicence().isGoogleSubscribed());
        assertEquals(main.getString(R.string.expired_licence), page.layout.licenceType.getText().toString());
    }

    @Test
    public void paidPurchaseSetsLicenceActive() {
        MainActivity main = main();
        LicenseFragment page = licencePage(main);
        // The paid billing stub is installed before the click, so the purchase flow started by the
        // click completes.
        PaidBilling.install(main, "com.zalvenia.security.scanner2");
        page.layout.buy1y.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LicenseType.ACTIVE, ZApplication.getLicense().getType());
        assertTrue(SP.getLicence().isGoogleSubscribed());
        // The page's own text refreshes after the purchase, with no second navigation.
        assertEquals(main.getString(R.string.active_licence), page.layout.licenceType.getText().toString());
    }

    @Test
    public void updateOffersNewerAppVersionAndOpensItsUrl() {
        MainActivity main = main();
        // The update button asks the stub backend for its newest version; the offer dialog appears
        // later, hence the poll.
        main.findViewById(R.id.update).performClick();

        AlertDialog offer = waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // The offer is picked out by its positive button's text, because other dialogs may
                // also be in the shown list.
                if (d instanceof AlertDialog && d.isShowing() && ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                        .getText().toString().equals(main.getString(R.string.get_new_version))) {
                    return (AlertDialog) d;
                }
            }
            return null;
        });
        // The message names the newer version that the stub reports.
        assertTrue(((TextView) offer.findViewById(android.R.id.message)).getText().toString().contains("3.9.0"));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent;
        // Drains the queue of started intents, skipping any that are not ACTION_VIEW. The loop
        // ends at the first view intent or when the queue is empty.
        do {
            intent = shadowOf(main).getNextStartedActivity();
        } while (intent != null && !Intent.ACTION_VIEW.equals(intent.getAction()));
        assertEquals("https://vendor.example/internet-security-android", intent.getDataString());
    }
}
