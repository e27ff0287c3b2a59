package events;

import diagnostics.DiagnosticLog;
import io.reactivex.functions.Consumer;

/**
 * The in-app messaging's small error steps, picked by kind. 3: a failed campaigns fetch is logged
 * as a warning (the stream then goes on empty).
 */
public final class EventTask implements Consumer<Throwable> {
    public final int kind;

    public EventTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (kind != 3) {
            throw new IllegalStateException("EventTask kind " + kind + " is not an error step");
        }
        DiagnosticLog.warning("Service fetch error: " + error.getMessage());
    }
}
