package app.billing;

/** How a wallet is topped up: the method the customer picks on the top-up screen. */
public enum PaymentMethod {
    BY_CARD,
    BY_APPLE_PAY,
    BY_PIX,
    BY_MTN,
    BY_GOPAY
}
