package app.startup;

import app.controller.Controller;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Loads a launch flow's presenter: the actor of the flow's session (the state its screens read).
 * The actor is handed to onLoaded before it is emitted; when there is none or loading fails,
 * onFailed runs (LaunchFlow then dismisses itself).
 */
public final class ActorLoader {

    public Maybe<Object> load(Controller flow, Consumer<Object> onLoaded, Action onFailed) {
        return Maybe.<Object>fromCallable(() -> flow.session.actor)
                .switchIfEmpty(Maybe.defer(() -> {
                    onFailed.run();
                    return Maybe.empty();
                }))
                .doOnSuccess(onLoaded)
                .doOnError(error -> onFailed.run())
                .onErrorComplete();
    }
}
