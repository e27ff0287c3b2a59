package binding;

/** A row's view parts that a binder fills with one item. */
public interface Holder {
}
