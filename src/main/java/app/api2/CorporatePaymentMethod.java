/*
 * Holds a corporate-account payment method with an optional fallback and moves it to and from the
 * message stream. readField takes fields 10 and 11 and leaves other indexes to PaymentMethod.
 * write tags the output with id 301, and writeFields follows the parent's fields with these two.
 * Only corporateAccount is required, and fallback is written only when it is set.
 */
package app.api2;

import app.api.Bounds;
import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Message with type id 301: paying from a corporate account. corporateAccount is the account,
 * fallback the merchant that is charged when the account can't pay.
 */
public final class CorporatePaymentMethod extends PaymentMethod {
    public Bounds corporateAccount;
    public Bounds fallback;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new CorporatePaymentMethod();
        }
    }

    public CorporatePaymentMethod() {
    }

    /** Takes type and name from method. */
    public CorporatePaymentMethod(PaymentMethod method, Bounds corporateAccount, Bounds fallback) {
        // The parent constructor takes the type, and name is copied after it; copy() relies on
        // this to keep both.
        super(method.type);
        this.name = method.name;
        this.corporateAccount = corporateAccount;
        this.fallback = fallback;
    }

    @Override
    public int getId() {
        return 301;
    }

    @Override
    public boolean hasRequiredFields() {
        return super.hasRequiredFields() && corporateAccount != null;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 10:
                corporateAccount = (Bounds) r.readMessage(context);
                return true;
            case 11:
                fallback = (Bounds) r.readMessage(context);
                return true;
            default:
                return super.readField(r, context, index);
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        // Any non-null cls other than CorporatePaymentMethod skips the 301 tag and passes the call
        // unchanged to PaymentMethod.write.
        if (cls != null && !cls.equals(CorporatePaymentMethod.class)) {
            super.write(w, field, cls);
            return;
        }
        w.writeInt(1, 301);
        writeFields(w, field);
    }

    @Override
    public void writeFields(MessageWriter w, boolean field) throws IOException {
        super.writeFields(w, field);
        // This throws after the parent's fields have already gone to w.
        if (corporateAccount == null) {
            throw new MissingFieldException("CorporatePaymentMethod", "corporateAccount");
        }
        // The declared class Bounds is passed only when field is true and null otherwise; fallback
        // below is written the same way.
        w.writeMessage(10, field, field ? Bounds.class : null, corporateAccount);
        if (fallback != null) {
            w.writeMessage(11, field, field ? Bounds.class : null, fallback);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("CorporatePaymentMethod{");
        // With settings.isEnabled() true, no field is printed and the text is
        // CorporatePaymentMethod{..}.
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        app.api.ToStringHelper h = new app.api.ToStringHelper(p, settings);
        h.field(type, 2, "type*");
        h.field(name, 3, "name");
        h.field(corporateAccount, 10, "corporateAccount*");
        h.field(fallback, 11, "fallback");
        p.append("}");
    }

    @Override
    public CorporatePaymentMethod copy() {
        // Each non-null Bounds is copied with its copy constructor, and a null fallback stays null
        // in the copy.
        return new CorporatePaymentMethod(this, corporateAccount == null ? null : new Bounds(corporateAccount),
                fallback == null ? null : new Bounds(fallback));
    }
}
