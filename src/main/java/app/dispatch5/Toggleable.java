package app.dispatch5;

/**
 * Defines behavior for components that can be enabled or disabled.
 */
public interface Toggleable {
    /**
     * True enables and false disables; the effect is up to each implementation.
     */
    void setEnabled(boolean z);
}
