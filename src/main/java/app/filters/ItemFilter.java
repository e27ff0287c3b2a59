package app.filters;

import app.api2.CorporatePaymentMethod;

import java.util.function.Predicate;

/** Kind 2: a zone's corporate payment method is offered only when it names its account. */
public final class ItemFilter implements Predicate<Object> {
    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return ((CorporatePaymentMethod) item).corporateAccount != null;
    }
}
