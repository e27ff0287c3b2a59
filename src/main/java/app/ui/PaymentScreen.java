package app.ui;

import app.mvp.Action;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.presenter2.Transition;
import app.session.ProcessorRegistry;
import app.session.SessionProcessor;

import events.ViewEvent;

import navigation.SceneChange;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.CompletableSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import logging.Logger;

/**
 * A screen of the registry-based family: it holds a share of the session (the registry's
 * processor) while it is entered, sends the view presenter (view) the screen's states and
 * handles the intents that come back. Subclasses set view and viewFactory, and handle the
 * intents in handleAction.
 */
public abstract class PaymentScreen<TActor extends Actor, TChildManager extends ChildManager, TView extends MvpPresenter> {
    public final Logger logger = Logger.forClass(getClass());
    /** The registry that shares the session; screens opened from this one get it too. */
    public final ProcessorRegistry<TActor, TChildManager> navigator;
    /** The session: the registry's running one from construction, acquired on onEnter until the screen exits. */
    public SessionProcessor<TActor, TChildManager> processor;
    /** Subscriptions that end when the screen exits. */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public TView view;
    public Object viewFactory;
    public Transition.Direction transition = Transition.Direction.DEFAULT_SYSTEM;
    public boolean finished;
    /**
     * The screen's mapper of its states (a kind of state.StateMappers, app.base.StateMappers or
     * state.StateFactories); the screens set it in their constructor, before their first emit.
     */
    public Object stateMapper;
    /**
     * The screen's queue of its states (a kind of queue.CommandQueue, BoundedQueue or StateQueue),
     * set in its constructor or initialize, as stateMapper is by the other screens.
     */
    public Object queue;
    /** States sent before the view was bound (from the constructor): the view gets them in order on onEnter. */
    public final List<Action> pendingStates = new ArrayList<>();
    /** Completes when the screen exits; a new one stands for each entry. */
    public CompletableSubject exits = CompletableSubject.create();

    /** The payment method screens' name for navigator (app.presenter4.ContentSupplier). */
    public final ProcessorRegistry<TActor, TChildManager> processorRegistry;

    /** Tells observers when the view presenter's view (the activity's view) is attached and detached. */
    public final ScreenHolder screenHolder = new ScreenHolder();

    /** The screen's view as it comes and goes: its observers follow the view presenter's view. */
    public final class ScreenHolder {
        /** From now on the observer hears each attach and detach of the view presenter's view. */
        @SuppressWarnings("unchecked")
        public void addObserver(app.view.ViewObserver observer) {
            view.addViewListener(new app.model.ViewAttachListener() {
                @Override
                public void onAttach(Object attached) {
                    observer.onAttach(attached);
                }

                @Override
                public void onDetach(Object detached) {
                    observer.onDetach(detached);
                }
            });
        }
    }

    public PaymentScreen(ProcessorRegistry<TActor, TChildManager> registry) {
        this.navigator = registry;
        this.processorRegistry = registry;
        // The running session, so that the screens' constructors reach it before onEnter.
        this.processor = registry.processor;
    }

    /**
     * The session's message queue: its actor, through which the screens send their messages (the
     * registry's session when the screen has not entered yet); null without a session.
     */
    public final TActor getMessageQueue() {
        SessionProcessor<TActor, TChildManager> current = processor != null ? processor : navigator.processor;
        return current == null ? null : current.actor;
    }

    /**
     * Handles an intent that the view presenter sent. The screens that name their handler
     * onEvent get it there.
     */
    public void handleAction(Intent2 action) {
        if (action instanceof ViewEvent) {
            onEvent((ViewEvent) action);
        } else {
            onEvent(action);
        }
    }

    /** The name the screens that take view events (events.ViewEvent) give their handler. */
    public void onEvent(ViewEvent event) {
        onEvent((Intent2) event);
    }

    /**
     * The other screens' name for handleAction; an intent that no handler of the screen takes is
     * logged and dropped.
     */
    public void onEvent(Intent2 action) {
        onIntent(action);
    }

    /** The order detail and list screens' name for their intent handler; one it doesn't take is logged and dropped. */
    public void onIntent(Intent2 action) {
        logger.debug("{} ignores {}", getClass().getSimpleName(), action);
    }

