package events;

import app.mvp.Intent2;

/** What the payment instruction screen's view reports: leaving it. */
public final class InstructionEvent extends Intent2<InstructionEvent.Type> {
    public enum Type {
        EXIT
    }

    public InstructionEvent(Type type, Object payload) {
        super(type, payload);
    }
}
