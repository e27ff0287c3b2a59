package app.controller;

import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;
import app.presenter2.LocationBasePresenter;
import app.presenter2.Transition;
import app.session.ProcessorRegistry;
import app.session.SessionProcessor;
import domain.Preferences;
import inject.Provider;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import logging.Logger;
import flow.FlowOptions;
import view.FlowView;

/**
 * Base of a flow of screens (LaunchFlow; its launch steps reach it as their Controller): while it
 * lives it owns a share of the app's session (acquired from the ProcessorRegistry at construction,
 * released when it is dismissed or destroyed), and it holds its presenter, its view and the
 * subscriptions it tears down.
 */
public abstract class Controller {
    /**
     * What a flow reaches of the application: its preferences and the module its presenter's
     * dependencies come from. The application's component (the ActorFactory its ProcessorRegistry
     * is built from) is one.
     */
    public static class Component {
        public final Preferences preferences;
        public final FlowModule flowModule;
        /** The application's configuration (app.comms.ObjectFactory 3 reads how a launch list is shown). */
        public final app.di.AppConfig config;

        public Component(Preferences preferences, FlowModule flowModule, app.di.AppConfig config) {
            this.preferences = preferences;
            this.flowModule = flowModule;
            this.config = config;
        }

        /** What a ProcessorRegistry's factory is when flows are opened on it: it gives their Component. */
        public interface Source {
            Component flowComponent();
        }
    }

    public static final class FlowModule {
        public final Provider<Dependencies> dependencies;

        public FlowModule(Provider<Dependencies> dependencies) {
            this.dependencies = dependencies;
        }
    }

    public final Logger logger = Logger.forClass(getClass());
    public final ProcessorRegistry processorRegistry;
    public final SessionProcessor session;
    public final Component context;
    /** Subscriptions that live as long as the flow is resumed; disposed by tearDown. */
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    /** Opens the flow's child screens (its steps' pages) and hands back their results. */
    public final ChildLauncher childLauncher = new ChildLauncher();
    public FlowOptions options;
    public boolean dismissed;
    private Object presenter;
    private FlowView view;

    public Controller(ProcessorRegistry processorRegistry) {
        this.processorRegistry = processorRegistry;
        this.context = ((Component.Source) processorRegistry.factory).flowComponent();
        this.session = processorRegistry.acquire(this);
    }

    public abstract MvpPresenter createPresenter(Dependencies deps);

    public abstract Transition.Direction getLayoutDirection();

    /** The host lets the flow go past its first step. */
    public abstract void allowLaunch();

    public abstract void handleIntent(Intent2 intent);

    public final Component getComponent() {
        return context;
    }

    /** The session's actor: the state the flow's screens read (the passenger app's OrderState). */
    public final LocationBasePresenter<?> getState() {
        return (LocationBasePresenter<?>) session.actor;
    }

    public final Object getPresenter() {
        return presenter;
    }

    public final void setPresenter(Object presenter) {
        trace("setPresenter");
        this.presenter = presenter;
    }

    public final FlowView getView() {
        return view;
    }

    public final void setView(FlowView view) {
        this.view = view;
    }

    /**
     * Shows a screen of the flow: presenter (the screen's view presenter) is hosted by the activity
     * host, which the app's navigator starts on the main thread; the activity finds it by the id it
     * is registered under.
     */
    public final void showScreen(Class<? extends android.app.Activity> host, MvpPresenter presenter, Transition.Direction direction) {
        app.navigation2.AppNavigator navigator = (app.navigation2.AppNavigator)
                ((app.localization.LocalizationManager) context.flowModule.dependencies.get().repository).navigator;
        int id = navigator.register(presenter);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> navigator.launchActivity(host, id, direction));
    }

    /** Ends this flow, opened as a child of another flow of the session, with result for its opener. */
    public final void finishChild(Object result) {
        for (Object owner : new java.util.ArrayList<Object>(processorRegistry.owners)) {
            if (owner != this && owner instanceof Controller) {
                ((Controller) owner).childLauncher.finish(this, result);
            }
        }
    }

    public final void trace(String event) {
        logger.debug("{}: {}", getClass().getSimpleName(), event);
    }

    /** The host is in front: the session's screens are visible. */
    public void onResume() {
        trace("onResume");
        session.setVisible(true);
    }

    /** The host went to the back: the session's screens are hidden. */
    public void onPause() {
        trace("onPause");
        session.setVisible(false);
    }

    /** Drops what the flow runs: its subscriptions and its presenter. */
    public final void tearDown() {
        subscriptions.clear();
        presenter = null;
    }

    /** Leaves the flow: it is torn down and gives back its share of the session. */
    public final void dismiss() {
        if (dismissed) return;
        dismissed = true;
        trace("dismiss");
        tearDown();
        processorRegistry.release(this);
    }

    public void onDestroy() {
        tearDown();
        subscriptions.dispose();
        processorRegistry.release(this);
    }
}
