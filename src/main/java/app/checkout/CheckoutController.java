package app.checkout;

import app.api.Checkout;
import app.navigation.Destination;
import app.navigation.Outcome;
import app.routing.Router;

/**
 * The controller of one checkout (app.flow.LocationFlowSupplier 5): the checkout screen it
 * controls, the router it sends the user on with, and the checkout it is for.
 */
public final class CheckoutController {
    public final CheckoutScreen screen;
    public final Router<Destination, Outcome> router;
    public final Checkout checkout;

    public CheckoutController(CheckoutScreen screen, Router<Destination, Outcome> router, Checkout checkout) {
        this.screen = screen;
        this.router = router;
        this.checkout = checkout;
    }
}
