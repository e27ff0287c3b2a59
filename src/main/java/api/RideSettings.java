package api;

/** The ride settings of the session: maxPoints counts the pickup and every stop (0 when not set). */
public final class RideSettings {
    public final int maxPoints;

    public RideSettings(int maxPoints) {
        this.maxPoints = maxPoints;
    }
}
