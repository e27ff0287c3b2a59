package app.billing;

import java.util.Objects;

/**
 * The channel a payment method goes through (the gateway or provider that serves it). A wallet's
 * payment sources are grouped by method and channel (ModelHolder.PaymentOptions), so two channels
 * with the same code are the same key.
 */
public class PaymentChannel {
    public final String code;

    public PaymentChannel(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaymentChannel && Objects.equals(code, ((PaymentChannel) other).code);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code);
    }

    @Override
    public String toString() {
        return code;
    }
}
