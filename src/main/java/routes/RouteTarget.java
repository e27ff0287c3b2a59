package routes;

import app.order.OrderState;
import app.screen.RegionPresenter;
import appearance.AppearanceSection;
import java.util.function.Supplier;

/**
 * Builds the settings screen's appearance section (app.payment.MenuPresenter's APPEARANCE row) on
 * every get(), on the navigator's registry, over the session's screen dependencies; every variant
 * builds the same screen.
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
        OrderState state = navigator.registry.processor.state;
        return new AppearanceSection(navigator.registry, state.component.DI.getDependencies());
    }
}
