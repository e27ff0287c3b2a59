package uievents;

import view.UiEvent;

/** What the SOS screen reports: cancel, or call a number (the payload). */
public final class SosUiEvent extends UiEvent<SosUiEvent.Type> {
    /** The presenter branches on the ordinal, so the order is fixed. */
    public enum Type {
        CANCEL,
        CALL
    }

    public SosUiEvent(Type type, Object payload) {
        super(type, payload);
    }
}
