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
                            new places.cache.SavedPlacesRepository(new places.cache.SavedPlacesStore(
                                    ((com.lanviren.taxi.android.PassengerComponent) (Object) ((com.lanviren.taxi.android.PassengerApplication)
                                            application.getApplicationContext()).getComponent()).getPreferences())))));
        }
        if (screen instanceof app.ui.PaymentScreen && ((app.ui.PaymentScreen<?, ?, ?>) screen).view != null) {
            ((app.ui.PaymentScreen<?, ?, ?>) screen).onEnter();
        }
    }

    /**
     * Files a screen under a new number, the navigator's id of its view presenter; whenFinished
     * runs once the screen is finished.
     */
    public final synchronized int open(Object screen, Runnable whenFinished) {
        int number = navigator().register(screen instanceof app.ui.PaymentScreen ? ((app.ui.PaymentScreen<?, ?, ?>) screen).view : screen);
        lastNumber = number;
        screens.put(number, screen);
        onFinish.put(number, whenFinished);
        return number;
    }

    /** The screen filed under the number, or null when it is unknown or already finished. */
    public final synchronized Object screen(int number) {
        return screens.get(number);
    }

    /** Marks the screen under the number finished and tells the one that asked for it. */
    public final void finish(int number) {
        Runnable whenFinished;
        synchronized (this) {
            if (screens.remove(number) == null) return;
            whenFinished = onFinish.remove(number);
        }
        whenFinished.run();
    }

    /** Forgets the screen under the number without telling anyone (the request was dropped). */
    public final synchronized void drop(int number) {
        screens.remove(number);
        navigator().controllers.remove(number);
        onFinish.remove(number);
    }
}
