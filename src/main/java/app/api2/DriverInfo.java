/*
 * A message with five fields, numbered 2 to 6. readField decodes status through
 * RequestStatus.forCode, the two amounts as Money messages, and reads the error text and the id.
 * write sends the id tag in field 1 and then each field. Every field except id is optional and
 * left out when null. id is a primitive long that is written every time, so an unset id goes out
 * as 0, and hasRequiredFields is always true.
 */
package app.api2;

import app.api.Money;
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
 * The response to GetOrderByCodeRequest (a coupon or code activation): its status, the wallet
 * balance after it, the server's validation error when it failed, the order's id and its fare.
 * No file names its type id: an unused id was chosen for it (458).
 */
public final class DriverInfo implements Message {
    public static final int ID = 458;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new DriverInfo();
        }
    }

    public RequestStatus status;
    public Money balance;
    public String validationError;
    public long id;
    public Money fare;

    @Override
    public final int getId() {
        return ID;
    }

    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                // status holds whatever forCode returns for the number read; write sends
                // status.code back.
                status = RequestStatus.forCode(r.readEnum());
                return true;
            case 3:
                balance = (Money) r.readMessage(context);
                return true;
            case 4:
                validationError = r.readString();
                return true;
            case 5:
                id = r.readLong();
                return true;
            case 6:
                fare = (Money) r.readMessage(context);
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
        if (cls != null && !cls.equals(DriverInfo.class)) {
            // A non-null cls naming another class throws, since DriverInfo has no parent message
            // to fall back to.
            throw new RuntimeException(DriverInfo.class + " does not extends " + cls);
        }
        w.writeInt(1, ID);
        if (status != null) {
            // The enum's code field, not its ordinal, is what goes on the stream.
            w.writeEnum(2, status.code);
        }
        if (balance != null) {
            // Money.class is given as the declared type only when field is true; fare below is
            // written the same way.
            w.writeMessage(3, field, field ? Money.class : null, balance);
        }
        if (validationError != null) {
            w.writeString(4, validationError);
        }
        // This is written even when zero, since a long has no null to mark it as absent.
        w.writeLong(5, id);
        if (fare != null) {
            w.writeMessage(6, field, field ? Money.class : null, fare);
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public final void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("DriverInfo{");
        // When settings.isEnabled() is true, the text is DriverInfo{..} with no fields.
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(status, 2, "status");
        h.field(balance, 3, "balance");
        h.field(validationError, 4, "validationError");
        h.field(id, 5, "id");
        h.field(fare, 6, "fare");
        p.append("}");
    }

    @Override
    public final String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
