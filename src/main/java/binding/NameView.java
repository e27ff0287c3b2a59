package binding;

/** A row that shows an item's name (ObjectBinder.bindName). */
public interface NameView {
}
