package app.list;

/**
 * One value handed through a stream as it is, null included; readers take it from value or get().
 */
public final class ValueHolder<T> {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
