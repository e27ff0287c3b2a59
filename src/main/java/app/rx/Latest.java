package app.rx;

/**
 * One value that a screen edits and reads back (the order's comment for the driver, as the note
 * screen keeps it on the order stream): set replaces it, valueOf reads the latest.
 */
public final class Latest<T> {
    private volatile T value;

    public Latest(T initial) {
        this.value = initial;
    }

    public void set(T value) {
        this.value = value;
    }

    public static <T> T valueOf(Latest<T> latest) {
        return latest.value;
    }
}
