package app.screen;

import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.presenter2.Transition;
import app.scheduler.TaskScheduler;
import app.session.ProcessorRegistry;
import app.session.SessionProcessor;
import app.startup.ProcessorState;
import app.ui.PaymentScreen;
import clock.Clock;
import clock.SystemClock;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Base of a screen that holds a share of the session from its creation until it is disposed (the
 * code-entry screen, VerificationPresenter): it reaches the session's actor, clock and main thread
 * through its context, keeps the processors (request steps) it registers, builds its view
 * presenter and sends it the screen's states, and takes the view's actions in handleAction.
 */
public abstract class ScreenPresenter<TActor extends Actor, TChildManager extends ChildManager, TView> {
    public final Logger logger = Logger.forClass(getClass());
    public final ProcessorRegistry<TActor, TChildManager> registry;
    public final SessionProcessor<TActor, TChildManager> session;
    public final Context<TActor> context;
    /** The request steps the screen runs; disposed with it by its subclass. */
    public final Processors processors = new Processors();
    /** Subscriptions that end when the screen is disposed. */
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public ScreenOptions options;
    public Transition.Direction transition = Transition.Direction.DEFAULT_SYSTEM;
    /** The view presenter, once built (buildPresenter); states sent before wait for it. */
    public MvpPresenter presenter;
    public final List<Action> pending = new ArrayList<>();
    public boolean started;
    public boolean finished;

    public ScreenPresenter(ProcessorRegistry<TActor, TChildManager> registry) {
        this.registry = registry;
        this.session = registry.acquire(this);
        this.context = new Context<>(session.actor, new SystemClock(), session.getScheduler());
    }

    /** Builds the screen's view presenter with the screen's dependencies. */
    public abstract MvpPresenter createPresenter(Dependencies dependencies);

    /** Takes the view presenter the supplier gives and sends it the states sent so far. */
    public final MvpPresenter buildPresenter(Supplier supplier) {
        presenter = (MvpPresenter) supplier.get();
        List<Action> waiting = new ArrayList<>(pending);
        pending.clear();
        for (Action action : waiting) {
            presenter.dispatch(action);
        }
        return presenter;
    }

    /** The screen is shown. */
    public void onStart() {
        started = true;
    }

    /** An action of the screen's view; one that the screen doesn't take is logged and dropped. */
    public void handleAction(Action action) {
        logger.debug("{} ignores {}", getClass().getSimpleName(), action);
    }

    /** The transition the screen is shown with: the one its opener set. */
    public Transition.Direction getTransitionDirection() {
        return transition;
    }

    /** Sends the view presenter a state of the given type with its payload. */
    public final void sendEvent(Enum type, Object payload) {
        Action action = PaymentScreen.actionOf(type, payload);
        if (presenter != null) {
            presenter.dispatch(action);
        } else {
            pending.add(action);
        }
    }

    /** A state without a payload. */
    public final void sendSignal(Enum type) {
        sendEvent(type, null);
    }

    /** Ends the screen's subscriptions and gives its share of the session back. */
    public void dispose() {
        subscriptions.dispose();
        registry.release(this);
    }

    /** Leaves the screen once: a second call does not dispose it again. */
    public void finish() {
        if (!finished) {
            finished = true;
            dispose();
        }
    }

    /** What the screen reaches of the session: its actor (api), the clock and the main thread. */
    public static final class Context<TActor> {
        public final TActor api;
        public final Clock clock;
        public final TaskScheduler handler;

        public Context(TActor api, Clock clock, TaskScheduler handler) {
            this.api = api;
            this.clock = clock;
            this.handler = handler;
        }

        public final TaskScheduler mainHandler() {
            return handler;
        }
    }

    /** The request steps a screen registered, in order. */
    public static final class Processors {
        public final List<ProcessorState> steps = new ArrayList<>();

        public final void register(ProcessorState step) {
            steps.add(step);
        }
    }
}
