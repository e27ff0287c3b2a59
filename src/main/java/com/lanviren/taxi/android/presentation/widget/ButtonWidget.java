package com.lanviren.taxi.android.presentation.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import focus.ButtonComponent;

/**
 * A button of a screen's view (the image viewer's close button): it shows its text and its icon
 * (a drawable of the app), is read out by its label, and runs the callback given to it when pressed.
 */
public class ButtonWidget extends Button implements ButtonComponent {
    /** The drawable shown beside the text, 0 for none. */
    public int icon;

    public ButtonWidget(Context context) {
        super(context);
    }

    @Override
    public void setCallback(Runnable callback) {
        setOnClickListener(callback == null ? null : v -> callback.run());
    }

    @Override
    public void setValue(String value) {
        setText(value);
    }

    @Override
    public void setText(String text) {
        super.setText(text);
    }

    @Override
    public void setIcon(int icon) {
        this.icon = icon;
        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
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
