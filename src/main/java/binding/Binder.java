package binding;

/** Fills a row's view parts with one item. */
public interface Binder {
    void bind(Object item, Holder holder);
}
