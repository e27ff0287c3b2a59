package app.promos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import com.lanviren.taxi.android.presentation.checkout.CheckoutFormActivity;
import android.content.Intent;
import android.view.View;
import com.lanviren.taxi.passenger.view.PassengerPromosActivity;
import app.api2.AppInfo;
import app.children.ChildManagerImpl;
import app.api.Bounds;
import app.checkout.CheckoutPresenter;
import app.core.CoreComponent;
import app.matching.ResultSubmitter;
import app.navigation.ServiceSettingsHolder;
import cart.CartRepository;
import cart.ShippingOption;
import components.ScreenComponent;
import effects.CheckoutEffect;
import events.CheckoutEvent;
import modules.MatchingModule;
import java.util.UUID;
import app.data.AppStore;
import app.email.EmailComposer;
import app.handler.MainHandler;
import app.host.HostActivity;
import app.host.SignedInStart;
import app.host.MenuRows;
import app.host.Started;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;
import app.matching.DealChecker;
import app.matching.ReviewPreferences;
import app.menu.MenuSection;
import app.menu.MenuViewModel;
import app.mvp.Dependencies;
import app.order.WalletAction;
import app.payment.AboutPresenter;
import app.payment.MenuPresenter2;
import app.places.PlaceEntry;
import app.ride2.ComponentGraph;
import app.serial.JsonSerializer;
import app.session.ProcessorRegistry;
import app.source.PageLoader;
import app.sources.ZoneGateway;
import app.system.CalendarHelper;
import backend.BackendState;
import backend.TaxiBackend;
import backend.Wallets;
import com.lanviren.taxi.passenger.view.CustomerTopUpActivity;
import com.lanviren.taxi.passenger.view.CustomerTopUpMethodsActivity;
import com.lanviren.taxi.passenger.view.CustomerWalletActivity;
import com.lanviren.taxi.android.PassengerApplication;
import config.ServerUrls;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The side menu's PROMO row opens the promos screen (AboutPresenter) in its activity: with
 * no promo yet, its one row shares the app's store page in the session's language; the coupon the
 * account activated before (the server sends it at sign-in) is listed apart.
 */
@RunWith(RobolectricTestRunner.class)
public class PromosTest {
    @Test
    public void thePromoRowOpensThePromosScreenWhoseRowSharesTheStorePage() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        state.coupons.activate(account, state.wallets, new app.api2.GetOrderByCodeRequest(state.wallets.of(account).id, "WELCOME10"));
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            PassengerPromosActivity promos = openPromos(SignedInStart.start(this, server));
            SignedInStart.idleUntil(() -> promos.adapter.getItemCount() == 1 && promos.coupons.getChildCount() == 1);
            assertEquals("Welcome", ((PassengerPromosActivity.CouponRow) promos.coupons.getChildAt(0)).hint.getText().toString());

            PassengerPromosActivity.PromoRow row = (PassengerPromosActivity.PromoRow) promos.promos.getChildAt(0);
            assertEquals(View.GONE, row.title.getVisibility());
            row.link.performClick();
            assertTrue(promos.shared.contains("Taxi"));
            assertTrue(promos.shared.contains("https://play.google.com/store/apps/details?l=en&id=" + RuntimeEnvironment.getApplication().getPackageName()));
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /** The home screen's side menu PROMO row opens the promos screen in its activity. */
    public static PassengerPromosActivity openPromos(HostActivity host) throws InterruptedException {
        return MenuRows.open(SignedInStart.homeActivity(host), MenuSection.PROMO, PassengerPromosActivity.class);
    }

    /**
     * The MTN account form (app.checkout.CheckoutPresenter): an MTN top-up from a source
     * the server sent no details for (no phone linked yet) opens it. The account's phone (+1...) is
     * of no listed country: the form starts in the first one, Ghana; submitting reports the first
     * field that fails (a bad email, then a number too short for the country).
     */
    @Test
    public void theMtnFormTakesAPhoneOfAListedCountryAndRefusesABadEmail() throws Exception {
        BackendState state = new BackendState();
        SignedInStart.account(state).info.requirement = app.api.Requirement.OPTIONAL;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            CheckoutFormActivity form = openMtnForm(this, server);
            assertEquals("+233", form.phoneCode.getText().toString());

            form.phone.append("24 123 4567");
            form.firstName.append("Ann");
            form.lastName.append("Lee");
            form.email.append("ann@");
            submit(form, CheckoutEffect.FieldError.INVALID_EMAIL);

            form.phone.getText().replace(0, form.phone.getText().length(), "24");
            submit(form, CheckoutEffect.FieldError.INVALID_PHONE_NUMBER);
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /**
     * The wallet's MTN top-up: the MTN form of a source with no details starts from the signed-in
     * account's phone, in its country; its details, once submitted, link the phone to the source at
     * the server, and the top-up goes on to the amount screen, which knows the source's minimum.
     */
    @Test
    public void theMtnFormStartsFromTheAccountsPhoneAndItsDetailsReachTheAmountScreen() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        account.user.phone = "+256 772 123456";
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            CheckoutFormActivity form = openMtnForm(this, server);
            assertEquals("+256", form.phoneCode.getText().toString());
            assertEquals("772123456", form.phone.getText().toString());

            form.firstName.append("Ann");
            form.lastName.append("Lee");
            form.email.append("ann@example.com");
            Thread.sleep(600);
            form.submit.performClick();
            CustomerTopUpActivity amount = Started.activity(CustomerTopUpActivity.class);
            Wallets.Wallet wallet = state.wallets.of(account);
            assertEquals("+256772123456", wallet.mtnPhones.get(wallet.sources.get(app.billing.PaymentMethod.BY_MTN)));
            amount.amount.setText((CharSequence) "5");
            SignedInStart.idleUntil(() -> {
                amount.next.performClick();
                return "minimum 10.00 USD".equals(amount.errorLine.getText().toString());
            });
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /**
     * The wallet's MTN top-up from the account's MTN source, which has no phone linked yet: the
     * wallet's balance, then the MTN method, opens the MTN form in its activity.
     */
    private static CheckoutFormActivity openMtnForm(Object test, TaxiBackend server) throws Exception {
        Wallets.Wallet wallet = server.state.wallets.of(server.state.tokens.get(SignedInStart.TOKEN));
        wallet.methods.add(app.billing.PaymentMethod.BY_MTN);
        wallet.sources.put(app.billing.PaymentMethod.BY_MTN, new Bounds(UUID.randomUUID()));
        CustomerWalletActivity shown = app.payment.WalletTest.openWallet(SignedInStart.homeActivity(SignedInStart.start(test, server)));
        SignedInStart.idleUntil(() -> shown.balances.items.size() == 1);
        shown.balances.performItemClick(null, 0, 0);
        Started.activity(CustomerTopUpMethodsActivity.class).methods.getChildAt(1).performClick();
        CheckoutFormActivity form = Started.activity(CheckoutFormActivity.class);
        SignedInStart.idleUntil(() -> form.phoneCode.getText().length() > 0);
        return form;
    }

    /** Submits the form (its button takes one tap in half a second) and waits for the error it shows. */
    private static void submit(CheckoutFormActivity form, CheckoutEffect.FieldError expected) throws InterruptedException {
        Thread.sleep(600);
        form.submit.performClick();
        SignedInStart.idleUntil(() -> form.error.getText().toString().equals(expected.toString()));
    }
}
