package refresh;

import usecases.CacheRefresher;

/** Loads a cached value, refreshing the cache instead when the cached value is stale. */
public final class RefreshingLoader {
    /** What the loader works with. */
    public static final class Services {
        public final CacheRefresher cacheRefresher;

        public Services(CacheRefresher cacheRefresher) {
            this.cacheRefresher = cacheRefresher;
        }
    }

    public final Services services;

    public RefreshingLoader(Services services) {
        this.services = services;
    }
}
