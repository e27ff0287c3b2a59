package app.api2;

import app.api.Bounds;
import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The latest snapshot of an order's trip that the order's holder keeps: the id of the trip it
 * shows. No file names its type id, so it is written and read as a part without one.
 */
public final class TripSnapshot extends NestedPart {
    public Bounds bounds;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index == 2) {
            bounds = (Bounds) r.readMessage(context);
            return true;
        }
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(TripSnapshot.class, cls);
        if (bounds != null) w.writeMessage(2, field, null, bounds);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("TripSnapshot{");
        new ToStringHelper(p, settings).field(bounds, 2, "bounds");
        p.append("}");
    }
}
