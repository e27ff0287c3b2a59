package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * A server answer that wraps its payload (app.comms.MultiFunction, status.StatusRequester): the
 * delivery state of a chat card.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class WrappedMessage extends NestedPart {
    public app.api.CardState payload;

    public WrappedMessage() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                payload = app.api.CardState.fromCode(r.readEnum());
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(WrappedMessage.class, cls);
        if (payload != null) {
            w.writeEnum(2, payload.ordinal());
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("WrappedMessage{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(payload, 2, "payload");
        p.append("}");
    }
}
