/*
 * Runs an antivirus scan as a foreground service with a progress notification. It covers installed
 * apps plus either the Downloads folder (fast scan) or all of external storage (full scan).
 * onStartCommand starts one worker thread that calls prepareFilesForScanning, scanFiles and
 * checkFilesForThreats in that order; each fills the list the next one reads: allFilesToScan, then
 * scannedFiles, then the report saved through SP. ACTION_START and ACTION_EXIT broadcasts bracket
 * the run, ACTION_UPDATE reports progress, and sending ACTION_EXIT also stops the service. A
 * TERMINATE intent sets a volatile flag that scanFiles checks after each file.
 */
package com.zalvenia.security.fragments.antivirus.service.scanner;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.zalvenia.security.R;
import com.zalvenia.security.fragments.antivirus.core.AntivirusCore;
import com.zalvenia.security.fragments.antivirus.core.FileToScan;
import com.zalvenia.security.fragments.antivirus.core.ScannedFile;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.fragments.antivirus.core.VirusSignature;
import com.zalvenia.security.utils.NotificationsHelper;
import com.zalvenia.security.utils.SP;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

public class AntivirusScannerService extends Service {

	/**
	 * AntivirusScannerReceiver reads these same action and extra names, so both sides must use
	 * these constants for progress to arrive.
	 */
	public static final String ACTION_START = "com.zalvenia.security.ACTION_START";
	public static final String ACTION_UPDATE = "com.zalvenia.security.ACTION_UPDATE";
	public static final String ACTION_EXIT = "com.zalvenia.security.ACTION_EXIT";
	public static final String EXTRA_NOW = "AntivirusScannerService.EXTRA_NOW";
	public static final String EXTRA_TOTAL = "AntivirusScannerService.EXTRA_TOTAL";
	public static final String EXTRA_CURRENT = "AntivirusScannerService.EXTRA_CURRENT";
	public static final String EXTRA_IS_SCANNING = "AntivirusScannerService.EXTRA_IS_SCANNING";
	public static final String START_FAST = "com.zalvenia.security.START_FAST";
	public static final String START_FULL = "com.zalvenia.security.START_FULL";
	public static final String TERMINATE = "com.zalvenia.security.TERMINATE";
	/**
	 * Holds the action of the last accepted start intent; because it is static, it stays set after
	 * the service instance stops.
	 */
	public static String currentScanType;

	private static final int NOTIFICATION_ID = 1231;
	private boolean fastScan = false;
	/**
	 * onStartCommand writes this on the main thread and the worker reads it in scanFiles; volatile
	 * makes the write visible to the worker.
	 */
	private volatile boolean cancelled = false;
	private Thread worker;
	private ArrayList<FileToScan> allFilesToScan;
	private ArrayList<ScannedFile> scannedFiles;
	private AntivirusCore antivirusCore;
	/**
	 * Last percent shown in the notification; -1 never equals a computed percent, so the first
	 * update always redraws.
	 */
	private int prevProgress = -1;
	private NotificationCompat.Builder notifBuilder;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// TERMINATE only raises the flag. The worker stops hashing after the current file, still
		// checks what it has hashed so far for threats, and then sends ACTION_EXIT.
		if (intent.getAction().equals(TERMINATE)) {
			cancelled = true;
			return START_NOT_STICKY;
		} else if (worker != null && worker.isAlive()) {
			// A start while a scan runs is ignored, so one worker owns the lists.
			return START_NOT_STICKY;
		} else {
			// Clears a cancel left over from an earlier TERMINATE so that the new scan runs to the
			// end.
			cancelled = false;
		}
		currentScanType = intent.getAction();
		fastScan = currentScanType.equals(START_FAST);
		// The scan date is recorded as soon as the start is accepted, before any file is read.
		SP.setLastAVScanDate();
		sendBroadcast(new Intent(ACTION_START));
		// An IOException from any step skips the remaining steps, but ACTION_EXIT is still sent
		// afterwards, and the sendBroadcast override then stops the service.
		worker = new Thread(() -> {
			prevProgress = -1;
			antivirusCore = new AntivirusCore();

			SP.setScannedFilesCount(0); // Reset scanned values
			try {
				prepareFilesForScanning();
				scanFiles();
				checkFilesForThreats();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			AntivirusScannerService.this.sendBroadcast(new Intent(ACTION_EXIT));

		});
		worker.start();
		return START_NOT_STICKY;
	}

