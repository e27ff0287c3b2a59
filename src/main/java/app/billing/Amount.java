package app.billing;

/** A sum for the payment gateway, in the currency's minor units (as app.api.Money keeps it). */
public final class Amount {
    public final long value;

    public Amount(long value) {
        this.value = value;
    }
}
