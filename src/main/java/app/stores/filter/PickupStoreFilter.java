package app.stores.filter;

import app.cache.FeatureConfig;

/**
 * The pickup store filter (app.flow.LocationFlowSupplier kind 10 picks the pickup options of the
 * stores available for the order): CONFIG is the feature configuration it runs under. FeatureConfig
 * has no members yet, so the configuration carries nothing beyond being the filter's own.
 */
public final class PickupStoreFilter {
    public static final FeatureConfig CONFIG = new FeatureConfig() {
        @Override
        public String toString() {
            return "PickupStoreFilter.CONFIG";
        }
    };

    private PickupStoreFilter() {
    }
}
