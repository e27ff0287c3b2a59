package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The icon beside a text button, tinted in the colour of the button's text.
 */
public class ImageViewForTextButton extends ImageView {

    public ImageViewForTextButton(Context context) {
        super(context);
    }

    public ImageViewForTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTint(int color) {
        setImageTintList(ColorStateList.valueOf(color));
    }
}
