/*
 * Wraps a trip message and reads trip facts from the TripInfo that subclasses supply through
 * getTripInfo: payments, state events, ETA, charges, coupon and ids. Each message passed to
 * setMessage is followed by a StopSignal on a PublishSubject, which getEventStream exposes so
 * observers know to re-read the getters. The card chosen by selectCard is kept in a mutable field
 * and returned by selectedCard. Most getters dereference getTripInfo() and its history without
 * null checks, so a subclass must return a populated TripInfo once a message is set.
 */
package app.payment2;

import io.reactivex.rxjava3.core.Observable;

import app.api.Bounds;
import app.api.Money;
import app.api.Payment;
import app.api.PaymentStatus;
import app.api2.OrderDetails;
import app.api2.RideState;
import app.api2.StateEvent;
import app.api2.TripSnapshot;
import app.api2.TripDetails;
import app.api2.TripHistory;
import app.api2.TripInfo;
import app.api2.TripTiming;
import app.directions.OrderStateSets;
import app.geo.util.ListUtils;
import app.geo.util.MoneyUtils;
import app.rxcache.StopSignal;

import java.util.ArrayList;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import time.TimeSource;

public abstract class TripStateHolder<T> extends CheckoutWrapper<T> implements DisposableItem {

    public final TimeSource timeSource;
    /**
     * As a PublishSubject it replays nothing, so subscribers only see signals for messages set
     * after they subscribe.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject<StopSignal> events;
    public TripSnapshot snapshot;
    /** The card chosen to pay this trip with (selectCard); null before one is chosen. */
    public app.api.PaymentCard paymentCard;
    /** The trip's checkout state (its checkout, sent with a cancel request: OrderCancelPresenter); null while the trip has none. */
    public app.api2.CheckoutState state;

    public TripStateHolder(TimeSource timeSource, T m) {
        // This must be created before setMessage below, because setMessage emits on it; with m
        // non-null, swapping the two would throw NullPointerException. The constructor's own
        // signal reaches no subscriber.
        this.events = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.timeSource = timeSource;
        if (m != null) setMessage(m);
    }

    @NotNull
    /**
     * The ids of the trip's payable cards, each once: the card the order was booked with
     * (OrderDetails.paymentGatewayIds), then those the trip was paid or tried with, in the order of
     * its payments.
     */
    public final ArrayList<Bounds> paymentCards() {
        ArrayList<Bounds> cards = new ArrayList<>();
        OrderDetails details = getOrderDetails();
        if (details != null && details.paymentGatewayIds != null) {
            cards.addAll(details.paymentGatewayIds);
        }
        for (Payment p : getPayments()) {
            // Payment cards are compared with contains, which uses equals, against everything
            // collected so far, and first-seen order is kept.
            if (p.card != null && !cards.contains(p.card)) {
                cards.add(p.card);
            }
        }
        return cards;
    }

    public final ArrayList<Payment> getPayments() {
        // Returns the history's own list, so changes to it change the trip; when the list is
        // absent it returns a fresh empty list that is not stored back.
        ArrayList<Payment> n = getTripInfo().history.payments;
        return n == null ? new ArrayList<>() : n;
    }

    public final long getTimestamp() {
        return getTripInfo().history.timestamp;
    }
    
    public final Long getEtaTimestamp() {
        return getTripInfo().history.etaTimestamp;
    }

    /**
     * Prefers the ETA timestamp converted by timeSource. A missing timestamp, or one that converts
     * to zero or less, falls back to the last STARTED event (the grouped detailed state included)
     * plus timing.offset. Example: no timestamp, STARTED at 1,000,000 ms and offset 300,000 give
     * 1,300,000. Without a STARTED event or timing it returns null.
     */
    public final Long getEtaMillis() {
        long millis = 0;
        if (getEtaTimestamp() != null) {
            millis = timeSource.toMillis(getEtaTimestamp());
        }
        if (millis > 0) return millis;
        StateEvent started = findByState(RideState.STARTED, false);
        Long eta = started != null ? timeSource.toMillis(started.time) : null;
        if (eta != null) {
            TripTiming order = getTripInfo().timing;
            if (order != null) {
                return order.offset + eta;
            }
        }
        return null;
    }

