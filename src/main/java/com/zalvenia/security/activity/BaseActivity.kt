/*
 * Provides the common base for the app's data-binding activities: a subclass picks the binding
 * type, assigns layout after calling onCreate, and keeps currentFragment pointing at the fragment
 * on screen. Each dialog helper leads to one of two builders, the four-argument showProgress or
 * the three-argument showInfoDialog; the Int overloads only resolve string resources first. Utils
 * setup runs before the framework's onCreate, and any progress dialog is dismissed on pause. The
 * permission check also sits in the companion so it can be called with any Context.
 */
package com.zalvenia.security.activity

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.zalvenia.security.R
import com.zalvenia.security.databinding.DialogDefaultBinding
import com.zalvenia.security.databinding.DialogProgressBinding
import com.zalvenia.security.fragments.base.BaseFragment
import com.zalvenia.security.utils.Utils
import java.lang.ref.WeakReference

abstract class BaseActivity<ViewBindingClass : ViewDataBinding> : AppCompatActivity() {
    protected var currentFragment: BaseFragment<*>? = null
    /**
     * Assigned by each subclass right after super.onCreate; both subclasses here use
     * DataBindingUtil.setContentView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layout: ViewBindingClass
    /**
     * Built by showProgress and reused while held. It is set back to null only after hideProgress
     * dismisses a dialog that is showing, so the next showProgress then builds a new one.
     */
    private var progressDialog: WeakReference<AlertDialog>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so these run before the framework restores saved fragments
        // and before a subclass inflates its layout.
        Utils.init(this)
        Utils.setupLanguage(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // A non-cancelable progress dialog would otherwise stay on screen across the pause.
        hideProgress()
    }

    fun showProgress(title: String?, message: String?) {
        // A new dialog is built only when none is held; otherwise the held instance is shown again
        // as it was built.
        if (progressDialog == null) {
            val layoutProgress = DialogProgressBinding.inflate(layoutInflater, null, false)

            layoutProgress.message.text = message

            val builder = AlertDialog.Builder(this)
            builder.setView(layoutProgress.root)
            // Not cancelable, so back presses and outside taps leave it up until hideProgress or
            // onPause.
            builder.setCancelable(false)

            progressDialog = WeakReference(builder.create())
        }
        progressDialog!!.get()!!.show()
    }

    fun showProgress() {
        showProgress(getString(R.string.progress_title), getString(R.string.progress_message))
    }

    fun showProgress(message: String?) {
        showProgress(getString(R.string.progress_title), message)
    }

    fun showProgress(message: Int) {
        showProgress(getString(R.string.progress_title), getString(message))
    }

    fun hideProgress() {
        if (progressDialog != null) {
            if (progressDialog!!.get() != null && progressDialog!!.get()!!.isShowing) {
                progressDialog!!.get()!!.dismiss()
                progressDialog = null
            }
        }
    }

    fun showErrorDialog(title: String?, message: String?): AlertDialog {
        // Error dialogs use the same layout as info dialogs; only the title the caller passes
        // differs.
        return showInfoDialog(title, message)
    }

    fun showInfoDialog(message: String?): AlertDialog {
        return showInfoDialog(null, message, true)
    }

    fun showInfoDialog(title: Int, message: Int): AlertDialog {
        return showInfoDialog(getString(title), getString(message), true)
    }

    fun showInfoDialog(title: Int, message: Int, needShowImmediate: Boolean): AlertDialog {
        return showInfoDialog(getString(title), getString(message), needShowImmediate)
    }

    @JvmOverloads
    fun showInfoDialog(title: String?, message: String?, needShowImmediate: Boolean = true): AlertDialog {
        val builder = AlertDialog.Builder(this)
        val binding = DialogDefaultBinding.inflate(layoutInflater, null, false)
        builder.setView(binding.root)
        if (title != null) {
            binding.title.text = title
        }
        binding.message.text = message
        val dialog = builder.create()
        if (needShowImmediate) {
            dialog.show()
        }
        binding.ok.setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    fun showErrorDialog(title: Int, message: String?): AlertDialog {
        return showErrorDialog(getString(title), message)
    }

    fun showErrorDialog(title: Int, message: Int): AlertDialog {
        return showErrorDialog(getString(title), getString(message))
    }

    fun showErrorDialog(message: String?): AlertDialog {
        return showErrorDialog(getString(R.string.error), message)
    }

    fun showErrorDialog(message: Int): AlertDialog {
        return showErrorDialog(getString(R.string.error), getString(message))
    }

    /**
     * Looks up a string resource by a name built from the code: code 17 becomes error_17. An
     * unknown name makes getIdentifier return 0, and getString(0) then throws
     * Resources.NotFoundException.
     */
    fun showErrorDialogByCode(code: Int): AlertDialog {
        return showErrorDialog(getString(R.string.error),
            getString(resources.getIdentifier(String.format("error_%d", code), "string",
                "com.zalvenia.scanner")))
    }

    fun showInternetError(): AlertDialog {
        return showErrorDialog(getString(R.string.no_internet_connection),
            getString(R.string.no_internet_description))
    }

    fun onInternetError(): AlertDialog {
        return showInternetError()
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The view's window token tells the input method which window's keyboard to close.
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun isPermissionGranted(permission: String?): Boolean {
        return isPermissionGranted(this, permission)
    }

    val baseActivity: BaseActivity<*>
        get() = this

    fun isServiceRunning(serviceClass: Class<out Service?>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // getRunningServices has been deprecated since API 26, and from then on it reports only
        // the caller's own services. A match is an exact fully qualified class name.
        for (service in manager.getRunningServices(
            Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Both arguments are force-unwrapped, so a null context or permission throws
         * NullPointerException instead of returning false.
         */
        fun isPermissionGranted(context: Context?, permission: String?): Boolean {
            return ContextCompat.checkSelfPermission(context!!,
                permission!!) == PackageManager.PERMISSION_GRANTED
        }
    }
}
