package api;

/**
 * A trip that is running now, with the one who owns it and how late it is (in the delay's units; a
 * negative delay means ahead of time). PreferredMergeReducer picks one trip of several by these two.
 */
public final class RunningTrip {
    public final Object owner;
    public final Long delay;

    public RunningTrip(Object owner, Long delay) {
        this.owner = owner;
        this.delay = delay;
    }
}
