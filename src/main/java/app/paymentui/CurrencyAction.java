package app.paymentui;

import app.mvp.Intent2;

/** The currency the user picked on the payment screen (the payload is the chosen option). */
public final class CurrencyAction extends Intent2<CurrencyAction.Type> {

    public enum Type {
        SELECT_CURRENCY
    }

    public CurrencyAction(Type type, Object option) {
        super(type, option);
    }
}
