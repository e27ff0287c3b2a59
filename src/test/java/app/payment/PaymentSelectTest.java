package app.payment;

import static org.junit.Assert.assertEquals;

import app.api.CreditCardInfo;
import app.api.Payment;
import app.api.PaymentMethodType;
import app.api.PaymentStatus;
import app.api2.RideState;
import app.api2.TripInfo;
import app.host.SignedInStart;
import app.host.Started;
import app.host.Summary;
import app.host.TripScreenTest;
import backend.BackendState;
import backend.TaxiBackend;
import checkout.PaymentCardView;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerOrderActivity;
import com.lanviren.taxi.passenger.view.PassengerSelectPaymentActivity;
import com.lanviren.taxi.passenger.view.PassengerTripTotalActivity;
import tripcomplete.TripCompleteView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The payment method of an order: the order's chooser offers the tariff's methods (cash,
 * the account's card by its label, the wallet); the order screen's options open it while the order
 * has no method it can use, its payment line whatever is chosen; the method picked last is the
 * created order's payment. Driven to its destination, the order is paid by that card on
 * the trip's payment screen, after its CVV, once the trip complete screen over it is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentSelectTest {
    private final BackendState state = new BackendState();
    private final BackendState.Account account = SignedInStart.account(state);
    private final CreditCardInfo card = CardPaymentTest.card(true);

    @Test
    public void theCardPickedInTheOrdersOptionsPaysTheOrder() throws Exception {
        try (TaxiBackend server = server()) {
            PassengerOrderActivity order = order(server);
            order.options.performClick();
            PassengerSelectPaymentActivity choice = Started.activity(PassengerSelectPaymentActivity.class);
            SignedInStart.idleUntil(() -> choice.options.getCount() == 3);
            assertEquals(List.of("* 4242  01/28", "CASH", "WALLET"), rows(choice));
            choice.options.performItemClick(null, 0, 0);
            SignedInStart.idleUntil(() -> "CREDIT_CARD".equals(order.payment.getText().toString()));
            choice.back.performClick();

            TripInfo created = book(order);
            assertEquals(PaymentMethodType.CREDIT_CARD, created.orderDetails.paymentMethods.get(0).type);
            assertEquals(List.of(card.cardId), created.orderDetails.paymentGatewayIds);

            // At the destination the trip payment screen opens with the trip complete screen over
            // it; once that is closed, the payment screen shows what is due and pays it by the
            // order's card once its CVV is typed.
            PassengerTripTotalActivity summary = Summary.of(PaymentCardView.class);
            Summary.of(TripCompleteView.class).close.performClick();
            SignedInStart.idleUntil(() -> summary.pay.isEnabled() && summary.payable.getText().length() > 0);
            summary.pay.performClick();
            assertEquals(android.view.View.VISIBLE, summary.cvv.getVisibility());
            summary.cvv.setText("123");
            summary.cvvConfirm.performClick();
            SignedInStart.idleUntil(() -> created.state == RideState.REVIEW_SUMMARY);
            Payment paid = created.history.payments.get(created.history.payments.size() - 1);
            assertEquals(PaymentStatus.PAID, paid.status);
            assertEquals(PaymentMethodType.CREDIT_CARD, paid.method);
            assertEquals(card.cardId, paid.card);
            assertEquals("123", state.cards.cvvs.get(paid));
            release();
        }
    }

    @Test
    public void thePaymentLineChangesThePickedMethodToTheWallet() throws Exception {
        try (TaxiBackend server = server()) {
            PassengerOrderActivity order = order(server);
            order.payment.performClick();
            PassengerSelectPaymentActivity cash = Started.activity(PassengerSelectPaymentActivity.class);
            SignedInStart.idleUntil(() -> cash.options.getCount() == 3);
            cash.options.performItemClick(null, 1, 1);
            SignedInStart.idleUntil(() -> "CASH".equals(order.payment.getText().toString()) && cash.isFinishing());

            order.payment.performClick();
            PassengerSelectPaymentActivity wallet = Started.activity(PassengerSelectPaymentActivity.class);
            SignedInStart.idleUntil(() -> wallet.options.getCount() == 3);
            wallet.options.performItemClick(null, 2, 2);
            SignedInStart.idleUntil(() -> "WALLET".equals(order.payment.getText().toString()) && wallet.isFinishing());

            TripInfo created = book(order);
            assertEquals(PaymentMethodType.WALLET, created.orderDetails.paymentMethods.get(0).type);
            assertEquals(null, created.orderDetails.paymentGatewayIds);
            release();
        }
    }

    /** The stand-in with a zone whose tariff takes cash, cards and the wallet, and the account's card. */
    private TaxiBackend server() throws Exception {
        account.info.requirement = app.api.Requirement.OPTIONAL;
        account.location = new app.api.Location2(52.52, 13.405, 1L);
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000)
                .tariffs.get(0).paymentMethodTypes.addAll(List.of(PaymentMethodType.CREDIT_CARD, PaymentMethodType.WALLET));
        card.displayName = "4242";
        card.expireMonth = "01";
        card.expireYear = "28";
        state.cards.of(account).add(card);
        state.dispatch.location = new app.api.Location2(52.5172, 13.3777, System.currentTimeMillis());
        state.dispatch.tickMillis = 10L;
        state.dispatch.assignDelayMillis = 100L;
        state.dispatch.waitMillis = 100L;
        return new TaxiBackend(TaxiBackend.registry(), state);
    }

    /** The order screen of the ride to the saved place, once it can be confirmed. */
    private PassengerOrderActivity order(TaxiBackend server) throws Exception {
        PassengerMainActivity main = TripScreenTest.home(this, server);
        main.main.places.performItemClick(main.main.places.getAdapter().getView(0, null, main.main.places), 0, 0);
        PassengerOrderActivity order = Started.activity(PassengerOrderActivity.class);
        SignedInStart.idleUntil(() -> order.confirm.isEnabled() && order.option.getText().length() > 0);
        return order;
    }

    private TripInfo book(PassengerOrderActivity order) throws Exception {
        order.confirm.performClick();
        SignedInStart.idleUntil(() -> state.orders.of(account).size() == 1);
        return state.orders.of(account).get(0);
    }

    private void release() {
        ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
    }

    private static List<String> rows(PassengerSelectPaymentActivity choice) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < choice.options.getCount(); i++) {
            rows.add(((com.lanviren.taxi.android.presentation.widget.TextWidget) choice.options.adapter.getView(i, null, choice.options)).getText().toString());
        }
        return rows;
    }
}
