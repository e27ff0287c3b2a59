package app.source;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * The location source's clock: each event pairs the elapsed-time clock with the wall clock at one
 * moment, so that locations stamped in elapsed time can be put on the wall clock
 * (app.location.WarmUpLocationFilter holds locations back until the first event).
 */
public final class LocationSource {
    public final Subject<ClockEvent> subject = BehaviorSubject.create();
    public final Observable<ClockEvent> events = subject;

    /** The two clocks read at one moment, in milliseconds. */
    public static final class ClockEvent {
        public final long elapsedNow;
        public final long systemNow;

        public ClockEvent(long elapsedNow, long systemNow) {
            this.elapsedNow = elapsedNow;
            this.systemNow = systemNow;
        }
    }
}
