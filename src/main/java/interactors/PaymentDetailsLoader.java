package interactors;

/** Loads a payment's details by its id (app.payment.SwitchFunction 13). */
public final class PaymentDetailsLoader {
    public final PaymentRepository paymentRepository;

    public PaymentDetailsLoader(PaymentRepository paymentRepository) {
        this.paymentRepository = paymentRepository;
    }
}
