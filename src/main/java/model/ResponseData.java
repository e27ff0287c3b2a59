package model;

import app.api.ToStringHelper;
import app.api.User;
import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The driver of a ride as its response gives them: the user's fields (the ride screen shows the
 * full name) and the summary with the name parts and the phone. No file names its type id: it is
 * written and read as a part without one (see NestedPart), the user's fields under their own tags.
 */
public final class ResponseData extends User {
    public ResponseSummary summary;

    public ResponseData() {
    }

    @Override
    public int getId() {
        return NestedPart.NO_ID;
    }

    @Override
    public boolean readField(MessageReader message, ReadContext registry, int id) throws IOException {
        if (id == 40) {
            summary = NestedPart.readPart(message, registry, new ResponseSummary());
            return true;
        }
        return super.readField(message, registry, id);
    }

    @Override
    public void write(MessageWriter output, boolean strict, Class<?> limit) throws IOException {
        NestedPart.check(ResponseData.class, limit);
        super.writeFields(output, strict, null);
        if (summary != null) {
            output.writeMessage(40, strict, null, summary);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder target, SettingsSource settings) {
        super.appendFields(target, settings);
        new ToStringHelper(target, settings).field(summary, 40, "summary");
    }
}
