package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A text field whose content view is inflated off the main thread: the inflated view is added to
 * it when ready, and then handed to the caller's callback.
 */
public class TextField extends FrameLayout {
    public TextField(Context context) {
        this(context, null);
    }

    public TextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
