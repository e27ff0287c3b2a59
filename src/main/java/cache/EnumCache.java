package cache;

import logging.Logger;

/**
 * Enum values kept in a cache by their cache key: a cached text is turned back into the value
 * whose key it is (the lookups log what they restore).
 */
public final class EnumCache {
    public static final Logger logger = Logger.forClass(EnumCache.class);

    private EnumCache() {
    }

    /** An enum value with the key it is cached under. */
    public interface CachedEnum {
        String getCacheKey();
    }
}
