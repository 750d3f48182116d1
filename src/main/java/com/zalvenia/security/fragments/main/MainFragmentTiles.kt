/*
 * Shows the main screen's module tiles and routes each tap through mainActivity.navigateTo, gating
 * the web filter, parental control and antitheft tiles on ZApplication's license state and on
 * values stored in SP. onResume refreshes the license styling and the antivirus tile, then
 * registers a package uninstall receiver that rechecks the antivirus tile a second after each
 * broadcast. onPause unregisters that receiver and drops it, so the two callbacks must stay
 * paired. The web filter toggle writes SP only while the accessibility service is on. Otherwise a
 * dialog sends the user to accessibility settings, and onActivityResult checks again on return,
 * reopening the dialog while the service is still off.
 */
package com.zalvenia.security.fragments.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zalvenia.security.R
import com.zalvenia.security.ZApplication
import com.zalvenia.security.activity.MainActivity
import com.zalvenia.security.databinding.FragmentMainTilesBinding
import com.zalvenia.security.fragments.antivirus.service.clean.PackageUninstallerReceiver
import com.zalvenia.security.fragments.base.BaseFragment
import com.zalvenia.security.fragments.base.Pages
import com.zalvenia.security.fragments.parental.web.ParentalLockWebFragment
import com.zalvenia.security.fragments.webfilter.WebfilterStartFragment
import com.zalvenia.security.fragments.webfilter.service.ZasNewWebFilter
import com.zalvenia.security.ui.dialogs.ServiceInfoDialog
import com.zalvenia.security.utils.SP

import java.text.SimpleDateFormat

import timber.log.Timber

class MainFragmentTiles : BaseFragment<FragmentMainTilesBinding>() {

