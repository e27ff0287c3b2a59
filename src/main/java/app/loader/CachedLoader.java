package app.loader;

/**
 * A loader that keeps what it loaded last (app.session.ValueSupplier kind 16 loads and keeps it);
 * the subclass says how a value is loaded.
 */
public abstract class CachedLoader<T> {
    public T cached;

    public abstract T load();
}
