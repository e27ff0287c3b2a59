package store;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import transport.TransportContext;

/** An event as kept in the event store: its row id, where it goes, and the event itself. */
public abstract class PersistedEvent {
    public abstract long getId();

    public abstract TransportContext getTransportContext();

    public abstract Event getEvent();

    /** A stored event's name, payload and metadata (name/value pairs sent along with it). */
    public static final class Event {
        public final String name;
        public final byte[] payload;
        public final Map<String, String> metadata;

        public Event(String name, byte[] payload, Map<String, String> metadata) {
            this.name = name;
            this.payload = payload;
            this.metadata = Collections.unmodifiableMap(new LinkedHashMap<>(metadata));
        }

        public Builder toBuilder() {
            return new Builder(this);
        }

        /** A copy of an event that more metadata can be added to. */
        public static final class Builder {
            private final String name;
            private final byte[] payload;
            private final Map<String, String> metadata;

            Builder(Event base) {
                name = base.name;
                payload = base.payload;
                metadata = new LinkedHashMap<>(base.metadata);
            }

            public Builder addMetadata(String key, String value) {
                metadata.put(key, value);
                return this;
            }

            public Event build() {
                return new Event(name, payload, metadata);
            }
        }
    }
}
