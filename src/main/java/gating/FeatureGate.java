package gating;

/** A switch for one feature: the streams it guards pass only while it is enabled. */
public final class FeatureGate {
    public volatile boolean enabled;

    public FeatureGate(boolean enabled) {
        this.enabled = enabled;
    }
}
