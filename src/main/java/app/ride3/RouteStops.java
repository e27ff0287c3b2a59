/*
 * Builds the ride screen's route list from a snapshot's order. It makes one Stop per waypoint,
 * typed by position as pickup, middle dropoff or final dropoff, and each Stop carries a name and
 * address from DirectionsBuilder.formatPlace plus a waiting time. When the order has fewer than
 * two waypoints and the resolved pickup has a location, one more final-dropoff stop is appended.
 * Stop implements ListItem's content and identity checks using name, address and type.
 */
package app.ride3;

import app.api2.OrderDetails;

import app.api.Location2;
import app.api.Waypoint;

import events.RideEvent;

import items.ListItem;

import java.util.ArrayList;
import java.util.List;

import app.directions.DirectionsBuilder;
import app.directions.PickupResolver;

import ride.strategy.RideStrategyViewModel;

import app.geo.util.RouteRequest;
import app.geo.util.RouteResult;
import app.geo.util.Strings;

public final class RouteStops {

    public final RouteRequest routeData;
    public final RideStrategyViewModel context;

    public RouteStops(
            RideStrategyViewModel context,
            RouteRequest routeData
    ) {
        this.context = context;
        this.routeData = routeData;
    }

    /**
     * The snapshot must carry a non-null order.
     */
    List<Stop> build(RideEvent.Snapshot event) {
        OrderDetails order = event.order;
        int waypointsCount = order.waypointCount();
        List<Stop> stops = new ArrayList<>(waypointsCount);

        // With a single waypoint, index 0 is both first and last and is typed PICKUP, because that
        // check comes first; with zero waypoints the loop makes no stops.
        int lastIndex = waypointsCount - 1;
        for (int index = 0; index < waypointsCount; index++) {
            RideView.StopType type = RideView.StopType.FINAL_DROPOFF;
            if (index == 0) type = RideView.StopType.PICKUP;
            else if (index != lastIndex) type = RideView.StopType.MIDDLE_DROPOFF;

            // Waiting times are only shown while the ride is not in progress.
            long waiting = -1;
            if (!event.isAssigned || event.isFinished) {
                switch (type) {
                    case PICKUP:
                        waiting = event.pickupWaitMillis;
                        break;
                    case FINAL_DROPOFF:
                        Long dropoffWait = event.dropoffWaitMillis;
                        if(dropoffWait != null) {
                            waiting = dropoffWait;
                        }
                        break;
                }
            }

            Waypoint waypoint;
            // The final stop takes its place from PickupResolver with the snapshot's pickup info
            // rather than from its own waypoint index.
            if (type == RideView.StopType.FINAL_DROPOFF) {
                waypoint = PickupResolver.resolvePickup(order, event.pickupInfo);
            } else {
                waypoint = order.getWaypoint(index);
            }
            stops.add(new Stop(DirectionsBuilder.formatPlace(routeData, waypoint), type, waiting));
        }

        Waypoint pickup = PickupResolver.resolvePickup(order, event.pickupInfo);
        // Example: an order with one waypoint yields a PICKUP row, then this appends a
        // FINAL_DROPOFF row with the location's wait time, so the list has two rows.
        if (pickup != null && pickup.location != null && order.waypointCount() < 2) {
            Location2 pickupBuildingCoord = pickup.location;

            RouteResult resolvedPickup = DirectionsBuilder.formatPlace(routeData, PickupResolver.resolvePickup(order, event.pickupInfo));
            long pickupWaitMillis = pickupBuildingCoord != null
                    ? pickupBuildingCoord.waitMillis.longValue()
                    : 0;
            Stop pickupStop = new Stop(resolvedPickup, RideView.StopType.FINAL_DROPOFF, pickupWaitMillis);
            stops.add(pickupStop);
        }

        return stops;
    }

    public static final class Stop implements ListItem {
        public final RideView.StopType type;
        public final String name;
        public final String address;
        public final long waitMillis;

        public Stop(RouteResult place, RideView.StopType type, long time) {
            this.type = type;
            this.name = place != null ? place.name : null;
            this.address = place != null ? place.address : null;
            this.waitMillis = time;
        }

        @Override
        public final Object getType() {
            return type;
        }

        @Override
        public final boolean hasSameContent(ListItem item) {
            // Waiting time is not compared, so two stops that differ only in waiting time count as
            // having the same content.
            Stop other = (Stop) item;
            return Strings.areEqual(name, other.name)
                    && Strings.areEqual(address, other.address);
        }

        @Override
        public final boolean hasSameIdentity(ListItem item) {
            // Only pickup and final dropoff rows can match in identity, and only with a row of the
            // same type; any middle stop returns false.
            Object otherType = item.getType();
            return type == otherType
                    && (type == RideView.StopType.PICKUP || type == RideView.StopType.FINAL_DROPOFF);
        }
    }
}
