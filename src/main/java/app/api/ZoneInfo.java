/*
 * Pairs a zone name with a nested WorkingZone in fields 2 and 3, each read and written only when
 * present. Unlike the top-level messages, its appendFields has no short {..} branch and always
 * goes through ToStringHelper.
 */
package app.api;

import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * One service zone's info, kept by name (app.account.ZoneInfoProvider, data.repository.LabelRepository).
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class ZoneInfo extends NestedPart {
    public String name;
    public WorkingZone zone;

    public ZoneInfo() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                name = r.readString();
                return true;
            case 3:
                // A repeated field 3 replaces the earlier zone; a name read alone leaves zone
                // null.
                zone = (WorkingZone) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(ZoneInfo.class, cls);
        if (name != null) {
            w.writeString(2, name);
        }
        if (zone != null) {
            w.writeMessage(3, field, null, zone);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ZoneInfo{");
        // Every field passes through ToStringHelper, so the per-index settings alone decide what
        // shows for this part.
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(name, 2, "name");
        h.field(zone, 3, "zone");
        p.append("}");
    }
}
