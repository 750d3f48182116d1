/*
 * Turns the scanner service's broadcasts into calls on an IAntivirusScannerActions listener.
 * Register an instance with the filter from getIntentFilter, and each start, update or exit intent
 * calls the matching method. Missing update extras fall back to 0 for both counts and true for the
 * scanning flag.
 */
package com.zalvenia.security.fragments.antivirus.service.scanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import timber.log.Timber;

public class AntivirusScannerReceiver extends BroadcastReceiver {

	public interface IAntivirusScannerActions {
		void onAntivirusStart();
		void onAntivirusUpdate(int currentFileNumber, int totalCount, boolean isScanning, String humanReadableName);
		void onAntivirusExit();
	}

	/**
	 * When this is null, every received intent is dropped without any effect.
	 */
	private final IAntivirusScannerActions callback;

	public AntivirusScannerReceiver(IAntivirusScannerActions callback) {
		this.callback = callback;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (callback != null) {
			String action = intent.getAction();
			// Only the three actions listed in getIntentFilter are handled; any other action
			// matches no case and is ignored.
			switch (action) {
				case AntivirusScannerService.ACTION_START: {
					Timber.w("onReceive: %s", intent);
					callback.onAntivirusStart();
				}
				break;
				case AntivirusScannerService.ACTION_EXIT: {
					Timber.w("onReceive: %s", intent);
					callback.onAntivirusExit();
				}
				break;
				// The service sends isScanning true while it hashes files and false while it
				// matches hashes against signatures, and the callback gets the flag unchanged.
				case AntivirusScannerService.ACTION_UPDATE:
					String humanReadableName = intent.getStringExtra(AntivirusScannerService.EXTRA_NOW);
					int totalCount = intent.getIntExtra(AntivirusScannerService.EXTRA_TOTAL, 0);
					int currentFileNumber = intent.getIntExtra(AntivirusScannerService.EXTRA_CURRENT, 0);
					boolean isScanning = intent.getBooleanExtra(AntivirusScannerService.EXTRA_IS_SCANNING, true);
					callback.onAntivirusUpdate(currentFileNumber, totalCount, isScanning, humanReadableName);
					break;
			}
		}

	}

	/**
	 * @return intent filter to use with registerReceiver
	 */
	public static IntentFilter getIntentFilter() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(AntivirusScannerService.ACTION_START);
		filter.addAction(AntivirusScannerService.ACTION_EXIT);
		filter.addAction(AntivirusScannerService.ACTION_UPDATE);
		return filter;
	}
}
