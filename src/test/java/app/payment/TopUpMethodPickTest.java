package app.payment;

import static org.junit.Assert.assertSame;

import app.billing.PaymentMethod;
import app.host.HostActivity;
import app.model.ModelHolder;
import app.screen.RegionPresenter;
import app.wallet.WalletAccount;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import events.TopUpEvent;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The wallet's top-up, for an account with several top-up methods, opens the top-up methods screen
 * through the session's region (WalletStateCoordinator 3) and goes on with the method picked there.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpMethodPickTest {
    @Test
    public void theMethodPickedOnTheTopUpScreenIsTheTopUpsMethod() {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        PassengerComponent component = (PassengerComponent) application.getComponent();
        Robolectric.buildActivity(HostActivity.class).setup();
        RegionPresenter region = component.getSession();
        WalletPresenter2 wallet = new WalletPresenter2(region.registry, true, null);
        wallet.walletInteractor = region;
        ModelHolder topUp = new ModelHolder();
        topUp.account = new WalletAccount(null, null);
        topUp.account.topUpMethods.add(PaymentMethod.BY_CARD);
        topUp.account.topUpMethods.add(PaymentMethod.BY_PIX);

        TestObserver<Object> picked = ((Maybe<Object>) new WalletStateCoordinator(wallet, 3).apply(topUp)).test();
        TopUpMethodsPresenter screen = (TopUpMethodsPresenter) region.actorContext.screen(region.actorContext.lastNumber);
        screen.onEvent(new TopUpEvent(TopUpEvent.Kind.SELECT_TOP_UP_METHOD, PaymentMethod.BY_PIX));
        ShadowLooper.idleMainLooper();

        picked.assertValue(topUp);
        assertSame(PaymentMethod.BY_PIX, topUp.topUpMethod);
    }
}
