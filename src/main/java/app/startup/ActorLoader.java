package app.startup;

import app.controller.Controller;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Loads a launch flow's presenter: the actor of the flow's session (the state its screens read).
 * The actor is handed to onLoaded before it is emitted; when there is none or loading fails,
 * onFailed runs (LaunchFlow then dismisses itself). A launch flow's launch view (the home screen)
 * loads first: it takes its parts from the session's graph (AppComponent.homeComponent), enters,
 * and the navigator starts its activity (PassengerMainActivity) for its view presenter.
 */
public final class ActorLoader {

    public Maybe<Object> load(Controller flow, Consumer<Object> onLoaded, Action onFailed) {
        return Maybe.<Object>fromCallable(() -> {
                    if (flow instanceof LaunchFlow && ((LaunchFlow<?, ?, ?>) flow).launchView != null) {
                        app.payment.HomePresenter launchView = ((LaunchFlow<?, ?, ?>) flow).launchView;
                        launchView.injectDependencies(((app.order.OrderState) flow.session.actor).component.homeComponent());
                        launchView.onEnter();
                        // The home screen's activity hosts its view presenter (the main screen's view); it is
                        // started on the main thread.
                        app.navigation2.AppNavigator navigator = ((com.lanviren.taxi.android.SessionGraph)
                                ((app.order.OrderState) flow.session.actor).component.core).app.application.navigator;
                        int controllerId = navigator.register(launchView.view);
                        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> navigator.launchActivity(
                                com.lanviren.taxi.passenger.view.PassengerMainActivity.class, controllerId,
                                app.presenter2.Transition.Direction.DEFAULT_SYSTEM));
                    }
                    return flow.session.actor;
                })
                .switchIfEmpty(Maybe.defer(() -> {
                    onFailed.run();
                    return Maybe.empty();
                }))
                .doOnSuccess(onLoaded)
                .doOnError(error -> onFailed.run())
                .onErrorComplete();
    }
}
