package app.presenter2;

/**
 * Manages the children (screens and background work) of a session: the launch flow flushes them
 * when it enters or leaves, and the refresh plugin cancels a refresh in flight when the host pauses.
 */
public interface ChildManager {
    void flush();

    void cancelRefresh();

    /**
     * Refreshes the children for the signed-in account (app.presence.PeriodicRefreshPlugin polls
     * with it): pollListener hears of a failed refresh, updateListener runs when there is new data.
     */
    void refresh(String userId, String token, refresh.RefreshCallback pollListener,
            Runnable updateListener);

    /** Hears whether there is a back stack left (the navigator tells it after each change). */
    interface Listener {
        void onChanged(boolean hasBackStack);
    }
}
