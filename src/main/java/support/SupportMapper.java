package support;

import dto.PaymentDto;
import java.util.Map;
import java.util.function.Function;
import payments.PaymentMapper;

/**
 * Mappings of a payment's items, picked by kind. 1: an item becomes the value the given values
 * hold for it; an item they don't hold stays as it is.
 */
public final class SupportMapper implements Function<Object, Object> {
    public final int kind;
    public final PaymentDto payment;
    public final PaymentMapper mapper;
    public final Map<?, ?> values;

    public SupportMapper(int kind, PaymentDto payment, PaymentMapper mapper, Map<?, ?> values) {
        this.kind = kind;
        this.payment = payment;
        this.mapper = mapper;
        this.values = values;
    }

    @Override
    public Object apply(Object item) {
        if (kind != 1) {
            throw new IllegalStateException("SupportMapper kind " + kind + " is not an item mapping");
        }
        if (values == null || !values.containsKey(item)) {
            return item;
        }
        return values.get(item);
    }
}
