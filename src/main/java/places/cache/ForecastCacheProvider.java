package places.cache;

import inject.Provider;

/**
 * Creates a new {@link ForecastCache} on each call to {@link #get()}.
 */
public final class ForecastCacheProvider implements Provider {

    @Override
    public Object get() {
        // A new, empty cache per call; entries are never shared.
        return new ForecastCache();
    }

    public static final class Holder {
        public static final ForecastCacheProvider INSTANCE = new ForecastCacheProvider();
    }
}
