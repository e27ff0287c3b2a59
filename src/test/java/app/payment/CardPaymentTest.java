package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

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
import app.cache.CardRepository;
import app.host.SignedInStart;
import app.payment2.CardDisplay;
import backend.BackendState;
import backend.TaxiBackend;
import checkout.PaymentCardView;
import android.view.View;
import app.host.Summary;
import com.lanviren.taxi.passenger.view.PassengerTripTotalActivity;
import com.lanviren.taxi.android.PassengerApplication;
import gateway.PaymentMethodInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import repository.RouteRepository;
import view.PaymentCardState;

/**
 * Job 21: an order due for payment by card when the passenger signs in (the stand-in sends it at
 * login) opens the trip's payment screen in the trip's summary; paying with the saved card that
 * needs its CVV asks for it, a missing or malformed one is not sent, and the typed one goes to the
 * server encrypted with the card's gateway key (GatewayKeys), which opens it: the order is paid
 * and in review.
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
            PaymentCardPresenter screen = saveCard(summary, card);
            PaymentCardView view = (PaymentCardView) summary.presenter;
            SignedInStart.idleUntil(() -> summary.pay.isEnabled() && summary.payable.getText().length() > 0);
            assertEquals(Long.valueOf(1250L), ((Money) view.shown(PaymentCardState.Key.SHOW_PAYABLE)).amount);

            summary.pay.performClick();
            assertEquals(View.VISIBLE, summary.cvv.getVisibility());
            summary.cvv.setText("12a");
            summary.cvvConfirm.performClick();
            assertFalse(screen.processing);
            summary.cvv.setText("123");
            summary.cvvConfirm.performClick();
            SignedInStart.idleUntil(() -> held.state == RideState.REVIEW_SUMMARY);
            Payment paid = held.history.payments.get(1);
            assertEquals(2, held.history.payments.size());
            assertEquals(PaymentStatus.PAID, paid.status);
            assertEquals(Long.valueOf(1250L), paid.amount.amount);
            assertEquals("123", state.cards.cvvs.get(paid));
            application().getChildComponent().release(this);
        }
    }

    private static PassengerApplication application() {
        return (PassengerApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * The summary's trip payment screen, once the saved card is in the session's card cache as the
     * server's cards put it there (the card list's message is job 20's: the cache is filled here).
     */
    private static PaymentCardPresenter saveCard(PassengerTripTotalActivity summary, CreditCardInfo saved) {
        PaymentCardPresenter screen = null;
        for (Object plugin : application().getChildComponent().processor.listeners) {
            if (plugin instanceof app.orders.active.TripEndScreens) {
                screen = (PaymentCardPresenter) ((app.orders.active.TripEndScreens) plugin).region.actorContext.screen(summary.controllerId);
            }
        }
        PaymentMethodInfo method = new PaymentMethodInfo();
        method.id = saved.cardId;
        method.details = saved;
        method.lastDigits = "4242";
        method.status = saved.status;
        method.enabled = true;
        ((CardRepository) ((RouteRepository) screen.paymentManager.repository).cache).update(new CardDisplay(method)).blockingAwait();
        ShadowLooper.idleMainLooper();
        assertSame(saved, screen.selectedCard.method.details);
        return screen;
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
