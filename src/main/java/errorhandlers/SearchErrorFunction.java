package errorhandlers;

import app.dispatch2.PresenterBase;
import app.refresh.SwipeRefreshLoader;
import io.reactivex.rxjava3.functions.Action;

/**
 * Run when a driver search's stream ends on an error, after its empty result was emitted; kind
 * selects the behaviour. Kind 7: the search stage's state tells the failure (a search that was
 * cancelled only leaves the working state).
 */
public final class SearchErrorFunction implements Action {
    public final int kind;
    public final PresenterBase<?, ?> handler;
    public final Throwable error;

    public SearchErrorFunction(int kind, PresenterBase<?, ?> handler, Throwable error) {
        this.kind = kind;
        this.handler = handler;
        this.error = error;
    }

    @Override
    public void run() {
        if (kind != 7) {
            throw new IllegalStateException("SearchErrorFunction kind " + kind + " is not known");
        }
        handler.setState(error == SwipeRefreshLoader.sentinelError ? null : "STATE_ETA_WITH_DRIVERS_FAILED");
    }
}
