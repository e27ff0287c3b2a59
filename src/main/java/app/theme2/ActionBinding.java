/*
 * Immutable pairing of a debug action with an arbitrary value, both held in public final fields.
 */
package app.theme2;

public final class ActionBinding {
    public final DebugConfig.DebugAction action;
    public final Object value;

    public ActionBinding(DebugConfig.DebugAction debugAction, Object value) {
        this.action = debugAction;
        this.value = value;
    }
}
