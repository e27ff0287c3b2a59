package components;

/** A value that is known only later: its handlers are handed a provider of it. */
public final class DeferredValue {
    /** Told with the provider once the value can be had. */
    public interface Handler<T> {
        void handle(ValueProvider<T> provider);
    }

    private DeferredValue() {
    }
}
