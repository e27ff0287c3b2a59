package updates;

/**
 * The outcome of an app-update request that the update screen returns (request code 128 is a
 * background update, 256 a foreground one), and the error for a result it doesn't know.
 */
public final class AppUpdates {
    /** Thrown for a result or request code that no outcome stands for. */
    public static final IllegalStateException ERROR_ON_REQUEST = new IllegalStateException("Error on app update request");

    public enum Outcome {
        USER_CANCELED,
        UPDATING_BACKGROUND,
        UPDATED_FOREGROUND
    }

    private AppUpdates() {
    }
}
