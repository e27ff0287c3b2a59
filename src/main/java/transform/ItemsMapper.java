package transform;

import app.callbacks.PaymentRepository2;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Map;

/** Keeps, of a loaded profile map, the entries of the requested keys (each under its ReasonKey). */
public final class ItemsMapper implements Function<Object, Object> {
    public final List items;

    public ItemsMapper(List items) {
        this.items = items;
    }

    @Override
    public Object apply(Object map) {
        return PaymentRepository2.filterByKeys((Map) map, items);
    }
}
