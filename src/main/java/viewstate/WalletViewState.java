package viewstate;

import app.mvp.Action;

/**
 * What the wallet screen is told (the wallet presenter sends it): creating the wallet failed.
 */
public final class WalletViewState extends Action<WalletViewState.Type> {

    public enum Type {
        NOTIFY_ERROR_ON_CREATE_WALLET
    }

    public WalletViewState(Type type, Object payload) {
        super(type, payload);
    }

    /** A state that carries no value. */
    public WalletViewState(Type type) {
        super(type, null);
    }
}
