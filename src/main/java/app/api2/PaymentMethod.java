/*
 * Models a payment method message in which type is required and name is optional. write checks the
 * requested class, puts the id in field 1 and hands the body to writeFields, which a subclass
 * extends with its own fields. read delegates parsing to MessageSupport.read, and readField maps
 * fields 2 and 3 back. copy and toString work from the same two fields.
 */
package app.api2;

import app.api.PaymentMethodType;
import app.api.ToStringHelper;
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
 * Message with type id 300: one way to pay, its type and the name shown for it. The class is open:
 * CorporatePaymentMethod adds the corporate account.
 */
public class PaymentMethod implements Message {
    public PaymentMethodType type;
    public String name;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new PaymentMethod();
        }
    }

    public PaymentMethod() {
    }

    @Override
    public int getId() {
        // write takes the id from getId rather than a literal, so a subclass that overrides getId
        // writes its own id.
        return 300;
    }

    @Override
    public boolean hasRequiredFields() {
        // Only type is required; a method without a name still passes.
        return type != null;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                // The type arrives as a plain int, and writeFields sends the same type.code
                // through writeEnum.
                type = PaymentMethodType.fromCode(r.readInt());
                return true;
            case 3:
                name = r.readString();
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
        // A null cls skips this check; otherwise cls must be exactly PaymentMethod.class, or a
        // RuntimeException is thrown.
        if (cls != null && !cls.equals(PaymentMethod.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, getId());
        writeFields(w, field);
    }

    /** Writes this class's fields; a subclass writes its own after them. */
    public void writeFields(MessageWriter w, boolean field) throws IOException {
        if (type == null) {
            // This throws after write has already sent field 1 but before field 2; it matches the
            // hasRequiredFields rule.
            throw new MissingFieldException("PaymentMethod", "type");
        }
        w.writeEnum(2, type.code);
        if (name != null) {
            w.writeString(3, name);
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("PaymentMethod{");
        // When the settings are enabled, the body collapses to PaymentMethod{..} and no field is
        // printed.
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(type, 2, "type*");
        h.field(name, 3, "name");
        p.append("}");
    }

    public PaymentMethod(PaymentMethodType type) {
        this.type = type;
    }

    public PaymentMethod copy() {
        // The copy goes through the typed constructor and then takes name. Both fields are copied
        // as references, so the copy shares the same type constant and name string.
        PaymentMethod copy = new PaymentMethod(type);
        copy.name = name;
        return copy;
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
