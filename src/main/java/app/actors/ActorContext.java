package app.actors;

import android.content.Context;

import java.util.HashMap;


/**
 * The screens that a region presenter opened and that have not finished yet, each under the number
 * handed to the navigator (WalletAction) that shows it: the navigator takes the screen by that
 * number, and finishing it hands the screen back to whoever asked for it.
 */
public final class ActorContext {

    public final Context application;
    public final HashMap<Integer, Object> screens = new HashMap<>();
    public final HashMap<Integer, Runnable> onFinish = new HashMap<>();
    public int lastNumber;

    public ActorContext(Context application) {
        this.application = application;
    }

    /**
     * The app's navigator, whose activities look the screens up: the numbers are its controller
     * ids, so that the activity launched for a number hosts that screen's view presenter.
     */
    public final app.navigation2.AppNavigator navigator() {
        return ((com.lanviren.taxi.android.PassengerApplication) application.getApplicationContext()).navigator;
    }

    /**
     * Hands a new screen its host before it is shown: its injection hook gets the views' host (the
     * app) and the region presenter that opened it (opener), then the screen enters the session.
     */
    public final void enter(Object screen, Object opener) {
        if (screen instanceof app.presenter.BasePresenter) {
            ((app.presenter.BasePresenter<?>) screen).inject(new di.Injector(() -> () -> application,
                    () -> (app.screen.RegionPresenter) opener, null, () -> new favorites.FavoritesInteractor(
                            new places.cache.SavedPlacesRepository(((com.lanviren.taxi.android.SessionGraph) ((app.order.OrderState)
                                    ((com.lanviren.taxi.android.PassengerApplication) application.getApplicationContext())
                                            .getChildComponent().processor.actor).component.core).savedPlaces.get()))));
        }
        if (screen instanceof app.presenter.BasePresenter) {
            injectComponents((app.presenter.BasePresenter<?>) screen, opener);
        }
        // A screen that builds its view presenter from the views' dependencies (the cards screen) builds it now.
        if (screen instanceof app.ui.PaymentScreen && ((app.ui.PaymentScreen<?, ?, ?>) screen).view == null) {
            ((app.ui.PaymentScreen<?, ?, ?>) screen).bindViews(((com.lanviren.taxi.android.PassengerComponent) (Object)
                    ((com.lanviren.taxi.android.PassengerApplication) application.getApplicationContext()).getComponent()).screenDependencies());
        }
        if (screen instanceof app.ui.PaymentScreen && ((app.ui.PaymentScreen<?, ?, ?>) screen).view != null) {
            ((app.ui.PaymentScreen<?, ?, ?>) screen).onEnter();
        }
    }

    /**
     * Calls the injection hook that the screen declares (BasePresenter: whoever builds the screen
     * calls the one that fits its component before onEnter) with that component of the session,
     * whose region is the one that opened the screen (the session's own when a flow opened it).
     */
    private void injectComponents(app.presenter.BasePresenter<?> screen, Object opener) {
        com.lanviren.taxi.android.PassengerApplication host = (com.lanviren.taxi.android.PassengerApplication) application.getApplicationContext();
        com.lanviren.taxi.android.PassengerComponent component = (com.lanviren.taxi.android.PassengerComponent) (Object) host.getComponent();
        app.di.AppComponent session = ((app.order.OrderState) host.getChildComponent().processor.actor).component;
        com.lanviren.taxi.android.SessionGraph graph = (com.lanviren.taxi.android.SessionGraph) session.core;
        app.screen.RegionPresenter region = opener instanceof app.screen.RegionPresenter ? (app.screen.RegionPresenter) opener : graph.regionPresenter();
        if (declares(screen, "injectComponents", app.ride2.ComponentGraph.class)) {
            screen.injectComponents(component.componentGraph(region));
        } else if (declares(screen, "injectComponents", app.ride2.ComponentHolder.class)) {
            screen.injectComponents(graph.componentHolder(session, region));
        } else if (declares(screen, "bindDependencies", app.ride2.InjectionContext.class)) {
            screen.bindDependencies(graph.injectionContext(session, region));
        } else if (declares(screen, "bindDependencies", components.ScreenComponent.class)) {
            screen.bindDependencies(graph.checkoutComponent(region));
        } else if (declares(screen, "bindDependencies", di.ScreenComponent.class)) {
            screen.bindDependencies(graph.optionsComponent(session, region));
        } else if (declares(screen, "injectDependencies", app.ride2.RideComponent.class)) {
            screen.injectDependencies(graph.rideComponent(session, region));
        } else if (declares(screen, "onInject", app.mvp.Dependencies.class)) {
            screen.onInject(graph.screenDependencies(region));
        } else if (declares(screen, "onInit", app.mvp.Dependencies.class)) {
            screen.onInit(graph.screenDependencies(region));
        } else if (declares(screen, "injectDependencies", app.di.AppComponent.class)) {
            screen.injectDependencies(session);
        } else if (declares(screen, "inject", app.ride2.RideComponents.class)) {
            screen.inject(graph.rideComponents(session, region));
        } else if (declares(screen, "inject", di.Providers.class)) {
            screen.inject(new di.Providers(graph, () -> new lazy.LazyValue(graph.location)));
        }
    }

    /** Whether the screen's class overrides BasePresenter's hook of that name for that component. */
    private static boolean declares(Object screen, String hook, Class<?> component) {
        try {
            return screen.getClass().getMethod(hook, component).getDeclaringClass() != app.presenter.BasePresenter.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /**
     * Files a screen under a new number, the navigator's id of its view presenter (the screen
     * itself for one whose view side is its model: the route editor); whenFinished runs once the
     * screen is finished.
     */
    public final synchronized int open(Object screen, Runnable whenFinished) {
        int number = navigator().register(screen instanceof app.ui.PaymentScreen && !(screen instanceof presenter.BasePresenter)
                ? ((app.ui.PaymentScreen<?, ?, ?>) screen).view : screen);
        lastNumber = number;
        screens.put(number, screen);
        onFinish.put(number, whenFinished);
        return number;
    }

    /** The screen filed under the number, or null when it is unknown or already finished. */
    public final synchronized Object screen(int number) {
        return screens.get(number);
    }

    /**
     * Marks the screen under the number finished, closes the activity that hosts it and tells the
     * one that asked for it.
     */
    public final void finish(int number) {
        Runnable whenFinished;
        synchronized (this) {
            if (screens.remove(number) == null) return;
            whenFinished = onFinish.remove(number);
        }
        navigator().close(number);
        whenFinished.run();
    }

    /** Forgets the screen under the number without telling anyone (the request was dropped). */
    public final synchronized void drop(int number) {
        screens.remove(number);
        navigator().controllers.remove(number);
        onFinish.remove(number);
    }
}
