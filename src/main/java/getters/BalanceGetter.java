package getters;

import app.billing.PaymentMethod;
import java.util.function.Function;

/**
 * Turns what a top-up screen's list reports into the event's payload. Kind 9 (the method list's
 * clicks, topup.TopUpPresenter): the clicked row's item is the method picked, which
 * SELECT_TOP_UP_METHOD carries on to the presenter that stores it.
 */
public final class BalanceGetter implements Function<Object, Object> {
    public final int kind;

    public BalanceGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return (PaymentMethod) item;
    }
}
