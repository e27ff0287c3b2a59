package events;

import app.api.Money;
import app.api.UnitSystem;
import app.api2.OrderDetails;
import app.api2.RideHistory;
import app.api2.TripDetails;
import app.mvp.Action;
import app.payment2.ResponseWrapper;
import domain.ExtraCharge;

import java.util.List;

import mvp.Event;

/**
 * An update of the ride screen (app.ride3.RidePresenter.dispatch): its type, in the order that
 * handleEvent's cases follow, and its payload.
 */
public final class RideEvent extends Action<RideEvent.Type> implements Event {

    public enum Type {
        /** Boolean: show the operation queue text, or clear it. */
        SHOW_OPERATION_QUEUE,
        /** Boolean: the cross icon (true) or the back arrow. */
        SHOW_CLOSE_ICON,
        /** Boolean: whether the delete button shows. */
        SHOW_DELETE_BUTTON,
        /** Boolean: the ride is in its pickup phase. */
        PICKUP_PHASE,
        /** Boolean: the ride is in its drop-off phase. */
        DROPOFF_PHASE,
        /** A {@link Snapshot} of the ride. */
        RIDE_UPDATED,
        /** The ride's price (Money, or null). */
        PRICE_UPDATED,
        /** The payment's description (app.directions.PaymentLabels.PaymentInfo). */
        PAYMENT_UPDATED,
        /** Ask to confirm the cancel. */
        SHOW_CANCEL_CONFIRMATION,
        /** A cancellation to show (events.CancellationEvent.Payload). */
        SHOW_CANCELLATION
    }

    public RideEvent(Type type, Object payload) {
        super(type, payload);
    }

    /** The ride as it stands: its order, trip, state, costs, stops, driver and distances. */
    public static final class Snapshot {
        public OrderDetails order;
        public TripDetails trip;
        public RideHistory pickupInfo;
        /** The order's state (the status line). */
        public app.api2.RideState status;
        public boolean isAssigned;
        public boolean isFinished;
        public long timestampMillis;
        public long pickupWaitMillis;
        public Long dropoffWaitMillis;
        public Money fare;
        public Money tip;
        public Money waitingCost;
        public Money surcharge;
        /** The discount's share of the price (0.15 for 15 %), shown with the amount paid. */
        public Double basePrice;
        public Money paidAmount;
        public List<ExtraCharge> extraCharges;
        public List<Stop> stops;
        public Long etaMillis;
        public Long distanceMeters;
        public UnitSystem locale;
        public ResponseWrapper response;
        public String comment;
        public String tariffKey;

