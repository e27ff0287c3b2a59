package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Whether the passenger's orders are pre-orders only, as the server sends it after the login's
 * data. The session's client puts it on its wallet updates (app.client.ApiClient.walletUpdates),
 * which the home screen follows: its order button offers an order now, or a pre-order and the
 * time chooser (app.payment.WalletTopUpHandler 0, HomeView SET_ONLY_PREORDERS).
 * No file names this message: an unused id was chosen for it (1350).
 */
public final class OnlyPreorders extends NestedPart {
    public static final int ID = 1350;

    public boolean onlyPreorders;

    public OnlyPreorders() {
    }

    public OnlyPreorders(boolean onlyPreorders) {
        this.onlyPreorders = onlyPreorders;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index == 2) {
            onlyPreorders = r.readBoolean();
            return true;
        }
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(OnlyPreorders.class, cls);
        w.writeInt(1, ID);
        w.writeBoolean(2, onlyPreorders);
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("OnlyPreorders{");
        new ToStringHelper(p, settings).field(onlyPreorders, 2, "onlyPreorders");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new OnlyPreorders();
        }
    }
}
