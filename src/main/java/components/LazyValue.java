package components;

/**
 * A value made on first use from its provider and kept: every later get() gives the same value,
 * and two threads asking at once make it only once.
 */
public final class LazyValue<T> implements ValueProvider<T> {
    private static final Object UNSET = new Object();

    private volatile Object value = UNSET;
    private volatile ValueProvider<T> provider;

    public LazyValue(ValueProvider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.get();
                    value = result;
                    // The provider is not needed once the value is kept.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
