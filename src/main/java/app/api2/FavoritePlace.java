package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * One of the passenger's favourite places (app.callbacks.IdMapper): where it is, the name the
 * passenger gave it (null when none) and when it was saved.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class FavoritePlace extends NestedPart {
    public app.api.Waypoint location;
    public String customName;
    public long timestamp;
    /** The kind of a predefined place (home, work) until its title is set from it; null after. */
    public TripType type;
    /** The title shown for a predefined place, made from its type (app.tilecache.SwitchFunction 2). */
    public String title;

    public FavoritePlace() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                location = (app.api.Waypoint) r.readMessage(context);
                return true;
            case 3:
                customName = r.readString();
                return true;
            case 4:
                timestamp = r.readLong();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(FavoritePlace.class, cls);
        if (location != null) {
            w.writeMessage(2, field, null, location);
        }
        if (customName != null) {
            w.writeString(3, customName);
        }
        w.writeLong(4, timestamp);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("FavoritePlace{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(location, 2, "location");
        h.field(customName, 3, "customName");
        h.field(timestamp, 4, "timestamp");
        p.append("}");
    }
}
