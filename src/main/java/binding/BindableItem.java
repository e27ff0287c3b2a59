package binding;

/** A list item whose value a row shows (ItemBinder.bindValue). */
public interface BindableItem {
}
