package app.localization;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;
import app.api2.ConfigType;
import app.host.SignedInStart;
import app.host.Started;
import app.host.TripScreenTest;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerCancelOrderActivity;
import com.lanviren.taxi.passenger.view.PassengerTripInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An order's vehicle type picks its service kind's texts. A ride booked from the home view
 * with the zone's tariff has the tariff's vehicle type; cancelled from its trip details while it is
 * searching, its cancel screen shows the progress text of that type's service kind in the
 * session's language (the device's, English).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceKindTextsTest {
    @Test
    public void aCourierOrdersCancelShowsTheCourierText() throws Exception {
        assertEquals("On the way to dropoff", cancellingText(ConfigType.COURIER));
    }

    @Test
    public void aRideOrdersCancelShowsTheRideText() throws Exception {
        assertEquals(strategy.Strategies.lookup(java.util.Locale.getDefault().toLanguageTag(), "ride").progressMessage(),
                cancellingText(ConfigType.ECONOMY));
    }

    /** The cancel screen's loader text while the passenger's cancel of a searching order of this type runs. */
    private String cancellingText(ConfigType type) throws Exception {
        BackendState state = new BackendState();
        SignedInStart.account(state).info.requirement = app.api.Requirement.OPTIONAL;
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000).tariffs.get(0).vehicleType = type;
        // No driver takes the order while the test runs.
        state.dispatch.assignDelayMillis = 600_000L;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerTripInfoActivity details = TripScreenTest.bookAndOpenDetails(TripScreenTest.home(this, server));
            SignedInStart.idleUntil(() -> details.cancel.getVisibility() == View.VISIBLE);
            details.cancel.performClick();
            PassengerCancelOrderActivity cancel = Started.activity(PassengerCancelOrderActivity.class);
            SignedInStart.idleUntil(() -> cancel.reasons.getCount() == 1);
            cancel.reasons.performItemClick(cancel.reasons.getAdapter().getView(0, null, cancel.reasons), 0, 0);
            SignedInStart.idleUntil(() -> cancel.dialog != null && cancel.text != null);
            cancel.text.setText("Late");
            cancel.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            SignedInStart.idleUntil(() -> cancel.progress.getText().length() > 0);
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
            return cancel.progress.getText().toString();
        }
    }
}
