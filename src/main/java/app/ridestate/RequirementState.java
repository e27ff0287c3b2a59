/*
 * Order-creation data that also carries the distance unit system, and counts as ready only when
 * the base data is ready and a unit system is present.
 */
package app.ridestate;

import java.util.Optional;

import app.api.UnitSystem;

import app.api2.OrderDetails;

import app.drivers.DriverEntry;

import app.refresh.CreateOrderData;

public final class RequirementState extends CreateOrderData {
    public final UnitSystem unitSystem;

    public RequirementState(Optional<DriverEntry> selectedTariff, Optional<OrderDetails> routeStream, Optional<Boolean> fullResultStream,
                            UnitSystem distanceUnitsStream) {
        super(selectedTariff, routeStream, fullResultStream);
        this.unitSystem = distanceUnitsStream;
    }

    @Override
    public final boolean isReady() {
        // The base check runs first, so unitSystem is tested only once super.isReady() is true.
        return super.isReady() && unitSystem != null;
    }
}
