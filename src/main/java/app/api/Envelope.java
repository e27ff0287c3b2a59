/*
 * Bundles several messages under one required starting id. readField builds the list one message
 * at a time from repeated index-3 entries, and write emits them again in list order after the type
 * id and startId. The two flags are written only when true, so a batch read back without them has
 * both false. hasRequiredFields, write and the starred debug label all require startId.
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
import java.util.ArrayList;

/**
 * Message with type id 2: a batch of messages with consecutive ids, the first being startId. request
 * marks a batch sent as a request; reverse asks the receiver to handle the batch last to first.
 */
public final class Envelope implements Message {
    public Long startId;
    /**
     * Null until the first message is read, so an envelope with no entries keeps it null rather
     * than empty.
     */
    public ArrayList<Message> messages;
    public boolean request;
    public boolean reverse;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Envelope();
        }
    }

    public Envelope() {
    }

    @Override
    public int getId() {
        return 2;
    }

    @Override
    public boolean hasRequiredFields() {
        return startId != null;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                startId = r.readLong();
                return true;
            case 3:
                // Each index-3 entry adds one message: three entries in a row give a list of
                // three, in that order.
                if (messages == null) {
                    messages = new ArrayList<>();
                }
                messages.add((Message) r.readMessage(context));
                return true;
            case 4:
                request = r.readBoolean();
                return true;
            case 5:
                reverse = r.readBoolean();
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
        if (cls != null && !cls.equals(Envelope.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, 2);
        // Checked after the type id is written; a missing startId stops the write with an
        // exception naming the field.
        if (startId == null) {
            throw new MissingFieldException("Envelope", "startId");
        }
        w.writeLong(2, startId);
        if (messages != null) {
            for (Message item : messages) {
                w.writeMessage(3, field, null, item);
            }
        }
        // False is the default on read, so only a true flag is written; an absent index 4 or 5
        // reads as false.
        if (request) {
            w.writeBoolean(4, true);
        }
        if (reverse) {
            w.writeBoolean(5, true);
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Envelope{");
        // When the settings hide fields, the list and the flags are not printed at all.
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(startId, 2, "startId*");
        h.field(messages, 3, "messages");
        h.field(request, 4, "request");
        h.field(reverse, 5, "reverse");
        p.append("}");
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
