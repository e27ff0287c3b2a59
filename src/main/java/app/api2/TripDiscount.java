/*
 * Holds a trip discount as protocol message 224 with two optional parts, a whole amount and a
 * percentage. They are read from tags 2 and 3, written back only when set, and printed for
 * debugging.
 */
package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Message with type id 224: a discount on a trip, a fixed amount or a percentage.
 */
public final class TripDiscount implements Message {
    /**
     * Both may be set or both null; nothing here makes them exclusive or checks the percentage's
     * range.
     */
    public Long amount;
    public Double percentage;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new TripDiscount();
        }
    }

    public TripDiscount() {
    }

    @Override
    public int getId() {
        return 224;
    }

    @Override
    public boolean hasRequiredFields() {
        // No field is required, so a message with neither tag is accepted.
        return true;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                amount = r.readLong();
                return true;
            case 3:
                percentage = r.readDouble();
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
        // Throws before writing anything for any cls other than null or TripDiscount; since the
        // class is final, that means any other class.
        if (cls != null && !cls.equals(TripDiscount.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        // The type id goes first under tag 1, matching getId.
        w.writeInt(1, 224);
        // Null fields are skipped, so a discount read with only tag 3 writes back only tag 3.
        if (amount != null) {
            w.writeLong(2, amount);
        }
        if (percentage != null) {
            w.writeDouble(3, percentage);
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("TripDiscount{");
        // With settings enabled the fields are hidden and only "TripDiscount{..}" appears.
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(amount, 2, "amount");
        h.field(percentage, 3, "percentage");
        p.append("}");
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
