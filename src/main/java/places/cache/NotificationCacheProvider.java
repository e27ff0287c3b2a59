package places.cache;

import inject.Provider;

/**
 * Creates a new {@link NotificationCache} on each call to {@link #get()}.
 */
public final class NotificationCacheProvider implements Provider {

    @Override
    public Object get() {
        // Each call creates a separate cache; notifications are never shared.
        return new NotificationCache();
    }

    public static final class Holder {
        /**
         * Single shared provider, created when Holder is first accessed.
         */
        public static final NotificationCacheProvider INSTANCE = new NotificationCacheProvider();
    }
}
