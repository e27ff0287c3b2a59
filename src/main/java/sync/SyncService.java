package sync;

import io.reactivex.rxjava3.core.Completable;

/**
 * Brings what the session keeps locally in line with the server (app.dispatch.TaskRunnable kind
 * 8 runs it once a launch step's chooser closes; its failures go to handlers.SyncErrorHandler).
 */
public interface SyncService {
    Completable synchronize();
}