    /**
     * The transition the navigator shows this screen with (and leaves it with): the one its opener
     * set, unless the screen decides by itself (HomePresenter picks the system transition when the
     * user exits).
     */
    public Transition.Direction getTransition() {
        if (transition() != null) {
            return Transition.Direction.valueOf(transition().name());
        }
        if (transitionDirection() != null) {
            return Transition.Direction.valueOf(transitionDirection().name());
        }
        if (layoutDirection() != null) {
            return Transition.Direction.valueOf(layoutDirection().name());
        }
        return animation() == SceneChange.Animation.FADE ? Transition.Direction.FADE : transition;
    }

    /** The animation a screen always comes in with (the trips list, the amount screen); null when the opener's transition stands. */
    public screen.animation.Transition transition() {
        return null;
    }

    /** The way a screen always comes in (the note screen slides to the bottom); null when the opener's transition stands. */
    public app.transition.Transitions.Direction transitionDirection() {
        return null;
    }

    /**
     * The way a screen's layout slides (the preorder time screen slides back once a time is
     * confirmed); unless the screen decides, defaultDirection, and null when the opener's
     * transition stands.
     */
    public layout.bidi.LayoutDirection layoutDirection() {
        return defaultDirection;
    }

    /** The way the layout slides when the screen doesn't decide; null: the opener's transition. */
    public layout.bidi.LayoutDirection defaultDirection;

    /**
     * The scene change a screen of the store-driven flow asks for (SceneChange.Animation.FADE
     * fades it in whatever its opener set); null when the opener's transition stands.
     */
    public SceneChange.Animation animation() {
        return null;
    }

    /** Takes a share of the session and follows the view presenter's intents. */
    public void onEnter() {
        processor = navigator.acquire(this);
        initialize();
        attachView();
        onStart();
        onAttach();
        observeState();
        bindStreams();
        onResume();
    }

    /** Follows the view presenter's intents and hands it the states sent before it was bound. */
    public void attachView() {
        disposables.add(view.getIntents().subscribe(action -> handleAction((Intent2) action)));
        flushPendingStates();
        onViewAttached();
    }

    /** The screen follows its view presenter now (the cards screen starts its hints here). */
    public void onViewAttached() {
    }

    /**
     * Builds the screen's view presenter from the views' dependencies, for whoever hosts the
     * screen (bindViews). The cards screen builds it here; the menu names it createModel; a
     * screen that sets view itself keeps that one.
     */
    public TView createStateMachine(app.mvp.Dependencies dependencies) {
        return createModel(dependencies);
    }

    /** The menu screen's name for createStateMachine. */
    public TView createModel(app.mvp.Dependencies dependencies) {
        return view;
    }

    /** Gives the screen the views' dependencies: its view presenter is built from them. */
    public final void bindViews(app.mvp.Dependencies dependencies) {
        view = createStateMachine(dependencies);
    }

    /** Hands the states sent before the view was bound to deliver, in the order they were sent. */
    public final void flushPendingStates() {
        List<Action> pending = new ArrayList<>(pendingStates);
        pendingStates.clear();
        for (Action action : pending) {
            deliver(action);
        }
    }

    /** Whether the view side can take states now (the view presenter is bound). */
    public boolean canDeliver() {
        return view != null;
    }

    /** Hands one state to the view presenter. */
    public void deliver(Action action) {
        view.dispatch(action);
    }

    /**
     * The session's state (as getState), also before the screen has entered: then the registry's
     * shared session's, when one runs; null without one.
     */
    public final Object currentState() {
        SessionProcessor<TActor, TChildManager> current = processor != null ? processor : navigator.processor;
        return current == null ? null : current.actor;
    }

    /** The session's navigator of screens (its child manager) while a session runs; empty without one. */
    public final Optional<TChildManager> optionalHost() {
        SessionProcessor<TActor, TChildManager> current = processor != null ? processor : navigator.processor;
        return current == null ? Optional.empty() : Optional.ofNullable(current.childManager);
    }

    /** Whether the session's screens are in front (the trips list loads more only then). */
    public final boolean isVisible() {
        SessionProcessor<TActor, TChildManager> current = processor != null ? processor : navigator.processor;
        return current != null && current.visibility.visible;
    }

    /** The screen that presents this one's view: the screen itself. */
    public PaymentScreen<?, ?, ?> getPresenter() {
        return this;
    }

    /** Completes when the screen exits: work bound to it (takeUntil) ends with it. */
    public final Completable lifecycle() {
        return exits;
    }

    /**
     * The screen's set-up once it holds the session, before it follows its view (the profile
     * screen sets its queue and sends its first states here).
     */
    public void initialize() {
    }

