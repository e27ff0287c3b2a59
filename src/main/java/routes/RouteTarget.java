package routes;

import app.payment.PlacesPresenter;
import app.screen.RegionPresenter;

import java.util.function.Supplier;

/**
 * Builds the side menu's saved places screen on every get(), on the navigator's registry; every
 * variant builds the same screen.
 */
public final class RouteTarget implements Supplier {
    public final int variant;
    public final RegionPresenter navigator;

    public RouteTarget(int variant, RegionPresenter navigator) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override
    public Object get() {
        return new PlacesPresenter(navigator.registry);
    }
}
