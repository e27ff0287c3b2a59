package com.lanviren.taxi.design.customviews.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ui.textfield.TextFieldChangeListener;

import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

/**
 * A form's text field (layout text_field: hint, edit text, assistive hint). Its input state
 * records whether the user has edited the text.
 */
public class TextFieldLayout extends LinearLayout {
    /** Whether the field's text was changed by the user. */
    public static final class InputState {
        public boolean edited;

        public void setEdited(boolean edited) {
            this.edited = edited;
        }
    }

    public final InputState inputState = new InputState();

    public TextFieldLayout(Context context) {
        this(context, null);
    }

    public TextFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.text_field, this);
        ((EditText) findViewById(R.id.text_field_edit_text)).addTextChangedListener(new TextFieldChangeListener(this));
    }
}
