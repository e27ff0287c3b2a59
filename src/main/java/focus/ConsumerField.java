/*
 * Form field that keeps only a listener; label, enabled state, value and visibility updates are
 * ignored.
 */
package focus;

import app.callback.StringCallback;

import java.util.function.Consumer;

import field.ListenerField;

public final class ConsumerField implements ListenerField {

    public Consumer<StringCallback<?>> listener;

    public StringCallback<?> pendingValue;

    @Override
    public final void setListener(Consumer listener) {
        this.listener = listener;

        // A value placed in pendingValue before a listener arrives goes to the first non-null
        // listener once and is then cleared, so it is not delivered twice.
        if (listener != null && pendingValue != null) {
            listener.accept(pendingValue);
            pendingValue = null;
        }
    }

    @Override
    public final void setLabel(String label) {}

    @Override
    public final void setEnabled(boolean enabled) {}

    @Override
    public final void setValue(StringCallback<?> value) {
    }

    @Override
    public final void setVisible(boolean value) {}
}
