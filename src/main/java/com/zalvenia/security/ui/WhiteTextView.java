package com.zalvenia.security.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zalvenia.security.R;

/**
 * Text view that always uses the white text color.
 */
public class WhiteTextView extends AppCompatTextView {

    /**
     * Inflate from code
     * @param context Resource context
     */
    public WhiteTextView(Context context) {
        super(context);
        // Set after super so it replaces any text color applied from XML attributes or a style. A
        // later setTextColor call can still change it.
        setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    /**
     * Inflate from xml layout
     * @param context Resource context
     * @param attrs Layout attributes
     */
    public WhiteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each constructor repeats this because none of them delegates to another.
        setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    /**
     * Inflate from xml layout
     * @param context Resource context
     * @param attrs Layout attributes
     * @param defStyleAttr Style attributes
     */
    public WhiteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextColor(ContextCompat.getColor(context, R.color.white));
    }
}
