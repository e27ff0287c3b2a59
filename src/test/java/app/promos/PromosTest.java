package app.promos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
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
 * no promo yet, its one row shares the app's store page in the session's language.
 */
@RunWith(RobolectricTestRunner.class)
public class PromosTest {
    @Test
    public void thePromoRowOpensThePromosScreenWhoseRowSharesTheStorePage() throws Exception {
        BackendState state = new BackendState();
        SignedInStart.account(state);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            PassengerPromosActivity promos = openPromos();
            for (int i = 0; i < 50 && promos.adapter.getItemCount() != 1; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(20); }
            SignedInStart.idleUntil(() -> promos.adapter.getItemCount() == 1);

            PassengerPromosActivity.PromoRow row = (PassengerPromosActivity.PromoRow) promos.promos.getChildAt(0);
            assertEquals(View.GONE, row.title.getVisibility());
            row.link.performClick();
            assertTrue(promos.shared.contains("Taxi"));
            assertTrue(promos.shared.contains("https://play.google.com/store/apps/details?l=en&id=" + RuntimeEnvironment.getApplication().getPackageName()));
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }

    /** The side menu's PROMO row opens the promos screen in its activity (the menu is reached as WalletTest reaches it). */
    public static PassengerPromosActivity openPromos() {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        MenuPresenter2 menu = new MenuPresenter2(application.getChildComponent(), null);
        MenuViewModel menuView = new MenuViewModel(((OrderState) menu.getState()).components.screens.dependencies());
        menu.view = menuView;
        menu.interactor = ((PassengerComponent) application.getComponent()).getSession();
        menu.attachView();
        menuView.itemClicks.onNext(MenuSection.PROMO);
        return Robolectric.buildActivity(PassengerPromosActivity.class, started(PassengerPromosActivity.class)).setup().get();
    }

    /** The launch of the activity that the program started last of those it started since the last call. */
    public static Intent started(Class<?> activity) {
        ShadowLooper.idleMainLooper();
        
        Intent found = null;
        for (Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (next.getComponent().getClassName().equals(activity.getName())) {
                found = next;
            }
        }
        return found;
    }

    /** Job 24, the MTN account form (app.checkout.CheckoutPresenter) that the session opens to check an account. */
    @Test
    public void theMtnAccountFormReportsTheFirstFieldThatFails() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
            Robolectric.buildActivity(HostActivity.class).setup();
            PassengerComponent component = (PassengerComponent) application.getComponent();
            RegionPresenter session = component.getSession();
            session.checkValid(null, new Bounds(UUID.randomUUID())).subscribe();
            CheckoutPresenter form = (CheckoutPresenter) session.actorContext.screen(session.actorContext.lastNumber);

            form.handleAction(new CheckoutEvent(CheckoutEvent.Type.PHONE_NUMBER_CHANGED, ""));
            form.handleAction(new CheckoutEvent(CheckoutEvent.Type.VALIDATE_PHONE_NUMBER, false));
            assertEquals(CheckoutEffect.FieldError.REQUIRED_PHONE_NUMBER, form.view.error);
            form.handleAction(new CheckoutEvent(CheckoutEvent.Type.EMAIL_CHANGED, "a@"));
            form.handleAction(new CheckoutEvent(CheckoutEvent.Type.VALIDATE_EMAIL, false));
            assertEquals(CheckoutEffect.FieldError.INVALID_EMAIL, form.view.error);
            // Submitting reports the first field that fails: the empty phone number.
            form.handleAction(new CheckoutEvent(CheckoutEvent.Type.SUBMIT, null));
            assertEquals(CheckoutEffect.FieldError.REQUIRED_PHONE_NUMBER, form.view.error);
        }
    }

    /**
     * Job 22's MTN top-up: the account details the server sends for a wallet are kept for it until
     * it drops them (repository.CourierRepository), and the MTN form of a wallet with none starts
     * from the signed-in account's phone.
     */
    @Test
    public void theMtnDetailsAreKeptPerWalletAndTheFormWithNoneStartsFromTheAccountsPhone() throws Exception {
        BackendState state = new BackendState();
        SignedInStart.account(state);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
            PassengerComponent component = (PassengerComponent) application.getComponent();
            ComponentImpl graph = component.component;
            ScheduleSource accounts = graph.getScheduleSource();
            Bounds wallet = new Bounds(UUID.randomUUID());
            DataRequest details = new DataRequest();
            details.key = wallet;
            details.phone = "+15550009999";
            graph.actionsProvider.get().scheduleEvents().onNext(details);
            assertEquals(details, accounts.loadSchedule(wallet).blockingGet());
            graph.actionsProvider.get().resetEvents().onNext(wallet);
            assertNull(accounts.loadSchedule(wallet).blockingGet());

            RegionPresenter session = component.getSession();
            session.checkValid(null, wallet).subscribe();
            CheckoutPresenter form = (CheckoutPresenter) session.actorContext.screen(session.actorContext.lastNumber);
            Dependencies dependencies = ((OrderState) form.getState()).components.screens.dependencies();
            // The program's session holds no list of the checkout phone's countries (SessionGraph.cartRepository):
            // the form is bound again with one.
            ShippingOption us = new ShippingOption("US", "1");
            form.bindDependencies(new ScreenComponent(core(dependencies, new CartRepository(Collections.singletonList(us))),
                    matching(graph.createSearchViewModel(), graph.createAuthRepository()), () -> session, () -> new ServiceSettingsHolder(accounts)));
            form.onEnter();
            assertEquals(us, form.shippingOption);
            assertEquals("5550001234", form.phoneNumber);
            application.getChildComponent().release(this);
        }
    }

    private static CoreComponent core(Dependencies dependencies, CartRepository countries) {
        return (CoreComponent) Proxy.newProxyInstance(CoreComponent.class.getClassLoader(), new Class<?>[]{CoreComponent.class},
                (proxy, method, args) -> method.getName().equals("dependencies") ? dependencies
                        : method.getName().equals("cartRepository") ? countries : null);
    }

    private static MatchingModule matching(ResultSubmitter submitter, Object sessionState) {
        return (MatchingModule) Proxy.newProxyInstance(MatchingModule.class.getClassLoader(), new Class<?>[]{MatchingModule.class},
                (proxy, method, args) -> method.getName().equals("resultSubmitter") ? submitter
                        : method.getName().equals("sessionManager") ? sessionState : null);
    }
}
