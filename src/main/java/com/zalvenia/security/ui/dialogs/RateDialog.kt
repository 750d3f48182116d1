/*
 * Builds the whole dialog in its initializer: a title, a five-star bar that moves in whole stars
 * and sits centred in a frame, and a negative button that only closes the dialog. Changing the
 * rating opens the store listing for this app's package and then closes the dialog, so the number
 * of stars chosen is never read.
 */
package com.zalvenia.security.ui.dialogs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import com.zalvenia.security.R

/**
 * Asks for a rating. Any rating opens the app's page in the store (the web page when no store app
 * is installed).
 */
class RateDialog(context: Context) : AlertDialog(context) {

    init {
        setTitle(R.string.rate_title)
        val ratingBar = RatingBar(context)
        ratingBar.numStars = 5
        ratingBar.stepSize = 1f
        // The rating, the bar and the user flag are all ignored, and any change to the value leads
        // to the store, including one made from code.
        ratingBar.setOnRatingBarChangeListener { _, _, _ ->
            openStorePage()
            dismiss()
        }
        setView(FrameLayout(context).apply {
            addView(ratingBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        setButton(BUTTON_NEGATIVE, context.getString(R.string.postpone)) { dialog, _ -> dialog.dismiss() }
    }

    private fun openStorePage() {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
        }
    }
}
