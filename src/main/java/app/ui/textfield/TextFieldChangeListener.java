/*
 * Text watcher that marks the attached field layout's input as edited after any change; the
 * before-change and during-change callbacks do nothing.
 */
package app.ui.textfield;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanviren.taxi.design.customviews.textfield.TextFieldLayout;

public final class TextFieldChangeListener implements TextWatcher {

    public final TextFieldLayout layout;

    public TextFieldChangeListener(final TextFieldLayout layout) {
        super();

        this.layout = layout;
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // The flag is set on every change and never cleared here, so typing the original text back
        // still leaves the field marked as edited.
        layout.inputState.setEdited(true);
    }
}
