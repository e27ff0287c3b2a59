package app.core;

/**
 * A view of another object: its subclasses answer from the wrapped delegate, read on each call.
 */
public abstract class Delegating<T> {
    public final T delegate;

    public Delegating(T delegate) {
        this.delegate = delegate;
    }
}
