package app.api2;

/**
 * The kinds of wallet the wallet filter offers (app.payment.PaymentMethodPresenter): the
 * passenger's own, and a company's.
 * On the wire as its ordinal: keep the order.
 */
public enum WalletType {
    PERSONAL, CORPORATE;

    /** The constant of a wire code; null for a code this side doesn't know. */
    public static WalletType fromCode(int code) {
        WalletType[] all = values();
        return code >= 0 && code < all.length ? all[code] : null;
    }
}
