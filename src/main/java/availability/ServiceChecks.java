package availability;

import app.api.Bounds;
import app.api2.VehicleType;

import java.util.Collection;
import java.util.List;

/**
 * The check a card payment passes for one service in OrderFlowSteps.filterServiceOptions: the
 * service (by its id) must be one of the ids the screen offers (the community), and the search
 * must have something loaded to pay against (its list is not empty).
 */
public final class ServiceChecks {

    private ServiceChecks() {
    }

    public static boolean isAvailable(List drivers, Collection<Bounds> community, VehicleType.Service detail) {
        if (drivers == null || drivers.isEmpty() || community == null || detail == null) {
            return false;
        }
        return community.contains(detail.id);
    }
}
