package session;

/**
 * One update for the route entry screen: what changes (the action) and its value, such as a
 * step's input state, a picked point, the toolbar action or the hints list. The route steps and
 * RoutePresenter build these and hand them to the screen in the order they happen.
 */
public final class OrderState {

    /** What an update sets or shows. */
    public enum Action {
        SET_PICKUP_VALUE,
        SET_PICKUP_EDIT_VALUE,
        SET_DESTINATION_VALUE,
        SET_PICKUP_STATE,
        SET_DESTINATION_STATE,
        SET_TOOLBAR_ACTION,
        SHOW_TOOLBAR_ACTION,
        SHOW_HINTS,
        SHOW_PROGRESS
    }

    /** The toolbar's action button on the route screen. */
    public enum ToolbarAction {
        NONE,
        SKIP,
        DELETE
    }

    /** Whether a step's input field can be edited and whether it has the focus. */
    public static final class InputState {

        public final boolean editable;

        public final boolean focused;

        public InputState(boolean editable, boolean focused) {
            this.editable = editable;
            this.focused = focused;
        }
    }

    public final Action action;

    public final Object value;

    public OrderState(Action action, Object value) {
        this.action = action;
        this.value = value;
    }
}
