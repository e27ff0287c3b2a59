package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import app.api.Bounds;
import app.api.Money;
import app.api.Payment;
import app.api.PaymentMethodType;
import app.api.PaymentStatus;
import app.api2.RideState;
import app.api2.TripHistory;
import app.api2.TripInfo;
import app.children.ChildManagerImpl;
import app.host.HostActivity;
import app.net.TimeSyncer;
import app.order.OrderRepository;
import app.screen.PaymentCallback;
import app.screen.RegionPresenter;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import config.ServerUrls;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import time.TimeSource;
import tripcomplete.TripCompleteView;
import usecases.PaymentTask;

/**
 * Job 15: the trip's payment screen opens the trip complete screen for its order through the
 * session's region; a low rating is only shown again, a high one is recorded for the store review
 * and leads to the store review prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class TripCompleteTest {
    @Test
    public void aLowRatingIsShownAgainAndAHighOneIsRecordedAndAsksForTheStoreReview() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
            Robolectric.buildActivity(HostActivity.class).setup();
            PassengerComponent component = (PassengerComponent) application.getComponent();
            RegionPresenter region = component.getSession();
            TripInfo trip = new TripInfo();
            trip.id = new Bounds(UUID.randomUUID());
            trip.state = RideState.REVIEW_SUMMARY;
            // The trip was paid by card.
            Payment payment = new Payment();
            payment.status = PaymentStatus.PAID;
            payment.method = PaymentMethodType.CREDIT_CARD;
            payment.card = new Bounds(UUID.randomUUID());
            payment.amount = new Money();
            payment.amount.amount = 1250L;
            trip.history = new TripHistory();
            trip.history.payments = new ArrayList<>(Collections.singletonList(payment));
            OrderRepository order = new OrderRepository(new TimeSource(new TimeSyncer()), trip);

            // The trip's payment screen asks for the completion screen (PaymentCardPresenter.startPaymentRequest).
            region.runRequest(this, new PaymentTask(region, order, 2), new PaymentCallback(region, 6)).subscribe();
            ChildManagerImpl children = (ChildManagerImpl) region.walletAction;
            int number = children.children.get(children.children.size() - 1).controllerId;
            TripCompletePresenter screen = (TripCompletePresenter) region.actorContext.screen(number);
            ShadowLooper.idleMainLooper();
            TripCompleteView view = screen.view;
            assertNotNull(view.paymentStatus);
            assertEquals(0, view.rating);

            view.rate(3);
            ShadowLooper.idleMainLooper();
            assertEquals(3, view.rating);
            assertEquals(0, component.preferences.getInt("store_review_orders_count_tag", 0));
            assertNull(view.storeReview);

            view.enterFeedback("Nice driver");
            view.rate(5);
            ShadowLooper.idleMainLooper();
            assertEquals("Nice driver", screen.feedbackText);
            assertEquals(1, component.preferences.getInt("store_review_orders_count_tag", 0));
            assertEquals(5, component.preferences.getInt("store_review_rating_sum_tag", 0));
            assertEquals("rate", view.storeReview);
            assertTrue(region.actorContext.screen(number) == screen);

            // A tap on the trip opens the order's details through the region the screen was given.
            view.openDetails();
            ShadowLooper.idleMainLooper();
            ChildManagerImpl details = (ChildManagerImpl) screen.ratingInteractor.walletAction;
            Object opened = screen.ratingInteractor.actorContext.screen(details.children.get(details.children.size() - 1).controllerId);
            assertTrue(opened instanceof OrderDetailViewModel);
            assertTrue(((OrderDetailViewModel) opened).orderRepo == order);
        }
    }
}
