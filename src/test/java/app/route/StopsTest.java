/*
 * Books a ride through the passenger app against an in-process backend whose route gains a stop
 * picked on the map. The backend state is built first and handed to the server, and the test later
 * reads the created order straight from that same state. Each screen opens the next one, so every
 * step idles until the previous screen's result shows before clicking on.
 */
package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.api.Point;
import app.api2.TripInfo;
import app.host.SignedInStart;
import app.host.Started;
import app.host.TripScreenTest;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.SessionGraph;
import com.lanviren.taxi.passenger.view.PassengerEditStopsActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerMapPickActivity;
import com.lanviren.taxi.passenger.view.PassengerOrderActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A stop added to the ride on the order screen's stops list, picked on the map, is in the
 * booked order's route, which stays a ride for now; the server allows three points, so no more
 * stop may be added.
 */
@RunWith(RobolectricTestRunner.class)
public class StopsTest {
    @Test
    public void aStopAddedOnTheStopsListIsInTheBookedRoute() throws Exception {
        // The state is kept in a local so the orders the server stores can be read back after
        // confirm.
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        // An optional requirement lets the account skip the card step on its way to the home
        // screen.
        account.info.requirement = app.api.Requirement.OPTIONAL;
        // The Berlin zone is opened before the server is built; the point picked later lies within
        // 20 km of its centre.
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerMainActivity main = TripScreenTest.home(this, server);
            // The device's geocoder knows the address of the point the map stops at.
            PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
            android.location.Address tower = new android.location.Address(java.util.Locale.GERMANY);
            tower.setAddressLine(0, "Panoramastrasse 1A, Berlin");
            SessionGraph graph = (SessionGraph) ((app.order.OrderState) application.getChildComponent().processor.actor).component.core;
            // The geocoder stub is set before the map pick opens, so the pick's reverse lookup
            // gets this address.
            Shadows.shadowOf(((app.geo.DeviceGeocoder) graph.geocoder.get()).source.geocoder).setFromLocation(java.util.Collections.singletonList(tower));
            // Tapping the first saved place opens the order screen for a route to it.
            main.main.places.performItemClick(main.main.places.getAdapter().getView(0, null, main.main.places), 0, 0);
            PassengerOrderActivity order = Started.activity(PassengerOrderActivity.class);
            // Waiting for confirm and an option label means the stops are edited on a fully loaded
            // order.
            SignedInStart.idleUntil(() -> order.confirm.isEnabled() && order.option.getText().length() > 0);

            order.stops.performClick();
            PassengerEditStopsActivity stops = Started.activity(PassengerEditStopsActivity.class);
            // Before anything is added there is one stop, the saved place, and add must be on
            // before it is clicked.
            SignedInStart.idleUntil(() -> stops.stops.getCount() == 1 && stops.add.isEnabled());
            // The saved place's stop has no address: its row shows the place's name.
            assertEquals("Central Station", ((android.widget.TextView) stops.stops.getAdapter().getView(0, null, stops.stops)).getText().toString());
            stops.add.performClick();
            PassengerMapPickActivity pick = Started.activity(PassengerMapPickActivity.class);
            pick.stopAt(new Point(52.5208, 13.4094));
            SignedInStart.idleUntil(() -> pick.address.getText().toString().contains("Panoramastrasse"));
            pick.confirm.performClick();
            SignedInStart.idleUntil(() -> stops.stops.getCount() == 2);
            // Two stops plus the pickup make the three points the server allows, so add turns off.
            assertFalse(stops.add.isEnabled());
            stops.done.performClick();

            // Done returns to the order screen, which enables confirm again once the new route is
            // loaded.
            SignedInStart.idleUntil(order.confirm::isEnabled);
            // The ride stays one for now: editing its stops leaves its pickup time alone.
            assertEquals(application.getString(com.lanviren.taxi.passenger.letsgotaxicambodianew.R.string.order_pickup_now), order.time.getText().toString());
            order.confirm.performClick();
            // Booking goes through the server, so the test polls the shared state until the order
            // shows up.
            SignedInStart.idleUntil(() -> state.orders.of(account).size() == 1);
            TripInfo created = state.orders.of(account).get(0);
            // Pickup, the saved place and the new stop; index 2 is the point picked on the map,
            // with the stubbed address.
            assertEquals(3, created.orderDetails.waypoints.size());
            // A pickup time of 0 goes with the "now" label asserted above.
            assertEquals(0L, created.orderDetails.pickupTime);
            assertEquals(52.5208, created.orderDetails.getWaypoint(2).location.latitude, 1e-9);
            assertEquals("Panoramastrasse 1A, Berlin", created.orderDetails.getWaypoint(2).address.formattedAddress);
            application.getChildComponent().release(this);
        }
    }
}
