package app.transition;

/** How a screen comes in over the one before it. */
public final class Transitions {
    private Transitions() {
    }

    public enum Direction {
        LEFT_TO_RIGHT,
        TO_BOTTOM
    }
}
