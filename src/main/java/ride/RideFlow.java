package ride;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import stops.StopList;

/**
 * The ride being ordered as the stops screen shares it: its points (edits on the screen act on
 * them), their changes, and the route's events (each redraws the list).
 */
public final class RideFlow {
    public final StopList stops;
    public final Observable<?> stopUpdates;
    public final PublishSubject<Object> routeEvents = PublishSubject.create();
    public final Observable<Object> events = routeEvents;

    public RideFlow(StopList stops) {
        this.stops = stops;
        this.stopUpdates = stops.changes();
    }
}
