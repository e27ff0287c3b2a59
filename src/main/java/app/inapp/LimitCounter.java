package app.inapp;

/** A rate limit's counter: how many times it was hit since it started. */
public final class LimitCounter {
    public final long value;
    public final long startedAt;

    public LimitCounter(long value, long startedAt) {
        this.value = value;
        this.startedAt = startedAt;
    }

    public long startedAt() {
        return startedAt;
    }
}
