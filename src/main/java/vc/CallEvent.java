package vc;

import app.mvp.Intent2;

/** What the user chose on the call screen. */
public final class CallEvent extends Intent2<CallEvent.Action> {
    public enum Action {
        CALL_WARNING_ACCEPTED
    }

    public CallEvent(Action action) {
        super(action, null);
    }
}
