package com.lanviren.taxi.android.presentation.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.widget.ObservableWidget;
import binding.ErrorTarget;
import binding.TextTarget;
import focus.FocusState;

import java.util.function.Consumer;

/**
 * A text field of a screen's view (a code, a phone number, a name): each text the user types goes
 * to its listener; the model gives it its hint (a text shown while it is empty), its value (which
 * is shown without telling the listener), its error, and whether it is enabled and shown.
 */
public class InputWidget extends EditText implements FocusState, ObservableWidget<String>, ErrorTarget, TextTarget {
    public Consumer<String> listener;
    private boolean settingValue;

    public InputWidget(Context context) {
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
                if (!settingValue && listener != null) {
                    listener.accept(s.toString());
                }
            }
        });
    }

    @Override
    public void setListener(Consumer<String> listener) {
        this.listener = listener;
    }

    /** The model's value: shown as the field's text, not as typed text. */
    @Override
    public void setValue(Object value) {
        settingValue = true;
        try {
            setText((CharSequence) (value == null ? "" : value.toString()));
        } finally {
            settingValue = false;
        }
    }

    /** The model's text of the field: its hint. */
    @Override
    public void setText(String text) {
        setHint(text);
    }

    @Override
    public void setError(String error) {
        super.setError(error);
    }

    @Override
    public void setLabel(String label) {
        setHint(label);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
