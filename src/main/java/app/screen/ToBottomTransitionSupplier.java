/*
 * Builds a new waypoint selection presenter on each get() call from the registry, the stored
 * driver search stream and index. It always slides to the bottom.
 */
package app.screen;

import app.payment.WaypointSelectPresenter;
import app.presenter2.Transition;
import app.refresh.DriverSearchStream;
import app.ui.PaymentScreen;

import java.util.function.Supplier;

public final class ToBottomTransitionSupplier implements Supplier {
    public final RegionPresenter presenter;
    public final DriverSearchStream driverSearchStream;
    /**
     * Passed unchanged to each presenter, so every screen from one supplier gets the same index.
     */
    public final int index;

    public ToBottomTransitionSupplier(RegionPresenter regionPresenter, DriverSearchStream driverSearchStream, int i) {
        this.presenter = regionPresenter;
        this.driverSearchStream = driverSearchStream;
        this.index = i;
    }

    @Override
    public final Object get() {
        RegionPresenter regionPresenter = this.presenter;
        PaymentScreen waypointSelectPresenter = new WaypointSelectPresenter(regionPresenter.registry, this.driverSearchStream, this.index);
        waypointSelectPresenter.transition = Transition.Direction.TO_BOTTOM;
        return waypointSelectPresenter;
    }
}
