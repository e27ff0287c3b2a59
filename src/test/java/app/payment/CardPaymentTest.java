package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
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
import app.cache.CardRepository;
import app.host.SignedInStart;
import app.net.TimeSyncer;
import app.order.OrderRepository;
import app.payment2.CardDisplay;
import app.screen.ScreenFactory;
import backend.BackendState;
import backend.TaxiBackend;
import checkout.PaymentCardView;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import gateway.PaymentMethodInfo;
import intents.PaymentCardIntent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import repository.RouteRepository;
import time.TimeSource;
import view.PaymentCardState;

/**
 * Job 21: the trip's payment screen (the session region's ScreenFactory 1) pays the rest of the
 * trip's price with the saved card the last attempt was made with: the payment goes to the server
 * (app.order.OrderState.createOrder), which takes it from the account's card.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPaymentTest {
    @Test
    public void theTripIsPaidByTheSavedCard() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        CreditCardInfo card = card(false);
        state.cards.of(account).add(card);
        TripInfo held = trip(new Bounds(UUID.randomUUID()), card.cardId);
        state.orders.of(account).add(held);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            PaymentCardPresenter screen = enter(trip(held.id, card.cardId), card);
            PaymentCardView view = (PaymentCardView) screen.view;
            assertEquals(Long.valueOf(1250L), ((Money) view.shown(PaymentCardState.Key.SHOW_PAYABLE)).amount);

            view.send(PaymentCardIntent.Type.PAY_BY_CARD, null);
            SignedInStart.idleUntil(() -> held.history.payments.size() == 2 && !screen.processing);
            Payment paid = held.history.payments.get(1);
            assertEquals(PaymentStatus.PAID, paid.status);
            assertEquals(card.cardId, paid.card);
            assertEquals(Long.valueOf(1250L), paid.amount.amount);
            assertEquals(Currency.USD, paid.amount.currency);
            assertTrue(state.cards.cvvs.isEmpty());
        }
    }

    /** A card that needs its CVV: paying asks for it, and a malformed one is asked for again, nothing sent. */
    @Test
    public void aCardThatNeedsItsCvvAsksForItAndAMalformedOneIsNotSent() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        CreditCardInfo card = card(true);
        state.cards.of(account).add(card);
        TripInfo held = trip(new Bounds(UUID.randomUUID()), card.cardId);
        state.orders.of(account).add(held);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            PaymentCardPresenter screen = enter(trip(held.id, card.cardId), card);
            PaymentCardView view = (PaymentCardView) screen.view;

            view.send(PaymentCardIntent.Type.PAY_BY_CARD, null);
            assertTrue(view.shown.containsKey(PaymentCardState.Key.SHOW_CARD_CVV_INPUT));
            view.shown.remove(PaymentCardState.Key.SHOW_CARD_CVV_INPUT);
            view.send(PaymentCardIntent.Type.CVV_ENTERED, "12a");
            assertTrue(view.shown.containsKey(PaymentCardState.Key.SHOW_CARD_CVV_INPUT));
            assertFalse(screen.processing);
            for (int i = 0; i < 20; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(1, held.history.payments.size());
        }
    }

    /** The trip's payment screen as the session's region makes it, its card saved in the session's card cache. */
    private PaymentCardPresenter enter(TripInfo trip, CreditCardInfo saved) {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        PassengerComponent component = (PassengerComponent) application.getComponent();
        OrderRepository order = new OrderRepository(new TimeSource(new TimeSyncer()), trip);
        PaymentCardPresenter screen = (PaymentCardPresenter) new ScreenFactory(component.getSession(), order, 1).get();
        screen.injectComponents(component.componentGraph());
        // The card as the server's card events put it into the session's card cache.
        PaymentMethodInfo method = new PaymentMethodInfo();
        method.id = saved.cardId;
        method.details = saved;
        method.lastDigits = "4242";
        method.status = saved.status;
        method.enabled = true;
        ((CardRepository) ((RouteRepository) screen.paymentManager.repository).cache).update(new CardDisplay(method)).blockingAwait();
        screen.onEnter();
        assertSame(saved, screen.selectedCard.method.details);
        return screen;
    }

    private static CreditCardInfo card(boolean cvvRequired) {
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
    private static TripInfo trip(Bounds id, Bounds card) {
        TripInfo trip = new TripInfo();
        trip.id = id;
        trip.state = RideState.PAYMENT;
        trip.charges = new TripInfo.Charges();
        trip.charges.pickupCharge = new Money(1250L, Currency.USD);
        trip.tripDetails = new TripDetails();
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
