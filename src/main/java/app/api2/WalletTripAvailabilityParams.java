package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The wallets to check for a trip (app.payment.WalletBalanceHandler).
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class WalletTripAvailabilityParams extends NestedPart {
    public ArrayList<app.api.Bounds> wallets;

    public WalletTripAvailabilityParams() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                wallets = add(wallets, (app.api.Bounds) r.readMessage(context));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(WalletTripAvailabilityParams.class, cls);
        writeAll(w, 2, field, wallets);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("WalletTripAvailabilityParams{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(wallets, 2, "wallets");
        p.append("}");
    }
}
