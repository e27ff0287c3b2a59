package payment;

/**
 * The Pix account kept for one wallet, as the alert source loads it by the wallet's key: the
 * account the top-up screen shows (BalanceDisplayHandler) and its value (MultiFunctionAdapter
 * kind 15).
 */
public final class PaymentMethodInfo {
    public String value;
    public String account;

    public PaymentMethodInfo(String value, String account) {
        this.value = value;
        this.account = account;
    }
}
