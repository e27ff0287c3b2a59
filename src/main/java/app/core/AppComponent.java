package app.core;

import app.diagnostics.CrashEventSender;
import app.inject.Injector;
import app.presenter2.Actor;
import app.presenter2.ActorFactory;
import app.presenter2.ChildManager;
import inject.Provider;

/**
 * The application's component: it makes the session's actor and child manager (the
 * ProcessorRegistry of BaseApplication builds its processor from it) and holds the services that
 * live as long as the process.
 */
public interface AppComponent<TActor extends Actor, TChildManager extends ChildManager> extends Injector, ActorFactory<TActor, TChildManager> {
    ChildComponent getChildComponent();

    /** The process-wide services the application reaches before any screen exists. */
    final class ChildComponent {
        public final Provider<CrashEventSender> crashEventSender;

        public ChildComponent(Provider<CrashEventSender> crashEventSender) {
            this.crashEventSender = crashEventSender;
        }
    }
}
