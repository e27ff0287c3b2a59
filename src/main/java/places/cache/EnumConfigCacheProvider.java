package places.cache;

import inject.Provider;

/**
 * Creates a new {@link EnumConfigCache} on each call to {@link #get()}.
 */
public final class EnumConfigCacheProvider implements Provider {

    @Override
    public Object get() {
        // Each call creates a separate, empty config map.
        return new EnumConfigCache();
    }

    public static final class Holder {
        public static final EnumConfigCacheProvider INSTANCE = new EnumConfigCacheProvider();
    }
}