    /**
     * The screen's own start, once it holds the session and follows its view: the screens
     * subscribe to the session's streams here (into disposables) and send their first states.
     */
    public void onStart() {
    }

    /** The screen's own stop, before its subscriptions end: what it keeps outside disposables. */
    public void onStop() {
    }

    /*
     * The screens' other names for their start (run in this order after onStart, once the screen
     * holds the session and follows its view) and for their stop (run in this order with onStop,
     * before the subscriptions end).
     */

    public void onAttach() {
    }

    public void observeState() {
    }

    public void bindStreams() {
    }

    public void onResume() {
    }

    public void onDetach() {
    }

    public void onDestroy() {
    }

    /** Ends the screen's subscriptions and gives its share of the session back. */
    public void onExit() {
        onDetach();
        onStop();
        onDestroy();
        disposables.clear();
        navigator.release(this);
        processor = null;
        CompletableSubject ended = exits;
        exits = CompletableSubject.create();
        ended.onComplete();
    }

    /** The payment card screen's name for getState. */
    public final Object getModel() {
        return getState();
    }

    /** The screens' other name for getState. */
    public final Object model() {
        return getState();
    }

    /** The session's state (the TActor side's data, e.g. OrderState). */
    public final Object getState() {
        return processor.actor;
    }

    /** StopsListPresenter's name for getState. */
    public final Object state() {
        return getState();
    }

    /**
     * Sends the view presenter a state of the given type with its payload: an instance of the
     * Action class that declares the type's enum (the view presenter casts to it), or a plain
     * Action when the enum stands alone.
     */
    public final void emit(Enum type, Object payload) {
        emit(actionOf(type, payload));
    }

    public static Action actionOf(Enum type, Object payload) {
        Class<?> owner = type.getDeclaringClass().getEnclosingClass();
        if (owner != null && Action.class.isAssignableFrom(owner)) {
            try {
                return (Action) owner.getConstructor(type.getDeclaringClass(), Object.class).newInstance(type, payload);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No (" + type.getDeclaringClass().getSimpleName() + ", Object) constructor in " + owner.getName(), e);
            }
        }
        return new Action(type, payload) {
        };
    }

    public final void emit(Enum type) {
        emit(type, null);
    }

    /** Sends the view presenter a state; before the view is bound the state waits for onEnter. */
    public final void emit(Action action) {
        if (canDeliver() && pendingStates.isEmpty()) {
            deliver(action);
        } else {
            pendingStates.add(action);
        }
    }

    /** The branches' name for emit(type, payload). */
    public final void dispatch(Enum type, Object payload) {
        emit(type, payload);
    }

    /** The payment card and pre-order time screens' name for emit(type, payload). */
    public final void setViewState(Enum type, Object payload) {
        emit(type, payload);
    }

    /** The branches' name for emit(action). */
    public final void post(Action action) {
        emit(action);
    }

    /** The stops, SOS and payment screens' names for emit(action). */
    public final void push(Action action) {
        emit(action);
    }

    public final void postCommand(Action action) {
        emit(action);
    }

    /** The coupon and profile screens' names for emit(type, payload). */
    public final void pushValue(Enum type, Object payload) {
        emit(type, payload);
    }

    public final void sendCommand(Enum type, Object payload) {
        emit(type, payload);
    }

    /** The info, edit and wallet screens' name for emit(type, payload). */
    public final void sendEvent(Enum type, Object payload) {
        emit(type, payload);
    }

    /** The transaction list's name for emit(type, payload). */
    public final void sendState(Enum type, Object payload) {
        emit(type, payload);
    }

    /** The progress switches' name for emit(type, payload) (app.dispatch.DispatchRunnable). */
    public final void setFlag(Enum type, Object payload) {
        emit(type, payload);
    }

    /** The coupon and wallet screens' names for emit(type): a state without a payload. */
    public final void sendSignal(Enum type) {
        emit(type);
    }

    public final void pushSignal(Enum type) {
        emit(type);
    }

    /** Leaves the screen once: the same as onExit, which a second call does not repeat. */
    public void finish() {
        if (!finished) {
            finished = true;
            onExit();
        }
    }

    /** The screens' other name for finish. */
    public final void close() {
        finish();
    }

    /** The trace text of a call on a screen's collaborator: "Owner.method(arg, ...)". */
    public static String format(String owner, String method, Object[] args) {
        StringBuilder text = new StringBuilder(owner).append('.').append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(args[i]);
        }
        return text.append(')').toString();
    }
}
