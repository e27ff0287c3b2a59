package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import actions.RouteAction;
import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import app.api.Waypoint;
import app.host.SignedInStart;
import app.payment.HomePresenter;
import app.screen.RegionPresenter;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Job 9: "where to" on the home screen's view opens the route editor over the ride stream, at the
 * destination; typing a destination lists the server's places (the session's place search), and
 * picking one sets the route's destination to that place, its trip starting at the passenger's
 * location; the server's drivers' search has a driver for the pickup, so the editor goes on to
 * the order screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteEditorTest {
    @Test
    public void whereToPicksTheDestinationFromTheServersPlacesAndGoesOnToTheOrderScreen() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            app.host.HostActivity host = SignedInStart.start(this, server);
            Shadows.shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager manager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(52.5163);
            fix.setLongitude(13.3777);
            fix.setTime(System.currentTimeMillis());
            fix.setAccuracy(12f);
            Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
            PassengerMainActivity main = SignedInStart.homeActivity(host);
            HomePresenter home = SignedInStart.homeScreen(application);

            main.main.whereTo.performClick();
            RegionPresenter region = home.flowController;
            SignedInStart.idleUntil(() -> region.actorContext.screen(region.actorContext.lastNumber) instanceof RoutePresenter);
            RoutePresenter editor = (RoutePresenter) region.actorContext.screen(region.actorContext.lastNumber);
            assertSame(home.rideRequestFlow, editor.container);
            assertNull(home.orderScreen);

            model.RouteModel view = (model.RouteModel) editor.model;

            // The passenger types the destination and picks the server's place from the suggestions.
            view.send(new RouteAction(RouteAction.Type.DESTINATION_VALUE_CHANGED, "Checkpoint"));
            SignedInStart.idleUntil(() -> hints(view) != null && !hints(view).isEmpty());
            List<?> hints = hints(view);
            app.suggest.SuggestionItem place = (app.suggest.SuggestionItem) hints.get(hints.size() - 1);
            assertEquals("Checkpoint Charlie", place.getLabel());
            view.send(new RouteAction(RouteAction.Type.SUGGESTION_PICKED,
                    new RouteAction.SuggestionPicked(place, hints.size() - 1, hints.size(), place.getLabel())));

            // The destination is the place, where the server's details put it; the trip starts at
            // the passenger's location. The server's search found a driver for the pickup, so the
            // editor goes on to the order screen for the route.
            app.host.Started.activity(com.lanviren.taxi.passenger.view.PassengerOrderActivity.class);
            List<Waypoint> route = home.rideRequestFlow.waypoints();
            SignedInStart.idleUntil(() -> route.size() == 2 && route.get(1).address != null);
            assertEquals(13.3777, route.get(0).location.longitude, 1e-9);
            assertEquals("Checkpoint Charlie", route.get(1).displayName);
            assertEquals("place-5", route.get(1).address.placeId);
            assertEquals(52.5075, route.get(1).location.latitude, 1e-9);
            application.getChildComponent().release(this);
        }
    }

    /** The suggestions the route editor shows last, if any. */
    private static List<?> hints(model.RouteModel view) {
        return (List<?>) view.state(session.OrderState.Action.SHOW_HINTS);
    }
}
