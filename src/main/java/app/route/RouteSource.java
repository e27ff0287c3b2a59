package app.route;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;

import app.refresh.DriverSearchStream;

import route.model.RouteController;

/**
 * Reads one slot of the route a step follows, from each route update of its stream
 * (DriverSearchStream.orderUpdates), fixed to one kind at construction. Kind 1 is the pickup
 * (waypoint 0) that PickupStep watches: the item there, or empty while the route has none.
 */
public final class RouteSource implements Function<Object, Object> {
    public final DriverSearchStream stream;
    public final int kind;

    public RouteSource(DriverSearchStream stream, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public Object apply(Object update) {
        switch (kind) {
            case 1: {
                RouteController route = (RouteController) update;
                return route.getItemCount() > 0 ? Optional.ofNullable(route.getItem(0)) : Optional.empty();
            }
            default:
                throw new IllegalArgumentException("RouteSource kind " + kind);
        }
    }
}
