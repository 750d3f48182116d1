/*
 * Scans a newly installed app when scan-on-install is enabled and the stored database version is
 * not 1.0.0.0. onReceive resolves the package's ApplicationInfo. scanInstalledApp then hashes the
 * app's APK and calls examineInstalledApp, which fills the scanResults field using the same prefix
 * grouping and signature-line lookup as the full scanner service. With no match, a plain "safe"
 * notification is shown. Otherwise, the first result is added to the saved report unless an APK
 * entry for the package already exists, and a warning activity and notification follow.
 */
package com.zalvenia.security.fragments.antivirus.service.scanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.zalvenia.security.R;
import com.zalvenia.security.activity.RealtimeProtectionScanActivity;
import com.zalvenia.security.fragments.antivirus.core.AntivirusCore;
import com.zalvenia.security.fragments.antivirus.core.FileToScan;
import com.zalvenia.security.fragments.antivirus.core.ScannedFile;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.fragments.antivirus.core.VirusSignature;
import com.zalvenia.security.utils.NotificationsHelper;
import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class PackageInstalledReceiver extends BroadcastReceiver {
    private AntivirusCore antivirusCore;
    /**
     * Reset by onReceive before each scan and filled by examineInstalledApp; scanInstalledApp
     * reads it only after that call returns.
     */
    private List<VirusResult> scanResults;

    public static IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // Package broadcasts carry a package: data URI, so the filter must list that scheme or
        // they will not match.
        filter.addDataScheme("package");
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Utils.init(context);
        Utils.setupLanguage(context);

        Uri data = intent.getData();
        if (data != null) {
            // For a package: URI, the scheme-specific part is the package name itself.
            String packageName = data.getEncodedSchemeSpecificPart();
            if (SP.getAntivirusScanOnInstall() && !SP.getCurrentDatabaseVersion().equals("1.0.0.0")) {
                Timber.d("Installed: %s", packageName);
                scanResults = new ArrayList<>();
                try {
                    // If the package cannot be resolved, the exception is printed and no
                    // notification or activity follows.
                    ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
                    scanInstalledApp(appInfo, context);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                Timber.d("Scan on install disabled, not scanning: %s", packageName);
            }
        }

    }

    private void scanInstalledApp(final ApplicationInfo appInfo, final Context context) {
        // A new core is created for every installed package.
        antivirusCore = new AntivirusCore();

        // Only the base APK at sourceDir is scanned, and apk() is given the package name.
        FileToScan file = new FileToScan(appInfo.sourceDir);
        file.apk(appInfo.packageName);
        ArrayList<ScannedFile> scannedFiles = new ArrayList<>();
        // The list holds a single entry, which may be null; examineInstalledApp skips a null entry
        // or one with a null hash.
        scannedFiles.add(antivirusCore.scanApplicationOnInstall(file));
        // If examineInstalledApp throws, scanResults keeps only the entries added before the
        // failure; when it is empty, the safe notification below is shown.
        try {
            examineInstalledApp(scannedFiles);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (scanResults.size() == 0) {
            NotificationsHelper.showSimpleNotification(context, String.format(context.getString(R.string.application_is_safe_s), context.getPackageManager().getApplicationLabel(appInfo)));
        } else {
            // Some threats found
            VirusResult result = scanResults.get(0);
            result.packageName = appInfo.packageName;
            result.isAPK = true;
            boolean addToReport = true;
            List<VirusResult> report = SP.getVirusReport();
            // Skips non-APK entries and clears addToReport when an APK entry already names this
            // package, so reinstalling a flagged app adds no second entry.
            for (VirusResult entry : report) {
                if (!entry.isAPK)
                    continue;
                if (entry.packageName.equals(scanResults.get(0).packageName))
                    addToReport = false;
            }
            if (addToReport) {
                report.add(result);
                SP.setVirusReport(report);
            }
            Timber.d("scanInstalledApp: ");
            Intent intent = new Intent(context, RealtimeProtectionScanActivity.class);
            // NEW_TASK is needed to start an activity from a receiver's context, which is not an
            // activity; CLEAR_TOP brings an existing instance of the activity in the task to the
            // top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("FILE_NAME", appInfo.packageName);
            intent.putExtra("IS_APK", true);
            context.startActivity(intent);

            NotificationsHelper.showRealtimeProtectionWarning2(context, appInfo.packageName, true);
        }
    }

    /**
     * Applies the same grouping and signature lookup as checkFilesForThreats in the scanner
     * service. It appends to the scanResults field instead of saving a report, and it skips null
     * entries. With a single APK in the list, there is at most one prefix group.
     */
    private void examineInstalledApp(ArrayList<ScannedFile> scannedFiles) throws IOException {
        // Compare before searching
        Collections.sort(scannedFiles, new AntivirusScannerService.StrComparator());

        // Files with same DB file name on first 2 hash chars
        ArrayList<ScannedFile> sameDbFileName = new ArrayList<>();

        // Files that are compatible with signatures
        ArrayList<ScannedFile> possibleThreats = new ArrayList<>();

        // Iterate over sorted scanned files
        Timber.w("scannedFiles size: %d", scannedFiles.size());

        String prevPrefix = "";
        for (int i = 0; i < scannedFiles.size(); i++) {
            ScannedFile currentFile = scannedFiles.get(i);
            // A null entry or hash would break the substring calls below, so such entries are left
            // out of every group.
            if (currentFile == null || currentFile.hash == null)
                continue;

            if (!prevPrefix.equals(currentFile.hash.substring(0, 2))) { // First 2 chars changed
                if (sameDbFileName.size() > 0) {
                    possibleThreats.addAll(antivirusCore.findThreats(Integer.parseInt( // Get first 2 chars from hash
                            sameDbFileName.get(0).hash.substring(0, 2), 16), sameDbFileName));
                }
                sameDbFileName = new ArrayList<>();
            }

            // Add file to current group
            sameDbFileName.add(currentFile);
            prevPrefix = currentFile.hash.substring(0, 2);
        }
        // The loop only sends a group on when the prefix changes, so the last or only group is
        // handled here.
        if (sameDbFileName.size() > 0) {
            // Add last signatures to possible threats
            possibleThreats.addAll(antivirusCore.findThreats(Integer.parseInt( // Get first 2 chars from hash
                    sameDbFileName.get(0).hash.substring(0, 2), 16), sameDbFileName));
        }

        InputStream inputStream = new FileInputStream(new File(AntivirusCore.Folders.AVDB_PATH, "base1.xml.name"));
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader reader = new BufferedReader(inputStreamReader);
        String currentSignature = null;

        // Open file and move through lines to find signature on EOL

        Timber.d("threatHashes len = %d", possibleThreats.size());
        // Counts the lines read so far; line number position is 0-based, so position 0 takes one
        // readLine.
        int current = 0; // Current position in file
        for (int i = 0; i < possibleThreats.size(); i++) {
            int dbFileIndex = Integer.parseInt(possibleThreats.get(i).hash.substring(0, 2), 16);
            ScannedFile threatFile = possibleThreats.get(i);
            int position = threatFile.localPos;

            // A localPos of -42 needs no database line, and the reader does not move.
            if (position == -42) { // Test EICAR
                VirusSignature signature = new VirusSignature(0, 0, "44d88612fea8a8f36de82e1278abb02f", "EICAR test file", 1);
                scanResults.add(new VirusResult(threatFile.file, signature));
                continue;
            }

            // Reads forward to 0-based line localPos. Matches must come in ascending localPos
            // order.
            while (current <= position) {
                currentSignature = reader.readLine();
                current++;
            }
            // The line needs at least two ';'-separated fields, and the second must parse as an
            // int.
            String[] parsedSignature = currentSignature.split(";");
            VirusSignature signature = new VirusSignature(0, 0, currentSignature, parsedSignature[0], Integer.parseInt(parsedSignature[1]));
            // A match without a package name is reported by its file instead.
            if (threatFile.packageName == null) {
                scanResults.add(new VirusResult(threatFile.file, signature));
            } else {
                scanResults.add(new VirusResult(threatFile.packageName, signature));
            }
            Timber.d(">>> %s", currentSignature); // Log the signature
            Timber.d("threat: %d -> %s", dbFileIndex, possibleThreats.get(i).toString());
        }
        Timber.w("scanResults size: %d", scanResults.size());
        // When all files checked, set variable to be used in main activity etc.!
        inputStream.close();
    }
}
