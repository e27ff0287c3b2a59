package messages;

import app.api2.RideState;

/** An update the server sends about the ride: the state the ride has reached. */
public class RideUpdate {
    public RideState state;

    public RideUpdate(RideState state) {
        this.state = state;
    }
}
