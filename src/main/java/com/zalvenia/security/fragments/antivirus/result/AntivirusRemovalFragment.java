/*
 * Shows the stored virus report as a list and lets the user remove what it found. setupUI reloads
 * the report from SP, sets the button text and the "all" row, and rebuilds the adapter. It runs
 * when the view is created, one second after each resume, and whenever PackageUninstallerReceiver
 * calls back. Rows for installed packages open the system uninstall screen. Other rows toggle a
 * checked flag, and the done button starts VirusFilesCleanTask when any such row exists. An empty
 * report shows a dialog that returns to the main page.
 */
package com.zalvenia.security.fragments.antivirus.result;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentAntivirusRemovalBinding;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.fragments.antivirus.service.clean.PackageUninstallerReceiver;
import com.zalvenia.security.fragments.antivirus.service.clean.VirusFilesCleanTask;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

import java.util.List;

public class AntivirusRemovalFragment extends BaseFragment<FragmentAntivirusRemovalBinding> {
    private List<VirusResult> scannedFiles;

    private BroadcastReceiver packageUninstallerReceiver;
    private ThreatsAdapter adapter;
    private VirusFilesCleanTask virusFilesCleanTask;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_antivirus_removal, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scans for the first non-APK entry. For a list of one APK and one file, the file starts
        // the task with the whole list and the return skips the dialog. A list of only APK entries
        // falls through to the dialog.
        RxView.clicks(layout.done).subscribe(o -> {
            for (VirusResult threat : scannedFiles) {
                if (!threat.isAPK) {
                    (virusFilesCleanTask = new VirusFilesCleanTask(this)).execute(scannedFiles);
                    // Returning here stops the loop, so at most one task starts per click.
                    return;
                }
            }
            // Installed packages can only be removed by the user
            getBaseActivity().showInfoDialog(R.string.app_name, R.string.delete_threats_manually);
        });

        setupUI();
    }

    public void setupUI() {

        // The list is replaced on every call, so checked flags from the previous list are dropped;
        // setupRecycler then checks everything again.
        scannedFiles = SP.getVirusReport();

        // The checkboxes and the "all" row only make sense when at least one entry is a file
        // rather than an installed package.
        boolean showCheckboxes = false;
        for (VirusResult threat : scannedFiles) {
            if (!threat.isAPK) {
                showCheckboxes = true;
                break;
            }
        }
        if (!showCheckboxes) {
            layout.done.setText(R.string.delete_threats_manually);
            layout.allLayout.setVisibility(View.GONE);
        } else {
            layout.done.setText(R.string.clean_viruses);
            layout.allLayout.setVisibility(View.VISIBLE);
        }

        // With no threats left, the OK button dismisses the dialog and navigates to Pages.MAIN.
        // The rest of the setup still runs behind the dialog.
        if (scannedFiles.size() == 0) {
            AlertDialog d = getBaseActivity().showInfoDialog(R.string.app_name, R.string.all_threats_deleted, false);
            // show() comes before findViewById because the AlertDialog builds its content views
            // when it is shown.
            d.show();
            d.findViewById(R.id.ok).setOnClickListener(v -> {
                d.dismiss();
                getMainActivity().navigateTo(Pages.MAIN);
            });
        }

        setupRecycler();

        layout.scannedFilesNumber.setText(String.valueOf(SP.getScannedFilesCount()));
        // The scanned total comes from SP, while the threat count is the size of the freshly
        // loaded list.
        layout.threatsNumber.setText(String.valueOf(scannedFiles.size()));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The receiver is created once and reused. It is registered on every resume and
        // unregistered in onPause, so each registration is paired.
        if (packageUninstallerReceiver == null)
            packageUninstallerReceiver = new PackageUninstallerReceiver(s -> setupUI());
        // Refreshes again one second after resume. Any exception from the refresh is printed
        // rather than propagated.
        new Handler().postDelayed(() -> {
            try {
                setupUI();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1000);
        // Context.RECEIVER_EXPORTED exists only from API 33, so older versions use the overload
        // without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(packageUninstallerReceiver, PackageUninstallerReceiver.getIntentFilter(), Context.RECEIVER_EXPORTED);
        }else{
            getActivity().registerReceiver(packageUninstallerReceiver, PackageUninstallerReceiver.getIntentFilter());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(packageUninstallerReceiver);
    }

    private void setupRecycler() {
        // Each refresh builds a new adapter over the current list. A click on an APK row asks the
        // system to uninstall it. A click on any other row flips that entry's flag and resyncs the
        // "all" checkbox.
        adapter = new ThreatsAdapter(scannedFiles, position -> {
            VirusResult virus = scannedFiles.get(position);
            if (virus.isAPK) {
                // Builds a URI of the form "package:" followed by the package name, which
                // ACTION_UNINSTALL_PACKAGE expects.
                Uri packageUri = Uri.parse(String.format("package:%s", virus.packageName));
                startActivity(new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageUri));
            } else {
                scannedFiles.get(position).checked = !scannedFiles.get(position).checked;
                checkAllChecked();
            }
        });
        // The "all" checkbox pushes its new state onto every entry.
        layout.all.setOnClickListener(v -> setAllItemsChecked(layout.all.isChecked()));

        layout.recycler.setHasFixedSize(true);
        layout.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        layout.recycler.setAdapter(adapter);

        // Every rebuild starts with all entries checked, APK entries included, although their
        // checkboxes are hidden.
        setAllItemsChecked(true);
        layout.all.setChecked(true);
    }

    /**
     * Sets the flag on every entry, then redraws the whole list because any row may have changed.
     */
    private void setAllItemsChecked(boolean checked) {
        for (int i = 0; i < scannedFiles.size(); i++)
            scannedFiles.get(i).checked = checked;
        adapter.notifyDataSetChanged();
    }

    /**
     * The result stays true only if every entry is checked; an empty list leaves it true. With
     * three entries and one unchecked, the "all" box is cleared.
     */
    private void checkAllChecked() {
        boolean all = true;
        for (int i = 0; i < scannedFiles.size(); i++)
            all = all && scannedFiles.get(i).checked;
        layout.all.setChecked(all);
    }

}