    /**
     * Created lazily in onResume and set back to null in onPause, so each resume registers a fresh
     * instance.
     */
    private var packageUninstallerReceiver: PackageUninstallerReceiver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_main_tiles, container, false)

        return layout.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both tiles are shown whatever the license state; the license only changes their colours
        // and toggles.
        layout.mainAntitheft.root.visibility = View.VISIBLE
        layout.mainParentalControl.root.visibility = View.VISIBLE

        layout.mainBattery.root.setOnClickListener {
            mainActivity?.navigateTo(Pages.BATTERY_START)
        }

        layout.mainAntivirus.root.setOnClickListener {
            mainActivity?.navigateTo(Pages.ANTIVIRUS_START)
        }

        layout.mainMemCleaner.root.setOnClickListener {
            mainActivity?.navigateTo(Pages.MEM_START)
        }

        layout.mainWebfilter.root.setOnClickListener {
            navigateWithLicenceCheck(Pages.WEBFILTER)
        }

        // Without a license, the stored auth token alone picks the start or profile page. With a
        // license and a token, a last login time in the future jumps straight to the main page.
        // Otherwise a missing password leads to the change-password page, and a present one to
        // password entry.
        layout.mainAntitheft.root.setOnClickListener {
            if (!ZApplication.getLicense().isActive()) {
                if (SP.getAuthKeyToken() == null) {
                    mainActivity?.navigateTo(Pages.ANTITHEFT_START)
                } else {
                    mainActivity?.navigateTo(Pages.ANTITHEFT_PROFILE)
                }
            } else {
                if (SP.getAuthKeyToken() == null) {
                    mainActivity?.navigateTo(Pages.ANTITHEFT_START)
                } else {
                    // only taken when the stored last login time lies in the future
                    if (System.currentTimeMillis() - SP.getAntitheftLastLoginTime() < 0L) {
                        // Writing back the current time means the next tap no longer sees a future
                        // value and falls through to the password checks. For example, a stored
                        // time 10000 ms ahead gives -10000, which is below 0.
                        SP.setAntitheftLastLoginTime(System.currentTimeMillis())
                        mainActivity?.navigateTo(Pages.ANTITHEFT_MAIN)
                    } else if (SP.getAntitheftPassword() == null) {
                        mainActivity?.navigateTo(Pages.ANTITHEFT_CHANGE_PASSWORD)
                    } else {
                        Timber.d("onViewCreated: ------------")
                        mainActivity?.navigateTo(Pages.ANTITHEFT_PASSWORD)
                    }
                }
            }
        }

        layout.mainParentalControl.root.setOnClickListener {
            gotoParentalLock()
        }

        setupModuleSwitchers()
    }

    /**
     * Unlicensed users go to the license page. Licensed users share antitheft's future-login-time
     * shortcut, here to PL_MAIN, and its token and password prerequisites, ending at PL_PASSWORD.
     */
    private fun gotoParentalLock() {
        if (!ZApplication.getLicense().isActive()) {
            mainActivity?.navigateTo(Pages.LICENCE)
        } else {
            // only taken when the stored last login time lies in the future
            if (System.currentTimeMillis() - SP.getAntitheftLastLoginTime() < 0L) {
                SP.setAntitheftLastLoginTime(System.currentTimeMillis())
                mainActivity?.navigateTo(Pages.PL_MAIN)
            } else {
                if (SP.getAuthKeyToken() == null) {
                    mainActivity?.navigateTo(Pages.ANTITHEFT_START)
                } else if (SP.getAntitheftPassword() == null) {
                    mainActivity?.navigateTo(Pages.ANTITHEFT_CHANGE_PASSWORD)
                } else {
                    mainActivity?.navigateTo(Pages.PL_PASSWORD)
                }
            }
        }
    }

    /**
     * Replaces any requested page with LICENCE while the license is inactive.
     */
    private fun navigateWithLicenceCheck(page: Pages) {
        var pageToGo = page

        if (!ZApplication.getLicense().isActive()) {
            pageToGo = Pages.LICENCE
        }

        mainActivity?.navigateTo(pageToGo)
    }

    override fun onResume() {
        super.onResume()

        updateLicenseView()
        checkAntivirusState()
        if (packageUninstallerReceiver == null) {
            // The callback ignores the package name and rechecks the antivirus tile 1000 ms after
            // each broadcast. The no-argument Handler binds to the calling thread's looper, here
            // the main thread.
            packageUninstallerReceiver = PackageUninstallerReceiver { packageName ->
                Handler().postDelayed({ checkAntivirusState() }, 1000)
            }
        }
        // From Android 13, a receiver registered at runtime must declare whether it is exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(packageUninstallerReceiver, PackageUninstallerReceiver.getIntentFilter(), Context.RECEIVER_EXPORTED)
        } else {
            requireContext().registerReceiver(packageUninstallerReceiver, PackageUninstallerReceiver.getIntentFilter())
        }
    }

    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws if the receiver is not registered, which is why this must
        // match the registration in onResume.
        requireContext().unregisterReceiver(packageUninstallerReceiver)
        packageUninstallerReceiver = null
    }

    /**
     * Also syncs the web filter toggle from SP. Licensed modules are tinted yellow with their
     * toggle containers hidden when no license is active, and primary dark with the containers
     * shown when it is.
     */
    fun updateLicenseView() {
        layout.mainWebfilter.toggle.isChecked = SP.getWebFilterEnabled()

        var iconColor = ContextCompat.getColor(requireContext(), R.color.newYellow)
        var togglerVisibility = View.GONE

        if (ZApplication.getLicense().isActive()) {
            iconColor = ContextCompat.getColor(requireContext(), R.color.newPrimaryDark)
            togglerVisibility = View.VISIBLE

        }
        layout.mainAntitheft.image.setColorFilter(iconColor)
        layout.mainParentalControl.image.setColorFilter(iconColor)
        layout.mainWebfilter.image.setColorFilter(iconColor)

        layout.mainAntitheft.name.setTextColor(iconColor)
        layout.mainParentalControl.name.setTextColor(iconColor)
        layout.mainWebfilter.name.setTextColor(iconColor)

        layout.mainParentalControl.toggleContainer.visibility = togglerVisibility
        layout.mainWebfilter.toggleContainer.visibility = togglerVisibility
    }

    private fun checkAntivirusState() {
        // A non-empty virus report tints the icon green; an empty one clears the tint.
        if (SP.getVirusReport().size > 0) {
            layout.mainAntivirus.icon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.green))
        } else {
            layout.mainAntivirus.icon.setColorFilter(null)
        }

        val date = SP.getLastAVScanDate()
        // 0 means no scan is recorded. Otherwise the hour is printed unpadded, so 9 o'clock shows
        // as 9, not 09.
        if (date == 0L) {
            layout.mainAntivirus.date.text = getString(R.string.no_last_scan)
        } else {
            layout.mainAntivirus.date.text = SimpleDateFormat("dd.MM.yyyy H:mm").format(date)
        }
    }


    private fun setupModuleSwitchers() {
        // By the time a CompoundButton's click listener runs, isChecked already holds the new
        // state, so SP receives what the user just selected. In the fallback branch SP is cleared,
        // but the toggle keeps its checked look until the dialog's trailing lambda or
        // onActivityResult changes it.
        layout.mainWebfilter.toggle.setOnClickListener {
            if (ZasNewWebFilter.isAccessibilityEnabled(context)) {
                SP.setWebfilterEnabled(layout.mainWebfilter.toggle.isChecked)
            } else {
                SP.setWebfilterEnabled(false)
                showWebfilterAccessibilityNoticeDialog()
            }
        }

        // This sets the toggle itself, apart from the container handled in updateLicenseView. It
        // runs once per view creation, so a later license change shows only through the container.
        if (ZApplication.getLicense().isActive()) {
            layout.mainWebfilter.toggle.visibility = View.VISIBLE
        } else {
            layout.mainWebfilter.toggle.visibility = View.GONE
        }
    }

    /**
     * The first lambda opens the accessibility settings. The trailing lambda unchecks the toggle
     * and disables the web filter in SP.
     */
    private fun showWebfilterAccessibilityNoticeDialog() {
        ServiceInfoDialog(requireContext(),
            getString(R.string.mn_webfilter),
            R.drawable.mn_webfilter, {
                // The result returns to onActivityResult with the web filter's request code.
                startActivityForResult(
                    Intent("android.settings." +
                        "ACCESSIBILITY_SETTINGS"), WebfilterStartFragment.REQUEST_CODE)
            }) {
            layout.mainWebfilter.toggle.isChecked = false
            SP.setWebfilterEnabled(false)
        }.show()
    }

    /**
     * Unlike the web filter dialog, the trailing lambda here only clears the SP flag; no toggle is
     * touched.
     */
    private fun showParentalLockAccessibilityNoticeDialog() {
        ServiceInfoDialog(requireContext(),
            getString(R.string.mn_parental_control2),
            R.drawable.mn_parental_control, {
                startActivityForResult(
                    Intent("android.settings." +
                        "ACCESSIBILITY_SETTINGS"), ParentalLockWebFragment.REQUEST_CODE)
            }) {
            SP.setParentalLockEnabled(false)
        }.show()
    }

    /**
     * On return from accessibility settings, each branch checks the service again and reshows its
     * dialog while it is still off. This repeats until the service is enabled or the dialog's
     * trailing lambda runs. Other request codes go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            WebfilterStartFragment.REQUEST_CODE -> {
                if (ZasNewWebFilter.isAccessibilityEnabled(context)) {
                    SP.setWebfilterEnabled(true)
                    layout.mainWebfilter.toggle.isChecked = true
                } else {
                    showWebfilterAccessibilityNoticeDialog()
                }
            }

            ParentalLockWebFragment.REQUEST_CODE -> {
                // Parental lock relies on the same accessibility check that ZasNewWebFilter uses
                // for the web filter.
                if (ZasNewWebFilter.isAccessibilityEnabled(context)) {
                    SP.setParentalLockEnabled(true)
                } else {
                    showParentalLockAccessibilityNoticeDialog()
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
