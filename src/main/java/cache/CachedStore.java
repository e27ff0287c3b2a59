package cache;

/**
 * A store over a cache and the two stores it is filled from (app.wiring.ComponentFactory, from a
 * config.StoreConfig): the primary first, the secondary after it.
 */
public final class CachedStore<T> {
    public final CacheSource cache;
    public final T primary;
    public final T secondary;

    public CachedStore(CacheSource cache, T primary, T secondary) {
        this.cache = cache;
        this.primary = primary;
        this.secondary = secondary;
    }
}
