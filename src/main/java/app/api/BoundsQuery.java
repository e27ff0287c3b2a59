package app.api;

import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The query for the addresses cached under one id (app.dispatch3.SwitchCallable).
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class BoundsQuery extends NestedPart {
    public Bounds bounds;

    public BoundsQuery() {
    }

    public BoundsQuery(Bounds bounds) {
        this.bounds = bounds;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                bounds = (Bounds) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(BoundsQuery.class, cls);
        if (bounds != null) {
            w.writeMessage(2, field, null, bounds);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("BoundsQuery{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(bounds, 2, "bounds");
        p.append("}");
    }
}
