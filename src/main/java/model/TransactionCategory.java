package model;

/**
 * What a wallet transaction was for (PaymentTransaction.category): the wallet authorization of an
 * order, or a fee for cancelling one (app.presenter.EventMapper 14 and 15 read it).
 */
public enum TransactionCategory {
    ORDER_AUTHORIZATION_WALLET,
    ORDER_CANCEL_FEE
}
