package trip;

import app.api.PaymentMethodType;

import java.util.List;

/** The tariff an order is carried out under, as far as paying goes: the payment method types it accepts. */
public final class Tariff {
    public final List<PaymentMethodType> paymentTypes;

    public Tariff(List<PaymentMethodType> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }
}
