package app.dispatch2;

import app.api.Time;
import app.geo.util.Pair2;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import source.Source;

import util.TimeUtils;

/**
 * The order stream's check of the selected pickup time. The local pickup time the passenger chose
 * (0 for as soon as possible) and the pickup place's time zone (its id and UTC offset, as the time
 * zone lookup gives them) make the order's pickup Time, handed on in changes: empty for as soon as
 * possible, else the UTC timestamp with the zone's offset. The state is
 * STATE_CHECK_SELECTED_PICKUP_TIME_OK once the time is known; a chosen time waits for the zone.
 */
public final class OrderTracker extends PresenterBase<Pair2<Object, Object>, Optional<Time>> {
    /** The session's services that the stream hands every stage. */
    public final Object filter;

    /** The pickup Time, each time it changes. */
    public final Observable<Optional<Time>> changes;

    @SuppressWarnings("unchecked")
    public OrderTracker(Source<?> pickupTimes, Source<?> zones, Object filter, PresenterOptions options) {
        this.filter = filter;
        Observable<Pair2<Object, Object>> values = Observable.combineLatest(pickupTimes.observeValue(),
                ((Observable<Object>) zones.observeValue()).startWithItem(Optional.empty()), (time, zone) -> new Pair2<Object, Object>(time, zone));
        Observable<Set<String>> states = Observable.combineLatest(pickupTimes.observeStateNames(), zones.observeStateNames(),
                (a, b) -> {
                    Set<String> names = new HashSet<>(a);
                    names.addAll(b);
                    return names;
                });
        start(values, states, options);
        changes = dataStream;
    }

    @Override
    public Observable<Optional<Time>> load(Pair2<Object, Object> value) {
        Long local = (Long) value.first;
        if (local == null || local <= 0) {
            setState("STATE_CHECK_SELECTED_PICKUP_TIME_OK");
            return Observable.just(Optional.empty());
        }
        Object zone = value.second instanceof Optional ? ((Optional<?>) value.second).orElse(null) : value.second;
        if (zone == null) {
            setState(null);
            return Observable.empty();
        }
        long offset = (Long) ((Pair2<?, ?>) zone).second;
        setState("STATE_CHECK_SELECTED_PICKUP_TIME_OK");
        return Observable.just(Optional.of(new Time(TimeUtils.toUtc(local, offset), offset)));
    }
}
