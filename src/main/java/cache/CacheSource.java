package cache;

/** Where a cache.CachedStore keeps what it has read (app.wiring.ComponentFactory hands it in). */
public interface CacheSource {
}
