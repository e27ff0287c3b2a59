package app.api2;

import app.api.Checkout;

/** The checkout state of a trip: its checkout, once there is one (app.payment.OrderCancelPresenter). */
public final class CheckoutState {
    public Checkout checkout;
}
