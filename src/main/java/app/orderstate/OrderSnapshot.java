package app.orderstate;

import app.api2.RideState;

/** An order as it stood at one moment: the state it was in (screens compare it with the one before). */
public final class OrderSnapshot {
    public final RideState state;

    public OrderSnapshot(RideState state) {
        this.state = state;
    }

    public RideState state() {
        return state;
    }
}
