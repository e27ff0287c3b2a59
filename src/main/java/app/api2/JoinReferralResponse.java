/*
 * Holds the server's answer to a referral join as message 460. readField maps tag 2 to a status
 * through JoinReferralStatus.fromCode and tags 3 and 4 to nested ids. write emits the type id,
 * then whichever of the three fields are set, in tag order. The Builder supplies the empty
 * instance that a reader fills.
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
 * The answer to joining by a referral link (app.payment.ReferralConsumer): its status, the
 * page to open (targetId) or else the referrer to redeem.
 * No file names its type id: an unused id was chosen for it (460).
 */
public final class JoinReferralResponse extends NestedPart {
    public static final int ID = 460;

    public JoinReferralStatus status;
    public app.api.Bounds targetId;
    public app.api.Bounds referrerUserPublicId;

    public JoinReferralResponse() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                // The wire code is the enum's ordinal, so fromCode indexes values(). For example,
                // code 2 gives ALREADY_JOINED, while a code below 0 or of 5 or more leaves status
                // null.
                status = JoinReferralStatus.fromCode(r.readEnum());
                return true;
            case 3:
                targetId = (app.api.Bounds) r.readMessage(context);
                return true;
            case 4:
                referrerUserPublicId = (app.api.Bounds) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(JoinReferralResponse.class, cls);
        w.writeInt(1, ID);
        if (status != null) {
            // Writing the ordinal matches fromCode on reading, so SELF_REFERRAL goes out as 4 and
            // comes back as SELF_REFERRAL.
            w.writeEnum(2, status.ordinal());
        }
        // Each unset field is skipped rather than written empty.
        if (targetId != null) {
            w.writeMessage(3, field, null, targetId);
        }
        if (referrerUserPublicId != null) {
            w.writeMessage(4, field, null, referrerUserPublicId);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("JoinReferralResponse{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(status, 2, "status");
        h.field(targetId, 3, "targetId");
        h.field(referrerUserPublicId, 4, "referrerUserPublicId");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new JoinReferralResponse();
        }
    }
}