        /**
         * The session's order as it stands now (now: the device's time, ms): its details, trip,
         * pickup events and units, whether a driver has it and whether it has ended, when it was
         * made, how long the driver waited at the pickup, the time left until the driver's
         * expected arrival while the driver comes, the comment the passenger left and the driver
         * (the order's driver, none before one takes it). Its costs: the fare (the trip's final
         * price, once it has one), the tip the passenger added, the estimate's waiting cost and
         * fee, the promo's price and the share it took off the fare, and each fee of the tariff;
         * its stops are the order's waypoints (the history names no per-stop amounts, so they
         * carry none), and its distance the straight way through them.
         */
        public static Snapshot of(app.order.OrderRepository order, long now) {
            app.api2.TripInfo info = order.getTripInfo();
            Snapshot snapshot = new Snapshot();
            // An order the server sent without its details shows as one with none set.
            snapshot.order = info.orderDetails != null ? info.orderDetails : new OrderDetails();
            snapshot.trip = info.tripDetails;
            snapshot.pickupInfo = info.pickup;
            app.api2.RideState state = order.getStatus();
            snapshot.status = state;
            snapshot.isAssigned = app.directions.OrderStateSets.assignedStates.contains(state)
                    || app.directions.OrderStateSets.inProgressStates.contains(state);
            snapshot.isFinished = order.isTerminal();
            snapshot.timestampMillis = info.history != null ? order.timeSource.toMillis(info.history.timestamp) : now;
            snapshot.pickupWaitMillis = order.waitingTime();
            Long eta = info.history != null ? info.history.etaTimestamp : null;
            if (eta != null && state == app.api2.RideState.ASSIGNED) {
                snapshot.etaMillis = Math.max(0L, order.timeSource.toMillis(eta) - now);
            }
            snapshot.fare = order.finalPrice();
            Money price = snapshot.fare != null ? snapshot.fare : order.estimatedPrice();
            if (info.orderDetails != null && info.orderDetails.tips > 0 && price != null) {
                snapshot.tip = new Money(Math.round(info.orderDetails.tips * app.geo.util.MoneyUtils.SCALE), price.currency);
            }
            if (info.estimate != null) {
                snapshot.waitingCost = info.estimate.costByDuration;
                snapshot.surcharge = info.estimate.feeCost;
            }
            if (info.promo != null && info.promo.cost != null && snapshot.fare != null && snapshot.fare.amount > 0) {
                snapshot.paidAmount = info.promo.cost;
                snapshot.basePrice = 1.0 - info.promo.cost.amount / (double) snapshot.fare.amount;
            }
            snapshot.extraCharges = new java.util.ArrayList<>();
            if (info.tripDetails != null && info.tripDetails.fees != null && price != null) {
                for (app.api.Fee fee : info.tripDetails.fees) {
                    // A fee's first value: its amount, and its percent of the fare when it has one.
                    app.api.FeeValue value = fee.items == null || fee.items.isEmpty() ? null : (app.api.FeeValue) fee.items.get(0);
                    if (value != null) {
                        snapshot.extraCharges.add(new ExtraCharge(fee.code, new Money(value.amount, price.currency),
                                value.percent > 0 ? new ExtraCharge.Fee(value.percent) : null, fee.details));
                    }
                }
            }
            snapshot.stops = new java.util.ArrayList<>();
            OrderDetails details = snapshot.order;
            app.api.Location2 last = null;
            for (int i = 0; i < details.waypointCount(); i++) {
                app.api.Waypoint waypoint = details.getWaypoint(i);
                snapshot.stops.add(new Stop(i == 0 ? Stop.Kind.PICKUP : i == details.waypointCount() - 1 ? Stop.Kind.FINAL_DROPOFF : Stop.Kind.STOP,
                        waypoint.displayName, null));
                if (last != null && waypoint.location != null) {
                    snapshot.distanceMeters = (snapshot.distanceMeters != null ? snapshot.distanceMeters : 0L)
                            + Math.round(app.geo.util.GeoMath.distance(last, waypoint.location));
                }
                last = waypoint.location != null ? waypoint.location : last;
            }
            snapshot.locale = info.unitSystem;
            snapshot.comment = info.orderDetails != null ? info.orderDetails.notes : null;
            if (order.driver != null) {
                snapshot.response = driver(order.driver);
            }
            return snapshot;
        }

        /** The driver of a session (OrderState.onDriver) as the screens' response: name and phone. */
        public static ResponseWrapper driver(app.api2.PassengerSession session) {
            model.ResponseData driver = new model.ResponseData();
            driver.fullName = session.passenger.fullName;
            driver.phone = session.passenger.phone;
            driver.summary = new model.ResponseSummary();
            driver.summary.phone = session.passenger.phone;
            model.ResponseHolder holder = new model.ResponseHolder(0);
            holder.data = driver;
            return new ResponseWrapper(holder);
        }
    }

    /** One stop of the ride with the amount charged for it. */
    public static final class Stop {
        public enum Kind {
            PICKUP,
            STOP,
            WAITING,
            DROPOFF,
            RETURN,
            FINAL_DROPOFF
        }

        public final Kind kind;
        public final String customName;
        public final Money money;

        public Stop(Kind kind, String customName, Money money) {
            this.kind = kind;
            this.customName = customName;
            this.money = money;
        }
    }
}
