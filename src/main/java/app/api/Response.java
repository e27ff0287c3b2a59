/*
 * Pairs a required numeric id with an optional nested message under fields 2 and 3. Reading fills
 * whichever fields arrive, and hasRequiredFields reports whether the id is present. write refuses
 * to emit a message without an id by throwing MissingFieldException.
 */
package app.api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Message with type id 4: one message with its id in the send order; the queue uses the id to
 * order and acknowledge what it received.
 */
public final class Response implements Message {
    public Long id;
    public Message message;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Response();
        }
    }

    public Response() {
    }

    @Override
    public int getId() {
        return 4;
    }

    @Override
    public boolean hasRequiredFields() {
        // Only id is required; a Response with a null message still counts as complete.
        return id != null;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                // A repeated field overwrites the earlier value, so the last id read wins.
                id = r.readLong();
                return true;
            case 3:
                message = (Message) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        MessageSupport.read(this, r, context);
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(Response.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, 4);
        // The explicit check comes before writeLong, which would otherwise unbox a null Long and
        // fail with a NullPointerException instead of a named missing-field error.
        if (id == null) {
            throw new MissingFieldException("Response", "id");
        }
        w.writeLong(2, id);
        // A null message is left out, so the written form is then just fields 1 and 2.
        if (message != null) {
            w.writeMessage(3, field, null, message);
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Response{");
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(id, 2, "id*");
        h.field(message, 3, "message");
        p.append("}");
    }

    /**
     * Neither argument is checked here; a null id only fails later, when write runs.
     */
    public Response(Long id, Message message) {
        this.id = id;
        this.message = message;
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
