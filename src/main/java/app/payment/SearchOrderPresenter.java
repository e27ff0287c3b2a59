/*
 * Runs a screen where a query is typed and submitted. Ordinal 1 stores the cleaned text, ordinal 2
 * submits it through the session's fetchOrder, and ordinal 0 closes the screen; both text events
 * clear the shown error. Only one request is kept in subscription: a new submit disposes the
 * previous one, and onStop disposes whatever remains. The stored query is also copied into the
 * session state, or cleared there when none is stored.
 */
package app.payment;

import app.api2.SearchQueryRequest;
import app.presenter.BasePresenter;
import app.commands.ViewCommand;
import app.source.PageLoader;
import app.dispatch.TaskRunnable;
import app.dispatch2.TaskDispatcher;
import app.geo.util.Strings;
import app.inject.InjectChecks;
import events.PromoEvent;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.navigation.PageDependencies;
import app.navigation.Wrapper;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter2.Transition;
import app.ride2.ComponentGraph;
import routes.Route;
import app.rxcache.ObservableUtils;
import app.serial.JsonSerializer;
import app.session.ProcessorRegistry;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import promo.PromoPresenter;

public final class SearchOrderPresenter extends BasePresenter<PromoPresenter> {
    public PageDependencies interactor;
    public JsonSerializer navigator;
    public Route tracker;

    public Disposable subscription;

    public String searchQuery;

    public SearchOrderPresenter(ProcessorRegistry<OrderState, WalletAction> registry) {
        super(registry);
        // Emitted in the constructor, so the close button is a cross from the first state on.
        emit(new ViewCommand(ViewCommand.Type.SET_CLOSE_BUTTON_AS_CROSS, true));
    }

    @Override
    public final Transition.Direction getTransition() {
        return Transition.Direction.TO_BOTTOM;
    }

    @Override
    public final void injectComponents(ComponentGraph graph) {
        Dependencies dependencies = graph.core.dependencies();
        InjectChecks.checkNotNull(dependencies);
        view = new PromoPresenter(dependencies);
        this.navigator = graph.navigator();
        PageLoader apiGateway = graph.apiGateway.get();
        Wrapper wrapper = new Wrapper(graph.orderStore.get());
        io.reactivex.rxjava3.core.Scheduler scheduler = graph.core.scheduler();
        InjectChecks.checkNotNull(scheduler);
        interactor = new PageDependencies(apiGateway, wrapper, scheduler);
    }

    @Override
    public final void handleAction(Intent2 intent) {
        PromoEvent event = (PromoEvent) intent;
        // Any ordinal other than 0, 1 and 2 is ignored.
        switch (event.type.ordinal()) {
            case 1:
                // store the entered query
                searchQuery = Strings.clean((String) event.payload);
                emit(new ViewCommand(ViewCommand.Type.SHOW_ERROR, null));
                break;
            case 2:
                // run the search with the stored query
                String localCopy = searchQuery;
                emit(new ViewCommand(ViewCommand.Type.SHOW_ERROR, null));

                // With no stored query, the submit only clears the state's query and sends no
                // request.
                if (localCopy == null) {
                    ((OrderState) getState()).searchQuery = null;
                }
                else {
                    // Disposing the earlier request means a later submit replaces one still
                    // running rather than racing with it.
                    ObservableUtils.disposeQuietly(subscription);

                    OrderState orderState = (OrderState) getState();
                    orderState.searchQuery = localCopy;

                    Single request = orderState.fetchOrder(new SearchQueryRequest(localCopy));
                    // StateConsumer 0 runs on subscribe and TaskRunnable 23 runs once the request
                    // succeeds, fails or is disposed; results go to ReferralConsumer 0 and errors
                    // to TaskDispatcher 15.
                    subscription = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe<>(
                            new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(request, new TaskRunnable(23, this)),
                            new StateConsumer(this, 0))
                        .subscribe(
                            new ReferralConsumer(this, 0),
                            new TaskDispatcher(15, this)
                        );
                }
                break;
            case 0:
                finish();
                break;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The request is not in the shared disposables, so it is disposed here by hand.
        ObservableUtils.disposeQuietly(subscription);
    }

    /** Its view (promo.PromoPresenter) reads the screen's states as PromoActions. */
    @Override
    public void deliver(app.mvp.Action action) {
        super.deliver(actions.PromoAction.of(action));
    }
}
