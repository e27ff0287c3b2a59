package app.checkout;

import app.navigation.Destination;
import app.navigation.Outcome;
import app.routing.Router;
import app.screens.Screen;

/**
 * The checkout screen of the store flow (app.flow.LocationFlowSupplier 5, WifiFlowSupplier 8): it
 * routes with its router, its host's presenters make its home presenter, and it keeps the
 * controller made for it.
 */
public class CheckoutScreen extends Screen {
    public Router<Destination, Outcome> router;
    public CheckoutController controller;
}
