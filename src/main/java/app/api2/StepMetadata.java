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
 * A tariff's steps (app.navigation.MetadataMerger): each a key and a value.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class StepMetadata extends NestedPart {
    public ArrayList<SegmentStep> steps;

    public StepMetadata() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                steps = add(steps, readPart(r, context, new SegmentStep()));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(StepMetadata.class, cls);
        writeAll(w, 2, field, steps);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("StepMetadata{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(steps, 2, "steps");
        p.append("}");
    }
}
