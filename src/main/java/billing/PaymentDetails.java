package billing;

/**
 * A payment stream's value as a step mapper (app.route.StepMappers) unwraps it: what it carries,
 * or null when it carries nothing.
 */
public final class PaymentDetails {
    public final Object payload;

    public PaymentDetails(Object payload) {
        this.payload = payload;
    }
}
