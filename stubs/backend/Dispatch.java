package backend;

/* Stand-in for the taxi backend's dispatch (see TaxiBackend): the one seeded driver of the
   stand-in's one region takes each new order (a pre-order once it has to set off for it), drives in a straight line to its pickup at city
   speed (Geo.CITY_SPEED), waits there for the passenger (waitMillis), then drives the trip to its
   last stop and ends it: the order is due for payment there (PAYMENT, its final price the
   estimate); the driver takes cash at once, a card order waits for its card payment; once paid the
   order is in review (REVIEW_SUMMARY) and, reviewMillis later, finished (FINISHED_PAID). Each
   change of the order goes to the app as the order itself (app.api2.TripInfo), each step of the
   driver as the driver's message (app.api2.UpdateOrderDriverMessage: the driver and where the
   driver is). The driver leaves the radar as it takes an order (app.api2.ServerEvent, RADAR_DRIVER).
   The driver answers each chat message of the passenger's (app.api2.OrderChatMessage). */
import app.api.Location2;
import app.api.Point;
import app.api.Payment;
import app.api.PaymentMethodType;
import app.api.PaymentStatus;
import app.api.User;
import app.api2.OrderDetails;
import app.api2.PassengerSession;
import app.api2.RideState;
import app.api2.StateEvent;
import app.api2.TripHistory;
import app.api2.TripInfo;
import app.api2.UpdateOrderDriverMessage;
import app.geo.util.GeoMath;
import java.util.concurrent.TimeUnit;

