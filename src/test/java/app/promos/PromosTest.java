package app.promos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import data.DataRequest;
import data.ScheduleSource;
import di.ComponentImpl;
import app.matching.DealChecker;
import app.matching.ReviewPreferences;
import app.menu.MenuSection;
import app.menu.MenuViewModel;
import app.mvp.Dependencies;
import app.order.OrderState;
import app.order.WalletAction;
import app.payment.AboutPresenter;
import app.payment.MenuPresenter2;
import app.places.PlaceEntry;
import app.ride2.ComponentGraph;
import app.screen.RegionPresenter;
import app.serial.JsonSerializer;
import app.session.ProcessorRegistry;
import app.source.PageLoader;
import app.sources.ZoneGateway;
import app.system.CalendarHelper;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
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
 * Job 24: the side menu's PROMO row opens the promos screen (AboutPresenter) in its activity: with
 * no promo yet, its one row shares the app's store page in the session's language; the coupon the
 * account activated before (the server sends it at sign-in) is listed apart (job 23).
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
     * Job 24, the MTN account form (app.checkout.CheckoutPresenter) that the session opens to check
     * an account, in its activity: with no account kept for the wallet it starts in the first of
     * the listed countries; a phone of that country passes, and submitting reports the first field
     * that fails (a bad email, then a number too short for the country).
     */
    @Test
    public void theMtnFormTakesAPhoneOfAListedCountryAndRefusesABadEmail() throws Exception {
        BackendState state = new BackendState();
        SignedInStart.account(state);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            CheckoutFormActivity form = openMtnForm(new Bounds(UUID.randomUUID()));
            // The account's phone (+1...) is of no listed country: the form starts in the first one, Ghana.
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
     * Job 22's MTN top-up: the account details the server sends for a wallet are kept for it until
     * it drops them (repository.CourierRepository), and the MTN form of a wallet with none starts
     * from the signed-in account's phone, in its country.
     */
    @Test
    public void theMtnDetailsAreKeptPerWalletAndTheFormWithNoneStartsFromTheAccountsPhone() throws Exception {
        BackendState state = new BackendState();
        SignedInStart.account(state).user.phone = "+256 772 123456";
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
            ComponentImpl graph = ((PassengerComponent) application.getComponent()).component;
            ScheduleSource accounts = graph.getScheduleSource();
            Bounds wallet = new Bounds(UUID.randomUUID());
            DataRequest details = new DataRequest();
            details.key = wallet;
            details.phone = "+15550009999";
            graph.actionsProvider.get().scheduleEvents().onNext(details);
            assertEquals(details, accounts.loadSchedule(wallet).blockingGet());
            graph.actionsProvider.get().resetEvents().onNext(wallet);
            assertNull(accounts.loadSchedule(wallet).blockingGet());

            CheckoutFormActivity form = openMtnForm(wallet);
            assertEquals("+256", form.phoneCode.getText().toString());
            assertEquals("772123456", form.phone.getText().toString());
            application.getChildComponent().release(this);
        }
    }

    /** The session checks the wallet's mobile-money account: its form opens in its activity. */
    private static CheckoutFormActivity openMtnForm(Bounds wallet) throws InterruptedException {
        RegionPresenter session = ((PassengerComponent) ((PassengerApplication) RuntimeEnvironment.getApplication()).getComponent()).getSession();
        // The form starts from the signed-in account, once the session has it.
        SignedInStart.idleUntil(() -> ((OrderState) ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().processor.actor).account != null);
        session.checkValid(null, wallet).subscribe();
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
