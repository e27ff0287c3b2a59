package feedback;

/** The options of the feedback form, in the order the form lists them (eight, each with its label). */
public final class FeedbackOptions {
    private FeedbackOptions() {
    }

    public enum Option {
        FIRST,
        SECOND,
        THIRD,
        FOURTH,
        FIFTH,
        SIXTH,
        SEVENTH,
        EIGHTH
    }
}
