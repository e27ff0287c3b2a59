/*
 * A price message in which every field is optional. readField fills amount, currency, discount,
 * total and includesFees from fields 2 to 6. write sends the id in field 1, then only the fields
 * that are non-null, so an unset value is simply absent on the wire. hasRequiredFields always
 * passes. appendFields prints all five fields unless the settings collapse the body.
 */
package app.api2;

import app.api.Currency;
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
 * Message with type id 223: a price in parts, the amount before and the total after the discount,
 * in one currency; includesFees tells whether the fees are in it.
 */
public class PriceBreakdown implements Message {
    /**
     * Boxed types let null mean "not sent", as distinct from zero. write skips a null field, and
     * reading sets only the fields that arrive.
     */
    public Long amount;
    public Currency currency;
    public Long discount;
    public Long total;
    public Boolean includesFees;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new PriceBreakdown();
        }
    }

    public PriceBreakdown() {
    }

    @Override
    public int getId() {
        return 223;
    }

    @Override
    public boolean hasRequiredFields() {
        return true;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                amount = r.readLong();
                return true;
            case 3:
                // Currency arrives as an int and leaves through writeEnum as currency.code.
                currency = Currency.fromCode(r.readInt());
                return true;
            case 4:
                discount = r.readLong();
                return true;
            case 5:
                total = r.readLong();
                return true;
            case 6:
                includesFees = r.readBoolean();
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
        // Only a null cls or PriceBreakdown.class is accepted. Any other class throws before
        // anything is written.
        if (cls != null && !cls.equals(PriceBreakdown.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        // This literal must match the 223 that getId returns; no code ties the two together.
        w.writeInt(1, 223);
        if (amount != null) {
            // The null check above guards the unboxing of amount; the checks on the fields below
            // serve the same purpose.
            w.writeLong(2, amount);
        }
        if (currency != null) {
            w.writeEnum(3, currency.code);
        }
        if (discount != null) {
            w.writeLong(4, discount);
        }
        if (total != null) {
            w.writeLong(5, total);
        }
        if (includesFees != null) {
            w.writeBoolean(6, includesFees);
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("PriceBreakdown{");
        // Enabled settings collapse the whole body to PriceBreakdown{..}, hiding all five fields.
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(amount, 2, "amount");
        h.field(currency, 3, "currency");
        h.field(discount, 4, "discount");
        h.field(total, 5, "total");
        h.field(includesFees, 6, "includesFees");
        p.append("}");
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
