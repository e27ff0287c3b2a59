package app.cancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import app.api2.CancelReason;
import app.api2.RideState;
import app.api2.TripInfo;
import app.host.SignedInStart;
import app.host.Started;
import app.host.TripScreenTest;
import app.order.OrderState;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerCancelOrderActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerOrderActivity;
import com.lanviren.taxi.passenger.view.PassengerTripInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The trip details of the booked ride cancel it once its driver has it. The cancel screen
 * lists the server's reasons; the passenger's own reason asks for its text; the server asks for the
 * fee (the order's least price), which the fee dialog shows; declined, the screen goes on as before;
 * once it is confirmed the order is cancelled, the screens of the order close and the home view is
 * back for a new pickup. The order view's own Cancel asks first, then cancels the booked order.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderCancelTest {
    @Test
    public void aRideWithItsDriverIsCancelledFromItsDetailsOnceTheFeeIsConfirmed() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        state.dispatch.location = new app.api.Location2(52.5253, 13.3777, System.currentTimeMillis());
        state.dispatch.assignDelayMillis = 100L;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerMainActivity main = TripScreenTest.home(this, server);
            PassengerOrderActivity order = TripScreenTest.book(main);
            order.details.performClick();
            PassengerTripInfoActivity details = Started.activity(PassengerTripInfoActivity.class);
            SignedInStart.idleUntil(() -> details.driver.getVisibility() == View.VISIBLE && details.cancel.getVisibility() == View.VISIBLE);
            details.cancel.performClick();
            PassengerCancelOrderActivity cancel = Started.activity(PassengerCancelOrderActivity.class);
            SignedInStart.idleUntil(() -> cancel.reasons.getCount() == 1);
            assertEquals(CancelReason.CUSTOM_REASON, ((app.api2.CancelReasonItem) cancel.reasons.items.get(0)).reason);

            // The passenger's own reason asks for its text, which goes with the cancel. A driver
            // has the order: the fee, its least price, is asked for; declined, the order stays.
            TripInfo held = state.orders.of(account).get(0);
            giveReason(cancel);
            assertEquals(RideState.ASSIGNED, held.state);
            assertTrue(org.robolectric.Shadows.shadowOf(cancel.dialog).getMessage().toString().contains(details.price.getText()));
            cancel.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            SignedInStart.idleUntil(() -> cancel.dialog == null);
            giveReason(cancel);
            cancel.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

            // The order ends cancelled; the cancel screen, the details and the order screen close.
            app.payment.HomePresenter home = SignedInStart.homeScreen(application);
            OrderState session = (OrderState) home.getState();
            SignedInStart.idleUntil(() -> home.orderScreen.orderCoordinator.actorContext.screen(cancel.controllerId) == null
                    && session.orders.get(0).getStatus() == RideState.CANCELLED_DECIDED_NOT_TO_GO && details.isFinishing() && order.isFinishing());
            assertEquals(RideState.CANCELLED_DECIDED_NOT_TO_GO, held.state);

            // The home view is back: its saved place books a new ride.
            TripScreenTest.book(main);
            assertEquals(2, state.orders.of(account).size());
            application.getChildComponent().release(this);
        }
    }

    /** Picks the cancel screen's only reason, types its text and waits for the fee dialog. */
    private static void giveReason(PassengerCancelOrderActivity cancel) throws Exception {
        cancel.reasons.performItemClick(cancel.reasons.getAdapter().getView(0, null, cancel.reasons), 0, 0);
        SignedInStart.idleUntil(() -> cancel.dialog != null && cancel.text != null);
        cancel.text.setText("Driver is late");
        cancel.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SignedInStart.idleUntil(() -> cancel.dialog != null && cancel.text == null);
    }

    /** The order view's Cancel on the booked ride asks first; its OK cancels the order at the server. */
    @Test
    public void theOrderViewsConfirmedCancelCancelsTheBookedRide() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        state.dispatch.assignDelayMillis = 60_000L;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerOrderActivity order = TripScreenTest.book(TripScreenTest.home(this, server));
            order.cancel.performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            AlertDialog confirmation = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(RideState.SEARCH, state.orders.of(account).get(0).state);
            confirmation.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            SignedInStart.idleUntil(() -> state.orders.of(account).get(0).state == RideState.CANCELLED_DECIDED_NOT_TO_GO);
            application.getChildComponent().release(this);
        }
    }
}
