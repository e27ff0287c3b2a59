/*
 * Chooses the pickup waypoint for an order. By default it is the last waypoint of the quote. It is
 * replaced by a point built from the ride history when the ride left a transferring state at an
 * address that differs from that waypoint.
 */
package app.directions;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

import app.api.Waypoint;
import app.api.WaypointType;
import app.api2.OrderDetails;
import app.api2.RideEvent;
import app.api2.RideHistory;
import app.geo.util.GeoMath;

public final class PickupResolver {
    public static Waypoint resolvePickup(OrderDetails quote, RideHistory history) {
        // A null quote gives a null list, and so a null default pickup.
        List waypoints = (List) Optional.ofNullable(quote).map(new ModeFunction(0)).orElse(null);
        // A pickup is taken only when there are at least two waypoints. A single waypoint yields
        // null.
        Waypoint assignedPickup = waypoints != null && waypoints.size() > 1 ? (Waypoint) waypoints.get(waypoints.size() - 1) : null;
        RideEvent transferEvent2 = null;
        if (history != null && history.events != null) {
            ArrayList<RideEvent> events = history.events;
            int size = events.size();
            int idx = 0;
            // first event after the first run of transferring events
            search:
            while (idx < size) {
                if (OrderStateSets.transferringStates.contains(((RideEvent) events.get(idx)).state)) {
                    int idx2 = idx + 1;
                    while (idx2 < size) {
                        if (!OrderStateSets.transferringStates.contains(((RideEvent) events.get(idx2)).state)) {
                            transferEvent2 = (RideEvent) events.get(idx2);
                            break search;
                        }
                        idx2++;
                    }
                    // If the transferring run reaches the end of the list, no event is chosen and
                    // the search ends.
                    break;
                }
                idx++;
            }
        }
        // The history point wins when it has an address and the assigned pickup is missing or has
        // no address. It also wins when both locations are known and more than 100 apart in
        // GeoMath distance. Otherwise the assigned pickup is kept.
        if (!(transferEvent2 != null && transferEvent2.address != null && (assignedPickup == null || assignedPickup.address == null || (transferEvent2.location != null && assignedPickup.location != null && GeoMath.distance(assignedPickup.location, transferEvent2.location) > 100.0f)))) {
            return assignedPickup;
        }
        // Only the address and location are copied from the event.
        Waypoint transferPickup = new Waypoint(WaypointType.LOCATION);
        transferPickup.address = transferEvent2.address;
        transferPickup.location = transferEvent2.location;
        return transferPickup;
    }
}
