package domain;

/** A cached value and whether it is stale (a stale one is refreshed instead of being used). */
public final class CachedValue<T> {
    public final T value;
    public final boolean stale;

    public CachedValue(T value, boolean stale) {
        this.value = value;
        this.stale = stale;
    }
}
