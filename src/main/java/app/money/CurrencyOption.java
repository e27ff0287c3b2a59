package app.money;

/** A currency the user can pick on a payment screen (app.paymentui.CurrencyAction SELECT_CURRENCY). */
public final class CurrencyOption {
    public final String currency;

    public CurrencyOption(String currency) {
        this.currency = currency;
    }
}
