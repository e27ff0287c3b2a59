package app.cancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Bounds;
import app.api.Currency;
import app.api.Money;
import app.api2.CancelReason;
import app.api2.CancelReasonItem;
import app.api2.RideEstimate;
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
import dialogs.AlertRequest;
import dialogs.ConfirmRequest;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import order.cancel.CancelOrderState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import time.TimeSource;
import usecases.TripTask;

/**
 * Job 14: the trip's payment screen opens the cancel screen for its order (TripTask 0 through the
 * session's region); the server's reasons are listed, the passenger picks one and types its text;
 * a driver has taken the order, so the server asks for the fee first, the fee dialog shows it, and
 * once it is confirmed the order is cancelled and the screen closes back to a new order.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderCancelTest {
    @Test
    public void anOrderWithADriverIsCancelledOnceItsFeeIsConfirmed() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        TripInfo held = trip(new Bounds(UUID.randomUUID()));
        state.orders.of(account).add(held);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
            PassengerComponent component = (PassengerComponent) application.getComponent();
            RegionPresenter region = component.getSession();
            OrderRepository order = new OrderRepository(new TimeSource(new TimeSyncer()), trip(held.id));

            // The trip's payment screen's trip action (PaymentCardPresenter, intent 2).
            region.perform(this, new TripTask(region, order, 0), new IntCommandConsumer(region, 2)).subscribe();
            OrderCancelPresenter screen = (OrderCancelPresenter) region.actorContext.screen(region.actorContext.lastNumber);
            CancelOrderState shown = (CancelOrderState) screen.view.model;
            SignedInStart.idleUntil(() -> shown.cancelReasons.items.value != null);
            List<CancelReasonItem> reasons = shown.cancelReasons.items.value;
            assertEquals(1, reasons.size());
            assertEquals(CancelReason.CUSTOM_REASON, reasons.get(0).reason);

            // The passenger's own reason asks for its text, which is sent with the cancel.
            shown.cancelReasons.clicks.onNext(reasons.get(0));
            SignedInStart.idleUntil(() -> shown.navigator.requests.getValue().orElse(null) instanceof ConfirmRequest);
            ConfirmRequest reasonText = (ConfirmRequest) shown.navigator.requests.getValue().get();
            shown.navigator.answer(reasonText.confirmButton.first, "Driver is late");
            SignedInStart.idleUntil(() -> shown.navigator.requests.getValue().orElse(null) instanceof AlertRequest);
            assertEquals("Driver is late", screen.reasonHolder.note);
            assertEquals(Long.valueOf(450L), screen.cancellation.fee.amount);
            assertEquals(RideState.ASSIGNED, held.state);
            AlertRequest feeDialog = (AlertRequest) shown.navigator.requests.getValue().get();
            assertTrue(feeDialog.message.contains("4.50"));

            shown.navigator.answer(feeDialog.positiveButton.first);
            SignedInStart.idleUntil(() -> screen.cancelResult == CancelResult.CANCELLED);
            assertEquals(RideState.CANCELLED_DECIDED_NOT_TO_GO, held.state);
            assertEquals(OrderCancelPresenter.NextStep.PICKUP_LOCATION, screen.nextStep);
            assertTrue(screen.finished);
        }
    }

    /** An order that a driver has taken, its minimum price 4.50. */
    private static TripInfo trip(Bounds id) {
        TripInfo trip = new TripInfo();
        trip.id = id;
        trip.state = RideState.ASSIGNED;
        trip.estimate = new RideEstimate();
        trip.estimate.minPrice = new Money();
        trip.estimate.minPrice.amount = 450L;
        trip.estimate.minPrice.currency = Currency.USD;
        return trip;
    }

}
