package app.payment;

import static org.junit.Assert.assertEquals;

import app.api.CreditCardInfo;
import app.api.PaymentMethodType;
import app.api2.TripInfo;
import app.host.SignedInStart;
import app.host.Started;
import app.host.TripScreenTest;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import com.lanviren.taxi.passenger.view.PassengerOrderActivity;
import com.lanviren.taxi.passenger.view.PassengerSelectPaymentActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 19, the payment method of an order: the order's chooser offers the tariff's methods (cash,
 * the account's card by its label, the wallet); the order screen's options open it while the order
 * has no method it can use, its payment line whatever is chosen; the method picked last is the
 * created order's payment.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentSelectTest {
    private final BackendState state = new BackendState();
    private final BackendState.Account account = SignedInStart.account(state);
    private final CreditCardInfo card = CardPaymentTest.card(false);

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
        ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        return state.orders.of(account).get(0);
    }

    private static List<String> rows(PassengerSelectPaymentActivity choice) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < choice.options.getCount(); i++) {
            rows.add(((com.lanviren.taxi.android.presentation.widget.TextWidget) choice.options.adapter.getView(i, null, choice.options)).getText().toString());
        }
        return rows;
    }
}
