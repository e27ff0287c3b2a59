package inapp;

import java.util.HashMap;
import java.util.Map;

import app.inapp.RecordBuilder;

/** The rate limits' counters by limit key (a record changed through its builder). */
public final class RateLimitStore implements RecordBuilder.Copyable<RateLimitStore> {
    private final Map<String, RateCounter> counters = new HashMap<>();

    @Override
    public RateLimitStore copy() {
        RateLimitStore copy = new RateLimitStore();
        copy.counters.putAll(counters);
        return copy;
    }

    public static RecordBuilder<RateLimitStore> newBuilder(RateLimitStore base) {
        return new RecordBuilder<>(base);
    }

    /** The counters of a store being built, to change in place. */
    public static Map<String, RateCounter> getMutableCounters(RateLimitStore store) {
        return store.counters;
    }
}
