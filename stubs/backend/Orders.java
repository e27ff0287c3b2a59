package backend;

/* Stand-in for the taxi backend's orders (see TaxiBackend): the orders each account made, as the
   server holds them (the app's app.api2.TripInfo: its id, its state, what the passenger asked for
   ...), one list per account, kept in memory for as long as the stand-in runs. */
import app.api.Bounds;
import app.api.Waypoint;
import app.api2.OrderDetails;
import app.api2.RideRequest;
import app.api2.RideState;
import app.api2.TripHistory;
import app.api2.TripInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** One order list per account, oldest first. */
public final class Orders {
    private final Map<BackendState.Account, List<TripInfo>> byAccount = new HashMap<>();

    /**
     * Creates the order a passenger asked for, searching for a driver; null (refused) when the
     * request names no pickup: an order needs its first waypoint with a place to fetch the
     * passenger from.
     */
    public synchronized TripInfo create(BackendState.Account account, RideRequest request) {
        OrderDetails details = request.orderDetails;
        Waypoint pickup = details == null || details.waypointCount() == 0 ? null : details.getWaypoint(0);
        if (pickup == null || pickup.location == null) {
            return null;
        }
        TripInfo order = new TripInfo();
        order.id = new Bounds(UUID.randomUUID());
        order.state = RideState.SEARCH;
        order.orderDetails = details;
        order.unitSystem = request.unitSystem;
        of(account).add(order);
        created.put(order.id, System.currentTimeMillis());
        return order;
    }

    /**
     * Prices the order with the tariff of the zone its pickup lies in (none outside every zone)
     * that the order names by its vehicle and tariff type (the zone's first when it names none):
     * the order carries that tariff, and its drop-off charge is the tariff's base fare and its
     * price per kilometre over the straight way from the pickup through each stop, in the region's
     * currency; that charge is also its estimate's least price.
     */
    public synchronized void charge(TripInfo order, app.api2.VehicleType.Zone zone, app.api.Currency currency) {
        if (zone == null || zone.tariffs == null || zone.tariffs.isEmpty()) {
            return;
        }
        app.api2.TripDetails tariff = zone.tariffs.get(0);
        OrderDetails details = order.orderDetails;
        for (app.api2.TripDetails offered : zone.tariffs) {
            if (offered.vehicleType == details.vehicleType && offered.tariffType == details.tariffType) {
                tariff = offered;
            }
        }
        long metres = 0;
        for (int i = 1; i < details.waypointCount(); i++) {
            app.api.Location2 from = details.getWaypoint(i - 1).location;
            app.api.Location2 to = details.getWaypoint(i).location;
            if (from != null && to != null) {
                metres += Geo.metres(point(from), point(to));
            }
        }
        order.tripDetails = tariff;
        order.charges = new TripInfo.Charges();
        order.charges.dropoffCharge = new app.api.Money(tariff.baseFare + tariff.pricePerKm * metres / 1000, currency);
        // The charge is the order's estimate too: its least price, the fee once a driver has it.
        order.estimate = new app.api2.RideEstimate();
        order.estimate.minPrice = order.charges.dropoffCharge;
    }

    private static app.api.Point point(app.api.Location2 location) {
        app.api.Point point = new app.api.Point();
        point.latitude = location.latitude;
        point.longitude = location.longitude;
        return point;
    }

    /** How many past orders a page of the trips list holds at most. */
    public static final int PAGE_SIZE = 10;
    /** When each order was created (its history starts then). */
    private final Map<Bounds, Long> created = new HashMap<>();

    /**
     * A page of the account's past orders (no longer active) for the trips list, newest first:
     * those at positions up to cursor in the account's list (-1: from the newest), at most
     * PAGE_SIZE; the page's cursor is the position of its oldest order (none on an empty page), so
     * the app's next request, one less, goes on below it. An order that has no history yet gets
     * one that starts at its creation.
     */
    public synchronized trip.TripsPage page(BackendState.Account account, Long cursor) {
        List<TripInfo> orders = of(account);
        trip.TripsPage page = new trip.TripsPage();
        page.trips = new ArrayList<>();
        int from = cursor == null || cursor < 0L || cursor >= orders.size() ? orders.size() - 1 : cursor.intValue();
        for (int i = from; i >= 0 && page.trips.size() < PAGE_SIZE; i--) {
            TripInfo order = orders.get(i);
            if (app.directions.OrderStateSets.isActive(order.state)) {
                continue;
            }
            if (order.history == null) {
                order.history = new TripHistory();
                order.history.timestamp = created.get(order.id);
            }
            page.trips.add(order);
            page.nextCursor = (long) i;
        }
        return page;
    }

    /** The account's orders (a live list: what is added to it, the account has ordered). */
    public synchronized List<TripInfo> of(BackendState.Account account) {
        return byAccount.computeIfAbsent(account, a -> new ArrayList<>());
    }

    /** The account's order with the id, or null when the account has none such. */
    public synchronized TripInfo find(BackendState.Account account, Bounds id) {
        if (account == null || id == null) {
            return null;
        }
        for (TripInfo order : of(account)) {
            if (id.equals(order.id)) {
                return order;
            }
        }
        return null;
    }
}
