package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.api.AccountInfo;
import app.api.Bounds;
import app.api.PaymentMethodType;
import app.api2.PaymentOption;
import app.commands.CouponCommand;
import app.host.HostActivity;
import app.presentation.PaymentStep;
import app.screen.RegionPresenter;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import java.util.Arrays;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import paymentsimpl.PaymentsServiceImpl;
import uievents.PaymentUiEvent;

/** Job 19, the payment method of an order: the chooser that a found order's payment step opens (PaymentStep 4). */
@RunWith(RobolectricTestRunner.class)
public class PaymentSelectTest {
    @Test
    public void anotherMethodIsSelectedForTheOrderAndTheSelectedOneOnlyCloses() {
        Robolectric.buildActivity(HostActivity.class).setup().get();
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        RegionPresenter region = ((PassengerComponent) application.getComponent()).getSession();
        PaymentOption cash = option(PaymentMethodType.CASH);
        PaymentOption card = option(PaymentMethodType.CREDIT_CARD);
        // The session's payment services offer cash and a card.
        PaymentsServiceImpl payments = (PaymentsServiceImpl) ((com.lanviren.taxi.android.SessionGraph) ((app.order.OrderState)
                application.getChildComponent().processor.actor).component.core).payments.service;
        payments.methods.set(Arrays.asList(cash, card));
        AccountInfo account = new AccountInfo();
        account.preselected = cash.id;

        // The region opens the chooser (PaymentStep 4) and sets it up (its onInit).
        region.buildMaybe(this, new PaymentStep(4, account, region, null), new app.screen.IntActionConsumer(region, 0)).subscribe();
        PaymentPresenter chooser = (PaymentPresenter) region.actorContext.screen(region.actorContext.lastNumber);
        paymentui.PaymentView view = (paymentui.PaymentView) chooser.view;

        // Another method is selected for the order; the progress shown meanwhile is hidden again.
        view.send(new PaymentUiEvent(PaymentUiEvent.Type.SELECT_OPTION, card));
        assertSame(card, payments.selected);
        assertFalse(chooser.finished);
        assertEquals(Boolean.FALSE, view.shown(CouponCommand.Type.SHOW_COUPON_ADDING));

        // The order's own method (the account's preselected one) picked again only closes the chooser.
        view.send(new PaymentUiEvent(PaymentUiEvent.Type.SELECT_OPTION, option(cash.id)));
        assertTrue(chooser.finished);
        assertSame(card, payments.selected);
    }

    private static PaymentOption option(PaymentMethodType type) {
        PaymentOption option = option(new Bounds(UUID.randomUUID()));
        option.type = type;
        return option;
    }

    private static PaymentOption option(Bounds id) {
        PaymentOption option = new PaymentOption();
        option.id = id;
        return option;
    }
}
