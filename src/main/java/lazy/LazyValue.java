package lazy;

/**
 * A value handed out by a provider that makes it only when first asked (di.Providers'
 * locationSource): the screen reads what was made from value.
 */
public final class LazyValue {
    public final Object value;

    public LazyValue(Object value) {
        this.value = value;
    }
}
