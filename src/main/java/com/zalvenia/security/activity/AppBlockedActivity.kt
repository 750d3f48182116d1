package com.zalvenia.security.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zalvenia.security.R
import com.zalvenia.security.databinding.ActivityApplicationBlockedBinding

/**
 * Shown by AppTrackerService over a blocked app. APP_NAME carries the app's package name; its
 * label is shown when the package is installed. Leaving the screen goes to the home screen, not
 * back to the blocked app.
 */
class AppBlockedActivity : BaseActivity<ActivityApplicationBlockedBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout = DataBindingUtil.setContentView(this, R.layout.activity_application_blocked)

        val blockedPackage = intent.getStringExtra("APP_NAME") ?: ""
        val appName = try {
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(blockedPackage, 0))
        } catch (e: PackageManager.NameNotFoundException) {
            blockedPackage
        }
        layout.message.text = getString(R.string.app_blocked_message, appName)

        layout.close.setOnClickListener { goHome() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        goHome()
    }

    private fun goHome() {
        startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }
}
