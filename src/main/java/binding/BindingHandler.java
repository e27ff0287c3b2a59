package binding;

/**
 * Binds list items to what is shown for them through its business logic; a new binding for an
 * item replaces the previous one (the logic resets the item first).
 */
public final class BindingHandler {
    /** The binding rules: what an item shows, and how that is undone. */
    public interface Logic {
        void reset(Object item);

        void bind(Object item, Object info);
    }

    public final Logic logic;

    public BindingHandler(Logic logic) {
        this.logic = logic;
    }
}
