package com.zalvenia.security.fragments.battery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentBatteryResultBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the apps whose background processes the last run stopped and the battery time estimated
 * from their number, and can start another run.
 */
public class BatteryResultFragment extends BaseFragment<FragmentBatteryResultBinding> {
    // Estimate of the battery time one stopped background app saves.
    private static final int MINUTES_PER_APP = 2;

    public static List<String> stoppedApps = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_battery_result, container, false);

        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // For example, 3 stopped apps give "+6 min".
        layout.minutes.setText(getString(R.string.battery_minutes, stoppedApps.size() * MINUTES_PER_APP));
        for (String app : stoppedApps) {
            TextView row = new TextView(getContext());
            row.setText(app);
            layout.container.addView(row);
        }

        // Replaces this page with a new run, so Back still leads to the start page.
        layout.start.setOnClickListener(view1 -> {
            getMainActivity().getSupportFragmentManager().popBackStack();
            getMainActivity().navigateTo(Pages.BATTERY_PROGRESS);
        });
    }
}
