package flow;

import actor.ActorCell;
import app.actors.ActorContext;
import app.order.OrderState;
import app.order.WalletAction;
import app.session.ProcessorRegistry;
import io.reactivex.rxjava3.core.Maybe;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Opens a nested flow's screen for a screen of the session and hands the finished screen back
 * (the payment, stops and coupon screens take it from their dependencies' flows).
 */
public final class FlowController extends ActorCell<OrderState, WalletAction> {

    public FlowController(ActorContext context, ProcessorRegistry<OrderState, WalletAction> registry, WalletAction navigator) {
        super(context, registry, navigator);
    }

    /** caller: the screen that asks; factory builds the flow's screen, opener shows it by number. */
    public final <T> Maybe<T> open(Object caller, Supplier factory, Consumer opener) {
        return buildMaybe(caller, factory, opener);
    }

    /**
     * The stops screen's point picker: opens the location screen at the point the request names
     * (the stop at its index; the last stop for the destination; none for a new stop) and gives
     * the point picked there, with the identity of the stop it stands for (null for a new one);
     * empty when the screen was left without a point.
     */
    public final Maybe<stops.StopItem.Point> pickPoint(Object caller, ride.RideFlow flow, points.PointPicker.Request request) {
        int size = flow.stops.size();
        int index = request.index < 0 ? size - 1 : request.index;
        stops.StopItem current = index >= 0 && index < size ? flow.stops.get(index) : null;
        app.api.Waypoint start = null;
        if (current != null) {
            start = new app.api.Waypoint(app.api.WaypointType.LOCATION);
            start.location = current.location;
            start.address = current.address;
        }
        app.api.Waypoint initial = start;
        Maybe<app.payment.LocationPresenter> picked = buildMaybe(caller,
                () -> new app.payment.LocationPresenter(registry, initial), new FlowResultReader(this, 0));
        return picked.flatMap(screen -> screen.waypoint == null
                ? Maybe.empty()
                : Maybe.just(new stops.StopItem.Point(screen.waypoint.location, current != null ? current.id : null, screen.waypoint.address)));
    }
}
