package startup;

import app.session2.AppLifecycle;

import io.reactivex.rxjava3.core.Completable;

/**
 * The start's first step (TaskDispatcher 28): it goes on only while the app is in the
 * foreground; started in the background it fails, and the start is run again (StartupRunner)
 * once the app comes back.
 */
public final class Startup {
    private Startup() {
    }

    public static Completable initialize(AppLifecycle lifecycle) {
        return Completable.defer(() -> lifecycle.isPaused()
                ? Completable.error(new IllegalStateException("The app is in the background"))
                : Completable.complete());
    }
}
