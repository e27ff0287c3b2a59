package app.payment;

import static org.junit.Assert.assertEquals;

import app.api.CreditCardInfo;
import app.api.PaymentMethodType;
import app.api.Payment;
import app.api.PaymentStatus;
import app.api2.PaymentOption;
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
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 19, the payment method of an order: the order screen's options, while the order has no
 * payment method it can use, offer the account's payment methods (cash and its accepted card);
 * the card picked there is the created order's payment. Job 21: driven to its destination, the
 * order is paid by that card on the trip's payment screen, after its CVV.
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
        // The zone's tariff takes cards too.
        state.regions.open("Berlin", new app.api.Point(52.52, 13.405), 20_000f, 390, 200, 3_000)
                .tariffs.get(0).paymentMethodTypes.add(PaymentMethodType.CREDIT_CARD);
        state.dispatch.location = new app.api.Location2(52.5172, 13.3777, System.currentTimeMillis());
        state.dispatch.tickMillis = 10L;
        state.dispatch.assignDelayMillis = 100L;
        state.dispatch.waitMillis = 100L;
        CreditCardInfo card = CardPaymentTest.card(true);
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

            // At the destination the trip payment screen shows what is due and pays it by the
            // order's card once its CVV is typed (the trip complete screen opens over it meanwhile).
            PassengerTripTotalActivity summary = Summary.of(PaymentCardView.class);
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
            application.getChildComponent().release(this);
        }
    }
}
