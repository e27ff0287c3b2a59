/*
 * Shows the confirmation of a preorder. On start it logs the confirmation and emits the order id,
 * the pickup resolved from details and trip info, the timestamp and a time-zone flag. handleAction
 * closes the screen on EXIT and, on ADD_TO_CALENDAR, adds a calendar event first. injectComponents
 * sets calendarHolder, which the calendar action reads.
 */
package app.payment;

import app.analytics.AnalyticsLogger;
import app.api2.OrderDetails;
import app.presenter.BasePresenter;
import app.calendar.CalendarEvent;
import app.commands.PreorderCommand;
import app.directions.PickupResolver;
import util.Clocks;
import stores.RouteItemBase;
import app.inject.InjectChecks;
import app.intents.PreorderEvent;
import app.views.ListFactory;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.order.OrderRepository;
import app.order.OrderState;
import app.order.WalletAction;
import app.ride2.ComponentGraph;
import app.session.ProcessorRegistry;
import app.system.CalendarHelper;
import analytics.events.TripEvents;
import preorder.PreorderView;

public final class PreorderPresenter extends BasePresenter<PreorderView> {
    public final OrderRepository order;
    public RouteItemBase calendarHolder;
    /** The session's registry the screen was made with: the service's settings (the calendar title) come from it. */
    public final ProcessorRegistry<OrderState, WalletAction> registry;

    public PreorderPresenter(ProcessorRegistry<OrderState, WalletAction> registry, OrderRepository order) {
        super(registry);
        this.registry = registry;
        this.order = order;
        viewFactory = new ListFactory(18);
    }

    @Override
    public final void injectComponents(ComponentGraph graph) {
        Dependencies dependencies = graph.core.dependencies();
        InjectChecks.checkNotNull(dependencies);
        view = new PreorderView(dependencies);
        calendarHolder = new RouteItemBase(9, graph.core.calendar());
    }

    @Override
    public final void handleAction(Intent2 intent) {
        PreorderEvent event = (PreorderEvent) intent;
        Enum type = event.type;

        // Any type other than EXIT or ADD_TO_CALENDAR returns early and leaves the screen open,
        // while ADD_TO_CALENDAR falls through to finish() after its work.
        if (type != PreorderEvent.Type.EXIT) {
            if (type != PreorderEvent.Type.ADD_TO_CALENDAR) {
                return;
            }
            AnalyticsLogger.event("Preorder_AddToCalendar");

            String subject = (String) event.payload;
            RouteItemBase calendarHolder = this.calendarHolder;
            OrderDetails details;

            // The title comes from the settings value through the strings and the subject is the
            // payload; the order's notes are added when details exist and are null otherwise, and
            // the order's timestamp is boxed as a Long.
            CalendarEvent event1 = new CalendarEvent(
                getStrings().calendarTitle((String) registry.settings.value.get()),
                subject,
                (details = order.getOrderDetails()) == null ? null : details.notes,
                Long.valueOf(order.getTimestamp()));

            CalendarHelper calendar = (CalendarHelper) calendarHolder.value;
            // With no calendar helper held, the event is skipped but the screen still closes.
            if (calendar != null) {
                calendar.addEvent(event1);
            }
        }
        finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
        int kind = TripEvents.DEFAULT_KIND;
        AnalyticsLogger.event("Order_Status_Confirmed_Preorder");

        // details3 is the order's details, read for the offset. The pickup passed below comes from
        // PickupResolver using the details and the trip info's pickup, so getTripInfo() must
        // return a value.
        OrderDetails details3;
        // The last flag is true only when the offset equals the device zone's current offset.
        // Without details the offset is taken as 0.
        emit(PreorderCommand.Type.SHOW_PREORDER_INFO, new PreorderCommand.Info(
            order.getId(), PickupResolver.resolvePickup(order.getOrderDetails(), order.getTripInfo().pickup),
            order.getTimestamp(),
            ((details3 = order.getOrderDetails()) != null ? details3.timezoneOffset : 0L) == Clocks.currentOffset()
        ));
    }
}
