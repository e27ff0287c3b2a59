package app.methods;

import app.api.PaymentMethodType;
import app.api2.PaymentMethodEntry;

import java.util.List;
import java.util.Map;

/** The payment methods on offer, by service mode and then by method type. */
public final class GroupedPaymentMethods {
    public final Map<Object, Map<PaymentMethodType, List<PaymentMethodEntry>>> methodsByMode;

    public GroupedPaymentMethods(Map<Object, Map<PaymentMethodType, List<PaymentMethodEntry>>> methodsByMode) {
        this.methodsByMode = methodsByMode;
    }
}
