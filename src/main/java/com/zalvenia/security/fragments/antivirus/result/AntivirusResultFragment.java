/*
 * Summarizes the stored virus report after a scan, showing either a no-threats state or a threats
 * state with counts. setupResults loads the report from SP and fills in the texts, icons and
 * colors. The done button then uses that same list to choose the next page: the main page when the
 * list is empty, the removal page otherwise.
 */
package com.zalvenia.security.fragments.antivirus.result;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentAntivirusResultBinding;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

import java.util.List;

public class AntivirusResultFragment extends BaseFragment<FragmentAntivirusResultBinding> {

    private List<VirusResult> scanResults;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antivirus_result, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // scanResults is set by setupResults right after this subscription and before any click
        // can arrive.
        RxView.clicks(layout.done).subscribe(o -> {
            if (scanResults.size() == 0)
                getMainActivity().navigateTo(Pages.MAIN);
            else
                getMainActivity().navigateTo(Pages.ANTIVIRUS_REMOVAL);
        });

        setupResults();
    }

    private void setupResults() {
        scanResults = SP.getVirusReport();

        // No threats: shows the OK icon and both status rows, colors the status green and fixes
        // the threat count at "0".
        if (scanResults.isEmpty()) {
            layout.threatsIcon.setVisibility(View.GONE);
            layout.iconOk.setVisibility(View.VISIBLE);
            layout.status1.setVisibility(View.VISIBLE);
            layout.status2.setVisibility(View.VISIBLE);
            layout.done.setText(R.string.end_scanning);
            layout.threatStatus.setTextColor(getResources().getColor(R.color.green));
            layout.threatStatus.setText(R.string.no_threats_found);
            layout.scannedFilesNumber.setText(String.valueOf(SP.getScannedFilesCount()));
            layout.threatsNumber.setText("0");
            return;
        }

        layout.threatsIcon.setVisibility(View.VISIBLE);
        layout.iconOk.setVisibility(View.GONE);
        layout.status1.setVisibility(View.GONE);
        layout.status2.setVisibility(View.GONE);
        layout.done.setText(R.string.clean_viruses);
        // Only this branch tints the button red; the empty branch leaves the tint untouched.
        layout.done.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        layout.threatStatus.setTextColor(getResources().getColor(R.color.red));
        int count = SP.getScannedFilesCount();
        // The scanned total is raised to at least the number of threats. A stored count of 5 with
        // 8 threats shows 8.
        if (count < scanResults.size()) count = scanResults.size();
        layout.scannedFilesNumber.setText(String.valueOf(count));
        // Joins the label and the count with a space, for example the label followed by "3".
        layout.threatStatus.setText(String.format("%s %s", getString(R.string.viruses_found), scanResults.size()));

    }

}
