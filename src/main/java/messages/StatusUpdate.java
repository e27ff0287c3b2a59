package messages;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Message with type id 799: a status update that the server sends about the order
 * (status.StatusRequester listens for it and hands it on to its update subject; a StatusTracker
 * handles each). Registered by MessageRegistry. No file of the first commit names its fields, so a
 * reader passes over every field it carries and a writer sends the id alone.
 */
public final class StatusUpdate implements Message {
    public static final int ID = 799;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new StatusUpdate();
        }
    }

    public StatusUpdate() {
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public boolean hasRequiredFields() {
        return true;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        return false;
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        MessageSupport.read(this, r, context);
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(StatusUpdate.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, ID);
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("StatusUpdate{");
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        p.append("}");
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
