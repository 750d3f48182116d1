/*
 * Start page of memory cleaning: the start button makes sure the app can reach shared storage,
 * then navigates to the results page. On Android 11 and later it requires all-files access and
 * otherwise opens the system page that grants it; on earlier versions it asks for
 * WRITE_EXTERNAL_STORAGE through Dexter. Document-tree picks use request code 43, and
 * onActivityResult records in SP whether a tree was granted before moving on.
 */
package com.zalvenia.security.fragments.memory;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.zalvenia.security.R;
import com.zalvenia.security.databinding.DialogDefaultBinding;
import com.zalvenia.security.databinding.FragmentMemoryStartBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.SP;

public class MemoryStartFragment extends BaseFragment<FragmentMemoryStartBinding> {

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_memory_start, container, false);

        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout.test.setOnClickListener(view1 -> {
            // Launches the same tree picker as requestAccess with the same code, so its result
            // also updates the tree-access flag and navigates on success.
            startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 43);
        });

        layout.start.setOnClickListener(view1 -> {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Only an already granted permission navigates; the branch that opens the system
                // settings page does not navigate.
                if(Environment.isExternalStorageManager()) {
                    getMainActivity().navigateTo(Pages.MEM_RESULTS);
                } else {
                    Uri uri = Uri.parse(String.format("package:%s", "com.zalvenia.scanner"));
                    startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri));
                }
            } else {
                legacyPath();
            }
        });
    }

    private void legacyPath() {
        // With the permission already held, the saved tree-access flag decides between asking for
        // a tree and going straight to results.
        if(getBaseActivity().isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && !SP.getHasTreeAccess()) {
                requestAccess();
            } else {
                getMainActivity().navigateTo(Pages.MEM_RESULTS);
            }
        } else {
            // Dexter asks for the permission; granting navigates to results, and both denial paths
            // end in the settings snackbar.
            Dexter.withActivity(getActivity())
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            getMainActivity().navigateTo(Pages.MEM_RESULTS);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            showWritePermissionRationale();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Cancelling the token ends this request after showing the snackbar,
                            // so the system dialog is not shown again in this flow.
                            showWritePermissionRationale();
                            token.cancelPermissionRequest();
                        }
                    }).check();
        }
    }

    /**
     * Shows the default dialog with its title hidden, so only the description appears; OK opens
     * the tree picker and closes the dialog.
     */
    private void requestAccess() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        DialogDefaultBinding binding = DialogDefaultBinding.inflate(getLayoutInflater(), null, false);
        builder.setView(binding.getRoot());
        binding.title.setText(R.string.tree_access_title);
        binding.title.setVisibility(View.GONE);
        binding.message.setText(R.string.tree_access_description);

        AlertDialog dialog = builder.create();
        dialog.show();

        binding.ok.setOnClickListener(view -> {
            startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 43);
            dialog.dismiss();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other outcome clears the flag, including a cancelled picker or a different request
        // code; e.g. backing out of the picker gives RESULT_CANCELED, sets false and stays on this
        // page.
        if(requestCode == 43 && resultCode == AppCompatActivity.RESULT_OK) {
            SP.setHasTreeAccess(true);
            getMainActivity().navigateTo(Pages.MEM_RESULTS);
        } else {
            SP.setHasTreeAccess(false);
        }
    }

    /**
     * Offers a shortcut to this app's system details page; NEW_TASK lets the settings screen open
     * as its own task.
     */
    public void showWritePermissionRationale() {
        Snackbar.make(layout.getRoot(), R.string.please_grant_write_external_storage, Snackbar.LENGTH_LONG)
                .setAction(R.string.settings, view -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getContext().getPackageName()));
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                })
                .show();
    }
}
