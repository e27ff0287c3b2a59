package app.localization;

import static org.junit.Assert.assertEquals;

import app.api.Bounds;
import app.api2.ConfigType;
import app.api2.OrderDetails;
import app.api2.RideState;
import app.api2.TripInfo;
import app.host.SignedInStart;
import app.net.TimeSyncer;
import app.order.OrderRepository;
import app.payment.OrderCancelPresenter;
import app.screen.IntCommandConsumer;
import app.screen.RegionPresenter;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import dialogs.ConfirmRequest;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.Optional;
import java.util.UUID;
import order.cancel.CancelOrderState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import time.TimeSource;
import usecases.TripTask;

/**
 * Job 32: an order's vehicle type picks its service kind's texts. The cancel screen of an order
 * (opened as the trip's payment screen opens it) shows, while the cancel runs, the progress text
 * of the order's kind in the session's language (the device's, English); a type the app does not know gets the
 * plain texts.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceKindTextsTest {
    private final BackendState state = new BackendState();
    private final BackendState.Account account = SignedInStart.account(state);

    @Test
    public void theCancelScreenShowsTheTextsOfItsOrdersServiceKind() throws Exception {
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
            RegionPresenter region = ((PassengerComponent) application.getComponent()).getSession();
            assertEquals("On the way to dropoff", cancellingText(region, ConfigType.COURIER));
            assertEquals(strategy.Strategies.lookup(java.util.Locale.getDefault().toLanguageTag(), "ride").progressMessage(), cancellingText(region, ConfigType.ECONOMY));
            assertEquals(new LocalizedStrings(3).progressMessage(), cancellingText(region, ConfigType.fromCode(999)));
            application.getChildComponent().release(this);
        }
    }

    /** The loader's text while the passenger's cancel of a searching order of this type runs. */
    private String cancellingText(RegionPresenter region, ConfigType type) throws InterruptedException {
        TripInfo trip = new TripInfo();
        trip.id = new Bounds(UUID.randomUUID());
        trip.state = RideState.SEARCH;
        trip.orderDetails = new OrderDetails();
        trip.orderDetails.vehicleType = type;
        state.orders.of(account).add(trip);
        region.perform(this, new TripTask(region, new OrderRepository(new TimeSource(new TimeSyncer()), trip), 0),
                new IntCommandConsumer(region, 2)).subscribe();
        OrderCancelPresenter screen = (OrderCancelPresenter) region.actorContext.screen(region.actorContext.lastNumber);
        CancelOrderState shown = (CancelOrderState) screen.view.model;
        SignedInStart.idleUntil(() -> shown.cancelReasons.items.value != null);
        TestObserver<Optional<String>> loader = shown.loader.states.test();
        shown.cancelReasons.clicks.onNext(shown.cancelReasons.items.value.get(0));
        SignedInStart.idleUntil(() -> shown.navigator.requests.getValue().orElse(null) instanceof ConfirmRequest);
        shown.navigator.answer(((ConfirmRequest) shown.navigator.requests.getValue().get()).confirmButton.first, "Late");
        SignedInStart.idleUntil(() -> loader.values().size() > 1);
        return loader.values().get(1).orElse(null);
    }
}
