package app.api2;

import app.api.Bounds;
import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The server's answer to a wallet top-up (app.api.WalletTopUpRequest): the top-up's payment, its
 * id and its status (PROCESSING: taken, the confirmation goes on; REJECTED: refused). The app reads it as an app.profile.ProfileInfo (the top-up's confirmation,
 * app.payment.WalletTopUpPresenter.handlePaymentResult).
 * No file names this message: an unused id was chosen for it (1342).
 */
public final class TopUpPayment extends NestedPart {
    public static final int ID = 1342;

    public Bounds id;
    public app.api.PaymentStatus status;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index == 2) {
            id = (Bounds) r.readMessage(context);
            return true;
        }
        if (index == 3) {
            status = app.api.PaymentStatus.fromCode(r.readEnum());
            return true;
        }
        return false;
    }

    /** The payment as the top-up's confirmation reads it. */
    public app.profile.ProfileInfo profile() {
        return new app.profile.ProfileInfo(id, status);
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(TopUpPayment.class, cls);
        w.writeInt(1, ID);
        if (id != null) {
            w.writeMessage(2, field, null, id);
        }
        if (status != null) {
            w.writeEnum(3, status.code);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("TopUpPayment{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(id, 2, "id");
        h.field(status, 3, "status");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new TopUpPayment();
        }
    }
}
