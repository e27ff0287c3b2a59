/*
 * Carries a single required long, envelopeId, as message 3. readField takes it from index 2, write
 * emits the type id and then the id, and hasRequiredFields and the starred label both require it.
 * The constructor that takes a Long fills it directly, while the empty one leaves it null for
 * reading.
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
 * Message with type id 3: acknowledges every enveloped message up to and including envelopeId.
 */
public final class EnvelopeAck implements Message {
    /**
     * A boxed Long so that an id not yet read can be told apart from zero; null fails
     * hasRequiredFields and stops write.
     */
    public Long envelopeId;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new EnvelopeAck();
        }
    }

    public EnvelopeAck() {
    }

    @Override
    public int getId() {
        return 3;
    }

    @Override
    public boolean hasRequiredFields() {
        return envelopeId != null;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                envelopeId = r.readLong();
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
        // A null class skips the check; any class other than this one throws before anything is
        // written.
        if (cls != null && !cls.equals(EnvelopeAck.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, 3);
        if (envelopeId == null) {
            throw new MissingFieldException("EnvelopeAck", "envelopeId");
        }
        w.writeLong(2, envelopeId);
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("EnvelopeAck{");
        // When the settings hide fields, the id is left out and "EnvelopeAck{..}" is printed.
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(envelopeId, 2, "envelopeId*");
        p.append("}");
    }

    /**
     * Builds an ack ready to send: the id is set, so write will not throw for a missing id unless
     * null is passed.
     */
    public EnvelopeAck(Long envelopeId) {
        this.envelopeId = envelopeId;
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
