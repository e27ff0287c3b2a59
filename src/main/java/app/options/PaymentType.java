package app.options;

/** The kind of a payment option on the options screen: a credit card or one of the app's other methods. */
public enum PaymentType {
    CREDIT_CARD,
    APPLE_PAY,
    PIX,
    MTN,
    GOPAY
}
