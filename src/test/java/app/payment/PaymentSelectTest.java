package app.payment;

import static org.junit.Assert.assertEquals;

import app.api.CreditCardInfo;
import app.api.PaymentMethodType;
import app.api2.PaymentOption;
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
        CreditCardInfo card = CardPaymentTest.card(false);
        card.displayName = "4242";
        state.cards.of(account).add(card);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerMainActivity main = TripScreenTest.home(this, server);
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
