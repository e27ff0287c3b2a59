package coordinator;

import app.screen.RegionPresenter;
import rideoptions.RideOptionsPresenter;
import session.OrderSession;

import java.util.function.Supplier;

/**
 * Builds a screen that the order coordinator opens for an order session (RegionPresenter.bind), by
 * kind: 0 the ride options screen (OrderIntent OPEN_OPTIONS), which makes sure a payment method can
 * be used before the order goes on with the options chosen.
 */
public final class CoordinatorAction implements Supplier<Object> {
    public final RegionPresenter coordinator;
    public final OrderSession session;
    public final int kind;

    public CoordinatorAction(RegionPresenter coordinator, OrderSession session, int kind) {
        this.coordinator = coordinator;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new RideOptionsPresenter(coordinator.registry, coordinator, session);
            default:
                throw new IllegalArgumentException("CoordinatorAction kind " + kind);
        }
    }
}
