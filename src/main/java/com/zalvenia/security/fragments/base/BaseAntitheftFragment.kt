package com.zalvenia.security.fragments.base

import androidx.databinding.ViewDataBinding
import com.zalvenia.security.utils.SP
import java.util.concurrent.TimeUnit

/**
 * Base of the antitheft pages behind the password. Leaving one stores a last login time a short
 * while ahead, so the antitheft and parental lock entries skip the password once within that time.
 */
abstract class BaseAntitheftFragment<T : ViewDataBinding> : BaseFragment<T>() {

    override fun onPause() {
        super.onPause()
        SP.setAntitheftLastLoginTime(System.currentTimeMillis() + LOGIN_GRACE)
    }

    companion object {
        private val LOGIN_GRACE = TimeUnit.MINUTES.toMillis(5)
    }
}
