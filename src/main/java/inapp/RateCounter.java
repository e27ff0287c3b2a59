package inapp;

import app.inapp.RecordBuilder;

/** How many times a rate limit was hit (a record of the rate limits store, changed through its builder). */
public final class RateCounter implements RecordBuilder.Copyable<RateCounter> {
    private long value;

    public long getValue() {
        return value;
    }

    @Override
    public RateCounter copy() {
        RateCounter copy = new RateCounter();
        copy.value = value;
        return copy;
    }

    public static RecordBuilder<RateCounter> newBuilder(RateCounter base) {
        return new RecordBuilder<>(base);
    }

    /** Resets the count of a counter being built. */
    public static void clearValue(RateCounter counter) {
        counter.value = 0L;
    }

    /** Sets the count of a counter being built. */
    public static void setValue(RateCounter counter, long value) {
        counter.value = value;
    }
}
