package app.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import app.api.Money;
import app.api2.PricingType;
import app.api2.RideState;
import app.geo.util.GeoMath;
import app.order.OrderRepository;
import app.order.OrderState;
import app.payment.HomePresenter;
import app.payment.OrderDetailViewModel;
import app.ridestate.RequirementState;
import app.screen.RegionPresenter;
import app.view.OrderViewEvent;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import com.lanviren.taxi.passenger.view.PassengerTripInfoActivity;
import java.util.Optional;
import navigation.ResultRoute;
import navigation.TripRoute;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 13: once the driver has taken the session's order, the trip opened the way the trips list
 * opens one (TripRoute 4, ResultRoute 20 on the session's region) is the order's details screen:
 * it is set up as it enters, its activity is launched, and it shows the order as the server sent
 * it (its state, destination and stops, the tariff and its cost, the driver) with cancelling
 * allowed.
 */
@RunWith(RobolectricTestRunner.class)
public class TripScreenTest {
    @Test
    public void theAssignedOrderOpensAsTheTripDetailsScreen() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        state.dispatch.location = new app.api.Location2(52.5253, 13.3777, System.currentTimeMillis());
        state.dispatch.assignDelayMillis = 100L;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            SignedInStart.idleUntil(() -> SignedInStart.homeScreen(application) != null);
            HomePresenter home = SignedInStart.homeScreen(application);
            home.rideRequestFlow.createOrderStream.load(new RequirementState(Optional.empty(),
                    Optional.of(TrackingTest.order()), Optional.of(Boolean.TRUE), app.api.UnitSystem.METRIC)).test();
            OrderState session = (OrderState) home.getState();
            SignedInStart.idleUntil(() -> !session.orders.isEmpty() && session.orders.get(0).driver != null);
            OrderRepository order = session.orders.get(0);
            while (Shadows.shadowOf(application).getNextStartedActivity() != null) { }

            RegionPresenter region = ((PassengerComponent) application.getComponent()).getSession();
            region.buildMaybe(this, new TripRoute(region, model.Trip.of(order.getTripInfo()), 4),
                    new ResultRoute(region, 20)).test();
            ShadowLooper.idleMainLooper();
            OrderDetailViewModel screen = (OrderDetailViewModel) region.actorContext.screen(region.actorContext.lastNumber);
            assertSame(order, screen.orderRepo);
            Intent launched = Shadows.shadowOf(application).getNextStartedActivity();
            assertEquals(PassengerTripInfoActivity.class.getName(), launched.getComponent().getClassName());
            PassengerTripInfoActivity details = Robolectric.buildActivity(PassengerTripInfoActivity.class, launched).setup().get();
            assertFalse(details.isFinishing());
            assertSame(screen.view, details.presenter);

            OrderViewEvent.OrderInfo shown = (OrderViewEvent.OrderInfo) screen.view.shown(OrderViewEvent.Type.SHOW_ORDER_INFO);
            assertNotNull(shown);
            assertEquals(RideState.ASSIGNED, shown.state);
            assertEquals(52.525, shown.destination.latitude, 1e-6);
            assertEquals("Central Station", shown.orderDetails.getWaypoint(1).displayName);
            // The zone's tariff: its base fare and 2.00 a kilometre for the way to the station.
            assertEquals(PricingType.TAXIMETER, shown.tripDetails.tariffType);
            long metres = Math.round(GeoMath.distanceBetween(new app.api.Point(52.5163, 13.3777), new app.api.Point(52.525, 13.369)));
            assertEquals(Long.valueOf(390 + 200 * metres / 1000), ((Money) screen.view.shown(OrderViewEvent.Type.SHOW_COST)).amount);
            // The driver that took it.
            assertEquals("Sam Reyes", shown.promo.getResponseData().fullName);
            assertEquals("+15550009876", shown.promo.getSummary().phone);
            assertEquals(Boolean.TRUE, screen.view.shown(OrderViewEvent.Type.ALLOW_CANCEL_ORDER));
            assertEquals(Boolean.FALSE, screen.view.shown(OrderViewEvent.Type.ALLOW_DELETE_ORDER));
            application.getChildComponent().release(this);
        }
    }
}
