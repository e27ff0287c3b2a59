package screen;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A map screen that loads while a request runs: pendingRequest is the request in flight, and
 * app.dispatch.DispatchRunnable kind 3 drops it and switches the loading off once it ends.
 */
public abstract class MapLifecycleScreen {
    /** The request in flight; null when none runs. */
    public Disposable pendingRequest;

    /** Shows or hides the screen's loading state. */
    public abstract void setLoading(boolean loading);
}
