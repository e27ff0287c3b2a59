package filters;

import app.api2.PaymentOption;
import io.reactivex.rxjava3.functions.Function;
import state.PaymentSelection;

import java.util.List;
import java.util.Objects;

/**
 * Maps an update of the payment methods on to the payment request (kind 13, PaymentPresenter): the
 * request with the options now on offer, keeping its selection while the option is still offered.
 */
public final class FilterCallbacks implements Function<Object, Object> {
    public final int kind;
    public final Object target;

    public FilterCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 13) {
            throw new IllegalStateException("FilterCallbacks kind " + kind + " is not known");
        }
        PaymentSelection selection = (PaymentSelection) target;
        List<PaymentOption> options = (List<PaymentOption>) value;
        PaymentOption kept = null;
        for (PaymentOption option : options) {
            if (selection.id() != null && Objects.equals(option.id, selection.id())) {
                kept = option;
                break;
            }
        }
        return new PaymentSelection(kept, options);
    }
}
