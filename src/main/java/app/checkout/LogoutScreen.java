package app.checkout;

import app.screens.ConfirmScreen;
import app.screens.Screen;

/**
 * The logout of the checkout flow (app.flow.LocationFlowSupplier 6): it asks, in its mode, on a
 * confirmation screen routed by its checkout screen's router with its delegate, and keeps that
 * confirmation screen.
 */
public class LogoutScreen extends Screen {
    public ConfirmScreen.Mode mode = ConfirmScreen.Mode.LOGOUT;
    public CheckoutScreen checkoutScreen;
    public Object confirmDelegate;
    public ConfirmScreen confirmScreen;
}
