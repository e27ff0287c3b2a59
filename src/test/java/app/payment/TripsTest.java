package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api2.OrderDetails;
import app.api2.RideRequest;
import app.api2.RideState;
import app.api2.TripInfo;
import app.host.SignedInStart;
import app.menu.MenuSection;
import app.section.Section;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerTripsActivity;
import commands.TripsCommand;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import tripsview.TripsView;
import viewevents.TripsEvent;

/**
 * Job 16: the side menu's TRIPS row opens the trips list, which asks the server for the
 * passenger's past trips a page at a time (LoadTripsRequest) and shows them, newest first.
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
        // still searching for a driver.
        TripInfo station = order(state, account, "Central Station", RideState.FINISHED_PAID);
        Thread.sleep(5);
        TripInfo zoo = order(state, account, "Zoo", RideState.CANCELLED_DECIDED_NOT_TO_GO);
        order(state, account, "Museum", RideState.SEARCH);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            TripsPresenter trips = openTrips(server);

            SignedInStart.idleUntil(() -> pastTrips(trips).size() == 2);
            List<TripsView.TripItem> past = pastTrips(trips);
            assertEquals("Zoo", past.get(0).destination.point.displayName);
            assertEquals(model.OrderStatus.CANCELLED, past.get(0).status);
            assertEquals("Central Station", past.get(1).destination.point.displayName);
            assertEquals(model.OrderStatus.COMPLETED, past.get(1).status);
            assertEquals(station.history.timestamp, past.get(1).time);
            assertTrue(past.get(0).time > past.get(1).time);
            assertEquals(zoo.id.toKey(), trips.pastTrips.get(0).id);
            // The page began at the oldest order: no page follows.
            assertEquals(0L, trips.nextCursor);
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /** The list pages back in time: the end of the list asks for the page below the last one. */
    @Test
    public void theEndOfTheListLoadsTheOlderPage() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        account.location = new app.api.Location2(52.52, 13.405, 1L);
        for (int i = 0; i < backend.Orders.PAGE_SIZE + 2; i++) {
            order(state, account, "Stop " + i, RideState.FINISHED_PAID);
            Thread.sleep(2);
        }
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            TripsPresenter trips = openTrips(server);
            SignedInStart.idleUntil(() -> pastTrips(trips).size() == backend.Orders.PAGE_SIZE);
            // The first page holds the newest ten, from position 11 down to 2.
            assertEquals(2L, trips.nextCursor);
            SignedInStart.idleUntil(() -> trips.loadDisposable == null);

            trips.view.send(new TripsEvent(TripsEvent.Type.LOAD_NEXT_PAGE, null));
            SignedInStart.idleUntil(() -> pastTrips(trips).size() == backend.Orders.PAGE_SIZE + 2);
            assertEquals(0L, trips.nextCursor);
            List<String> ids = new ArrayList<>();
            for (TripInfo order : state.orders.of(account)) {
                ids.add(0, order.id.toKey());
            }
            List<String> listed = new ArrayList<>();
            for (model.Trip trip : trips.pastTrips) {
                listed.add(trip.id);
            }
            assertEquals(ids, listed);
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
    private TripsPresenter openTrips(TaxiBackend server) throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        com.lanviren.taxi.passenger.view.PassengerMainActivity main = SignedInStart.homeActivity(SignedInStart.start(this, server));
        app.host.MenuRows.tap(main, MenuSection.TRIPS);
        ShadowLooper.idleMainLooper();
        MenuPresenter2 menu = SignedInStart.homeScreen(application).bookingHelper;
        TripsPresenter trips = (TripsPresenter) menu.interactor.actorContext.screen(menu.interactor.actorContext.lastNumber);
        app.host.Started.activity(PassengerTripsActivity.class);
        return trips;
    }

    /** The past trips the trips view shows now (its second section), none before it shows any. */
    private static List<TripsView.TripItem> pastTrips(TripsPresenter trips) {
        List<TripsView.TripItem> items = new ArrayList<>();
        Object shown = trips.view.shown(TripsCommand.Type.SHOW_TRIPS);
        if (shown != null) {
            for (Object section : (List<?>) shown) {
                if (((TripsView.SectionHeader) ((Section) section).header).kind == 2) {
                    for (Object item : ((Section) section).items) {
                        items.add((TripsView.TripItem) item);
                    }
                }
            }
        }
        return items;
    }


}
