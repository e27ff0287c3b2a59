package app.api;

import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * A label a tariff asks of the order (app.navigation.AccountSyncChecker): its id, and whether
 * the order may go without it.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class Label extends NestedPart {
    public String id;
    public boolean optional;

    public Label() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                id = r.readString();
                return true;
            case 3:
                optional = r.readBoolean();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(Label.class, cls);
        if (id != null) {
            w.writeString(2, id);
        }
        w.writeBoolean(3, optional);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Label{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(id, 2, "id");
        h.field(optional, 3, "optional");
        p.append("}");
    }
}
