package modules;

import android.content.Context;

import app.handler.MainHandler;
import app.schedulers.AppSchedulers;
import contacts.Dialer;
import domain.Preferences;
import io.reactivex.rxjava3.core.Scheduler;
import prefs.PrefStorage;
import view.ViewFactory;

/**
 * The application's module for the screens it builds (app.mvp.Dependencies.module): views inflated
 * and numbers dialled in the app's context, one main-thread handler, the hints kept in the app's
 * preferences and the main scheduler.
 */
public final class ScreenModule implements ModuleDependencies {
    public final Context context;
    public final Preferences preferences;
    private final MainHandler handler = new MainHandler();

    public ScreenModule(Context context, Preferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public ViewFactory viewFactory() {
        return new ViewFactory(context);
    }

    @Override
    public MainHandler handler() {
        return handler;
    }

    @Override
    public Dialer dialer() {
        return new Dialer(context);
    }

    @Override
    public PrefStorage prefStorage() {
        return new PrefStorage(preferences);
    }

    @Override
    public Scheduler scheduler() {
        return AppSchedulers.main;
    }
}
