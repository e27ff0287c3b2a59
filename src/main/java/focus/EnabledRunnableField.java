package focus;

import field.RunnableField;
import field.StringReceiver;

/**
 * Starts enabled and keeps only the enabled flag and the callback; its value (its text) goes to the
 * widget that shows it, if any. Label and visibility updates are ignored.
 */
public final class EnabledRunnableField implements RunnableField {

    public Runnable callback;

    public boolean enabled = true;

    /** The widget that shows the field's value; null for none. */
    public StringReceiver shown;

    @Override
    public final void setCallback(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public final void setLabel(String label) {}

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void setValue(String value) {
        if (shown != null) {
            shown.setValue(value);
        }
    }

    @Override
    public final void setVisible(boolean value) {}
}
