package com.zalvenia.security.fragments.antivirus;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentAntivirusStartBinding;
import com.zalvenia.security.fragments.antivirus.service.database.AntivirusDatabaseUpdaterService;
import com.zalvenia.security.fragments.antivirus.service.scanner.AntivirusScannerService;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

public class AntivirusStartFragment extends BaseFragment<FragmentAntivirusStartBinding> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antivirus_start, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getBaseActivity().isServiceRunning(AntivirusScannerService.class)) {
            getMainActivity().navigateTo(Pages.ANTIVIRUS_PROGRESS);
            // Returning early leaves the buttons unwired on this pass.
            return;
        }

        RxView.clicks(layout.startFast).subscribe(o -> {
            if (getBaseActivity().isServiceRunning(AntivirusDatabaseUpdaterService.class)) {
                getBaseActivity().showErrorDialog(getString(R.string.db_updating_please_wait));
            } else if (SP.getCurrentDatabaseVersion().equals("1.0.0.0")) {
                getBaseActivity().showErrorDialog(getString(R.string.you_need_to_update_database));
            } else {
                startScanAndRequestPermission(AntivirusScannerService.START_FAST);
            }
        });
        RxView.clicks(layout.startFull).subscribe(o -> {
            if (getBaseActivity().isServiceRunning(AntivirusDatabaseUpdaterService.class)) {
                getBaseActivity().showErrorDialog(getString(R.string.db_updating_please_wait));
            } else if (SP.getCurrentDatabaseVersion().equals("1.0.0.0")) {
                getBaseActivity().showErrorDialog(getString(R.string.you_need_to_update_database));
            } else {
                startScanAndRequestPermission(AntivirusScannerService.START_FULL);
            }
        });
        RxView.clicks(layout.settings).subscribe(o -> {
            getMainActivity().navigateTo(Pages.ANTIVIRUS_SETTINGS);
        });
        RxView.clicks(layout.deleteThreats).subscribe(o -> {
            getMainActivity().navigateTo(Pages.ANTIVIRUS_REMOVAL);
        });

        // An empty stored report hides the removal button; this is evaluated once per view
        // creation, not on resume.
        if (SP.getVirusReport().size() == 0) {
            layout.deleteThreats.setVisibility(View.GONE);
        } else {
            layout.deleteThreats.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Catches a scan that began while this screen was paused.
        if (getBaseActivity().isServiceRunning(AntivirusScannerService.class)) {
            getMainActivity().navigateTo(Pages.ANTIVIRUS_PROGRESS);
        }
    }

    private void legacyPath() {
        // On the path below Android 11, WRITE_EXTERNAL_STORAGE gates the scan.
        if (getBaseActivity().isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            getMainActivity().navigateTo(Pages.ANTIVIRUS_PROGRESS);
        } else {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The rationale is shown before the system request, and again on denial.
                getMainActivity().showWritePermissionRationale();
            }

            // Only a grant opens the progress page. On denial the rationale is shown again, and
            // when the system wants a rationale the request is cancelled, so the user must tap the
            // scan button again.
            Dexter.withActivity(getActivity())
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            getMainActivity().navigateTo(Pages.ANTIVIRUS_PROGRESS);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            getMainActivity().showWritePermissionRationale();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            getMainActivity().showWritePermissionRationale();
                            token.cancelPermissionRequest();
                        }
                    }).check();
        }
    }

    private void startScanAndRequestPermission(String type) {
        // The type is set before any permission step, so the progress fragment finds it whenever
        // it is opened, including after a later tap once access is granted; it is a static field
        // shared across instances.
        AntivirusScannerProgressFragment.action = type;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11+ full storage access is required. Without it the user goes to the
            // system all-files access screen and the progress page is not opened, so the scan
            // starts only after the user returns and taps again.
            if (Environment.isExternalStorageManager()) {
                getMainActivity().navigateTo(Pages.ANTIVIRUS_PROGRESS);
            } else {
                Uri uri = Uri.parse(String.format("package:%s", "com.zalvenia.scanner"));
                startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri));
            }
        } else {
            legacyPath();
        }
    }
}
