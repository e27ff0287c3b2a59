package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api2.OrderDetails;
import app.api2.RideRequest;
import app.api2.RideState;
import app.api2.TripInfo;
import app.host.MenuRows;
import app.host.SignedInStart;
import app.host.Started;
import app.host.TripScreenTest;
import app.menu.MenuSection;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerOrderActivity;
import com.lanviren.taxi.passenger.view.PassengerTripsActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import tripsview.TripsView;

/**
 * The side menu's TRIPS row opens the trips list, which asks the server for the
 * passenger's past trips a page at a time (LoadTripsRequest) and shows them on its view, newest
 * first; its button at the end of the list loads the older page. The session's orders still going
 * on (those of the login and those booked since) are its current trips until their trip ends.
 * A past trip's row opens the trip's details.
 */
@RunWith(RobolectricTestRunner.class)
public class TripsTest {
    @Test
    public void theTripsScreenShowsThePassengersPastOrders() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        account.location = new app.api.Location2(52.52, 13.405, 1L);
        // The passenger rode to the station, then cancelled a ride to the zoo; a third order is
        // still searching for a driver: it goes to the app at login and is a current trip.
        TripInfo station = order(state, account, "Central Station", RideState.FINISHED_PAID);
        Thread.sleep(5);
        order(state, account, "Zoo", RideState.CANCELLED_DECIDED_NOT_TO_GO);
        order(state, account, "Museum", RideState.SEARCH).history = new app.api2.TripHistory();
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerTripsActivity trips = openTrips(server);

            SignedInStart.idleUntil(() -> trips.trips.items.size() == 3);
            assertEquals(List.of("Museum · CREATED", "Zoo · CANCELLED", "Central Station · COMPLETED"), rows(trips));
            TripsView.TripItem past = (TripsView.TripItem) trips.trips.items.get(2);
            assertEquals(station.history.timestamp, past.time);
            assertTrue(((TripsView.TripItem) trips.trips.items.get(1)).time > past.time);
            // The page began at the oldest order: no page follows.
            trips.more.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(3, trips.trips.items.size());

            // The past trip's row opens its details, from the order the server's page held.
            trips.trips.performItemClick(trips.trips.getAdapter().getView(2, null, trips.trips), 2, 0);
            com.lanviren.taxi.passenger.view.PassengerTripInfoActivity details = Started.activity(com.lanviren.taxi.passenger.view.PassengerTripInfoActivity.class);
            SignedInStart.idleUntil(() -> details.stops.getAdapter().getCount() == 2);
            assertEquals("Central Station", ((com.lanviren.taxi.passenger.view.PassengerTripInfoActivity.Row) details.stops.getAdapter()
                    .getView(1, null, details.stops)).label.getText().toString());
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /** The order list: a booked order is a current trip while it goes on; once its trip ends it leaves them. */
    @Test
    public void aBookedOrderIsListedUntilItsTripEnds() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        state.dispatch.location = new app.api.Location2(52.5172, 13.3777, System.currentTimeMillis());
        state.dispatch.tickMillis = 10L;
        state.dispatch.assignDelayMillis = 100L;
        state.dispatch.waitMillis = 8_000L;
        state.dispatch.reviewMillis = 100L;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerMainActivity main = TripScreenTest.home(this, server);
            main.main.places.performItemClick(main.main.places.getAdapter().getView(0, null, main.main.places), 0, 0);
            PassengerOrderActivity booking = Started.activity(PassengerOrderActivity.class);
            SignedInStart.idleUntil(() -> booking.confirm.isEnabled() && booking.option.getText().length() > 0);
            booking.confirm.performClick();
            MenuRows.tap(main, MenuSection.TRIPS);
            ShadowLooper.idleMainLooper();
            PassengerTripsActivity trips = Started.activity(PassengerTripsActivity.class);

            SignedInStart.idleUntil(() -> rows(trips).size() == 1 && rows(trips).get(0).startsWith("Central Station · "));
            SignedInStart.idleUntil(() -> state.orders.of(account).get(0).state == RideState.FINISHED_PAID && rows(trips).isEmpty());
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /** The list pages back in time: the button at the end of the list loads the page below the last one. */
    @Test
    public void theEndOfTheListLoadsTheOlderPage() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        account.location = new app.api.Location2(52.52, 13.405, 1L);
        List<String> stops = new ArrayList<>();
        for (int i = 0; i < backend.Orders.PAGE_SIZE + 2; i++) {
            order(state, account, "Stop " + i, RideState.FINISHED_PAID);
            stops.add(0, "Stop " + i + " · COMPLETED");
            Thread.sleep(2);
        }
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerTripsActivity trips = openTrips(server);
            SignedInStart.idleUntil(() -> trips.trips.items.size() == backend.Orders.PAGE_SIZE);
            // The first page holds the newest ten.
            assertEquals(stops.subList(0, backend.Orders.PAGE_SIZE), rows(trips));

            SignedInStart.idleUntil(() -> {
                trips.more.performClick();
                return trips.trips.items.size() == backend.Orders.PAGE_SIZE + 2;
            });
            assertEquals(stops, rows(trips));
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /** An order of the account, created by the stand-in the way the app's order request makes one, now in state. */
    private static TripInfo order(BackendState state, BackendState.Account account, String to, RideState now) {
        app.api.Waypoint pickup = new app.api.Waypoint(app.api.WaypointType.LOCATION);
        pickup.location = new app.api.Location2(52.5163, 13.3777, 1L);
        app.api.Waypoint destination = new app.api.Waypoint(app.api.WaypointType.LOCATION);
        destination.displayName = to;
        destination.location = new app.api.Location2(52.525, 13.369, 1L);
        OrderDetails details = new OrderDetails();
        details.waypoints = new ArrayList<>(java.util.Arrays.asList(pickup, destination));
        TripInfo order = state.orders.create(account, new RideRequest(app.api.UnitSystem.METRIC, details));
        order.state = now;
        return order;
    }

    /** Signs in, opens the trips list from the home screen's side menu and starts its activity. */
    private PassengerTripsActivity openTrips(TaxiBackend server) throws Exception {
        PassengerMainActivity main = SignedInStart.homeActivity(SignedInStart.start(this, server));
        MenuRows.tap(main, MenuSection.TRIPS);
        ShadowLooper.idleMainLooper();
        return Started.activity(PassengerTripsActivity.class);
    }

    /** The texts of the list's rows, as the view shows them. */
    private static List<String> rows(PassengerTripsActivity trips) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < trips.trips.getAdapter().getCount(); i++) {
            rows.add(((android.widget.TextView) trips.trips.getAdapter().getView(i, null, trips.trips)).getText().toString());
        }
        return rows;
    }
}
