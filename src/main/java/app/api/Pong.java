/*
 * Holds a ping's echoed send time and its receive time, both of them required: hasRequiredFields
 * is true only when both are set, write throws MissingFieldException for whichever one is null,
 * and the debug text marks both with a star.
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
 * Message with type id 7: the answer to a Ping. sentAt echoes the ping's time, serverTime is when
 * the other side received it; the two give latency and clock offset.
 */
public final class Pong implements Message {
    public Long sentAt;
    public Long serverTime;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Pong();
        }
    }

    public Pong() {
    }

    @Override
    public int getId() {
        return 7;
    }

    @Override
    public boolean hasRequiredFields() {
        return sentAt != null && serverTime != null;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                // Tags 2 and 3 each take a long; a repeated tag overwrites the value read before
                // it.
                sentAt = r.readLong();
                return true;
            case 3:
                serverTime = r.readLong();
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
        // A null cls or Pong itself passes; any other class throws before anything is written.
        if (cls != null && !cls.equals(Pong.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, 7);
        // The id is already written when these checks run, and sentAt is checked first, so with
        // both fields null the exception names sentAt.
        if (sentAt == null) {
            throw new MissingFieldException("Pong", "sentAt");
        }
        w.writeLong(2, sentAt);
        if (serverTime == null) {
            throw new MissingFieldException("Pong", "serverTime");
        }
        w.writeLong(3, serverTime);
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Pong{");
        // With the setting on, both times are hidden behind "..".
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(sentAt, 2, "sentAt*");
        h.field(serverTime, 3, "serverTime*");
        p.append("}");
    }

    /**
     * Sets both fields at once; a null is accepted here and only fails later, at write.
     */
    public Pong(Long sentAt, Long serverTime) {
        this.sentAt = sentAt;
        this.serverTime = serverTime;
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