/** The seeded driver and the order it drives to (an order made while it has one keeps searching). */
public final class Dispatch {
    /** The driver: who it is and where it stands now. */
    public final User driver = new User();
    public Location2 location;
    /** The real time one second of the driver's driving takes (1000: real time; tests go faster). */
    public long tickMillis = 1000L;
    /** How long after its creation an order is taken, in milliseconds. */
    public long assignDelayMillis = 1000L;
    /** How long the driver waits at the pickup until the passenger is in and the trip starts, in ms. */
    public long waitMillis = 60_000L;
    /** How long a paid trip stays in review before it is finished, in milliseconds. */
    public long reviewMillis = 60_000L;
    /**
     * Runs the driver's steps when they are due, in real time (the connection's loop, told from
     * another thread, let a step wait until something else woke it).
     */
    private static final java.util.concurrent.ScheduledExecutorService TIMER = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "stand-in dispatch");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the step delayMillis from now, unless the connection has closed by then. */
    private static void later(TaxiBackend.Link link, Runnable step, long delayMillis) {
        TIMER.schedule(() -> {
            if (link.ctx.channel().isActive()) {
                step.run();
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** The order the driver has taken last; while it goes on, other orders keep searching. */
    private TripInfo current;

    /** The driver's id, as the drivers' search names it. */
    public long driverId = 1L;

    /** Whether the driver drives an order now (one that it has taken and that goes on). */
    private boolean busy() {
        return current != null && current.state != RideState.SEARCH && app.directions.OrderStateSets.isActive(current.state);
    }

    /** How far from a point the radar finds drivers, in metres. */
    public static final long RADAR_METRES = 5_000L;

    /**
     * The radar's drivers near a point (the app's SavePlaceRequest, answered by model.RouteEvent):
     * the driver, while it is free and within RADAR_METRES of the point, where it stands.
     */
    public synchronized model.RouteEvent near(Point point) {
        model.RouteEvent event = new model.RouteEvent();
        if (!busy() && point != null && Geo.metres(point(location), point) <= RADAR_METRES) {
            model.RouteEvent.Driver near = new model.RouteEvent.Driver();
            near.id = radarId();
            // Where it stands, and its heading (north before it has driven).
            near.location = location.copy();
            near.location.bearing = location.bearing != null ? location.bearing : 0f;
            event.drivers = app.api2.NestedPart.add(null, near);
        }
        return event;
    }

    /** The driver's id on the radar. */
    private app.api.Bounds radarId() {
        return new app.api.Bounds(java.util.UUID.nameUUIDFromBytes(("driver-" + driverId).getBytes()));
    }

    /**
     * The drivers' search of an order (the app's OrderRequest, 917): the driver, while it is free,
     * with its time to the order's pickup at city speed; none while it drives another order, or
     * for an order without a pickup.
     */
    public synchronized app.api2.NearestDriver search(app.api2.OrderRequest request) {
        app.api2.NearestDriver answer = new app.api2.NearestDriver();
        app.api.Waypoint pickup = request.details == null || request.details.waypointCount() == 0 ? null : request.details.getWaypoint(0);
        if (!busy() && pickup != null && pickup.location != null) {
            answer.driverId = driverId;
            answer.eta = Geo.seconds(Geo.metres(point(location), point(pickup.location)));
        }
        return answer;
    }

    public Dispatch() {
        driver.fullName = "Sam Reyes";
        driver.phone = "+15550009876";
        driver.enabled = true;
        location = new Location2(52.5200, 13.3900, System.currentTimeMillis());
    }

    /**
     * Tells the app of the new order, then has the driver take it once assignDelayMillis have
     * passed (a pre-order: once the driver has to set off to be at its pickup at its pickup time)
     * and drive to its pickup.
     */
    public void assign(TaxiBackend.Link link, TripInfo order) {
        long delay = assignDelayMillis;
        synchronized (this) {
            // The order's history starts with its creation, searching; its time is the ride's: a
            // pre-order's pickup time, else its creation.
            long pickupTime = order.orderDetails != null ? order.orderDetails.pickupTime : 0L;
            if (order.history == null) {
                order.history = new TripHistory();
                order.history.timestamp = pickupTime > 0L ? pickupTime : System.currentTimeMillis();
                change(order, order.state);
            }
            if (pickupTime > 0L) {
                long drive = 1000L * Geo.seconds(Geo.metres(point(location), pickup(order)));
                delay = Math.max(delay, pickupTime - drive - System.currentTimeMillis());
            }
        }
        // The new order goes to the app as it stands, searching, once the answer to its creation has gone.
        link.ctx.executor().execute(() -> send(link, order));
        later(link, () -> {
            synchronized (this) {
                if (order.state != RideState.SEARCH || busy()) {
                    return;
                }
                current = order;
                change(order, RideState.ASSIGNED);
                order.history.etaTimestamp = System.currentTimeMillis() + 1000L * Geo.seconds(Geo.metres(point(location), pickup(order)));
            }
            send(link, order);
            // Taken, the driver leaves the radar: its marker among the drivers near the passenger goes.
            send(link, new app.api2.ServerEvent(app.messages.EventType.RADAR_DRIVER, radarId()));
            drive(link, order);
        }, delay);
    }

    /** One second of driving toward the order's pickup; at the pickup the order has arrived. */
    private void drive(TaxiBackend.Link link, TripInfo order) {
        move(link, order, RideState.ASSIGNED, pickup(order), () -> {
            change(order, RideState.ARRIVED);
            later(link, () -> start(link, order), waitMillis);
        });
    }

    /** The passenger is in: the trip starts and the driver drives it to its last stop. */
    private void start(TaxiBackend.Link link, TripInfo order) {
        synchronized (this) {
            if (order.state != RideState.ARRIVED) {
                return;
            }
            change(order, RideState.STARTED);
            change(order, RideState.TRANSFERRING);
        }
        send(link, order);
        OrderDetails details = order.orderDetails;
        move(link, order, RideState.TRANSFERRING, point(details.getWaypoint(details.waypointCount() - 1).location), () -> {
            // The trip's final price is its estimate (the straight way), due now; the driver takes
            // cash a moment later.
            if (order.charges != null) {
                order.charges.pickupCharge = order.charges.dropoffCharge;
            }
            change(order, RideState.PAYMENT);
            if (!byCard(order)) {
                Payment cash = new Payment();
                cash.method = PaymentMethodType.CASH;
                cash.status = PaymentStatus.PAID;
                cash.amount = order.charges != null ? order.charges.pickupCharge : null;
                later(link, () -> {
                    synchronized (this) {
                        if (order.state == RideState.PAYMENT) {
                            order.history.payments = app.api2.NestedPart.add(order.history.payments, cash);
                            review(link, order);
                        }
                    }
                }, tickMillis);
            }
        });
    }

    /**
     * Whether the passenger pays the order by card: the order's payment methods (as the app sends
     * them, OrderDetails.paymentMethods) or their types name a card.
     */
    public static boolean byCard(TripInfo order) {
        OrderDetails details = order.orderDetails;
        return details != null && (details.paymentMethodTypes != null && details.paymentMethodTypes.contains(PaymentMethodType.CREDIT_CARD)
                || details.paymentMethods != null && details.paymentMethods.stream().anyMatch(method -> method.type == PaymentMethodType.CREDIT_CARD));
    }

    /**
     * A paid order (the driver took cash, or a card payment went through while it was due) is in
     * review; reviewMillis later it is finished.
     */
    public void review(TaxiBackend.Link link, TripInfo order) {
        synchronized (this) {
            if (order.state != RideState.PAYMENT) {
                return;
            }
            change(order, RideState.REVIEW_SUMMARY);
        }
        link.ctx.executor().execute(() -> send(link, order));
        later(link, () -> {
            synchronized (this) {
                if (order.state != RideState.REVIEW_SUMMARY) {
                    return;
                }
                change(order, RideState.FINISHED_PAID);
            }
            send(link, order);
        }, reviewMillis);
    }

    /**
     * The driver of the passenger's order reads the passenger's chat message and answers it a
     * moment later (tickMillis), quoting it.
     */
    public void answer(TaxiBackend.Link link, app.api2.OrderChatMessage message) {
        later(link, () -> send(link, new app.api2.OrderChatMessage(message.orderId,
                "Got it: " + message.text, System.currentTimeMillis(), true)), tickMillis);
    }

    /**
     * One second of driving toward target while the order is in state moving; at the target
     * arrive runs (under this dispatch's lock) and the order goes to the app.
     */
    private void move(TaxiBackend.Link link, TripInfo order, RideState moving, Point target, Runnable arrive) {
        later(link, () -> {
            boolean arrived;
            synchronized (this) {
                if (order.state != moving) {
                    return;
                }
                Point here = point(location);
                double left = GeoMath.distanceBetween(here, target);
                double share = left <= Geo.CITY_SPEED ? 1.0 : Geo.CITY_SPEED / left;
                Location2 next = new Location2(here.latitude + (target.latitude - here.latitude) * share,
                        here.longitude + (target.longitude - here.longitude) * share, System.currentTimeMillis());
                next.bearing = (float) bearing(here, target);
                next.speed = (float) Geo.CITY_SPEED;
                location = next;
                arrived = share >= 1.0;
                if (arrived) {
                    arrive.run();
                }
            }
            UpdateOrderDriverMessage update = new UpdateOrderDriverMessage();
            update.order = new app.api2.Order();
            update.passengerSession = new PassengerSession();
            update.passengerSession.passenger = driver;
            update.passengerSession.location = location;
            send(link, update);
            if (arrived) {
                send(link, order);
            } else {
                move(link, order, moving, target, arrive);
            }
        }, tickMillis);
    }

    /** The order moves to state now; its history keeps when. */
    private static void change(TripInfo order, RideState state) {
        long now = System.currentTimeMillis();
        order.state = state;
        StateEvent event = new StateEvent();
        event.state = state;
        event.time = now;
        order.history.stateEvents = app.api2.NestedPart.add(order.history.stateEvents, event);
    }

    private static Point pickup(TripInfo order) {
        return point(order.orderDetails.getWaypoint(0).location);
    }

    private static Point point(Location2 location) {
        return new Point(location.latitude, location.longitude);
    }

    /** The compass bearing (degrees) from one point to another. */
    private static double bearing(Point from, Point to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLon = Math.toRadians(to.longitude - from.longitude);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0;
    }

    private static void send(TaxiBackend.Link link, app.protocol.Message message) {
        try {
            link.send(message);
        } catch (java.io.IOException e) {
            TaxiBackend.log.error("Could not send " + message, e);
        }
    }
}
