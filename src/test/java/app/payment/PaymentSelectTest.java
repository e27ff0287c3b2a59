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
import app.mvp.Action;
import app.presentation.PaymentStep;
import app.screen.RegionPresenter;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import graph.ServiceGraph;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import paymentlogic.PaymentSelector;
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
        PaymentsServiceImpl payments = new PaymentsServiceImpl();
        payments.methods.set(Arrays.asList(cash, card));
        AccountInfo account = new AccountInfo();
        account.preselected = cash.id;

        PaymentPresenter chooser = (PaymentPresenter) new PaymentStep(4, account, region, null).get();
        // What its onInit takes from the screen's dependencies (nothing in the program builds the session's payment services yet).
        chooser.paymentRequester = new PaymentSelector(new ServiceGraph(payments));

        // The account's preselected method is the order's: picking it again only closes the chooser.
        chooser.handleAction(new PaymentUiEvent(PaymentUiEvent.Type.SELECT_OPTION, option(cash.id)));
        assertTrue(chooser.finished);
        assertEquals(null, payments.selected);

        chooser.finished = false;
        chooser.handleAction(new PaymentUiEvent(PaymentUiEvent.Type.SELECT_OPTION, card));
        assertSame(card, payments.selected);
        assertFalse(chooser.finished);
        // Progress is shown while the selection is sent, and hidden once it ends.
        assertEquals(Arrays.asList(Boolean.TRUE, Boolean.FALSE), couponAdding(chooser));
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

    private static List<Object> couponAdding(PaymentPresenter chooser) {
        List<Object> shown = new ArrayList<>();
        for (Action state : chooser.pendingStates) {
            if (state.type == CouponCommand.Type.SHOW_COUPON_ADDING) {
                shown.add(state.payload);
            }
        }
        return shown;
    }
}
