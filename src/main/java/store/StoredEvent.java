/*
 * Holds one row that EventStore.loadEvents reads back: its _id, the transport context the query
 * matched, and the event built from the row's name and payload with empty metadata. Each value is
 * set once in the constructor.
 */
package store;

import transport.TransportContext;

/** A PersistedEvent read back from the store. */
public final class StoredEvent extends PersistedEvent {
    private final long id;
    private final TransportContext transportContext;
    private final Event event;

    public StoredEvent(long id, TransportContext transportContext, Event event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public Event getEvent() {
        return event;
    }
}
