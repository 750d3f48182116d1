/*
 * Settings screen for the parental lock: a master toggle, seven category checkboxes, a custom-list
 * switch and links to the password and own-list pages. Every choice is written straight to SP. The
 * master toggle can be on only while ZasNewWebFilter reports the accessibility service enabled;
 * when it is not, the lock flag is cleared and a dialog offers the system accessibility settings.
 * That screen returns through onActivityResult with REQUEST_CODE, which turns the lock on if the
 * service is now enabled or shows the dialog again.
 */
package com.zalvenia.security.fragments.parental.web;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentParentalLockWebBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.fragments.webfilter.service.ZasNewWebFilter;
import com.zalvenia.security.ui.dialogs.ServiceInfoDialog;
import com.zalvenia.security.utils.SP;

import timber.log.Timber;

public class ParentalLockWebFragment extends BaseFragment<FragmentParentalLockWebBinding> {
    /**
     * Request code for the accessibility settings screen; onActivityResult acts only on this
     * value.
     */
    public static final int REQUEST_CODE = 157;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_parental_lock_web, container, false);
        return layout.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout.profile.setOnClickListener(v -> getMainActivity().navigateTo(Pages.PL_CHANGE_PASSWORD));

        // Read before the correction below, so active can still be true here while the service is
        // off.
        final boolean active = SP.getParentalLockEnabled();
        if (active && !ZasNewWebFilter.isAccessibilityEnabled(getContext())) {
            // the lock can't stay on without the accessibility service
            SP.setParentalLockEnabled(false);
        }

        // Both conditions are needed because active still holds the stored value from before the
        // correction; with the lock saved on but the service off, the toggle shows unchecked.
        layout.toggle.setChecked(active && ZasNewWebFilter.isAccessibilityEnabled(getContext()));
        layout.toggleContainer.setOnClickListener(v -> {
            // With the service on, a tap flips the toggle and saves its new state; otherwise the
            // lock flag is forced off and the toggle is left unchanged.
            if (ZasNewWebFilter.isAccessibilityEnabled(getContext())) {
                layout.toggle.setChecked(!layout.toggle.isChecked());
                SP.setParentalLockEnabled(layout.toggle.isChecked());
            }else {
                SP.setParentalLockEnabled(false);
                showAccessibilityNoticeDialog();
            }
        });

        // Each category row flips its checkbox and saves the new value under a fixed key; these
        // keys must match the ones read further down when the view is built, or the saved state
        // will not show.
        layout.plGambling.root.setOnClickListener(v -> {
            layout.plGambling.cbEnabled.setChecked(!layout.plGambling.cbEnabled.isChecked());
            SP.setPLCategoryActive("gambling", layout.plGambling.cbEnabled.isChecked());
        });
        layout.plSocial.root.setOnClickListener(v -> {
            layout.plSocial.cbEnabled.setChecked(!layout.plSocial.cbEnabled.isChecked());
            SP.setPLCategoryActive("social", layout.plSocial.cbEnabled.isChecked());
        });
        layout.plPorno.root.setOnClickListener(v -> {
            layout.plPorno.cbEnabled.setChecked(!layout.plPorno.cbEnabled.isChecked());
            SP.setPLCategoryActive("porno", layout.plPorno.cbEnabled.isChecked());
        });
        layout.plDating.root.setOnClickListener(v -> {
            layout.plDating.cbEnabled.setChecked(!layout.plDating.cbEnabled.isChecked());
            SP.setPLCategoryActive("dating", layout.plDating.cbEnabled.isChecked());
        });
        layout.plGames.root.setOnClickListener(v -> {
            layout.plGames.cbEnabled.setChecked(!layout.plGames.cbEnabled.isChecked());
            SP.setPLCategoryActive("games", layout.plGames.cbEnabled.isChecked());
        });
        layout.plShops.root.setOnClickListener(v -> {
            layout.plShops.cbEnabled.setChecked(!layout.plShops.cbEnabled.isChecked());
            SP.setPLCategoryActive("shops", layout.plShops.cbEnabled.isChecked());
        });
        layout.plTorrents.root.setOnClickListener(v -> {
            layout.plTorrents.cbEnabled.setChecked(!layout.plTorrents.cbEnabled.isChecked());
            SP.setPLCategoryActive("torrents", layout.plTorrents.cbEnabled.isChecked());
        });

        // Unlike the category rows, this listener does not flip the checked state itself; it saves
        // whatever isChecked reports at click time.
        layout.customListEnabled.setOnClickListener(v -> SP.setPLCategoryActive("own_filter", layout.customListEnabled.isChecked()));
        layout.editCustomList.setOnClickListener(v -> getMainActivity().navigateTo(Pages.PL_BLOCK_OWN_LIST));

        // Restores the saved states after the listeners are set; setChecked does not fire click
        // listeners, so nothing is written back to SP here.
        layout.plGambling.cbEnabled.setChecked(SP.isPLCategoryActive("gambling"));
        layout.plSocial.cbEnabled.setChecked(SP.isPLCategoryActive("social"));
        layout.plPorno.cbEnabled.setChecked(SP.isPLCategoryActive("porno"));
        layout.plDating.cbEnabled.setChecked(SP.isPLCategoryActive("dating"));
        layout.plGames.cbEnabled.setChecked(SP.isPLCategoryActive("games"));
        layout.plShops.cbEnabled.setChecked(SP.isPLCategoryActive("shops"));
        layout.plTorrents.cbEnabled.setChecked(SP.isPLCategoryActive("torrents"));
        layout.customListEnabled.setChecked(SP.isPLCategoryActive("own_filter"));
    }

    /**
     * The first callback opens the system accessibility settings and waits for a result under
     * REQUEST_CODE; the other unchecks the toggle and clears the lock flag.
     */
    private void showAccessibilityNoticeDialog() {
        new ServiceInfoDialog(getContext(), getString(R.string.mn_parental_control2), R.drawable.mn_parental_control,
                v -> startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS),REQUEST_CODE),
                v -> {
                    layout.toggle.setChecked(false);
                    SP.setParentalLockEnabled(false);
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Timber.w("onActivityResult: %d", requestCode);
        switch (requestCode) {
            case REQUEST_CODE:
                // The user may come back from settings without enabling the service, so it is
                // checked again; if it is still off, the dialog repeats until they enable it or
                // choose the option that clears the lock.
                if (ZasNewWebFilter.isAccessibilityEnabled(getContext())) {
                    SP.setParentalLockEnabled(true);
                    layout.toggle.setChecked(true);
                } else {
                    showAccessibilityNoticeDialog();
                }
                break;

            default:
                break;
        }
    }
}
