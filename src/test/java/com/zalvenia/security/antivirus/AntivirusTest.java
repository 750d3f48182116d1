/*
 * Drives the antivirus from launch under Robolectric: database updates from the menu, fast and
 * full scans with removal, scans of installed packages, the settings' permission gates and
 * real-time warnings. Robolectric records started services instead of running them, so
 * runService() takes the recorded intent and runs the service by hand. waitFor() polls the results
 * of work that ends after the triggering call, while idling the main looper. Shared storage is set
 * up so Downloads and Documents lie under its root, where placeFiles() writes the test files. A
 * finished update shows as the stored database version 1.0.0.1.
 */
package com.zalvenia.security.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.karumi.dexter.DexterActivity;
import com.sun.net.httpserver.HttpServer;
import com.zalvenia.security.BackendStub;
import com.zalvenia.security.R;
import com.zalvenia.security.activity.GDPRActivity;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.activity.RealtimeProtectionScanActivity;
import com.zalvenia.security.fragments.antivirus.AntivirusSettingsFragment;
import com.zalvenia.security.fragments.antivirus.AntivirusStartFragment;
import com.zalvenia.security.fragments.antivirus.core.AntivirusCore;
import com.zalvenia.security.fragments.antivirus.core.FileToScan;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.fragments.antivirus.core.VirusSignature;
import com.zalvenia.security.fragments.antivirus.result.AntivirusRemovalFragment;
import com.zalvenia.security.fragments.antivirus.result.AntivirusResultFragment;
import com.zalvenia.security.fragments.antivirus.service.database.AntivirusDatabaseUpdaterService;
import com.zalvenia.security.fragments.antivirus.service.scanner.AntivirusScannerService;
import com.zalvenia.security.fragments.antivirus.service.scanner.realtime.RealtimeProtectionService;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.ui.dialogs.DBUpdateProgressDialog;
import com.zalvenia.security.utils.SP;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Antivirus jobs from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AntivirusTest {
    /**
     * The standard EICAR antivirus test string, with its backslash doubled for Java. Files holding
     * it are the threats the scans are expected to report.
     */
    private static final String EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";
    private final Application app = ApplicationProvider.getApplicationContext();
    private MainActivity main;

    @Before
    public void setUp() {
        BackendStub.start();
        ShadowEnvironment.addExternalDir("emulated"); // the device's shared storage
        // as on a device, Downloads and Documents lie in the shared storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    @Test
    public void menuUpdateUnpacksDatabaseAndShowsItsVersion() throws Exception {
        startApp();
        // Forgets the services started at launch, so runService() below picks up the one the menu
        // starts.
        shadowOf(app).clearStartedServices();
        main.layout.toolbar.burger.performClick();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE); // as below Android 13
        main.layout.mainMenu.update.performClick();
        // The menu's update click shows the progress dialog right away, before the service runs.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof DBUpdateProgressDialog);
        updateDatabase();

        waitFor("progress dialog closed", () -> !progress.isShowing());
        // The unpacked database's signature file lies in the database folder, and the reopened
        // menu shows the new version.
        assertTrue(new File(AntivirusCore.Folders.AVDB_PATH, "base1.xml.sign").isFile());
        main.layout.toolbar.burger.performClick();
        assertTrue(main.layout.mainMenu.ddProgramVersion.getText().toString().contains("1.0.0.1"));
    }

    @Test
    public void failedUpdateEndsAndClosesItsProgress() throws Exception {
        startApp();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BackendStub.stop(); // this test answers on the backend's port itself
        // With no context created yet, this server answers 404 to every path.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        server.start();
        try {
            failedUpdate(); // nothing answers the version request
            server.createContext("/antivirus/version", exchange -> {
                byte[] body = "{\"version\":\"2.0\",\"url\":\"http://127.0.0.1:9/db.zip\"}".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            failedUpdate(); // a newer version, but its download finds no server
        } finally {
            // Stopping with no delay frees the port, and the next test's setUp starts the backend
            // again.
            server.stop(0);
        }
        // Neither failure changes the stored database version.
        assertEquals("1.0.0.0", SP.getCurrentDatabaseVersion());
    }

    @Test
    public void scanBeforeAnyDatabaseAsksForAnUpdate() throws Exception {
        startApp();
        // No update has run here, so there is no database to scan with.
        start().layout.startFast.performClick();
        idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals(app.getString(R.string.you_need_to_update_database), message.getText().toString());
        assertTrue(current() instanceof AntivirusStartFragment);
    }

    @Test
    public void fastScanFindsThreatInDownloadsAndRemovalDeletesIt() throws Exception {
        File[] files = placeFiles();
        scan(true, 1);

        List<VirusResult> report = SP.getVirusReport();
        assertEquals(1, report.size());
        // The fast scan finds only the Downloads file; the one in Documents is left for the full
        // scan.
        assertEquals(files[0].toString(), report.get(0).getFile().toString());
        assertEquals("EICAR test file", report.get(0).getVirusSignature().virusName);

        ((AntivirusResultFragment) current()).layout.done.performClick();
        idle();
        AntivirusRemovalFragment removal = (AntivirusRemovalFragment) current();
        // The removal page counts the threats still in the report.
        assertEquals("1", removal.layout.threatsNumber.getText().toString());
        removal.layout.done.performClick();
        // Removal ends after the click returns, and the emptied report marks its end.
        waitFor("report cleaned", () -> SP.getVirusReport().isEmpty());

        assertFalse(files[0].exists());
        // The clean file stays, and so does the Documents file the fast scan never reported.
        assertTrue(files[1].exists() && files[2].exists());
    }

    @Test
    public void fullScanCoversTheWholeStorage() throws Exception {
        File[] files = placeFiles();
        scan(false, 2); // a second start while the scan runs starts no second scan

        // Counts broadcasts with the scanner's start action: one, although the service got two
        // start commands.
        long starts = shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> AntivirusScannerService.ACTION_START.equals(intent.getAction())).count();
        assertEquals(1, starts);
        // The full scan finds both EICAR files, the one in Downloads and the one in Documents.
        assertEquals(2, SP.getVirusReport().size());
        // The result page's status text ends with the threat count.
        assertTrue(((AntivirusResultFragment) current()).layout.threatStatus.getText().toString().endsWith(" 2"));
        assertTrue(files[1].exists());
    }

    @Test
    public void scanOnInstallWarnsOfListedPackageOnceWithOrWithoutRealtime() throws Exception {
        startApp();
        updateDatabase(); // real-time protection off
        File apk = new File(app.getCacheDir(), "bad.apk");
        // A minimal APK: a zip whose classes.dex holds bytes that match a signature in the updated
        // database, named in the assertion below.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write("STANDIN-TEST-SIGNATURE".getBytes(StandardCharsets.UTF_8));
        }
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.bad";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = apk.toString();
        // Registers the package so the package manager points it at this file through sourceDir.
        shadowOf(app.getPackageManager()).installPackage(info);

        List<VirusResult> earlier = new ArrayList<>();
        // An entry from an earlier scan, to show that the install scan adds to the report instead
        // of replacing it.
        earlier.add(new VirusResult(new FileToScan("/storage/emulated/0/old.bin"), new VirusSignature(0, 0, "", "Old.Threat", 1)));
        SP.setVirusReport(earlier);

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.bad")));
        idle();

        assertEquals(2, SP.getVirusReport().size()); // the earlier scan's threat stays
        VirusResult result = SP.getVirusReport().get(1);
        assertTrue(result.isAPK && result.packageName.equals("com.example.bad"));
        assertEquals("Test.StandIn.Signature", result.getVirusSignature().virusName);
        // Even with real-time protection off, the install scan opens the warning screen.
        assertEquals(RealtimeProtectionScanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        enableRealtime();
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.bad")));
        idle();
        // The same package scanned again is not added a second time.
        assertEquals(2, SP.getVirusReport().size());
        Intent warning = shadowOf(app).getNextStartedActivity();
        assertEquals(RealtimeProtectionScanActivity.class.getName(), warning.getComponent().getClassName());
        assertTrue(warning.getBooleanExtra("IS_APK", false));
        assertNull(shadowOf(app).getNextStartedActivity()); // one scan, not one per running part

        RealtimeProtectionScanActivity screen = Robolectric.buildActivity(RealtimeProtectionScanActivity.class, warning).setup().get();
        // Deleting from the warning screen asks the system to uninstall the package.
        screen.layout.delete.performClick();
        idle();
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals("package:com.example.bad", uninstall.getDataString());

        // back on the home screen, the removal of the package takes it out of the report
        main.onBackPressed();
        main.onBackPressed();
        idle();
        // The removal broadcast takes out the package's entry and leaves the earlier one.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.bad")));
        idle();
        assertEquals("Old.Threat", SP.getVirusReport().get(0).getVirusSignature().virusName);
        assertEquals(1, SP.getVirusReport().size());
    }

    @Test
    public void settingsTogglesPassTheirPermissionGates() throws Exception {
        startApp();
        updateDatabase();
        start().layout.settings.performClick();
        idle();
        AntivirusSettingsFragment settings = (AntivirusSettingsFragment) current();
        settings.layout.onInstall.getRoot().performClick(); // on by default: off, then on again
        settings.layout.onInstall.getRoot().performClick();
        assertTrue(SP.getAntivirusScanOnInstall()); // no legacy storage permission since Android 11

        // notifications refused before: each tap on real-time protection asks again
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        for (int i = 0; i < 2; i++) {
            settings.layout.realtime.getRoot().performClick();
            idle();
            // Each tap starts a new permission request, which is then run through Dexter's
            // activity.
            Intent ask = shadowOf(app).getNextStartedActivity();
            assertNotNull("tap " + (i + 1) + " asked for nothing", ask);
            Robolectric.buildActivity(DexterActivity.class, ask).setup();
            idle();
        }
        // Notifications were never granted, so real-time protection stays off.
        assertFalse(SP.getAntivirusScanRealtime());
    }

    @Test
    public void realtimeWarnsOfNewFileAndItsScreenDeletesIt() throws Exception {
        startApp();
        updateDatabase();
        enableRealtime();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File eicar = new File(downloads, "eicar.com");
        // The file is written under another name in the storage root and then moved into
        // Downloads, so it appears there whole in one step.
        File tmp = new File(Environment.getExternalStorageDirectory(), "part.tmp");
        Files.write(tmp.toPath(), EICAR.getBytes(StandardCharsets.US_ASCII));
        Files.move(tmp.toPath(), eicar.toPath());

        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // The warning comes from the real-time service after the move, and waitFor() polls until
        // it is posted.
        waitFor("warning", () -> shadowOf(nm).getNotification(6845) != null);
        Notification warning = shadowOf(nm).getNotification(6845);
        // The notification's tap intent names the file to open.
        Intent open = shadowOf(warning.contentIntent).getSavedIntent();
        assertEquals(eicar.toString(), open.getStringExtra("FILE_NAME"));

        RealtimeProtectionScanActivity screen = Robolectric.buildActivity(RealtimeProtectionScanActivity.class, open).setup().get();
        assertTrue(screen.layout.filename.getText().toString().contains("eicar.com"));
        screen.layout.delete.performClick();
        idle();
        // Deleting removes the file, cancels the warning and closes the screen.
        assertFalse(eicar.exists());
        assertNull(shadowOf(nm).getNotification(6845));
        assertTrue(screen.isFinishing());
    }

    private void startApp() throws Exception {
        GDPRActivity gdpr = Robolectric.buildActivity(GDPRActivity.class).setup().get();
        gdpr.findViewById(R.id.start).performClick();
        // peek leaves the intent in place, so the next line can take it and build the main
        // activity from it.
        waitFor("main activity", () -> shadowOf(gdpr).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(gdpr).getNextStartedActivity()).setup().get();
        idle();
    }

    /** Runs the update the program started (at launch or from the menu), as Android would. */
    private void updateDatabase() throws Exception {
        // Runs the update service the program already asked for, then waits for the version the
        // backend serves.
        runService(AntivirusDatabaseUpdaterService.class);
        waitFor("database", () -> SP.getCurrentDatabaseVersion().equals("1.0.0.1"));
        idle();
    }

    /**
     * Taps the antivirus tile on the home screen and returns its start page.
     */
    private AntivirusStartFragment start() throws Exception {
        main.findViewById(R.id.main_antivirus).performClick();
        idle();
        return (AntivirusStartFragment) current();
    }

    /** An EICAR file and a clean one in Downloads, an EICAR file in Documents. */
    private File[] placeFiles() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        File[] files = {new File(downloads, "eicar.com"), new File(downloads, "notes.txt"), new File(documents, "eicar2.com")};
        for (File file : files) {
            file.getParentFile().mkdirs();
            // Files whose names start with eicar get the test string, and the others get plain
            // text.
            Files.write(file.toPath(), (file.getName().startsWith("eicar") ? EICAR : "clean text").getBytes(StandardCharsets.US_ASCII));
        }
        return files;
    }

    /** Scans as the start page's button does; the service gets its start command that many times. */
    private void scan(boolean fast, int starts) throws Exception {
        startApp();
        updateDatabase();
        AntivirusStartFragment start = start();
        (fast ? start.layout.startFast : start.layout.startFull).performClick();
        idle();
        ServiceController<AntivirusScannerService> scanner = runService(AntivirusScannerService.class);
        // The startId carries on from the 1 that runService() used: with starts = 2, one more
        // command goes out with id 2.
        for (int i = 1; i < starts; i++) {
            scanner.startCommand(0, i + 1);
        }
        waitFor("results", () -> current() instanceof AntivirusResultFragment);
    }

    private void enableRealtime() throws Exception {
        // Granted first, so the toggle turns on without asking.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        start().layout.settings.performClick();
        idle();
        ((AntivirusSettingsFragment) current()).layout.realtime.getRoot().performClick();
        assertTrue(SP.getAntivirusScanRealtime());
        // The folder is created before the service starts, so it exists when the service begins
        // its work.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        runService(RealtimeProtectionService.class);
    }

    private <T extends Service> ServiceController<T> runService(Class<T> service) throws Exception {
        Intent intent;
        // Takes recorded start intents in order and drops those of other services until one names
        // the wanted class; running out of intents fails the test.
        do {
            intent = shadowOf(app).getNextStartedService();
            assertNotNull(service.getSimpleName() + " was not started", intent);
        } while (!intent.getComponent().getClassName().equals(service.getName()));
        // Creates the service and delivers one start command with flags 0 and startId 1.
        return Robolectric.buildService(service, intent).create().startCommand(0, 1);
    }

    /**
     * Starts an update from the menu that is expected to fail, and waits only for its progress
     * dialog to close.
     */
    private void failedUpdate() throws Exception {
        shadowOf(app).clearStartedServices();
        main.layout.toolbar.burger.performClick();
        main.layout.mainMenu.update.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof DBUpdateProgressDialog);
        runService(AntivirusDatabaseUpdaterService.class);
        waitFor("progress dialog closed", () -> !progress.isShowing());
    }

    private BaseFragment<?> current() {
        return (BaseFragment<?>) main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // Runs at most 1500 rounds of 10 ms looper time and 20 ms of real sleep, about 30 seconds
        // of real waiting, before the final check.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static void idle() {
        // Advances the paused main looper's clock by 10 ms and runs whatever falls due, so delayed
        // posts move on as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }
}
