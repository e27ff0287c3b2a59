package app.session2;

/** The application's lifecycle as a session part sees it: whether the app is paused (in the background). */
public interface AppLifecycle {
    boolean isPaused();
}
