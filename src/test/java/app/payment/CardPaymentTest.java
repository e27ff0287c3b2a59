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
import tripcomplete.TripCompleteView;
import view.PaymentCardState;

/**
 * An order due for payment by card when the passenger signs in (the stand-in sends it at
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
     * For an account that goes on to home, the trip due at sign-in with no payment attempt
     * yet shows its payment screen over home, under one trip complete screen; with no saved card,
     * "Pay by card" opens the card list.
     */
    @Test
    public void theDueTripsPaymentShowsOverHomeAndPayingWithNoCardOpensTheCards() throws Exception {
        BackendState state = new BackendState();
        SignedInStart.account(state).info.requirement = app.api.Requirement.OPTIONAL;
        TripInfo due = trip(new Bounds(UUID.randomUUID()), null);
        due.history.payments.clear();
        app.api.Waypoint pickup = new app.api.Waypoint(app.api.WaypointType.LOCATION);
        pickup.location = new app.api.Location2(52.5163, 13.3777, 1L);
        due.orderDetails = new app.api2.OrderDetails();
        due.orderDetails.waypoints = new ArrayList<>(List.of(pickup));
        state.orders.of(state.tokens.get(SignedInStart.TOKEN)).add(due);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerTripTotalActivity summary = dueTripsScreensOverHome(SignedInStart.start(this, server));
            assertTrue(SignedInStart.homeScreen((PassengerApplication) RuntimeEnvironment.getApplication()) != null);
            summary.pay.performClick();
            Started.activity(com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity.class);
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /**
     * A trip due at sign-in with no payment attempt yet, for an account that goes on to
     * home, opens one payment screen and one trip complete screen over it; once that is closed,
     * the payment screen shows what is due and "Pay by card", and the saved card pays the trip,
     * whose screens then close over home.
     */
    @Test
    public void aDueTripWithNoAttemptOpensOnePaymentAndOneTripCompleteScreenOverHome() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        state.dispatch.reviewMillis = 100L;
        CreditCardInfo card = card(false);
        state.cards.of(account).add(card);
        TripInfo due = trip(new Bounds(UUID.randomUUID()), card.cardId);
        due.history.payments.clear();
        app.api.Waypoint pickup = new app.api.Waypoint(app.api.WaypointType.LOCATION);
        pickup.location = new app.api.Location2(52.5163, 13.3777, 1L);
        due.orderDetails = new app.api2.OrderDetails();
        due.orderDetails.waypoints = new ArrayList<>(List.of(pickup));
        // The order was booked with the saved card.
        due.orderDetails.paymentGatewayIds = new ArrayList<>(List.of(card.cardId));
        state.orders.of(account).add(due);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerTripTotalActivity summary = dueTripsScreensOverHome(SignedInStart.start(this, server));
            summary.pay.performClick();
            SignedInStart.idleUntil(() -> due.state == RideState.FINISHED_PAID);
            SignedInStart.idleUntil(() -> Summary.open(PaymentCardView.class).isEmpty() && Summary.open(TripCompleteView.class).isEmpty());
            assertTrue(SignedInStart.homeScreen((PassengerApplication) RuntimeEnvironment.getApplication()) != null);
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /**
     * Once home has loaded, the due trip's payment screen and its trip complete screen are open,
     * one each, and the session holds no other (none opened before home is left behind); the trip
     * complete screen closed, the payment screen shows what is due and "Pay by card".
     */
    static PassengerTripTotalActivity dueTripsScreensOverHome(app.host.HostActivity host) throws InterruptedException {
        SignedInStart.idleUntil(() -> host.flow.getPresenter() != null);
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        List<PassengerTripTotalActivity> payments = Summary.open(PaymentCardView.class);
        List<PassengerTripTotalActivity> completes = Summary.open(TripCompleteView.class);
        assertEquals(1, payments.size());
        assertEquals(1, completes.size());
        List<Object> owners = new ArrayList<Object>(((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().owners);
        assertEquals(1, owners.stream().filter(PaymentCardPresenter.class::isInstance).count());
        assertEquals(1, owners.stream().filter(TripCompletePresenter.class::isInstance).count());

        completes.get(0).close.performClick();
        PassengerTripTotalActivity summary = payments.get(0);
        SignedInStart.idleUntil(() -> summary.pay.isEnabled() && summary.payable.getText().length() > 0);
        assertEquals(View.VISIBLE, summary.pay.getVisibility());
        return summary;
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
