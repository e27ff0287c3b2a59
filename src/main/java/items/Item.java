package items;

/**
 * An item of a bound list, as binding.BindingHandler hands it to its logic (the logic resets the
 * item's earlier binding, then binds it to its new binding info).
 */
public interface Item {
}
