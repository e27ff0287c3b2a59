package uievents;

import app.mvp.Intent2;

/** What the SOS screen reports: cancel, or call a number (the payload). */
public final class SosUiEvent extends Intent2<SosUiEvent.Type> {
    /** The presenter branches on the ordinal, so the order is fixed. */
    public enum Type {
        CANCEL,
        CALL
    }

    public SosUiEvent(Type type, Object payload) {
        super(type, payload);
    }
}
