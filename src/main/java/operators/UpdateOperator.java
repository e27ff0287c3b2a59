package operators;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;

import route.model.RouteItem;

/**
 * Turns the route item a step follows (an Optional, empty while the slot has none) into its
 * location: empty while the item has none yet, for example while its address is still looked up
 * (app.route.PickupStep).
 */
public final class UpdateOperator implements Function<Object, Object> {
    @Override
    public Object apply(Object value) {
        Optional<?> item = (Optional<?>) value;
        return item.isPresent() ? Optional.ofNullable(((RouteItem) item.get()).getLocation()) : Optional.empty();
    }
}
