/*
 * Shows the current battery state each time the page comes to the front, and offers a button that
 * opens the optimization progress page. onCreateView inflates the binding into the shared layout
 * field, and onViewCreated wires the start button. onResume reads the charge, the charging state
 * and the last optimization time stored in SP.
 */
package com.zalvenia.security.fragments.battery;

import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentBatteryStartBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

import java.text.DateFormat;
import java.util.Date;

/**
 * Shows the battery charge, whether it is charging and when the battery was last optimized, and
 * starts a new optimization.
 */
public class BatteryStartFragment extends BaseFragment<FragmentBatteryStartBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_battery_start, container, false);

        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout.start.setOnClickListener(view1 -> getMainActivity().navigateTo(Pages.BATTERY_PROGRESS));
    }

    @Override
    public void onResume() {
        super.onResume();

        BatteryManager batteryManager = getContext().getSystemService(BatteryManager.class);
        // BATTERY_PROPERTY_CAPACITY is the remaining charge as a whole percentage, for example 73.
        int level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        String charging = getString(batteryManager.isCharging() ? R.string.battery_charging : R.string.battery_not_charging);

        // A time of 0 means no optimization has run yet.
        long last = SP.getLastBatteryOptimizeTime();
        String lastText = last == 0 ? getString(R.string.battery_never_optimized)
                : getString(R.string.battery_last_optimized, DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(last)));

        // The text is filled in onResume rather than once at creation, so coming back from the
        // progress page shows a fresh last-optimized time. The format string takes the level, the
        // charging text and the last-optimized text in that order.
        layout.battery.setText(getString(R.string.battery_state, level, charging, lastText));
    }
}
