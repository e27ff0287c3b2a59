/*
 * Acts as an RxJava Function whose behaviour is fixed by kind. Kind 0 rebuilds the ETA step, and
 * any other kind maps a region state to an Availability.
 */
package ride.flow;

import app.accounts.AccountFilters;
import app.accounts.AccountUtils;
import app.api.Point;
import app.api2.VehicleType;
import app.refresh.DriverSearchStream;

import availability.Availability;

import io.reactivex.rxjava3.functions.Function;

import java.util.Set;

import app.stream.RegionState;

public final class AvailabilityMapper implements Function {
    public final DriverSearchStream context;
    public final int kind;

    public AvailabilityMapper(DriverSearchStream context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        // Kind 0 ignores the emitted state set and rebuilds the ETA step, which re-reads the
        // session's current states; buildEtaStep relies on this to check again once the working
        // state clears.
        switch (kind) {
            case 0:
                final Set states = (Set) o;
                return OrderFlowSteps.buildEtaStep(context);
            default:
                final RegionState preference = (RegionState) o;
                final boolean pairWithActive = AccountFilters.hasPositiveLimit(context);
                // A null value, NONE, or a region without info gives UNKNOWN. Otherwise
                // AccountUtils.hasMatchingFlag on the point, the vehicle type and the
                // positive-limit flag decides: no match gives NOT_AVAILABLE, and a match gives
                // AVAILABLE_ONLY_THIRD_PARTY for a third-party-only vehicle type and AVAILABLE
                // otherwise.
                if (preference != null && preference != RegionState.NONE && preference.regionInfo != null) {
                    final Point location = preference.point;
                    final VehicleType vehicleType = preference.regionInfo;
                    final boolean matches = AccountUtils.hasMatchingFlag(location, vehicleType, pairWithActive);
                    final boolean thirdParty = vehicleType.thirdPartyOnly;
                    return matches ? (thirdParty ? Availability.AVAILABLE_ONLY_THIRD_PARTY : Availability.AVAILABLE) : Availability.NOT_AVAILABLE;
                }
                return Availability.UNKNOWN;
        }
    }
}
