package app.flow;

import app.api.Waypoint;
import app.payment.AddressPresenter;
import app.screen.RegionPresenter;

import java.util.function.Supplier;

/**
 * The screen a region presenter's request opens (the factory of its execute): kind 10 is the
 * address picker for a place's waypoint (TaggedDispatcher 4, from the places screen).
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
        throw new IllegalArgumentException("TaggedTask kind " + kind);
    }
}
