package paymentmethod;

/** The kinds of rows of the payment method list. */
public enum PaymentMethodKind {
    CREDIT_CARD,
    CREDIT_CARD_EMPTY,
    TERMINAL,
    CASH,
    WALLET,
    CORPORATE_ACCOUNT
}
