package app.dispatch;

import app.api2.ZoneResult;
import app.driver.TripRepository;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives each value of a stream for the object it is bound to; kind picks what it does.
 * 26 (TripRepository.getTripMap): a zone's result has arrived, so one more page of that zone
 * counts as loaded; the next request for the zone (MessageCallable's default branch) asks for the
 * page after it.
 * 16 (app.map.route.RouteSubscriptionController, the drivers near the pickup): a driver near the
 * passenger (rl.SessionEvent) gets its marker, made once per driver (MarkerFactory 0) and kept in
 * the marker cache by its id, which moves to where the driver stands; the map is drawn again. The
 * markers change on the map's thread (MarkerDependencies.mapContext).
 */
public final class ConsumerDispatcher implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ConsumerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 26: {
                TripRepository repository = (TripRepository) target;
                ZoneResult result = (ZoneResult) value;
                Long loaded = (Long) repository.cache.get(result.bounds);
                repository.cache.put(result.bounds, (loaded == null ? 0L : loaded) + 1L);
                return;
            }
            case 16: {
                app.map.route.MarkerDependencies deps = (app.map.route.MarkerDependencies) target;
                rl.SessionEvent event = (rl.SessionEvent) value;
                deps.mapContext.post(() -> {
                    app.map.motion.LocationAnimator marker = (app.map.motion.LocationAnimator) deps.markerCache.computeIfAbsent(event.id,
                            id -> new app.map.route.MarkerFactory(deps, event, event.location, 0).apply(id));
                    marker.setState(event.location);
                    deps.onChanged.run();
                });
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
