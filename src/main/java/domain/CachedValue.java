package domain;

/** A cached value and whether it is stale (a stale one is refreshed instead of being used). */
public final class CachedValue {
    public final Object value;
    public final boolean stale;

    public CachedValue(Object value, boolean stale) {
        this.value = value;
        this.stale = stale;
    }
}
