/*
 * Carries the result of a referral redeem as a protocol message: readField fills status and amount
 * from fields 2 and 3, and write emits the type id as field 1, then each field that is set.
 * appendFields prints both fields for debugging.
 */
package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The answer to a referral's redeem (app.payment.MultiFunction, app.navigation.ReferralService):
 * its status and the amount credited to the passenger.
 * No file names its type id: an unused id was chosen for it (462).
 */
public final class ReferralResponse extends NestedPart {
    public static final int ID = 462;

    public ReferralStatus status;
    public app.api.Money amount;

    public ReferralResponse() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                // The status travels as its ordinal, so a received 1 gives FAILED, while 2 or any
                // other code outside 0..1 leaves status null.
                status = ReferralStatus.fromCode(r.readEnum());
                return true;
            case 3:
                amount = (app.api.Money) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(ReferralResponse.class, cls);
        // Field 1 always carries ID. readField has no case for index 1, so it falls to the default
        // branch there.
        w.writeInt(1, ID);
        if (status != null) {
            // The ordinal written here is the same index that fromCode looks up on the reading
            // side.
            w.writeEnum(2, status.ordinal());
        }
        if (amount != null) {
            w.writeMessage(3, field, null, amount);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ReferralResponse{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(status, 2, "status");
        h.field(amount, 3, "amount");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new ReferralResponse();
        }
    }
}
