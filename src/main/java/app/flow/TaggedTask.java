package app.flow;

import app.api.AccountInfo;
import app.api.Waypoint;
import app.payment.PlacePresenter;
import app.screen.AccountScreenSupplier;
import app.screen.RegionPresenter;

import java.util.function.Supplier;

/**
 * The screen a region presenter's request opens (the factory of its execute): kind 10 is the
 * place screen for a new saved place at a picked waypoint (TaggedDispatcher 4, from the places
 * screen: the user names it and saves it); kind 12 is
 * the passenger's user info for an account (ride.RideStatePresenter's USER_INFO section), the same
 * profile form the side menu opens (app.screen.AccountScreenSupplier).
 */
public final class TaggedTask implements Supplier {
    public final int kind;
    public final RegionPresenter region;
    public final Object argument;

    public TaggedTask(int kind, RegionPresenter region, Object argument) {
        this.kind = kind;
        this.region = region;
        this.argument = argument;
    }

    @Override
    public Object get() {
        if (kind == 10) {
            domain.Address address = new domain.Address(new domain.Place(null));
            address.point = (Waypoint) argument;
            return new PlacePresenter(region.registry, address, true);
        }
        if (kind == 12) {
            return new AccountScreenSupplier(region, (AccountInfo) argument).get();
        }
        throw new IllegalArgumentException("TaggedTask kind " + kind);
    }
}
