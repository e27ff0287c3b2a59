package app.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher that leaves only onTextChanged to subclasses.
 */
public abstract class EmptyTextWatcher implements TextWatcher {

    /**
     * Both hooks are final no-ops, so subclasses can only implement onTextChanged.
     */
    @Override
    final public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    final public void afterTextChanged(Editable s) {

    }
}
