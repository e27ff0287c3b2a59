package lifecycle;

/** Told when the host it is added to resumes and pauses (app.presence.PeriodicRefreshPlugin polls in between). */
public interface LifecycleListener {
    void onResume();

    void onPause();
}
