package app.dispatch5;

import app.api.Address2;

/**
 * Told about the address that ConfigRefresher found for the current location: hasAddress turns
 * true with the first one (update() then redraws the listener's screen), and its view shows each
 * address (null once the location is gone).
 */
public abstract class AddressListener {
    /** Shows the address of the current location. */
    public interface AddressView {
        void showAddress(Address2 address);
    }

    public boolean hasAddress;
    public AddressView view;

    public abstract void update();
}
