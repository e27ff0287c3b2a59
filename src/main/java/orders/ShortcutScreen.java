package orders;

/** The order shortcuts (a waypoint clicked gives "Order_ShortcutClick"); CODE is its request code. */
public final class ShortcutScreen {
    public static final int CODE = 2;

    private ShortcutScreen() {
    }
}
