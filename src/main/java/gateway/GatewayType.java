package gateway;

/** The payment gateway a payment method goes through. */
public enum GatewayType {
    PAYU,
    PAY_GATE
}
