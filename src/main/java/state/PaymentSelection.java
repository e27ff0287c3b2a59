package state;

import app.api.Bounds;
import app.api2.PaymentOption;

import java.util.Collections;
import java.util.List;

/**
 * A payment request as the payment screen shows it: the options on offer and the one selected
 * (null when none is).
 */
public final class PaymentSelection {
    public final PaymentOption option;
    public final List<PaymentOption> options;

    public PaymentSelection(PaymentOption option, List<PaymentOption> options) {
        this.option = option;
        this.options = options == null ? Collections.emptyList() : options;
    }

    /** The id of the selected option; null when none is selected. */
    public Bounds id() {
        return option == null ? null : option.id;
    }

    public PaymentOption getPaymentOption() {
        return option;
    }
}
