package scheduling;

import store.EventStore;

/** Sends the stored events to their backends; the events waiting to go are read from its store. */
public final class Uploader {
    public final EventStore store;

    public Uploader(EventStore store) {
        this.store = store;
    }
}
