package orderui;

import app.mvp.Action;
import app.order.OrderPresenter;

import events.HostedView;

import intents.OrderIntent;

/**
 * The order screen's view presenter (app.order.OrderPresenter, which app.payment.HomePresenter
 * opens over the home map; the navigator starts its activity,
 * com.lanviren.taxi.passenger.view.PassengerOrderActivity): it keeps what the screen last sent
 * under each event type (OrderEvent, ViewCommand) and the pickup time the ride stream holds, shows
 * them on its view (a Display) as they come, and sends the view's taps to the screen as
 * OrderIntents; its time opens the pre-order time screen, its tariff the order's tariffs, and
 * it keeps the service class chosen. Once the order is booked, the view opens its details.
 */
public final class OrderView extends HostedView {
    /** What shows the order screen: it reads what the view presenter holds. */
    public interface Display {
        void show(OrderView order);
    }

    public final OrderPresenter screen;
    /** The pickup time the ride stream holds (ms), 0 or null for as soon as possible. */
    public Long pickupTime;
    /** The server's id of the order the screen booked; null before it is created. */
    public app.api.Bounds booked;
    /** The order's payment methods as the ride stream holds them (none chosen: empty). */
    public java.util.List<app.api2.PaymentMethod> payment;
    /** The service class the order is for (the session's deliveryState), empty while none is chosen. */
    public java.util.Optional<?> serviceClass = java.util.Optional.empty();
    /** Whether the screen asked to confirm a cancel (SHOW_ORDER_CANCEL_CONFIRMATION) that the view has not shown yet. */
    public boolean cancelAsked;

    public OrderView(OrderPresenter screen) {
        super(null);
        this.screen = screen;
        // The screen sends from its streams' threads and from the main thread: what the view holds
        // changes on the main thread, where the view reads it.
        io.reactivex.rxjava3.core.Scheduler main = app.schedulers.AppSchedulers.main;
        screen.events.serialize().observeOn(main).subscribe(event -> {
            if (event instanceof OrderEvent) {
                shown.put(((OrderEvent) event).type, ((OrderEvent) event).value);
                cancelAsked |= ((OrderEvent) event).type == OrderEvent.Type.SHOW_ORDER_CANCEL_CONFIRMATION;
            } else {
                dispatch((Action) event);
            }
            redraw();
        });
        screen.session.pickupTime.changes.observeOn(main).subscribe(time -> {
            pickupTime = time;
            redraw();
        });
        screen.session.createOrderStream.observeValue().observeOn(main).subscribe(id -> {
            booked = id.orElse(null);
            redraw();
        });
        screen.session.priceState.observeValue().observeOn(main).subscribe(methods -> {
            payment = methods;
            redraw();
        });
        screen.session.deliveryState.observeValue().observeOn(main).subscribe(chosen -> {
            serviceClass = (java.util.Optional<?>) chosen;
            redraw();
        });
        getIntents().subscribe(screen::handleIntent);
    }

    /**
     * Opens the order's payment method chooser (app.payment.select.PaymentSelectPresenter over the
     * ride stream) on the order's region, whatever is chosen now: the method picked there becomes
     * the order's.
     */
    public void pickPayment() {
        app.screen.RegionPresenter region = screen.orderCoordinator;
        region.buildMaybe(screen, () -> new app.payment.select.PaymentSelectPresenter(region.registry, screen.session),
                new app.screen.PaymentCallback(region, 7)).subscribe();
    }

    /** The user's tap on the view: the screen's intent of that type. */
    public void tap(OrderIntent.Type type) {
        send(new OrderIntent(type, null));
    }

    /**
     * Opens the details of the order the screen booked, the session's active order of that id, the
     * way the trips list opens a trip (TripRoute 4, shown by ResultRoute 20 on the session's region).
     * The server sends the order's trip after its booking's answer: until the session has it, the
     * details open when it comes (OrderState.orderUpdates).
     */
    public void openDetails() {
        app.screen.RegionPresenter region = screen.orderCoordinator;
        app.order.OrderState session = (app.order.OrderState) region.registry.processor.state;
        app.api.Bounds id = booked;
        io.reactivex.rxjava3.core.Observable.<Object>merge(session.orderUpdates,
                        io.reactivex.rxjava3.core.Observable.defer(() -> io.reactivex.rxjava3.core.Observable.fromIterable(session.orders)))
                .filter(order -> id.equals(((app.order.OrderRepository) order).getId()))
                .firstElement()
                .observeOn(app.schedulers.AppSchedulers.main)
                .subscribe(order -> region.buildMaybe(screen, new navigation.TripRoute(region, model.Trip.of(((app.order.OrderRepository) order).getTripInfo()), 4),
                        new navigation.ResultRoute(region, 20)).subscribe());
    }

    /**
     * Opens the pre-order time screen for the ride, as the home screen's pre-order does
     * (LocationFlowSupplier 14 on the order's region, its result read by StepMappers 14): the time
     * confirmed there becomes the ride's pickup time.
     */
    public void pickTime() {
        app.screen.RegionPresenter region = screen.orderCoordinator;
        clock.TimeSource clock = new clock.LocalTimeSource(new clock.SystemClock(), java.util.TimeZone.getDefault());
        new io.reactivex.rxjava3.internal.jdk8.MaybeMapOptional<>(region.request(screen, new app.flow.LocationFlowSupplier(14, region, clock),
                new app.screen.IntActionConsumer(region, 13)), new app.route.StepMappers(14))
                .subscribe(time -> screen.session.pickupTime.emit((Long) time));
    }

    /**
     * Opens the tariffs the order's region offers, with their fares (fares.FaresScreen, as
     * "tariffs": IntCommandConsumer 7); the one picked becomes the order's service class.
     */
    public void pickTariff() {
        app.screen.RegionPresenter region = screen.orderCoordinator;
        region.request(screen, () -> new fares.FaresScreen(region.registry, screen.session, (pricing.TariffOrderFlow) screen.orderFlow),
                new app.screen.IntCommandConsumer(region, 7)).subscribe();
    }

    @Override
    protected void redraw() {
        if (view instanceof Display) {
            ((Display) view).show(this);
        }
    }
}
