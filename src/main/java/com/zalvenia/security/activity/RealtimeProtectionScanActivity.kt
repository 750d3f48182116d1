package com.zalvenia.security.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zalvenia.security.R
import com.zalvenia.security.databinding.ActivityRealtimeProtectionBinding
import java.io.File

/**
 * Shows a threat found by real-time protection or on install (extras FILE_NAME: a path or a
 * package name, IS_APK). Delete removes the file or starts the uninstall; ignore leaves it.
 */
class RealtimeProtectionScanActivity : BaseActivity<ActivityRealtimeProtectionBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout = DataBindingUtil.setContentView(this, R.layout.activity_realtime_protection)

        showThreat(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showThreat(intent)
    }

    private fun showThreat(intent: Intent) {
        val fileName = intent.getStringExtra("FILE_NAME")
        val isApk = intent.getBooleanExtra("IS_APK", false)

        layout.filename.text = String.format(getString(R.string.filename_s_contains_malware), fileName)

        layout.delete.setOnClickListener {
            if (isApk) {
                startActivity(Intent(Intent.ACTION_UNINSTALL_PACKAGE, Uri.parse(String.format("package:%s", fileName))))
            } else {
                File(fileName!!).delete()
            }
            finish()
        }

        layout.ignore.setOnClickListener {
            finish()
        }
    }
}
