package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import app.host.SignedInStart;
import app.host.Started;
import app.host.Summary;
import backend.BackendState;
import backend.TaxiBackend;
import checkout.PaymentCardView;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerSosActivity;
import com.lanviren.taxi.passenger.view.PassengerTripTotalActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * During a trip (one going on at login, due for payment) the trip's summary shows the SOS
 * button for the numbers the rider may call (the profile's emergency phone, the service's
 * contact phone); its tap opens the SOS screen, which shows its five seconds counting down beside
 * the main number, and then dials it.
 */
@RunWith(RobolectricTestRunner.class)
public class SosTest {
    @Test
    public void theSosButtonCountsDownAndDialsTheEmergencyPhone() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.profileData.values().iterator().next().emergencyPhone = "5550000999";
        state.orders.of(account).add(CardPaymentTest.trip(new app.api.Bounds(java.util.UUID.randomUUID()), null));
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            PassengerTripTotalActivity summary = Summary.of(PaymentCardView.class);
            assertEquals(View.VISIBLE, summary.sos.view.getVisibility());

            summary.sos.view.performClick();
            ShadowLooper.idleMainLooper();
            PassengerSosActivity sos = Started.activity(PassengerSosActivity.class);
            assertEquals("5", sos.countdown.getText().toString());
            assertEquals("5550000999", sos.mainNumber.getText().toString());
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            assertEquals("1", sos.countdown.getText().toString());
            assertNull(Shadows.shadowOf(application).getNextStartedActivity());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent dial = Shadows.shadowOf(application).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:5550000999", dial.getDataString());
            application.getChildComponent().release(this);
        }
    }
}
