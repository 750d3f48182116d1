package com.zalvenia.security.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zalvenia.security.R
import com.zalvenia.security.databinding.ActivityRealtimeProtectionBinding
import com.zalvenia.security.fragments.antivirus.service.AntivirusNotificationReceiver

/**
 * Shows a threat found by real-time protection or on install (extras FILE_NAME: a path or a
 * package name, IS_APK). Delete removes the file or starts the uninstall; ignore leaves it. Both go
 * through AntivirusNotificationReceiver, which also takes the warning notification away.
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
            handleThreat(if (isApk) AntivirusNotificationReceiver.ANTIVIRUS_UNINSTALL else AntivirusNotificationReceiver.ANTIVIRUS_DELETE, fileName)
        }

        layout.ignore.setOnClickListener {
            handleThreat(AntivirusNotificationReceiver.ANTIVIRUS_IGNORE, fileName)
        }
    }

    private fun handleThreat(action: String, fileName: String?) {
        sendBroadcast(Intent(this, AntivirusNotificationReceiver::class.java)
                .setAction(action)
                .putExtra(AntivirusNotificationReceiver.VIRUS_FILE, fileName)
                // The id NotificationsHelper.showRealtimeProtectionWarning2 posts the warning under.
                .putExtra(AntivirusNotificationReceiver.NOTIFICATION_ID, 6845))
        finish()
    }
}
