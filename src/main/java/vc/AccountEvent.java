package vc;

import app.mvp.Intent2;

/** What the user chose about the account; INPUT_MERGE_PASSWORD carries the password typed. */
public final class AccountEvent extends Intent2<AccountEvent.Action> {
    public enum Action {
        EXIT,
        CALL_WARNING_ACCEPTED,
        INPUT_MERGE_PASSWORD
    }

    public AccountEvent(Action action) {
        super(action, null);
    }

    public AccountEvent(Action action, Object payload) {
        super(action, payload);
    }
}
