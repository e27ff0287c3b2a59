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
