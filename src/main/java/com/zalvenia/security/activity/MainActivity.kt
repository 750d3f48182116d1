package com.zalvenia.security.activity

import android.view.View

private val DEFAULT_VALUE = View.GONE
