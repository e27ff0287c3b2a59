package places.cache;

import inject.Provider;

/**
 * Creates a new {@link OrderedRouteCache} on each call to {@link #get()}.
 */
public final class OrderedRouteCacheProvider implements Provider {

    @Override
    public Object get() {
        // Each call yields a fresh cache with its own map and subject.
        return new OrderedRouteCache();
    }

    public static final class Holder {
        public static final OrderedRouteCacheProvider INSTANCE = new OrderedRouteCacheProvider();
    }
}
