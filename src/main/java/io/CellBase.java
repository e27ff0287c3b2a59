package io;

import java.util.function.Consumer;
import java.util.function.Supplier;

import app.actors.ActorContext;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

/**
 * Opens screens for the session's screens and hands each back once it is finished. A request is
 * a factory (Supplier) that builds the new screen on the session's registry and an opener
 * (Consumer) that tells the navigator (walletAction) to show the screen filed under a number; the
 * Maybe gives the finished screen, whose fields the caller then reads, and the Completable only
 * says that it finished. Disposing a request before that forgets the screen.
 */
public abstract class CellBase<TActor extends Actor<?>, TChildManager extends ChildManager> {

    public final ActorContext actorContext;
    /** The session's registry: the screens opened from here share it. */
    public final ProcessorRegistry<TActor, TChildManager> registry;
    /** The navigator that shows the screens. */
    public final TChildManager walletAction;

    public CellBase(ActorContext actorContext, ProcessorRegistry<TActor, TChildManager> registry, TChildManager walletAction) {
        this.actorContext = actorContext;
        this.registry = registry;
        this.walletAction = walletAction;
    }

    /** caller: the screen that asks; factory builds the screen to open, opener shows it by number. */
    public final <T> Maybe<T> buildMaybe(Object caller, Supplier factory, Consumer opener) {
        return Maybe.create(emitter -> {
            PaymentScreen screen = (PaymentScreen) factory.get();
            actorContext.enter(screen, this);
            int number = actorContext.open(screen, () -> emitter.onSuccess((T) screen));
            // The screen's exit finishes it here: whoever asked gets it back.
            io.reactivex.rxjava3.disposables.Disposable exit = screen.lifecycle().subscribe(() -> actorContext.finish(number));
            // A dropped request ends its screen as its exit does (the screen's own requests end with
            // it, and its activity closes), then forgets it.
            emitter.setCancellable(() -> {
                screen.finish();
                exit.dispose();
                actorContext.drop(number);
            });
            opener.accept(number);
        });
    }

    /** ActivationPresenter's name for buildMaybe (CallbackDispatcher 22): the finished screen. */
    public final Maybe<Object> start(Object caller, Supplier factory, Consumer opener) {
        return buildMaybe(caller, factory, opener);
    }

    public final Completable buildCompletable(Object caller, Supplier factory, Consumer opener) {
        return buildMaybe(caller, factory, opener).ignoreElement();
    }

    public final <T> Maybe<T> requestWaypoint(Object caller, Supplier factory, Consumer opener) {
        return buildMaybe(caller, factory, opener);
    }

    public final <T> Maybe<T> observeWith(Object caller, Supplier factory, Consumer opener) {
        return buildMaybe(caller, factory, opener);
    }

    public final <T> Maybe<T> request(Object caller, Supplier factory, Consumer opener) {
        return buildMaybe(caller, factory, opener);
    }

    public final <T> Maybe<T> executeForResult(Object caller, Supplier factory, Consumer opener) {
        return buildMaybe(caller, factory, opener);
    }

    /** PaymentCardPresenter's name for buildMaybe: the payment screen it opens, once finished. */
    public final <T> Maybe<T> runRequest(Object caller, Supplier factory, Consumer opener) {
        return buildMaybe(caller, factory, opener);
    }

    public final <T> Maybe<T> execute(Object caller, Supplier factory, Consumer opener) {
        return buildMaybe(caller, factory, opener);
    }

    public final <T> Maybe<T> fetch(Object caller, Supplier factory, Consumer opener) {
        return buildMaybe(caller, factory, opener);
    }

    public final <T> Maybe<T> resolve(Object caller, Supplier factory, Consumer opener) {
        return buildMaybe(caller, factory, opener);
    }

    public final Completable bind(Object caller, Supplier factory, Consumer opener) {
        return buildCompletable(caller, factory, opener);
    }

    public final Completable perform(Object caller, Supplier factory, Consumer opener) {
        return buildCompletable(caller, factory, opener);
    }

    public final Completable launch(Object caller, Supplier factory, Consumer opener) {
        return buildCompletable(caller, factory, opener);
    }

    /** TripOptionsPresenter's name for perform. */
    public final Completable runAction(Object caller, Supplier factory, Consumer opener) {
        return perform(caller, factory, opener);
    }

    /** The payment flows' name for buildCompletable (TaskDispatcher 21 and 26). */
    public final Completable run(Object caller, Supplier factory, Consumer opener) {
        return buildCompletable(caller, factory, opener);
    }

    public final <T> Maybe<T> load(Object caller, Supplier factory, Consumer opener) {
        return buildMaybe(caller, factory, opener);
    }

    /** The side menu's name for buildCompletable (MenuPresenter2): opens a screen and completes once it has finished. */
    public final Completable navigate(Object caller, Supplier factory, Consumer opener) {
        return buildCompletable(caller, factory, opener);
    }
}
