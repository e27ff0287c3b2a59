/*
 * An RxJava Action that handles only kind 1: when run, it passes the event's name to the static
 * EventTracker.logEvent.
 */
package tasks;

import tracking.EventTracker;
import tracking.TrackedEvent;

/** Tracks an event (kind 1) through the analytics of tracking.EventTracker. */
public final class TrackAction implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final EventTracker tracker;
    public final TrackedEvent event;

    public TrackAction(int kind, EventTracker tracker, TrackedEvent event) {
        this.kind = kind;
        this.tracker = tracker;
        this.event = event;
    }

    @Override
    public void run() {
        // The constructor accepts any kind, so another kind fails here, on the first run, with an
        // IllegalStateException.
        if (kind != 1) {
            throw new IllegalStateException("TrackAction kind " + kind + " is not known");
        }
        EventTracker.logEvent(event.name);
    }
}
