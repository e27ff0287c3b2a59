package com.lanviren.taxi.android.presentation.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.callback.Callback;
import focus.ImageComponent;

/**
 * An image of a screen's view (the image viewer's picture): it shows the image it is given (a
 * drawable, a bitmap or a drawable of the app). A loader (a Callback) given instead is kept as the
 * shown value and told it was taken, as a Callback result is (see app.results.TextCallback).
 */
public final class ImageWidget extends ImageView implements ImageComponent, focus.FocusState {
    /** The value last given: the image or the loader. */
    public Object value;

    public ImageWidget(Context context) {
        super(context);
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
        if (value instanceof Drawable) {
            setImageDrawable((Drawable) value);
        } else if (value instanceof Bitmap) {
            setImageBitmap((Bitmap) value);
        } else if (value instanceof Integer) {
            setImageResource((Integer) value);
        } else if (value instanceof Callback) {
            ((Callback<?>) value).onComplete();
        }
    }

    @Override
    public void setLabel(String label) {
        setContentDescription(label);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
