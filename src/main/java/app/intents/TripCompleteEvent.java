package app.intents;

import app.mvp.Intent2;

/**
 * What the trip complete screen's view sends: close, trip details, a rating (an Integer), a tip
 * (a Double, TripCompletePresenter.tips keeps it), the feedback text, submit the rating.
 */
public final class TripCompleteEvent extends Intent2<TripCompleteEvent.Type> {
    public enum Type {
        CLOSE,
        TRIP_DETAILS,
        RATING_CHANGED,
        TIP,
        FEEDBACK_CHANGED,
        SUBMIT_RATING
    }

    public TripCompleteEvent(Type type, Object payload) {
        super(type, payload);
    }
}
