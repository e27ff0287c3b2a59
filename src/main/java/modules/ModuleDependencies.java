package modules;

import app.handler.MainHandler;
import contacts.Dialer;
import io.reactivex.rxjava3.core.Scheduler;
import prefs.PrefStorage;
import view.ViewFactory;

/** What a module gives the screens it builds: their view factory and the services they use. */
public interface ModuleDependencies {
    ViewFactory viewFactory();

    MainHandler handler();

    Dialer dialer();

    PrefStorage prefStorage();

    Scheduler scheduler();
}
