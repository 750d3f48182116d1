/*
 * Shows a warning dialog with a picture, warning text, and OK and Cancel buttons, each of which
 * dismisses the dialog and then calls the listener the caller passed in. Constructors store the
 * listeners, and any custom message, before calling setupViewXML, because setup reads the message
 * to choose between it and a default string. A system cancel, such as the back key, is sent to the
 * cancel listener too, so every way of closing reaches one listener. setMessage updates the shown
 * text after construction and relies on the binding made during setup.
 */
package com.zalvenia.security.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.ServiceDialogBinding;

public class ServiceInfoDialog extends Dialog {
    private View.OnClickListener okClickListener;
    private View.OnClickListener cancelClickListener;

    private CharSequence message;
    private CharSequence title;
    private ServiceDialogBinding binding;


    public ServiceInfoDialog(@NonNull Context context, String serviceName, int servicePicture, View.OnClickListener okClickListener, View.OnClickListener cancelClickListener) {
        super( context);
        this.okClickListener = okClickListener;
        this.cancelClickListener = cancelClickListener;

        setupViewXML( serviceName, servicePicture);
    }

    public ServiceInfoDialog(@NonNull Context context, String serviceName, int servicePicture, String customMessage, View.OnClickListener okClickListener, View.OnClickListener cancelClickListener ) {
        super( context);
        this.okClickListener = okClickListener;
        this.cancelClickListener = cancelClickListener;
        this.message = customMessage;

        setupViewXML( serviceName, servicePicture);
    }

    private void setupViewXML(String serviceName, int servicePicture) {
        requestWindowFeature( Window.FEATURE_NO_TITLE);
        // A tap outside cannot close the dialog, so it ends only through the buttons or a system
        // cancel such as the back key.
        setCanceledOnTouchOutside( false);

        binding = DataBindingUtil.inflate(LayoutInflater.from( getContext()), R.layout.service_dialog, null, false);
        setContentView(binding.getRoot() );

        // In the first constructor message is still null here, so the default string is shown; the
        // second constructor has already set its custom text.
        if( message == null)
            binding.warningString.setText( getContext().getString( R.string.service_warning_on_explain));
        else
            binding.warningString.setText( message);

        binding.warningModule.setImageResource( servicePicture);

        binding.okBtn.setOnClickListener( v -> {
            dismiss();
            // The listener runs after dismiss and receives the clicked button view.
            okClickListener.onClick( v);
        });

        binding.cancelBtn.setOnClickListener( v -> {
            dismiss();
            cancelClickListener.onClick( v);
        });

        // Cancel (for example the back key) passes a null view, so the cancel listener must handle
        // null. Plain dismiss() from the buttons does not fire this listener, so a button press
        // calls its listener only once.
        setOnCancelListener( dialog -> cancelClickListener.onClick( null));

    }


    /**
     * Must be called only after construction, since it writes straight to the binding that
     * setupViewXML created.
     */
    public void setMessage(CharSequence message) {
        this.message = message;
        binding.warningString.setText(message);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }
}
