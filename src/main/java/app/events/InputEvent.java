package app.events;

import app.mvp.Intent2;

/**
 * What an input field's view reports: its focus was lost (DispatchingConsumer kind 6), or the
 * current password was entered (payload: the text; MappingFunction kind 24).
 */
public final class InputEvent extends Intent2<InputEvent.Kind> {
    public enum Kind {
        FOCUS_CHANGED,
        INPUT_CURRENT_PASSWORD
    }

    public InputEvent(Kind kind) {
        super(kind, null);
    }

    public InputEvent(Kind kind, Object payload) {
        super(kind, payload);
    }
}
