package com.lanviren.taxi.android.presentation.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import binding.TextTarget;
import focus.FocusState;
import focus.FooterState;
import focus.HeaderState;
import focus.InfoState;

/** A text of a screen's view (a title, a status): it shows the value or the text its model gives it. */
public class TextWidget extends TextView implements FocusState, TextTarget, InfoState, HeaderState, FooterState, widgets.ToolbarView {
    public TextWidget(Context context) {
        super(context);
    }

    @Override
    public void setValue(Object value) {
        setText(value == null ? null : value.toString());
    }

    @Override
    public void setText(String text) {
        super.setText(text);
    }

    @Override
    public void setLabel(String label) {
        setText(label);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