	/**
	 * Sorts the hashed files by hash and groups them by the first two hex characters. Each group
	 * goes to AntivirusCore.findThreats along with that prefix parsed as a number. Each match's
	 * signature line is then read from base1.xml.name. Example: the hashes "0a1…", "0a9…" and
	 * "3f2…" form groups 10 and 63.
	 */
	private void checkFilesForThreats() throws IOException {
		// Compare before searching
		Collections.sort(this.scannedFiles, new StrComparator());

		// Scan results table
		ArrayList<VirusResult> scanResults = new ArrayList<>();

		// Files with same DB file name on first 2 hash chars
		ArrayList<ScannedFile> sameDbFileName = new ArrayList<>();

		// Files that are compatible with signatures
		ArrayList<ScannedFile> possibleThreats = new ArrayList<>();

		// Iterate over sorted scanned files
		Timber.w("scannedFiles size: %d", scannedFiles.size());

		// Starts empty, so it never equals a two-character prefix. The first file therefore opens
		// a group, and no findThreats call is made because the group list is still empty.
		String prevPrefix = "";
		for (int i = 0; i < scannedFiles.size(); i++) {
			ScannedFile currentFile = scannedFiles.get(i);
			// Progress in this phase counts signature matching, so isScanning is false.
			sendUpdateBroadCast(i + 1, scannedFiles.size(), false, currentFile.getHumanReadableName());
			// Because the list is sorted by hash, files that share a prefix sit next to each
			// other, and each prefix group is passed to findThreats once.
			if (!prevPrefix.equals(currentFile.hash.substring(0, 2))) { // First 2 chars changed
				if (sameDbFileName.size() > 0) {
					possibleThreats.addAll(antivirusCore.findThreats(
							Integer.parseInt( // Get first 2 chars from hash
									sameDbFileName.get(0).hash.substring(0, 2), 16), sameDbFileName));
				}
				sameDbFileName = new ArrayList<>();
			}
			sameDbFileName.add(currentFile);
			prevPrefix = currentFile.hash.substring(0, 2);
		}
		// The loop only sends a group on when the next prefix differs, so the final group is
		// handled here.
		if (sameDbFileName.size() > 0) {
			// Add last signatures to possible threats
			possibleThreats.addAll(antivirusCore.findThreats(
					Integer.parseInt( // Get first 2 chars from hash
							sameDbFileName.get(0).hash.substring(0, 2), 16), sameDbFileName));
		}

		// The reader only moves forward, so possibleThreats must come in ascending localPos order.
		// A position below the current one reuses the last line read.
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

			// A localPos of -42 needs no database line: a fixed signature is built and the reader
			// does not move.
			if (position == -42) { // Test EICAR
				VirusSignature signature = new VirusSignature(0, 0, "44d88612fea8a8f36de82e1278abb02f", "EICAR test file",
						1);
				scanResults.add(new VirusResult(threatFile.file, signature));
				continue;
			}
			// Example: with current at 0 and position 3, four lines are read, leaving the line
			// with index 3 in currentSignature and current at 4.
			while (current <= position) {
				currentSignature = reader.readLine();
				current++;
			}
			// A signature line needs at least two ';'-separated fields. The first field takes the
			// place the EICAR case fills with its label, and the second must parse as an int.
			String[] parsedSignature = currentSignature.split(";");
			VirusSignature signature = new VirusSignature(0, 0, currentSignature, parsedSignature[0],
					Integer.parseInt(parsedSignature[1]));
			// Matches that come from apps are reported by package name; plain files are reported
			// by file.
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
		// Replaces the stored report with this run's results.
		SP.setVirusReport(scanResults);
	}

	/**
	 * Hashes each queued file through AntivirusCore.scanFile. That call can return several
	 * ScannedFile entries or null, and null adds nothing.
	 */
	private void scanFiles() throws IOException {
		int size = allFilesToScan.size(); // Get file count
		scannedFiles = new ArrayList<>();
		Timber.w("files to scan: %d", size);
		long time = System.currentTimeMillis();
		for (int i = 0; i < size; i++) {
			List<ScannedFile> scannedFile = antivirusCore.scanFile(allFilesToScan.get(i));
			if (scannedFile != null)
				scannedFiles.addAll(scannedFile);

			// Updates are skipped only during the first 100 ms of the run, because time is set
			// once. After that each file sends an update, while sendUpdateBroadCast redraws the
			// notification only when the percent changes.
			if (System.currentTimeMillis() - time > 100) {
				sendUpdateBroadCast(i + 1, size, true, allFilesToScan.get(i).getHumanReadableName());
			}

			if (cancelled) {
				// On cancel, the files done so far are reported as the total, so progress shows
				// 100%. For example, cancelling at file 5 of 40 sends 5 of 5.
				sendUpdateBroadCast(i + 1, i + 1, true, allFilesToScan.get(i).getHumanReadableName());
				Timber.w("scanned files: %d", scannedFiles.size());
				return;
			}
		}
		// Final update reports the last file as size of size, which is 100%.
		sendUpdateBroadCast(size, size, true, allFilesToScan.get(size - 1).getHumanReadableName());
		Timber.w("scanned files: %d", scannedFiles.size());
	}

