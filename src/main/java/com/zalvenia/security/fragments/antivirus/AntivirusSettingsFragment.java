package com.zalvenia.security.fragments.antivirus;

import android.Manifest;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.databinding.FragmentAntivirusSettingsBinding;
import com.zalvenia.security.fragments.antivirus.service.database.AntivirusDatabaseUpdaterService;
import com.zalvenia.security.fragments.antivirus.service.scanner.realtime.RealtimeProtectionService;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.utils.SP;
import com.zalvenia.security.utils.Utils;

import java.util.Calendar;

import timber.log.Timber;

public class AntivirusSettingsFragment extends BaseFragment<FragmentAntivirusSettingsBinding> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antivirus_settings, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupSchedule();

        // The toggles mirror stored values; the click handlers below compute the new state from SP
        // rather than from the toggle, so the two must stay in sync.
        layout.onInstall.toggle.setChecked(SP.getAntivirusScanOnInstall());
        layout.realtime.toggle.setChecked(SP.getAntivirusScanRealtime());
        layout.schedule.toggle.setChecked(SP.getAntivirusScheduleScan());

        // The day and time controls inside content are visible only while scheduled scanning is
        // on.
        if (layout.schedule.toggle.isChecked()) {
            layout.content.setVisibility(View.VISIBLE);
        } else {
            layout.content.setVisibility(View.GONE);
        }

        // The listener sits on the row's root view, and the new state is derived from the stored
        // preference.
        layout.onInstall.getRoot().setOnClickListener(v -> {
            if (getBaseActivity().isServiceRunning(AntivirusDatabaseUpdaterService.class)) {
                getBaseActivity().showErrorDialog(getString(R.string.db_updating_please_wait));
                layout.onInstall.toggle.setChecked(false);
                SP.setAntivirusScanOnInstall(false);
            } else if (!getBaseActivity().isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                getBaseActivity().showErrorDialog(getString(R.string.please_grant_write_external_storage));
                layout.onInstall.toggle.setChecked(false);
                SP.setAntivirusScanOnInstall(false);
            } else if (SP.getCurrentDatabaseVersion().equals("1.0.0.0")) {
                getBaseActivity().showErrorDialog(getString(R.string.you_need_to_update_database));
                layout.onInstall.toggle.setChecked(false);
                SP.setAntivirusScanOnInstall(false);
            } else {
                // Flipping the stored value, for example false to true, and showing that same
                // value keeps the toggle and the preference equal.
                boolean lastState = SP.getAntivirusScanOnInstall();
                layout.onInstall.toggle.setChecked(!lastState);
                SP.setAntivirusScanOnInstall(!lastState);
            }
        });

        layout.schedule.getRoot().setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    continueEnablingSchedule();
                } else {
                    // Without all-files access the user is sent to the system settings screen and
                    // nothing is toggled; the row must be tapped again after returning.
                    Uri uri = Uri.parse(String.format("package:%s", "com.zalvenia.scanner"));
                    startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri));
                }
            } else {
                continueEnablingSchedule();
            }
        });

        layout.realtime.getRoot().setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!getBaseActivity().isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)) {
                    // Asks for POST_NOTIFICATIONS, and only a grant continues. On denial nothing
                    // changes, and when a rationale would be needed the request is cancelled, so
                    // the user must tap again.
                    Dexter.withActivity(getActivity())
                            .withPermission(Manifest.permission.POST_NOTIFICATIONS)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    postNotificationPermissionRequest();
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    token.cancelPermissionRequest();
                                }
                            }).check();
                } else {
                    // With the permission already held, or below Android 13 where it is not
                    // requested at runtime, the flow goes straight to the storage step.
                    postNotificationPermissionRequest();
                }
            } else {
                postNotificationPermissionRequest();
            }
        });
    }

    /**
     * Runs after the notification step. On Android 11+ it continues to the realtime guards only
     * when all-files access is held and otherwise opens the system access screen; below Android 11
     * it continues directly.
     */
    private void postNotificationPermissionRequest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                continueEnableRealtimeScanning();
            } else {
                Uri uri = Uri.parse(String.format("package:%s", "com.zalvenia.scanner"));
                startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri));
            }
        } else {
            continueEnableRealtimeScanning();
        }
    }

    /**
     * Same guards as scan-on-install: the write-storage check applies only below Android 11,
     * where that permission still governs file access.
     */
    private void continueEnablingSchedule() {
        if (getBaseActivity().isServiceRunning(AntivirusDatabaseUpdaterService.class)) {
            getBaseActivity().showErrorDialog(getString(R.string.db_updating_please_wait));
            layout.schedule.toggle.setChecked(false);
            SP.setAntivirusScheduleScan(false);
        } else if (!getBaseActivity().isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getBaseActivity().showErrorDialog(getString(R.string.please_grant_write_external_storage));
            layout.schedule.toggle.setChecked(false);
            SP.setAntivirusScheduleScan(false);
        } else if (SP.getCurrentDatabaseVersion().equals("1.0.0.0")) {
            getBaseActivity().showErrorDialog(getString(R.string.you_need_to_update_database));
            layout.schedule.toggle.setChecked(false);
            SP.setAntivirusScheduleScan(false);
        } else {
            boolean lastState = SP.getAntivirusScheduleScan();
            layout.schedule.toggle.setChecked(!lastState);
            SP.setAntivirusScheduleScan(!lastState);
            // Only this branch asks Utils to recompute the schedule; the guard branches set the
            // flag false without recomputing.
            Utils.recalculateSchedule(getContext(), false);
        }
        // Visibility follows the final toggle state, so a guard that forced the toggle off also
        // hides the day and time controls.
        if (layout.schedule.toggle.isChecked()) {
            layout.content.setVisibility(View.VISIBLE);
        } else {
            layout.content.setVisibility(View.GONE);
        }
    }

    private void continueEnableRealtimeScanning() {
        if (getBaseActivity().isServiceRunning(AntivirusDatabaseUpdaterService.class)) {
            getBaseActivity().showErrorDialog(getString(R.string.db_updating_please_wait));
            layout.realtime.toggle.setChecked(false);
            SP.setAntivirusScanRealtime(false);
        } else if (!getBaseActivity().isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getBaseActivity().showErrorDialog(getString(R.string.please_grant_write_external_storage));
            layout.realtime.toggle.setChecked(false);
            SP.setAntivirusScanRealtime(false);
        } else if (SP.getCurrentDatabaseVersion().equals("1.0.0.0")) {
            getBaseActivity().showErrorDialog(getString(R.string.you_need_to_update_database));
            layout.realtime.toggle.setChecked(false);
            SP.setAntivirusScanRealtime(false);
        } else {
            boolean lastState = SP.getAntivirusScanRealtime();
            layout.realtime.toggle.setChecked(!lastState);
            SP.setAntivirusScanRealtime(!lastState);

            // A lastState of false means realtime was just switched on, and the service is started
            // through ZApplication only when it is not already running. Every other case,
            // including a switch-on while the service already runs, stops
            // RealtimeProtectionService.
            if (lastState == false && !getBaseActivity().isServiceRunning(RealtimeProtectionService.class)) {
                Timber.w("onViewCreated: startService");
                ZApplication.setupRealtimeProtection(getActivity().getApplicationContext());
            } else {
                Timber.w("stopping service: ");
                getBaseActivity().stopService(new Intent(getActivity().getApplicationContext(), RealtimeProtectionService.class));
            }
        }
    }

    private void setupSchedule() {
        // Position in this array is the day index used by SP.getScheduleDay and SP.setScheduleDay,
        // 0 through 6.
        ToggleButton[] days = new ToggleButton[]{
                layout.day0, layout.day1, layout.day2,
                layout.day3, layout.day4, layout.day5, layout.day6
        };

        for (int i = 0; i < days.length; i++) {
            days[i].setChecked(SP.getScheduleDay(i));
            // The listener reads the index back from the tag, so the same lambda serves all seven
            // buttons.
            days[i].setTag(i);
            days[i].setOnClickListener(view -> {
                int dayNumber = (int) view.getTag();
                ToggleButton day = (ToggleButton) view;

                // A ToggleButton has already flipped its checked state when onClick runs, so
                // isChecked is the new value to store.
                SP.setScheduleDay(dayNumber, day.isChecked());
                Utils.recalculateSchedule(getContext(), false);
            });
            days[i].invalidate();
        }

        Calendar calendar = Calendar.getInstance();
        long millis = SP.getScheduleTime();
        if (millis == 0) {
            SP.setScheduleTime(millis);
        }
        // Only hour and minute are taken from the stored instant, read in the device's default
        // time zone.
        calendar.setTimeInMillis(millis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // For 9:05 this shows "09 : 05".
        layout.time.setText(String.format("%02d : %02d", hour, minute));
        layout.time.setOnClickListener(view -> {
            TimePickerDialog dialog = new TimePickerDialog(
                    getActivity(), AlertDialog.THEME_HOLO_LIGHT,
                    (timePicker, hourOfDay, pickedMinute) -> {
                        // The saved instant is today's date with the picked hour and minute and
                        // the current seconds and milliseconds; setupSchedule reads back only hour
                        // and minute.
                        Calendar picked = Calendar.getInstance();
                        picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        picked.set(Calendar.MINUTE, pickedMinute);

                        SP.setScheduleTime(picked.getTimeInMillis());
                        layout.time.setText(String.format("%02d : %02d", hourOfDay, pickedMinute));
                        Utils.recalculateSchedule(getContext(), false);
                    }, hour, minute, true);
            dialog.show();
        });
    }
}
