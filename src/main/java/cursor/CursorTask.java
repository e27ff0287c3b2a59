package cursor;

import android.database.Cursor;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import store.EventStore;

/**
 * Steps that read an event store cursor, picked by kind. 4: rows of event_metadata (event_id,
 * name, value) are gathered into the target map, one set of metadata per event id.
 */
public final class CursorTask implements EventStore.Operation<Cursor, Object> {
    public final int kind;
    public final Object target;

    public CursorTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Cursor cursor) {
        if (kind != 4) {
            throw new IllegalStateException("CursorTask kind " + kind + " is not a cursor step");
        }
        Map<Long, Set<EventStore.Metadata>> metadata = (Map<Long, Set<EventStore.Metadata>>) target;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set<EventStore.Metadata> forEvent = metadata.get(eventId);
            if (forEvent == null) {
                forEvent = new HashSet<>();
                metadata.put(eventId, forEvent);
            }
            forEvent.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return metadata;
    }
}
