package app.presenter2;

/**
 * How one screen gives way to the next.
 */
public final class Transition {

    private Transition() {
    }

    public enum Direction {
        /** The platform's own animation. */
        DEFAULT_SYSTEM,
        RIGHT_TO_LEFT,
        LEFT_TO_RIGHT,
        TO_BOTTOM,
        FROM_BOTTOM,
        FADE
    }
}
