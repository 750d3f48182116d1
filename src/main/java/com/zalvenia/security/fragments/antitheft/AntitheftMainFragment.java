/*
 * Shows the anti-theft settings screen, where each row turns one protection category on or off.
 * Tapping a row first makes sure its prerequisite is met: a runtime permission requested through
 * Dexter, or device-admin status for lock and wipe. Only then does it flip the checkbox, store the
 * flag through SP.setATCategory and push every flag to the server with sendModuleStatusesToServer.
 * SP is the source of truth: updateCheckedStatus copies the stored flags back into the checkboxes
 * when the view is created and on every resume. A lock or wipe tap made while device admin is
 * missing is remembered in a pending flag, and onResume applies it once admin has been granted.
 */
package com.zalvenia.security.fragments.antitheft;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.zalvenia.security.R;
import com.zalvenia.security.ZApplication;
import com.zalvenia.security.api.base.GSubscriber;
import com.zalvenia.security.api.body.ModulesBody;
import com.zalvenia.security.api.result.SimpleResult;
import com.zalvenia.security.databinding.FragmentAntitheftMainBinding;
import com.zalvenia.security.fragments.antitheft.utils.SIMWatcherReceiver;
import com.zalvenia.security.fragments.base.BaseAntitheftFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AntitheftMainFragment extends BaseAntitheftFragment<FragmentAntitheftMainBinding> {

    /**
     * Eight category names, also used as the SP keys for the flags; AT_SMS has no row on this
     * screen, so it is only ever read here, never toggled.
     */
    public static String[] AT_CATEGORIES = {
            "AT_ENABLED",
            "AT_GPS",
            "AT_LOCK",
            "AT_PHOTO",
            "AT_SIM",
            "AT_SMS",
            "AT_SOUND",
            "AT_WIPE"};

    /**
     * Set when the lock row is tapped without device admin; onResume consumes it by enabling
     * AT_LOCK once SP reports admin, then clears it so the enable happens once.
     */
    private boolean requestLockOption = false;
    /**
     * Same pending mechanism as requestLockOption, for AT_WIPE.
     */
    private boolean requestWipeOption = false;
    /**
     * Holds whichever dialog was shown last, the device-admin one or the background-GPS one, so
     * onPause can dismiss it and the negative buttons can close it.
     */
    private AlertDialog deviceAdminDialog;

    @SuppressLint("CheckResult")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in the inherited layout field; every handler below reaches its views
        // through it, so it must be set before onViewCreated runs.
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antitheft_main, container, false);
        return layout.getRoot();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Unlike the other rows, this one does not flip the checkbox itself; it stores whatever
        // checked state the control already shows.
        RxView.clicks(layout.atEnabled).subscribe((a) -> {
            SP.setATCategory("AT_ENABLED", layout.atEnabled.isChecked());
            // SP is written before the send because sendModuleStatusesToServer reads every flag
            // back from SP, not from the views.
            sendModuleStatusesToServer();
        });

        layout.atGps.getRoot().setOnClickListener(view1 -> {
            // On Android 10 and later, GPS needs both fine and background location, so each tap
            // moves one step along: fine first, then background, and only when both are held does
            // it toggle.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                if (!getBaseActivity().isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // On these versions the grant callback leaves the checkbox alone, so the user
                    // taps again and reaches the background request below.
                    requestFinePermission();
                } else if (!getBaseActivity().isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && getBaseActivity().isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    requestBgPermission();
                } else if (getBaseActivity().isPermissionGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && getBaseActivity().isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Toggle pattern shared by all rows: invert the checkbox, persist the new
                    // value from the checkbox, then sync.
                    layout.atGps.cbEnabled.setChecked(!layout.atGps.cbEnabled.isChecked());
                    SP.setATCategory("AT_GPS", layout.atGps.cbEnabled.isChecked());
                    sendModuleStatusesToServer();
                } else {
                    showGPSPermissionRationale();
                }
            } else {
                // Before Android 10, fine location alone is enough to toggle GPS.
                if (getBaseActivity().isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    layout.atGps.cbEnabled.setChecked(!layout.atGps.cbEnabled.isChecked());
                    SP.setATCategory("AT_GPS", layout.atGps.cbEnabled.isChecked());
                    sendModuleStatusesToServer();
                } else {
                    requestFinePermission();
                }
            }
        });

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // The SIM row is hidden on Android 10 and later; its click handler is still subscribed
            // but cannot be reached through the hidden view.
            layout.atSim.getRoot().setVisibility(View.GONE);
        }

        RxView.clicks(layout.atSim.getRoot()).subscribe((a) -> {
            if (getBaseActivity().isPermissionGranted(Manifest.permission.READ_PHONE_STATE)) {
                layout.atSim.cbEnabled.setChecked(!layout.atSim.cbEnabled.isChecked());
                SP.setATCategory("AT_SIM", layout.atSim.cbEnabled.isChecked());
                sendModuleStatusesToServer();
                // Enabling records the current SIM through SIMWatcherReceiver; disabling stores
                // null in its place.
                if (layout.atSim.cbEnabled.isChecked()) {
                    SIMWatcherReceiver.saveSimCardNumber(getContext());
                } else {
                    SP.saveSIMNumber(null);
                }
            } else {
                Dexter.withActivity(getActivity())
                        .withPermission(Manifest.permission.READ_PHONE_STATE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // The permission has just been granted, so the callback enables
                                // the category directly instead of toggling; a prior unchecked
                                // state is assumed.
                                layout.atSim.cbEnabled.setChecked(true);
                                SP.setATCategory("AT_SIM", true);
                                SIMWatcherReceiver.saveSimCardNumber(getContext());
                                sendModuleStatusesToServer();
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                showPhonePermissionRationale();
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                showPhonePermissionRationale();
                                // Cancelling after the snackbar means no system prompt appears
                                // now; the snackbar's Settings action is the way left to grant the
                                // permission.
                                token.cancelPermissionRequest();
                            }
                        }).check();
            }
        });
        RxView.clicks(layout.atSound.getRoot()).subscribe((a) -> {
            layout.atSound.cbEnabled.setChecked(!layout.atSound.cbEnabled.isChecked());
            SP.setATCategory("AT_SOUND", layout.atSound.cbEnabled.isChecked());
            sendModuleStatusesToServer();
        });
        RxView.clicks(layout.atLock.getRoot()).subscribe((a) -> {
            // Lock needs device admin. Without it, the settings dialog is shown and the request is
            // parked in requestLockOption for onResume to finish.
            if (SP.isDeviceAdmin()) {
                layout.atLock.cbEnabled.setChecked(!layout.atLock.cbEnabled.isChecked());
                SP.setATCategory("AT_LOCK", layout.atLock.cbEnabled.isChecked());
                sendModuleStatusesToServer();
            } else {
                showRequestDeviceAdminDialog();
                // The dialog shows asynchronously, so setting the flag after show() still happens
                // before the user can leave for settings.
                requestLockOption = true;
            }
        });
        RxView.clicks(layout.atWipe.getRoot()).subscribe((a) -> {
            // Wipe follows the same device-admin gate and pending-flag route as lock.
            if (SP.isDeviceAdmin()) {
                layout.atWipe.cbEnabled.setChecked(!layout.atWipe.cbEnabled.isChecked());
                SP.setATCategory("AT_WIPE", layout.atWipe.cbEnabled.isChecked());
                sendModuleStatusesToServer();
            } else {
                showRequestDeviceAdminDialog();
                requestWipeOption = true;
            }
        });

        RxView.clicks(layout.atPhoto.getRoot()).subscribe((a) -> {
            // Camera is only needed for AT_PHOTO; without it the same Dexter grant, deny and
            // rationale handling as the SIM row applies.
            if (getBaseActivity().isPermissionGranted(Manifest.permission.CAMERA)) {
                layout.atPhoto.cbEnabled.setChecked(!layout.atPhoto.cbEnabled.isChecked());
                SP.setATCategory("AT_PHOTO", layout.atPhoto.cbEnabled.isChecked());
                sendModuleStatusesToServer();
            } else {
                Dexter.withActivity(getActivity())
                        .withPermission(Manifest.permission.CAMERA)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                layout.atPhoto.cbEnabled.setChecked(true);
                                SP.setATCategory("AT_PHOTO", true);
                                sendModuleStatusesToServer();
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                showCameraPermissionRationale();
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                showCameraPermissionRationale();
                                token.cancelPermissionRequest();
                            }
                        }).check();
            }
        });

        // Shown by onResume only while device admin is missing; it opens the same settings dialog
        // without parking a pending option.
        layout.enableDeviceAdminBtn.setOnClickListener(v -> {
            showRequestDeviceAdminDialog();
        });

        RxView.clicks(layout.profile).subscribe((a) -> {
            getMainActivity().navigateTo(Pages.ANTITHEFT_PROFILE);
        });

        // Overwrites any checkbox states left by layout inflation with the stored flags.
        updateCheckedStatus();
    }

    /**
     * Second GPS step on Android 10 and later; granting background location enables AT_GPS at
     * once, because fine location is already held when this is reached.
     */
    private void requestBgPermission() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        layout.atGps.cbEnabled.setChecked(true);
                        SP.setATCategory("AT_GPS", true);
                        sendModuleStatusesToServer();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Denial unchecks the row and also stores AT_GPS as false, via
                        // showPermissionRationale.
                        showGPSPermissionRationale();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        showGPSPermissionRationale();
                        token.cancelPermissionRequest();
                    }
                }).check();
    }

    /**
     * First GPS step. It enables AT_GPS by itself only below Android 10; on newer versions a grant
     * here just unlocks the background step.
     */
    private void requestFinePermission() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // From Android 10 on, background location is still needed before enabling
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                            layout.atGps.cbEnabled.setChecked(true);
                            SP.setATCategory("AT_GPS", true);
                            sendModuleStatusesToServer();
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        showGPSPermissionRationale();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        showGPSPermissionRationale();
                        token.cancelPermissionRequest();
                    }
                }).check();
    }

    /**
     * Reads the seven categories that have rows; AT_SMS is left out because no view shows it.
     */
    void updateCheckedStatus() {
        layout.atEnabled.setChecked(SP.getATCategory("AT_ENABLED"));
        layout.atGps.cbEnabled.setChecked(SP.getATCategory("AT_GPS"));
        layout.atLock.cbEnabled.setChecked(SP.getATCategory("AT_LOCK"));
        layout.atSound.cbEnabled.setChecked(SP.getATCategory("AT_SOUND"));
        layout.atWipe.cbEnabled.setChecked(SP.getATCategory("AT_WIPE"));
        layout.atPhoto.cbEnabled.setChecked(SP.getATCategory("AT_PHOTO"));
        layout.atSim.cbEnabled.setChecked(SP.getATCategory("AT_SIM"));
    }


    /**
     * Sends the user to the system security settings, where device admin can be granted; onResume
     * then sees the result through SP.isDeviceAdmin.
     */
    private void showRequestDeviceAdminDialog() {
        AlertDialog.Builder dlg = new AlertDialog.Builder(getContext());
        dlg.setTitle(R.string.device_admin);
        dlg.setMessage(R.string.enable_device_admin_dlg);
        // Dismisses through the field, which at this point refers to the dialog built below.
        dlg.setNegativeButton(R.string.no, (dialogInterface, i) -> deviceAdminDialog.dismiss());
        dlg.setPositiveButton(R.string.settings, (dialogInterface, i) -> {
            Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
            // NEW_TASK makes the settings screen its own task rather than part of this activity's
            // back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        // Replaces any earlier dialog reference, so only the newest one is dismissed in onPause.
        deviceAdminDialog = dlg.create();
        // Taps outside do not close it; the user has to choose one of the two buttons.
        deviceAdminDialog.setCanceledOnTouchOutside(false);
        deviceAdminDialog.show();
    }

    /**
     * Explains background location and, on Yes, starts the same background request as the GPS row;
     * the GPS icon is tinted with the accent colour.
     */
    private void showRequestBgGPSDialog() {
        Drawable drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.at_gps));
        DrawableCompat.setTint(drawable, getContext().getResources().getColor(R.color.colorAccent));

        AlertDialog.Builder dlg = new AlertDialog.Builder(getContext());

        dlg.setTitle(R.string.at_gps);
        dlg.setMessage(R.string.enable_bg_gps);
        dlg.setIcon(drawable);
        // Uses the shared deviceAdminDialog field, so onPause also dismisses this dialog.
        dlg.setNegativeButton(R.string.no, (dialogInterface, i) -> deviceAdminDialog.dismiss());
        dlg.setPositiveButton(R.string.yes, (dialogInterface, i) -> requestBgPermission());

        deviceAdminDialog = dlg.create();
        deviceAdminDialog.setCanceledOnTouchOutside(false);
        deviceAdminDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes a dialog left open when the user goes to settings or leaves the screen; the
        // pending flags stay set for onResume.
        if (deviceAdminDialog != null && deviceAdminDialog.isShowing())
            deviceAdminDialog.dismiss();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();

        // Runs when the user comes back from settings as well: with admin granted, the entry
        // button is hidden and any parked lock or wipe request is applied.
        if (SP.isDeviceAdmin()) {
            layout.enableDeviceAdminBtn.setVisibility(View.GONE);
            if (requestWipeOption) {
                layout.atWipe.cbEnabled.setChecked(true);
                SP.setATCategory("AT_WIPE", true);
                // Each pending option sends its own update, so two requests go out when both lock
                // and wipe were parked.
                sendModuleStatusesToServer();
                requestWipeOption = false;
            }
            if (requestLockOption) {
                layout.atLock.cbEnabled.setChecked(true);
                SP.setATCategory("AT_LOCK", true);
                sendModuleStatusesToServer();
                requestLockOption = false;
            }
        } else {
            layout.enableDeviceAdminBtn.setVisibility(View.VISIBLE);
        }

        // Runs last so the checkboxes match SP after the pending options have been stored.
        updateCheckedStatus();
    }

    private void showPhonePermissionRationale() {
        // Each rationale helper unchecks its row and then shows the shared snackbar, which also
        // clears the stored flag.
        layout.atSim.cbEnabled.setChecked(false);
        showPermissionRationale("AT_SIM", R.string.needed_telephony_permissions);
    }

    private void showGPSPermissionRationale() {
        layout.atGps.cbEnabled.setChecked(false);
        showPermissionRationale("AT_GPS", R.string.needed_gps_permissions);
    }

    private void showCameraPermissionRationale() {
        layout.atPhoto.cbEnabled.setChecked(false);
        showPermissionRationale("AT_PHOTO", R.string.needed_camera_permissions);
    }

    /**
     * Shows a long snackbar whose Settings action opens this app's details page, where the
     * permission can be granted by hand. The category under key is stored as false whatever the
     * user does.
     */
    private void showPermissionRationale(String key, int message) {

        Snackbar snackbar = Snackbar.make(this.layout.getRoot(), message, Snackbar.LENGTH_LONG);

        snackbar.setAction(R.string.settings, view -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + getActivity().getPackageName()));

            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            getActivity().startActivity(intent);
        });
        snackbar.show();

        // The flag is cleared after the view, so a later updateCheckedStatus will keep the row
        // unchecked.
        SP.setATCategory(key, false);

    }

    private void sendModuleStatusesToServer() {
        // No update is sent until an auth token exists; the local flags stay saved in SP and go
        // out with the next change made after sign-in.
        if (SP.getAuthKeyToken() == null) return;

        HashMap<String, Object> map = new HashMap<>();
        for (String s : AT_CATEGORIES) {
            map.put(s, SP.getATCategory(s));
        }
        map.put("antitheft", SP.getATCategory("AT_ENABLED"));
        map.put("deviceAdmin", SP.isDeviceAdmin());
        map.put("photo", SP.getATCategory("AT_PHOTO"));
        map.put("sound", SP.getATCategory("AT_SOUND"));
        map.put("lock", SP.getATCategory("AT_LOCK"));
        map.put("wipe", SP.getATCategory("AT_WIPE"));
        map.put("sim", SP.getATCategory("AT_SIM"));
        map.put("gps", SP.getATCategory("AT_GPS"));
        map.put("sms", SP.getATCategory("AT_SMS"));

        // The location argument of the request reports whether the system GPS provider is switched
        // on, which is separate from the AT_GPS category flag.
        LocationManager location = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        map.put("location", location.isProviderEnabled(LocationManager.GPS_PROVIDER));

        // Argument order: device id, anti-theft switch, device admin, GPS provider state, then
        // photo, sound, lock, wipe, SIM, GPS and SMS flags, all read from SP at call time.
        ModulesBody body = new ModulesBody(
                ZApplication.deviceId,
                SP.getATCategory("AT_ENABLED"),
                SP.isDeviceAdmin(),
                location.isProviderEnabled(LocationManager.GPS_PROVIDER),
                SP.getATCategory("AT_PHOTO"),
                SP.getATCategory("AT_SOUND"),
                SP.getATCategory("AT_LOCK"),
                SP.getATCategory("AT_WIPE"),
                SP.getATCategory("AT_SIM"),
                SP.getATCategory("AT_GPS"),
                SP.getATCategory("AT_SMS")
        );

        // The request runs on the IO scheduler and the result comes back on the main thread; the
        // reply is handled by GSubscriber's default behaviour only.
        ZApplication.api().antitheftModuleStatus(SP.getAuthKeyToken(), body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new GSubscriber<SimpleResult>() {
                    @Override
                    public void onNext(SimpleResult result) {
                        super.onNext(result);
                    }
                });
    }
}