	/**
	 * Also stores totalCount through SP, so the saved count follows whichever phase reported last.
	 */
	private void sendUpdateBroadCast(int currentFileNumber, int totalCount, boolean isScanning, String humanReadableName) {
		SP.setScannedFilesCount(totalCount);
		Intent intent = new Intent(ACTION_UPDATE);
		intent.putExtra(EXTRA_TOTAL, totalCount);
		intent.putExtra(EXTRA_CURRENT, currentFileNumber);
		intent.putExtra(EXTRA_NOW, humanReadableName);
		intent.putExtra(EXTRA_IS_SCANNING, isScanning);

		sendBroadcast(intent);

		// Example: 3 of 8 gives 300 / 8 = 37.5, which the cast truncates to 37.
		int percent = (int) (currentFileNumber * 100.0f / totalCount);
		if (percent != prevProgress) {
			Notification notification = notifBuilder
					.setContentText(String.format("%s %d%%", getString(R.string.scanning), percent))
					.setProgress(100, percent, false)
					.build();
			// Calling startForeground with the same id replaces the shown notification, so the
			// progress bar updates in place.
			startForeground(NOTIFICATION_ID, notification);
			prevProgress = percent;
		}
		Timber.d("sendUpdateBroadCast: %d", percent);
	}

	/**
	 * Builds allFilesToScan from each installed app except one fixed package name, then appends
	 * the files from Downloads for a fast scan or from all external storage for a full scan.
	 */
	private void prepareFilesForScanning() {
		// Get all apps
		List<ApplicationInfo> apps = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA
				| PackageManager.GET_SHARED_LIBRARY_FILES);

		allFilesToScan = new ArrayList<>();
		for (ApplicationInfo app : apps) {
			if (!app.packageName.equals("com.zalvenia.scanner")) {
				Timber.w("Adding app to scan: %s | %s | %s", app.packageName, app.sourceDir, app.publicSourceDir);
				allFilesToScan.add(new FileToScan(app));
			}
		}
		Timber.w("applications to scan: %d", apps.size());

		List<FileToScan> filesToScan;
		if (fastScan) {
			filesToScan = getAllDownloadsFiles();
			allFilesToScan.addAll(filesToScan); // Merge downloads
		} else {
			filesToScan = getAllFiles();
			allFilesToScan.addAll(filesToScan); // Merge all files
		}
		Timber.w("regular files to scan: %d", filesToScan.size());
		// The order does not matter downstream, because checkFilesForThreats re-sorts by hash.
		Collections.shuffle(allFilesToScan);
		// Announces the total before hashing starts, with progress at file 1.
		sendUpdateBroadCast(1, allFilesToScan.size(), true, "");
	}

	private List<FileToScan> getAllFiles() {
		List<File> allFiles = getListFiles(Environment.getExternalStorageDirectory());

		int size = allFiles.size();
		List<FileToScan> filesToScan = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			filesToScan.add(new FileToScan(allFiles.get(i).toString()));
		}

		return filesToScan;
	}

	private List<FileToScan> getAllDownloadsFiles() {
		List<File> allFiles = getListFiles(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));

		int size = allFiles.size();
		List<FileToScan> filesToScan = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			filesToScan.add(new FileToScan(allFiles.get(i).toString()));

		}

		return filesToScan;
	}

	/**
	 * Method returning all files recursively
	 *
	 * @param parentDir parent directory
	 * @return List of all files in parent folder and its subfolders
	 */

	public static List<File> getListFiles(File parentDir) {
		ArrayList<File> inFiles = new ArrayList<>();

		if (parentDir == null)
			return new ArrayList<>();

		File[] files = parentDir.listFiles();
		if (files == null) {
			return new ArrayList<>();
		}
		for (File file : files) {
			if (file.isDirectory()) {
				inFiles.addAll(getListFiles(file));
			} else {
				inFiles.add(file);
			}
		}
		return inFiles;
	}

	@Override
	public void sendBroadcast(Intent intent) {
		super.sendBroadcast(intent);
		if (intent.getAction().equals(ACTION_EXIT)) {
			stopForeground(true);
			stopSelf();
		}
	}

	@Override
	public void onCreate() {
		// The service enters the foreground with a 0% notification when it is created, before
		// onStartCommand runs.
		super.onCreate();
		Timber.w("startForeground: ");
		Notification notification = getServiceNotification(getString(R.string.scanning), 0);
		startForeground(NOTIFICATION_ID, notification);
	}

	private Notification getServiceNotification(String msg, int progress) {
		NotificationsHelper.getNotificationManager(this);
		return getNotification(msg, progress);
	}

	private Notification getNotification(String msg, int progress) {
		// The builder is created once and reused. sendUpdateBroadCast changes its text and
		// progress, so it must exist before the first update, and onCreate builds it.
		if (notifBuilder == null) {
			notifBuilder = new NotificationCompat.Builder(this, NotificationsHelper.INFO_CHANNEL)
					.setContentTitle(getString(R.string.mn_antivirus))
					.setContentText(msg)
					.setSound(null)
					.setVibrate(new long[] { 0 })
					.setProgress(100, progress, false)
					.setSmallIcon(R.drawable.ic_notification);
		}
		return notifBuilder.build();
	}

	/**
	 * Comparator ordering scanned files by hash
	 *
	 * @see AntivirusScannerService
	 */
	public static class StrComparator implements Comparator<ScannedFile> {
		@Override
		public int compare(ScannedFile o1, ScannedFile o2) {
			if (o1 == null || o2 == null || o1.hash == null || o2.hash == null)
				return 0;
			return o1.hash.compareTo(o2.hash);
		}
	}

}
