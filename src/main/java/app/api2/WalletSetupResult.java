package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The answer to a wallet's setup (app.payment.WalletEventConsumer): whether it succeeded, and
 * the card it set up.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class WalletSetupResult extends NestedPart {
    public boolean success;
    public app.api.PaymentCard card;

    public WalletSetupResult() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                success = r.readBoolean();
                return true;
            case 3:
                card = (app.api.PaymentCard) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(WalletSetupResult.class, cls);
        w.writeBoolean(2, success);
        if (card != null) {
            w.writeMessage(3, field, null, card);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("WalletSetupResult{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(success, 2, "success");
        h.field(card, 3, "card");
        p.append("}");
    }
}
