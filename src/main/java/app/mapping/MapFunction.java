package app.mapping;

import app.collectors.RouteCollector;
import app.driver.TripProvider;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Handles one stream event for its target, by kind. Kind 10 logs a failed place search through
 * the TripProvider's logger (the search itself then completes empty); as a function, kind 10 maps
 * a value of app.driver.DriverSession's routes stream to the list its RouteCollector makes of it.
 */
public final class MapFunction implements Consumer<Throwable>, Function<Object, Object> {
    public final int kind;
    public final Object target;

    public MapFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Throwable error) {
        // Kind 10 is the only kind its callers make as a consumer.
        ((TripProvider) target).log.error("Place search failed", error);
    }

    @Override
    public Object apply(Object value) {
        // Kind 10 is the only kind its callers make as a function.
        return ((RouteCollector) target).collect(value);
    }
}
