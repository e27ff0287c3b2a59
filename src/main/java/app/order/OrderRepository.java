package app.order;

import app.api.OrderContact;
import app.api.Money;
import app.api.Payment;
import app.api2.RideState;
import app.api2.TripDetails;
import app.api2.TripInfo;
import app.directions.OrderStateSets;
import app.payment2.TripStateHolder;

import java.util.List;

import status.OrderStatuses;

import time.TimeSource;

import trip.Tariff;

import wallet.PaymentState;

/**
 * One order of the session (OrderState.orders, OrderState.layers): the trip message the server sent
 * last for it, read through TripStateHolder's accessors. Each new TripInfo for the order is handed
 * to setMessage, which signals the screens that follow it.
 */
public class OrderRepository extends TripStateHolder<TripInfo> implements PaymentState {

    /**
     * The response the order detail screen reads with the order (OrderInfo's ResponseWrapper, as
     * the ride screen's snapshot reads its driver): the driver's name and phone, set with the
     * driver (OrderState.onDriver); null before a driver takes the order.
     */
    public app.payment2.ResponseWrapper promoResponse;

    /** The driver that took the order and where the driver was last (OrderState.onDriver); null before. */
    public app.api2.PassengerSession driver;

    public OrderRepository(TimeSource timeSource, TripInfo trip) {
        super(timeSource, trip);
    }

    @Override
    public TripInfo getTripInfo() {
        return message;
    }

    /*
     * What the trip's payment screen reads (PaymentState): the final and estimated price are the
     * trip's charges (TripStateHolder).
     */

    @Override
    public final RideState status() {
        return getStatus();
    }

    /** The payment method types that the trip's tariff accepts; null before the trip has its details. */
    @Override
    public final Tariff tariff() {
        TripDetails details = getTripDetails();
        return details != null ? new Tariff(details.paymentMethodTypes) : null;
    }

    /** What has been paid so far (the PAID payments); null when nothing is. */
    @Override
    public final Money paidAmount() {
        return getPaidTotal();
    }

    @Override
    public final List<Payment> payments() {
        return getPayments();
    }

    /** Finished (paid or not) or cancelled: nothing more happens to the order. */
    public final boolean isTerminal() {
        return OrderStatuses.isTerminal(getStatus());
    }

    /** The order was cancelled (by anyone): it ended without a ride, so it has no cost to show. */
    public final boolean isNotSuccess() {
        return OrderStateSets.isCancelled(getStatus());
    }

    /** The ride's state now (the step that follows the ride's status reads it). */
    public final RideState current() {
        return getStatus();
    }

    /** Whether the repository holds an order yet (OrderFunctions' default test): false until its trip message is set. */
    public final boolean hasOrders() {
        return message != null;
    }

    /** False until the trip message carries a state. */
    public final boolean hasStatus() {
        return getStatus() != null;
    }

    /** The fare the order was estimated at (its estimate's price); null without an estimate. */
    public final Money getFare() {
        return message.estimate != null ? message.estimate.minPrice : null;
    }

    /** Whom to contact about the order; null when the trip message names no one. */
    public final OrderContact getContact() {
        return message.contact;
    }

    /**
     * The ratio a percent-priced trip scales its estimate by (its details' rate); 0 before the
     * trip has its details, which leaves the estimate unscaled.
     */
    public final double destinationPrice() {
        TripDetails details = getTripDetails();
        return details != null ? details.rate : 0.0;
    }

    /** The order's id (its trip message's id). */
    public final app.api.Bounds id() {
        return getId();
    }

    /**
     * The order's number as the passenger is told it: the first group of its id's key (the trip
     * message carries no other number); null before the order has an id.
     */
    public final String number() {
        app.api.Bounds id = getId();
        if (id == null) {
            return null;
        }
        String key = id.toKey();
        int dash = key.indexOf('-');
        return dash > 0 ? key.substring(0, dash) : key;
    }

    /** The order's first and last waypoint (where it picks up and where it goes). */
    public final Endpoints route() {
        java.util.List<?> waypoints = getOrderDetails() != null ? getOrderDetails().waypoints : null;
        if (waypoints == null || waypoints.isEmpty()) {
            return new Endpoints(null, null);
        }
        return new Endpoints((app.api.Waypoint) waypoints.get(0), (app.api.Waypoint) waypoints.get(waypoints.size() - 1));
    }

    /** The order cancel screen's name for route(). */
    public final Endpoints getRoute() {
        return route();
    }

    /** Where an order starts and ends; either is null when the order does not name it. */
    public static final class Endpoints {
        public final app.api.Waypoint origin;
        public final app.api.Waypoint destination;

        public Endpoints(app.api.Waypoint origin, app.api.Waypoint destination) {
            this.origin = origin;
            this.destination = destination;
        }
    }

    /** The order detail screen's title: the order's number. */
    public final String title() {
        return number();
    }

    /** OrderDetailViewModel's name for selectedCard: the card chosen to pay this order with. */
    public final app.api.PaymentCard paymentCard() {
        return selectedCard();
    }

    /** Where the order ends: its last waypoint; null when it names none. */
    public final app.api.Waypoint finishWaypoint() {
        return route().destination;
    }

    /**
     * How long the driver waited for the passenger, in ms: from arriving to the ride's start, or
     * until now while the ride has not started; 0 before the driver arrived.
     */
    public final long waitingTime() {
        app.api2.StateEvent arrived = findByState(RideState.ARRIVED, true);
        if (arrived == null) {
            return 0L;
        }
        app.api2.StateEvent started = findByState(RideState.STARTED, true);
        long end = started != null ? timeSource.toMillis(started.time) : System.currentTimeMillis();
        return Math.max(0L, end - timeSource.toMillis(arrived.time));
    }

    /** When the order became active (its first search for a driver); 0 before it did. */
    public final long activationTime() {
        app.api2.StateEvent search = findByState(RideState.SEARCH, true);
        return search != null ? timeSource.toMillis(search.time) : 0L;
    }

    /** The order cancel screen's name for release(): once the order is cancelled it is no longer followed. */
    public final void reset() {
        release();
    }

    /** Stops following the order: the observers of its events are told that they end. */
    public final void release() {
        events.onComplete();
    }

    /**
     * The payment state the order's card payment screen starts from (PaymentCardPresenter.restore):
     * the order's last payment; null before any.
     */
    public final app.api.Payment initialState() {
        return getLastPayment();
    }

    /** The destination the order is bound to (its trip message's targetId); null when it names none. */
    public final app.api.Bounds targetId() {
        TripInfo trip = getTripInfo();
        return trip != null ? trip.targetId : null;
    }

    /** The tax details of the order's address (its trip message's addressInfo); null when it has none. */
    public final app.api.AddressInfo addressInfo() {
        TripInfo trip = getTripInfo();
        return trip != null ? trip.addressInfo : null;
    }
}
