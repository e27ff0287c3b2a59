package app.intents;

import app.mvp.Intent2;

/** What the trip complete screen's view sends: close, trip details, and the rating steps (a rating as Integer for RATING_CHANGED). */
public final class TripCompleteEvent extends Intent2<TripCompleteEvent.Type> {
    public enum Type {
        CLOSE,
        TRIP_DETAILS,
        RATING_CHANGED,
        FEEDBACK,
        RATE_HIGH,
        SUBMIT_RATING
    }

    public TripCompleteEvent(Type type, Object payload) {
        super(type, payload);
    }
}
