package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api2.TripInfo;
import app.host.SignedInStart;
import app.host.Started;
import app.host.TripScreenTest;
import backend.BackendState;
import backend.TaxiBackend;
import clock.TimeBounds;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerOrderActivity;
import com.lanviren.taxi.passenger.view.PassengerPreorderActivity;
import com.lanviren.taxi.passenger.view.PassengerPreorderTimeActivity;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The order screen's pickup time opens the pre-order time screen, which offers times from
 * now + 15 minutes to now + 7 days and takes one picked on its date and time picker within them;
 * the ride booked for that time is a pre-order, whose confirmation screen opens with its pickup
 * time.
 */
@RunWith(RobolectricTestRunner.class)
public class PreorderTest {
    @Test
    public void aTimeWithinTheBoundsIsPickedAndTheRideIsBookedForIt() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        state.dispatch.assignDelayMillis = 100L;
        TimeZone zone = TimeZone.getDefault();
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerMainActivity main = TripScreenTest.home(this, server);
            // The passenger's phone keeps the time of the city (the stand-in's zone there: one hour ahead of UTC).
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-1"));
            main.main.places.performItemClick(main.main.places.getAdapter().getView(0, null, main.main.places), 0, 0);
            PassengerOrderActivity order = Started.activity(PassengerOrderActivity.class);
            SignedInStart.idleUntil(() -> order.confirm.isEnabled() && order.option.getText().length() > 0);
            order.pickTime.performClick();
            PassengerPreorderTimeActivity times = Started.activity(PassengerPreorderTimeActivity.class);

            // The times offered; a pick past the seven days can't be booked, one within them can.
            long now = System.currentTimeMillis();
            assertEquals(TimeBounds.truncate(now + 15 * 60000L), times.time.start, 60000L);
            assertEquals(TimeBounds.truncate(now + TimeBounds.maxOffset), times.time.end, 60000L);
            pick(times, now + 8 * 24 * 3_600_000L);
            SignedInStart.idleUntil(() -> !times.book.view.isEnabled());
            long pick = TimeBounds.truncate(now + 2 * 3_600_000L);
            pick(times, pick);
            SignedInStart.idleUntil(() -> times.book.view.isEnabled());
            times.book.view.performClick();

            // The order screen shows the time, and its confirm books the ride for it.
            String shown = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(pick));
            SignedInStart.idleUntil(() -> order.time.getText().toString().equals(shown));
            order.confirm.performClick();
            PassengerPreorderActivity confirmation = Started.activity(PassengerPreorderActivity.class);
            TripInfo booked = state.orders.of(account).get(0);
            // The time picked is the pickup's own clock time: the order carries it as the moment it
            // is there, with the pickup's offset; the confirmation shows it, and no driver has the
            // ride hours ahead.
            assertEquals(pick, booked.orderDetails.pickupTime);
            assertEquals(3_600_000L, booked.orderDetails.timezoneOffset);
            assertEquals(booked.id, ((preorder.PreorderView) confirmation.presenter).info.orderId);
            // The order's offset is the device zone's own.
            assertTrue(((preorder.PreorderView) confirmation.presenter).info.offsetFlag);
            assertEquals(shown, confirmation.time.getText().toString());
            Thread.sleep(500);
            assertEquals(app.api2.RideState.SEARCH, booked.state);
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Sets the picker's date, then its clock, to the time's minute, as the passenger would. */
    private static void pick(PassengerPreorderTimeActivity times, long millis) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(millis);
        times.time.date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        times.time.clock.setHour(at.get(Calendar.HOUR_OF_DAY));
        times.time.clock.setMinute(at.get(Calendar.MINUTE));
    }
}
