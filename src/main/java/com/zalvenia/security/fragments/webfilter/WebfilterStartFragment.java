/*
 * Shows the web filter switch and the installed browsers it covers, and keeps the switch in step
 * with the stored flag and the accessibility service state. The switch turns on only while the
 * `ZasNewWebFilter` accessibility service is enabled. Otherwise a dialog sends the user to the
 * system accessibility settings with `REQUEST_CODE`, and `onActivityResult` checks the service
 * again on return. Browser rows come from installed packages listed in `ZasNewWebFilter.browsers`,
 * and `checkBrowsersDimmed` updates their opacity and label whenever the flag changes.
 */
package com.zalvenia.security.fragments.webfilter;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentWebfilterStartBinding;
import com.zalvenia.security.databinding.ItemProtectedBrowserBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.webfilter.service.ZasNewWebFilter;
import com.zalvenia.security.ui.dialogs.ServiceInfoDialog;
import com.zalvenia.security.utils.SP;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class WebfilterStartFragment extends BaseFragment<FragmentWebfilterStartBinding> {

	/**
	 * Identifies the return from accessibility settings in `onActivityResult`; other request codes
	 * are ignored there.
	 */
	public static final int REQUEST_CODE = 158;

	/**
	 * Holds the package names already given a row, so one browser never gets two rows.
	 */
	private ArrayList<String> installedBrowsers;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The `layout` binding from `BaseFragment` is assigned here, and every other method uses
		// it, so they must run after this method.
		layout = DataBindingUtil.inflate(inflater, R.layout.fragment_webfilter_start, container, false);
		return layout.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The browser list is rebuilt on each view creation; `buildSupportedBrowsers` clears old
		// rows first.
		buildSupportedBrowsers();

		boolean serviceActive = SP.getWebFilterEnabled();
		// A stored "on" flag is trusted only if the service is still enabled in system settings.
		if (serviceActive && !ZasNewWebFilter.isAccessibilityEnabled(getContext())) {
			// Accessibility service was turned off from outside
			// => turn it off in database too
			SP.setWebfilterEnabled(false);
		}
		// The switch shows on only when both the stored flag and the live service agree.
		layout.toggle.setChecked(serviceActive && ZasNewWebFilter.isAccessibilityEnabled(getContext()));

		// Tapping only flips the switch while the service is enabled. Otherwise the flag is forced
		// off and the user is asked to enable the service.
		layout.toggleContainer.setOnClickListener(v -> {
			if (ZasNewWebFilter.isAccessibilityEnabled(getContext())) {
				layout.toggle.setChecked(!layout.toggle.isChecked());
				SP.setWebfilterEnabled(layout.toggle.isChecked());
			} else {
				SP.setWebfilterEnabled(false);
				showAccessibilityNoticeDialog();
			}
			checkBrowsersDimmed();
		});
	}

	private void showAccessibilityNoticeDialog() {
		// The first listener opens accessibility settings for a result. The second resets the
		// switch and the flag to off and refreshes the browser rows.
		ServiceInfoDialog serviceInfoDialog = new ServiceInfoDialog(getContext(),
				getString(R.string.mn_webfilter), R.drawable.mn_webfilter,
				v -> startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), REQUEST_CODE),
				v -> {
					layout.toggle.setChecked(false);
					SP.setWebfilterEnabled(false);
					checkBrowsersDimmed();
		});

		serviceInfoDialog.show();
	}

	/**
	 * Sets full opacity and the "protected" text when the filter flag is on, or half opacity and
	 * "unprotected" when it is off. Each child of the container must have a `protection` view, as
	 * the rows from `buildSupportedBrowsers` do.
	 */
	private void checkBrowsersDimmed() {
		int protectionWord;
		if (SP.getWebFilterEnabled()) {
			layout.browserContainer.setAlpha(1f);
				protectionWord = R.string.browser_protected;
		} else {
			layout.browserContainer.setAlpha(0.5f);
				protectionWord = R.string.browser_unprotected;
		}
		for (int i = 0; i < layout.browserContainer.getChildCount(); ++i) {
			TextView protection = layout.browserContainer.getChildAt(i).findViewById(R.id.protection);
			protection.setText(protectionWord);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-reads the flag on return, because `isAccessibilityEnabled` and the service's
		// `onDestroy` can clear it while this screen is away.
		layout.toggle.setChecked(SP.getWebFilterEnabled());
		checkBrowsersDimmed();
	}

	private void buildSupportedBrowsers() {
		PackageManager pkgManager = getContext().getPackageManager();
		// Lists every installed application; the loop below keeps only known browser packages.
		List<ApplicationInfo> packages = pkgManager.getInstalledApplications(
				PackageManager.GET_META_DATA |
				PackageManager.GET_SHARED_LIBRARY_FILES);

		layout.browserContainer.removeAllViews();
		installedBrowsers = new ArrayList<>();
		for (int i = 0; i < packages.size(); ++i) {
			ApplicationInfo appInfo = packages.get(i);

			int protectionWord;
			if (SP.getWebFilterEnabled()) {
				layout.browserContainer.setAlpha(0.3f);
					protectionWord = R.string.browser_protected;
			} else {
				layout.browserContainer.setAlpha(1f);
					protectionWord = R.string.browser_unprotected;
			}
			// Only packages in the service's browser list get a row, and the service inspects
			// events only from those same packages.
			if (ZasNewWebFilter.browsers.contains(appInfo.packageName)) {
				ItemProtectedBrowserBinding holder = ItemProtectedBrowserBinding.inflate(LayoutInflater.from(getContext()), null, false);
				String browserName = pkgManager.getApplicationLabel(appInfo).toString();
				// Guards against the same package showing up twice in the installed list.
				if (!installedBrowsers.contains(appInfo.packageName)) {
					holder.browser.setText(browserName);
					holder.icon.setImageDrawable(pkgManager.getApplicationIcon(appInfo));
					holder.protection.setText(protectionWord);
					layout.browserContainer.addView(holder.getRoot());
					installedBrowsers.add(appInfo.packageName);
				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Timber.w("onActivityResult: %d", requestCode);
		switch (requestCode) {
			case REQUEST_CODE:
				// If the user returns with the service enabled, the filter turns on at once.
				// Otherwise the notice dialog is shown again.
				if (ZasNewWebFilter.isAccessibilityEnabled(getContext())) {
					SP.setWebfilterEnabled(true);
					layout.toggle.setChecked(true);
				} else
					showAccessibilityNoticeDialog();
				break;
		}
	}
}
