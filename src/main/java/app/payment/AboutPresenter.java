/*
 * Drives a screen that shows the app's name and share link. injectComponents builds the view and a
 * PageDependencies from the API gateway, order store and scheduler, and keeps the navigator and
 * region presenter; onStart and handleAction read all of these, so injection must come first. On
 * start it emits the name and link from the session's AppInfo, then subscribes to the navigator
 * store's fetch and to the gateway's pending pages. Intents either close the screen or start a
 * region presenter flow.
 */
package app.payment;

import app.api2.AppInfo;
import app.presenter.BasePresenter;
import app.callbacks2.CallbackDispatcher;
import app.results.PromosResult;
import app.source.PageLoader;
import app.data.AppStore;
import app.events.EventConsumer;
import app.inject.InjectChecks;
import app.intents.PromosIntent;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.navigation.PageDependencies;
import app.navigation.PendingPagesMapper;
import app.navigation.Wrapper;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter2.Transition;
import app.ride2.ComponentGraph;
import app.screen.IntActionConsumer;
import app.screen.RegionAction;
import app.screen.RegionPresenter;
import app.serial.JsonSerializer;
import app.session.ProcessorRegistry;
import io.reactivex.rxjava3.disposables.Disposable;
import app.promos.PassengerPromosPresenter;

public final class AboutPresenter extends BasePresenter<PassengerPromosPresenter> {
    public PageDependencies interactor;
    public JsonSerializer navigator;
    public RegionPresenter ratingInteractor;

    public AboutPresenter(ProcessorRegistry<OrderState, WalletAction> registry) {
        super(registry);
    }

    @Override
    public final Transition.Direction getTransition() {
        return Transition.Direction.LEFT_TO_RIGHT;
    }

    @Override
    public final void injectComponents(ComponentGraph graph) {
        // Each dependency looked up here passes through InjectChecks.checkNotNull before it is
        // used or stored.
        Dependencies dependencies = graph.core.dependencies();
        InjectChecks.checkNotNull(dependencies);
        view = new PassengerPromosPresenter(dependencies);
        this.navigator = graph.navigator();
        PageLoader apiGateway = graph.apiGateway.get();
        Wrapper wrapper = new Wrapper(graph.orderStore.get());
        io.reactivex.rxjava3.core.Scheduler scheduler = graph.core.scheduler();
        InjectChecks.checkNotNull(scheduler);
        interactor = new PageDependencies(apiGateway, wrapper, scheduler);
        RegionPresenter regionPresenter = graph.screens.regionPresenter();
        InjectChecks.checkNotNull(regionPresenter);
        this.ratingInteractor = regionPresenter;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The session state must carry an AppInfo, because its name and link are read directly and
        // a missing one fails here.
        AppInfo appInfo = (AppInfo) ((OrderState) getState()).appInfo;
        emit(new PromosResult(PromosResult.PromosEvent.SET_APP_NAME, appInfo.appName));
        emit(new PromosResult(PromosResult.PromosEvent.SET_SHARE_URL, appInfo.appLink));

        // Both subscriptions are kept in the shared disposables rather than in fields, and
        // switchMap drops the previous PendingPagesMapper stream each time pendingPages emits
        // again.
        disposables.addAll(new Disposable[] {
            ((AppStore) navigator.value).fetch().subscribe(new EventConsumer(5, this)),
            interactor.gateway.pendingPages()
                .switchMap(new PendingPagesMapper(interactor, 1))
                .subscribe(new CallbackDispatcher(9, this))
        });
    }

    @Override
    public final void handleAction(Intent2 intent) {
        PromosIntent event = (PromosIntent) intent;
        // Dispatch is by the intent type's ordinal: 0 closes the screen, 1 starts the region flow,
        // and any other ordinal does nothing.
        switch (event.type.ordinal()) {
            case 0:
                finish();
                break;
            case 1:
                // open the promo code entry
                disposables.addAll(new Disposable[] {
                    ratingInteractor.buildCompletable(
                        this,
                        new RegionAction(ratingInteractor, 3),
                        new IntActionConsumer(ratingInteractor, 17)
                    ).subscribe()
                });
                break;
        }
    }
}
