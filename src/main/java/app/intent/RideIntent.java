package app.intent;

import app.api2.RideState;

/**
 * The ride that a request is sent for, as the client last knew it (app.session.RideChannel
 * submitRequest): outside a transferring state the request waits for an exact location fix.
 */
public final class RideIntent {
    public final RideState state;

    public RideIntent(RideState state) {
        this.state = state;
    }
}
