package wallet;

/**
 * The wallet's changes as the order screens follow them (app.presenter.StateMapper 12): each
 * Update says what kind of change it is and carries its value.
 */
public final class WalletState {
    /** What changed: the balance, or a payment of the wallet. */
    public enum Kind {
        BALANCE,
        PAYMENT
    }

    public static final class Update {
        public final Kind kind;
        public final Object payload;

        public Update(Kind kind, Object payload) {
            this.kind = kind;
            this.payload = payload;
        }
    }
}
