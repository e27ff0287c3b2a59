package backend;

/* Stand-in for the taxi backend's dispatch (see TaxiBackend): the one seeded driver of the
   stand-in's one region takes each new order, drives in a straight line to its pickup at city
   speed (Geo.CITY_SPEED) and waits there. Each change of the order (assigned, arrived) goes to the
   app as the order itself (app.api2.TripInfo), each step of the driver as the driver's message
   (app.api2.UpdateOrderDriverMessage: the driver and where the driver is). */
import app.api.Location2;
import app.api.Point;
import app.api.User;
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
    /**
     * Runs the driver's steps when they are due, in real time (the connection's loop, told from
     * another thread, let a step wait until something else woke it); a step for a connection that
     * has closed is dropped.
     */
    private static final java.util.concurrent.ScheduledExecutorService TIMER = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "stand-in dispatch");
        thread.setDaemon(true);
        return thread;
    });
    /** The order the driver has taken last; while it goes on, other orders keep searching. */
    private TripInfo current;

    public Dispatch() {
        driver.fullName = "Sam Reyes";
        driver.phone = "+15550009876";
        driver.enabled = true;
        location = new Location2(52.5200, 13.3900, System.currentTimeMillis());
    }

    /**
     * Tells the app of the new order, then has the driver take it once assignDelayMillis have
     * passed and drive to its pickup.
     */
    public void assign(TaxiBackend.Link link, TripInfo order) {
        synchronized (this) {
            // The order's history starts with its creation, searching.
            if (order.history == null) {
                order.history = new TripHistory();
                order.history.timestamp = System.currentTimeMillis();
                change(order, order.state);
            }
        }
        // The new order goes to the app as it stands, searching, once the answer to its creation has gone.
        link.ctx.executor().execute(() -> send(link, order));
        TIMER.schedule(() -> {
            if (!link.ctx.channel().isActive()) {
                return;
            }
            synchronized (this) {
                boolean busy = current != null && current.state != RideState.SEARCH
                        && app.directions.OrderStateSets.isActive(current.state);
                if (order.state != RideState.SEARCH || busy) {
                    return;
                }
                current = order;
                change(order, RideState.ASSIGNED);
                order.history.etaTimestamp = System.currentTimeMillis() + 1000L * Geo.seconds(Geo.metres(point(location), pickup(order)));
            }
            send(link, order);
            drive(link, order);
        }, assignDelayMillis, TimeUnit.MILLISECONDS);
    }

    /** One second of driving toward the order's pickup; at the pickup the order has arrived. */
    private void drive(TaxiBackend.Link link, TripInfo order) {
        TIMER.schedule(() -> {
            if (!link.ctx.channel().isActive()) {
                return;
            }
            boolean arrived;
            synchronized (this) {
                if (order.state != RideState.ASSIGNED) {
                    return;
                }
                Point here = point(location);
                Point pickup = pickup(order);
                double left = GeoMath.distanceBetween(here, pickup);
                double share = left <= Geo.CITY_SPEED ? 1.0 : Geo.CITY_SPEED / left;
                Location2 next = new Location2(here.latitude + (pickup.latitude - here.latitude) * share,
                        here.longitude + (pickup.longitude - here.longitude) * share, System.currentTimeMillis());
                next.bearing = (float) bearing(here, pickup);
                next.speed = (float) Geo.CITY_SPEED;
                location = next;
                arrived = share >= 1.0;
                if (arrived) {
                    change(order, RideState.ARRIVED);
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
                drive(link, order);
            }
        }, tickMillis, TimeUnit.MILLISECONDS);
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
