package app.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.analytics.Analytics;
import app.analytics.AnalyticsTracker;
import actions.CouponState;
import app.api.Bounds;
import app.api.Currency;
import app.api.Money;
import app.api.PaymentCard;
import app.host.HostActivity;
import app.host.SignedInStart;
import backend.BackendState;
import backend.TaxiBackend;
import org.robolectric.shadows.ShadowLooper;
import app.mvp.Action;
import app.payment.CouponActivationPresenter;
import app.places.Route;
import app.screen.RegionPresenter;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import coupon.ActivationParams;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import model.CouponStatus;
import model.Wallet;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import routing.Router;
import uievents.CouponUiEvent;
import viewstate.CouponViewState;

/** Job 23, the coupon activation screen on the session's registry: a code entered, then activated on the wallet. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivationTest {

    @After
    public void tearDown() {
        Analytics.setTracker(null);
    }

    @Test
    public void anEnteredCodeIsActivatedOnTheWalletAndTheScreenClosesWithItsResult() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            CouponActivationPresenter screen = activationScreen(state, account, server);
            List<String> events = new ArrayList<>();
            Analytics.setTracker(new AnalyticsTracker() {
                @Override
                public void trackEvent(String name, Map<String, Object> params) {
                    events.add(name);
                }

                @Override
                public void trackPurchase(Double amount, String currency) {
                }
            });

            screen.handleAction(new CouponUiEvent(CouponUiEvent.Type.CODE_CHANGED, ""));
            screen.handleAction(new CouponUiEvent(CouponUiEvent.Type.CODE_CHANGED, "welcome10"));
            assertEquals(Arrays.asList(Boolean.FALSE, Boolean.TRUE), shown(screen, CouponViewState.Type.ALLOW_ACTIVATE));
            assertEquals("welcome10", screen.couponCode);

            // The wallet set up, the code goes to the server for it; the server knows the code and
            // gives the account its coupon.
            screen.handleAction(new CouponUiEvent(CouponUiEvent.Type.ACTIVATE, null));
            waitForTheAnswer(screen);
            assertEquals(Arrays.asList(screen.activationParams.wallet), activatedOn);
            assertEquals(card, screen.activationParams.card);
            assertEquals(Boolean.TRUE, screen.activated);
            assertEquals(Arrays.asList(Boolean.TRUE, Boolean.FALSE), shown(screen, CouponViewState.Type.SHOW_PROGRESS));
            assertTrue(screen.finished);
            assertTrue(events.containsAll(Arrays.asList("Wallet_CouponActivationValidation", "Wallet_CouponActivationSuccess")));
            assertEquals("Welcome", state.coupons.of(account).get(0).title);
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    @Test
    public void aCodeTheServerDoesNotKnowIsRefusedAndTheScreenStays() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            CouponActivationPresenter screen = activationScreen(state, account, server);
            screen.handleAction(new CouponUiEvent(CouponUiEvent.Type.CODE_CHANGED, "NOSUCHCODE"));
            screen.handleAction(new CouponUiEvent(CouponUiEvent.Type.ACTIVATE, null));
            waitForTheAnswer(screen);
            assertEquals(Arrays.asList(Boolean.TRUE, Boolean.FALSE), shown(screen, CouponViewState.Type.SHOW_PROGRESS));
            assertNull(screen.activated);
            assertFalse(screen.finished);
            assertTrue(state.coupons.of(account).isEmpty());
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    private final List<Wallet> activatedOn = new ArrayList<>();
    private final PaymentCard card = new PaymentCard();

    /** The coupon screen for the signed-in account's wallet, on the session's registry. */
    private CouponActivationPresenter activationScreen(BackendState state, BackendState.Account account, TaxiBackend server) throws Exception {
        SignedInStart.start(this, server);
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        RegionPresenter region = ((PassengerComponent) application.getComponent()).getSession();
        Wallet wallet = new Wallet(state.wallets.of(account).id);
        CouponActivationPresenter screen = new CouponActivationPresenter(region.registry, new ActivationParams(null, wallet));
        // What its onInit takes from the screen module (nothing in the program builds one yet): the
        // router's coupons, which set the wallet up and give its card.
        screen.router = new Router(on -> Single.fromCallable(() -> {
            activatedOn.add(on);
            return card;
        }), null);
        return screen;
    }

    /** Runs the main looper until the activation's progress is hidden again. */
    private static void waitForTheAnswer(CouponActivationPresenter screen) throws InterruptedException {
        for (int i = 0; i < 100 && !shown(screen, CouponViewState.Type.SHOW_PROGRESS).contains(Boolean.FALSE); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theCouponsTheServerPushedAreListedWithTheOrdersChoiceMarked() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        CouponPresenter list = new CouponPresenter(host.flow.getComponent().flowModule.dependencies.get());
        // A coupon's status as the server pushes it (type id 271), mapped as the coupon hub maps it.
        CouponStatus status = new CouponStatus();
        status.id = new Bounds(UUID.randomUUID());
        status.typeId = new Bounds(UUID.randomUUID());
        status.lines = new ArrayList<>(Arrays.asList("10% off"));
        status.title = "Spring";
        status.amount = new Money(500L, Currency.USD);
        Route coupon = new CouponMapper().apply(status);

        list.dispatch(new CouponState(CouponState.Type.SET_COUPONS, new CouponState.Selection(Arrays.asList(coupon), status.typeId, status.id)));
        List<?> rows = ((CouponScreenState) list.model).couponSelection.items.value;
        assertEquals(1, rows.size());
        CouponItem row = (CouponItem) rows.get(0);
        assertEquals("Spring", row.coupon.title);
        assertTrue(row.sameFirst && row.sameSecond);
    }

    /** The payloads of the states of the type that the screen sent its view, in order. */
    private static List<Object> shown(CouponActivationPresenter screen, Enum<?> type) {
        List<Object> payloads = new ArrayList<>();
        for (Action state : screen.pendingStates) {
            if (state.type == type) {
                payloads.add(state.payload);
            }
        }
        return payloads;
    }
}
