package navigation;

import app.payment.PlacesPresenter;
import app.screen.RegionPresenter;
import java.util.function.Supplier;

/**
 * Builds the settings screen's saved places (app.payment.MenuPresenter's SAVED_PLACES row) on every
 * get(), on the navigator's registry; every variant builds the same screen.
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
        return new PlacesPresenter(navigator.registry);
    }
}
