package zl;

import app.mvp.Intent2;

/**
 * What the account screen's view reports, built by PairFactory from a kind and its payload. No view
 * binds one of its kinds yet, so the enum holds none.
 */
public final class AccountEvent extends Intent2<AccountEvent.Type> {

    public enum Type {
    }

    public AccountEvent(Type type, Object payload) {
        super(type, payload);
    }
}
