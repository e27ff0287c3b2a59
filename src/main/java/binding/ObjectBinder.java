package binding;

/** Puts an item's name into its row. */
public interface ObjectBinder {
    void bindName(Object item, NameView view);
}
