/*
 * Maps every Pages value to a newly built fragment. A single when expression ties each page to its
 * fragment class. The home page is the one case chosen at call time, by the layout setting read
 * from SP; every other page always yields the same class.
 */
package com.zalvenia.security.fragments.main

import com.zalvenia.security.fragments.antitheft.AntitheftChangePasswordFragment
import com.zalvenia.security.fragments.antitheft.AntitheftLoginFragment
import com.zalvenia.security.fragments.antitheft.AntitheftMainFragment
import com.zalvenia.security.fragments.antitheft.AntitheftPasswordFragment
import com.zalvenia.security.fragments.antitheft.AntitheftProfileFragment
import com.zalvenia.security.fragments.antitheft.AntitheftRegisterFragment
import com.zalvenia.security.fragments.antitheft.AntitheftStartFragment
import com.zalvenia.security.fragments.antivirus.AntivirusScannerProgressFragment
import com.zalvenia.security.fragments.antivirus.AntivirusSettingsFragment
import com.zalvenia.security.fragments.antivirus.AntivirusStartFragment
import com.zalvenia.security.fragments.antivirus.result.AntivirusRemovalFragment
import com.zalvenia.security.fragments.antivirus.result.AntivirusResultFragment
import com.zalvenia.security.fragments.base.BaseFragment
import com.zalvenia.security.fragments.base.Pages
import com.zalvenia.security.fragments.battery.BatteryProgressFragment
import com.zalvenia.security.fragments.battery.BatteryResultFragment
import com.zalvenia.security.fragments.battery.BatteryStartFragment
import com.zalvenia.security.fragments.memory.MemoryProgressFragment
import com.zalvenia.security.fragments.memory.MemoryStartFragment
import com.zalvenia.security.fragments.memory.result.MemoryResultFragment
import com.zalvenia.security.fragments.parental.ParentalLockChangePasswordFragment
import com.zalvenia.security.fragments.parental.ParentalLockMainFragment
import com.zalvenia.security.fragments.parental.ParentalLockPasswordFragment
import com.zalvenia.security.fragments.parental.apps.ParentalLockAppsFragment
import com.zalvenia.security.fragments.parental.web.ParentalLockOwnFiltersList
import com.zalvenia.security.fragments.parental.web.ParentalLockWebFragment
import com.zalvenia.security.fragments.webfilter.WebfilterStartFragment
import com.zalvenia.security.utils.SP

/**
 * Creates the fragment of a page.
 */
object AppNavigator {
    /**
     * The when has no else branch, so it must cover every Pages constant, and a constant added to
     * Pages without a branch here stops the build. Each branch constructs a new instance, so no
     * fragment object is reused between navigations.
     */
    fun navigateTo(page: Pages, data: Any?): BaseFragment<*>? = when (page) {
        // SP is read on every navigation to MAIN, so switching between tiles and lines in the
        // settings takes effect the next time the home page is opened.
        Pages.MAIN -> if (SP.getMainLayoutTiles()) MainFragmentTiles() else MainFragmentLines()
        Pages.LICENCE -> LicenseFragment()
        Pages.SETTINGS -> SettingsFragment()
        Pages.ANTIVIRUS_START -> AntivirusStartFragment()
        Pages.ANTIVIRUS_PROGRESS -> AntivirusScannerProgressFragment()
        Pages.ANTIVIRUS_RESULTS -> AntivirusResultFragment()
        Pages.ANTIVIRUS_REMOVAL -> AntivirusRemovalFragment()
        Pages.ANTIVIRUS_SETTINGS -> AntivirusSettingsFragment()
        // The battery pages run start, progress, result: BatteryStartFragment moves to
        // BATTERY_PROGRESS from its start button.
        Pages.BATTERY_START -> BatteryStartFragment()
        Pages.BATTERY_PROGRESS -> BatteryProgressFragment()
        Pages.BATTERY_RESULT -> BatteryResultFragment()
        // MEM_RESULTS builds MemoryResultFragment, which fills the static cacheEntityItems list
        // and moves to MEM_PROGRESS from its clean button.
        Pages.MEM_START -> MemoryStartFragment()
        Pages.MEM_RESULTS -> MemoryResultFragment()
        Pages.MEM_PROGRESS -> MemoryProgressFragment()
        Pages.WEBFILTER -> WebfilterStartFragment()
        Pages.ANTITHEFT_START -> AntitheftStartFragment()
        Pages.ANTITHEFT_LOGIN -> AntitheftLoginFragment()
        Pages.ANTITHEFT_REGISTER -> AntitheftRegisterFragment()
        Pages.ANTITHEFT_PASSWORD -> AntitheftPasswordFragment()
        Pages.ANTITHEFT_CHANGE_PASSWORD -> AntitheftChangePasswordFragment()
        Pages.ANTITHEFT_MAIN -> AntitheftMainFragment()
        Pages.ANTITHEFT_PROFILE -> AntitheftProfileFragment()
        // The parental pages use the password stored for antitheft: PL_PASSWORD and
        // PL_CHANGE_PASSWORD both lead to PL_MAIN once the password is accepted or saved.
        Pages.PL_MAIN -> ParentalLockMainFragment()
        Pages.PL_PASSWORD -> ParentalLockPasswordFragment()
        Pages.PL_CHANGE_PASSWORD -> ParentalLockChangePasswordFragment()
        Pages.PL_APPS -> ParentalLockAppsFragment()
        Pages.PL_WEB -> ParentalLockWebFragment()
        Pages.PL_BLOCK_OWN_LIST -> ParentalLockOwnFiltersList()
    }
}
