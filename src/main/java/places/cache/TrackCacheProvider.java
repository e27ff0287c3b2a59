package places.cache;

import inject.Provider;

/**
 * Creates a new {@link TrackCache} on each call to {@link #get()}.
 */
public final class TrackCacheProvider implements Provider {

    @Override
    public Object get() {
        // A new, empty cache per call; entries are never shared.
        return new TrackCache();
    }

    public static final class Holder {
        public static final TrackCacheProvider INSTANCE = new TrackCacheProvider();
    }
}
