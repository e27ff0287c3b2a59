/*
 * Carries a UUID as a protocol message with type id 10, split into its high and low 64 bits. It
 * converts between that form, java.util.UUID and the UUID's text. The factories fromString, parse
 * and fromKey all go through UUID.fromString, and toKey and toString both give the same text. So a
 * key written by toKey reads back through fromKey to an equal Bounds, since equals and hashCode
 * compare only the two halves.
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
import java.util.UUID;

/**
 * Message with type id 10: the id of an order, wallet, card, profile, company ... a UUID in two
 * required Longs. Its text form, also its key in stored JSON, is the UUID's.
 */
public final class Bounds implements Message {
    public Long mostSigBits;
    public Long leastSigBits;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Bounds();
        }
    }

    public Bounds() {
    }

    /**
     * Copies both halves as they are, including a null half; Long values are immutable, so sharing
     * them is harmless.
     */
    public Bounds(Bounds source) {
        this.mostSigBits = source.mostSigBits;
        this.leastSigBits = source.leastSigBits;
    }

    /**
     * For example, the text 00000000-0000-0001-0000-000000000002 gives mostSigBits 1 and
     * leastSigBits 2.
     */
    public Bounds(UUID uuid) {
        this.mostSigBits = uuid.getMostSignificantBits();
        this.leastSigBits = uuid.getLeastSignificantBits();
    }

    /** Null gives null (a stored chat message's recipient, ForwardMapper 3); throws IllegalArgumentException when text is no UUID. */
    public static Bounds fromString(String text) {
        return text == null ? null : new Bounds(UUID.fromString(text));
    }

    /** As fromString: null gives null. */
    public static Bounds parse(String text) {
        return text == null ? null : fromString(text);
    }

    public static Bounds fromKey(String key) {
        return fromString(key);
    }

    public final String toKey() {
        return toString();
    }

    @Override
    public final int getId() {
        return 10;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Both halves must be set; write throws a MissingFieldException for whichever one is
        // missing.
        return mostSigBits != null && leastSigBits != null;
    }

    @Override
    public final boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                mostSigBits = r.readLong();
                return true;
            case 3:
                leastSigBits = r.readLong();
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
    public final void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(Bounds.class)) {
            throw new RuntimeException(Bounds.class + " does not extends " + cls);
        }
        w.writeInt(1, 10);
        // The halves are checked in order, so a missing low half throws after the type id and the
        // high half are already written.
        if (mostSigBits == null) {
            throw new MissingFieldException("Bounds", "mostSigBits");
        }
        w.writeLong(2, mostSigBits);
        if (leastSigBits == null) {
            throw new MissingFieldException("Bounds", "leastSigBits");
        }
        w.writeLong(3, leastSigBits);
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public final void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Bounds{");
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        // String.valueOf(this) calls toString, so the printed body is the UUID text.
        p.append(String.valueOf(this)).append("}");
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Bounds)) {
            return false;
        }
        Bounds other = (Bounds) o;
        // Objects.equals lets two unset halves compare equal as null, matching what Objects.hash
        // gives them.
        return java.util.Objects.equals(mostSigBits, other.mostSigBits)
                && java.util.Objects.equals(leastSigBits, other.leastSigBits);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(mostSigBits, leastSigBits);
    }

    @Override
    public final String toString() {
        // A missing half counts as 0 here, so producing the text never fails, even for a Bounds
        // that write would refuse.
        return new UUID(mostSigBits == null ? 0 : mostSigBits, leastSigBits == null ? 0 : leastSigBits).toString();
    }
}
