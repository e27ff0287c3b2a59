package checkout;

import app.api2.PaymentMethod;
import io.reactivex.rxjava3.core.Single;

/** Pays a checkout: the payment method is authorized with the gateway before the outcome is handed on. */
public final class PaymentProcessor {
    /** The payment gateway. */
    public interface Gateway {
        Single<?> authorize(PaymentMethod paymentMethod);
    }

    /** What the processor works with. */
    public static final class Services {
        public final Gateway gateway;

        public Services(Gateway gateway) {
            this.gateway = gateway;
        }
    }

    public final Services services;

    public PaymentProcessor(Services services) {
        this.services = services;
    }
}
