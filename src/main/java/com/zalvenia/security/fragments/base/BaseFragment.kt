/*
 * Base for data-bound fragments: a subclass must inflate its view and assign layout, which
 * hideKeyboard reads, while the accessors cast the host activity.
 */
package com.zalvenia.security.fragments.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.zalvenia.security.activity.BaseActivity
import com.zalvenia.security.activity.MainActivity

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    fun needBackStack(): Boolean {
        return true
    }

    abstract override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var layout: T

    val fragmentTag: String
        get() = this.javaClass.simpleName

    /**
     * This is null when detached, but a host of another type throws ClassCastException.
     */
    val mainActivity: MainActivity?
        get() = activity as MainActivity?

    val baseActivity: BaseActivity<*>?
        get() = activity as BaseActivity<*>?

    fun hideKeyboard() {
        baseActivity?.hideKeyboard(layout.root)
    }
}
