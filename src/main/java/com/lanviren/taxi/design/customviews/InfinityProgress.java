package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress indicator that turns for as long as it is shown, with no end.
 */
public class InfinityProgress extends ProgressBar {

    public InfinityProgress(Context context) {
        this(context, null);
    }

    public InfinityProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
