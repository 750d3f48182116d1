/*
 * Drives the antitheft screens through the real launch path: GDPRActivity's Start button, the main
 * activity built from the intent it started, then the antitheft tile. Checks read the fragment in
 * R.id.content, the values held by SP, and what the local backend reports for the account. token()
 * makes or logs in to accounts directly over HTTP, and licensed() writes a licence straight into
 * storage. passwordPage() and modulePage() stack these helpers to reach the deeper pages. Rx io
 * work is moved onto the subscribing thread.
 */
package com.zalvenia.security.antitheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.admin.DeviceAdminReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.CheckBox;

import com.karumi.dexter.DexterActivity;
import com.zalvenia.security.BackendStub;
import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.activity.GDPRActivity;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.api.result.LicenceResponse;
import com.zalvenia.security.fragments.antitheft.AntitheftChangePasswordFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftLoginFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftMainFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftPasswordFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftProfileFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftRegisterFragment;
import com.zalvenia.security.fragments.antitheft.AntitheftStartFragment;
import com.zalvenia.security.fragments.antitheft.utils.AntitheftDeviceAdminReceiver;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.utils.SP;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** Antitheft from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AntitheftTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own address. The server
     * keeps accounts between tests, so a shared address would already be registered.
     */
    private final String email = "at" + System.nanoTime() + "@example.com";
    /**
     * Kept so a test can pause and resume the main activity, as leaving for the system settings
     * would.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        BackendStub.start();
        ShadowEnvironment.addExternalDir("emulated"); // the device's shared storage
        // With the trampoline in place of the io scheduler, network calls made through Rx run on
        // the subscribing thread instead of a background one.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        SP.setDBUpdateDone(); // databases updated recently: no update check on start
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the swap does not carry over to later test classes in
        // the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void registerThenSetPasswordOpensModulePage() throws Exception {
        licensed();
        AntitheftStartFragment start = (AntitheftStartFragment) openAntitheft();
        start.layout.register.performClick();
        idle();
        AntitheftRegisterFragment register = (AntitheftRegisterFragment) current();
        register.layout.email.setText(email);
        register.layout.password1.setText("secret");
        register.layout.password2.setText("secret");
        register.layout.login.performClick();
        idle();
        // token() runs after the app has already registered this email, so its register POST is
        // refused and its login POST returns the account's token. That token must match the one
        // the app saved.
        assertEquals(token("secret"), SP.getAuthKeyToken());

        // With a licence stored, a successful registration lands on the page that sets the local
        // password.
        AntitheftChangePasswordFragment change = (AntitheftChangePasswordFragment) current();
        change.layout.password1.setText("1234");
        change.layout.password2.setText("1234");
        change.layout.login.performClick();
        idle();
        assertEquals("1234", SP.getAntitheftPassword());
        assertTrue(current() instanceof AntitheftMainFragment);
    }

    @Test
    public void registeringAnExistingEmailIsRefused() throws Exception {
        // Creates the account first so the app's registration finds the email taken; the returned
        // token is not needed.
        token("secret");
        ((AntitheftStartFragment) openAntitheft()).layout.register.performClick();
        idle();
        AntitheftRegisterFragment register = (AntitheftRegisterFragment) current();
        register.layout.email.setText(email);
        register.layout.password1.setText("other");
        register.layout.password2.setText("other");
        register.layout.login.performClick();
        idle();
        assertEquals(main.getString(R.string.at_account_exists), register.layout.email.getError().toString());
        assertNull(SP.getAuthKeyToken());
    }

    @Test
    public void loginRefusesWrongAccountPasswordThenOpensPasswordPage() throws Exception {
        String token = token("secret");
        // With a local password already set, a successful login is expected to reach the password
        // page rather than the page for setting one.
        SP.setAntitheftPassword("1234");
        licensed();
        ((AntitheftStartFragment) openAntitheft()).layout.login.performClick();
        idle();
        AntitheftLoginFragment login = (AntitheftLoginFragment) current();
        login.layout.email.setText(email);
        login.layout.password.setText("wrong");
        login.layout.login.performClick();
        idle();
        assertEquals(main.getString(R.string.at_wrong_credentials), login.layout.password.getError().toString());
        // Wrong credentials leave no token behind, and the next attempt on the same page then
        // succeeds.
        assertNull(SP.getAuthKeyToken());

        login.layout.password.setText("secret");
        login.layout.login.performClick();
        idle();
        assertEquals(token, SP.getAuthKeyToken());
        assertTrue(current() instanceof AntitheftPasswordFragment);
    }

    @Test
    public void loginWithoutLicenceOpensProfileOnly() throws Exception {
        // No licence is stored in this test, and that is what sends a successful login to the
        // profile page.
        token("secret");
        ((AntitheftStartFragment) openAntitheft()).layout.login.performClick();
        idle();
        AntitheftLoginFragment login = (AntitheftLoginFragment) current();
        login.layout.email.setText(email);
        login.layout.password.setText("secret");
        login.layout.login.performClick();
        idle();
        assertTrue(current() instanceof AntitheftProfileFragment);
    }

    @Test
    public void wrongPasswordIsRefusedRightOneOpensModulePage() throws Exception {
        AntitheftPasswordFragment password = passwordPage();
        password.layout.password.setText("0000");
        password.layout.login.performClick();
        idle();
        assertEquals(main.getString(R.string.wrong_password), password.layout.password.getError().toString());
        // A wrong local password shows its error and keeps the password page.
        assertTrue(current() instanceof AntitheftPasswordFragment);

        password.layout.password.setText("1234");
        password.layout.login.performClick();
        idle();
        assertTrue(current() instanceof AntitheftMainFragment);
    }

    @Test
    public void switchingModulesSendsTheirStatesToServer() throws Exception {
        AntitheftMainFragment modules = modulePage();
        // Turns on the module as a whole and the sound module, then reads back what the server
        // holds for this token.
        modules.layout.atEnabled.performClick();
        modules.layout.atSound.getRoot().performClick();
        idle();

        // Spaces are removed so the checks match the JSON whether it is written as "sound": true
        // or "sound":true.
        String held = get("antitheft/modules?token=" + SP.getAuthKeyToken()).replace(" ", "");
        assertTrue(held, held.contains("\"antitheft\":true") && held.contains("\"sound\":true"));
        assertTrue(held, held.contains("\"lock\":false") && held.contains("\"wipe\":false"));
    }

    @Test
    public void lockWaitsForDeviceAdminThenIsSent() throws Exception {
        AntitheftMainFragment modules = modulePage();
        modules.layout.atLock.getRoot().performClick();
        idle();
        // Without a device administrator, the lock row stays unchecked after the click.
        assertFalse(SP.getATCategory(SP.AT_LOCK));

        // the user enables the device administrator in the settings and comes back
        controller.pause();
        // The broadcast goes to the app's DeviceAdminReceiver subclass, as the system does when
        // the user activates it. The resume after it is when the page is expected to pick up the
        // change.
        main.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED)
                .setComponent(new ComponentName(main, AntitheftDeviceAdminReceiver.class)));
        idle();
        controller.resume();
        idle();
        assertTrue(modules.layout.atLock.cbEnabled.isChecked());
        String held = get("antitheft/modules?token=" + SP.getAuthKeyToken()).replace(" ", "");
        // Both the admin state and the lock module reach the server.
        assertTrue(held, held.contains("\"deviceAdmin\":true") && held.contains("\"lock\":true"));
    }

    @Test
    public void refusedPermissionRowsAskAgainOnNextClick() throws Exception {
        AntitheftMainFragment modules = modulePage();
        for (String permission : new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION}) {
            // A due rationale marks each permission as refused before but not for good, so the app
            // may ask again on every click.
            shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        refuseTwice(modules.layout.atSim.getRoot(), modules.layout.atSim.cbEnabled);
        refuseTwice(modules.layout.atPhoto.getRoot(), modules.layout.atPhoto.cbEnabled);
        refuseTwice(modules.layout.atGps.getRoot(), modules.layout.atGps.cbEnabled); // fine location
        // Once fine location is granted, the location row asks for the next permission instead.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        refuseTwice(modules.layout.atGps.getRoot(), modules.layout.atGps.cbEnabled); // background location
    }

    /** Each click asks for the permission, and the answer that a rationale is due leaves the row off. */
    private void refuseTwice(View row, CheckBox box) {
        for (int i = 0; i < 2; i++) {
            row.performClick();
            idle();
            // getNextStartedActivity() takes the intent off the list, so the second click must
            // start a request of its own to pass.
            Intent ask = shadowOf(main).getNextStartedActivity();
            assertNotNull("click " + (i + 1) + " asked for nothing", ask);
            assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
            // Dexter asks for permissions from its own activity, so that activity is set up here
            // for the click's request to get an answer.
            Robolectric.buildActivity(DexterActivity.class, ask).setup();
            idle();
            assertFalse(box.isChecked());
        }
    }

    @Test
    public void leftModulePageReopensWithoutPasswordOnce() throws Exception {
        modulePage();
        // Two back presses lead back to the home screen, where the antitheft tile is tapped again.
        main.onBackPressed();
        main.onBackPressed();
        idle();
        main.findViewById(R.id.main_antitheft).performClick();
        idle();
        // Right after the module page was left, the next opening skips the password page.
        assertTrue(current() instanceof AntitheftMainFragment);
    }

    @Test
    public void logoutFromProfileShowsStartPageAgain() throws Exception {
        // A saved token with no licence and no local password makes the section open on the
        // profile page.
        SP.saveAuthToken(token("secret"));
        ((AntitheftProfileFragment) openAntitheft()).layout.logout.performClick();
        idle();
        assertNull(SP.getAuthKeyToken());
        assertTrue(current() instanceof AntitheftStartFragment);
    }

    private AntitheftMainFragment modulePage() throws Exception {
        AntitheftPasswordFragment password = passwordPage();
        password.layout.password.setText("1234");
        password.layout.login.performClick();
        idle();
        return (AntitheftMainFragment) current();
    }

    /** An account on the stand-in, its token kept, a local password set, behind the licence. */
    private AntitheftPasswordFragment passwordPage() throws Exception {
        SP.saveAuthToken(token("secret"));
        SP.setAntitheftPassword("1234");
        licensed();
        return (AntitheftPasswordFragment) openAntitheft();
    }

    /** What a server granting a licence would have stored. */
    private static void licensed() {
        // An expiry 30 days ahead keeps the licence current for the whole test.
        LicenceResponse licence = new LicenceResponse();
        licence.setExpires(new Date(System.currentTimeMillis() + 30 * DateUtils.DAY_IN_MILLIS));
        SP.setLicence(licence);
        // Both the stored copy and the application's copy are set, so code reading either one
        // finds the licence.
        ZApplication.setLicense(licence);
    }

    /** Starts the program from its launcher activity and taps the antitheft tile. */
    private BaseFragment<?> openAntitheft() {
        // Its Start button starts the main activity. The intent is polled for up to 100 idle
        // passes and then passed on, so any extras it carries arrive.
        GDPRActivity gdpr = Robolectric.buildActivity(GDPRActivity.class).setup().get();
        gdpr.findViewById(R.id.start).performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(gdpr).getNextStartedActivity();
        }
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        main = controller.get();
        idle();
        main.findViewById(R.id.main_antitheft).performClick();
        idle();
        return current();
    }

    /** Registers this test's account on the stand-in (or logs in to it) and returns its token. */
    private String token(String password) throws Exception {
        String answer = null;
        // Register first. A non-200 answer, as for an email already taken, moves on to login with
        // the same form, and the first 200 answer ends the loop.
        for (String path : new String[]{"antitheft/register", "antitheft/login"}) {
            HttpURLConnection c = (HttpURLConnection) new URL(BackendStub.BASE_URL + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("email=" + email + "&password=" + password).getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (InputStream in = c.getInputStream()) {
                    answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                break;
            }
        }
        // Pulls the token value out of a one-line JSON answer, so {"token":"abc"} gives abc.
        // Without DOTALL the pattern cannot cross a line break, and an answer with no token comes
        // back whole.
        return answer.replaceAll(".*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
    }

    private static String get(String path) throws Exception {
        try (InputStream in = new URL(BackendStub.BASE_URL + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private BaseFragment<?> current() {
        return (BaseFragment<?>) main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static void idle() {
        // Runs every task already due on the paused main looper, without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
