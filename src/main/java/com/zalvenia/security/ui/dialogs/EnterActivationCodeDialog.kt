/*
 * Collects an activation code typed across three fields in a title-less dialog. Activate joins the
 * parts with dashes and shows a toast if the result is under 20 characters; otherwise it passes
 * the code to the listener and closes. Focus moves forward when a part fills and back when delete
 * is pressed in an empty part.
 */
package com.zalvenia.security.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zalvenia.security.R
import com.zalvenia.security.databinding.EnterCodeDialogBinding

/**
 * A null context throws at construction through the non-null assertion, before any view is built.
 */
class EnterActivationCodeDialog(context: Context?, private val listener: (code: String) -> Unit) :
    Dialog(context!!) {
    private val layout: EnterCodeDialogBinding

    init {
        // Must run before setContentView, because Android rejects window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        layout = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.enter_code_dialog,
            null,
            false
        )
        setContentView(layout.root)
        // Clears the default dialog frame so only the inflated layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        layout.close.setOnClickListener {
            dismiss()
        }

        layout.activateBtn.setOnClickListener {
            val text = "${layout.licenceCode1.text}-${layout.licenceCode2.text}-${layout.licenceCode3.text}"
            // The two dashes count, so parts of 8, 4 and 6 characters give exactly 20 and pass; on
            // rejection the dialog stays open.
            if (text.length < 20) {
                Toast.makeText(
                    this.context,
                    R.string.bad_licence_code,
                    Toast.LENGTH_LONG
                ).show()

                return@setOnClickListener
            }

            listener.invoke(text)
            dismiss()
        }

        // Move focus forward once a code part is complete
        RxTextView.textChanges(layout.licenceCode1).subscribe {
            // Uses equality, so focus jumps only when the length becomes exactly 8.
            if (it.length == 8)
                layout.licenceCode2.requestFocus()
        }

        RxTextView.textChanges(layout.licenceCode2).subscribe {
            if (it.length == 4)
                layout.licenceCode3.requestFocus()
        }

        // Move focus back when deleting in an empty code part
        RxView.keys(layout.licenceCode2).subscribe {
            if (it.keyCode == KeyEvent.KEYCODE_DEL && layout.licenceCode2.text.isEmpty())
                layout.licenceCode1.requestFocus()
        }

        RxView.keys(layout.licenceCode3).subscribe {
            if (it.keyCode == KeyEvent.KEYCODE_DEL && layout.licenceCode3.text.isEmpty())
                layout.licenceCode2.requestFocus()
        }
    }
}
