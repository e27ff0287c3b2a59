package errorhandlers;

import driversearch.SearchHandler;
import io.reactivex.rxjava3.functions.Action;

/**
 * Run when a driver search's stream ends on an error; kind selects the behaviour. Kind 7: the
 * search's handler hands the error to the screen (after the empty result was emitted).
 */
public final class SearchErrorFunction implements Action {
    public final int kind;
    public final SearchHandler handler;
    public final Throwable error;

    public SearchErrorFunction(int kind, SearchHandler handler, Throwable error) {
        this.kind = kind;
        this.handler = handler;
        this.error = error;
    }

    @Override
    public void run() {
        if (kind != 7) {
            throw new IllegalStateException("SearchErrorFunction kind " + kind + " is not known");
        }
        handler.reportError(error);
    }
}
