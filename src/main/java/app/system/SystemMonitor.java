package app.system;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** Tells its listeners about changes of the device's settings that the screens follow. */
public final class SystemMonitor {
    public enum Change {
        TIMEZONE
    }

    private final PublishSubject<Change> changes = PublishSubject.create();

    /** The changes, as they are reported. */
    public Observable<Change> changes() {
        return changes;
    }

    /** Reports a change to everyone following changes(). */
    public void report(Change change) {
        changes.onNext(change);
    }
}
