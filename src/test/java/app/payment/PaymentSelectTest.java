package app.payment;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import app.api.Bounds;
import app.api.CreditCardInfo;
import app.api.CreditCardStatus;
import app.api.PaymentMethodType;
import app.api2.PaymentOption;
import app.api2.TripInfo;
import app.host.HostActivity;
import app.host.SignedInStart;
import app.host.Started;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerOrderActivity;
import com.lanviren.taxi.passenger.view.PassengerSelectPaymentActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Job 19, the payment method of an order: the order screen's options, while the order has no
 * payment method it can use, offer the account's payment methods (cash and its accepted card);
 * the card picked there is the created order's payment.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentSelectTest {
    @Test
    public void theCardPickedInTheOrdersOptionsPaysTheOrder() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        account.location = new app.api.Location2(52.52, 13.405, 1L);
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000);
        CreditCardInfo card = new CreditCardInfo();
        card.cardId = new Bounds(UUID.randomUUID());
        card.status = CreditCardStatus.ACCEPTED;
        card.isDefault = true;
        card.paymentGatewayId = new Bounds(UUID.randomUUID());
        card.createdAt = 1L;
        card.displayName = "4242";
        state.cards.of(account).add(card);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            app.api.Waypoint station = new app.api.Waypoint(app.api.WaypointType.LOCATION);
            station.displayName = "Central Station";
            station.location = new app.api.Location2(52.525, 13.369, 1L);
            new places.cache.SavedPlacesStore(((com.lanviren.taxi.android.PassengerComponent) (Object) application.getComponent()).getPreferences())
                    .saveEntry(new app.suggest.Waypoint(1, station, 1L)).blockingAwait();
            HostActivity host = SignedInStart.start(this, server);
            Shadows.shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager manager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(52.5163);
            fix.setLongitude(13.3777);
            fix.setTime(System.currentTimeMillis());
            fix.setAccuracy(12f);
            Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
            PassengerMainActivity main = SignedInStart.homeActivity(host);
            SignedInStart.idleUntil(() -> main.main.places.getCount() == 1);
            main.main.places.performItemClick(main.main.places.getAdapter().getView(0, null, main.main.places), 0, 0);
            PassengerOrderActivity order = Started.activity(PassengerOrderActivity.class);
            SignedInStart.idleUntil(() -> order.confirm.isEnabled() && order.option.getText().length() > 0);

            order.options.performClick();
            PassengerSelectPaymentActivity choice = Started.activity(PassengerSelectPaymentActivity.class);
            SignedInStart.idleUntil(() -> choice.options.getCount() == 2);
            List<PaymentMethodType> offered = new ArrayList<>();
            for (Object option : choice.options.items) {
                offered.add(((PaymentOption) option).type);
            }
            assertEquals(List.of(PaymentMethodType.CASH, PaymentMethodType.CREDIT_CARD), offered);
            choice.options.performItemClick(null, 1, 1);
            choice.back.performClick();

            order.confirm.performClick();
            SignedInStart.idleUntil(() -> state.orders.of(account).size() == 1);
            TripInfo created = state.orders.of(account).get(0);
            assertEquals(PaymentMethodType.CREDIT_CARD, created.orderDetails.paymentMethods.get(0).type);
            assertEquals(List.of(card.cardId), created.orderDetails.paymentGatewayIds);
            application.getChildComponent().release(this);
        }
    }
}
