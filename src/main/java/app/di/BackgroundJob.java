package app.di;

/** A job that runs off the main thread, then reports back on it (see app.usage.CleanupTask). */
public interface BackgroundJob {
    /** The work; runs on a background thread. */
    void runInBackground();

    /** Runs on the main thread once the work is done. */
    void onFinished();
}
