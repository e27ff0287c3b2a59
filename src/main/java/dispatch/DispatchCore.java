package dispatch;

import app.api.Location2;
import app.api.Point;
import app.api.TimeZoneRequest;
import app.api.TimeZoneResponse;
import app.api.Waypoint;
import app.dispatch2.PresenterBase;
import app.dispatch2.PresenterOptions;
import app.geo.util.Pair2;
import app.order.OrderState;
import app.repository.TimeZoneMapper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Objects;
import java.util.Optional;

import sinks.PointState;

import source.Source;

/**
 * The order stream's time zone stage: for each pickup point (the request sink's PointState) it asks
 * the server, through the session (OrderState), for the time zone at that point, and hands on the
 * zone as its id and UTC offset (TimeZoneMapper), which OrderTracker turns into the pickup Time.
 * Empty while there is no pickup location or the lookup failed; STATE_TIME_ZONE_OK once known.
 * A new lookup is made only when the pickup location changes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DispatchCore extends PresenterBase<PointState, Optional<Pair2<String, Long>>> {
    public final OrderState context;

    public DispatchCore(Source routeStream, OrderState context, PresenterOptions options) {
        this.context = context;
        start(routeStream.observeValue(), routeStream.observeStateNames(), options);
    }

    /** The pickup's location, or null when the point has none. */
    public static Location2 locationOf(PointState point) {
        Waypoint waypoint = point == null ? null : point.waypoint;
        return waypoint == null ? null : waypoint.location;
    }

    @Override
    public boolean isSame(PointState previous, PointState current) {
        Location2 a = locationOf(previous);
        Location2 b = locationOf(current);
        if (a == null || b == null) {
            return a == b;
        }
        return Objects.equals(a.latitude, b.latitude) && Objects.equals(a.longitude, b.longitude);
    }

    @Override
    public Observable<Optional<Pair2<String, Long>>> load(PointState value) {
        Location2 location = locationOf(value);
        if (location == null || location.latitude == null || location.longitude == null) {
            setState(null);
            return Observable.just(Optional.empty());
        }
        setState(null);
        long timestamp = System.currentTimeMillis();
        Point point = new Point(location.latitude, location.longitude);
        Single<TimeZoneResponse> response = context.sendSingle(new TimeZoneRequest(point, timestamp));
        return response
                .flatMap(new TimeZoneMapper(timestamp, point))
                .map(zone -> {
                    setState("STATE_TIME_ZONE_OK");
                    return Optional.of(zone);
                })
                .onErrorReturn(error -> {
                    log.warn(error);
                    return Optional.<Pair2<String, Long>>empty();
                })
                .toObservable();
    }
}
