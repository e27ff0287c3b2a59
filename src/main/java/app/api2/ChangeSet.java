package app.api2;

import app.api.Bounds;
import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The changes the server made under one id (app.callbacks2.CallbackDispatcher keeps the latest
 * change time per id): the id and its entries, each with the time of its change; entries is null
 * when there are none. No file names its type id: it is written and read as a part without one
 * (see NestedPart).
 */
public final class ChangeSet extends NestedPart {
    public Bounds id;
    public ArrayList<Entry> entries;

    /** One change: when it was made (milliseconds). */
    public static final class Entry extends NestedPart {
        public long timestamp;

        public Entry() {
        }

        public Entry(long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
            if (index == 2) {
                timestamp = r.readLong();
                return true;
            }
            return false;
        }

        @Override
        public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
            check(Entry.class, cls);
            w.writeLong(2, timestamp);
        }

        @Override
        public void appendFields(DebugStringBuilder p, SettingsSource settings) {
            p.append("Entry{");
            new ToStringHelper(p, settings).field(timestamp, 2, "timestamp");
            p.append("}");
        }
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                id = (Bounds) r.readMessage(context);
                return true;
            case 3:
                entries = add(entries, readPart(r, context, new Entry()));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(ChangeSet.class, cls);
        if (id != null) {
            w.writeMessage(2, field, null, id);
        }
        writeAll(w, 3, field, entries);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ChangeSet{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(id, 2, "id");
        h.field(entries, 3, "entries");
        p.append("}");
    }
}
