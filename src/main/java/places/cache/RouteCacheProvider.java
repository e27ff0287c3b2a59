package places.cache;

import inject.Provider;

/**
 * Creates a new {@link RouteCache} on each call to {@link #get()}.
 */
public final class RouteCacheProvider implements Provider {

    @Override
    public Object get() {
        // Every call returns a new, empty cache; nothing is shared between instances.
        return new RouteCache();
    }

    public static final class Holder {
        public static final RouteCacheProvider INSTANCE = new RouteCacheProvider();
    }
}
