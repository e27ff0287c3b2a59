package operators;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Predicate;

import route.model.RouteItem;

/**
 * Lets the route item a step follows (an Optional, empty while the slot has none) pass on only
 * while the slot is empty or its item has a location: an item whose address is still looked up
 * is held back (app.route.PickupStep filters its pickup stream with it).
 */
public final class UpdateOperator implements Predicate<Object> {
    @Override
    public boolean test(Object value) {
        Optional<?> item = (Optional<?>) value;
        return !item.isPresent() || ((RouteItem) item.get()).getLocation() != null;
    }
}
