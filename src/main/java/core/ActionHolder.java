package core;

/**
 * The number of the set of toolbar actions a screen shows, as its constructor picks it (29: the
 * payment method screen's); the screen's host builds the actions of that set.
 */
public final class ActionHolder {
    public final int kind;

    public ActionHolder(int kind) {
        this.kind = kind;
    }
}
