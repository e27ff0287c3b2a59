package app.api;

/**
 * The checkout of a trip: what the trip's checkout state holds (app.api2.CheckoutState), sent with
 * the order's cancel request (app.payment.OrderCancelPresenter), and what the checkout screen's
 * controller is made for (app.checkout.CheckoutController).
 */
public final class Checkout {
}
