package app.presenter2;

/**
 * Whether the session's screens are in front (the app is visible); its listeners (the session's
 * plugins, through SessionProcessor.visibilityListeners) hear each change.
 */
public final class VisibilityState {
    public boolean visible;

    /** Told when the session's screens come to the front or go to the back. */
    public interface Listener {
        void onVisibilityChanged(boolean visible);
    }
}
