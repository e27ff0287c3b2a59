package app.billing;

/**
 * How a wallet is topped up: the method the customer picks on the top-up screen. The steps pick
 * their branch by the ordinal (TopUpMethodMapper and TopUpFunction: 1 to 5 open the amount screen;
 * PaymentOptionsMapper: 1 card, 2 Apple Pay, 3 Pix, 4 GoPay, 5 MTN), so the order is fixed: NONE
 * (ordinal 0) is no method the customer picks, whose top-up goes straight to its confirmation for
 * the amount asked.
 */
public enum PaymentMethod {
    NONE,
    BY_CARD,
    BY_APPLE_PAY,
    BY_PIX,
    BY_GOPAY,
    BY_MTN
}
