package app.features;

import io.reactivex.rxjava3.core.Single;

/** A feature's switch: whether the feature is on (the payment method lists skip their filtering step when it is). */
public final class FeatureFlags {
    public final boolean enabled;

    public FeatureFlags(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The switch as a stream's first step (ShortLinkMapper hands it to WalletLinkResolver). */
    public Single<Boolean> get() {
        return Single.just(enabled);
    }
}
