package model;

import app.api.Bounds;
import app.api.Money;
import app.api2.PaymentProvider;
import app.api2.PaymentType;

/**
 * One transaction of the wallet: its amount and currency (the Money it extends), who paid it,
 * what it was for, whether it credited or debited the wallet, the provider it went through and
 * when (app.presenter.EventMapper 14 and 15 turn it into a payment3.PaymentOrder).
 */
public class PaymentTransaction extends Money {
    public Bounds payer;
    public TransactionCategory category;
    public PaymentType paymentType;
    public PaymentProvider provider;
    public long timestamp;

    public PaymentTransaction() {
    }
}
