package model;

import java.util.List;
import java.util.Objects;

import app.api.Money;
import domain.Address;
import domain.ServiceType;
import tripdata.Assignment;

/**
 * A trip of the trips list: what was ordered (service, pickup, stops and which of them is the
 * destination), its status, price (fare, estimate and final cost), its time (scheduled or
 * created) and the driver it was assigned to. Trips sort by that time, then by id; two trips with
 * the same id are the same trip (an update replaces it).
 */
public final class Trip implements Comparable<Trip> {
    public final String id;
    public final ServiceType serviceType;
    public final OrderStatus status;
    public final Money fare;
    public final Money estimatedCost;
    public final Money finalCost;
    public final boolean scheduled;
    public final long scheduledTime;
    public final long createdTime;
    public final Address pickup;
    public final List<Address> stops;
    public final Route route;
    public final Assignment assignment;
    public final Long lastUpdate;
    /** The order as the server sent it, for a trip read from one (Trip.of): its details open from it; null otherwise. */
    public app.api2.TripInfo order;

    /** The trip's route: which of its stops is the destination (null when none is). */
    public static final class Route {
        public final Integer destinationIndex;

        public Route(Integer destinationIndex) {
            this.destinationIndex = destinationIndex;
        }
    }

    public Trip(String id, ServiceType serviceType, OrderStatus status, Money fare, Money estimatedCost, Money finalCost,
                boolean scheduled, long scheduledTime, long createdTime, Address pickup, List<Address> stops, Route route,
                Assignment assignment, Long lastUpdate) {
        this.id = id;
        this.serviceType = serviceType;
        this.status = status;
        this.fare = fare;
        this.estimatedCost = estimatedCost;
        this.finalCost = finalCost;
        this.scheduled = scheduled;
        this.scheduledTime = scheduledTime;
        this.createdTime = createdTime;
        this.pickup = pickup;
        this.stops = stops;
        this.route = route;
        this.assignment = assignment;
        this.lastUpdate = lastUpdate;
    }

    /**
     * The trip of an order as the server keeps it (app.api2.TripInfo): its id, its state as a
     * status, its estimate's price as the fare and its charges as the costs (as
     * app.payment2.TripStateHolder reads them), scheduled when it has a pickup time (as
     * app.dispatch2.TariffChecker tells a preorder), created when its history began, picked up at
     * its first waypoint and going to the others, the last of them its destination. No message
     * names the kind of service or the driver of a past order, so those stay unknown.
     */
    public static Trip of(app.api2.TripInfo order) {
        app.api2.OrderDetails details = order.orderDetails;
        List<Address> points = new java.util.ArrayList<>();
        for (int i = 0; details != null && i < details.waypointCount(); i++) {
            Address address = new Address(null);
            address.point = details.getWaypoint(i);
            points.add(address);
        }
        List<Address> stops = points.isEmpty() ? points : points.subList(1, points.size());
        long pickupTime = details != null ? details.pickupTime : 0L;
        Trip trip = new Trip(order.id != null ? order.id.toKey() : null, null, statusOf(order.state),
                order.estimate != null ? order.estimate.minPrice : null,
                order.charges != null ? order.charges.dropoffCharge : null,
                order.charges != null ? order.charges.pickupCharge : null,
                pickupTime > 0L, pickupTime, order.history != null ? order.history.timestamp : 0L,
                points.isEmpty() ? null : points.get(0), stops, new Route(stops.isEmpty() ? null : stops.size() - 1),
                null, null);
        trip.order = order;
        return trip;
    }

    /** Where an order in the state stands: searching is created, the states under way are in progress. */
    public static OrderStatus statusOf(app.api2.RideState state) {
        if (state == null) {
            return null;
        }
        switch (state) {
            case SEARCH:
                return OrderStatus.CREATED;
            case ASSIGNED:
                return OrderStatus.ASSIGNED;
            case ARRIVED:
                return OrderStatus.ARRIVED;
            default:
                if (app.directions.OrderStateSets.isCancelled(state)) {
                    return OrderStatus.CANCELLED;
                }
                return app.directions.OrderStateSets.isActive(state) ? OrderStatus.IN_PROGRESS : OrderStatus.COMPLETED;
        }
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public OrderStatus getStatus() {
        return status;
    }

    public Money getFare() {
        return fare;
    }

    public Money getEstimatedCost() {
        return estimatedCost;
    }

    public Money getFinalCost() {
        return finalCost;
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public long getScheduledTime() {
        return scheduledTime;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public Address getPickup() {
        return pickup;
    }

    public List<Address> getStops() {
        return stops;
    }

    public Route getRoute() {
        return route;
    }

    public Long getLastUpdate() {
        return lastUpdate;
    }

    /** The time the list shows and sorts by: the scheduled time of a scheduled trip, else its creation. */
    public long time() {
        return scheduled ? scheduledTime : createdTime;
    }

    @Override
    public int compareTo(Trip other) {
        int byTime = Long.compare(time(), other.time());
        return byTime != 0 ? byTime : String.valueOf(id).compareTo(String.valueOf(other.id));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Trip && Objects.equals(id, ((Trip) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
