package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import actions.RouteAction;
import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import app.actions.HomeAction;
import app.api.Waypoint;
import app.host.SignedInStart;
import app.payment.HomePresenter;
import app.screen.RegionPresenter;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 9: "where to" on the home screen opens the route editor over the ride stream, at the
 * destination; typing a destination lists the server's places (the session's place search), and
 * picking one sets the route's destination to that place, its trip starting at the passenger's
 * location.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteEditorTest {
    @Test
    public void whereToListsTheServersPlacesAndPickingOneSetsTheDestination() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            SignedInStart.idleUntil(() -> SignedInStart.homeScreen(application) != null);
            HomePresenter home = SignedInStart.homeScreen(application);
            Shadows.shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager manager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(52.5163);
            fix.setLongitude(13.3777);
            fix.setTime(System.currentTimeMillis());
            Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
            ((app.location.LocationService) home.settingsBundle.locationService).refresh();
            ShadowLooper.idleMainLooper();

            home.handleAction(new HomeAction(HomeAction.Type.WHERE_TO, null));
            ShadowLooper.idleMainLooper();
            RegionPresenter region = home.flowController;
            RoutePresenter editor = (RoutePresenter) region.actorContext.screen(region.actorContext.lastNumber);
            assertNotNull(editor);
            assertSame(home.rideRequestFlow, editor.container);
            assertNull(home.orderScreen);

            // The passenger types the destination and picks the server's place from the suggestions.
            model.RouteModel view = (model.RouteModel) editor.model;
            view.send(new RouteAction(RouteAction.Type.DESTINATION_VALUE_CHANGED, "Checkpoint"));
            SignedInStart.idleUntil(() -> hints(view) != null && !hints(view).isEmpty());
            List<?> hints = hints(view);
            app.suggest.SuggestionItem place = (app.suggest.SuggestionItem) hints.get(hints.size() - 1);
            assertEquals("Checkpoint Charlie", place.getLabel());
            view.send(new RouteAction(RouteAction.Type.SUGGESTION_PICKED,
                    new RouteAction.SuggestionPicked(place, hints.size() - 1, hints.size(), place.getLabel())));

            // The destination is the place, where the server's details put it; the trip starts at
            // the passenger's location.
            StepSequenceController steps = (StepSequenceController) editor.stepController;
            SignedInStart.idleUntil(steps.destinationStep::hasStep);
            List<Waypoint> route = home.rideRequestFlow.waypoints();
            assertEquals(2, route.size());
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
