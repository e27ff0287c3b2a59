/*
 * Presents a menu dialog. inject must run first, since it sets the view and the navigator.
 * onAttach adopts the session's component and services, streams the session's mapped text model
 * through TaggedDispatcher into the view, and follows the session itself. A click is logged and
 * then dispatched by the item's ordinal: it opens one of three navigator flows or asks the
 * recommendation service for a recommendation. The fourth item reads component, so clicks need
 * onAttach to have run.
 */
package app.payment;

import java.util.Optional;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.analytics.Analytics;
import analytics.EventParams;
import app.AppInfo;
import app.dispatch.TaggedDispatcher;
import app.checks.Checks;
import app.commands.MenuCommand;
import common.CommonCallback;
import di.Injector;
import domain.RouteFallback;
import events.ViewEvent;
import events.ViewHost;
import factories.DialogFactory;
import app.session.ProcessorRegistry;
import intents.MenuIntent;
import app.order.WalletAction;
import app.order.OrderState;
import app.presenter.BasePresenter;
import navigation.ErrorRoute;
import app.screen.RegionPresenter;
import navigation.ResultRoute;
import navigation.ScreenRoute;
import observers.SessionConsumer;
import recommend.Channel;
import recommend.RecommendationService;
import routes.RouteTarget;
import screen.ScreenModel;
import session.SessionMapper;
import sources.SourceConsumer;

public final class MenuPresenter extends BasePresenter<menu.items.MenuPresenter> {
    /**
     * Set by inject; every flow-opening item builds its flow from it.
     */
    public RegionPresenter navigator;
    /**
     * Sent with the recommendation request of the fourth menu item.
     */
    public String promoCode;

    public MenuPresenter(ProcessorRegistry<OrderState, WalletAction> flow) {
        super(flow);
        viewFactory = new DialogFactory(19);
    }

    @Override
    public final void onEvent(ViewEvent event) {
        ViewEvent menuEvent = (MenuIntent) event;
        int ordinal = ((MenuIntent.Type) menuEvent.type).ordinal();
        // Ordinal 0 finishes and ordinal 1 handles an item click; other event types are ignored.
        if (ordinal != 0) {
            if (ordinal == 1) {
                events.MenuEvent.Item item = (events.MenuEvent.Item) menuEvent.payload;
                String itemName = item.name();
                int buildNumber = AppInfo.buildNumber;
                // Every click is logged with the item's enum name before it is handled, including
                // items whose ordinal matches no branch.
                Analytics.log("Menu_ItemClick", new EventParams(itemName, 3));
                int itemOrdinal = item.ordinal();
                CompositeDisposable disposables = this.disposables;
                // Item ordinals 0 to 2 each subscribe at once to a navigator completable built
                // from a route and a fallback. Ordinal 3 requests a recommendation. Higher
                // ordinals are only logged.
                if (itemOrdinal != 0) {
                    if (itemOrdinal != 1) {
                        if (itemOrdinal != 2) {
                            if (itemOrdinal == 3) {
                                // Uses the component set in onAttach and the stored promo code;
                                // CommonCallback 2 receives the result.
                                disposables.addAll(((RecommendationService) component.services.recommendationService.get())
                                        .recommend(Channel.RECOMMENDED, promoCode).subscribe(new CommonCallback(2)));
                            }
                        } else {
                            Disposable[] tasks = new Disposable[1];
                            RegionPresenter navigator = this.navigator;
                            // The get-in-touch page (LocationFlowSupplier's kinds past 15) offers the service's contact channels.
                            tasks[0] = navigator.buildCompletable(this, new app.flow.LocationFlowSupplier(16, navigator, null), new ResultRoute(navigator, 15)).subscribe();
                            disposables.addAll(tasks);
                        }
                    } else {
                        Disposable[] tasks = new Disposable[1];
                        RegionPresenter navigator = this.navigator;
                        // Item 1 pairs RouteTarget 12 with RouteFallback 19. Like the other flows,
                        // its disposable is kept so it ends with the presenter.
                        tasks[0] = navigator.buildCompletable(this, new RouteTarget(12, navigator), new RouteFallback(19, navigator)).subscribe();
                        disposables.addAll(tasks);
                    }
                } else {
                    Disposable[] tasks = new Disposable[1];
                    RegionPresenter navigator = this.navigator;
                    // Item 0 pairs ScreenRoute 4 with ErrorRoute 17 as its fallback.
                    tasks[0] = navigator.buildCompletable(this, new ScreenRoute(navigator, 4), new ErrorRoute(navigator, 17)).subscribe();
                    disposables.addAll(tasks);
                }
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        // component must be assigned before services, which are read from it.
        OrderState screenModel = (OrderState) model();
        // The session's component (its app services) is the one the session started with.
        this.component = screenModel.appComponent;
        this.services = component.services;
        // Two subscriptions are held: the mapped text model stream and the session stream.
        Disposable[] tasks = new Disposable[2];
        io.reactivex.rxjava3.subjects.SingleSubject session = ((OrderState) model()).textViewModel;
        SessionMapper mapper = new SessionMapper(12);
        // The session is mapped through SessionMapper before the presenter function and the source
        // consumer see it.
        // The version check's answer comes off the main thread; the rows are shown on it.
        tasks[0] = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(session, mapper).observeOn(app.schedulers.AppSchedulers.main).toObservable().startWithItem(Optional.empty())
                .map(new TaggedDispatcher(3, this)).subscribe(new SourceConsumer(26, this));
        // Runs independently of the first stream; SessionConsumer 3 receives each value of the
        // session.
        tasks[1] = screenModel.session.subscribe(new SessionConsumer(3, this));
        disposables.addAll(tasks);
    }

    @Override
    public final void inject(Injector injector) {
        ViewHost host = injector.views.host();
        Checks.checkNotNull(host);
        // The view is built from the state's core dependencies; the host is only checked for null
        // here.
        view = new menu.items.MenuPresenter(((OrderState) getState()).component.core.dependencies());
        RegionPresenter navigator = injector.navigation.navigator();
        Checks.checkNotNull(navigator);
        this.navigator = navigator;
    }

    /** The id of the menu item the session marks as selected; null when none is. */
    public String selectedItemId;

    /** The session's component whose services the menu's items use (the update row's store page); set on attach. */
    public app.component.AppComponent component;

    /** The app's services the settings' rows ask which sections are offered (TaggedDispatcher 3); set on attach. */
    public presenter.SettingsServices services;
}
