package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The items the server found in one zone (app.driver.FunctionDispatcher): the zone's id and
 * its items.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class ZoneResult extends NestedPart {
    public app.api.Bounds bounds;
    public ArrayList<app.api.Place> items;

    public ZoneResult() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                bounds = (app.api.Bounds) r.readMessage(context);
                return true;
            case 3:
                items = add(items, (app.api.Place) r.readMessage(context));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(ZoneResult.class, cls);
        if (bounds != null) {
            w.writeMessage(2, field, null, bounds);
        }
        writeAll(w, 3, field, items);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ZoneResult{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(bounds, 2, "bounds");
        h.field(items, 3, "items");
        p.append("}");
    }
}
