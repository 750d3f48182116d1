package com.zalvenia.security.fragments.battery;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentBatteryProgressBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Optimizes the battery: stops the background processes of the installed user apps one app per
 * step, showing the share done. Stop ends the run early; either way the result page shows what
 * was stopped.
 */
public class BatteryProgressFragment extends BaseFragment<FragmentBatteryProgressBinding> {
    // One app per step, so the progress can be followed and stopped.
    private static final long STEP_MILLIS = 300;

    private final List<ApplicationInfo> apps = new ArrayList<>();
    private final List<String> stoppedApps = new ArrayList<>();
    private Disposable run;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_battery_progress, container, false);

        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout.stop.setOnClickListener(view1 -> {
            run.dispose();
            showResult();
        });

        // System apps and this app are left alone.
        PackageManager pm = getContext().getPackageManager();
        apps.clear();
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !app.packageName.equals(getContext().getPackageName())) {
                apps.add(app);
            }
        }

        ActivityManager activityManager = getContext().getSystemService(ActivityManager.class);
        stoppedApps.clear();
        showProgress();

        run = Observable.fromIterable(apps)
                .concatMap(app -> Observable.just(app).delay(STEP_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()))
                .subscribe(app -> {
                    activityManager.killBackgroundProcesses(app.packageName);
                    stoppedApps.add(pm.getApplicationLabel(app).toString());
                    showProgress();
                }, error -> showResult(), this::showResult);
    }

    private void showProgress() {
        // With no app to stop the run is complete at once.
        int percent = apps.isEmpty() ? 100 : Math.round(stoppedApps.size() * 100f / apps.size());
        layout.progress.setProgressValue(percent);
        layout.percent.setText(String.format("%s%%", percent));
    }

    private void showResult() {
        SP.setLastBatteryOptimizeTime(System.currentTimeMillis());
        BatteryResultFragment.stoppedApps = new ArrayList<>(stoppedApps);

        // The progress page is popped first, so Back from the result goes to the start page.
        getMainActivity().getSupportFragmentManager().popBackStack();
        getMainActivity().navigateTo(Pages.BATTERY_RESULT);
    }

    @Override
    public void onDestroyView() {
        // Leaving by Back ends the run without a result.
        run.dispose();
        super.onDestroyView();
    }
}
