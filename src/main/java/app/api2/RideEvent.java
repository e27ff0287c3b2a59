package app.api2;

import app.api.Address2;
import app.api.Location2;

/** One entry of an order's history (RideHistory): the state it entered, and where, with the address there. */
public final class RideEvent {
    public RideState state;
    public Address2 address;
    public Location2 location;

    public RideEvent() {
    }

    public RideEvent(RideState state, Address2 address, Location2 location) {
        this.state = state;
        this.address = address;
        this.location = location;
    }

    @Override
    public String toString() {
        return "RideEvent{state=" + state + ", address=" + address + ", location=" + location + "}";
    }
}
