package app.tip;

import app.api.Currency;

/**
 * The channel a wallet draft's payment goes through, by its currency: the wallet screen's new
 * transfer names the balance's currency (TipFactory.createFor), and the channel the customer picks
 * replaces it (ModelHolder.selection). Its code is the currency's name.
 */
public final class Tip extends app.billing.PaymentChannel {
    public final Currency currency;

    public Tip(Currency currency) {
        super(currency.name());
        this.currency = currency;
    }
}
