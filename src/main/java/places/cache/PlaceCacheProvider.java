package places.cache;

import inject.Provider;

/**
 * Creates a new {@link PlaceCache} on each call to {@link #get()}.
 */
public final class PlaceCacheProvider implements Provider {

    @Override
    public Object get() {
        // Each call builds a separate cache with its own map.
        return new PlaceCache();
    }

    public static final class Holder {
        public static final PlaceCacheProvider INSTANCE = new PlaceCacheProvider();
    }
}
