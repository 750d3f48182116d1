/*
 * Checks the memory cleaner end to end on simulated shared storage. Two packages, Alpha and Beta,
 * are installed with 3000 and 5000 bytes of cache under Android/data. Rx io work is made to run
 * inline for each test. From the home tile, the tests cover the all-files access prompt, the
 * listed caches, unchecking a row and cleaning only the checked caches.
 */
package com.zalvenia.security.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.GDPRActivity;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.memory.MemoryProgressFragment;
import com.zalvenia.security.fragments.memory.MemoryStartFragment;
import com.zalvenia.security.fragments.memory.result.CacheEntityItem;
import com.zalvenia.security.fragments.memory.result.MemoryResultFragment;
import com.zalvenia.security.databinding.FragmentMemoryResultBinding;
import com.zalvenia.security.databinding.FragmentMemoryStartBinding;
import com.zalvenia.security.utils.FileUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MemoryCleanerTest {
    /**
     * Application context used for the package manager and AppOpsManager shadows.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    private File dataDir;

    @Before
    public void setUp() throws IOException {
        // The trampoline runs io work on the calling thread, so scans and deletions finish inside
        // the click. `tearDown` resets the plugins so this does not carry into other tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ShadowEnvironment.addExternalDir("emulated"); // the device's shared storage
        // Each package's cache is at `Android/data/<package>/cache`, which is where the cleaner is
        // expected to look.
        dataDir = new File(Environment.getExternalStorageDirectory(), "Android/data");
        install("com.example.alpha", "Alpha");
        install("com.example.beta", "Beta");
        write(new File(dataDir, "com.example.alpha/cache/a.tmp"), 3000);
        // Beta's file sits one folder deeper, so its size only counts if cache folders are summed
        // recursively. The total is 3000 + 5000 = 8000.
        write(new File(dataDir, "com.example.beta/cache/img/b.tmp"), 5000);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void storageAccessResultsAndCleaningFromStart() {
        MainActivity main = startApp();
        main.findViewById(R.id.main_mem_cleaner).performClick();
        idle();

        // Without all-files access start opens the system page for it.
        setAllFilesAccess(AppOpsManager.MODE_ERRORED);
        FragmentMemoryStartBinding start = ((MemoryStartFragment) current(main)).getLayout();
        start.start.performClick();
        // With the access op refused, start leads to the system settings page instead of scanning.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());

        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        start.start.performClick();
        idle();

        MemoryResultFragment result = (MemoryResultFragment) current(main);
        FragmentMemoryResultBinding layout = result.getLayout();
        assertEquals(2, MemoryResultFragment.cacheEntityItems.size());
        assertEquals(3000, item("Alpha").cacheSize);
        assertEquals(5000, item("Beta").cacheSize);
        // The total must use the same formatting as `FileUtils.readableSize`, so the test compares
        // against that call rather than a fixed string.
        assertEquals(FileUtils.readableSize(8000), layout.totalSize.getText().toString());
        assertEquals(View.VISIBLE, layout.bottom.getVisibility());

        // Unchecking a row takes its size out of the total.
        row(layout.recycler, "Beta").performClick();
        assertFalse(item("Beta").checked);
        assertEquals(FileUtils.readableSize(3000), layout.totalSize.getText().toString());

        layout.clean.performClick();
        idle();

        assertTrue(current(main) instanceof MemoryProgressFragment);
        // The checked Alpha cache folder is removed as a whole. The unchecked Beta file stays, so
        // 5000 bytes remain under Android/data.
        assertFalse(new File(dataDir, "com.example.alpha/cache").exists());
        assertTrue(new File(dataDir, "com.example.beta/cache/img/b.tmp").exists());
        assertEquals(5000, FileUtils.getPathSize(dataDir));
    }

    @Test
    public void appsWithoutCacheDataAreNotListed() throws IOException {
        // Alpha keeps an empty cache folder and 100 bytes in `files/`. Neither is cache data, so
        // only Beta is listed.
        new File(dataDir, "com.example.alpha/cache/a.tmp").delete();
        write(new File(dataDir, "com.example.alpha/files/keep.dat"), 100);
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);

        MainActivity main = startApp();
        main.findViewById(R.id.main_mem_cleaner).performClick();
        idle();
        ((MemoryStartFragment) current(main)).getLayout().start.performClick();
        idle();

        assertEquals(1, MemoryResultFragment.cacheEntityItems.size());
        assertEquals("Beta", MemoryResultFragment.cacheEntityItems.get(0).name);
    }

    /**
     * Goes through the consent screen as a first launch and polls up to 100 rounds of 50 ms of
     * looper time, with no real sleep. The recorded intent is then built into MainActivity.
     */
    private MainActivity startApp() {
        GDPRActivity gdpr = Robolectric.buildActivity(GDPRActivity.class).setup().get();
        gdpr.findViewById(R.id.start).performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(gdpr).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The non-localised label is the name the result rows show and that `item` and `row`
        // match.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE op for this app's own uid and package. This is the value
     * the start button's check sees.
     */
    private void setAllFilesAccess(int mode) {
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                context.getApplicationInfo().uid, context.getPackageName(), mode);
    }

    /**
     * Writes a file of zero bytes of the given length and creates missing parent folders first.
     */
    private static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    /**
     * Reads the static result list and throws an AssertionError naming the missing entry, so a
     * failure shows which app was absent.
     */
    private static CacheEntityItem item(String name) {
        for (CacheEntityItem item : MemoryResultFragment.cacheEntityItems) {
            if (item.name.equals(name)) return item;
        }
        throw new AssertionError(name);
    }

    /**
     * Only rows currently laid out as children of the RecyclerView are searched. A row that is not
     * bound to a view is reported as missing.
     */
    private static View row(RecyclerView recycler, String name) {
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            if (row.<android.widget.TextView>findViewById(R.id.name).getText().toString().equals(name)) return row;
        }
        throw new AssertionError(name);
    }

    private static BaseFragment<?> current(MainActivity main) {
        return (BaseFragment<?>) main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Advances the main looper clock by 50 ms and runs whatever falls due, including delayed
     * posts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
