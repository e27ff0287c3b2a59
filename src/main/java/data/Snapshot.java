package data;

/**
 * A value as the results service sent it (app.matching.ResultRepository takes the value out and
 * emits it, or nothing when the snapshot holds none).
 */
public final class Snapshot {
    public final Object value;

    public Snapshot(Object value) {
        this.value = value;
    }
}
