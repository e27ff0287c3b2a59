package places.cache;

import inject.Provider;

/**
 * Creates a new {@link SessionCache} on each call to {@link #get()}.
 */
public final class SessionCacheProvider implements Provider {

    @Override
    public Object get() {
        // A new cache per call, each with its own map and both subjects.
        return new SessionCache();
    }

    public static final class Holder {
        public static final SessionCacheProvider INSTANCE = new SessionCacheProvider();
    }
}