    /**
     * Returns the final element of history.payments, or null when that list is null or empty.
     */
    public final Payment getLastPayment() {
        ArrayList<Payment> n = getTripInfo().history.payments;
        int size = n == null ? 0 : n.size();
        if (size > 0) {
            TripHistory details = getTripInfo().history;
            ArrayList<Payment> n2 = details.payments;
            if (n2 != null) {
                return (Payment) n2.get(size - 1);
            }
            return null;
        }
        return null;
    }

    /**
     * Scans state events in stored order and returns null when none match. With firstOnly it
     * returns the earliest match, otherwise the last. Example: events SEARCH, STARTED, STARTED
     * with status STARTED return the second event when firstOnly is true and the third when it is
     * false.
     */
    public final StateEvent findByState(RideState status, boolean firstOnly) {
        StateEvent ret = null;
        for (StateEvent entityTrip : ListUtils.orEmpty(getTripInfo().history.stateEvents)) {
            RideState state = entityTrip.state;
            Set<RideState> stateSet = OrderStateSets.STATES;
            // detailed states are matched by the state they are grouped under
            switch (state.ordinal()) {
                case 3:
                    state = RideState.CANCELLED_NO_PASSENGER;
                    break;
                case 6:
                    state = RideState.CANCELLED_DRIVER_OFFLINE;
                    break;
                case 9:
                    state = RideState.CANCELLED_SEARCH_EXCEEDED;
                    break;
                case 19:
                    state = RideState.STARTED;
                    break;
                case 22:
                case 23:
                    state = RideState.ARRIVED;
                    break;
                case 14:
                case 15:
                case 16:
                case 17:
                    state = RideState.SEARCH;
                    break;
                default:
                    break;
            }
            if (state == status) {
                ret = entityTrip;
                if (firstOnly) break;
            }
        }
        return ret;
    }

    public final Money getPaidTotal() {
        Money total = null;
        for (Payment p : ListUtils.orEmpty(getTripInfo().history.payments)) {
            // Starts from null and adds only PAID amounts through MoneyUtils.add, so a trip with
            // no PAID payment yields null rather than zero.
            if (p.status == PaymentStatus.PAID)
                total = MoneyUtils.add(total, p.amount);
        }
        return total;
    }

    public final double getPrice() {
        OrderDetails details = getOrderDetails();
        // Returns the order's tips value, or 0 when there are no order details.
        return details != null ? details.tips : 0;
    }

    public final Observable<StopSignal> getEventStream() {
        return events;
    }

    @Override
    public final Bounds getCouponId() {
        OrderDetails details = getOrderDetails();
        return details != null ? details.couponId : null;
    }

    @Override
    public final app.api.PaymentCard selectedCard() {
        return paymentCard;
    }

    /** Keeps the card the passenger chose for this trip. */
    public final void selectCard(app.api.PaymentCard card) {
        this.paymentCard = card;
    }

    public final Bounds getId() {
        return getTripId();
    }

    @Override
    public final RideState getStatus() {
        TripInfo details = getTripInfo();
        // Unlike the other getters, this one tolerates a null TripInfo and then returns null.
        return details != null ? details.state : null;
    }

    @Override
    public final void setMessage(T m) {
        super.setMessage(m);
        // Signals only after the superclass call returns, so subscribers that re-read the getters
        // on the signal see the state left by that call.
        events.onNext(StopSignal.INSTANCE);
    }

    @Override
    public final OrderDetails getOrderDetails() {
        return getTripInfo().orderDetails;
    }

    @Override
    public final Bounds getTripId() {
        return getTripInfo().id;
    }

    @Override
    public final TripDetails getTripDetails() {
        return getTripInfo().tripDetails;
    }

    public final StateEvent getCurrentTrip() {
        RideState status = getStatus();
        // For a status that OrderStateSets.isCancelled accepts, returns the last event grouped
        // under that status; for any other status, null.
        return OrderStateSets.isCancelled(status) ? findByState(status, false) : null;
    }

    /**
     * finalPrice reads pickupCharge and estimatedPrice reads dropoffCharge; both return null when
     * the trip has no charges.
     */
    public final Money finalPrice() {
        return getTripInfo().charges != null ? getTripInfo().charges.pickupCharge : null;
    }

    public final Money estimatedPrice() {
        return getTripInfo().charges != null ? getTripInfo().charges.dropoffCharge : null;
    }

    /**
     * Source of every value above; each getter calls it anew, so results follow whatever it
     * returns at that moment.
     */
    public abstract TripInfo getTripInfo();
}
