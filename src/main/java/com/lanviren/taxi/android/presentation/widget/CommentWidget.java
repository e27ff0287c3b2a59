package com.lanviren.taxi.android.presentation.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.widget.ObservableWidget;
import app.widget.TextInputWidget;
import field.FieldContract;

import java.util.function.Consumer;

/**
 * A text field of a screen's view (the detail screen's comment): its label is shown as the hint,
 * the presenter may put a text in (a suggestion), and each text the user types goes to the
 * listeners set; a text put in by the presenter is not reported as typed.
 */
public final class CommentWidget extends EditText implements TextInputWidget, ObservableWidget<String>, FieldContract {
    public Consumer<String> textListener;
    public Consumer<String> listener;
    private boolean settingText;

    public CommentWidget(Context context) {
        super(context);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!settingText) {
                    typed(s.toString());
                }
            }
        });
    }

    private void typed(String text) {
        if (textListener != null) {
            textListener.accept(text);
        }
        if (listener != null) {
            listener.accept(text);
        }
    }

    @Override
    public void setText(String text, boolean animated) {
        settingText = true;
        try {
            setText(text == null ? "" : text);
        } finally {
            settingText = false;
        }
    }

    @Override
    public void setTextListener(Consumer<String> listener) {
        this.textListener = listener;
    }

    @Override
    public void setListener(Consumer<String> listener) {
        this.listener = listener;
    }

    @Override
    public void setLabel(String label) {
        setHint(label);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
