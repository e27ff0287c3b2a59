package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.api.Location2;
import app.api2.RideState;
import app.host.SignedInStart;
import app.host.Summary;
import app.host.Started;
import app.host.TripScreenTest;
import app.order.OrderRepository;
import app.order.OrderState;
import app.orders.active.ActiveOrdersPresenter;
import app.session.SessionProcessor;
import backend.BackendState;
import backend.TaxiBackend;
import checkout.PaymentCardView;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerOrderActivity;
import com.lanviren.taxi.passenger.view.PassengerTripTotalActivity;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import tripcomplete.TripCompleteView;

/**
 * The ride booked from the home screen's saved place (the order screen's confirm)
 * is taken by the driver, driven to its destination, paid in cash, reviewed, then finished; while it goes on the order list shows it as active.
 * At its end the trip's summary opens by itself with the trip payment screen, then the trip complete screen: a low rating is only
 * shown again, a high one is recorded for the store review; the feedback and a tip are taken.
 * Once the trip is finished the order list drops it and keeps it as finished, and the payment screen is left.
 */
@RunWith(RobolectricTestRunner.class)
public class TripCompleteTest {
    @Test
    public void theTripEndsAndItsCompleteScreenTakesARatingFeedbackAndATip() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        PassengerComponent component = (PassengerComponent) (Object) application.getComponent();
        BackendState state = new BackendState();
        SignedInStart.account(state).info.requirement = app.api.Requirement.OPTIONAL;
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        state.dispatch.location = new Location2(52.5172, 13.3777, System.currentTimeMillis());
        state.dispatch.tickMillis = 10L;
        state.dispatch.assignDelayMillis = 100L;
        state.dispatch.waitMillis = 100L;
        state.dispatch.reviewMillis = 3_000L;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerMainActivity main = TripScreenTest.home(this, server);
            main.main.places.performItemClick(main.main.places.getAdapter().getView(0, null, main.main.places), 0, 0);
            PassengerOrderActivity booking = Started.activity(PassengerOrderActivity.class);
            SignedInStart.idleUntil(() -> booking.confirm.isEnabled() && booking.option.getText().length() > 0);
            booking.confirm.performClick();
            HomePresenter home = SignedInStart.homeScreen(application);
            OrderState session = (OrderState) home.getState();
            SessionProcessor<?, ?> processor = application.getChildComponent().processor;
            Object active = processor.listeners.stream().filter(ActiveOrdersPresenter.class::isInstance).findFirst().get();
            SignedInStart.idleUntil(() -> !session.orders.isEmpty() && session.orders.get(0).getStatus() == RideState.TRANSFERRING);
            OrderRepository order = session.orders.get(0);
            assertTrue(processor.shownPlugins.containsKey(active));

            // At the destination the trip payment screen opens by itself for the cash order (a card
            // could pay it instead), then the trip complete screen, with the trip's payment.
            assertEquals(View.VISIBLE, Summary.of(PaymentCardView.class).paying.getVisibility());
            assertTrue(application.getChildComponent().owners.stream().anyMatch(PaymentCardPresenter.class::isInstance));
            PassengerTripTotalActivity complete = Summary.of(TripCompleteView.class);
            TripCompleteView view = (TripCompleteView) complete.presenter;
            assertTrue(app.directions.OrderStateSets.isFinishing(((app.directions.PaymentLabels.PaymentInfo) view.paymentStatus).orderState));
            complete.stars.get(2).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(3, view.rating);
            assertEquals(0, component.preferences.getInt("store_review_orders_count_tag", 0));
            assertNull(view.storeReview);
            complete.feedback.setText("Nice driver");
            complete.stars.get(4).performClick();
            complete.tip.setText("2.5");
            complete.addTip.performClick();
            ShadowLooper.idleMainLooper();
            // The tapped five stars show, though only a low rating comes back from the screen.
            assertTrue(complete.stars.stream().allMatch(View::isSelected));
            assertEquals(1, component.preferences.getInt("store_review_orders_count_tag", 0));
            assertEquals(5, component.preferences.getInt("store_review_rating_sum_tag", 0));
            assertEquals("rate", view.storeReview);
            assertEquals(Optional.of(2.5), component.preferences.observeDouble("defaultTipsTag").blockingFirst());

            // The driver took the cash; the finished trip leaves the active orders and is kept as
            // finished, and its payment screen is left.
            SignedInStart.idleUntil(() -> order.getStatus() == RideState.FINISHED_PAID
                    && component.preferences.getString("finishedOrders", "").contains(String.valueOf(order.getId())));
            assertFalse(processor.shownPlugins.containsKey(active));
            SignedInStart.idleUntil(() -> application.getChildComponent().owners.stream().noneMatch(PaymentCardPresenter.class::isInstance));
            application.getChildComponent().release(this);
        }
    }
}
