package navigation;

import app.payment.TripsPresenter;
import app.screen.RegionPresenter;
import app.session.ProcessorRegistry;

import java.util.function.Supplier;

/**
 * Builds the side menu's trips screen on every get(), on the navigator's registry; every variant
 * builds the same screen.
 */
public final class ScreenRoute implements Supplier {
    public final RegionPresenter navigator;
    public final int variant;

    public ScreenRoute(RegionPresenter navigator, int variant) {
        this.navigator = navigator;
        this.variant = variant;
    }

    @Override
    public Object get() {
        return new TripsPresenter((ProcessorRegistry) navigator.registry);
    }
}
