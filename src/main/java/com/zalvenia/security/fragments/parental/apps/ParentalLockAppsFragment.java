/*
 * Screen where the parent picks which installed apps to block and switches blocking on or off. The
 * app list is built on an IO thread from non-system packages, merged with the blocking flags saved
 * in SP, and shown through AppsToBlockAdapter. Every row tap saves the whole list back to SP and
 * sends UPDATE to AppTrackerService. The toggle needs both usage-stats access and the overlay
 * permission: when one is missing, the toggle is forced off and a dialog leads to the matching
 * settings page. onActivityResult starts the service once both permissions are granted, and
 * onResume unticks the toggle when the service isn't running.
 */
package com.zalvenia.security.fragments.parental.apps;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentParentalLockAppsBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.fragments.parental.service.AppTrackerService;
import com.zalvenia.security.ui.dialogs.ServiceInfoDialog;
import com.zalvenia.security.utils.SP;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class ParentalLockAppsFragment extends BaseFragment<FragmentParentalLockAppsBinding> {

    /**
     * The request codes tell onActivityResult which settings page returned, and both are handled
     * the same way.
     */
    private static final int REQUEST_CODE_USAGE_STATS = 54456;
    private static final int REQUEST_CODE_SYSTEM_ALERT = 54457;

    private AppsToBlockAdapter adapter;
    private List<AppToBlockItem> appsToBlock;
    /**
     * Subscription of the list-loading task, disposed in onDestroyView.
     */
    private Disposable load;

    /**
     * Only one of the two permission dialogs is open at a time, because dismissDialogs closes both
     * before a new one is shown.
     */
    private ServiceInfoDialog overlayDialog;
    private ServiceInfoDialog usageDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_parental_lock_apps, container, false);

        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout.profile.setOnClickListener(v ->
                getMainActivity().navigateTo(Pages.PL_CHANGE_PASSWORD));

        // The toggle starts from the saved preference rather than from whether the service runs;
        // onResume corrects it.
        boolean enabled = SP.getParentalLockBlockAppsEnabled();

        layout.toggle.setChecked(enabled);

        layout.toggleContainer.setOnClickListener(v -> {

            // Usage access is checked before the overlay permission, so with both missing the
            // usage dialog comes first. Once usage access is granted, the next tap shows the
            // overlay dialog.
            if (!hasUsageStatsAccess() || !checkCanDrawOverlays()) {
                SP.setParentalLockBlockAppsEnabled(false);
                layout.toggle.setChecked(false);
                if (!hasUsageStatsAccess()) {
                    showUsageAccessNoticeDialog();
                } else if (!checkCanDrawOverlays()) {
                    showDrawOverlaysDialog();
                }
                return;
            }

            // With both permissions present, the tap flips the toggle and saves the new state,
            // then sends START or STOP to the service to match it.
            layout.toggle.setChecked(!layout.toggle.isChecked());
            SP.setParentalLockBlockAppsEnabled(layout.toggle.isChecked());

            Intent intent = new Intent(getContext(), AppTrackerService.class);
            if (layout.toggle.isChecked()) {
                intent.setAction(AppTrackerService.START);
            } else {
                intent.setAction(AppTrackerService.STOP);
            }
            getActivity().startService(intent);

        });

        buildAppsList();
    }

    /**
     * Shows progress, then loads the list off the main thread. The adapter is created only after
     * loading finishes, so a row tap can't reach an unfilled list.
     */
    private void buildAppsList() {
        getBaseActivity().showProgress();

        PackageManager pm = getContext().getPackageManager();
        load = Observable.create(emitter -> {
            List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA | PackageManager.GET_SHARED_LIBRARY_FILES);
            appsToBlock = new ArrayList<>();

            // Only entries saved as blocking are kept. A package saved as not blocking, or never
            // saved, keeps the flag that AppToBlockItem starts with.
            HashMap<String, Boolean> saved = new HashMap<>();
            for (AppToBlockItem item : SP.getAppsToBlock()) {
                if (item.isBlocking()) {
                    saved.put(item.getPackageName(), item.isBlocking());
                }
            }

            for (ApplicationInfo app : packages) {
                // System apps and com.zalvenia.scanner are left out of the list.
                if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !app.packageName.equals("com.zalvenia.scanner")) {
                    AppToBlockItem i = new AppToBlockItem(app.packageName, pm.getApplicationLabel(app).toString(), pm.getApplicationIcon(app));
                    if (saved.containsKey(app.packageName))
                        i.setBlocking(saved.get(app.packageName));
                    appsToBlock.add(i);
                }
            }

            // Sorts case-insensitively by label, so "apple" comes before "Banana" rather than
            // after it.
            Collections.sort(appsToBlock, (o1, o2) -> String.CASE_INSENSITIVE_ORDER.compare(o1.getLabel(), o2.getLabel()));

            Timber.d("onComplete: ");

            // The emitted value only signals completion; the subscriber uses the appsToBlock field
            // that was just filled.
            emitter.onNext(0L);
            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    layout.apps.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    // The adapter flips the flag in this same list before calling back, so saving
                    // appsToBlock persists the change. UPDATE then makes the running service
                    // reload it.
                    adapter = new AppsToBlockAdapter(appsToBlock, position -> {
                        Timber.w("buildAppsList: %d -> %s %b", position, appsToBlock.get(position).getPackageName(), appsToBlock.get(position).isBlocking());
                        SP.setAppsToBlock(appsToBlock);

                        Intent intent = new Intent(getContext(), AppTrackerService.class);
                        intent.setAction(AppTrackerService.UPDATE);
                        getActivity().startService(intent);
                    });
                    layout.apps.setAdapter(adapter);

                    getBaseActivity().hideProgress();
                });

    }

    @Override
    public void onDestroyView() {
        // Leaving while the list loads stops it, so no result arrives at a detached fragment, and
        // the progress it showed is closed here.
        load.dispose();
        getBaseActivity().hideProgress();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The toggle is compared with the service only when usage access is granted. If the
        // service isn't running, the toggle is unticked but the saved preference is left as it is.
        if (hasUsageStatsAccess()) {
            if (!getBaseActivity().isServiceRunning(AppTrackerService.class)) {
                layout.toggle.setChecked(false);
            }
        }

        // Any permission dialog still showing is closed on coming back, for example from a
        // settings page.
        dismissDialogs();
    }

    /**
     * Each dialog is dismissed and dropped only if it is showing. A dialog already closed keeps
     * its reference until the next show call replaces it.
     */
    private void dismissDialogs() {
        if (overlayDialog != null && overlayDialog.isShowing()) {
            overlayDialog.dismiss();
            overlayDialog = null;
        }
        if (usageDialog != null && usageDialog.isShowing()) {
            usageDialog.dismiss();
            usageDialog = null;
        }
    }

    private void showDrawOverlaysDialog() {
        dismissDialogs();

        // The first action opens the overlay-permission page for this package, and its result
        // comes back in onActivityResult. The second action turns blocking off in both the toggle
        // and the preference.
        overlayDialog = new ServiceInfoDialog(getContext(),
                getString(R.string.mn_parental_control2),
                R.drawable.mn_parental_control,
                getString(R.string.draw_over_warning_on_explain),
                v -> startActivityForResult(
                        new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getBaseActivity().getPackageName())),
                        REQUEST_CODE_SYSTEM_ALERT),
                v -> {
                    layout.toggle.setChecked(false);
                    SP.setParentalLockBlockAppsEnabled(false);
                });

        overlayDialog.show();
    }

    private void showUsageAccessNoticeDialog() {
        dismissDialogs();

        // Works like the overlay dialog, except that the first action opens the usage-access
        // settings list.
        usageDialog = new ServiceInfoDialog(getContext(),
                getString(R.string.mn_parental_control2),
                R.drawable.mn_parental_control,
                getString(R.string.usage_access_warning_on_explain),
                v -> startActivityForResult(
                        new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                        REQUEST_CODE_USAGE_STATS),
                v -> {
                    layout.toggle.setChecked(false);
                    SP.setParentalLockBlockAppsEnabled(false);
                });

        usageDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.w("onActivityResult: %d", requestCode);
        // Blocking works only with both permissions, so both request codes get the same check. If
        // one permission is still missing, nothing changes and the toggle stays off.
        switch (requestCode) {
            case REQUEST_CODE_USAGE_STATS:
            case REQUEST_CODE_SYSTEM_ALERT: {

                if (hasUsageStatsAccess() && checkCanDrawOverlays()) {
                    SP.setParentalLockBlockAppsEnabled(true);
                    layout.toggle.setChecked(true);

                    Intent intent = new Intent(getContext(), AppTrackerService.class);
                    intent.setAction(AppTrackerService.START);
                    getActivity().startService(intent);
                }
                break;
            }
        }
    }

    private boolean checkCanDrawOverlays() {
        return Settings.canDrawOverlays(getBaseActivity());
    }

    /**
     * Reads the usage-stats app op for this app's own uid and package, using unsafeCheckOpNoThrow
     * on Q and later. Only MODE_ALLOWED counts as access. MODE_DEFAULT or MODE_IGNORED give false,
     * as does a failed lookup of this package.
     */
    private boolean hasUsageStatsAccess() {
        try {
            PackageManager packageManager = getContext().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getContext().getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
            int mode = 0;
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        applicationInfo.uid, applicationInfo.packageName);
            } else {
                mode = appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        applicationInfo.uid, applicationInfo.packageName);
            }
            return (mode == AppOpsManager.MODE_ALLOWED);

        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
