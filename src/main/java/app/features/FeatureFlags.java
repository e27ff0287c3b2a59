package app.features;

/** A feature's switch: whether the feature is on (the payment method lists skip their filtering step when it is). */
public final class FeatureFlags {
    public final boolean enabled;

    public FeatureFlags(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
