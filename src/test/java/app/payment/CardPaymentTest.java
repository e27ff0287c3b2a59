package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.Bounds;
import app.api.CreditCardInfo;
import app.api.CreditCardStatus;
import app.api.Currency;
import app.api.Money;
import app.api.Payment;
import app.api.PaymentMethodType;
import app.api.PaymentStatus;
import app.api2.RideState;
import app.api2.TripDetails;
import app.api2.TripHistory;
import app.api2.TripInfo;
import app.host.SignedInStart;
import app.host.Started;
import backend.BackendState;
import backend.TaxiBackend;
import checkout.PaymentCardView;
import android.view.View;
import app.host.Summary;
import com.lanviren.taxi.passenger.view.PassengerTripTotalActivity;
import com.lanviren.taxi.android.PassengerApplication;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import view.PaymentCardState;

/**
 * Job 21: an order due for payment by card when the passenger signs in (the stand-in sends it at
 * login) opens the trip's payment screen in the trip's summary, which offers the account's saved
 * card as the server sent it at login; paying with it, as it needs its CVV, asks for it, a missing
 * or malformed one is not sent, and the typed one goes to the server encrypted with the card's
 * gateway key (GatewayKeys), which opens it: the order is paid and in review.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPaymentTest {
    @Test
    public void theDueTripIsPaidByTheSavedCardWithItsCvvEncrypted() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        CreditCardInfo card = card(true);
        state.cards.of(account).add(card);
        TripInfo held = trip(new Bounds(UUID.randomUUID()), card.cardId);
        state.orders.of(account).add(held);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            PassengerTripTotalActivity summary = Summary.of(PaymentCardView.class);
            PaymentCardView view = (PaymentCardView) summary.presenter;
            SignedInStart.idleUntil(() -> summary.pay.isEnabled() && summary.payable.getText().length() > 0);
            assertEquals(Long.valueOf(1250L), ((Money) view.shown(PaymentCardState.Key.SHOW_PAYABLE)).amount);

            summary.pay.performClick();
            assertEquals(View.VISIBLE, summary.cvv.getVisibility());
            summary.cvv.setText("12a");
            summary.cvvConfirm.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(View.VISIBLE, summary.cvv.getVisibility());
            assertTrue(state.cards.cvvs.isEmpty());
            summary.cvv.setText("123");
            summary.cvvConfirm.performClick();
            SignedInStart.idleUntil(() -> held.state == RideState.REVIEW_SUMMARY);
            Payment paid = held.history.payments.get(1);
            assertEquals(2, held.history.payments.size());
            assertEquals(PaymentStatus.PAID, paid.status);
            assertEquals(Long.valueOf(1250L), paid.amount.amount);
            assertEquals("123", state.cards.cvvs.get(paid));
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /**
     * Job 21: for an account that goes on to home, the trip due at sign-in shows its payment screen
     * over home; with no saved card, "Pay by card" opens the card list.
     */
    @Test
    public void theDueTripsPaymentShowsOverHomeAndPayingWithNoCardOpensTheCards() throws Exception {
        BackendState state = new BackendState();
        SignedInStart.account(state).info.requirement = app.api.Requirement.OPTIONAL;
        TripInfo due = trip(new Bounds(UUID.randomUUID()), null);
        app.api.Waypoint pickup = new app.api.Waypoint(app.api.WaypointType.LOCATION);
        pickup.location = new app.api.Location2(52.5163, 13.3777, 1L);
        due.orderDetails = new app.api2.OrderDetails();
        due.orderDetails.waypoints = new ArrayList<>(List.of(pickup));
        state.orders.of(state.tokens.get(SignedInStart.TOKEN)).add(due);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            app.host.HostActivity host = SignedInStart.start(this, server);
            // Once the home screen has loaded (the launch flow has its presenter), the payment screen shows over it.
            SignedInStart.idleUntil(() -> host.flow.getPresenter() != null);
            assertTrue(SignedInStart.homeScreen((PassengerApplication) RuntimeEnvironment.getApplication()) != null);
            PassengerTripTotalActivity summary = Summary.of(PaymentCardView.class);
            SignedInStart.idleUntil(() -> summary.pay.isEnabled() && summary.payable.getText().length() > 0);
            assertFalse(summary.isFinishing());
            summary.pay.performClick();
            Started.activity(com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity.class);
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    static CreditCardInfo card(boolean cvvRequired) {
        CreditCardInfo card = new CreditCardInfo();
        card.cardId = new Bounds(UUID.randomUUID());
        card.status = CreditCardStatus.ACCEPTED;
        card.cvvRequired = cvvRequired;
        card.isDefault = true;
        card.paymentGatewayId = new Bounds(UUID.randomUUID());
        card.createdAt = 1L;
        return card;
    }

    /** A trip being paid, its price 12.50 (the card and cash accepted); the last card attempt was rejected. */
    public static TripInfo trip(Bounds id, Bounds card) {
        TripInfo trip = new TripInfo();
        trip.id = id;
        trip.state = RideState.PAYMENT;
        trip.charges = new TripInfo.Charges();
        trip.charges.pickupCharge = new Money(1250L, Currency.USD);
        trip.tripDetails = new TripDetails();
        trip.tripDetails.vehicleType = app.api2.ConfigType.ECONOMY;
        trip.tripDetails.tariffType = app.api2.PricingType.TAXIMETER;
        trip.tripDetails.paymentMethodTypes = new ArrayList<>(List.of(PaymentMethodType.CASH, PaymentMethodType.CREDIT_CARD));
        Payment rejected = new Payment();
        rejected.status = PaymentStatus.REJECTED;
        rejected.method = PaymentMethodType.CREDIT_CARD;
        rejected.card = card;
        trip.history = new TripHistory();
        trip.history.payments = new ArrayList<>(Collections.singletonList(rejected));
        return trip;
    }

}
