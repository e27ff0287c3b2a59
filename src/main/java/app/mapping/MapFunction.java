package app.mapping;

import app.driver.TripProvider;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Handles one stream event for its target, by kind. Kind 10 logs a failed place search through
 * the TripProvider's logger (the search itself then completes empty).
 */
public final class MapFunction implements Consumer<Throwable> {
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
}
