/*
 * Runs the side menu. createModel takes storages, sources and the RegionPresenter from the current
 * OrderState's component and returns the MenuViewModel. onStart combines account, wallet, deal and
 * card sources into the rows, and handleAction logs a tapped section and navigates from host to
 * its screen. Every field that onStart and handleAction read is assigned in createModel, so it has
 * to run first. Rows and page-open commands are also mirrored to a NavigationView that the home
 * screen attaches with setMenuView and clears with detach.
 */
package app.payment;

import ride.flow.FunctionalAdapter;
import app.actions.MenuAction;
import app.analytics.Analytics;
import analytics.EventParams;
import app.api.AccountInfo;
import app.api.PaymentCard;
import app.api.Money;
import app.balance.BalanceStore;
import app.base.IntViewFactory;
import app.ui.PaymentScreen;
import app.callbacks.CallbackDispatcher;
import app.callbacks.ConfigWrapper;
import app.checks.Checks;
import app.combine.PairCombiner;
import app.commands.MenuCommand;
import app.concurrent.Helpers;
import app.sources.ConfigGateway;
import app.core.CoreComponent;
import app.deals.DealMappers;
import app.di.AppComponent;
import app.dispatch.DispatchRunnable;
import app.dispatch2.TaskDispatcher;
import app.driver.ServiceHolder;
import app.config.WalletServiceHolder;
import app.matching.DealChecker;
import app.menu.MenuSection;
import app.menu.MenuViewModel;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;
import app.navigation.PaymentCardsSource;
import app.navigation.PaymentMethodsLoader;
import app.navigation.WalletTopUpInteractor;
import app.payments.PaymentState;
import domain.Preferences;
import app.presenter.BasePresenter;
import app.refresh.OrderFunctions;
import app.rxcache.StopSignal;
import app.screen.AccountScreenSupplier;
import app.screen.IntActionConsumer;
import app.screen.IntCommandConsumer;
import app.screen.IntPageSupplier;
import app.screen.IntResultConsumer;
import app.screen.IntRouteSupplier;
import app.screen.IntScreenSupplier;
import app.screen.RegionPresenter;
import app.session.ProcessorRegistry;
import app.order.OrderState;
import app.order.WalletAction;
import app.route.StepMappers;
import app.storage.CardStorage;
import app.storage.PaymentStorage;
import app.tracking.TrackingState;
import app.ui.cards.ItemViews;
import app.wallet.WalletPreferences;
import app.walletapi.WalletApi;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.Optional;
import java.util.List;

