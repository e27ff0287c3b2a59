package app.api2;

import app.api.NamedItem;
import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * One step of a tariff's metadata (app.navigation.MetadataMerger): a named key and a named value;
 * tariffs are compared by their steps' keys. On the wire the two names are strings. No file names
 * its type id: it is written and read as a part without one (see NestedPart).
 */
public final class SegmentStep extends NestedPart {
    public NamedItem key;
    public NamedItem value;

    public SegmentStep() {
    }

    public SegmentStep(NamedItem key, NamedItem value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                key = new NamedItem(r.readString());
                return true;
            case 3:
                value = new NamedItem(r.readString());
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(SegmentStep.class, cls);
        if (key != null && key.name != null) {
            w.writeString(2, key.name);
        }
        if (value != null && value.name != null) {
            w.writeString(3, value.name);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("SegmentStep{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(2, "key", key == null ? null : key.name);
        h.field(3, "value", value == null ? null : value.name);
        p.append("}");
    }
}
