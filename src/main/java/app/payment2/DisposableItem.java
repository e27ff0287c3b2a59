package app.payment2;

import app.api.Bounds;

import app.api2.RideState;

/**
 * An item exposing an id, ride details and a clear operation.
 */
public interface DisposableItem {

    Bounds getId();
    void clear();
    RideState getStatus();
    /** The card the passenger chose to pay this trip with; null before one is chosen. */
    app.api.PaymentCard selectedCard();
}