public final class MenuPresenter2
        extends PaymentScreen<OrderState, WalletAction, MvpPresenter<ItemViews, ? extends MenuCommand, ? extends MenuAction>> {

    /**
     * Built in createModel from card and payment storage; section 0 reads its saved cards to
     * choose which screen to open.
     */
    public PaymentState paymentState;

    public DealChecker userRepo;
    public BalanceStore balanceStore;
    public RegionPresenter interactor;
    public PaymentCardsSource vehicleStore;
    public PaymentMethodsLoader balanceSource;
    public WalletTopUpInteractor driverStatus;
    public WalletPreferences walletPrefs;
    public WalletServiceHolder walletManager;
    /**
     * The become-a-driver page; impressions are only counted while it is non-null, and section 6
     * sends it as the page to open.
     */
    public String driverUrl;
    /**
     * When false, the wallet section skips the onboarding check and opens the wallet screen
     * directly.
     */
    public boolean walletEnabled;
    /**
     * The presenter that every navigation from this menu starts from.
     */
    public final BasePresenter<?> host;
    /** Picks the card that the menu's wallet row names (app.dispatch2.TaskDispatcher 19). */
    public final PaymentMethodSelector paymentMethodSelector = new PaymentMethodSelector();
    /**
     * The passenger's profile as the menu's profile row reads it (its rating, through
     * mappers.MapDispatcher 21). No message carries a passenger rating, so nothing sets it yet.
     */
    public Object profile;

    public MenuPresenter2(ProcessorRegistry<OrderState, WalletAction> source, BasePresenter<?> host) {
        super(source);
        this.host = host;
        viewFactory = new IntViewFactory(18);
    }

    @Override
    public final void handleAction(Intent2 action) {
        // The cast fails for anything but a MenuAction. Ordinal 0 is a section click and ordinal 1
        // reports whether the become-a-driver row was shown; other ordinals are ignored.
        Intent2 a = (MenuAction) action;
        int ordinal = ((MenuAction.Type) a.type).ordinal();
        Object payload = a.payload;

        if (ordinal != 0) {
            // For ordinal 1 the payload must be a non-null Boolean, since it is unboxed here.
            if (ordinal == 1
                    && (Boolean) payload
                    && driverUrl != null) {
                Preferences preferences = walletPrefs.preferences;
                int shownTimes = preferences.getInt("BECOME_DRIVER_SHOWN_TIMES", 0);
                // The count stops at 10: a stored 9 becomes 10, and from 10 on nothing is written.
                if (shownTimes < 10) {
                    preferences.putInt(shownTimes + 1, "BECOME_DRIVER_SHOWN_TIMES");
                }
            }
            return;
        }
        MenuSection item = (MenuSection) payload;
        String name = item.name();
        int trackingMode = TrackingState.mode;
        Analytics.logEventWithParams("Menu_ItemClick",
                new EventParams(name, 3));
        switch (item.ordinal()) {
            case 0:
                // With at least one saved card the menu opens the screen given by
                // IntScreenSupplier(interactor, 2); with none it opens the account screen built
                // from the current state's account.
                if (!paymentState.cards.getAll()
                        .isEmpty()) {
                    disposables.addAll(new Disposable[]{interactor.navigate(host,
                            new IntScreenSupplier(interactor, 2),
                            new IntCommandConsumer(interactor, 13)).subscribe()});
                    return;
                }
                AccountInfo account = ((OrderState) getState()).account;
                disposables.addAll(new Disposable[]{interactor.navigate(host,
                        new AccountScreenSupplier(interactor, account),
                        new IntActionConsumer(interactor, 12)).subscribe()});
                return;
            case 1:
                Analytics.logEvent("Wallet_Menu");
                // Onboarding is shown only while the wallet is enabled and no
                // ONBOARDING_WALLET_KEY string is stored. Otherwise, including when walletEnabled
                // is false, the same wallet screen opens at once below.
                if (walletEnabled) {
                    WalletPreferences prefs = walletPrefs;
                    Helpers.prepare(1);
                    if (prefs.preferences.getString("ONBOARDING_WALLET_KEY", null) == null) {
                        // DispatchRunnable(19, this) runs however the onboarding navigation ends:
                        // on completion, error or disposal. andThen opens the wallet screen only
                        // after it completes, so an onboarding error leaves the wallet screen
                        // unopened.
                        Completable onboarding = new io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally(
                                interactor.navigate(host,
                                        new IntRouteSupplier(interactor, 2),
                                        new IntActionConsumer(interactor, 16)),
                                new DispatchRunnable(19, this));
                        disposables.addAll(new Disposable[]{onboarding.andThen(interactor.navigate(host,
                                new IntScreenSupplier(interactor, 3),
                                new IntCommandConsumer(interactor, 15))).subscribe()});
                        return;
                    }
                }
                disposables.addAll(new Disposable[]{interactor.navigate(host,
                        new IntScreenSupplier(interactor, 3),
                        new IntCommandConsumer(interactor, 15)).subscribe()});
                return;
            case 2:
                disposables.addAll(new Disposable[]{interactor.navigate(host,
                        new IntPageSupplier(interactor, 3),
                        new IntResultConsumer(interactor, 15)).subscribe()});
                return;
            case 3:
                disposables.addAll(new Disposable[]{interactor.navigate(host,
                        new IntRouteSupplier(interactor, 1),
                        new IntActionConsumer(interactor, 14)).subscribe()});
                return;
            case 4:
                disposables.addAll(new Disposable[]{interactor.navigate(host,
                        new IntRouteSupplier(interactor, 0),
                        new IntActionConsumer(interactor, 11)).subscribe()});
                return;
            // Section 5 is the only one that breaks out of the switch, reaching the shared
            // navigation after it.
            case 5:
                break;
            case 6:
                Analytics.logEvent("Menu_BecomeADriver");
                // driverUrl may be null here; deliver forwards OPEN_URL to the side menu view only
                // when its payload is non-null.
                emit(MenuCommand.Type.OPEN_URL, driverUrl);
                return;
            default:
                return;
        }
        disposables.addAll(new Disposable[]{interactor.navigate(host,
                new IntScreenSupplier(interactor, 1),
                new IntCommandConsumer(interactor, 12)).subscribe()});
    }

    @Override
    public final MvpPresenter<ItemViews, ? extends MenuCommand, ? extends MenuAction> createModel(Dependencies args) {
        // Every dependency comes from the component in the current OrderState, not from args.
        AppComponent arg = ((OrderState) getState()).component;
        CoreComponent dep = arg.core;
        CardStorage cardStorage = dep.cardStorage();
        Checks.checkNotNull(cardStorage);
        PaymentStorage paymentStorage = dep.paymentStorage();
        Checks.checkNotNull(paymentStorage);
        paymentState = new PaymentState(cardStorage, paymentStorage);
        DealChecker dealChecker = arg.matchingModule.dealChecker();
        Checks.checkNotNull(dealChecker);
        userRepo = dealChecker;
        vehicleStore = arg.paymentCardsSource();
        RegionPresenter regionPresenter = arg.screenModule.regionPresenter();
        Checks.checkNotNull(regionPresenter);
        interactor = regionPresenter;
        driverStatus = arg.walletTopUpInteractor();
        balanceSource = arg.paymentMethodsLoader();
        // The WalletApi is wrapped in a ServiceHolder and then a ConfigWrapper. onStart casts
        // walletManager.service back to ConfigWrapper to observe its config, so that cast depends
        // on this wrapping.
        WalletApi p = arg.walletApiProvider.get();
        ServiceHolder previousStackState = new ServiceHolder(p);
        walletManager = new WalletServiceHolder(16, new ConfigWrapper(previousStackState));
        Preferences preferences = dep.preferences();
        Checks.checkNotNull(preferences);
        walletPrefs = new WalletPreferences(preferences);
        BalanceStore store = dep.balanceStore();
        Checks.checkNotNull(store);
        balanceStore = store;
        Dependencies dependencies = dep.dependencies();
        Checks.checkNotNull(dependencies);
        return new MenuViewModel(dependencies);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Observable<Boolean> topUpEnabled = driverStatus.observeAvailability();
        Observable methods = balanceSource.load()
                .map(new FunctionalAdapter(21));
        // combineLatest emits only after every source has given a value. The seeds here and below
        // let rows appear before those sources answer: an empty wallet amount, FALSE for deals and
        // for balance availability, and StopSignal for deal changes. Availability, methods, cards,
        // the onboarding key and the config still have to emit once each.
        Observable<Optional<Money>> wallet = driverStatus.observeMethods()
                .startWithItem(Optional.empty());
        Observable deals = userRepo.observeAll()
                .map(new DealMappers(20))
                .startWithItem(Boolean.FALSE);
        // Each added or removed deal becomes one event through DealMappers(17) and then
        // OrderFunctions(5), so any change makes combineLatest rebuild the rows.
        Observable dealChanges = new io.reactivex.rxjava3.internal.operators.observable.ObservableMap<>(
                Observable.merge(userRepo.repository.observeAdded(), userRepo.repository.observeRemoved()),
                new DealMappers(17))
                .map(new OrderFunctions(5))
                .startWithItem(StopSignal.INSTANCE);
        Observable<List<PaymentCard>> cards = vehicleStore.observeCards();
        // Nine sources go to TaskDispatcher(19, this), which receives the latest value of each
        // whenever any of them emits; CallbackDispatcher(27, this) gets what it returns. A second,
        // separate subscription pairs availability with the loaded methods through
        // PairCombiner(24) for TaskDispatcher(8, this).
        disposables.addAll(new Disposable[]{Observable.combineLatest(topUpEnabled,
                                methods,
                                wallet,
                                deals,
                                dealChanges,
                                cards,
                                walletPrefs.preferences.observeString("ONBOARDING_WALLET_KEY")
                                        .map(new StepMappers(23)),
                                balanceStore.source.observeAvailable()
                                        .startWithItem(Boolean.FALSE),
                                ((ConfigWrapper) (ConfigGateway) walletManager.service).config.api.observeConfig()
                                        .map(new FunctionalAdapter(18)),
                                new TaskDispatcher(19, this))
                        // The server's settings (the driver page) and the account's answers come off the main thread; the rows are shown on it.
                        .observeOn(app.schedulers.AppSchedulers.main)
                        .subscribe(new CallbackDispatcher(27, this), error -> logger.error("The side menu's rows failed", (Throwable) error)), Observable.combineLatest(driverStatus.observeAvailability(),
                        balanceSource.load()
                                .map(new FunctionalAdapter(21)),
                        new PairCombiner(24)).subscribe(new TaskDispatcher(8, this))});
    }

    /** The profile that the menu's profile row shows a rating from, when one is known. */
    public final Optional<Object> userProfile() {
        return Optional.ofNullable(profile);
    }

    /** The main screen's side menu view that shows this menu; null while the main view is detached. */
    public app.sidemenu.NavigationView menuView;

    /** The home screen hands its side menu view on attach, and null on detach. */
    public final void setMenuView(app.sidemenu.NavigationView menuView) {
        // The view is stored even when null, so deliver stops forwarding once the home screen
        // hands null.
        this.menuView = menuView;
        // The side menu's view lists the menu's rows; a tap on one is a click of its section.
        if (menuView != null && view instanceof MenuViewModel) {
            MenuViewModel menu = (MenuViewModel) view;
            menuView.setOnItemClickListener(row -> menu.itemClicks.onNext(((app.geo.util.Pair2<?, ?>) row).first));
            // Each shown row's FocusState gets the text that rowText gives for that row.
            menuView.setRowBinder((row, shown) -> ((focus.FocusState) shown).setValue(menu.rowText(row)));
            // The current items are sent at once, so a view attached after the rows loaded still
            // shows them.
            menuView.setItems(menu.items);
        }
    }

    /**
     * The menu's rows also go to the side menu's view, while the main view shows one; so does a
     * page to open (OPEN_URL: the become-a-driver row's page, when the server names one).
     */
    @Override
    public void deliver(app.mvp.Action action) {
        // The bound view always gets the command first. Forwarding to menuView comes in addition,
        // and is skipped while no side menu view is attached and for an OPEN_URL without a page.
        super.deliver(action);
        if (menuView != null && action.type == MenuCommand.Type.SHOW_ITEMS) {
            menuView.setItems((List<?>) action.payload);
        } else if (menuView != null && action.type == MenuCommand.Type.OPEN_URL && action.payload != null) {
            menuView.openPage((String) action.payload);
        }
    }

    /**
     * The home screen's side menu comes in with the home screen (HomePresenter.onResume): once, it
     * builds its view presenter and takes its share of the session, so its rows load and a row's
     * click opens its screen; detach lets it go.
     */
    public final void enter() {
        // A second call while a view is bound does nothing, so bindViews and onEnter run only when
        // no view is bound.
        if (view == null) {
            bindViews(null);
            onEnter();
        }
    }

    /** What the session's side menu shows: this menu's items view. */
    public final ItemViews menuAdapter() {
        // Null until enter has bound the view.
        return view == null ? null : view.getView();
    }

    /** The home screen is destroyed: the menu lets its view go and ends its subscriptions. */
    public final void detach() {
        // menuView is cleared before onExit, so commands delivered from then on no longer reach
        // the detached side menu view.
        menuView = null;
        onExit();
    }
}
