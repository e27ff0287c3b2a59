package app.events;

/**
 * The intents a rating element gives: a rating was chosen.
 */
public final class RatingEvents {
    public enum Type {
        RATE
    }
}
