/*
 * Carries one order-detail update as a type paired with an untyped value, which the constructor
 * hands to Action; the nested PaidItem and OrderInfo are holders whose fields are all final and
 * set once in their constructors.
 */
package app.view;

import app.api.Location2;
import app.api.Money;
import app.api.PaymentMethodType;
import app.api.UnitSystem;
import app.api.Waypoint;
import app.api2.OrderDetails;
import app.api2.RidePreferences;
import app.api2.RideState;
import app.api2.TripDetails;
import app.mvp.Action;
import app.payment2.ResponseWrapper;
import java.util.ArrayList;

/**
 * One thing the order detail screen shows: what (type) and its value (a flag, an amount, the
 * order's info or its paid status).
 */
public final class OrderViewEvent extends Action<OrderViewEvent.Type> {

    /**
     * Each constant names what the event's value stands for; the value travels as Object, so
     * nothing checks at compile time that it fits the type.
     */
    public enum Type {
        SHOW_BACK_AS_CROSS,
        SHOW_REMOVE_ORDER_CONFIRMATION,
        SHOW_PROGRESS,
        SHOW_ORDER_INFO,
        ALLOW_CANCEL_ORDER,
        ALLOW_REPORT_PROBLEM,
        SHOW_COST,
        SHOW_PAID_STATUS,
        ALLOW_DELETE_ORDER
    }

    /**
     * The pair is not checked here; a value that does not match its type only fails when a
     * receiver casts it.
     */
    public OrderViewEvent(Type type, Object value) {
        super(type, value);
    }

    /** One paid payment of the order; cardNumber only for a card payment. */
    public static final class PaidItem {
        public final PaymentMethodType methodType;
        public final Money amount;
        public final String cardNumber;

        /**
         * Stores the three arguments as given, with no null checks, so a missing cardNumber simply
         * stays null.
         */
        public PaidItem(PaymentMethodType methodType, Money amount, String cardNumber) {
            this.methodType = methodType;
            this.amount = amount;
            this.cardNumber = cardNumber;
        }
    }

    /** Everything the order detail screen lays out for one order. */
    public static final class OrderInfo {
        public final Location2 destination;
        public final Waypoint pickup;
        public final boolean terminal;
        public final boolean notSuccess;
        public final RideState state;
        /**
         * Primitive, so it always holds a number, unlike the boxed Long times below.
         */
        public final long waitingTime;
        public final TripDetails tripDetails;
        public final OrderDetails orderDetails;
        public final Money estimatedPriceMin;
        /**
         * createdAt, etaFinishAt and finalAmount are boxed, so each may be null and must be
         * checked before unboxing.
         */
        public final Long createdAt;
        public final Long etaFinishAt;
        public final UnitSystem unitSystem;
        public final Money fixCost;
        public final Money costByDuration;
        /**
         * Raw list: its elements come out as Object and the reader must cast them; the same holds
         * for paidItems.
         */
        public final ArrayList preferences;
        /**
         * A plain double, unlike the Money amounts around it, so it carries no currency of its
         * own.
         */
        public final double destinationPrice;
        public final Money rideEstimate;
        public final ResponseWrapper promo;
        public final String cardSource;
        public final String savedMaskPan;
        public final long activationTime;
        public final Long finalAmount;
        public final ArrayList paidItems;
        public final Money feeCost;
        public final RidePreferences ridePreferences;

        /**
         * Takes all 25 values by position in field order; several neighbours share a type (fixCost
         * and costByDuration, createdAt and etaFinishAt), so swapped arguments still compile.
         */
        public OrderInfo(Location2 destination, Waypoint pickup, boolean terminal, boolean notSuccess,
                RideState state, long waitingTime, TripDetails tripDetails, OrderDetails orderDetails,
                Money estimatedPriceMin, Long createdAt, Long etaFinishAt, UnitSystem unitSystem,
                Money fixCost, Money costByDuration, ArrayList preferences, double destinationPrice,
                Money rideEstimate, ResponseWrapper promo, String cardSource, String savedMaskPan,
                long activationTime, Long finalAmount, ArrayList paidItems, Money feeCost,
                RidePreferences ridePreferences) {
            // Every field is assigned the argument as given, so both lists stay shared with the
            // caller rather than copied.
            this.destination = destination;
            this.pickup = pickup;
            this.terminal = terminal;
            this.notSuccess = notSuccess;
            this.state = state;
            this.waitingTime = waitingTime;
            this.tripDetails = tripDetails;
            this.orderDetails = orderDetails;
            this.estimatedPriceMin = estimatedPriceMin;
            this.createdAt = createdAt;
            this.etaFinishAt = etaFinishAt;
            this.unitSystem = unitSystem;
            this.fixCost = fixCost;
            this.costByDuration = costByDuration;
            this.preferences = preferences;
            this.destinationPrice = destinationPrice;
            this.rideEstimate = rideEstimate;
            this.promo = promo;
            this.cardSource = cardSource;
            this.savedMaskPan = savedMaskPan;
            this.activationTime = activationTime;
            this.finalAmount = finalAmount;
            this.paidItems = paidItems;
            this.feeCost = feeCost;
            this.ridePreferences = ridePreferences;
        }
    }
}
