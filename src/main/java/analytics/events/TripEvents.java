/*
 * Offers static entry points that send trip events through the inherited Analytics helpers. Each
 * entry point builds a Consumer that fills the event's fields.
 */
package analytics.events;

import app.api.AddressPrinter;
import app.api.Money;
import app.geo.util.MoneyUtils;
import app.payment2.StatusSnapshot;

import app.order.OrderRepository;

import app.analytics.Analytics;

public final class TripEvents extends Analytics {
    /**
     * Set to 0 in the static block; nothing in this class reads it.
     */
    public static final int DEFAULT_KIND;

    static {
        DEFAULT_KIND = 0;
    }

    public static void logSosCalled(TriggerType triggerType) {
        report("Trip_SOSCalled", new AddressPrinter(29, triggerType));
    }

    public static void logOrderCancel(StatusSnapshot statusSnapshot, OrderRepository orderRepository, boolean cancelled) {
        // A null repository logs nothing at all.
        if (orderRepository == null) {
            return;
        }
        // hasAmount decides the scheduled flag, so a true result makes OrderDetailsEvent label the
        // order pre-order.
        boolean scheduled = orderRepository.hasAmount();
        Money fare = orderRepository.getFare();
        // The cancelled flag picks the event name, and the fare's amount may be null, which
        // OrderDetailsEvent then reports as 0.0.
        log(cancelled ? "Order cancelled" : "Order cancel requested", new OrderDetailsEvent(scheduled, orderRepository, statusSnapshot, MoneyUtils.amountOrNull(fare), fare));
    }
}
