/*
 * Test helper that starts the app through its launcher with a valid licence already stored. It
 * runs the backend stub, writes a licence that expires in 30 days to both SP and ZApplication,
 * registers an account over HTTP to get a token, and marks the databases as updated. Then it
 * presses start on the consent screen and builds MainActivity from the recorded intent. `current`
 * and `idle` are the shared lookups the parental tests use.
 */
package com.zalvenia.security.parental;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.format.DateUtils;

import com.zalvenia.security.BackendStub;
import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.activity.GDPRActivity;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.api.result.LicenceResponse;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.utils.SP;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Date;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the app from its launcher activity behind the licence check: it stores what a server
 * that granted a licence would answer, and an account token the backend stand-in issued.
 * Updates then run only from the left menu.
 */
public final class AppStart {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private AppStart() {
    }

    public static MainActivity behindLicence() {
        BackendStub.start();
        ShadowEnvironment.addExternalDir("emulated"); // the device's shared storage
        LicenceResponse licence = new LicenceResponse();
        // 30 days ahead keeps the licence valid for the whole test run.
        licence.setExpires(new Date(System.currentTimeMillis() + 30 * DateUtils.DAY_IN_MILLIS));
        SP.setLicence(licence);
        ZApplication.setLicense(licence);
        SP.saveAuthToken(registerAccount());
        SP.setDBUpdateDone(); // databases updated recently: no update check on start

        GDPRActivity gdpr = Robolectric.buildActivity(GDPRActivity.class).setup().get();
        gdpr.findViewById(R.id.start).performClick();
        Intent next = null;
        // Up to 100 rounds of 50 ms of looper time, with no real sleep. If nothing is started,
        // `next` is null when the activity is built.
        for (int i = 0; i < 100 && next == null; i++) {
            idle(50);
            next = shadowOf(gdpr).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(50);
        return main;
    }

    private static String registerAccount() {
        try {
            // POSTs a JSON body to the stub's register endpoint and returns the token parsed from
            // the response.
            HttpURLConnection c = (HttpURLConnection) new URL(BackendStub.BASE_URL + "antitheft/register").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                // `System.nanoTime()` makes each call's email different, so every call registers a
                // new account.
                out.write(("{\"email\":\"pl" + System.nanoTime() + "@example.com\",\"password\":\"secret\"}")
                        .getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // The whole body is replaced by the captured token. If no token field matches, for
                // example because the dots cannot cross line breaks in a multi-line body, the body
                // comes back unchanged.
                return body.replaceAll(".*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
            }
        } catch (IOException e) {
            // Network failures are rethrown unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the fragment now shown in the content container, or null if none.
     */
    public static BaseFragment<?> current(MainActivity main) {
        return (BaseFragment<?>) main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Advances the main looper clock by the given time and runs tasks due by then.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
