/*
 * Displays a running antivirus scan and drives the scanner foreground service. onViewCreated reads
 * the static action chosen by the start screen to pick the description text, wires the stop button
 * to send a TERMINATE intent, and starts the service with that action only when it is not already
 * running. The receiver is registered in onResume and unregistered in onPause, so progress
 * callbacks reach this view only while it is resumed. onAntivirusUpdate turns file counts into a
 * two-phase percentage, and onAntivirusExit pops the back stack and opens the results page.
 */
package com.zalvenia.security.fragments.antivirus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentAntivirusScannerProgressBinding;
import com.zalvenia.security.fragments.antivirus.service.scanner.AntivirusScannerReceiver;
import com.zalvenia.security.fragments.antivirus.service.scanner.AntivirusScannerService;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;

import timber.log.Timber;

public class AntivirusScannerProgressFragment extends BaseFragment<FragmentAntivirusScannerProgressBinding> implements AntivirusScannerReceiver.IAntivirusScannerActions {
    public static String action;
    private AntivirusScannerReceiver antivirusScannerReceiver;
    private float defaultProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antivirus_scanner_progress, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        defaultProgress = 90f; //share of the progress bar used while files are being scanned
        antivirusScannerReceiver = new AntivirusScannerReceiver(this);

        // The static field stays null until the start screen assigns it; substituting an empty
        // string keeps the equals call from throwing and falls through to the full-scan text.
        if (action == null) {
            action = "";
        }
        if (action.equals(AntivirusScannerService.START_FAST)) {
            layout.description.setText(getString(R.string.antivirus_fast_rationale));
        } else {
            layout.description.setText(getString(R.string.antivirus_full_rationale));
        }

        RxView.clicks(layout.stop).subscribe(o -> {
            if (getBaseActivity().isServiceRunning(AntivirusScannerService.class)) {
                Intent intent = new Intent(getContext(), AntivirusScannerService.class);
                intent.setAction(AntivirusScannerService.TERMINATE);
                // Freezing the bar's current value as the split point means later updates, whose
                // formulas scale by defaultProgress, continue from where the bar stood when stop
                // was pressed instead of from 90.
                defaultProgress = layout.progress.getProgressValue();
                getActivity().startForegroundService(intent);
            }
        });

        // When the user returns to a scan already in progress, the service is not restarted; the
        // view only waits for broadcasts.
        if (!getBaseActivity().isServiceRunning(AntivirusScannerService.class)) {
            startScanningService(action);
        }
    }

    @Override
    public void onResume() {
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; this registration
        // must pair with the unregister in onPause.
        getContext().registerReceiver(antivirusScannerReceiver, AntivirusScannerReceiver.getIntentFilter(), Context.RECEIVER_NOT_EXPORTED);

        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getContext().unregisterReceiver(antivirusScannerReceiver);
    }

    @Override
    public void onAntivirusStart() {
        Timber.w("onAntivirusStart: ");
    }

    @Override
    public void onAntivirusExit() {
        getMainActivity().getSupportFragmentManager().popBackStack();
        getMainActivity().navigateTo(Pages.ANTIVIRUS_RESULTS);
        Timber.w("onAntivirusExit: stop service");
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onAntivirusUpdate(int filesScanned, int totalFiles, boolean isCurrentlyScanning, String nowScanning) {
        float progress;
        String finalPercent;
        // Two phases split the bar: while scanning, files map to 0..defaultProgress, and
        // afterwards the count maps to the remaining span up to 100. With the default 90, 45 of
        // 100 files in the first phase gives 40.5, shown as 41%; 50 of 100 in the second phase
        // gives 90 + 10 × 0.5 = 95%.
        if (totalFiles != 0) {
            if (isCurrentlyScanning) {
                progress = (filesScanned / (totalFiles + 0f)) * defaultProgress;
            } else {
                progress = defaultProgress + ((100 - defaultProgress) * (filesScanned / (totalFiles + 0f)));
            }
            finalPercent = String.valueOf(Math.round(progress));
        } else {
            finalPercent = "0";
            progress = 0;
        }
        // A total of zero is shown as a finished scan at 100%.
        if (totalFiles == 0) {
            finalPercent = "100";
            progress = 100;
        }
        layout.percent.setText(String.format("%s%%", finalPercent));
        layout.fileNumbers.setText(String.format("%d / %d", filesScanned, totalFiles));
        layout.nowScanning.setText(nowScanning);
        layout.progress.setProgressValue(progress);
    }

    private void startScanningService(String action) {
        Intent intent = new Intent(getContext(), AntivirusScannerService.class);
        intent.setAction(action);
        getActivity().startForegroundService(intent);
    }
}
