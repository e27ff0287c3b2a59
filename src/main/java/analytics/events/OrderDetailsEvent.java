/*
 * Fills one analytics event with order properties in one of two layouts, chosen by which
 * constructor built the instance. Kind 0 describes a cancellation from a repository, status
 * snapshot and amount; kind 1 describes a placed order from its details, address and search
 * settings. The shared fields are typed Object so both layouts can use them, and accept casts them
 * back for its kind. TripEvents.logOrderCancel builds the kind 0 form.
 */
package analytics.events;

import app.api.Address2;
import app.api.Money;
import app.api2.OrderDetails;
import app.api2.RideState;
import app.api2.TripDetails;
import app.geo.util.MoneyUtils;
import app.geo.util.Strings;
import app.payment2.StatusSnapshot;

import java.util.function.Consumer;

import format.MoneyFormatter;

import app.order.OrderRepository;

import search.SearchSettings;

import app.analytics.Analytics;

public final class OrderDetailsEvent implements Consumer {
    /**
     * Set to 0 or 1 by the constructors; accept treats any non-zero value as the order-details
     * layout.
     */
    public final int kind;
    public final Object detail;
    public final Money fare;
    public final Object extra;
    public final Object order;
    public final boolean scheduled;

    /**
     * Order-details layout. The address may be null, since the entrance check tests for it, but
     * searchSettings is dereferenced in accept and must be non-null.
     */
    public OrderDetailsEvent(OrderDetails orderDetails, boolean scheduled, Address2 address2, Money money, SearchSettings searchSettings) {
        this.kind = 1;
        this.order = orderDetails;
        this.scheduled = scheduled;
        this.detail = address2;
        this.fare = money;
        this.extra = searchSettings;
    }

    /**
     * Cancellation layout. A null amount is reported as 0.0 rather than left empty.
     */
    public OrderDetailsEvent(boolean scheduled, OrderRepository orderRepository, StatusSnapshot statusSnapshot, Double amount, Money money) {
        this.kind = 0;
        this.scheduled = scheduled;
        this.order = orderRepository;
        this.detail = statusSnapshot;
        this.extra = amount;
        this.fare = money;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int kind = this.kind;
        Money fare = this.fare;
        // Both layouts report this label when scheduled is true and regular otherwise.
        String preOrder = "pre-order";
        boolean scheduled = this.scheduled;
        Object extra = this.extra;
        Object detail = this.detail;
        Object order = this.order;
        switch (kind) {
            case 0:
                {
                    OrderRepository orderRepository = (OrderRepository) order;
                    StatusSnapshot statusSnapshot = (StatusSnapshot) detail;
                    Double amount = (Double) extra;
                    Analytics.Event event = (Analytics.Event) obj;
                    event.putString("schedule type", !scheduled ? "regular" : preOrder);
                    event.putValue(orderRepository.getService(), "service type");
                    TripDetails trip = orderRepository.getTripDetails();
                    // When the repository has no trip details, asString receives null for the
                    // payment type.
                    event.putString("payment type", Strings.asString(trip != null ? trip.paymentMethodTypes : null));
                    event.putValue(statusSnapshot.status, "cancel status");
                    event.putValue(statusSnapshot.reason, "reason");
                    RideState status = statusSnapshot.status;
                    // The ordinal sets the source label: 0 gives dispatch, 1 or 2 give driver, and
                    // 4 or 5 give passenger. Any other ordinal, for example 3, falls back to the
                    // status's own toString.
                    int ordinal = status.ordinal();
                    // the source label is derived from the cancel status
                    event.putString("source",
                            ordinal != 0
                            ? ordinal != 1 && ordinal != 2 ? ordinal != 4 && ordinal != 5 ? status.toString() : "passenger"
                            : "driver" : "dispatch");
                    // The repository's current status is reported only when it differs from the
                    // snapshot's status; if the two are equal, null is reported.
                    event.putValue(orderRepository.getStatus() != status ? orderRepository.getStatus() : null, "status");
                    // The event's value is the cancellation amount and its currency comes from the
                    // fare, so the two can come from different sources.
                    event.value = amount == null ? 0.0 : amount.doubleValue();
                    event.currency = MoneyUtils.currency(fare);
                    return;
                }
            default:
                {
                    OrderDetails orderDetails = (OrderDetails) order;
                    Address2 address = (Address2) detail;
                    SearchSettings searchSettings = (SearchSettings) extra;
                    Analytics.Event event = (Analytics.Event) obj;
                    // The dropoff flag is yes only for more than one waypoint; a single waypoint
                    // reports no.
                    event.putString("dropoff address", orderDetails.waypointCount() > 1 ? "yes" : "no");
                    event.putString("schedule type", !scheduled ? "regular" : preOrder);
                    event.putValue(orderDetails.vehicleType, "service type");
                    event.putString("payment types", Strings.asString(orderDetails.paymentMethodTypes));
                    // The entrance flag is yes only for a non-null address whose entrance is
                    // neither null nor empty.
                    event.putString("entrance", address != null && !Strings.isNullOrEmpty(address.entrance) ? "yes" : "no");
                    event.putString("promo", orderDetails.couponId == null ? "no" : "yes");
                    event.putString("estimated cost", MoneyFormatter.DEFAULT.format(fare));
                    event.putNumber("estimated cost amount", MoneyUtils.amount(fare));
                    event.putString("search mode", searchSettings.mode.thirdPartyFleet ? "3rd party fleet" : "client fleet");
                    // In this layout the event's value is the estimated fare amount, the same
                    // number sent as estimated cost amount.
                    event.value = MoneyUtils.amount(fare);
                    event.currency = MoneyUtils.currency(fare);
                    return;
                }
        }
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        // Both kinds use the interface's default andThen.
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
