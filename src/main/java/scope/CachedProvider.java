package scope;

import inject.Provider;

/**
 * Wraps a provider so that its first result is kept and handed out on every later get: the
 * component's single instances.
 */
public final class CachedProvider<T> implements Provider<T> {
    private static final Object UNSET = new Object();

    private volatile Provider<T> source;
    private volatile Object value = UNSET;

    private CachedProvider(Provider<T> source) {
        this.source = source;
    }

    /** A provider that is already cached is returned as it is. */
    public static <T> Provider<T> of(Provider<T> source) {
        if (source instanceof CachedProvider) {
            return source;
        }
        return new CachedProvider<>(source);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = source.get();
                    value = result;
                    source = null;
                }
            }
        }
        return (T) result;
    }
}
