/*
 * Sends one referrer id as a tagged message. write puts the type id in field 1 and the referrer's
 * public id in field 2 when it is present, and readField restores the id from field 2. The
 * no-argument constructor, used by Builder, gives the empty instance that reading fills; the
 * one-argument constructor builds an outgoing request.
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
 * Redeems a referral for the passenger: the public id of the user who referred them (a
 * JoinReferralResponse's referrerUserPublicId). The answer is a ReferralResponse.
 * No file names its type id: an unused id was chosen for it (461).
 */
public final class RedeemReferralRequest extends NestedPart {
    public static final int ID = 461;

    public app.api.Bounds referrerUserPublicId;

    public RedeemReferralRequest() {
    }

    public RedeemReferralRequest(app.api.Bounds referrerUserPublicId) {
        this.referrerUserPublicId = referrerUserPublicId;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                // The cast requires field 2 to hold a Bounds message; any other message type
                // throws ClassCastException.
                referrerUserPublicId = (app.api.Bounds) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(RedeemReferralRequest.class, cls);
        w.writeInt(1, ID);
        // A null referrer is left out, so the request then carries only its type id.
        if (referrerUserPublicId != null) {
            w.writeMessage(2, field, null, referrerUserPublicId);
        }
    }

    @Override
    public int getId() {
        // getId returns the same constant that write sends in field 1, so the id written and the
        // id reported cannot drift apart.
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("RedeemReferralRequest{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(referrerUserPublicId, 2, "referrerUserPublicId");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new RedeemReferralRequest();
        }
    }
}
