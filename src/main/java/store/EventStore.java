package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import io.reactivex.annotations.NonNull;
import java.util.ArrayList;
import java.util.Collections;
import transport.TransportContext;

/**
 * Events waiting to be sent, kept in SQLite: table "events" (_id, backend_name, priority, name,
 * payload) and table "event_metadata" (event_id, name, value).
 */
public final class EventStore {
    /** One step of work on the database (or on a cursor) that gives a result. */
    public interface Operation<T, R> {
        @NonNull
        R apply(@NonNull T input);
    }

    /** How the store loads: loadBatchSize is the most events one batch holds. */
    public static final class Config {
        private final int loadBatchSize;

        public Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }

        public int getLoadBatchSize() {
            return loadBatchSize;
        }
    }

    /** One name/value pair stored with an event. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public final Config config;
    private final SQLiteOpenHelper helper;

    public EventStore(SQLiteOpenHelper helper, Config config) {
        this.helper = helper;
        this.config = config;
    }

    /** Runs the operation on the cursor and closes the cursor afterwards, also when it throws. */
    public static <T> T tryWithCursor(Cursor cursor, Operation<Cursor, T> operation) {
        try {
            return operation.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Up to max events of the context's backend and priority, oldest first, without their metadata. */
    public ArrayList<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContext context, int max) {
        ArrayList<PersistedEvent> events = new ArrayList<>();
        if (max <= 0) {
            return events;
        }
        Cursor cursor = db.query("events", new String[] {"_id", "name", "payload"},
                "backend_name = ? and priority = ?",
                new String[] {context.backendName, String.valueOf(context.getPriority().ordinal())},
                null, null, "_id", String.valueOf(max));
        return tryWithCursor(cursor, c -> {
            while (c.moveToNext()) {
                PersistedEvent.Event event = new PersistedEvent.Event(c.getString(1), c.getBlob(2),
                        Collections.emptyMap());
                events.add(new StoredEvent(c.getLong(0), context, event));
            }
            return events;
        });
    }

    /** Whether any event for the context's backend and priority is still waiting. */
    public boolean hasPending(TransportContext context) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT 1 FROM events WHERE backend_name = ? and priority = ? LIMIT 1",
                new String[] {context.backendName, String.valueOf(context.getPriority().ordinal())});
        return tryWithCursor(cursor, Cursor::moveToNext);
    }

    /** Removes the sent events and their metadata from the store. */
    public void markSent(Iterable<?> events) {
        StringBuilder ids = new StringBuilder();
        for (Object event : events) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(((PersistedEvent) event).getId());
        }
        if (ids.length() == 0) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("event_metadata", "event_id IN (" + ids + ")", null);
            db.delete("events", "_id IN (" + ids + ")", null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
