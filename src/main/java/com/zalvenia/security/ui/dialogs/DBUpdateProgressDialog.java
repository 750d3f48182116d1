/*
 * Shows a dialog with no title bar, a progress wheel that starts spinning as soon as the dialog is
 * built, and a cancel button that only dismisses it. Both constructors run the same setup.
 * setMessage and setTitle store their text in fields.
 */
package com.zalvenia.security.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.annotation.NonNull;

import com.zalvenia.security.R;
import com.zalvenia.security.ui.ProgressWheel;

public class DBUpdateProgressDialog extends Dialog {

    private ProgressWheel pw;
    private CharSequence message;
    private CharSequence title;


    public DBUpdateProgressDialog(@NonNull Context context) {
        super( context);

        setupViewXML();
    }

    public DBUpdateProgressDialog(@NonNull Context context, int themeResId) {
        super( context, themeResId);

        setupViewXML();
    }

    private void setupViewXML() {
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content is added.
        requestWindowFeature( Window.FEATURE_NO_TITLE);

        setContentView( R.layout.db_update_progress_dialog );
        findViewById( R.id.progress_cancel_button).setOnClickListener(v -> {
            dismiss();
        });

        pw = findViewById( R.id.pw_spinner);
        pw.startSpinning();
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }
}
