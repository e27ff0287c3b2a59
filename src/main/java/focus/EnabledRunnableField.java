package focus;

import field.RunnableField;

/**
 * Starts enabled and keeps only the enabled flag and the callback. Label, value and visibility
 * updates are ignored.
 */
public final class EnabledRunnableField implements RunnableField {

    public Runnable callback;

    public boolean enabled = true;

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
    }

    @Override
    public final void setVisible(boolean value) {}
}
