package app.screen;

import app.payment.WalletsPresenter;
import app.presenter2.Transition;
import app.ui.PaymentScreen;

import java.util.function.Supplier;

/**
 * Builds a screen on the region presenter's registry, by kind: 4 the address search for a new
 * saved place (app.payment.PlacesPresenter's ADD_PLACE: the picked address is the place's, see
 * StepMappers 16), which comes up from the bottom; 5 the list of wallets
 * (app.payment.WalletPresenter2's OPEN_WALLETS), which slides in from the right.
 */
public final class RegionFunction implements Supplier {
    public final int kind;
    public final RegionPresenter presenter;

    public RegionFunction(RegionPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 4: {
                PaymentScreen screen = new app.payment.AddressPresenter(presenter.registry,
                        new app.api.Waypoint(app.api.WaypointType.ADDRESS_POINT));
                screen.transition = Transition.Direction.TO_BOTTOM;
                return screen;
            }
            case 5: {
                PaymentScreen screen = new WalletsPresenter(presenter.registry);
                screen.transition = Transition.Direction.RIGHT_TO_LEFT;
                return screen;
            }
            default:
                throw new IllegalStateException("RegionFunction kind " + kind + " is not known");
        }
    }
}
