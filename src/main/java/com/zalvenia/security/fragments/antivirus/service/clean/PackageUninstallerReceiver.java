/*
 * Registered with getIntentFilter, this receiver gets package-removed broadcasts. It skips
 * updates, which remove and reinstall the same package. For a true removal it rewrites the stored
 * virus report without that package's APK entries, then tells the callback. The callback runs
 * after the report is saved, so its listener can read the new report.
 */
package com.zalvenia.security.fragments.antivirus.service.clean;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.utils.SP;

import java.util.ArrayList;
import java.util.List;

/**
 * Hears removed packages. A removed package leaves the stored virus report, then the callback
 * gets its name.
 */
public class PackageUninstallerReceiver extends BroadcastReceiver {

    public interface OnPackageRemoved {
        void onPackageRemoved(String packageName);
    }

    private final OnPackageRemoved callback;

    public PackageUninstallerReceiver(OnPackageRemoved callback) {
        this.callback = callback;
    }

    /**
     * Package broadcasts carry a package: URI, so without the data scheme the filter would match
     * none of them.
     */
    public static IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // an update removes the old version with EXTRA_REPLACING; the package stays installed
        if (data == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        // For a URI such as package:com.foo the scheme-specific part is com.foo, the removed
        // package name.
        String packageName = data.getEncodedSchemeSpecificPart();

        List<VirusResult> remained = new ArrayList<>();
        for (VirusResult virusResult : SP.getVirusReport()) {
            // Only APK results for this package are dropped. Results that are not APKs stay even
            // when their package name matches.
            if (!virusResult.isAPK || !packageName.equals(virusResult.packageName)) {
                remained.add(virusResult);
            }
        }
        SP.setVirusReport(remained);

        // The callback gets the name only after the trimmed report has been written.
        callback.onPackageRemoved(packageName);
    }
}
