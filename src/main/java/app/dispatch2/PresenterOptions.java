package app.dispatch2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Set;

/**
 * Shared by the order states of one order stream: each state brackets its update with begin and
 * end, and when the outermost update ends a signal goes out on refreshes, so the combined states
 * are recomputed once per batch of changes.
 */
public final class PresenterOptions {
    public final BehaviorSubject<Object> refreshes = BehaviorSubject.create();

    public Observable<Set<String>> states;

    /** The state names last published on states (OrderStreamCallbacks 19 keeps them); null before the first. */
    public Set<String> published;

    /**
     * The updates under way. The stages update from the main thread and from their loads' threads,
     * so it changes under this object's lock: a lost change would leave it above 0 and hold the
     * published names for good.
     */
    public volatile int depth;

    public synchronized void begin(Object state) {
        depth++;
    }

    public void end(Object state) {
        boolean outermost;
        synchronized (this) {
            outermost = --depth == 0;
        }
        if (outermost) {
            refreshes.onNext(state);
        }
    }
}
