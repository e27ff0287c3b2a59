package demo;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;

import prefs.PrefStorage;

/**
 * Decides when a screen shows its one-time gesture demo: until the user has seen it (the screen
 * marks it in storage), whenever the screen has rows to show it on.
 */
public final class DemoTracker {
    public enum Screen {
        STOPS("DEMO_SWIPE_FOR_STOPS_LIST");

        public final String key;

        Screen(String key) {
            this.key = key;
        }
    }

    public final PrefStorage storage;
    public final Scheduler scheduler;

    public DemoTracker(PrefStorage storage, Scheduler scheduler) {
        this.storage = storage;
        this.scheduler = scheduler;
    }

    /**
     * A Completable that completes on the scheduler when the demo is due, or null when it is not
     * (no rows, or already seen).
     */
    public Completable maybeShow(List rows, Screen screen) {
        if (rows.isEmpty() || storage.isShown(screen.key)) {
            return null;
        }
        return Completable.complete().observeOn(scheduler);
    }
}
