/*
 * Holds a payment method tied to one company account and moves it to and from the message stream.
 * readField fills companyId and accountId from fields 10 and 11 and leaves every other index to
 * PaymentMethod. write tags the output with id 302, and writeFields then writes the parent's
 * fields before these two. pickupInfo takes no part in reading, writing or printing.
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
 * Message with type id 302: paying from one account of a company (OrderUtils.areEquivalent: two
 * are the same method when company and account are). companyId and accountId are required.
 */
public final class CorporateAccount extends PaymentMethod {
    public Bounds companyId;
    public Bounds accountId;
    /** Where the account's rides are picked up; null when it names no pickup point. */
    public PickupInfo pickupInfo;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new CorporateAccount();
        }
    }

    public CorporateAccount() {
    }

    /** Takes type and name from method. */
    public CorporateAccount(PaymentMethod method, Bounds companyId, Bounds accountId) {
        // The parent constructor takes the type, and name is copied after it, so copy() keeps
        // both.
        super(method.type);
        this.name = method.name;
        this.companyId = companyId;
        this.accountId = accountId;
    }

    @Override
    public int getId() {
        return 302;
    }

    @Override
    public boolean hasRequiredFields() {
        // Returns false when either id is null, even if every field of the parent is set.
        return super.hasRequiredFields() && companyId != null && accountId != null;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 10:
                companyId = (Bounds) r.readMessage(context);
                return true;
            case 11:
                accountId = (Bounds) r.readMessage(context);
                return true;
            default:
                // Any index other than 10 and 11, such as type at 2 and name at 3, is read by
                // PaymentMethod.
                return super.readField(r, context, index);
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        // A non-null cls naming any other class skips the 302 tag and hands the call unchanged to
        // PaymentMethod.write.
        if (cls != null && !cls.equals(CorporateAccount.class)) {
            super.write(w, field, cls);
            return;
        }
        w.writeInt(1, 302);
        writeFields(w, field);
    }

    @Override
    public void writeFields(MessageWriter w, boolean field) throws IOException {
        super.writeFields(w, field);
        // This check runs after the parent's fields are written, so w already holds them when it
        // throws.
        if (companyId == null) {
            throw new MissingFieldException("CorporateAccount", "companyId");
        }
        // Bounds.class is passed as the declared type only when field is true; otherwise null is
        // passed.
        w.writeMessage(10, field, field ? Bounds.class : null, companyId);
        if (accountId == null) {
            throw new MissingFieldException("CorporateAccount", "accountId");
        }
        w.writeMessage(11, field, field ? Bounds.class : null, accountId);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("CorporateAccount{");
        // When settings.isEnabled() is true, no field is printed and the text closes as
        // CorporateAccount{..}.
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        app.api.ToStringHelper h = new app.api.ToStringHelper(p, settings);
        h.field(type, 2, "type*");
        h.field(name, 3, "name");
        h.field(companyId, 10, "companyId*");
        h.field(accountId, 11, "accountId*");
        p.append("}");
    }

    @Override
    public CorporateAccount copy() {
        // Both ids are copied with the Bounds copy constructor, while pickupInfo is shared with
        // the original by reference.
        CorporateAccount c = new CorporateAccount(this, companyId == null ? null : new Bounds(companyId),
                accountId == null ? null : new Bounds(accountId));
        c.pickupInfo = pickupInfo;
        return c;
    }
}
