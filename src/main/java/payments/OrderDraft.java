package payments;

import app.api.Waypoint;
import app.geo.util.GeoMath;

import app.api2.TripDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The order being put together before it is created: its points, the service ordered, when it is
 * for, how it is paid and the amount charged (StepMappers sets it; cash-only orders get 0).
 */
public class OrderDraft {
    /** The order's points, pickup first. */
    public List<Waypoint> waypoints = new ArrayList<>();
    /** The tariff ordered (the service and its pricing). */
    public TripDetails serviceType;
    /** Pickup time in ms; zero or less for an immediate order. */
    public long scheduledAt;
    /** The payment options (PaymentOption) the order may be paid with; null when none are set. */
    public List paymentOptions;
    public double chargeAmount;

    /** The point at the index, or null when there are no points. */
    public Waypoint getWaypoint(int index) {
        if (waypoints == null || waypoints.isEmpty()) {
            return null;
        }
        return waypoints.get(index);
    }

    public TripDetails serviceType() {
        return serviceType;
    }

    /**
     * The straight-line length of the route through the points, in metres; points without a
     * location are skipped.
     */
    public double distance() {
        double total = 0.0;
        Waypoint previous = null;
        if (waypoints != null) {
            for (Waypoint point : waypoints) {
                if (point == null || point.location == null) {
                    continue;
                }
                if (previous != null) {
                    total += GeoMath.distance(previous.location, point.location);
                }
                previous = point;
            }
        }
        return total;
    }
}
