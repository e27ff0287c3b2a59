package billing;

/** The result of a payment step: the value it produced (app.route.StepMappers kind 6 passes it on). */
public final class PaymentResult {
    public final Object value;

    public PaymentResult(Object value) {
        this.value = value;
    }
}
