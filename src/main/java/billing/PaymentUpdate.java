package billing;

/**
 * A payment stream's value as a step mapper (app.route.StepMappers) unwraps it: what it carries,
 * or null when it carries nothing.
 */
public final class PaymentUpdate {
    public final Object payload;

    public PaymentUpdate(Object payload) {
        this.payload = payload;
    }
}
