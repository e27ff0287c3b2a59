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
 * destination; when its steps end (here the destination is skipped) the order screen opens for the
 * route, its trip starting at the passenger's location.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteEditorTest {
    @Test
    public void whereToTheDestinationAndOpensTheOrderScreen() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            idleUntil(() -> homeScreen(application) != null);
            HomePresenter home = homeScreen(application);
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

            // The passenger skips the destination: the editor's steps end (EXIT).
            editor.handleAction(new RouteAction(RouteAction.Type.SKIP, null));
            idleUntil(() -> home.orderScreen != null);

            assertEquals(app.presenter.BasePresenter.Result.EXIT, editor.routesPublisher);
            assertSame(home.rideRequestFlow, home.orderScreen.session);
            List<Waypoint> route = home.rideRequestFlow.waypoints();
            assertEquals(1, route.size());
            assertEquals(13.3777, home.orderScreen.session.tripPlan.getValue().origin.longitude, 1e-9);
            application.getChildComponent().release(this);
        }
    }

    /** The home screen that has entered the session, if one has. */
    private static HomePresenter homeScreen(PassengerApplication application) {
        for (Object owner : application.getChildComponent().owners) {
            if (owner instanceof HomePresenter) {
                return (HomePresenter) owner;
            }
        }
        return null;
    }

    /** Runs the main looper until done holds (the server answers on its own thread). */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
