package config;

/**
 * Which stores a cached store reads from: first the primary, then the secondary
 * (app.wiring.ComponentFactory builds a cache.CachedStore from them).
 */
public final class StoreConfig {
    public final Object primary;
    public final Object secondary;

    public StoreConfig(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
