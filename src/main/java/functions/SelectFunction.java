package functions;

import app.api2.PaymentMethod;

import java.util.function.Function;

/**
 * Picks one part of a value, by kind. Kind 27: a payment method's type (OrderUtils.toHashSet:
 * the set of types among the methods).
 */
public final class SelectFunction implements Function<Object, Object> {
    public final int kind;

    public SelectFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 27:
                return ((PaymentMethod) input).type;
            default:
                throw new IllegalStateException("SelectFunction has no kind " + kind);
        }
    }
}
