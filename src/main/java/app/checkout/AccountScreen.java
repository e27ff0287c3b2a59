package app.checkout;

import app.screens.ConfirmScreen;
import app.screens.Screen;

/**
 * The account screen of the checkout flow (app.flow.WifiFlowSupplier 9): an account's
 * confirmation is asked, in its confirm mode, on a confirmation screen routed by its checkout
 * screen's router with the delegate of its options, and it keeps that confirmation screen.
 */
public class AccountScreen extends Screen {
    public CheckoutScreen checkoutScreen;
    public ConfirmScreen.Mode confirmMode;
    public final Options options = new Options();
    public ConfirmScreen confirmScreen;

    /** The screen's options: the delegate its confirmation screens get. */
    public static final class Options {
        public Object confirmDelegate;
    }
}
