package trip;

import app.api.ToStringHelper;
import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Asks the session's store for a page of past trips: the cursor of the page (-1 for the first
 * page, then one less than the cursor the previous page gave). The server answers with a
 * TripsPage.
 * No file names its type id: an unused id was chosen for it (480); field 2 (cursor) is chosen too.
 */
public final class LoadTripsRequest extends NestedPart {
    public static final int ID = 480;

    public Long cursor;

    public LoadTripsRequest() {
    }

    public LoadTripsRequest(Long cursor) {
        this.cursor = cursor;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index == 2) {
            cursor = r.readLong();
            return true;
        }
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(LoadTripsRequest.class, cls);
        w.writeInt(1, ID);
        if (cursor != null) {
            w.writeLong(2, cursor);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("LoadTripsRequest{");
        new ToStringHelper(p, settings).field(cursor, 2, "cursor");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new LoadTripsRequest();
        }
    }
}
