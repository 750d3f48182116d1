/*
 * Home screen in the lines layout: each row's click sends MainActivity to a page, and onResume
 * refreshes the antivirus row with the date of the last scan. Battery, antivirus and memory open
 * their pages directly, and the web filter goes through the activity's licence check. Parental
 * control picks its page from the license and the stored login state.
 */
package com.zalvenia.security.fragments.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.zalvenia.security.R
import com.zalvenia.security.ZApplication
import com.zalvenia.security.databinding.FragmentMainLinesBinding
import com.zalvenia.security.fragments.base.BaseFragment
import com.zalvenia.security.fragments.base.Pages
import com.zalvenia.security.utils.SP
import java.text.SimpleDateFormat

/**
 * Home screen as lines (Settings: tiles off). Each row opens the page its tile opens in
 * MainFragmentTiles.
 */
class MainFragmentLines : BaseFragment<FragmentMainLinesBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_main_lines, container, false)

        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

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
            mainActivity?.navigateWithLicenceCheck(Pages.WEBFILTER)
        }

        layout.mainAntitheft.root.setOnClickListener {
            mainActivity?.navigateToAntitheft()
        }

        layout.mainParentalControl.root.setOnClickListener {
            // The checks run in order, and the first one that holds picks the page. An inactive
            // license opens the licence page before any password state is looked at. With no auth
            // token the antitheft start page opens. With a token but no stored password, the
            // password is set first; otherwise the password is asked for.
            if (!ZApplication.getLicense().isActive()) {
                mainActivity?.navigateTo(Pages.LICENCE)
            } else if (System.currentTimeMillis() - SP.getAntitheftLastLoginTime() < 0L) {
                SP.setAntitheftLastLoginTime(System.currentTimeMillis())
                mainActivity?.navigateTo(Pages.PL_MAIN)
            } else if (SP.getAuthKeyToken() == null) {
                mainActivity?.navigateTo(Pages.ANTITHEFT_START)
            } else if (SP.getAntitheftPassword() == null) {
                mainActivity?.navigateTo(Pages.ANTITHEFT_CHANGE_PASSWORD)
            } else {
                mainActivity?.navigateTo(Pages.PL_PASSWORD)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The antivirus row shows the last scan as the tile does.
        val date = SP.getLastAVScanDate()
        if (date == 0L) {
            layout.mainAntivirus.descr = getString(R.string.no_last_scan)
        } else {
            // format receives the Long as epoch milliseconds; a stored 0 never reaches it, because
            // 0 shows the no-last-scan text instead.
            layout.mainAntivirus.descr = SimpleDateFormat("dd.MM.yyyy H:mm").format(date)
        }
    }
}
