/*
 * Runs the launch path end to end under Robolectric and reports it as text and as a picture. The
 * launcher class comes from the package manager's launch intent and is built by reflection, so the
 * test uses whichever activity the manifest marks as launcher. After Start, it polls for the
 * activity that the launcher starts and builds that activity from the same intent. It then lets
 * the main looper run and prints the visible texts of the window and of each open dialog. Last, it
 * draws the window into a bitmap saved as a PNG.
 */
package com.zalvenia.security;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.zalvenia.security.fragments.main.MainFragmentTiles;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program as Android does (README: `mvn -q test -Dtest=StartDriver`): the backend
 * stand-in, then the launcher activity of the manifest, Start pressed; prints the texts on the
 * screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriver {

    @Test
    public void startsTheProgram() throws Exception {
        BackendStub.start();
        Context app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        print("Launcher screen " + launcher.getClass().getSimpleName(), launcher.getWindow().getDecorView());

        launcher.findViewById(R.id.start).performClick();
        Intent next = null;
        // Polls up to 200 times with 50 ms of real sleep, roughly ten seconds, and keeps the first
        // activity the launcher started.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50); // the licence check answers on an io thread
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(launcher).getNextStartedActivity();
        }
        FragmentActivity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(FragmentActivity.class), next).setup().get();
        // Twenty rounds of 50 ms real sleep plus 50 ms of looper time, about one second of each,
        // so delayed work on the new screen can run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View screen = main.getWindow().getDecorView();
        print("After Start: " + main.getClass().getSimpleName(), screen);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                print("Dialog over it", dialog.getWindow().getDecorView());
            }
        }

        // The decor view takes its size from the layout pass of setup(), and native graphics mode
        // makes draw() paint real pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target", "start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());

        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof MainFragmentTiles);
        assertTrue(png.length() > 0);
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts print nothing, and line breaks become spaces so each text stays on one
        // output line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
