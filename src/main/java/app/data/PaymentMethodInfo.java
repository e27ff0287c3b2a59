package app.data;

import app.api.Bounds;

/**
 * The Pix account kept for one wallet key (the alert source's cache, TicketStore, keeps them per
 * key and KeyMatchPredicate kind 1 finds one by it): the account the top-up screen shows
 * (BalanceDisplayHandler) and its value (MultiFunctionAdapter kind 15): the least a top-up from it
 * may bring (the top-up screen's minimum, BalanceStateHandler). The session keeps each Pix source
 * that the server's app.api2.WalletList describes (SessionGraph).
 */
public final class PaymentMethodInfo {
    public final Bounds bounds;
    public payment.PriceLimit value;
    public String account;

    public PaymentMethodInfo(Bounds key, payment.PriceLimit value, String account) {
        this.bounds = key;
        this.value = value;
        this.account = account;
    }
}
