package com.zalvenia.security.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Row layout that keeps its children's touches: a tap anywhere in the row goes to the row's own
 * click listener, not to a CheckBox inside it.
 */
public class LinearLayoutOwnEvents extends LinearLayout {

    public LinearLayoutOwnEvents(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
