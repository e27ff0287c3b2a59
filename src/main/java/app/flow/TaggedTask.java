package app.flow;

import app.api.AccountInfo;
import app.api.Waypoint;
import app.payment.AddressPresenter;
import app.screen.AccountScreenSupplier;
import app.screen.RegionPresenter;

import java.util.function.Supplier;

/**
 * The screen a region presenter's request opens (the factory of its execute): kind 10 is the
 * address picker for a place's waypoint (TaggedDispatcher 4, from the places screen); kind 12 is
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
            return new AddressPresenter(region.registry, (Waypoint) argument);
        }
        if (kind == 12) {
            return new AccountScreenSupplier(region, (AccountInfo) argument).get();
        }
        throw new IllegalArgumentException("TaggedTask kind " + kind);
    }
}
