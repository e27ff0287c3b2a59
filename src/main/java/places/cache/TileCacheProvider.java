package places.cache;

import inject.Provider;

/**
 * Creates a new {@link TileCache} on each call to {@link #get()}.
 */
public final class TileCacheProvider implements Provider {

    @Override
    public Object get() {
        // Each call builds a separate cache, so instances share no entries.
        return new TileCache();
    }

    public static final class Holder {
        public static final TileCacheProvider INSTANCE = new TileCacheProvider();
    }
}
