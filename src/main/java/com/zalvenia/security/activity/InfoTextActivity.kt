package com.zalvenia.security.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zalvenia.security.R
import com.zalvenia.security.databinding.ActivityInfoBinding

/**
 * Shows the text of the raw resource given in the int extra "INNFO_KEY".
 */
class InfoTextActivity : BaseActivity<ActivityInfoBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout = DataBindingUtil.setContentView(this, R.layout.activity_info)

        layout.text.text = resources.openRawResource(intent.getIntExtra("INNFO_KEY", 0))
            .bufferedReader().use { it.readText() }
    }
}
