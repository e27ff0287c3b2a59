package app.billing;

/** A billing request's answer; its payload is what the caller asked for. */
public final class BillingResponse {
    public final Object payload;

    public BillingResponse(Object payload) {
        this.payload = payload;
    }
}
