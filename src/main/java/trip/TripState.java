package trip;

import app.api.Bounds;

/** The session's current trip as the trip payment screen reads it (OrderState.trip): its id. */
public final class TripState {
    public final Bounds id;

    public TripState(Bounds id) {
        this.id = id;
    }
}
