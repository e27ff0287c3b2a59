package billing;

/**
 * A payment's reported state; app.route.StepMappers kind 7 lets it through once the payment is no
 * longer processing.
 */
public final class PaymentStatus {
    public final app.api.PaymentStatus state;

    public PaymentStatus(app.api.PaymentStatus state) {
        this.state = state;
    }
}
